/*
 * Binds the points/coupon dialog: it fills titles, content, button texts and the top image from
 * the model, and routes three clicks back to it. Dirty bit 0x1 marks a model change and 0x2 a full
 * refresh. Either bit makes `executeBindings` re-read every model getter and push the values to
 * the views. The click listeners are attached only on a full refresh, which `invalidateAll` in the
 * constructor guarantees for the first pass. Each click reads `mVm` when it happens, so swapping
 * the model needs no listener changes.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;

public class DialogLuckyDrawPointCouponLayoutBindingImpl extends DialogLuckyDrawPointCouponLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the center content is found by id, in slot 8. Slots 0–7 are found through binding
        // tags.
        sViewsWithIds.put(R.id.rl_center_content, 8);
    }
    // views
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView contentView;
    /**
     * Callbacks and their source ids: `mCallback2` is 1 (`ftvSure`, `onPlayAgain`), `mCallback3`
     * is 2 (`tvCheckCoupon`, `onCheckCoupon`), `mCallback4` is 3 (`ivClose`, `onClose`).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DialogLuckyDrawPointCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight tagged views plus the id-mapped center content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLuckyDrawPointCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            );
        this.ftvSure.setTag(null);
        this.ivClose.setTag(null);
        // Slot 4 is the content text view. It is kept privately because the base class has no
        // field for it, but it still receives text and color.
        this.contentView = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.contentView.setTag(null);
        this.rlContainer.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.topImage.setTag(null);
        this.tvCheckCoupon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Sets 0x2 so the first pass attaches the listeners and also binds model values, since 0x2
        // falls inside the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Losing a pending 0x1 is harmless because a 0x2 pass
                // recomputes everything.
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
        // Any id other than `BR.vm` returns false without changes.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Updated under the lock `executeBindings` holds while it reads and clears, so a
            // change made during a pass is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
            // Atomic snapshot and reset, so bits set later schedule another pass instead of
            // vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM vm = mVm;
        // vm.type
        int vmType = 0;
        // vm.type == 0
        boolean vmTypeEqual0 = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.title
        java.lang.String vmTitle = null;
        // TextUtils.isEmpty(vm.subButtonText)
        boolean textUtilsIsEmptyVmSubButtonText = false;
        // vm.topImage
        int vmTopImage = 0;
        // vm.subButtonText
        java.lang.String vmSubButtonText = null;
        // vm.buttonText
        java.lang.String vmButtonText = null;
        // vm.content
        java.lang.String vmContent = null;
        // vm.subTitle
        java.lang.String vmSubTitle = null;
        // text color of the content view
        int contentTextColor = 0;
        // start and end margin of the top image in px
        int topImageMargin = 0;

        // Either a model change (0x1) or a full refresh (0x2) recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            vmJavaLangObjectNull = (vm) != (null);
            // With a null model, every string stays null and `vmType` and `vmTopImage` stay 0.
            // Those defaults flow into the views below.
            if (vmJavaLangObjectNull) {
                vmTitle = vm.getTitle();
                vmTopImage = vm.getTopImage();
                vmType = vm.getType();
                vmButtonText = vm.getButtonText();
                vmContent = vm.getContent();
                vmSubButtonText = vm.getSubButtonText();
                vmSubTitle = vm.getSubTitle();
            }

            // True for both null and "", so a missing secondary label hides the check-coupon
            // button.
            textUtilsIsEmptyVmSubButtonText = android.text.TextUtils.isEmpty(vmSubButtonText);
            vmTypeEqual0 = ((vmType) == (0));
            if((dirtyFlags & 0x3L) != 0) {
                if(vmTypeEqual0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // Type 0 gives white text; any other type uses `color_fbffce`. A null model counts as
            // type 0.
            contentTextColor = vmTypeEqual0 ? getColorFromResource(this.contentView, R.color.white) : getColorFromResource(this.contentView, R.color.color_fbffce);
            // Example: type 0 yields `dip2px(context, 30f)` and type 2 yields `dip2px(context,
            // 15f)`. The same value is applied to both start and end margins of the top image.
            topImageMargin = com.prirevik.fd.utils.CommonUtil.dip2px(getRoot().getContext(), vmTypeEqual0 ? 30f : 15f);
        }

        // Listeners are attached only on a full refresh. They never depend on the model instance.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ftvSure.setOnClickListener(mCallback2);
            this.ivClose.setOnClickListener(mCallback4);
            this.tvCheckCoupon.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvSure, vmButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, vmContent);
            this.contentView.setTextColor(contentTextColor);
            // The subtitle goes through `setHtml`, unlike the other texts, which are set as plain
            // strings.
            com.prirevik.fd.utils.BindingAdpUtils.setHtml(this.subtitle, vmSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitle);
            com.prirevik.fd.utils.BindingAdpUtils.setLayoutMarginStart(this.topImage, topImageMargin);
            com.prirevik.fd.utils.BindingAdpUtils.setLayoutMarginEnd(this.topImage, topImageMargin);
            com.prirevik.fd.utils.BindingAdpUtils.loadImageResource(this.topImage, vmTopImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckCoupon, vmSubButtonText);
            // Example: when `subButtonText` is "", the flag is true and `show` receives false.
            // When it holds text, `show` receives true.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvCheckCoupon, !textUtilsIsEmptyVmSubButtonText);
        }
    }

    /**
     * Each case reads `mVm` at click time and does nothing when it is null. Unknown source ids
     * fall through the switch without action.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onPlayAgain();
                }
                break;
            }
            case 2: {
                com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCheckCoupon();
                }
                break;
            }
            case 3: {
                com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.type == 0 false
        flag 3 (0x8L): vm.type == 0 true
        flag 4 (0x10L): vm.type == 0 false
        flag 5 (0x20L): vm.type == 0 true
    flag mapping end*/
}
