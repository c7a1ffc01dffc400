/*
 * Binds an inquiry item's footer: an email text, a phone text hidden when there is no phone, and a
 * comment button whose clicks go to the module. setModule stores the module and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and executeBindings reads the module's email and phone whenever
 * either bit is set. The click listener is created once in the constructor and attached only on a
 * full invalidation; on click it reads the current module and calls commentClick on it if one is
 * set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class KInquiriesRecyclerItemFooterLayoutBindingImpl extends KInquiriesRecyclerItemFooterLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The info layout has an id but no expressions, so it is found by id into slot 4; slots 0
        // to 3 hold the tagged root, two texts and the button.
        sViewsWithIds.put(com.prirevik.fd.R.id.info_layout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    /**
     * Created with source id 1, which comes back as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public KInquiriesRecyclerItemFooterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KInquiriesRecyclerItemFooterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.commentBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, since the first rebind attaches it to the
        // button.
        mCallback103 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone drives attaching the click listener, so setModule, which sets only
                // 0x1, does not reattach it.
                mDirtyFlags = 0x2L;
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
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.kotlin.module.inquiries.InquiriesPL.InquiriesRecyclerItemModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.kotlin.module.inquiries.InquiriesPL.InquiriesRecyclerItemModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // ORing keeps any pending full invalidation, so a first setModule before the first
            // pass still attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.inquiries.InquiriesPL.InquiriesRecyclerItemModule module = mModule;
        int modulePhoneNullInt8int0 = 0;
        java.lang.String moduleEmail = null;
        java.lang.String modulePhone = null;
        boolean modulePhoneNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null module leaves email and phone null, which hides the phone text below.
                if (module != null) {
                    // read module.email
                    moduleEmail = module.getMEmail();
                    // read module.phone
                    modulePhone = module.getMPhone();
                }


                // read (module.phone) == (null)
                modulePhoneNull = ((modulePhone) == (null));
            if((dirtyFlags & 0x3L) != 0) {
                if(modulePhoneNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (module.phone) == (null)? (8) : (0)
                modulePhoneNullInt8int0 = ((modulePhone) == (null)) ? (8) : (0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener reads mModule at click time, so it needs attaching only once rather
            // than on each module change.
            this.commentBtn.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moduleEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modulePhone);
            this.mboundView2.setVisibility(modulePhoneNullInt8int0);
        }
    }
    // com.prirevik.fd.kotlin.module.inquiries.InquiriesPL.InquiriesRecyclerItemModule.commentClick()
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // module != null
        boolean moduleJavaLangObjectNull = false;
        // module
        com.prirevik.fd.kotlin.module.inquiries.InquiriesPL.InquiriesRecyclerItemModule module = mModule;



        // A click can arrive before any module is set; the check makes such a click do nothing.
        moduleJavaLangObjectNull = (module) != (null);
        if (moduleJavaLangObjectNull) {



            module.commentClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
