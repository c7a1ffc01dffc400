/*
 * Binds one order row on an order status page. It reads an Order and an OrderStatusPageViewModel,
 * derives texts, colors, a drawable and visibilities for the row's views, and forwards twelve
 * click sources to the view model. setVm, setOrder and changes in eight observable order fields
 * set bits in mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits
 * under the object lock, recomputes only the values whose inputs changed, and writes only the
 * matching views. Within one pass, extra branch bits record which side each condition took, so
 * later steps fetch more order data only when a compound condition needs it. The included
 * countdown tips binding is invalidated, given the lifecycle owner, checked for pending work and
 * executed together with this one.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Order;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel;
import com.prirevik.fd.utils.BindingAdpUtils;

/**
 * Implements the click listener interface so that each callback object built in the constructor
 * can report its source id back to _internalCallbackOnClick.
 */
public class ItemOrderStatusPageBindingImpl extends ItemOrderStatusPageBinding  implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves room for 37 binding slots, indices 0 to 36. The view at slot 28 contains the
        // included countdown tips layout, and that layout's binding is stored at slot 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(28
            , new String[] {"layout_order_countdown_tips"}
            , new int[] {33}
            , new int[] {com.prirevik.fd.R.layout.layout_order_countdown_tips});
        // Views that have ids but no binding expressions go to slots 34 to 36. mapBindings finds
        // them there, and the constructor passes them to the base class as the goods RecyclerView,
        // the second pay button and the triangle image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.order_goods_recyclerview, 34);
        sViewsWithIds.put(com.prirevik.fd.R.id.order_pay_btn_2, 35);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_triangle, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have binding expressions but no id, so only this class holds them. The suffix is
     * the view's slot in the bindings array; for example, mboundView10 comes from bindings[10].
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView10;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.Button mboundView27;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView30;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback233;
    /**
     * Each listener wraps this binding with a source id from 1 to 12, set in the constructor. The
     * numeric suffix minus 230 equals that id; for example, mCallback241 reports id 11.
     */
    private final android.view.View.OnClickListener mCallback234;
    private final android.view.View.OnClickListener mCallback239;
    private final android.view.View.OnClickListener mCallback231;
    private final android.view.View.OnClickListener mCallback232;
    private final android.view.View.OnClickListener mCallback237;
    private final android.view.View.OnClickListener mCallback241;
    private final android.view.View.OnClickListener mCallback238;
    private final android.view.View.OnClickListener mCallback242;
    private final android.view.View.OnClickListener mCallback235;
    private final android.view.View.OnClickListener mCallback236;
    private final android.view.View.OnClickListener mCallback240;
    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, but the constructor's call to invalidateAll replaces
     * them. In mDirtyFlags, bits 0x1 to 0x80 mirror registration slots 0 to 7, 0x100 marks a new
     * view model, 0x200 a new order and 0x400 a full rebind. No method here sets bits in
     * mDirtyFlags_1; executeBindings uses its local copy only as scratch space for branch bits.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;

    public ItemOrderStatusPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 37-slot array, including the
        // nested countdown binding. The private constructor then picks its views out of that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemOrderStatusPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots this binding uses, matching cases 0
        // to 7 of onFieldChange. Each cast must line up with the slot index that mapBindings
        // produced for that view.
        super(bindingComponent, root, 8
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.RtlImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[35]
            , (android.widget.LinearLayout) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[32]
            );
        // Clears the tag that each bound view carried so that mapBindings could locate it, which
        // leaves the view tags free again.
        this.btnReorder.setTag(null);
        this.btnWorryFreeReturn.setTag(null);
        this.btnWorryFreeReturnShipped.setTag(null);
        // Links the included countdown binding to this one as its container, so both are handled
        // as one unit.
        setContainedBinding(this.clCountdownContainer);
        this.clCountdownContainerRoot.setTag(null);
        this.editAddressNoshippedBtn.setTag(null);
        this.extraInfo.setTag(null);
        this.getPointsFlag.setTag(null);
        this.ivShippingIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.prirevik.fd.widget.FDFontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.Button) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.orderCancelNopaidBtn.setTag(null);
        this.orderCancelNoshippedBtn.setTag(null);
        this.orderDate.setTag(null);
        this.orderGoodsJumpImg.setTag(null);
        this.orderPayBtn.setTag(null);
        this.orderRecyclerGoodsParent.setTag(null);
        this.orderSn.setTag(null);
        this.orderStausText.setTag(null);
        this.orderTotalGoodsCountText.setTag(null);
        this.orderTotalPrice.setTag(null);
        this.receivedbtn.setTag(null);
        this.tvOrderEditAddressTips.setTag(null);
        this.tvOrderShippingStatusTips.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback233 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback234 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback239 = new com.prirevik.fd.generated.callback.OnClickListener(this, 9);
        mCallback231 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback232 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback237 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mCallback241 = new com.prirevik.fd.generated.callback.OnClickListener(this, 11);
        mCallback238 = new com.prirevik.fd.generated.callback.OnClickListener(this, 8);
        mCallback242 = new com.prirevik.fd.generated.callback.OnClickListener(this, 12);
        mCallback235 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback236 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback240 = new com.prirevik.fd.generated.callback.OnClickListener(this, 10);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // all click listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x400 alone. That is enough because every mask guarding a
     * first-phase computation or a view write in executeBindings includes 0x400. The included
     * binding is invalidated too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
                mDirtyFlags_1 = 0x0L;
        }
        clCountdownContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either dirty word is nonzero or the included countdown binding still has
     * work, so a caller waiting on pending bindings also waits for the nested layout.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (clCountdownContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the two typed setters and returns false for any other id. A value of
     * the wrong type fails with a ClassCastException at the cast; null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.prirevik.fd.bean.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass started by this request sees the new
     * view model. Bit 0x100 sits only in masks 0x700 and 0x7fb, so a new view model refreshes just
     * the four texts the view model formats.
     */
    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x200 appears in every 0x6xx mask. A new order therefore recomputes every value and
     * view, though not the click listeners, and re-points each observable registration slot at the
     * new order's fields during the next pass.
     */
    @Override
    public void setOrder(@Nullable com.prirevik.fd.bean.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included countdown binding, so both observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clCountdownContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration and selects the dirty bit to set. Returning true asks the base class to
     * schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderPaymentType((androidx.databinding.ObservableField<com.prirevik.fd.bean.type.PayType>) object, fieldId);
            case 1 :
                return onChangeOrderPageType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeClCountdownContainer((com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) object, fieldId);
            case 3 :
                return onChangeOrderIsNeedCommentSingleGoods((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeOrderMOrderStatusId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeOrderIsCanceledStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeOrderCommentDoneNeedShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeOrderMOrderStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all counts, which is the id ObservableField and ObservableBoolean report
     * when their value is set. The seven handlers below follow the same pattern, each with its own
     * bit, from 0x1 here up to 0x80 for slot 7.
     */
    private boolean onChangeOrderPaymentType(androidx.databinding.ObservableField<com.prirevik.fd.bean.type.PayType> OrderPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPageType(androidx.databinding.ObservableField<java.lang.Integer> OrderPageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no computation mask: 0x7fb leaves it out. A change in the included layout
     * therefore only causes a pass that ends in executeBindingsOn for that layout.
     */
    private boolean onChangeClCountdownContainer(com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding ClCountdownContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderIsNeedCommentSingleGoods(androidx.databinding.ObservableBoolean OrderIsNeedCommentSingleGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderMOrderStatusId(androidx.databinding.ObservableField<java.lang.Integer> OrderMOrderStatusId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderIsCanceledStatus(androidx.databinding.ObservableField<java.lang.Boolean> OrderIsCanceledStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderCommentDoneNeedShow(androidx.databinding.ObservableBoolean OrderCommentDoneNeedShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderMOrderStatus(androidx.databinding.ObservableField<java.lang.String> OrderMOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in phases. It first computes values whose own inputs are dirty, then resolves compound
     * conditions using the branch bits recorded along the way. It then writes each view group only
     * when that group's mask is dirty, and finally executes the included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and clearing both words under the lock means that a change arriving while this
        // pass runs sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // These are snapshots of the two variables. Every value below keeps its default of false,
        // 0 or null when its section is skipped or the order is null.
        OrderStatusPageViewModel vm = mVm;
        Order order = mOrder;
        boolean hasAddressEdit = false;
        boolean isPageType10 = false;
        boolean isStatus5 = false;
        boolean isStatus3 = false;
        boolean isStatusBelow5 = false;
        boolean isCanceled = false;
        int orderStatusTextColor = 0;
        int status6Visibility = 0;
        boolean canReorder = false;
        java.lang.String orderStatusStr = null;
        int reorderVisibility = 0;
        boolean autoReturn = false;
        boolean notPackage = false;
        java.lang.String rewardPointsFlagStr = null;
        boolean canAddressEdit = false;
        java.lang.String shippedReturnText = null;
        java.lang.String orderTime = null;
        boolean isStatus4 = false;
        int orderStatusVisibility = 0;
        java.lang.Integer orderStatusIdValue = null;
        java.lang.String returnText = null;
        java.lang.String totalPrice = null;
        boolean isStatus1 = false;
        boolean hasRefund = false;
        int refundStatus = 0;
        java.lang.Integer pageTypeValue = null;
        boolean totalReturn = false;
        java.lang.String itemsNum = null;
        java.lang.String status4Display = null;
        java.lang.String orderSnStr = null;
        ObservableField<java.lang.Integer> pageType = null;
        ObservableField<java.lang.Integer> orderStatusId = null;
        boolean notPageType10 = false;
        int goodsCountVisibility = 0;

        // The mask 0x7fb covers every input except the included layout's bit 0x4.
        if ((dirtyFlags & 0x7fbL) != 0) {

            // These order getters are not observable, so they are reread only when the order is
            // replaced or the row is fully invalidated (mask 0x600).
            if ((dirtyFlags & 0x600L) != 0) {
                boolean orderCanAddressEdit = false;
                boolean isPackage = false;

                if (order != null) {
                    orderTime = order.getOrder_time();
                    totalReturn = order.isTotalReturn();
                    orderCanAddressEdit = order.getCanAddressEdit();
                    isPackage = order.isPackage();
                    status4Display = order.getStatus4Display();
                    autoReturn = order.getAutoReturn();
                }
                if ((dirtyFlags & 0x600L) != 0) {
                    if(totalReturn) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags_1 |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags_1 |= 0x800L;
                    }
                }
                // Records the autoReturn branch in dirtyFlags_1: 0x100 when true and 0x80 when
                // false. Bit 0x80 is what lets a later step reread isTotalReturn when only
                // canReorder or the status was dirty.
                if ((dirtyFlags & 0x800000000600L) != 0) {
                    if(autoReturn) {
                            dirtyFlags_1 |= 0x100L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80L;
                    }
                }
                // Both return buttons take their text from isTotalReturn alone. True selects the
                // return-progress string and false the worry-free-return string; autoReturn is
                // merged into totalReturn only further down.
                shippedReturnText = ((totalReturn) ? (btnWorryFreeReturnShipped.getResources().getString(R.string.app_order_track_return_progress)) : (btnWorryFreeReturnShipped.getResources().getString(R.string.app_account_worry_free_return)));
                returnText = btnWorryFreeReturn.getResources().getString((totalReturn) ? R.string.app_order_track_return_progress : R.string.app_account_worry_free_return);
                canAddressEdit = ViewDataBinding.safeUnbox(Boolean.valueOf(orderCanAddressEdit));
                notPackage = !isPackage;
                // dirtyFlags_1 0x400 is set only when canAddressEdit is true. It is what lets
                // hasAddressEdit decide showEditAddressBtn right after this phase.
                if ((dirtyFlags & 0x600L) != 0) {
                    if(canAddressEdit) {
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200L;
                    }
                }
            }
            // These four texts come from the view model and stay null when vm is null. The order
            // may be null here and is handed to the view-model methods as it is.
            if ((dirtyFlags & 0x700L) != 0 && vm != null) {
                rewardPointsFlagStr = vm.getOrderRewardPointsFlagStr(order);
                totalPrice = vm.getOrderTotalPrice(order);
                orderSnStr = vm.getOrderSnStr(order);
                itemsNum = vm.getOrderItemsNum(order);
            }
            // pageType is an observable field. updateRegistration(1, ...) points slot 1 at the
            // current field, so a later set on it reaches onChangeOrderPageType. A null field or
            // value unboxes to 0, which counts as not page type 10.
            if ((dirtyFlags & 0x602L) != 0) {

                if (order != null) {
                    pageType = order.getPageType();
                }
                updateRegistration(1, pageType);
                if (pageType != null) {
                    pageTypeValue = pageType.get();
                }
                int pageTypeInt = ViewDataBinding.safeUnbox(pageTypeValue);
                isPageType10 = pageTypeInt == 10;
                notPageType10 = pageTypeInt != 10;
                if ((dirtyFlags & 0x602L) != 0) {
                    if(notPageType10) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // 4 is View.INVISIBLE, so on page type 10 the status text keeps its space; on any
                // other page type it is 0, which is VISIBLE.
                orderStatusVisibility = (notPageType10) ? 0 : 4;
            }
            // canReorder is a plain getter. It is still read under 0x612 because the reorder-area
            // rule combines it with the status and the page type.
            if ((dirtyFlags & 0x612L) != 0) {

                if (order != null) {
                    canReorder = order.getCanReorder();
                }
                if ((dirtyFlags & 0x600L) != 0) {
                    if(canReorder) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x612L) != 0) {
                    if(canReorder) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            // Bit 0x800000000000, meaning canReorder is false, is the key that
                            // later fetches autoReturn and evaluates the return-based branch of
                            // the reorder-area rule.
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // 8 is View.GONE. The result is applied only under mask 0x600, so computing 0 here
                // when just the status or page type changed has no effect on the button.
                reorderVisibility = ((dirtyFlags & 0x600L) != 0 && !canReorder) ? 8 : 0;
            }
            if ((dirtyFlags & 0x603L) != 0) {

                if (order != null) {
                    refundStatus = order.getRefundStatus();
                }
                // A null order leaves refundStatus at 0, so hasRefund is false. dirtyFlags_1 0x40,
                // meaning a refund is present, later triggers the payment-type check for the
                // extra-info link.
                hasRefund = refundStatus > 0;
                if ((dirtyFlags & 0x603L) != 0) {
                    if(hasRefund) {
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean needCommentSingleGoods = null;
                boolean needComment = false;

                if (order != null) {
                    needCommentSingleGoods = order.isNeedCommentSingleGoods();
                }
                // Slot 3 follows the order's isNeedCommentSingleGoods field. When that field is
                // true, the goods count text and its jump image become GONE (8).
                updateRegistration(3, needCommentSingleGoods);
                if (needCommentSingleGoods != null) {
                    needComment = needCommentSingleGoods.get();
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    if(needComment) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                goodsCountVisibility = (needComment) ? 8 : 0;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                // A null order gives false.
                hasAddressEdit = ViewDataBinding.safeUnbox(Boolean.valueOf(order != null ? order.getHasAddressEdit() : false));
                if ((dirtyFlags & 0x610L) != 0) {
                    if(hasAddressEdit) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            // Slot 4 tracks the order's status id, and several derived flags are computed here,
            // each under the mask of the views that use it. A null id unboxes to 0, which matches
            // no status test except status below 5.
            if ((dirtyFlags & 0x653L) != 0) {

                if (order != null) {
                    orderStatusId = order.getMOrderStatusId();
                }
                updateRegistration(4, orderStatusId);
                if (orderStatusId != null) {
                    orderStatusIdValue = orderStatusId.get();
                }
                if ((dirtyFlags & 0x613L) != 0) {
                    // Status 5 sets two bits. 0x4000 later loads hasRefund for the total label
                    // when 0x603 was clean, and 0x100000000000 later loads the payment type to
                    // test for COD.
                    isStatus5 = ViewDataBinding.safeUnbox(orderStatusIdValue) == 5;
                    if ((dirtyFlags & 0x610L) != 0) {
                        if(isStatus5) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x613L) != 0) {
                        if(isStatus5) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x652L) != 0) {
                    int orderStatusIdInt = ViewDataBinding.safeUnbox(orderStatusIdValue);
                    if ((dirtyFlags & 0x610L) != 0) {
                        isStatus3 = orderStatusIdInt == 3;
                        isStatus1 = orderStatusIdInt == 1;
                        boolean isStatus6 = orderStatusIdInt == 6;
                        if ((dirtyFlags & 0x610L) != 0) {
                            if(isStatus3) {
                                    dirtyFlags_1 |= 0x10000L;
                            }
                            else {
                                    dirtyFlags_1 |= 0x8000L;
                            }
                        }
                        if ((dirtyFlags & 0x610L) != 0) {
                            if(isStatus1) {
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x610L) != 0) {
                            if(isStatus6) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                        // Status 1 colors the status text with color_theme. Every other status,
                        // including a null id, uses color_222222.
                        if(isStatus1) {
                            orderStatusTextColor = getColorFromResource(orderStausText, R.color.color_theme);
                        }
                        else {
                            orderStatusTextColor = getColorFromResource(orderStausText, R.color.color_222222);
                        }
                        // Only status 6 makes mboundView7 visible; every other status gives GONE.
                        status6Visibility = (isStatus6) ? 0 : 8;
                    }
                    // isStatusBelow5 true sets 0x400000000, which makes the next phase compute
                    // statusAbove0 as id > 0. Together the two tests form the range 1 to 4.
                    isStatusBelow5 = orderStatusIdInt < 5;
                    if ((dirtyFlags & 0x652L) != 0) {
                        if(isStatusBelow5) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    if ((dirtyFlags & 0x612L) != 0) {
                        // When isStatus4 is true, dirtyFlags_1 0x4000000 is set so that
                        // notPageType10 is fetched for the status-4 action row. When it is false,
                        // 0x80000000 is set so that the next phase tests status 8 instead.
                        isStatus4 = orderStatusIdInt == 4;
                        if ((dirtyFlags & 0x612L) != 0) {
                            if(isStatus4) {
                                    dirtyFlags |= 0x100000000L;
                                    dirtyFlags_1 |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                                    dirtyFlags_1 |= 0x2000000L;
                            }
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x632L) != 0) {
                ObservableField<java.lang.Boolean> canceledStatus = null;

                if (order != null) {
                    canceledStatus = order.isCanceledStatus();
                }
                // Slot 5 tracks the canceled flag. When the order is not canceled, bit
                // 0x8000000000000000 makes the next phase test status 1, which yields
                // canceledOrStatus1.
                updateRegistration(5, canceledStatus);
                isCanceled = ViewDataBinding.safeUnbox(canceledStatus != null ? canceledStatus.get() : null);
                if ((dirtyFlags & 0x632L) != 0) {
                    if(isCanceled) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<java.lang.String> orderStatus = null;

                if (order != null) {
                    orderStatus = order.getMOrderStatus();
                }
                // Slot 7 supplies the status string that is written to orderStausText.
                updateRegistration(7, orderStatus);
                if (orderStatus != null) {
                    orderStatusStr = orderStatus.get();
                }
            }
        }

        // Here hasAddressEdit decides only when canAddressEdit set dirtyFlags_1 0x400. For
        // example, canAddressEdit true with hasAddressEdit false gives true. A later step forces
        // false unless mask 0x600 is dirty and canAddressEdit holds.
        boolean showEditAddressBtn = ((dirtyFlags_1 & 0x400L) != 0) ? !hasAddressEdit : false;
        // The edit-address tip shows only for status 3 after an address edit. For example, status
        // 3 with hasAddressEdit true gives true, while status 2 gives false.
        boolean showEditAddressTips = ((dirtyFlags & 0x610L) != 0 && hasAddressEdit) ? isStatus3 : false;
        ObservableField<PayType> paymentType = null;
        PayType payType = null;
        boolean isCod = false;
        boolean statusAbove0 = false;
        boolean canceledOrStatus1 = false;
        boolean isStatus4Or8 = false;
        boolean isStatus2Or3 = false;
        // Second phase. Each block below runs only if an earlier branch bit asked for its value,
        // and fetches order data that was not loaded because its own slot was clean.
        if ((dirtyFlags & 0x8000900480004000L) != 0 || (dirtyFlags_1 & 0x4008000L) != 0) {

            // Reached only for status 5. Re-registering slot 0 keeps the payment-type listener on
            // the current field. isCod is later forced false for any other status.
            if ((dirtyFlags & 0x100000000000L) != 0) {

                if (order != null) {
                    paymentType = order.getPaymentType();
                }
                updateRegistration(0, paymentType);
                if (paymentType != null) {
                    payType = paymentType.get();
                }
                isCod = payType == PayType.COD;
            }
            // dirtyFlags_1 0x4000000 is set only for status 4, so the page type is reread here
            // even when slot 1 is clean.
            if ((dirtyFlags_1 & 0x4000000L) != 0) {

                if (order != null) {
                    pageType = order.getPageType();
                }
                updateRegistration(1, pageType);
                if (pageType != null) {
                    pageTypeValue = pageType.get();
                }
                notPageType10 = ViewDataBinding.safeUnbox(pageTypeValue) != 10;
                if ((dirtyFlags & 0x602L) != 0) {
                    if(notPageType10) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // 0x4000 is set only for status 5, so hasRefund is loaded for the refund-amount label
            // even when the refund inputs were clean.
            if ((dirtyFlags & 0x4000L) != 0) {

                if (order != null) {
                    refundStatus = order.getRefundStatus();
                }
                hasRefund = refundStatus > 0;
                if ((dirtyFlags & 0x603L) != 0) {
                    if(hasRefund) {
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20L;
                    }
                }
            }
            // One status reread serves three partial tests, each guarded by the branch bit that
            // requested it: status 1 for canceledOrStatus1, status above 0 for statusAbove0, and
            // status 2 for isStatus2Or3. Status 8 is tested only when the status was not 4.
            if ((dirtyFlags & 0x8000000480000000L) != 0 || (dirtyFlags_1 & 0x8000L) != 0) {

                if (order != null) {
                    orderStatusId = order.getMOrderStatusId();
                }
                updateRegistration(4, orderStatusId);
                if (orderStatusId != null) {
                    orderStatusIdValue = orderStatusId.get();
                }
                canceledOrStatus1 = (dirtyFlags & 0x8000000000000000L) != 0 && ViewDataBinding.safeUnbox(orderStatusIdValue) == 1;
                if ((dirtyFlags & 0x480000000L) != 0 || (dirtyFlags_1 & 0x8000L) != 0) {
                    int orderStatusIdInt = ViewDataBinding.safeUnbox(orderStatusIdValue);
                    statusAbove0 = (dirtyFlags & 0x400000000L) != 0 && orderStatusIdInt > 0;
                    isStatus2Or3 = (dirtyFlags_1 & 0x8000L) != 0 && orderStatusIdInt == 2;
                    if ((dirtyFlags & 0x80000000L) != 0) {
                        isStatus4Or8 = orderStatusIdInt == 8;
                    }
                }
            }
            // Reached when canReorder is false. autoReturn decides whether the return-based
            // reorder rule can continue at once (dirtyFlags_1 0x100) or totalReturn must be reread
            // (0x80).
            if ((dirtyFlags & 0x800000000000L) != 0) {

                if (order != null) {
                    autoReturn = order.getAutoReturn();
                }
                if ((dirtyFlags & 0x800000000600L) != 0) {
                    if(autoReturn) {
                            dirtyFlags_1 |= 0x100L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80L;
                    }
                }
            }
        }
        java.lang.String totalLabel = null;
        if ((dirtyFlags & 0x610L) != 0) {
            // For example, status 5 with refundStatus 2 selects the refund-amount string for
            // mboundView10. Status 5 with refundStatus 0, or any other status, selects the
            // order-total string.
            boolean showRefundAmount = isStatus5 && hasRefund;
            // Completes isStatus2Or3 as status 2 or status 3. Outside mask 0x610 it is reset to
            // false, because mboundView16 is not written then.
            if (isStatus3) {
                isStatus2Or3 = true;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if(showRefundAmount) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            totalLabel = ((showRefundAmount) ? (mboundView10.getResources().getString(R.string.app_refund_amount)) : (mboundView10.getResources().getString(R.string.app_order_total)));
        }
        else {
            isStatus2Or3 = false;
        }
        boolean showStatus4Actions = false;
        if ((dirtyFlags & 0x612L) != 0) {
            if (isStatus4) {
                isStatus4Or8 = true;
            }
            // The status-4 action row needs status 4 and a page type other than 10. In the same
            // step, isStatus4Or8 becomes true for status 4 or status 8.
            showStatus4Actions = (isStatus4) ? notPageType10 : false;
            if ((dirtyFlags & 0x612L) != 0) {
                if(isStatus4Or8) {
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000000L;
                }
            }
        }
        else {
            isStatus4Or8 = false;
        }
        if ((dirtyFlags & 0x652L) != 0) {
            // statusAbove0 ends as 0 < id < 5. For example, id 3 gives true, while id 0 and id 6
            // give false.
            if (!isStatusBelow5) {
                statusAbove0 = false;
            }
            if ((dirtyFlags & 0x652L) != 0) {
                if(statusAbove0) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            statusAbove0 = false;
        }
        if ((dirtyFlags & 0x613L) != 0) {
            // isCod ends as true only for an order in status 5 whose payment type is PayType.COD.
            if (!isStatus5) {
                isCod = false;
            }
            if ((dirtyFlags & 0x613L) != 0) {
                if(isCod) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        else {
            isCod = false;
        }
        if ((dirtyFlags & 0x632L) != 0) {
            // canceledOrStatus1 ends as "canceled or status 1". When it is false, dirtyFlags_1
            // 0x800000 is set so that isPageType10 is reread for the points-flag rule.
            if (isCanceled) {
                canceledOrStatus1 = true;
            }
            if ((dirtyFlags & 0x632L) != 0) {
                if(canceledOrStatus1) {
                        dirtyFlags_1 |= 0x1000000L;
                }
                else {
                        dirtyFlags_1 |= 0x800000L;
                }
            }
        }
        else {
            canceledOrStatus1 = false;
        }
        // Finishes showEditAddressBtn as canAddressEdit && !hasAddressEdit, evaluated only when
        // the order or the whole row is dirty.
        if ((dirtyFlags & 0x600L) == 0 || !canAddressEdit) {
            showEditAddressBtn = false;
        }
        // autoReturn was false, so totalReturn alone decides the return rule. It is reread here in
        // case only canReorder, the status or the page type was dirty.
        if ((dirtyFlags_1 & 0x80L) != 0) {
            if (order != null) {
                totalReturn = order.isTotalReturn();
            }
            if ((dirtyFlags & 0x600L) != 0) {
                if(totalReturn) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags_1 |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags_1 |= 0x800L;
                }
            }
        }
        if ((dirtyFlags_1 & 0x800000L) != 0) {
            if (order != null) {
                pageType = order.getPageType();
            }
            updateRegistration(1, pageType);
            if (pageType != null) {
                pageTypeValue = pageType.get();
            }
            isPageType10 = ViewDataBinding.safeUnbox(pageTypeValue) == 10;
        }
        // Reached only for COD orders in status 5. If the order is null, the refundStatus loaded
        // earlier is used.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            hasRefund = (order != null ? order.getRefundStatus() : refundStatus) > 0;
            if ((dirtyFlags & 0x603L) != 0) {
                if(hasRefund) {
                        dirtyFlags_1 |= 0x40L;
                }
                else {
                        dirtyFlags_1 |= 0x20L;
                }
            }
        }
        boolean isStatus4Or8Or9 = false;
        // Reached when the status is neither 4 nor 8. It tests status 9, and the step after it
        // completes isStatus4Or8Or9 as status 4, 8 or 9.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            if (order != null) {
                orderStatusId = order.getMOrderStatusId();
            }
            updateRegistration(4, orderStatusId);
            if (orderStatusId != null) {
                orderStatusIdValue = orderStatusId.get();
            }
            isStatus4Or8Or9 = ViewDataBinding.safeUnbox(orderStatusIdValue) == 9;
        }
        boolean activeOrCommentDone = false;
        // commentDoneNeedShow is read through slot 6 only when statusAbove0 is false.
        // activeOrCommentDone therefore ends as "id 1 to 4, or the comment-done flag".
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableBoolean commentDoneNeedShow = null;
            if (order != null) {
                commentDoneNeedShow = order.getCommentDoneNeedShow();
            }
            updateRegistration(6, commentDoneNeedShow);
            if (commentDoneNeedShow != null) {
                activeOrCommentDone = commentDoneNeedShow.get();
            }
        }
        if ((dirtyFlags & 0x652L) != 0) {
            if (statusAbove0) {
                activeOrCommentDone = true;
            }
            if ((dirtyFlags & 0x652L) != 0) {
                if(activeOrCommentDone) {
                        dirtyFlags_1 |= 0x10L;
                }
                else {
                        dirtyFlags_1 |= 0x8L;
                }
            }
        }
        else {
            activeOrCommentDone = false;
        }
        boolean codRefund = false;
        if ((dirtyFlags & 0x613L) != 0) {
            // codRefund means a COD order in status 5 with a refund. When it is false,
            // dirtyFlags_1 0x2000 is set so that isPageType10 is reread for the total-label rule.
            codRefund = (isCod) ? hasRefund : false;
            if ((dirtyFlags & 0x613L) != 0) {
                if(codRefund) {
                        dirtyFlags_1 |= 0x4000L;
                }
                else {
                        dirtyFlags_1 |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x612L) != 0) {
            if (isStatus4Or8) {
                isStatus4Or8Or9 = true;
            }
            if ((dirtyFlags & 0x612L) != 0) {
                if(isStatus4Or8Or9) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        else {
            isStatus4Or8Or9 = false;
        }
        int returnBtnVisibility = 0;
        Drawable reorderBackground = null;
        int reorderTextColor = 0;
        // The mask 0x800000000600 runs this block for an order change or when canReorder is false.
        if ((dirtyFlags & 0x800000000600L) != 0) {
            // from here on totalReturn also covers an automatic return
            if (autoReturn) {
                totalReturn = true;
            }
            if ((dirtyFlags & 0x600L) != 0) {
                if(totalReturn) {
                        dirtyFlags = dirtyFlags | 0x400000000000000L | 0x1000000000000000L;
                        dirtyFlags_1 |= 0x400000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x200000000000000L | 0x800000000000000L;
                        dirtyFlags_1 |= 0x200000L;
                }
            }
            // With canReorder false, a returning order sets dirtyFlags_1 0x4, so status 4 is
            // tested next on the way to the reorder-area result.
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if(totalReturn) {
                        dirtyFlags_1 |= 0x4L;
                }
                else {
                        dirtyFlags_1 |= 0x2L;
                }
            }
            // A returning order, total or automatic, gets white text on the solid rounded drawable
            // and shows both return buttons. Any other order gets color_111111 text on
            // shape_cancel_btn, and both return buttons are GONE (8).
            if ((dirtyFlags & 0x600L) != 0) {
                if(totalReturn) {
                    reorderTextColor = getColorFromResource(btnReorder, R.color.white);
                }
                else {
                    reorderTextColor = getColorFromResource(btnReorder, R.color.color_111111);
                }
                returnBtnVisibility = (totalReturn) ? 0 : 8;
                if(totalReturn) {
                    reorderBackground = AppCompatResources.getDrawable(btnReorder.getContext(), R.drawable.rounder_corner_solid_03a65b_3);
                }
                else {
                    reorderBackground = AppCompatResources.getDrawable(btnReorder.getContext(), R.drawable.shape_cancel_btn);
                }
            }
        }
        else {
            totalReturn = false;
        }
        int pointsFlagVisibility = 0;
        if ((dirtyFlags & 0x632L) != 0) {
            // The points flag hides for canceled orders, for status 1 or for page type 10. For
            // example, a non-canceled status 2 order on page type 3 shows it (0).
            boolean hidePointsFlag = (canceledOrStatus1) ? true : isPageType10;
            if ((dirtyFlags & 0x632L) != 0) {
                if(hidePointsFlag) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            pointsFlagVisibility = (hidePointsFlag) ? 8 : 0;
        }
        boolean notCod = false;
        // Reached when a refund is present. notCod ends as "refunded and not paid by COD". When
        // the order is null, the field or value loaded earlier is reused.
        if ((dirtyFlags_1 & 0x40L) != 0) {
            ObservableField<PayType> paymentTypeField = order != null ? order.getPaymentType() : paymentType;
            updateRegistration(0, paymentTypeField);
            notCod = (paymentTypeField != null ? paymentTypeField.get() : payType) != PayType.COD;
        }
        if ((dirtyFlags_1 & 0x2008L) != 0) {
            if (order != null) {
                pageType = order.getPageType();
            }
            updateRegistration(1, pageType);
            if (pageType != null) {
                pageTypeValue = pageType.get();
            }
            isPageType10 = ViewDataBinding.safeUnbox(pageTypeValue) == 10;
        }
        boolean notStatus4 = false;
        // notStatus4 is tested only when canReorder is false and the order is returning; the step
        // further down forces it false otherwise. It continues the chain that ends in
        // showReorderArea.
        if ((dirtyFlags_1 & 0x4L) != 0) {
            if (order != null) {
                orderStatusId = order.getMOrderStatusId();
            }
            updateRegistration(4, orderStatusId);
            if (orderStatusId != null) {
                orderStatusIdValue = orderStatusId.get();
            }
            notStatus4 = ViewDataBinding.safeUnbox(orderStatusIdValue) != 4;
        }
        boolean hasStatus4Display = false;
        // For status 4, 8 or 9, the status-4 display text decides the shipping tips; an empty or
        // null string gives false.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (order != null) {
                status4Display = order.getStatus4Display();
            }
            hasStatus4Display = !TextUtils.isEmpty(status4Display);
        }
        if ((dirtyFlags & 0x612L) != 0) {
            if (!isStatus4Or8Or9) {
                hasStatus4Display = false;
            }
            if ((dirtyFlags & 0x612L) != 0) {
                if(hasStatus4Display) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            hasStatus4Display = false;
        }
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (!totalReturn) {
                notStatus4 = false;
            }
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if(notStatus4) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        else {
            notStatus4 = false;
        }
        int dividerVisibility = 0;
        if ((dirtyFlags & 0x652L) != 0) {
            // For example, status 6 with comment-done false on page type 3 gives GONE. Status 2
            // gives VISIBLE, and so does page type 10 with any status.
            boolean showDivider = (activeOrCommentDone) ? true : isPageType10;
            if ((dirtyFlags & 0x652L) != 0) {
                if(showDivider) {
                        dirtyFlags_1 |= 0x40000L;
                }
                else {
                        dirtyFlags_1 |= 0x20000L;
                }
            }
            dividerVisibility = (!showDivider) ? 8 : 0;
        }
        if ((dirtyFlags & 0x603L) != 0) {
            if (!hasRefund) {
                notCod = false;
            }
            if ((dirtyFlags & 0x603L) != 0) {
                if(notCod) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        else {
            notCod = false;
        }
        boolean showTotalLabel = false;
        // showTotalLabel is false for a refunded COD order in status 5, or on page type 10.
        if ((dirtyFlags & 0x613L) != 0) {
            showTotalLabel = !((codRefund) ? true : isPageType10);
        }
        // Both 0x40000000 (notCod true) and 0x100000 (a status-4 display is present) need
        // notPageType10, so it is reread here when slot 1 was clean.
        if ((dirtyFlags & 0x40100000L) != 0) {
            if (order != null) {
                pageType = order.getPageType();
            }
            updateRegistration(1, pageType);
            if (pageType != null) {
                pageTypeValue = pageType.get();
            }
            notPageType10 = ViewDataBinding.safeUnbox(pageTypeValue) != 10;
            if ((dirtyFlags & 0x602L) != 0) {
                if(notPageType10) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        boolean notStatus8 = false;
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (order != null) {
                orderStatusId = order.getMOrderStatusId();
            }
            updateRegistration(4, orderStatusId);
            if (orderStatusId != null) {
                orderStatusIdValue = orderStatusId.get();
            }
            notStatus8 = ViewDataBinding.safeUnbox(orderStatusIdValue) != 8;
        }
        int shippingTipsVisibility = 0;
        if ((dirtyFlags & 0x612L) != 0) {
            // For example, status 8 with a non-empty status-4 display on page type 0 makes the
            // tips container visible (0); on page type 10 it is GONE.
            boolean showShippingTips = (hasStatus4Display) ? notPageType10 : false;
            if ((dirtyFlags & 0x612L) != 0) {
                if(showShippingTips) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            shippingTipsVisibility = (showShippingTips) ? 0 : 8;
        }
        // The extra-info flag needs a refunded non-COD order outside page type 10, and it is only
        // written when mask 0x603 is dirty.
        boolean showExtraInfo = ((dirtyFlags & 0x603L) != 0 && notCod) ? notPageType10 : false;
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (!notStatus4) {
                notStatus8 = false;
            }
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if(notStatus8) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
        }
        else {
            notStatus8 = false;
        }
        boolean showReorderArea = false;
        // At this point showReorderArea means: canReorder is false, the order is returning, and
        // the status is not 4, 8 or 9.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            ObservableField<java.lang.Integer> orderStatusIdField = order != null ? order.getMOrderStatusId() : orderStatusId;
            updateRegistration(4, orderStatusIdField);
            showReorderArea = ViewDataBinding.safeUnbox(orderStatusIdField != null ? orderStatusIdField.get() : orderStatusIdValue) != 9;
        }
        if ((dirtyFlags & 0x800000000000L) == 0 || !notStatus8) {
            showReorderArea = false;
        }
        if ((dirtyFlags & 0x612L) != 0) {
            // canReorder alone also shows the area. For example, canReorder false with totalReturn
            // true and status 6 gives true, while status 8 gives false.
            if (canReorder) {
                showReorderArea = true;
            }
            if ((dirtyFlags & 0x612L) != 0) {
                if(showReorderArea) {
                        dirtyFlags_1 |= 0x100000L;
                }
                else {
                        dirtyFlags_1 |= 0x80000L;
                }
            }
        }
        else {
            showReorderArea = false;
        }
        // dirtyFlags_1 0x100000 marks showReorderArea as true, which is the only case where
        // notPageType10 matters for the action row.
        if ((dirtyFlags_1 & 0x100000L) != 0) {
            ObservableField<java.lang.Integer> pageTypeField = order != null ? order.getPageType() : pageType;
            updateRegistration(1, pageTypeField);
            notPageType10 = ViewDataBinding.safeUnbox(pageTypeField != null ? pageTypeField.get() : pageTypeValue) != 10;
            if ((dirtyFlags & 0x602L) != 0) {
                if(notPageType10) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        int actionsVisibility = 0;
        if ((dirtyFlags & 0x612L) != 0) {
            // The action row is visible only when the reorder area applies and the page type is
            // not 10.
            boolean showActions = (showReorderArea) ? notPageType10 : false;
            if ((dirtyFlags & 0x612L) != 0) {
                if(showActions) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            actionsVisibility = (showActions) ? 0 : 8;
        }
        // Final phase. Each group writes its views only under the mask its inputs were computed
        // under, so a clean group keeps the values it was last given.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindingAdapter.setBackground(this.btnReorder, reorderBackground);
            this.btnReorder.setTextColor(reorderTextColor);
            this.btnReorder.setVisibility(reorderVisibility);
            TextViewBindingAdapter.setText(this.btnWorryFreeReturn, returnText);
            this.btnWorryFreeReturn.setVisibility(returnBtnVisibility);
            TextViewBindingAdapter.setText(this.btnWorryFreeReturnShipped, shippedReturnText);
            this.btnWorryFreeReturnShipped.setVisibility(returnBtnVisibility);
            BindingAdpUtils.show(this.editAddressNoshippedBtn, showEditAddressBtn);
            BindingAdpUtils.show(this.ivShippingIcon, notPackage);
            TextViewBindingAdapter.setText(this.orderDate, orderTime);
            TextViewBindingAdapter.setText(this.tvOrderShippingStatusTips, status4Display);
        }
        // Listeners are attached only on full invalidation. The callbacks read mVm and mOrder when
        // clicked, so later setVm or setOrder calls need no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.btnReorder.setOnClickListener(mCallback241);
            this.btnWorryFreeReturn.setOnClickListener(mCallback240);
            this.btnWorryFreeReturnShipped.setOnClickListener(mCallback238);
            this.editAddressNoshippedBtn.setOnClickListener(mCallback235);
            this.extraInfo.setOnClickListener(mCallback231);
            this.mboundView20.setOnClickListener(mCallback237);
            this.mboundView27.setOnClickListener(mCallback242);
            this.orderCancelNopaidBtn.setOnClickListener(mCallback234);
            this.orderCancelNoshippedBtn.setOnClickListener(mCallback236);
            this.orderPayBtn.setOnClickListener(mCallback233);
            this.orderRecyclerGoodsParent.setOnClickListener(mCallback232);
            this.receivedbtn.setOnClickListener(mCallback239);
        }
        if ((dirtyFlags & 0x603L) != 0) {
            BindingAdpUtils.show(this.extraInfo, showExtraInfo);
        }
        // Applied under 0x700, so a new view model alone refreshes these texts; with a null vm
        // they are set to null.
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.getPointsFlag, rewardPointsFlagStr);
            TextViewBindingAdapter.setText(this.orderSn, orderSnStr);
            TextViewBindingAdapter.setText(this.orderTotalGoodsCountText, itemsNum);
            TextViewBindingAdapter.setText(this.orderTotalPrice, totalPrice);
        }
        if ((dirtyFlags & 0x632L) != 0) {
            this.getPointsFlag.setVisibility(pointsFlagVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, totalLabel);
            BindingAdpUtils.show(this.mboundView13, isStatus1);
            BindingAdpUtils.show(this.mboundView16, isStatus2Or3);
            this.mboundView7.setVisibility(status6Visibility);
            this.orderStausText.setTextColor(orderStatusTextColor);
            BindingAdpUtils.show(this.tvOrderEditAddressTips, showEditAddressTips);
        }
        if ((dirtyFlags & 0x613L) != 0) {
            // mboundView10 gets its text under mask 0x610 and this show flag under mask 0x613.
            BindingAdpUtils.show(this.mboundView10, showTotalLabel);
        }
        if ((dirtyFlags & 0x652L) != 0) {
            this.mboundView12.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x612L) != 0) {
            BindingAdpUtils.show(this.mboundView19, showStatus4Actions);
            this.mboundView23.setVisibility(actionsVisibility);
            this.mboundView30.setVisibility(shippingTipsVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // mboundView26 gets isPageType10, while orderDate and orderTotalPrice get its
            // negation.
            BindingAdpUtils.show(this.mboundView26, isPageType10);
            BindingAdpUtils.show(this.orderDate, notPageType10);
            this.orderStausText.setVisibility(orderStatusVisibility);
            BindingAdpUtils.show(this.orderTotalPrice, notPageType10);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.orderGoodsJumpImg.setVisibility(goodsCountVisibility);
            this.orderTotalGoodsCountText.setVisibility(goodsCountVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.orderStausText, orderStatusStr);
        }

        // Runs the included countdown layout's pending bindings last, after this row's views are
        // updated.
        executeBindingsOn(clCountdownContainer);
    }

    /**
     * Maps the clicked view's source id to a view-model call, reading mVm and mOrder at click
     * time; a null view model makes every click a no-op. Ids 2, 11 and 12 also need a non-null
     * order because they read its order number. The other cases pass the order even when it is
     * null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onExtraInfoClick(order);
                }
                break;
            }
            case 2: {
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null && order != null) {
                    vm.onSingleOrderClick(order.getOrder_sn());
                }
                break;
            }
            case 3: {
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onUnPaidPayClick(order);
                }
                break;
            }
            case 4: {
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onUnPaidCancelClick(order);
                }
                break;
            }
            case 5: {
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onPreParingEditAddressClick(order);
                }
                break;
            }
            case 6: {
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onPreParingCancelClick(order);
                }
                break;
            }
            // The question-mark image, mboundView20, calls the view model without passing the
            // order.
            case 7: {
                OrderStatusPageViewModel vm = mVm;
                if (vm != null) {
                    vm.onQuestionMarkClick();
                }
                break;
            }
            case 8: {
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onWorryFreeReturnClick(order);
                }
                break;
            }
            case 9: {
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onReceiveGoodsClick(order);
                }
                break;
            }
            // Id 10 comes from btnWorryFreeReturn and id 8 from btnWorryFreeReturnShipped; both
            // call the same handler with the current order.
            case 10: {
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null) {
                    vm.onWorryFreeReturnClick(order);
                }
                break;
            }
            case 11: {
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null && order != null) {
                    // Reached from btnReorder. The empty first argument, the order number and the
                    // order's status id are passed to the view model as they are.
                    vm.onReorderClick("", order.getOrder_sn(), order.getOrder_status_id());
                }
                break;
            }
            case 12: {
                OrderStatusPageViewModel vm = mVm;
                Order order = mOrder;
                if (vm != null && order != null) {
                    vm.onViewDetailCLick(order.getOrder_sn());
                }
                break;
            }
            // An unknown source id is ignored.
            default:
                break;
        }
    }
}
