/*
 * Implements the interest-points dialog binding: it resolves the layout's views into an array,
 * keeps a dirty-flag word, and copies three text values from the module into the secure-payment
 * and worry-free views. setModule and invalidateAll each set a bit and request a rebind.
 * executeBindings later snapshots and clears the bits under the instance lock, reads the module
 * once, and pushes text and visibility to four views. Nothing inside the module is observed
 * between passes, so a change to its contents needs another setModule or invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.GoodsDetailInterestPointsData;
import com.prirevik.fd.utils.BindingAdpUtils;

public class DialogDetailInterestPointsBindingImpl extends DialogDetailInterestPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 5 to 9 in the bindings array.
        // Slot 0 is the root, and slots 1 to 4 are the bound views, which the library finds
        // through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outside_view, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.iv_worry_free_icon, 8);
        sViewsWithIds.put(R.id.tv_worry_free_content, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDetailInterestPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9. The private constructor casts each slot to the view
        // type its field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogDetailInterestPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        // Clears the tags that identified the bound views, now that references to them are held in
        // fields.
        this.ivSecurePaymentIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSecurePaymentContent.setTag(null);
        this.tvSecurePaymentTitle.setTag(null);
        this.tvWorryFreeTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits initial flag value with the full-rebind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and is separate from bit 0x1, which setModule sets.
                // executeBindings tests both bits with the mask 0x3.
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
        // Only the module id is accepted; any other id leaves state untouched and returns false. A
        // non-null value of the wrong type fails the cast with ClassCastException.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.GoodsDetailInterestPointsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.GoodsDetailInterestPointsData Module) {
        this.mModule = Module;
        synchronized(this) {
            // ORs in the module bit without clearing the others, so a pending full rebind is kept.
            // The rebind is requested afterward, so executeBindings runs in a later pass rather
            // than inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setModule arriving during the pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailInterestPointsData module = mModule;
        java.lang.String appDetailWorryFree = null;
        java.lang.String appDetailSecurePaymentTips = null;
        java.lang.String appDetailSecurePayment = null;
        boolean hasSecurePaymentTips = false;
        boolean hasSecurePayment = false;

        // module changed or full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {
            // A null module leaves all three strings null, so both flags stay false and every
            // bound text is set to null.
            if (module != null) {
                appDetailWorryFree = module.getAppDetailWorryFree();
                appDetailSecurePaymentTips = module.getAppDetailSecurePaymentTips();
                appDetailSecurePayment = module.getAppDetailSecurePayment();
            }
            // TextUtils.isEmpty treats null and zero length alike. For example, securePayment "A"
            // with tips null yields hasSecurePayment true and hasSecurePaymentTips false, so the
            // icon and title are passed true and the content view is passed false.
            hasSecurePaymentTips = !TextUtils.isEmpty(appDetailSecurePaymentTips);
            hasSecurePayment = !TextUtils.isEmpty(appDetailSecurePayment);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdpUtils.show(this.ivSecurePaymentIcon, hasSecurePayment);
            TextViewBindingAdapter.setText(this.tvSecurePaymentContent, appDetailSecurePaymentTips);
            BindingAdpUtils.show(this.tvSecurePaymentContent, hasSecurePaymentTips);
            TextViewBindingAdapter.setText(this.tvSecurePaymentTitle, appDetailSecurePayment);
            BindingAdpUtils.show(this.tvSecurePaymentTitle, hasSecurePayment);
            // The worry-free title receives its text with no visibility flag. ivWorryFreeIcon and
            // tvWorryFreeContent are not touched by this pass.
            TextViewBindingAdapter.setText(this.tvWorryFreeTitle, appDetailWorryFree);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
