/*
 * Binds the lucky-draw screen's views, and the included prize-grid layout, to a LuckyDrawVM and
 * routes four click targets back to it. The constructor takes the views from a 34-slot array built
 * by mapBindings and creates four click listeners, each tagged with an id. Changes to the VM's
 * LiveData arrive through onFieldChange and set one bit each in mDirtyFlags; setVm and
 * invalidateAll set wider bits. executeBindings takes and clears those bits, re-reads only the
 * values whose bits are set, pushes them to the views and the grid, and then runs the grid's own
 * bindings. All reads and writes of mDirtyFlags happen inside synchronized(this).
 */
package com.prirevik.fd.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter;
import com.prirevik.fd.bean.ClearanceGoodsModel;
import com.prirevik.fd.bean.Prize;
import com.prirevik.fd.bean.model.UserCouponBean;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawVM;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.utils.CommonUtil;

import java.util.List;

/**
 * Implements the callback Listener so that each OnClickListener built with `this` can report its
 * id back to _internalCallbackOnClick.
 */
public class ActivityLuckyDrawBindingImpl extends ActivityLuckyDrawBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 34 slots match the count passed to mapBindings; the grid layout is included inside
        // the view at slot 2 (contentLayout), and its binding is stored at slot 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(2, 
            new String[] {"layout_grid_prize"},
            new int[] {19},
            new int[] {R.layout.layout_grid_prize});
        // These views carry no binding expressions and are found by resource id rather than by
        // tag, so they fill slot 18 and slots 20 to 33 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_title, 18);
        sViewsWithIds.put(R.id.container_layout, 20);
        sViewsWithIds.put(R.id.iv_top_bg, 21);
        sViewsWithIds.put(R.id.obtain_award_container_layout, 22);
        sViewsWithIds.put(R.id.lucky_bg_image, 23);
        sViewsWithIds.put(R.id.chance_tips_layout, 24);
        sViewsWithIds.put(R.id.points_flag, 25);
        sViewsWithIds.put(R.id.points_text, 26);
        sViewsWithIds.put(R.id.coupon_view_more, 27);
        sViewsWithIds.put(R.id.goods_view_more, 28);
        sViewsWithIds.put(R.id.v_title_bar_bg, 29);
        sViewsWithIds.put(R.id.cl_titlebar, 30);
        sViewsWithIds.put(R.id.iv_go_back, 31);
        sViewsWithIds.put(R.id.tv_title, 32);
        sViewsWithIds.put(R.id.iv_question_mark, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group couponViewMoreGroup;
    @NonNull
    private final android.view.View goodsDivider;
    @NonNull
    private final androidx.constraintlayout.widget.Group goodsViewMoreGroup;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group loginGroup;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    // listeners
    private final View.OnClickListener mGoodsViewMoreListener;
    /**
     * Each of the four listeners wraps this binding with a fixed id: 1 play, 2 my rewards, 3
     * coupon view more, 4 goods view more, matching the cases in _internalCallbackOnClick.
     */
    private final View.OnClickListener mPlayListener;
    private final View.OnClickListener mMyRewardsListener;
    private final View.OnClickListener mCouponViewMoreListener;

    /**
     * mapBindings walks the inflated view tree once and returns the 34-slot array that the private
     * constructor unpacks by index.
     */
    public ActivityLuckyDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityLuckyDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to super is the number of observed fields, matching onFieldChange cases 0
        // to 11 and the ids used with updateLiveDataRegistration; the casts pick views out of the
        // array by slot index.
        super(bindingComponent, root, 12
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[27]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[28]
            , (android.view.View) bindings[16]
            , (com.prirevik.fd.databinding.LayoutGridPrizeBinding) bindings[19]
            , (com.prirevik.fd.widget.RtlImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.recyclerview.NoLimitHeightRelativeLayout) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[32]
            , (android.view.View) bindings[29]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tags free for the
        // app's own use.
        this.chanceTips.setTag(null);
        this.couponBottomSpace.setTag(null);
        this.couponLayout.setTag(null);
        this.couponViewMoreBg.setTag(null);
        this.goodsRecyclerView.setTag(null);
        this.goodsViewMoreBg.setTag(null);
        // Registering the included grid binding as a child ties it to this binding, so
        // invalidateAll, hasPendingBindings and setLifecycleOwner below also reach it.
        setContainedBinding(this.gridLayout);
        // Views with no field in the superclass are kept here in private fields, because only this
        // class's bindings touch them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponViewMoreGroup = (androidx.constraintlayout.widget.Group) bindings[12];
        this.couponViewMoreGroup.setTag(null);
        this.goodsDivider = (android.view.View) bindings[13];
        this.goodsDivider.setTag(null);
        this.goodsViewMoreGroup = (androidx.constraintlayout.widget.Group) bindings[17];
        this.goodsViewMoreGroup.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.loginGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.loginGroup.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.myRewards.setTag(null);
        this.obtainAwardLayout.setTag(null);
        this.pointsValue.setTag(null);
        this.topLayout.setTag(null);
        this.youMayAlsoLikeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mGoodsViewMoreListener = new OnClickListener(this, 4);
        mPlayListener = new OnClickListener(this, 1);
        mMyRewardsListener = new OnClickListener(this, 2);
        mCouponViewMoreListener = new OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than ORing it in; any pending bits can be dropped because every
     * section of executeBindings tests a mask that contains 0x2000, so the whole screen is
     * refreshed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included grid keeps its own dirty state, so it has to be invalidated separately.
        gridLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included grid has unexecuted changes;
     * this binding's flags are checked under the same lock that executeBindings uses to clear
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gridLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is part of every per-field mask (0x3000 plus that field's bit), so a new VM,
     * including null, makes the next pass re-read every LiveData and move every observer
     * registration to the new instances. With a null VM all values read as null, and views driven
     * by visibility flags go GONE.
     */
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The included grid gets the same owner so that its own LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gridLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowBubble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPrizeList((androidx.lifecycle.MutableLiveData<java.util.List<com.prirevik.fd.bean.Prize>>) object, fieldId);
            case 2 :
                return onChangeGridLayout((com.prirevik.fd.databinding.LayoutGridPrizeBinding) object, fieldId);
            case 3 :
                return onChangeVmObtainAward((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeVmHasGoods((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmShowCouponViewMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmShowGoodsViewMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmPlayContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmHasCoupon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmLeftChanceDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 drives the re-read of isShowBubble and its forwarding to the grid.
     */
    private boolean onChangeVmIsShowBubble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBubble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the prize list re-read, the size check for the top layout and the forwarding
     * of the list to the grid.
     */
    private boolean onChangeVmPrizeList(androidx.lifecycle.MutableLiveData<java.util.List<com.prirevik.fd.bean.Prize>> VmPrizeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No section of executeBindings tests bit 0x4, so a grid-only change triggers a pass that
     * reads nothing new here and only reaches executeBindingsOn(gridLayout) at the end.
     */
    private boolean onChangeGridLayout(com.prirevik.fd.databinding.LayoutGridPrizeBinding GridLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObtainAward(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmObtainAward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasGoods(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowCouponViewMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowCouponViewMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowGoodsViewMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowGoodsViewMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoints(androidx.lifecycle.MutableLiveData<java.lang.String> VmPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlayContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasCoupon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftChanceDesc(androidx.lifecycle.MutableLiveData<java.lang.String> VmLeftChanceDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means any change that arrives during
        // binding sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once keeps the whole pass on one VM, even if setVm runs at the same time.
        LuckyDrawVM vm = mVm;
        BaseRecyclerViewAdapter<ClearanceGoodsModel> goodsAdapter = null;
        BaseRecyclerViewAdapter<UserCouponBean> couponAdapter = null;
        RecyclerView.ItemDecoration addCouponItemDecoration = null;
        MutableLiveData<Boolean> vmIsShowBubble = null;
        Boolean vmIsShowBubbleGetValue = null;
        MutableLiveData<List<Prize>> vmPrizeList = null;
        List<Prize> vmPrizeListGetValue = null;
        boolean vmPrizeListNotNull = false;
        int vmPrizeListSize = 0;
        boolean vmPrizeListFull = false;
        int topLayoutVisibility = 0;
        MutableLiveData<SpannableString> vmObtainAward = null;
        SpannableString vmObtainAwardGetValue = null;
        boolean vmObtainAwardNotEmpty = false;
        int vmObtainAwardVisibility = 0;
        MutableLiveData<Boolean> vmHasGoods = null;
        Boolean vmHasGoodsGetValue = null;
        MutableLiveData<Boolean> vmShowCouponViewMore = null;
        Boolean vmShowCouponViewMoreGetValue = null;
        MutableLiveData<Boolean> vmShowGoodsViewMore = null;
        Boolean vmShowGoodsViewMoreGetValue = null;
        boolean vmShowGoodsViewMoreGetValueBoolean = false;
        int vmShowGoodsViewMoreVisibility = 0;
        MutableLiveData<Boolean> vmIsLogin = null;
        Boolean vmIsLoginGetValue = null;
        boolean vmIsLoginGetValueBoolean = false;
        int vmIsLoginVisibility = 0;
        MutableLiveData<String> vmPoints = null;
        String vmPointsGetValue = null;
        MutableLiveData<String> vmPlayContent = null;
        String vmPlayContentGetValue = null;
        MutableLiveData<Boolean> vmHasCoupon = null;
        Boolean vmHasCouponGetValue = null;
        boolean vmHasCouponGetValueBoolean = false;
        int vmHasCouponVisibility = 0;
        MutableLiveData<String> vmLeftChanceDesc = null;
        String vmLeftChanceDescGetValue = null;

        // 0x3ffb covers every field bit plus 0x1000 (new VM) and 0x2000 (full refresh), but not
        // 0x4 (grid), so the read phase is skipped entirely when only the grid changed.
        if ((dirtyFlags & 0x3ffbL) != 0) {


            // The adapters and the item decoration come from plain getters with no LiveData, so
            // they are read again only for a new VM or a full refresh.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (vm != null) {
                        // read vm.goodsAdapter
                        goodsAdapter = vm.getGoodsAdapter();
                        // read vm.couponAdapter
                        couponAdapter = vm.getCouponAdapter();
                        // read vm.addCouponItemDecoration()
                        addCouponItemDecoration = vm.addCouponItemDecoration();
                    }
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.isShowBubble
                        vmIsShowBubble = vm.isShowBubble();
                    }
                    // Runs even when vm is null, so an observer on the previous LiveData is
                    // removed; id 0 must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, vmIsShowBubble);


                    if (vmIsShowBubble != null) {
                        // read vm.isShowBubble.getValue()
                        vmIsShowBubbleGetValue = vmIsShowBubble.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.prizeList
                        vmPrizeList = vm.getPrizeList();
                    }
                    updateLiveDataRegistration(1, vmPrizeList);


                    if (vmPrizeList != null) {
                        // read vm.prizeList.getValue()
                        vmPrizeListGetValue = vmPrizeList.getValue();
                    }


                    // read (vm.prizeList.getValue()) != (null)
                    vmPrizeListNotNull = (vmPrizeListGetValue) != (null);
                // Bit 0x8000000 marks a non-null list, and the size-reading section further down
                // runs only when that bit is set.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(vmPrizeListNotNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // TextUtils.isEmpty treats null and a zero-length SpannableString alike, so either one
            // hides the award text (GONE).
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vm != null) {
                        // read vm.obtainAward
                        vmObtainAward = vm.getObtainAward();
                    }
                    updateLiveDataRegistration(3, vmObtainAward);


                    if (vmObtainAward != null) {
                        // read vm.obtainAward.getValue()
                        vmObtainAwardGetValue = vmObtainAward.getValue();
                    }


                    // read !TextUtils.isEmpty(vm.obtainAward.getValue())
                    vmObtainAwardNotEmpty = !TextUtils.isEmpty(vmObtainAwardGetValue);
                if((dirtyFlags & 0x3008L) != 0) {
                    if(vmObtainAwardNotEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read !TextUtils.isEmpty(vm.obtainAward.getValue()) ? View.VISIBLE : View.GONE
                vmObtainAwardVisibility = ((vmObtainAwardNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.hasGoods
                        vmHasGoods = vm.getHasGoods();
                    }
                    updateLiveDataRegistration(4, vmHasGoods);


                    if (vmHasGoods != null) {
                        // read vm.hasGoods.getValue()
                        vmHasGoodsGetValue = vmHasGoods.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vm != null) {
                        // read vm.showCouponViewMore
                        vmShowCouponViewMore = vm.getShowCouponViewMore();
                    }
                    updateLiveDataRegistration(5, vmShowCouponViewMore);


                    if (vmShowCouponViewMore != null) {
                        // read vm.showCouponViewMore.getValue()
                        vmShowCouponViewMoreGetValue = vmShowCouponViewMore.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing value hides the goods
            // view-more group rather than throwing.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vm != null) {
                        // read vm.showGoodsViewMore
                        vmShowGoodsViewMore = vm.getShowGoodsViewMore();
                    }
                    updateLiveDataRegistration(6, vmShowGoodsViewMore);


                    if (vmShowGoodsViewMore != null) {
                        // read vm.showGoodsViewMore.getValue()
                        vmShowGoodsViewMoreGetValue = vmShowGoodsViewMore.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showGoodsViewMore.getValue())
                    vmShowGoodsViewMoreGetValueBoolean = ViewDataBinding.safeUnbox(vmShowGoodsViewMoreGetValue);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(vmShowGoodsViewMoreGetValueBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showGoodsViewMore.getValue()) ? View.VISIBLE : View.GONE
                vmShowGoodsViewMoreVisibility = ((vmShowGoodsViewMoreGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // A null or false login value hides the login group; true shows it.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vm != null) {
                        // read vm.isLogin
                        vmIsLogin = vm.isLogin();
                    }
                    updateLiveDataRegistration(7, vmIsLogin);


                    if (vmIsLogin != null) {
                        // read vm.isLogin.getValue()
                        vmIsLoginGetValue = vmIsLogin.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLogin.getValue())
                    vmIsLoginGetValueBoolean = ViewDataBinding.safeUnbox(vmIsLoginGetValue);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(vmIsLoginGetValueBoolean) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLogin.getValue()) ? View.VISIBLE : View.GONE
                vmIsLoginVisibility = ((vmIsLoginGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.points
                        vmPoints = vm.getPoints();
                    }
                    updateLiveDataRegistration(8, vmPoints);


                    if (vmPoints != null) {
                        // read vm.points.getValue()
                        vmPointsGetValue = vmPoints.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.playContent
                        vmPlayContent = vm.getPlayContent();
                    }
                    updateLiveDataRegistration(9, vmPlayContent);


                    if (vmPlayContent != null) {
                        // read vm.playContent.getValue()
                        vmPlayContentGetValue = vmPlayContent.getValue();
                    }
            }
            // The unboxed value sets couponTitle's visibility, while couponBottomSpace later
            // receives the raw, possibly null, Boolean through BindingAdpUtils.show.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.hasCoupon
                        vmHasCoupon = vm.getHasCoupon();
                    }
                    updateLiveDataRegistration(10, vmHasCoupon);


                    if (vmHasCoupon != null) {
                        // read vm.hasCoupon.getValue()
                        vmHasCouponGetValue = vmHasCoupon.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasCoupon.getValue())
                    vmHasCouponGetValueBoolean = ViewDataBinding.safeUnbox(vmHasCouponGetValue);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(vmHasCouponGetValueBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasCoupon.getValue()) ? View.VISIBLE : View.GONE
                vmHasCouponVisibility = ((vmHasCouponGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // The remaining-chances text is passed on as is, including null.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.leftChanceDesc
                        vmLeftChanceDesc = vm.getLeftChanceDesc();
                    }
                    updateLiveDataRegistration(11, vmLeftChanceDesc);


                    if (vmLeftChanceDesc != null) {
                        // read vm.leftChanceDesc.getValue()
                        vmLeftChanceDescGetValue = vmLeftChanceDesc.getValue();
                    }
            }
        }
        // Layout direction is checked only on a full refresh, so a direction change after the
        // first pass shows up only after invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {
                if(CommonUtil.isRtl(getRoot().getContext())) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
        }

        // The size is read only when the prize list exists; with the branch bit clear,
        // vmPrizeListSize stays 0.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (vmPrizeListGetValue != null) {
                    // read vm.prizeList.getValue().size()
                    vmPrizeListSize = vmPrizeListGetValue.size();
                }


                // the top layout is only shown once at least 8 prizes are loaded
                vmPrizeListFull = (vmPrizeListSize) >= (8);
        }

        if ((dirtyFlags & 0x3002L) != 0) {

                // The result is forced to false when the list is null. Examples: a null list gives
                // GONE; a list of 5 gives 5 >= 8, false, GONE; a list of 8 or more gives VISIBLE.
                vmPrizeListFull = ((vmPrizeListNotNull) ? (vmPrizeListFull) : (false));
            if((dirtyFlags & 0x3002L) != 0) {
                if(vmPrizeListFull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


            topLayoutVisibility = ((vmPrizeListFull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // chanceTips gets the description whenever its LiveData changes or the VM is replaced.
            TextViewBindingAdapter.setText(this.chanceTips, vmLeftChanceDescGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            BindingAdpUtils.show(this.couponBottomSpace, vmHasCouponGetValue);
            this.couponTitle.setVisibility(vmHasCouponVisibility);
        }
        // The coupon decoration and both adapters are applied together, and only on a new VM or a
        // full refresh, matching the section where they are read.
        if ((dirtyFlags & 0x3000L) != 0) {

            BindingAdpUtils.addItemDecoration(this.couponLayout, addCouponItemDecoration);
            this.couponLayout.setAdapter(couponAdapter);
            this.goodsRecyclerView.setAdapter(goodsAdapter);
        }
        // These do not depend on the VM, so they are set once per full refresh. The click
        // listeners look up mVm only at click time, so replacing the VM needs no re-attachment.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.couponViewMoreBg.setOnClickListener(mCouponViewMoreListener);
            this.goodsViewMoreBg.setOnClickListener(mGoodsViewMoreListener);
            // The play listener is handed to the included grid, which owns the play control; its
            // clicks still arrive here with id 1.
            this.gridLayout.setPlay(mPlayListener);
            // The RTL or LTR background is chosen from the same CommonUtil.isRtl check used above,
            // evaluated again at this point.
            ViewBindingAdapter.setBackground(this.myRewards, AppCompatResources.getDrawable(this.myRewards.getContext(), (CommonUtil.isRtl(getRoot().getContext())) ? (R.drawable.rounder_corner_solid_dfbd79_17dp_rtl_bg) : (R.drawable.rounder_corner_solid_dfbd79_17dp_ltr_bg)));
            this.myRewards.setOnClickListener(mMyRewardsListener);
            ViewBindingAdapter.setBackground(this.obtainAwardLayout, AppCompatResources.getDrawable(this.obtainAwardLayout.getContext(), (CommonUtil.isRtl(getRoot().getContext())) ? (R.drawable.lucky_obtain_award_rtl_bg) : (R.drawable.lucky_obtain_award_ltr_bg)));
        }
        // The raw hasGoods Boolean decides through BindingAdpUtils.show whether the goods list,
        // its divider and the "you may also like" title are shown, so the three views always
        // change together.
        if ((dirtyFlags & 0x3010L) != 0) {

            BindingAdpUtils.show(this.goodsRecyclerView, vmHasGoodsGetValue);
            BindingAdpUtils.show(this.goodsDivider, vmHasGoodsGetValue);
            BindingAdpUtils.show(this.youMayAlsoLikeTitle, vmHasGoodsGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Setting a grid variable only marks the grid dirty; the grid applies the value when
            // executeBindingsOn runs at the end of this pass.
            this.gridLayout.setIsShowBubble(vmIsShowBubbleGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.gridLayout.setPlayContent(vmPlayContentGetValue);
        }
        // The grid receives the raw list, null included, while the top layout uses the visibility
        // computed from the size check above.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.gridLayout.setPrizeList(vmPrizeListGetValue);
            this.topLayout.setVisibility(topLayoutVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            BindingAdpUtils.show(this.couponViewMoreGroup, vmShowCouponViewMoreGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.goodsViewMoreGroup.setVisibility(vmShowGoodsViewMoreVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.loginGroup.setVisibility(vmIsLoginVisibility);
        }
        // The award text and its visibility both come from the same value, so an empty award
        // clears the text and hides the view in the same pass.
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.obtainAwardLayout, vmObtainAwardGetValue);
            this.obtainAwardLayout.setVisibility(vmObtainAwardVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.pointsValue, vmPointsGetValue);
        }
        // The grid's bindings run last, so the values pushed into it above take effect in this
        // same pass.
        executeBindingsOn(gridLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. mVm is read when
        // the click happens, and a click with no VM set does nothing.
        switch(sourceId) {
            case 1: {
                LuckyDrawVM vm = mVm;
                if (vm != null) {
                    vm.play();
                }
                break;
            }
            case 2: {
                LuckyDrawVM vm = mVm;
                if (vm != null) {
                    vm.myRewardsClick();
                }
                break;
            }
            case 3: {
                LuckyDrawVM vm = mVm;
                if (vm != null) {
                    vm.onCouponViewMoreClick();
                }
                break;
            }
            case 4: {
                LuckyDrawVM vm = mVm;
                if (vm != null) {
                    vm.onGoodsViewMoreClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
