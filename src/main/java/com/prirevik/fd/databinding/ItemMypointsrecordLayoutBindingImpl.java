/*
 * Binds one points-record row. setVm and setData store a variable, set its dirty bit (0x1 or 0x2)
 * and request a rebind. executeBindings later snapshots and clears those bits and writes the
 * derived values to the three text views. Date and title come straight from the record, the points
 * color depends on whether points_number is positive, and the points text is requested from the
 * view model with the record. The constructor marks the whole row dirty with 0x4 so that the first
 * pass applies every value.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.PointsRecordListItem;
import com.prirevik.fd.kotlin.module.points.PointsRecordViewModel;

public class ItemMypointsrecordLayoutBindingImpl extends ItemMypointsrecordLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id; the three text views are located by their layout tags
     * at slots 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMypointsrecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMypointsrecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as tvDate, tvPoints, tvTitle, taken from slots 2, 3 and 1.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located these views, so they carry none after construction.
        this.tvDate.setTag(null);
        this.tvPoints.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // Sets flag 0x4, the full-invalidate bit, which is included in both the 0x6 and 0x7 masks
        // in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm or BR.data. The cast throws ClassCastException if the object
        // does not match the type for that id.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((PointsRecordViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((PointsRecordListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PointsRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bits already pending: calling setVm then setData before a pass gives 0x3,
            // and both changes are handled.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that vm changed, separately from scheduling the view refresh.
        notifyPropertyChanged(BR.vm);
        // The views are updated in a later pass, not within this call.
        super.requestRebind();
    }
    public void setData(@Nullable PointsRecordListItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 causes the date, title, color and points text to be recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes. For example, after only setVm, dirtyFlags is 0x1, so only the
     * points text is recomputed and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a setter running during the pass sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads the fields once so the pass works on one consistent pair of values.
        PointsRecordViewModel vm = mVm;
        java.lang.String pointsTextVmVal = null;
        java.lang.String dataRecordTime = null;
        com.prirevik.fd.bean.PointsRecordListItem data = mData;
        java.lang.String dataSpecific_way = null;
        boolean dataPointsNumberInt0 = false;
        int dataPointsNumberInt = 0;
        int tvPointsAndroidColorColor111111TvPointsAndroidColorColorF76b5c = 0;

        // The 0x7 mask matches any pending bit. The 0x6 mask matches a data change or a full
        // invalidate, so a vm-only change skips the record-derived work.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null record the defaults stand: date and title become null and points
                // count as 0.
                if (data != null) {
                    // read data.specific_way
                    dataSpecific_way = data.getSpecific_way();
                    // read data.record_time
                    dataRecordTime = data.getRecord_time();
                    // read data.points_number
                    dataPointsNumberInt = data.getPoints_number();
                }


                // read data.points_number > 0
                dataPointsNumberInt0 = (dataPointsNumberInt) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataPointsNumberInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read dataPointsNumberInt0 ? @color/color_f76b5c : @color/color_111111
                tvPointsAndroidColorColor111111TvPointsAndroidColorColorF76b5c = ((dataPointsNumberInt0) ? (getColorFromResource(tvPoints, R.color.color_f76b5c)) : (getColorFromResource(tvPoints, R.color.color_111111)));
            }
            // Runs for a vm-only change too, passing the current mData; with a null vm the text
            // stays null.
            if (vm != null) {
                // read vm.getPointText(data)
                pointsTextVmVal = vm.getPointText(data);
            }
        }
        // Example: points_number 5 picks color_f76b5c, while 0 or -3 picks color_111111. The
        // chosen color is applied here along with the date and title.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataRecordTime);
            // The color is set before the points text, which is written further below in the same
            // pass.
            this.tvPoints.setTextColor(tvPointsAndroidColorColor111111TvPointsAndroidColorColorF76b5c);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataSpecific_way);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever either variable changed, because the text depends on both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, pointsTextVmVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.points_number > 0 ? @color/color_f76b5c : @color/color_111111
        flag 4 (0x10L): data.points_number > 0 ? @color/color_f76b5c : @color/color_111111
    flag mapping end*/
}
