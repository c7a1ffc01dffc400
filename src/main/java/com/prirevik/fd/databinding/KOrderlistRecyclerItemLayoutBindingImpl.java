/*
 * Binds one order row of a list to an OrderStatusListPL.Module and sends the row's button taps to
 * an OrderStatusListPLClickEvent. Setting either variable, or a change in one of the module's
 * observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, recomputes only the values whose inputs are marked, and pushes them to
 * the views. The order's status id drives most of the row: which action rows show, the status text
 * colour, the countdown tips and the progress view at mboundView10. Taps go through seven fixed
 * listeners that read the current click handler only when tapped, and the included countdown-tips
 * binding is kept in step on invalidation, lifecycle changes and execution.
 */
package com.prirevik.fd.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Order;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.kotlin.module.order.OrderStatusListPL;
import com.prirevik.fd.utils.BindingAdpUtils;

public class KOrderlistRecyclerItemLayoutBindingImpl extends KOrderlistRecyclerItemLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total number of view slots that mapBindings fills, the same count the public
        // constructor passes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The countdown-tips layout sits inside the view at slot 20 (clCountdownContainerRoot),
        // and its binding is stored at slot 23, the slot the constructor casts to
        // LayoutOrderCountdownTipsBinding.
        sIncludes.setIncludes(20, 
            new String[] {"layout_order_countdown_tips"},
            new int[] {23},
            new int[] {com.prirevik.fd.R.layout.layout_order_countdown_tips});
        // Views that carry an id but no binding expression get slots 24 to 27, so mapBindings can
        // still hand them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.order_goods_recyclerview, 24);
        sViewsWithIds.put(com.prirevik.fd.R.id.order_pay_btn_2, 25);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_triangle, 26);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_shipping_icon, 27);
    }
    /**
     * Holds pending-change bits, and the constructor's invalidateAll replaces this all-ones start
     * with 0x200. Bits 0x1 to 0x40 mark the seven observable slots of onFieldChange, 0x80 the
     * module, 0x100 the click handler and 0x200 a full rebind. Higher bits are only ever set on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views that have no public field are held here under their slot number, so mboundView10
     * is bindings[10]. Each is assigned once in the constructor.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private final View.OnClickListener mCallback124;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on. mCallback120 is
     * source 1, and the numbers rise in step up to mCallback126 as source 7.
     */
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback121;
    private final View.OnClickListener mCallback126;
    private final View.OnClickListener mCallback122;
    private final View.OnClickListener mCallback123;

    /**
     * Lets mapBindings walk the inflated root and collect the 28 views by tag and id, then hands
     * the array to the private constructor.
     */
    public KOrderlistRecyclerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private KOrderlistRecyclerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can register listeners in, the local
        // field ids 0 to 6 handled by onFieldChange.
        super(bindingComponent, root, 7
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.RtlImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            );
        // Clearing each bound view's tag drops the marker that mapBindings used to find it.
        // setRootTag below then ties this binding to the root view.
        this.btnReorder.setTag(null);
        // Registers the included countdown binding as a child of this one.
        setContainedBinding(this.clCountdownContainer);
        this.clCountdownContainerRoot.setTag(null);
        this.getPointsFlag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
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
        this.tvOrderShippingStatusTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 5);
        // The listeners are created once and survive every rebind, which is why a new click
        // handler needs no reattachment.
        mCallback120 = new OnClickListener(this, 1);
        mCallback125 = new OnClickListener(this, 6);
        mCallback121 = new OnClickListener(this, 2);
        mCallback126 = new OnClickListener(this, 7);
        mCallback122 = new OnClickListener(this, 3);
        mCallback123 = new OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings sets listeners, fonts and all
        // values.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x200, which each change mask in executeBindings includes. It
     * then forwards the invalidation to the included binding before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: pending partial bits can be dropped because 0x200
                // already forces every group to recompute.
                mDirtyFlags = 0x200L;
        }
        clCountdownContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included countdown binding has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clCountdownContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the module and orderClick variable ids. For any other id nothing is stored and
     * false is returned, so the caller can tell the variable does not belong to this layout.
     * Passing the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((OrderStatusListPL.Module) variable);
        }
        else if (BR.orderClick == variableId) {
            setOrderClick((OrderStatusListPL.OrderStatusListPLClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable OrderStatusListPL.Module Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setOrderClick(@Nullable OrderStatusListPL.OrderStatusListPLClickEvent OrderClick) {
        this.mOrderClick = OrderClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.orderClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clCountdownContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleMOrderMOrderStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModuleIsNeedCommentSingleGoods((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModuleMOrderMOrderStatusId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModuleIsOrderCanReorder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeClCountdownContainer((LayoutOrderCountdownTipsBinding) object, fieldId);
            case 5 :
                return onChangeModuleMOrderIsCanceledStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModuleCommentDoneNeedShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleMOrderMOrderStatus(androidx.databinding.ObservableField<java.lang.String> ModuleMOrderMOrderStatus, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set and
        // ObservableBoolean.set send) marks the slot dirty; a notification for any specific
        // property id is ignored. The same rule holds for each handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsNeedCommentSingleGoods(androidx.databinding.ObservableBoolean ModuleIsNeedCommentSingleGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMOrderMOrderStatusId(androidx.databinding.ObservableField<java.lang.Integer> ModuleMOrderMOrderStatusId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsOrderCanReorder(androidx.databinding.ObservableBoolean ModuleIsOrderCanReorder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is set when the included binding reports a change, but no mask in executeBindings
     * tests it. The included binding is run through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeClCountdownContainer(LayoutOrderCountdownTipsBinding ClCountdownContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMOrderIsCanceledStatus(androidx.databinding.ObservableField<java.lang.Boolean> ModuleMOrderIsCanceledStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleCommentDoneNeedShow(androidx.databinding.ObservableBoolean ModuleCommentDoneNeedShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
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
        // Snapshots both variables once, so a setter on another thread cannot change them partway
        // through the pass.
        OrderStatusListPL.Module module = mModule;
        OrderStatusListPL.OrderStatusListPLClickEvent orderClick = mOrderClick;
        java.lang.String moduleMOrderTotal = null;
        java.lang.String moduleMOderSnStr = null;
        java.lang.String moduleMItems = null;
        Order moduleMOrder = null;
        java.lang.String moduleMOrderMOrderStatus = null;
        java.lang.String moduleMOrderStatus4Display = null;
        java.lang.String moduleMOrderOrderTime = null;
        int moduleMOrderOrderStatusId = 0;
        boolean statusIs1 = false;
        boolean statusIs3 = false;
        boolean statusIs4 = false;
        boolean statusBelow5 = false;
        int statusTextColor = 0;
        int mboundView6Visibility = 0;
        int getPointsFlagVisibility = 0;
        int goodsCountVisibility = 0;
        int btnReorderVisibility = 0;
        boolean hasStatusTips = false;
        boolean statusAbove0 = false;
        boolean showCancelShipped = false;
        int countdownVisibility = 0;
        boolean inProgress = false;
        boolean showMboundView10 = false;
        int mboundView10Visibility = 0;

        // 0x2ef covers every input except the click handler (0x100) and the included binding
        // (0x10). If only those two changed, no value is computed.
        if ((dirtyFlags & 0x2efL) != 0) {

            // The plain module fields (total, serial string, items, order time, status4Display,
            // order_status_id) are not observable, so they are re-read only on a module change or
            // a full rebind (0x280).
            if ((dirtyFlags & 0x280L) != 0) {
                Order order = null;
                if (module != null) {
                    moduleMOrderTotal = module.getMOrderTotal();
                    moduleMOderSnStr = module.getMOderSnStr();
                    moduleMItems = module.getMItems();
                    order = module.getMOrder();
                }

                // read module.mOrder.order_status_id == 6
                boolean statusIs6 = (order != null ? order.getOrder_status_id() : 0) == 6;
                if (statusIs6) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                mboundView6Visibility = statusIs6 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Reads mOrder once for the groups below: status text 0x281, status id 0x2c4 and
            // canceled 0x2a0. 0x2e5 is their union.
            if ((dirtyFlags & 0x2e5L) != 0) {
                    if (module != null) {
                        // read module.mOrder
                        moduleMOrder = module.getMOrder();
                    }

                    if ((dirtyFlags & 0x281L) != 0) {
                            ObservableField<java.lang.String> orderStatusField = null;
                            if (moduleMOrder != null) {
                                // read module.mOrder.mOrderStatus
                                orderStatusField = moduleMOrder.getMOrderStatus();
                            }
                            // Points slot 0 at this order's status-text field, so the listener
                            // moves off the previous field. Passing null (no order) just drops the
                            // registration.
                            updateRegistration(0, orderStatusField);
                            if (orderStatusField != null) {
                                moduleMOrderMOrderStatus = orderStatusField.get();
                            }
                    }
                    // status4Display feeds the shipping-tips text. It is fetched again at the
                    // 0x20000 step for status 4.
                    if ((dirtyFlags & 0x280L) != 0 && moduleMOrder != null) {
                                // read module.mOrder.status4Display
                                moduleMOrderStatus4Display = moduleMOrder.getStatus4Display();
                                // read module.mOrder.orderTime
                                moduleMOrderOrderTime = moduleMOrder.getOrder_time();
                    }
                    // 0x2c4 adds the commentDoneNeedShow bit 0x40 to the status-id group because
                    // mboundView10 depends on both.
                    if ((dirtyFlags & 0x2c4L) != 0) {
                            ObservableField<java.lang.Integer> orderStatusIdField = null;
                            if (moduleMOrder != null) {
                                // read module.mOrder.mOrderStatusId
                                orderStatusIdField = moduleMOrder.getMOrderStatusId();
                            }
                            updateRegistration(2, orderStatusIdField);

                            // read module.mOrder.mOrderStatusId.get()
                            moduleMOrderOrderStatusId = ViewDataBinding.safeUnbox(orderStatusIdField != null ? orderStatusIdField.get() : null);

                            // These tests rerun only when the status id, the module or everything
                            // changes. With just 0x40 set they stay false, and every view that
                            // uses them is updated only under 0x284.
                            if ((dirtyFlags & 0x284L) != 0) {
                                statusIs3 = moduleMOrderOrderStatusId == 3;
                                statusIs4 = moduleMOrderOrderStatusId == 4;
                                statusIs1 = moduleMOrderOrderStatusId == 1;

                                // Each test records its side for later steps: 0x8000000 or
                                // 0x4000000 for status 3, 0x20000 or 0x10000 for status 4, and
                                // 0x20000000 or 0x10000000 for status 1.
                                if (statusIs3) {
                                        dirtyFlags |= 0x8000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000L;
                                }
                                if (statusIs4) {
                                        dirtyFlags |= 0x20000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000L;
                                }
                                if (statusIs1) {
                                        dirtyFlags |= 0x20000000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000000L;
                                }

                                // read module.mOrder.mOrderStatusId.get() == 1 ? @color/color_theme : @color/color_222222
                                statusTextColor = getColorFromResource(orderStausText, statusIs1 ? R.color.color_theme : R.color.color_222222);
                            }

                            // read module.mOrder.mOrderStatusId.get() < 5
                            statusBelow5 = moduleMOrderOrderStatusId < 5;
                            // 0x200000 records id < 5, so the later statusAbove0 test only counts
                            // on that branch.
                            if (statusBelow5) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                    }
                    // A canceled order hides getPointsFlag. A null field unboxes to false and
                    // keeps the flag visible.
                    if ((dirtyFlags & 0x2a0L) != 0) {
                            ObservableField<java.lang.Boolean> canceledStatusField = null;
                            if (moduleMOrder != null) {
                                // read module.mOrder.isCanceledStatus
                                canceledStatusField = moduleMOrder.isCanceledStatus();
                            }
                            updateRegistration(5, canceledStatusField);

                            boolean canceled = ViewDataBinding.safeUnbox(canceledStatusField != null ? canceledStatusField.get() : null);
                            if (canceled) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }

                            // read module.mOrder.isCanceledStatus.get() ? View.GONE : View.VISIBLE
                            getPointsFlagVisibility = canceled ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
            }
            // When the module asks for a single-goods comment, both the total goods count text and
            // the jump arrow are hidden. A null observable reads as false, and they stay visible.
            if ((dirtyFlags & 0x282L) != 0) {
                    ObservableBoolean moduleIsNeedCommentSingleGoods = null;
                    if (module != null) {
                        // read module.isNeedCommentSingleGoods
                        moduleIsNeedCommentSingleGoods = module.isNeedCommentSingleGoods();
                    }
                    updateRegistration(1, moduleIsNeedCommentSingleGoods);

                    boolean needComment = false;
                    if (moduleIsNeedCommentSingleGoods != null) {
                        needComment = moduleIsNeedCommentSingleGoods.get();
                    }
                    if (needComment) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }

                    // read module.isNeedCommentSingleGoods.get() ? View.GONE : View.VISIBLE
                    goodsCountVisibility = needComment ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // btnReorder shows only when the module's reorder flag is true; a null flag hides it.
            if ((dirtyFlags & 0x288L) != 0) {
                    ObservableBoolean moduleIsOrderCanReorder = null;
                    if (module != null) {
                        // read module.mIsOrderCanReorder
                        moduleIsOrderCanReorder = module.isOrderCanReorder();
                    }
                    updateRegistration(3, moduleIsOrderCanReorder);

                    boolean canReorder = false;
                    if (moduleIsOrderCanReorder != null) {
                        canReorder = moduleIsOrderCanReorder.get();
                    }
                    if (canReorder) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }

                    // read module.mIsOrderCanReorder.get() ? View.VISIBLE : View.GONE
                    btnReorderVisibility = canReorder ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // 0x20000 is set only for status 4, so status4Display is fetched again only then.
        // moduleMOrder was already read in this pass, because 0x20000 is only set inside the 0x2e5
        // group.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (moduleMOrder != null) {
                moduleMOrderStatus4Display = moduleMOrder.getStatus4Display();
            }
            hasStatusTips = !TextUtils.isEmpty(moduleMOrderStatus4Display);
        }
        // Combined with the < 5 branch bit, this is true for ids 1 to 4.
        statusAbove0 = (dirtyFlags & 0x200000L) != 0 && moduleMOrderOrderStatusId > 0;
        // Example: id 2 takes this path and turns showCancelShipped on, while id 3 is caught just
        // below instead.
        showCancelShipped = (dirtyFlags & 0x4000000L) != 0 && moduleMOrderOrderStatusId == 2;
        // Ends with hasStatusTips true only for status 4 with a non-empty status4Display, and
        // showCancelShipped true for status 2 or 3. Example: id 4 with empty text hides the
        // countdown container mboundView21.
        if ((dirtyFlags & 0x284L) != 0) {
            // countdown tips only for status 4 with a non-empty status text
            if (!statusIs4) {
                hasStatusTips = false;
            }
            if (statusIs3) {
                showCancelShipped = true;
            }
            if (hasStatusTips) {
                    dirtyFlags |= 0x2000L;
            } else {
                    dirtyFlags |= 0x1000L;
            }
            countdownVisibility = hasStatusTips ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            // Outside a status change the flag goes unused, since mboundView14 is only updated
            // under 0x284.
            showCancelShipped = false;
        }
        if ((dirtyFlags & 0x2c4L) != 0) {
            // inProgress is true for ids 1 to 4. An id of 0 (a null id included) or 5 and above
            // gives false.
            inProgress = statusBelow5 && statusAbove0;
            if (inProgress) {
                    dirtyFlags |= 0x80000L;
            } else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // Only when the order is not in progress is commentDoneNeedShow read and slot 6
        // registered. While in progress, the view shows regardless of it.
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableBoolean moduleCommentDoneNeedShow = null;
            if (module != null) {
                // read module.commentDoneNeedShow
                moduleCommentDoneNeedShow = module.getCommentDoneNeedShow();
            }
            updateRegistration(6, moduleCommentDoneNeedShow);
            if (moduleCommentDoneNeedShow != null) {
                showMboundView10 = moduleCommentDoneNeedShow.get();
            }
        }
        if ((dirtyFlags & 0x2c4L) != 0) {
            // mboundView10 shows when the order is in progress (ids 1 to 4) or, otherwise, when
            // commentDoneNeedShow is true. Example: id 6 with the flag false hides it.
            if (inProgress) {
                showMboundView10 = true;
            }
            if (showMboundView10) {
                    dirtyFlags |= 0x2000000L;
            } else {
                    dirtyFlags |= 0x1000000L;
            }
            mboundView10Visibility = showMboundView10 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners and the order-number font are set only on a full rebind. The listeners
            // read mOrderClick at tap time, so a later handler change needs no reattachment.
            this.btnReorder.setOnClickListener(mCallback126);
            this.mboundView17.setOnClickListener(mCallback124);
            this.orderCancelNopaidBtn.setOnClickListener(mCallback122);
            this.orderCancelNoshippedBtn.setOnClickListener(mCallback123);
            this.orderPayBtn.setOnClickListener(mCallback121);
            this.orderRecyclerGoodsParent.setOnClickListener(mCallback120);
            BindingAdpUtils.fontPath(this.orderSn, this.orderSn.getResources().getString(R.string.text_font_regular));
            this.receivedbtn.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.btnReorder.setVisibility(btnReorderVisibility);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.getPointsFlag.setVisibility(getPointsFlagVisibility);
        }
        if ((dirtyFlags & 0x2c4L) != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // BindingAdpUtils.show gets each condition directly: mboundView11 for status 1,
            // mboundView14 for status 2 or 3, and mboundView16 for status 4.
            BindingAdpUtils.show(this.mboundView11, statusIs1);
            BindingAdpUtils.show(this.mboundView14, showCancelShipped);
            BindingAdpUtils.show(this.mboundView16, statusIs4);
            this.mboundView21.setVisibility(countdownVisibility);
            this.orderStausText.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // All plain module fields are written together on a module change or a full rebind. A
            // null value passes straight to setText.
            this.mboundView6.setVisibility(mboundView6Visibility);
            TextViewBindingAdapter.setText(this.orderDate, moduleMOrderOrderTime);
            TextViewBindingAdapter.setText(this.orderSn, moduleMOderSnStr);
            TextViewBindingAdapter.setText(this.orderTotalGoodsCountText, moduleMItems);
            TextViewBindingAdapter.setText(this.orderTotalPrice, moduleMOrderTotal);
            TextViewBindingAdapter.setText(this.tvOrderShippingStatusTips, moduleMOrderStatus4Display);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // orderTotalGoodsCountText gets its text from the module group above and its
            // visibility here from slot 1.
            this.orderGoodsJumpImg.setVisibility(goodsCountVisibility);
            this.orderTotalGoodsCountText.setVisibility(goodsCountVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.orderStausText, moduleMOrderMOrderStatus);
        }
        // Runs the included countdown binding's pending work after this binding's own updates.
        executeBindingsOn(clCountdownContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch target of the seven listeners: source 1 is the goods area, 2 the pay button, 3
        // the unpaid cancel, 4 the not-shipped cancel, 5 mboundView17, 6 the received button and 7
        // the reorder button. With a null click handler, every tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OrderStatusListPL.OrderStatusListPLClickEvent mOrderClick1 = mOrderClick;

                if ((mOrderClick1) != (null)) {
                    mOrderClick1.orderGoodsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OrderStatusListPL.OrderStatusListPLClickEvent mOrderClick1 = mOrderClick;

                if ((mOrderClick1) != (null)) {
                    mOrderClick1.unPaid2Pay();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                OrderStatusListPL.OrderStatusListPLClickEvent mOrderClick1 = mOrderClick;

                if ((mOrderClick1) != (null)) {
                    mOrderClick1.unPaidCancelClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                OrderStatusListPL.OrderStatusListPLClickEvent mOrderClick1 = mOrderClick;

                if ((mOrderClick1) != (null)) {
                    mOrderClick1.preparingCancel();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                OrderStatusListPL.OrderStatusListPLClickEvent mOrderClick1 = mOrderClick;

                if ((mOrderClick1) != (null)) {
                    mOrderClick1.questionMark();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                OrderStatusListPL.OrderStatusListPLClickEvent mOrderClick1 = mOrderClick;

                if ((mOrderClick1) != (null)) {
                    mOrderClick1.reciveGoodsClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                OrderStatusListPL.Module module = mModule;
                OrderStatusListPL.OrderStatusListPLClickEvent orderClick = mOrderClick;

                if ((orderClick) != (null) && (module) != (null)) {
                    // read module.mOrder
                    com.prirevik.fd.bean.Order moduleMOrder = module.getMOrder();
                    if ((moduleMOrder) != (null)) {
                        // Source 7 also needs a module with an order, and it passes that order's
                        // plain order_status_id, not the observable one.
                        orderClick.onReorderClick("", moduleMOrder.getOrder_status_id());
                    }
                }
                break;
            }
        }
    }
}
