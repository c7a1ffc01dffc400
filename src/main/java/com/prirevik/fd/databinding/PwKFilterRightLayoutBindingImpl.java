/*
 * Wires seven clickable views of the filter panel to the FilterClick held in mClick. The
 * constructor creates each view's OnClickListener once, each carrying a numeric source id. A tap
 * comes back through _internalCallbackOnClick, which switches on that id and calls the matching
 * FilterClick method, reading mClick at that moment. Listeners are attached only on a pass where
 * the invalidate bit 0x2 is set. setClick sets only 0x1, which executeBindings ignores, yet a new
 * handler still takes effect because every tap rereads the field.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;

public class PwKFilterRightLayoutBindingImpl extends PwKFilterRightLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine views with ids but no expression get slots 7 to 15; slots 0 to 6 are the root
        // container and the six other clickable views.
        sViewsWithIds.put(R.id.price_title, 7);
        sViewsWithIds.put(R.id.currency_value, 8);
        sViewsWithIds.put(R.id.min_max_container, 9);
        sViewsWithIds.put(R.id.filter_min_price, 10);
        sViewsWithIds.put(R.id.filter_max_price, 11);
        sViewsWithIds.put(R.id.price_interval_container, 12);
        sViewsWithIds.put(R.id.filter_recyclerview, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.total_count, 15);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback304;
    /**
     * Each listener field is final and created once in the constructor, so the same instance stays
     * attached across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback306;
    @Nullable
    private final android.view.View.OnClickListener mCallback308;
    @Nullable
    private final android.view.View.OnClickListener mCallback305;
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    @Nullable
    private final android.view.View.OnClickListener mCallback309;
    @Nullable
    private final android.view.View.OnClickListener mCallback307;

    public PwKFilterRightLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the root at slot 0 through total_count at slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PwKFilterRightLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order mirrors the base constructor, for example filterRootContainer is slot 0,
        // the root itself, and filterApplyButton is slot 6.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            );
        // Clears the tags mapBindings used to find the seven bound views.
        this.filterApplyButton.setTag(null);
        this.filterCloseImg.setTag(null);
        this.filterResetButton.setTag(null);
        this.filterRootContainer.setTag(null);
        this.highPriceArea.setTag(null);
        this.lowPriceArea.setTag(null);
        this.midPriceArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback304 = new OnClickListener(this, 2);
        // Source ids 1 to 7 tell the callback which view fired; for example this listener carries
        // 4, is attached to midPriceArea and ends in midPriceSel.
        mCallback306 = new OnClickListener(this, 4);
        mCallback308 = new OnClickListener(this, 6);
        mCallback305 = new OnClickListener(this, 3);
        mCallback303 = new OnClickListener(this, 1);
        mCallback309 = new OnClickListener(this, 7);
        mCallback307 = new OnClickListener(this, 5);
        // Runs after the listeners exist, because it sets the invalidate bit that makes the first
        // pass attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, the only one executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // click is the only variable accepted; any other id returns false.
        if (BR.click == variableId) {
            setClick((com.prirevik.fd.utils.DialogFactory.FilterClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.prirevik.fd.utils.DialogFactory.FilterClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x1; executeBindings tests only 0x2, so the rebind this requests changes no
            // views, and the callbacks pick up the new handler themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so bits set by a concurrent setClick survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.utils.DialogFactory.FilterClick click = mClick;

        // After invalidateAll the flags are 0x2 and 0x2 & 0x2 is nonzero, so listeners are
        // attached; after only setClick the flags are 0x1 and 0x1 & 0x2 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Id routing: apply button 7 to apply, close image 2 to close, reset button 6 to
            // reset, root container 1 to darkClick, high area 5 to highPriceSel, low area 3 to
            // lowPriceSel, mid area 4 to midPriceSel.
            this.filterApplyButton.setOnClickListener(mCallback309);
            this.filterCloseImg.setOnClickListener(mCallback304);
            this.filterResetButton.setOnClickListener(mCallback308);
            this.filterRootContainer.setOnClickListener(mCallback303);
            this.highPriceArea.setOnClickListener(mCallback307);
            this.lowPriceArea.setOnClickListener(mCallback305);
            this.midPriceArea.setOnClickListener(mCallback306);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any id outside 1 to 7 matches no case and the tap is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.utils.DialogFactory.FilterClick click = mClick;

                // With no handler set, a tap on the close image does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.close();
                }
                break;
            }
            // Source id 4 comes from midPriceArea.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.utils.DialogFactory.FilterClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.midPriceSel();
                }
                break;
            }
            // Source id 6 comes from filterResetButton.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.utils.DialogFactory.FilterClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.reset();
                }
                break;
            }
            // Source id 3 comes from lowPriceArea.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.utils.DialogFactory.FilterClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.lowPriceSel();
                }
                break;
            }
            // Source id 1 comes from filterRootContainer, the layout's root view.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.utils.DialogFactory.FilterClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.darkClick();
                }
                break;
            }
            // Source id 7 comes from filterApplyButton.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.utils.DialogFactory.FilterClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.apply();
                }
                break;
            }
            // Source id 5 comes from highPriceArea; as in every case, a null handler makes the tap
            // a no-op.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.utils.DialogFactory.FilterClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.highPriceSel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
