/*
 * Binds a Goods module to the discount label of a wishlist item row, choosing the label's text,
 * background, start icon and visibility by whether the goods are new, hot or discounted. Setters
 * and observable callbacks record what changed as bits in mDirtyFlags under the object lock, then
 * request a rebind. executeBindings takes and clears those bits, adds local bits for the branches
 * it picks, and writes to tvDiscountLabel only the attributes whose inputs changed. The kOff
 * observable is subscribed during a rebind, so later changes to it come back through
 * onFieldChange.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.widget.FDFontTextView;

public class ItemWishlistEmptyBindingImpl extends ItemWishlistEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 (the root and
        // tvDiscountLabel) are not listed here and are located through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 2);
        sViewsWithIds.put(R.id.goods_img, 3);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 4);
        sViewsWithIds.put(R.id.shopPrice, 5);
        sViewsWithIds.put(R.id.iv_goods_add_to_cart, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemWishlistEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the label and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWishlistEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which executeBindings uses
        // for module.kOff.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (FDFontTextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tags on the bound views once they have been mapped.
        this.mboundView0.setTag(null);
        this.tvDiscountLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes every label attribute, including the
        // fixed icon size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own stands for a full rebind, and every branch in executeBindings
                // tests a mask that includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, whether it comes from a full
            // rebind, a module change or a kOff change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the module variable is recognised; any other id returns false and leaves the
        // binding unchanged.
        if (BR.module == variableId) {
            setModule((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x2 marks the module as changed, which enables the background, icon, text and
            // visibility branches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the kOff field registered in executeBindings; for any other slot the
                // method reports no change.
                return onChangeModuleKOff((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKOff(ObservableField<Integer> ModuleKOff, int fieldId) {
        // Only a whole-field notification marks kOff dirty; any other property id returns false
        // and schedules no rebind.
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
            // Flags are copied and cleared in one locked step. A change that arrives during the
            // rebind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Goods module = mModule;
        boolean moduleIsHot = false;
        boolean moduleIsNew = false;
        boolean moduleIsNewOrHot = false;
        boolean moduleKOffAtLeast45 = false;
        boolean showHotIcon = false;
        int labelVisibility = 0;
        Drawable labelBackground = null;
        Drawable labelDrawableStart = null;
        String labelText = null;

        // Bits above 0x7 are local to this pass: they record which branch each condition took, and
        // later blocks test them to decide what to compute.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // isHot is read here only when the module itself changed or on a full rebind; a
                // kOff-only change leaves it false at this point.
                if (module != null) {
                    // read module.isHot
                    moduleIsHot = module.isHot();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (moduleIsHot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (moduleIsHot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (moduleIsHot) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(module.isNew)
            moduleIsNew = ViewDataBinding.safeUnbox(module != null ? module.isNew() : null);
            // Goods that are not new set 0x80 and 0x20000. 0x80 re-reads isHot below, and 0x20000
            // enables the hot-text check and, for goods that are also not hot, the kOff read.
            if ((dirtyFlags & 0x7L) != 0) {
                if (moduleIsNew) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (moduleIsNew) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        // 0x8000 marks goods that are not new after a module change, which selects
                        // the hot-or-discount background below.
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28080L) != 0) {

                // Reads isHot again for goods that are not new, so the later hot and discount
                // decisions use the real value even when only kOff changed.
                if (module != null) {
                    // read module.isHot
                    moduleIsHot = module.isHot();
                }

                if ((dirtyFlags & 0x8000L) != 0) {
                    if (moduleIsHot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (moduleIsHot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (moduleIsHot) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // Hot goods get the hot background and other goods that are not new get the
                // discount background; new goods are handled just below.
                if ((dirtyFlags & 0x8000L) != 0) {
                    // read module.isHot ? R.drawable.shape_list_goods_discount_label_hot_bg : R.drawable.shape_list_goods_discount_label_discount_bg
                    labelBackground = AppCompatResources.getDrawable(tvDiscountLabel.getContext(), moduleIsHot ? R.drawable.shape_list_goods_discount_label_hot_bg : R.drawable.shape_list_goods_discount_label_discount_bg);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                // read module.isNew || module.isHot
                moduleIsNewOrHot = moduleIsNew || moduleIsHot;
                // 0x8 marks goods that are neither new nor hot, the only case in which kOff
                // decides whether the label shows.
                if (moduleIsNewOrHot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
                // New goods take the new background instead of the hot or discount one. Without a
                // module change the background is left null and is not applied.
                if (moduleIsNew) {
                    labelBackground = AppCompatResources.getDrawable(tvDiscountLabel.getContext(), R.drawable.shape_list_goods_discount_label_new_bg);
                }
        }
        else {
                labelBackground = null;
        }
        // batch finished
        if ((dirtyFlags & 0x80008L) != 0) {

                // This block is reached only for goods that are neither new nor hot, through 0x8
                // or 0x80000.
                ObservableField<Integer> moduleKOff = null;
                if (module != null) {
                    // read module.kOff
                    moduleKOff = module.getKOff();
                }
                // Registering slot 0 ties this binding to the current kOff field, so its later
                // changes call onFieldChange and trigger a rebind.
                updateRegistration(0, moduleKOff);

                Integer moduleKOffGet = null;
                if (moduleKOff != null) {
                    // read module.kOff.get()
                    moduleKOffGet = moduleKOff.get();
                }

                // For example, a kOff of 30 gives the text "-30%".
                if ((dirtyFlags & 0x80000L) != 0) {
                    // read ("-") + ((module.kOff.get()) + ("%"))
                    labelText = ("-") + ((moduleKOffGet) + ("%"));
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(module.kOff.get()) >= 45
                moduleKOffAtLeast45 = (dirtyFlags & 0x8L) != 0 && ViewDataBinding.safeUnbox(moduleKOffGet) >= 45;
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
                // Hot goods get the hot icon only when they are not also new.
                showHotIcon = !moduleIsNew;
        }
        // safeUnbox turns a null kOff into 0, so an unset discount never reaches the 45 threshold.
        // For example, goods that are neither new nor hot show "-45%" when kOff is 45, and the
        // label is hidden when kOff is 30.
        if ((dirtyFlags & 0x7L) != 0) {

                // the label is shown for new or hot goods, or when the discount is at least 45%
                boolean labelShown = moduleIsNewOrHot || moduleKOffAtLeast45;
                if (labelShown) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden label takes no space in the
                // row.
                labelVisibility = labelShown ? 0 : 8;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // Clears the icon for goods that are not hot, which covers passes where the 0x4000
                // branch was skipped.
                if (!moduleIsHot) {
                    showHotIcon = false;
                }
                if (showHotIcon) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (showHotIcon) {
                    labelDrawableStart = AppCompatResources.getDrawable(tvDiscountLabel.getContext(), R.drawable.icon_list_hot_label);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {
                // Hot goods that are not new show the hot string in place of the discount text.
                if (moduleIsHot) {
                    labelText = tvDiscountLabel.getResources().getString(R.string.app_goodstype_hot);
                }
        }
        else {
                labelText = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // New goods show the new string, which overrides the hot and discount text set
                // above.
                if (moduleIsNew) {
                    labelText = tvDiscountLabel.getResources().getString(R.string.app_category_new);
                }
        }
        else {
                labelText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Background and start icon are reapplied only on a module change or a full rebind, so
            // a kOff-only change keeps the current ones.
            ViewBindingAdapter.setBackground(this.tvDiscountLabel, labelBackground);
            TextViewBindingAdapter.setDrawableStart(this.tvDiscountLabel, labelDrawableStart);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Text and visibility follow every change, including a change to kOff alone.
            TextViewBindingAdapter.setText(this.tvDiscountLabel, labelText);
            this.tvDiscountLabel.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The 10 by 10 start-drawable size is set only on a full rebind, because it does not
            // depend on the module.
            BindingAdpUtils.setDrawableStartSize(this.tvDiscountLabel, (float) 10, (float) 10);
        }
    }
    // dirty flag: 0x1L module.kOff, 0x2L module, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
