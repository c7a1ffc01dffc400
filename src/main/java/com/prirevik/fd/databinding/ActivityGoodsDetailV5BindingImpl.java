/*
 * Binds the goods detail screen's views to a GoodsDetailVM, a Goods item, a browse time, a
 * live-chat flag and a GoodsClickEventV5 handler. Each setter stores its variable, sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. Position changes in the view model's
 * LiveData reach onFieldChange and set their own bits. executeBindings then takes and clears the
 * bits and writes only the views whose inputs changed: the visibility and selected state of three
 * included navigator anchors and the browse-time text, plus click listeners and fixed texts on a
 * full refresh. Clicks on four views come back through _internalCallbackOnClick, which reads the
 * current handler and item at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor reports
 * its numeric source id to _internalCallbackOnClick.
 */
public class ActivityGoodsDetailV5BindingImpl extends ActivityGoodsDetailV5Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Describes which binding slots are filled by included layouts; used only by mapBindings in
     * the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 12 to 26, so mapBindings can still
     * hand those views to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the total number of binding slots and must match the count passed to mapBindings;
        // slot 1 holds three includes of the same anchor layout, bound into slots 9, 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"include_goods_detail_navigator_anchor_layout", "include_goods_detail_navigator_anchor_layout", "include_goods_detail_navigator_anchor_layout"},
            new int[] {9, 10, 11},
            new int[] {R.layout.include_goods_detail_navigator_anchor_layout, R.layout.include_goods_detail_navigator_anchor_layout, R.layout.include_goods_detail_navigator_anchor_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_container, 12);
        sViewsWithIds.put(R.id.top_img, 13);
        sViewsWithIds.put(R.id.go_back_iv, 14);
        sViewsWithIds.put(R.id.navigator_line, 15);
        sViewsWithIds.put(R.id.tv_toast_layout, 16);
        sViewsWithIds.put(R.id.tv_toast, 17);
        sViewsWithIds.put(R.id.rl_browse_reward, 18);
        sViewsWithIds.put(R.id.ll_checkouttips, 19);
        sViewsWithIds.put(R.id.iv_icon, 20);
        sViewsWithIds.put(R.id.tv_checkouttips, 21);
        sViewsWithIds.put(R.id.ll_add_btn, 22);
        sViewsWithIds.put(R.id.cart_bag_layout, 23);
        sViewsWithIds.put(R.id.cart_bag_iv, 24);
        sViewsWithIds.put(R.id.ll_add_loading, 25);
        sViewsWithIds.put(R.id.add_cart_image, 26);
    }
    // views
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback70;
    /**
     * Each listener carries a fixed source id (mCallback68 is 1, mCallback69 is 2, mCallback70 is
     * 3, mCallback71 is 4) that selects the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback69;

    /**
     * mapBindings walks root and fills a 27-slot array by tag and by id; the private constructor
     * then casts each slot to its view type.
     */
    public ActivityGoodsDetailV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per case 0 to 5 in onFieldChange. Slot
        // order here must follow the superclass parameter order; a mismatch fails with
        // ClassCastException or binds a view to the wrong field.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding) bindings[9]
            , (com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding) bindings[11]
            , (com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[14]
            , (com.prirevik.fd.widget.RtlImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.prirevik.fd.widget.RtlImageView) bindings[2]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Clears the tags that mapBindings used to locate these views once they are held in
        // fields.
        this.addToCartBtn.setTag(null);
        // Makes this binding the container of each included anchor binding, so their rebinds are
        // driven from here.
        setContainedBinding(this.anchorDetails);
        setContainedBinding(this.anchorMore);
        setContainedBinding(this.anchorReview);
        this.buyNowBtn.setTag(null);
        this.cartCountTv.setTag(null);
        this.isCollectedIv.setTag(null);
        this.llMore.setTag(null);
        // The superclass has no public field for slot 5, so it is kept here; it shows the
        // browse-time text.
        this.mboundView5 = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootContainer.setTag(null);
        this.textView.setTag(null);
        this.titleBarLayout.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback69 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Sets only the full-refresh bit, so the first pass of executeBindings writes every bound
        // view.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4000, which every view-writing mask in executeBindings
     * includes, so the next pass recomputes everything. The three anchor bindings are invalidated
     * as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        anchorDetails.invalidateAll();
        anchorReview.invalidateAll();
        anchorMore.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits first and then each anchor binding in turn, returning true at the
     * first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (anchorDetails.hasPendingBindings()) {
            return true;
        }
        if (anchorReview.hasPendingBindings()) {
            return true;
        }
        if (anchorMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for an id this layout does not declare.
     * A value of the wrong type for a known id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.couponTimer == variableId) {
            setCouponTimer((com.prirevik.fd.bean.FDTimeCounterModule) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailVM) variable);
        }
        else if (BR.adapterClick == variableId) {
            setAdapterClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else if (BR.timer == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else if (BR.browseTime == variableId) {
            setBrowseTime((java.lang.Integer) variable);
        }
        else if (BR.isLiveChatShow == variableId) {
            setIsLiveChatShow((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in no mask of executeBindings. mModule is read at click time in
     * _internalCallbackOnClick, so a new item takes effect on the next add-to-cart click.
     */
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit, notification or rebind follows.
     */
    public void setCouponTimer(@Nullable com.prirevik.fd.bean.FDTimeCounterModule CouponTimer) {
        this.mCouponTimer = CouponTimer;
    }
    /**
     * Bit 0x100 is in every view-model mask (0x4102, 0x4108, 0x4120, 0x4122), so a new view model
     * re-reads all three position LiveData and moves the observers to them.
     */
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit, notification or rebind follows.
     */
    public void setAdapterClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener AdapterClick) {
        this.mAdapterClick = AdapterClick;
    }
    /**
     * Only stores the value; no dirty bit, notification or rebind follows.
     */
    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        this.mTimer = Timer;
    }
    /**
     * Bit 0x800 pairs with 0x4000 in the 0x4800 mask that rewrites the browse-time text.
     */
    public void setBrowseTime(@Nullable java.lang.Integer BrowseTime) {
        this.mBrowseTime = BrowseTime;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.browseTime);
        super.requestRebind();
    }
    /**
     * The stored flag is read only when the llMore click fires, where it is passed on to
     * showLiveChatPop.
     */
    public void setIsLiveChatShow(@Nullable java.lang.Boolean IsLiveChatShow) {
        this.mIsLiveChatShow = IsLiveChatShow;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isLiveChatShow);
        super.requestRebind();
    }
    /**
     * All four click branches read mClick at click time; while it is null, each click does
     * nothing.
     */
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Passes the owner to the three included bindings as well, so their LiveData-backed
     * expressions follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        anchorDetails.setLifecycleOwner(lifecycleOwner);
        anchorReview.setLifecycleOwner(lifecycleOwner);
        anchorMore.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that was registered: 0, 2 and 4 carry the included anchor bindings,
     * and 1, 3 and 5 carry the view-model position LiveData. Returning true reports the change as
     * relevant; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorDetails((com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmAnchorMorePosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAnchorMore((com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding) object, fieldId);
            case 3 :
                return onChangeVmAnchorPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeAnchorReview((com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding) object, fieldId);
            case 5 :
                return onChangeVmAnchorReviewPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeAnchorDetails(com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding AnchorDetails, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the other handlers: only BR._all sets this field's bit, here 0x2.
     */
    private boolean onChangeVmAnchorMorePosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAnchorMorePosition, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAnchorMore(com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding AnchorMore, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmAnchorPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAnchorPosition, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAnchorReview(com.prirevik.fd.databinding.IncludeGoodsDetailNavigatorAnchorLayoutBinding AnchorReview, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmAnchorReviewPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAnchorReviewPosition, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so setters that run during the pass set bits
     * for the next pass instead of losing them. Each block below runs only if the local copy
     * shares a bit with its mask. For example, a change to vm.anchorPosition alone (0x8) runs only
     * the 0x4108 blocks and leaves every anchor's visibility untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean anchorDetailsShowBottomLine = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAnchorMorePosition = null;
        java.lang.Integer vmAnchorMorePositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAnchorPosition = null;
        int vmAnchorPositionSafeUnboxGetValue = 0;
        com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailVM vm = mVm;
        java.lang.Integer vmAnchorPositionGetValue = null;
        boolean anchorReviewShowBottomLine = false;
        java.lang.Integer browseTime = mBrowseTime;
        boolean vmAnchorReviewPositionGetValueInt1 = false;
        int vmAnchorReviewPositionGetValueInt = 0;
        java.lang.String browseTimeSafeUnboxToStringSpace = null;
        int anchorReviewVisibility = 0;
        boolean anchorMoreShowBottomLine = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAnchorReviewPosition = null;
        java.lang.Integer vmAnchorReviewPositionGetValue = null;
        int anchorMoreShowBottomLineVISIBLEGONE = 0;
        boolean vmAnchorMorePositionGetValueInt1 = false;
        int vmAnchorMorePositionGetValueInt = 0;
        boolean anchorDetailsHidden = false;
        int anchorDetailsVisibility = 0;

        // 0x412a is the union of the three view-model masks and gates every LiveData read in this
        // first section.
        if ((dirtyFlags & 0x412aL) != 0) {


            // 0x4102 combines full refresh (0x4000), vm (0x100) and anchorMorePosition (0x2).
            if ((dirtyFlags & 0x4102L) != 0) {

                    if (vm != null) {
                        // read vm.anchorMorePosition
                        vmAnchorMorePosition = vm.getAnchorMorePosition();
                    }
                    // Points the observer for local field 1 at the current vm's LiveData; later
                    // value changes reach onChangeVmAnchorMorePosition through it.
                    updateLiveDataRegistration(1, vmAnchorMorePosition);


                    // A null LiveData or a null value unboxes to 0, so the anchor stays visible;
                    // only -1 hides it. Example: -1 gives 8 (GONE), while 0 or 4 gives 0
                    // (VISIBLE).
                    if (vmAnchorMorePosition != null) {
                        // read vm.anchorMorePosition.getValue()
                        vmAnchorMorePositionGetValue = vmAnchorMorePosition.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.anchorMorePosition.getValue())
                    vmAnchorMorePositionGetValueInt = ViewDataBinding.safeUnbox(vmAnchorMorePositionGetValue);
                    // read ViewDataBinding.safeUnbox(vm.anchorMorePosition.getValue())  ==  -1
                    vmAnchorMorePositionGetValueInt1 = vmAnchorMorePositionGetValueInt == -1;
                // Records the -1 outcome in the local copy as 0x400000 (true) or 0x200000 (false).
                if((dirtyFlags & 0x4102L) != 0) {
                    if(vmAnchorMorePositionGetValueInt1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(vm.anchorMorePosition.getValue())  ==  -1?8:0
                    anchorMoreShowBottomLineVISIBLEGONE = vmAnchorMorePositionGetValueInt1 ? 8 : 0;
            }
            // 0x4108 adds anchorPosition (0x8) to full refresh and vm. Values 1, 2 and 3 select
            // the details, review and more anchors in turn. Example: 2 selects only the review
            // anchor, while 0 or a null value selects none.
            if ((dirtyFlags & 0x4108L) != 0) {

                    if (vm != null) {
                        // read vm.anchorPosition
                        vmAnchorPosition = vm.getAnchorPosition();
                    }
                    // Observes the anchorPosition LiveData as local field 3.
                    updateLiveDataRegistration(3, vmAnchorPosition);


                    if (vmAnchorPosition != null) {
                        // read vm.anchorPosition.getValue()
                        vmAnchorPositionGetValue = vmAnchorPosition.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.anchorPosition.getValue())
                    vmAnchorPositionSafeUnboxGetValue = ViewDataBinding.safeUnbox(vmAnchorPositionGetValue);


                    // read ViewDataBinding.safeUnbox(vm.anchorPosition.getValue())  ==  1
                    anchorDetailsShowBottomLine = vmAnchorPositionSafeUnboxGetValue == 1;
                    // read ViewDataBinding.safeUnbox(vm.anchorPosition.getValue())  ==  2
                    anchorReviewShowBottomLine = vmAnchorPositionSafeUnboxGetValue == 2;
                    // read ViewDataBinding.safeUnbox(vm.anchorPosition.getValue())  ==  3
                    anchorMoreShowBottomLine = vmAnchorPositionSafeUnboxGetValue == 3;
            }
            // The review position feeds two outputs: the review anchor's visibility (mask 0x4120)
            // and the details anchor's visibility (mask 0x4122, which also depends on the more
            // position).
            if ((dirtyFlags & 0x4122L) != 0) {

                    if (vm != null) {
                        // read vm.anchorReviewPosition
                        vmAnchorReviewPosition = vm.getAnchorReviewPosition();
                    }
                    // Observes the anchorReviewPosition LiveData as local field 5.
                    updateLiveDataRegistration(5, vmAnchorReviewPosition);


                    if (vmAnchorReviewPosition != null) {
                        // read vm.anchorReviewPosition.getValue()
                        vmAnchorReviewPositionGetValue = vmAnchorReviewPosition.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.anchorReviewPosition.getValue())
                    vmAnchorReviewPositionGetValueInt = ViewDataBinding.safeUnbox(vmAnchorReviewPositionGetValue);
                    // read ViewDataBinding.safeUnbox(vm.anchorReviewPosition.getValue())  ==  -1
                    vmAnchorReviewPositionGetValueInt1 = vmAnchorReviewPositionGetValueInt == -1;
                // Records the review -1 outcome for the review anchor's visibility as 0x10000
                // (true) or 0x8000 (false).
                if((dirtyFlags & 0x4120L) != 0) {
                    if(vmAnchorReviewPositionGetValueInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Bit 0x100000 marks review == -1 for the details test; it is what enters the
                // extra read of the more position below.
                if((dirtyFlags & 0x4122L) != 0) {
                    if(vmAnchorReviewPositionGetValueInt1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Runs only when the review anchor's own inputs changed; otherwise
                // anchorReviewVisibility keeps its default and is not written.
                if ((dirtyFlags & 0x4120L) != 0) {

                        // read ViewDataBinding.safeUnbox(vm.anchorReviewPosition.getValue())  ==  -1?8:0
                        anchorReviewVisibility = vmAnchorReviewPositionGetValueInt1 ? 8 : 0;
                }
            }
        }
        // Example: a browseTime of 12 gives "12 s"; null unboxes to 0 and gives "0 s".
        if ((dirtyFlags & 0x4800L) != 0) {



                // read String.valueOf(ViewDataBinding.safeUnbox(browseTime))
                browseTimeSafeUnboxToStringSpace = (String.valueOf(ViewDataBinding.safeUnbox(browseTime))) + " s";
        }
        // the "more" position is only needed when the review anchor is hidden
        if ((dirtyFlags & 0x100000L) != 0) {

                // If only the review position changed (bit 0x20), the 0x4102 block above did not
                // run, so vmAnchorMorePosition is still null and is read here. Example: dirty bits
                // 0x20 with a review value of -1 set 0x100000 and enter this block.
                if (vm != null) {
                    // read vm.anchorMorePosition
                    vmAnchorMorePosition = vm.getAnchorMorePosition();
                }
                // Keeps local field 1 observing the current vm's LiveData, as in the earlier
                // block.
                updateLiveDataRegistration(1, vmAnchorMorePosition);


                if (vmAnchorMorePosition != null) {
                    // read vm.anchorMorePosition.getValue()
                    vmAnchorMorePositionGetValue = vmAnchorMorePosition.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.anchorMorePosition.getValue())  ==  -1
                vmAnchorMorePositionGetValueInt1 = ViewDataBinding.safeUnbox(vmAnchorMorePositionGetValue) == -1;
            // Same 0x4102 test and branch bits as in the first block, applied to the local copy.
            if((dirtyFlags & 0x4102L) != 0) {
                if(vmAnchorMorePositionGetValueInt1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        if ((dirtyFlags & 0x4122L) != 0) {

                // read vm.anchorReviewPosition == -1 ? vm.anchorMorePosition == -1 : false
                anchorDetailsHidden = vmAnchorReviewPositionGetValueInt1 ? vmAnchorMorePositionGetValueInt1 : false;
            if((dirtyFlags & 0x4122L) != 0) {
                if(anchorDetailsHidden) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // 8 is GONE and 0 is VISIBLE.
                anchorDetailsVisibility = anchorDetailsHidden ? 8 : 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

            // Only a full refresh (bit 0x4000, set by invalidateAll) reaches this block, so
            // listeners, anchor titles, the cart-count background and the fixed text are written
            // once per invalidation rather than on each data change. The add-to-cart and buy-now
            // buttons get their listeners through BindingAdpUtils.singleClick; the other two use
            // setOnClickListener.
            com.prirevik.fd.utils.BindingAdpUtils.singleClick(this.addToCartBtn, mCallback70);
            anchorDetails.setTitle(getRoot().getResources().getString(R.string.app_common_detail));
            anchorMore.setTitle(getRoot().getResources().getString(R.string.app_detail_more));
            anchorReview.setTitle(getRoot().getResources().getString(R.string.app_product_detail_reviews));
            com.prirevik.fd.utils.BindingAdpUtils.singleClick(this.buyNowBtn, mCallback71);
            // Styles the cartCountTv background through BindingAdpUtils.makeGradientDrawable, with
            // the color_theme resource resolved against that view.
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.cartCountTv, (java.lang.Integer) null, (java.lang.Integer)15, (java.lang.Integer) null, 7.0f, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, getColorFromResource(this.cartCountTv, R.color.color_theme), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float)null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float)null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float)null, (java.lang.Integer) null, (java.lang.Boolean) null);
            this.isCollectedIv.setOnClickListener(mCallback69);
            this.llMore.setOnClickListener(mCallback68);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textView.getResources().getString(R.string.order_comment_success_view));
        }
        if ((dirtyFlags & 0x4122L) != 0) {

            // Sets visibility on the include's root view, so the whole details anchor is shown or
            // hidden.
            this.anchorDetails.getRoot().setVisibility(anchorDetailsVisibility);
        }
        if ((dirtyFlags & 0x4108L) != 0) {

            // All three are written together, so selecting one anchor also clears the other two.
            this.anchorDetails.setIsSelect(anchorDetailsShowBottomLine);
            this.anchorMore.setIsSelect(anchorMoreShowBottomLine);
            this.anchorReview.setIsSelect(anchorReviewShowBottomLine);
        }
        if ((dirtyFlags & 0x4102L) != 0) {

            // Hides the whole more anchor when its position is -1.
            this.anchorMore.getRoot().setVisibility(anchorMoreShowBottomLineVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4120L) != 0) {

            // Hides the whole review anchor when its position is -1.
            this.anchorReview.getRoot().setVisibility(anchorReviewVisibility);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            // mboundView5 shows the seconds text built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, browseTimeSafeUnboxToStringSpace);
        }
        // Runs each included binding's own pending work after this pass has set its title,
        // selection and visibility.
        executeBindingsOn(anchorDetails);
        executeBindingsOn(anchorReview);
        executeBindingsOn(anchorMore);
    }
    /**
     * Source ids are fixed in the constructor: 1 is llMore, 2 is isCollectedIv, 3 is addToCartBtn
     * and 4 is buyNowBtn. An id outside 1 to 4 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 click = null;
        com.prirevik.fd.bean.Goods module = null;
        java.lang.Boolean isLiveChatShow = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMSelectedPosition = null;

        switch(sourceId) {
            case 2: {
                // click
                click = mClick;

                if (click != null) {

                    click.onCollectClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // module
                module = mModule;
                // click
                click = mClick;

                // Both the handler and the item must be set, and the item's selected-position
                // field must exist; otherwise the click does nothing.
                if (click != null && module != null) {

                    moduleMSelectedPosition = module.getMSelectedPosition();
                    if (moduleMSelectedPosition != null) {

                        // A null selected position is sent as -1.
                        click.add2CartClick(callbackArg_0, ((moduleMSelectedPosition.get() == null) ? (-1) : (moduleMSelectedPosition.get())));
                    }
                }
                break;
            }
            case 4: {
                // click
                click = mClick;

                if (click != null) {

                    click.buyNowIsLogin();
                }
                break;
            }
            case 1: {
                // isLiveChatShow
                isLiveChatShow = mIsLiveChatShow;
                // click
                click = mClick;

                if (click != null) {

                    // Passes false as the second argument, along with the current live-chat flag,
                    // which may be null.
                    click.showLiveChatPop(callbackArg_0, false, isLiveChatShow);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchorDetails
        flag 1 (0x2L): vm.anchorMorePosition
        flag 2 (0x4L): anchorMore
        flag 3 (0x8L): vm.anchorPosition
        flag 4 (0x10L): anchorReview
        flag 5 (0x20L): vm.anchorReviewPosition
        flag 6 (0x40L): module
        flag 7 (0x80L): couponTimer
        flag 8 (0x100L): vm
        flag 9 (0x200L): adapterClick
        flag 10 (0x400L): timer
        flag 11 (0x800L): browseTime
        flag 12 (0x1000L): isLiveChatShow
        flag 13 (0x2000L): click
        flag 14 (0x4000L): null
        flag 15 (0x8000L): vm.anchorReviewPosition==-1?8:0 (false)
        flag 16 (0x10000L): vm.anchorReviewPosition==-1?8:0 (true)
        flag 17 (0x20000L): anchorDetails hidden (false)
        flag 18 (0x40000L): anchorDetails hidden (true)
        flag 19 (0x80000L): vm.anchorReviewPosition==-1?(vm.anchorMorePosition==-1):false (false)
        flag 20 (0x100000L): vm.anchorReviewPosition==-1?(vm.anchorMorePosition==-1):false (true)
        flag 21 (0x200000L): vm.anchorMorePosition==-1 (false)
        flag 22 (0x400000L): vm.anchorMorePosition==-1 (true)
    flag mapping end*/
}
