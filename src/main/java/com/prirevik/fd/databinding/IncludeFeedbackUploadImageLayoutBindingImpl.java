package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class IncludeFeedbackUploadImageLayoutBindingImpl extends IncludeFeedbackUploadImageLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clearImg, 1);
        sViewsWithIds.put(R.id.img_add_layout, 2);
        sViewsWithIds.put(R.id.img_container_layout, 3);
        sViewsWithIds.put(R.id.upload_img, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public IncludeFeedbackUploadImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeFeedbackUploadImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addClick == variableId) {
            setAddClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.addImageVisibility == variableId) {
            setAddImageVisibility((java.lang.Boolean) variable);
        }
        else if (BR.clearClick == variableId) {
            setClearClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.imageUri == variableId) {
            setImageUri((android.net.Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddClick(@Nullable android.view.View.OnClickListener AddClick) {
        this.mAddClick = AddClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addClick);
        super.requestRebind();
    }

    public void setAddImageVisibility(@Nullable java.lang.Boolean AddImageVisibility) {
        this.mAddImageVisibility = AddImageVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addImageVisibility);
        super.requestRebind();
    }

    public void setClearClick(@Nullable android.view.View.OnClickListener ClearClick) {
        this.mClearClick = ClearClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clearClick);
        super.requestRebind();
    }

    public void setImageUri(@Nullable android.net.Uri ImageUri) {
        this.mImageUri = ImageUri;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageUri);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener addClick = mAddClick;
        java.lang.Boolean addImageVisibility = mAddImageVisibility;
        android.view.View.OnClickListener clearClick = mClearClick;
        android.net.Uri imageUri = mImageUri;
        boolean imageUriJavaLangObjectNull = false;

        if ((dirtyFlags & 0x18L) != 0) {

                // imageUri != null
                imageUriJavaLangObjectNull = (imageUri) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.clearImg.setOnClickListener(clearClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.imgAddLayout.setOnClickListener(addClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            com.prirevik.fd.utils.BindingAdpUtils.show(this.imgAddLayout, addImageVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.prirevik.fd.utils.BindingAdpUtils.show(this.imgContainerLayout, imageUriJavaLangObjectNull);
            this.uploadImg.setImageURI(imageUri);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addClick
        flag 1 (0x2L): addImageVisibility
        flag 2 (0x4L): clearClick
        flag 3 (0x8L): imageUri
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
