/*
 * Binds a buyer-show dialog goods item: it reads the Goods held in the view-model's LiveData model
 * and fills the name, formatted shop price, market price, thumbnail, shoe marker and a discount
 * badge, and wires two click listeners taken from the view-model. setVm, invalidateAll and the
 * change callbacks for the model LiveData (slot 0) and the goods kOff ObservableField (slot 1)
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. Bits are 0x1 model, 0x2 kOff, 0x4 vm and
 * 0x8 full refresh; higher bits only mark branches within one pass.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.fd.BR;
import com.prirevik.fd.base.adapter.SingleClickListener;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowDialogGoodsRecyclerVM;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.widget.FDFontTextView;

public class ItemDialogBuyerShowGoodsSingleLayoutBindingImpl extends ItemDialogBuyerShowGoodsSingleLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first pass; every access holds the instance lock.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final FDFontTextView priceView;

    public ItemDialogBuyerShowGoodsSingleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight views are located in the layout; the private constructor assigns indexes 0 to 7 to
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDialogBuyerShowGoodsSingleLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot count 2 covers the model LiveData and kOff; index 3 is the badge, 6 market price, 4
        // name, 5 shop price, 2 image, 1 the shoe marker view, 0 the root and 7 the price view.
        super(bindingComponent, root, 2
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the tags the layout used to locate each view; the root instead gets this binding
        // as its tag through setRootTag.
        this.ftvFavourable.setTag(null);
        this.goodsMarketPrice.setTag(null);
        this.goodsName.setTag(null);
        this.goodsShopPrice.setTag(null);
        this.imageView.setTag(null);
        this.imageViewBarrier.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (com.prirevik.fd.widget.FDFontTextView) bindings[7];
        this.priceView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views show the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: 0x8 alone falls inside every mask checked in
                // executeBindings, so nothing else is needed.
                mDirtyFlags = 0x8L;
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
        // Only the vm variable exists for this layout; any other id returns false so the caller
        // knows nothing was applied.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowDialogGoodsRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowDialogGoodsRecyclerVM Vm) {
        // The field is written before the dirty bit so the pass requested below reads the new
        // view-model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot ids match the registrations made in executeBindings: 0 for the model
                // LiveData, 1 for kOff.
                return onChangeVmModel((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.Goods>) object, fieldId);
            case 1 :
                return onChangeVmModelKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.Goods> VmModel, int fieldId) {
        // Only whole-object changes (BR._all) are tracked; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for kOff, marking 0x2 so a discount change alone recomputes the badge.
     */
    private boolean onChangeVmModelKOff(androidx.databinding.ObservableField<java.lang.Integer> VmModelKOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBuyerShowDialogGoodsRecyclerVM vm = mVm;
        SingleClickListener vmGoodsClickFalse = null;
        SingleClickListener vmGoodsClickTrue = null;
        MutableLiveData<Goods> vmModel = null;
        Goods vmModelValue = null;
        boolean vmModelIsFlashSale = false;
        ObservableField<Integer> vmModelKOff = null;
        Integer vmModelKOffGet = null;
        String vmModelKOffText = null;
        String vmModelName = null;
        String vmModelShopPriceExchange = null;
        boolean vmModelIsShoe = false;
        String vmModelGoodsThumb = null;
        String vmModelShopPriceFormatted = null;
        int vmModelIsShoeVisibility = 0;
        boolean flashSaleWithOff = false;
        boolean vmModelKOffIsNull = false;
        boolean showFavourable = false;
        int ftvFavourableVisibility = 0;

        // Any input change walks the model chain, because the badge depends on vm, model and kOff
        // alike.
        if ((dirtyFlags & 0xfL) != 0) {

                // Listeners depend only on the view-model, so they are rebuilt on 0x4 or 0x8; with
                // a null vm both stay null.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (vm != null) {
                        vmGoodsClickFalse = vm.goodsClick(false);
                        vmGoodsClickTrue = vm.goodsClick(true);
                    }
                }

                if (vm != null) {
                    vmModel = vm.getModel();
                }
            // Re-registering slot 0 each pass moves the observer to the current LiveData, so
            // swapping the view-model does not leave the old one observed.
            updateLiveDataRegistration(0, vmModel);

                if (vmModel != null) {
                    vmModelValue = vmModel.getValue();
                }

                if (vmModelValue != null) {
                    vmModelIsFlashSale = vmModelValue.is_flash_sale();
                    vmModelKOff = vmModelValue.getKOff();
                }
            // Registering kOff lets a discount update alone (bit 0x2) refresh the badge without a
            // new Goods value.
            updateRegistration(1, vmModelKOff);

                if ((dirtyFlags & 0xfL) != 0) {
                    // 0x200 marks the flash-sale branch and 0x100 the regular one for the steps
                    // below.
                    if (vmModelIsFlashSale) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if (vmModelKOff != null) {
                    vmModelKOffGet = vmModelKOff.get();
                }
                // Badge text, e.g. kOff 25 gives "-25%"; it is set even while the badge is hidden.
                vmModelKOffText = "-" + vmModelKOffGet + "%";

                // Mask 0xd leaves out 0x2: name, price, thumbnail and shoe flag come from the
                // Goods itself, not from kOff.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vmModelValue != null) {
                            vmModelName = vmModelValue.getName();
                            vmModelShopPriceExchange = vmModelValue.getShop_price_exchange();
                            vmModelIsShoe = vmModelValue.isShoe();
                            vmModelGoodsThumb = vmModelValue.getGoods_thumb();
                        }

                        if ((dirtyFlags & 0xdL) != 0) {
                            if(vmModelIsShoe) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    vmModelShopPriceFormatted = CommonUtil.formatDollarRule(vmModelShopPriceExchange);
                        // Shoe goods show the marker view; for all other goods it is GONE and
                        // takes no space.
                        vmModelIsShoeVisibility = ((vmModelIsShoe) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Flash-sale branch: safeUnbox turns a null kOff into 0, so a flash sale with no discount
        // yields false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    vmModel = vm.getModel();
                }
            updateLiveDataRegistration(0, vmModel);

                if (vmModel != null) {
                    vmModelValue = vmModel.getValue();
                }

                if (vmModelValue != null) {
                    vmModelKOff = vmModelValue.getKOff();
                }
            updateRegistration(1, vmModelKOff);

                if (vmModelKOff != null) {
                    vmModelKOffGet = vmModelKOff.get();
                }

                flashSaleWithOff = (ViewDataBinding.safeUnbox(vmModelKOffGet) > 0);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // a flash sale counts only when it carries a discount
            flashSaleWithOff = ((vmModelIsFlashSale) ? (flashSaleWithOff) : (false));

                if ((dirtyFlags & 0xfL) != 0) {
                    // 0x1000 sends the pass to the threshold check below; 0x2000 means the badge
                    // is already decided as shown.
                    if(flashSaleWithOff) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }

        // Reached when the goods are not on flash sale, or are on flash sale without a positive
        // discount.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (vm != null) {
                    vmModel = vm.getModel();
                }
            updateLiveDataRegistration(0, vmModel);

                if (vmModel != null) {
                    vmModelValue = vmModel.getValue();
                }

                if (vmModelValue != null) {
                    vmModelKOff = vmModelValue.getKOff();
                }
            updateRegistration(1, vmModelKOff);

                if (vmModelKOff != null) {
                    vmModelKOffGet = vmModelKOff.get();
                }

                // The null test guards the unboxing below, so a missing kOff is treated as 0.
                vmModelKOffIsNull = ((vmModelKOffGet) == (null));

                if ((dirtyFlags & 0x1000L) != 0) {
                    if(vmModelKOffIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // Worked example: kOff 50 gives 50 >= 45 and the badge shows; kOff 30 gives false and,
        // without the flash-sale path, the badge is GONE.
        if((dirtyFlags & 0x1000L) != 0) {
            // otherwise the badge shows for discounts of at least 45%
            showFavourable = ((vmModelKOffIsNull) ? 0 : vmModelKOffGet.intValue()) >= 45;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // A discounted flash sale forces the badge on, e.g. flash sale with kOff 10 shows
            // "-10%" although 10 is below 45.
            showFavourable = ((flashSaleWithOff) ? true : showFavourable);

                if ((dirtyFlags & 0xfL) != 0) {
                    if(showFavourable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            ftvFavourableVisibility = ((showFavourable) ? (View.VISIBLE) : (View.GONE));
        }
        // Badge text and visibility refresh on every input change, including a kOff change alone.
        if ((0xfL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.ftvFavourable, vmModelKOffText);
            this.ftvFavourable.setVisibility(ftvFavourableVisibility);
        }
        if ((0xdL & dirtyFlags) != 0) {
            BindingAdpUtils.setMarketPriceWithGoodsInfo(this.goodsMarketPrice, vmModelValue);
            TextViewBindingAdapter.setText(this.goodsName, vmModelName);
            TextViewBindingAdapter.setText(this.goodsShopPrice, vmModelShopPriceFormatted);
            BindingAdpUtils.loadImageDefault(this.imageView, vmModelGoodsThumb, (Integer) null);
            this.imageViewBarrier.setVisibility(vmModelIsShoeVisibility);
        }
        // The root passes false and the price view passes true to vm.goodsClick; listeners are
        // only replaced when vm changes or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(vmGoodsClickFalse);
            this.priceView.setOnClickListener(vmGoodsClickTrue);
        }
    }
}
