/*
 * Fills one prize-record row from a PrizeRecordModel and a LuckyMyRewardsVM. The title shows
 * data.message and the date shows data.winningTime. The points text comes from
 * vm.getPointText(data), with a color chosen by data.type. setVm raises bit 0x1, setData raises
 * 0x2 and invalidateAll sets 0x4, and executeBindings then updates only the views whose inputs
 * changed. Neither variable is observed for internal changes, so an edited model shows only after
 * setData is called again.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemLuckyMyRewardsLayoutBindingImpl extends ItemLuckyMyRewardsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id alone, so mapBindings fills slots 0 to 3 and
        // nothing is looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemLuckyMyRewardsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLuckyMyRewardsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is tvTitle, slot 2 tvDate and slot 3 tvPoints; the 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvPoints.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it lies in both masks 0x6 and 0x7, so every view is
                // refreshed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts BR.vm and BR.data; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM) variable);
        }
        else if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.PrizeRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x1, which only the 0x7 branch tests, so a new vm recomputes the points text but
     * leaves date, title and color alone.
     */
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Raises 0x2, which lies in both masks, because data feeds every view, including the points
     * text that vm formats.
     */
    public void setData(@Nullable com.prirevik.fd.bean.PrizeRecordModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields, no change can arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps any bits raised mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM vm = mVm;
        java.lang.String dataMessage = null;
        com.prirevik.fd.bean.PrizeRecordModel data = mData;
        java.lang.String dataWinningTime = null;
        int dataTypeEqualsPOINTTvPointsColorC79E4DTvPointsColor111111 = 0;
        java.lang.String vmGetPointTextData = null;
        java.lang.String dataType = null;
        boolean dataTypeEqualsPOINT = false;

        // Example: setVm alone leaves flags at 0x1, so this block runs but the nested 0x6 block is
        // skipped, and only vm.getPointText(data) is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



            if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.message
                        dataMessage = data.getMessage();
                        // read data.winningTime
                        dataWinningTime = data.getWinningTime();
                        // read data.type
                        dataType = data.getType();
                    }


                    // A type of "POINT" selects color_C79E4D. Any other type, a null type or null
                    // data leaves the flag false and selects color_111111. The match is case
                    // sensitive, so "point" takes the second color.
                    if (dataType != null) {
                        // read data.type.equals("POINT")
                        dataTypeEqualsPOINT = dataType.equals("POINT");
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataTypeEqualsPOINT) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read data.type.equals("POINT") ? @color/color_C79E4D : @color/color_111111
                    dataTypeEqualsPOINTTvPointsColorC79E4DTvPointsColor111111 = ((dataTypeEqualsPOINT) ? (getColorFromResource(tvPoints, R.color.color_C79E4D)) : (getColorFromResource(tvPoints, R.color.color_111111)));
            }

                // getPointText receives data even when it is null. A null vm leaves the text null,
                // which empties tvPoints.
                if (vm != null) {
                    // read vm.getPointText(data)
                    vmGetPointTextData = vm.getPointText(data);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Date, title and color are set together because all three depend on data alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataWinningTime);
            this.tvPoints.setTextColor(dataTypeEqualsPOINTTvPointsColorC79E4DTvPointsColor111111);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataMessage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Set under 0x7 because this text depends on both vm and data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, vmGetPointTextData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
