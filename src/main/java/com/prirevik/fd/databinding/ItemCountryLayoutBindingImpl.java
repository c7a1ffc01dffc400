/*
 * Renders one country row and routes its click. The region name goes into a text view, and the
 * view model's answer for whether that country is selected is passed to BindingAdpUtils.show for
 * the icon. A click on the inner LinearLayout calls the view model's onItemClick with the row's
 * Country. setVm and setData each raise their own dirty bit and request a rebind, and
 * executeBindings then recomputes only what depends on the raised bits. Bit 0x4, set by
 * invalidateAll, forces every step, including attaching the click listener.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.db.Country;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.kotlin.module.address.CommonAddressSelectFragment;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public class ItemCountryLayoutBindingImpl extends ItemCountryLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FDFontTextView mboundView2;
    @NonNull
    private final RtlImageView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback247;

    public ItemCountryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has size 4: root, clickable row, region text and icon, at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCountryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RtlImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback247 = new OnClickListener(this, 1);
        // Raising only bit 0x4 triggers the first full pass, which is the one that attaches
        // mCallback247.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks vm before data and returns false for any other id.
        if (BR.vm == variableId) {
            setVm((CommonAddressSelectFragment.CommonAddressSelectViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CommonAddressSelectFragment.CommonAddressSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setData(@Nullable Country Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonAddressSelectFragment.CommonAddressSelectViewModel vm = mVm;
        boolean vmIsSelectCountry = false;
        java.lang.String dataRegionName = null;
        Country data = mData;

        // Mask 0x7 covers vm, data and the full-invalidation bit, because the selection answer
        // depends on both inputs. Example: setVm alone leaves dirtyFlags at 0x1, so the icon is
        // refreshed, while the 0x6 checks fail and the region text keeps its value.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no vm the icon is passed false; data may still be null when it is handed to
                // getIsSelectCountry.
                if (vm != null) {
                    // read vm.getIsSelectCountry(data)
                    vmIsSelectCountry = vm.getIsSelectCountry(data);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.region_name
                    dataRegionName = data.getRegion_name();
                }
        }
        // Only a full invalidation attaches the listener. It reads vm and data at click time, so
        // it needs no rebinding when they change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback247);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataRegionName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdpUtils.show(this.mboundView3, vmIsSelectCountry);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // Reads the current fields rather than values from the last rebind, so a click right after
        // setData uses the new Country even before the screen shows it.
        CommonAddressSelectFragment.CommonAddressSelectViewModel vm = mVm;
        Country data = mData;

        vmJavaLangObjectNull = (vm) != (null);
        // A click with no view model set does nothing; a null data is still passed through to
        // onItemClick.
        if (vmJavaLangObjectNull) {
            vm.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
