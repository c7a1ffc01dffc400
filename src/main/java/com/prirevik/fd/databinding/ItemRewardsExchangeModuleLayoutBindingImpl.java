/*
 * Binds the rewards coupon-exchange module layout: the coupon carousel text and visibility come
 * from the view model's LiveData, three banner images and titles come from three data objects, and
 * four click callbacks forward to a click proxy. Each setter, and each change to the observed
 * LiveData, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and reapplies only the view groups whose bits are set. The click listeners are
 * built once in the constructor and read the current proxy and banner data when clicked, so later
 * variable changes reach them without rewiring.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemRewardsExchangeModuleLayoutBindingImpl extends ItemRewardsExchangeModuleLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for the binding to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 24 of the bindings array; slots 0 to 8 are the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 9);
        sViewsWithIds.put(R.id.tv_exchange_title, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.coupon_carousel_container_layout, 12);
        sViewsWithIds.put(R.id.rv_coupon_exchange_info, 13);
        sViewsWithIds.put(R.id.group_exchange_module_container, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.ll_iv_banner, 16);
        sViewsWithIds.put(R.id.rl_banner_one, 17);
        sViewsWithIds.put(R.id.cl_free_play_tips_container, 18);
        sViewsWithIds.put(R.id.tv_lucky_draw_free_play_tips, 19);
        sViewsWithIds.put(R.id.ll_banner_two, 20);
        sViewsWithIds.put(R.id.cl_free_play_tips_container_one, 21);
        sViewsWithIds.put(R.id.tv_lucky_draw_free_play_tips_one, 22);
        sViewsWithIds.put(R.id.cl_free_play_tips_container_two, 23);
        sViewsWithIds.put(R.id.tv_lucky_draw_free_play_tips_two, 24);
    }
    // views
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView tvBannerTitle;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView tvBannerTitle1;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView tvBannerTitle2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    /**
     * The callbacks mCallback75 to mCallback78 carry source ids 1 to 4 in that order;
     * _internalCallbackOnClick switches on the same ids, so both places must stay paired.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    /**
     * Bit meanings: 0x1 is a carousel LiveData value change, 0x2 bannerData, 0x4 vm, 0x8
     * bannerData2, 0x10 bannerData3, 0x20 click and 0x40 a full rebind. Bits 0x80 to 0x400 are set
     * only on the local copy while a branch is chosen. The field starts with every bit set, but
     * invalidateAll in the constructor replaces that with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRewardsExchangeModuleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots, one for each view index from 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemRewardsExchangeModuleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is field 0, the view model's
        // coupon carousel LiveData. The mapped views are passed in the order the base class
        // constructor expects.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.prirevik.fd.widget.RtlImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.view.View) bindings[15]
            );
        // Clears the layout tags on the views that carry expressions, slots 0 to 8; the three
        // banner title views in slots 4, 6 and 8 are held only by this class.
        this.clRoot.setTag(null);
        this.couponCarousel.setTag(null);
        this.ivBanner.setTag(null);
        this.ivBanner1.setTag(null);
        this.ivBanner2.setTag(null);
        this.tvBannerTitle = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.tvBannerTitle.setTag(null);
        this.tvBannerTitle1 = (com.prirevik.fd.widget.FDFontTextView) bindings[6];
        this.tvBannerTitle1.setTag(null);
        this.tvBannerTitle2 = (com.prirevik.fd.widget.FDFontTextView) bindings[8];
        this.tvBannerTitle2.setTag(null);
        this.tvMore.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback78 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback76 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; no text, image, background or listener is set until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this one bit reruns all blocks,
                // including the LiveData registration.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click bit 0x20, which executeBindings
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare; a known id with a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.bannerData == variableId) {
            setBannerData((com.prirevik.fd.bean.CommonExtraData) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.rewards.RewardsViewModel) variable);
        }
        else if (BR.bannerData2 == variableId) {
            setBannerData2((com.prirevik.fd.bean.CommonExtraData) variable);
        }
        else if (BR.bannerData3 == variableId) {
            setBannerData3((com.prirevik.fd.bean.CommonExtraData) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, mark its bit under the lock, notify
     * observers of the property, then request a rebind so executeBindings reads the stored value
     * later. A null banner leaves the url and title null, so the title shows empty text.
     */
    public void setBannerData(@Nullable com.prirevik.fd.bean.CommonExtraData BannerData) {
        this.mBannerData = BannerData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bannerData);
        super.requestRebind();
    }
    /**
     * A new vm marks 0x4, which reruns the carousel block and moves the LiveData observation to
     * the new view model's carousel.
     */
    public void setVm(@Nullable com.prirevik.fd.module.rewards.RewardsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setBannerData2(@Nullable com.prirevik.fd.bean.CommonExtraData BannerData2) {
        this.mBannerData2 = BannerData2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bannerData2);
        super.requestRebind();
    }
    public void setBannerData3(@Nullable com.prirevik.fd.bean.CommonExtraData BannerData3) {
        this.mBannerData3 = BannerData3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bannerData3);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings contains 0x20; the four listeners read mClick at click time, so a
     * new proxy takes effect without any view update.
     */
    public void setClick(@Nullable com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; it is registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeVmCouponCarousel((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCouponCarousel(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmCouponCarousel, int fieldId) {
        // LiveData changes arrive with BR._all. Marking 0x1 and returning true makes the library
        // schedule a rebind, which then redoes only the 0x45 group.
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
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.CommonExtraData bannerData = mBannerData;
        java.lang.String bannerDataUrl = null;
        com.prirevik.fd.module.rewards.RewardsViewModel vm = mVm;
        com.prirevik.fd.bean.CommonExtraData bannerData2 = mBannerData2;
        com.prirevik.fd.bean.CommonExtraData bannerData3 = mBannerData3;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> vmCouponCarousel = null;
        android.text.SpannableString vmCouponCarouselGetValue = null;
        java.lang.String bannerDataDocTitle = null;
        com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;
        java.lang.String bannerData2Url = null;
        java.lang.String bannerData2DocTitle = null;
        java.lang.String bannerData3DocTitle = null;
        java.lang.String bannerData3Url = null;
        android.graphics.drawable.Drawable couponCarouselJavaLangObjectNullcouponCarouselContextAndroidGraphicsDrawableDrawableCouponCarouselContextLucky_obtain_award_rtl_bgCouponCarouselContextLucky_obtain_award_ltr_bg = null;
        boolean vmCouponCarouselJavaLangObjectNull = false;
        int couponCarouselVisibility = 0;

        // 0x45 covers a full rebind, a vm change or a LiveData value change.
        if ((dirtyFlags & 0x45L) != 0) {


                if (vm != null) {
                    // read vm.couponCarousel
                    vmCouponCarousel = vm.getCouponCarousel();
                }
            // Also runs when vm is null; passing null drops the earlier observer, so a removed
            // view model no longer triggers rebinds.
            updateLiveDataRegistration(0, vmCouponCarousel);


                if (vmCouponCarousel != null) {
                    // read vm.couponCarousel.getValue()
                    vmCouponCarouselGetValue = vmCouponCarousel.getValue();
                }
                // read !TextUtils.isEmpty(vm.couponCarousel.getValue())
                vmCouponCarouselJavaLangObjectNull = !android.text.TextUtils.isEmpty(vmCouponCarouselGetValue);
            if((dirtyFlags & 0x45L) != 0) {
                if(vmCouponCarouselJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !TextUtils.isEmpty(vm.couponCarousel.getValue()) ? View.VISIBLE : View.GONE
                couponCarouselVisibility = ((vmCouponCarouselJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x42 means a full rebind or a set bannerData; a null bannerData leaves the url and title
        // null.
        if ((dirtyFlags & 0x42L) != 0) {



                if (bannerData != null) {
                    // read bannerData.url
                    bannerDataUrl = bannerData.getUrl();
                    // read bannerData.docTitle
                    bannerDataDocTitle = bannerData.getDocTitle();
                }
        }
        // Layout direction is read only on a full rebind, so the carousel keeps the RTL or LTR
        // background chosen then until invalidateAll runs again.
        if ((dirtyFlags & 0x40L) != 0) {

                // read CommonUtil.isRtl(getRoot().getContext())
                boolean commonUtilIsRtlGetRootGetContext = com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext());
                if ((dirtyFlags & 0x40L) != 0) {
                    if(commonUtilIsRtlGetRootGetContext) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read CommonUtil.isRtl(getRoot().getContext()) ? AppCompatResources.getDrawable(couponCarousel.getContext(), R.drawable.lucky_obtain_award_rtl_bg) : AppCompatResources.getDrawable(couponCarousel.getContext(), R.drawable.lucky_obtain_award_ltr_bg)
                couponCarouselJavaLangObjectNullcouponCarouselContextAndroidGraphicsDrawableDrawableCouponCarouselContextLucky_obtain_award_rtl_bgCouponCarouselContextLucky_obtain_award_ltr_bg = ((commonUtilIsRtlGetRootGetContext) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(couponCarousel.getContext(), R.drawable.lucky_obtain_award_rtl_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(couponCarousel.getContext(), R.drawable.lucky_obtain_award_ltr_bg)));
        }
        // Same pattern as the first banner, with mask 0x48 for bannerData2.
        if ((dirtyFlags & 0x48L) != 0) {


                // read bannerData2 != null
                boolean bannerData2JavaLangObjectNull = (bannerData2) != (null);


                if (bannerData2JavaLangObjectNull) {
                    // read bannerData2.docTitle
                    bannerData2DocTitle = bannerData2.getDocTitle();
                    // read bannerData2.url
                    bannerData2Url = bannerData2.getUrl();
                }
        }
        // Third banner, mask 0x50 for bannerData3.
        if ((dirtyFlags & 0x50L) != 0) {



                if (bannerData3 != null) {
                    // read bannerData3.docTitle
                    bannerData3DocTitle = bannerData3.getDocTitle();
                    // read bannerData3.url
                    bannerData3Url = bannerData3.getUrl();
                }
        }
        // The background and listeners are set only on full rebinds; the listener objects never
        // change, so setting them again does not change behaviour.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.couponCarousel, couponCarouselJavaLangObjectNullcouponCarouselContextAndroidGraphicsDrawableDrawableCouponCarouselContextLucky_obtain_award_rtl_bgCouponCarouselContextLucky_obtain_award_ltr_bg);
            this.ivBanner.setOnClickListener(mCallback76);
            this.ivBanner1.setOnClickListener(mCallback77);
            this.ivBanner2.setOnClickListener(mCallback78);
            this.tvMore.setOnClickListener(mCallback75);
        }
        // Text and visibility both come from the single value read above, so they agree after each
        // pass.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCarousel, vmCouponCarouselGetValue);
            this.couponCarousel.setVisibility(couponCarouselVisibility);
        }
        // Example: calling setBannerData alone leaves dirtyFlags at 0x2, so only this block and
        // the 0x42 read block run, and banners two and three are left as they were.
        if ((dirtyFlags & 0x42L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.loadRtlImageViewWithoutCircle(this.ivBanner, bannerDataUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBannerTitle, bannerDataDocTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.loadRtlImageViewWithoutCircle(this.ivBanner1, bannerData2Url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBannerTitle1, bannerData2DocTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.loadRtlImageViewWithoutCircle(this.ivBanner2, bannerData3Url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBannerTitle2, bannerData3DocTitle);
        }
    }
    /**
     * Dispatches on the source id each listener was built with: 1 is tvMore, and 2 to 4 are the
     * three banner images. Fields are copied into locals first so a concurrent setter cannot
     * change them between the null check and the call. With a null click proxy, every click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // bannerData3
                com.prirevik.fd.bean.CommonExtraData bannerData3 = mBannerData3;
                // mClick
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy mClick = this.mClick;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {

                    // The third banner passes bannerData3 with 2; the cases below pass bannerData
                    // with 0 and bannerData2 with 1.
                    mClick.onBannerClick(callbackArg_0, bannerData3, 2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bannerData
                com.prirevik.fd.bean.CommonExtraData bannerData = mBannerData;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy mClick = this.mClick;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {

                    mClick.onBannerClick(callbackArg_0, bannerData, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // bannerData2
                com.prirevik.fd.bean.CommonExtraData bannerData2 = mBannerData2;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy mClick = this.mClick;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {

                    mClick.onBannerClick(callbackArg_0, bannerData2, 1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy mClick = this.mClick;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {

                    // The "more" link passes no banner data and no index.
                    mClick.onMoreCouponExchangeClick();
                }
                break;
            }
        }
    }
}
