/*
 * Wires the order comment screen. The constructor locates the views and the included title bar and
 * builds ten click listeners, each carrying a source id, that all route to
 * _internalCallbackOnClick. That dispatcher calls one of the adapter's choose methods with a fixed
 * index. Dirty bits in mDirtyFlags are guarded by this object's lock: 0x4 asks for a full pass,
 * 0x2 marks an adapter change and 0x1 a title-bar change. executeBindings snapshots and clears the
 * bits, applies texts and listeners only when 0x4 is set, and always runs the title bar's own
 * bindings.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCommentOrderBindingImpl extends ActivityCommentOrderBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 44 is the size of the bindings array. Slot 0 is the root, slots 1 to 15 are views found
        // without an id entry, slot 16 is the included title bar, and slots 17 to 43 come from the
        // id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Declares that the root at slot 0 includes include_native_title_bar, whose binding lands
        // in slot 16 and becomes the titlebar field.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {16},
            new int[] {R.layout.include_native_title_bar});
        // Maps view ids to slots 17 to 43. For example, submit_btn goes to slot 43, which the
        // constructor passes on as submitBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_sv, 17);
        sViewsWithIds.put(R.id.top_tips_tv, 18);
        sViewsWithIds.put(R.id.iv_comments_points, 19);
        sViewsWithIds.put(R.id.tv_comments_points, 20);
        sViewsWithIds.put(R.id.view_point, 21);
        sViewsWithIds.put(R.id.iv_comments_coupon, 22);
        sViewsWithIds.put(R.id.tv_comments_coupon, 23);
        sViewsWithIds.put(R.id.normal_comment_layout, 24);
        sViewsWithIds.put(R.id.important_flag_tv, 25);
        sViewsWithIds.put(R.id.ratingbar, 26);
        sViewsWithIds.put(R.id.size_flex_box_layout, 27);
        sViewsWithIds.put(R.id.comfort_flex_box_layout, 28);
        sViewsWithIds.put(R.id.quality_flex_box_layout, 29);
        sViewsWithIds.put(R.id.material_flex_box_layout, 30);
        sViewsWithIds.put(R.id.view_quality_line, 31);
        sViewsWithIds.put(R.id.comment_et_container, 32);
        sViewsWithIds.put(R.id.comment_et, 33);
        sViewsWithIds.put(R.id.fill_picture_notice_tv, 34);
        sViewsWithIds.put(R.id.tv_comments_image_points, 35);
        sViewsWithIds.put(R.id.iv_comments_image_coupon, 36);
        sViewsWithIds.put(R.id.tv_comments_image_points_2, 37);
        sViewsWithIds.put(R.id.img_container_rv, 38);
        sViewsWithIds.put(R.id.add_file_notice_tv, 39);
        sViewsWithIds.put(R.id.fill_comment_layout, 40);
        sViewsWithIds.put(R.id.separate_line, 41);
        sViewsWithIds.put(R.id.reference_pose_tv, 42);
        sViewsWithIds.put(R.id.submit_btn, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    /**
     * Each listener field is final and built once in the constructor. The number in a field's name
     * is not its source id: mCallback257 is built with id 10, and mCallback248 with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback257;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback250;
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback251;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;

    public ActivityCommentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 44-slot array once, using both the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityCommentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the title bar, which onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.FDFontTextView) bindings[39]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.MyEditText) bindings[33]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[30]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.flexbox.FlexboxLayout) bindings[29]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[42]
            , (android.view.View) bindings[41]
            , (com.google.android.flexbox.FlexboxLayout) bindings[27]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[43]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[31]
            );
        // The views in slots 1 to 15 are located through tags in the layout. The constructor
        // clears each tag once its view is captured.
        this.comfortTitleTv.setTag(null);
        this.materialComfortableTv.setTag(null);
        this.materialSoftTv.setTag(null);
        this.materialStiffTv.setTag(null);
        this.materialTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qualityTitleTv.setTag(null);
        this.ratingTitleTv.setTag(null);
        this.sizeLargeTv.setTag(null);
        this.sizeSmallTv.setTag(null);
        this.sizeTitleTv.setTag(null);
        this.sizeTrueTv.setTag(null);
        // Registers the title bar as a child binding so that changes to it reach onFieldChange as
        // local field 0.
        setContainedBinding(this.titlebar);
        this.tvCommentCft.setTag(null);
        this.tvCommentPft.setTag(null);
        this.tvCommentPor.setTag(null);
        this.tvCommentUtf.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 10 are the values that the switch in _internalCallbackOnClick matches.
        // They are created before invalidateAll so they exist when the first full pass installs
        // them.
        mCallback257 = new com.prirevik.fd.generated.callback.OnClickListener(this, 10);
        mCallback253 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback254 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mCallback250 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback255 = new com.prirevik.fd.generated.callback.OnClickListener(this, 8);
        mCallback251 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback248 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback256 = new com.prirevik.fd.generated.callback.OnClickListener(this, 9);
        mCallback252 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the initial all-ones value and any 0x1 or 0x2 bits collapse to
     * 0x4. This loses nothing, because 0x4 triggers the full pass, and the title bar is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work counts if either this binding or the nested title bar still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.adapter is accepted. Any other id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.prirevik.fd.kotlin.module.comment.CommentOrderActivity.MyModuleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind. executeBindings acts only on 0x4, and click handlers
     * read mAdapter when a click happens, so a new adapter takes effect without any view being
     * rebound.
     */
    @Override
    public void setAdapter(@Nullable com.prirevik.fd.kotlin.module.comment.CommentOrderActivity.MyModuleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * The title bar needs the same lifecycle owner to observe live data during its own passes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title bar. No other field is observed, so every other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0x1. Changes to any single property return false and leave
     * the flags as they are.
     */
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing the flags under one lock means a bit set during the pass
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.comment.CommentOrderActivity.MyModuleAdapter adapter = mAdapter;

        // Bit 0x4 is set only by invalidateAll, so the titles and listeners are applied on the
        // first pass and after each full invalidation, not on adapter or title-bar changes.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.comfortTitleTv, this.comfortTitleTv.getResources().getString(R.string.app_review_comfort) + " ");
            this.materialComfortableTv.setOnClickListener(mCallback256);
            this.materialSoftTv.setOnClickListener(mCallback257);
            this.materialStiffTv.setOnClickListener(mCallback255);
            TextViewBindingAdapter.setText(this.materialTitleTv, this.materialTitleTv.getResources().getString(R.string.app_material) + ":");
            TextViewBindingAdapter.setText(this.qualityTitleTv, this.qualityTitleTv.getResources().getString(R.string.app_review_quality) + " ");
            TextViewBindingAdapter.setText(this.ratingTitleTv, this.ratingTitleTv.getResources().getString(R.string.app_comment_rate));
            this.sizeLargeTv.setOnClickListener(mCallback250);
            this.sizeSmallTv.setOnClickListener(mCallback248);
            TextViewBindingAdapter.setText(this.sizeTitleTv, this.sizeTitleTv.getResources().getString(R.string.app_size));
            this.sizeTrueTv.setOnClickListener(mCallback249);
            this.tvCommentCft.setOnClickListener(mCallback252);
            this.tvCommentPft.setOnClickListener(mCallback254);
            this.tvCommentPor.setOnClickListener(mCallback253);
            this.tvCommentUtf.setOnClickListener(mCallback251);
        }
        // Runs on every pass, so the title bar's pending bindings are applied even when this
        // binding applied nothing itself.
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean adapterIsNotNull;
        // adapter != null
        boolean adapterIsNotNull1;
        // adapter
        com.prirevik.fd.kotlin.module.comment.CommentOrderActivity.MyModuleAdapter adapter1;
        com.prirevik.fd.kotlin.module.comment.CommentOrderActivity.MyModuleAdapter adapter0;
        // adapter != null
        boolean adapterIsNotNull0;
        // adapter
        com.prirevik.fd.kotlin.module.comment.CommentOrderActivity.MyModuleAdapter adapter;
        // Source ids map to views as follows: 1 sizeSmallTv, 2 sizeTrueTv, 3 sizeLargeTv, 4
        // tvCommentUtf, 5 tvCommentCft, 6 tvCommentPor, 7 tvCommentPft, 8 materialStiffTv, 9
        // materialComfortableTv, 10 materialSoftTv. Each case reads mAdapter once and does nothing
        // if it is null.
        switch(sourceId) {
            // tvCommentPft selects quality index 1.
            case 7 : {
                // adapter
                adapter1 = mAdapter;

                adapterIsNotNull1 = (adapter1) != (null);
                if (adapterIsNotNull1) {



                    adapter1.chooseQualityl(1);
                }
                break;
            }
            // materialSoftTv selects material index 2.
            case 10 : {
                // adapter
                adapter0 = mAdapter;

                adapterIsNotNull0 = (adapter0) != (null);
                if (adapterIsNotNull0) {



                    adapter0.chooseMaterialLabel(2);
                }
                break;
            }
            // sizeTrueTv selects size index 1.
            case 2 : {
                // adapter
                adapter = mAdapter;

                adapterIsNotNull = (adapter) != (null);
                if (adapterIsNotNull) {



                    adapter.chooseSizeLabel(1);
                }
                break;
            }
            // tvCommentPor selects quality index 0.
            case 6 : {
                // adapter
                adapter1 = mAdapter;

                adapterIsNotNull1 = (adapter1) != (null);
                if (adapterIsNotNull1) {



                    adapter1.chooseQualityl(0);
                }
                break;
            }
            // materialComfortableTv selects material index 1.
            case 9 : {
                // adapter
                adapter0 = mAdapter;

                adapterIsNotNull0 = (adapter0) != (null);
                if (adapterIsNotNull0) {



                    adapter0.chooseMaterialLabel(1);
                }
                break;
            }
            // tvCommentCft selects comfort index 1.
            case 5 : {
                // adapter
                adapter = mAdapter;

                adapterIsNotNull = (adapter) != (null);
                if (adapterIsNotNull) {



                    adapter.chooseComfortLabel(1);
                }
                break;
            }
            // materialStiffTv selects material index 0.
            case 8 : {
                // adapter
                adapter1 = mAdapter;

                adapterIsNotNull1 = (adapter1) != (null);
                if (adapterIsNotNull1) {



                    adapter1.chooseMaterialLabel(0);
                }
                break;
            }
            // tvCommentUtf selects comfort index 0.
            case 4 : {
                // adapter
                adapter0 = mAdapter;

                adapterIsNotNull0 = (adapter0) != (null);
                if (adapterIsNotNull0) {



                    adapter0.chooseComfortLabel(0);
                }
                break;
            }
            // sizeSmallTv selects size index 0.
            case 1 : {
                // adapter
                adapter = mAdapter;

                adapterIsNotNull = (adapter) != (null);
                if (adapterIsNotNull) {



                    adapter.chooseSizeLabel(0);
                }
                break;
            }
            // sizeLargeTv selects size index 2.
            case 3 : {
                // adapter
                adapter1 = mAdapter;

                adapterIsNotNull1 = (adapter1) != (null);
                if (adapterIsNotNull1) {



                    adapter1.chooseSizeLabel(2);
                }
                break;
            }
        }
    }
}
