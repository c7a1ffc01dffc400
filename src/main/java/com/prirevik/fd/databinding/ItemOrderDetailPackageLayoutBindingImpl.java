/*
 * Fills an order-package title item from an OrderDetailPackageTitleRVVM. setVm marks bit 0x1 dirty
 * and asks for a rebind. executeBindings later reads the vm's OrderPackage model and pushes its
 * fields into the text views and into the visibility of the line and the status group. mDirtyFlags
 * is shared between setters and the rebind, and every access is synchronized on this. The
 * constructor maps thirteen view slots, creates two click callbacks with source ids 1 and 2, and
 * calls invalidateAll so the first pass writes everything; clicks then reach the vm through
 * _internalCallbackOnClick.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemOrderDetailPackageLayoutBindingImpl extends ItemOrderDetailPackageLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this item.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expression are found by id and placed at fixed slots:
        // track_number goes to slot 11 and shipping_method to slot 12, and the constructor passes
        // both slots on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.track_number, 11);
        sViewsWithIds.put(R.id.shipping_method, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView titleText;
    @NonNull
    private final androidx.constraintlayout.widget.Group statusGroup;
    /**
     * Both listeners are built once in the constructor and carry source ids 1 and 2, which
     * _internalCallbackOnClick uses to pick the vm action.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;

    public ItemOrderDetailPackageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 sizes the bindings array to slots 0 through 12, matching the highest index
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailPackageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[4]
            , (android.view.View) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            );
        // Each mapped view has its tag cleared once it has been found, so the tag slot is free for
        // other uses.
        this.copyOrderSn.setTag(null);
        this.line.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.titleText.setTag(null);
        this.statusGroup = (androidx.constraintlayout.widget.Group) bindings[9];
        this.statusGroup.setTag(null);
        this.orderPackage.setTag(null);
        this.packageStatus.setTag(null);
        this.packageStatusContent.setTag(null);
        this.shippingMethodContent.setTag(null);
        this.trackNumberContent.setTag(null);
        this.viewDetail.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Setting flag 0x2 here makes the first executeBindings also run the one-time block that
        // wires the click listeners and the static status label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces the all-ones initial value with only 0x2. That
                // bit passes every 0x2 and 0x3 check, so a full pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and any other id returns false to tell the caller nothing was
        // set. A vm of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM Vm) {
        // The vm is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings instead of running it at once, so several setVm
        // calls before the next pass collapse into one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setVm that runs during binding
        // re-marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelStatusContentCommonUtilToJadenCaseVmModelStatusContent = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmModelShipmentStatus = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmModelShipmentStatus0 = false;
        boolean androidTextTextUtilsIsEmptyVmModelStatus4Display = false;
        java.lang.String vmModelStatus4DisplayShippedVmModelStatus4Display = null;
        com.prirevik.fd.module.order.model.OrderPackage vmModel = null;
        java.lang.String vmModelShipmentId = null;
        java.lang.String vmModelPackageIndex = null;
        java.lang.String vmModelStatusContent = null;
        java.lang.String vmModelMethodContent = null;
        java.lang.String vmModelStatus4Display = null;
        java.lang.Integer vmModelShipmentStatus = null;
        com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM vm = mVm;

        // Runs when the vm changed (0x1) or on full invalidation (0x2). With a null vm or model,
        // every value keeps its default: null strings and a shipment status of 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }


                // All six model fields are read here once, and the views are written only after
                // the derived values below are computed.
                if (vmModel != null) {
                    // read vm.model.shipmentStatus
                    vmModelShipmentStatus = vmModel.getShipmentStatus();
                    // read vm.model.shipmentId
                    vmModelShipmentId = vmModel.getShipmentId();
                    // read vm.model.packageIndex
                    vmModelPackageIndex = vmModel.getPackageIndex();
                    // read vm.model.statusContent
                    vmModelStatusContent = vmModel.getStatusContent();
                    // read vm.model.methodContent
                    vmModelMethodContent = vmModel.getMethodContent();
                    // read vm.model.status4Display
                    vmModelStatus4Display = vmModel.getStatus4Display();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.model.shipmentStatus)
                androidxDatabindingViewDataBindingSafeUnboxVmModelShipmentStatus = androidx.databinding.ViewDataBinding.safeUnbox(vmModelShipmentStatus);
                // read CommonUtil.toJadenCase(vm.model.statusContent)
                vmModelStatusContentCommonUtilToJadenCaseVmModelStatusContent = com.prirevik.fd.utils.CommonUtil.toJadenCase(vmModelStatusContent);
                // read android.text.TextUtils.isEmpty(vm.model.status4Display)
                androidTextTextUtilsIsEmptyVmModelStatus4Display = android.text.TextUtils.isEmpty(vmModelStatus4Display);
            // Bits 0x8 and 0x4 record whether status4Display is empty, so the shipped text
            // resource is fetched only when needed. For example, a status4Display of "" sets 0x8,
            // and the block below then loads app_acc_orders_shipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyVmModelStatus4Display) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.model.shipmentStatus) > 0
                androidxDatabindingViewDataBindingSafeUnboxVmModelShipmentStatus0 = (androidxDatabindingViewDataBindingSafeUnboxVmModelShipmentStatus) > (0);
        }

        // The resource is read only when status4Display was found empty.
        if ((dirtyFlags & 0x8L) != 0) {

                // read @string/app_acc_orders_shipped
                vmModelStatus4DisplayShippedVmModelStatus4Display = com.prirevik.fd.utils.CommonUtil.getText(R.string.app_acc_orders_shipped);
        }

        // TextUtils.isEmpty treats null and "" alike, so either one is replaced by the shipped
        // text in packageStatusContent.
        if ((dirtyFlags & 0x3L) != 0) {

            if(androidTextTextUtilsIsEmptyVmModelStatus4Display) {
                vmModelStatus4Display = vmModelStatus4DisplayShippedVmModelStatus4Display;
            }
        }
        // Only full invalidation sets 0x2, so a later setVm alone does not rewire listeners or
        // rewrite the label. The label is app_suffix_new formatted with app_order_package_status
        // as its argument.
        if ((dirtyFlags & 0x2L) != 0) {

            this.copyOrderSn.setOnClickListener(mCallback13);
            this.viewDetail.setOnClickListener(mCallback14);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageStatus, this.packageStatus.getResources().getString(R.string.app_suffix_new, this.packageStatus.getResources().getString(R.string.app_order_package_status)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The line and statusGroup use the same flag, so they are always shown or hidden
            // together.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.line, androidxDatabindingViewDataBindingSafeUnboxVmModelShipmentStatus0);
            // titleText shows the model's statusContent after passing it through
            // CommonUtil.toJadenCase, while the remaining views get raw model strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmModelStatusContentCommonUtilToJadenCaseVmModelStatusContent);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.statusGroup, androidxDatabindingViewDataBindingSafeUnboxVmModelShipmentStatus0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPackage, vmModelPackageIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageStatusContent, vmModelStatus4Display);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingMethodContent, vmModelMethodContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackNumberContent, vmModelShipmentId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM vm = mVm;



        // mVm is read once into a local, so a concurrent setVm cannot swap it between the null
        // check and the call. With a null vm, clicks do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Source id 1 belongs to copyOrderSn's listener and id 2 to viewDetail's. Any other id
            // does nothing.
            switch(sourceId) {
                case 1: {
                    if(vmJavaLangObjectNull) {
                        vm.copy();
                    }
                    break;
                }
                case 2: {
                    if(vmJavaLangObjectNull) {
                        vm.onViewDetail();
                    }
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.model.status4Display is not empty
        flag 3 (0x8L): vm.model.status4Display is empty
    flag mapping end*/
}
