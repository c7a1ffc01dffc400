/*
 * Fills the labels of a size-information dialog layout, whose views include centimetre and inch
 * input groups. The constructor resolves the layout's views into one array, hands the id-only
 * views to the superclass, keeps the root and fourteen expression-bound text views as fields, and
 * then schedules a full bind. setCmOrInch marks bit 0x2 and requests a rebind. executeBindings
 * later takes a snapshot of the dirty bits under the lock and clears them, then writes each
 * measurement label as a resource string plus the unit in parentheses. The two weight labels are
 * written only on a full invalidation (bit 0x4) and use a fixed "(kg)" suffix.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding that holds the per-instance dirty bits and the label views. Bit 0x2 tracks
 * cmOrInch, and bit 0x4 stands for "rebind everything".
 */
public class DialogCommentSizeInfoBindingImpl extends DialogCommentSizeInfoBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The id-only views fill slots 15 to 48,
     * and slots 0 to 14 are left for the root and the views that binding expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers below must stay below the array size of 49 passed to mapBindings. The
        // highest slot is 48, which keeps them in range.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.size_bg, 15);
        sViewsWithIds.put(R.id.function_layout, 16);
        sViewsWithIds.put(R.id.tv_edit_size, 17);
        sViewsWithIds.put(R.id.iv_close, 18);
        sViewsWithIds.put(R.id.picture_line, 19);
        sViewsWithIds.put(R.id.nsv_content_container, 20);
        sViewsWithIds.put(R.id.tv_cm, 21);
        sViewsWithIds.put(R.id.tv_in, 22);
        sViewsWithIds.put(R.id.cl_size_info, 23);
        sViewsWithIds.put(R.id.cl_cm, 24);
        sViewsWithIds.put(R.id.ll_cm_clothes, 25);
        sViewsWithIds.put(R.id.et_cm_height, 26);
        sViewsWithIds.put(R.id.view_bg, 27);
        sViewsWithIds.put(R.id.et_cm_weight, 28);
        sViewsWithIds.put(R.id.et_cm_bust, 29);
        sViewsWithIds.put(R.id.et_cm_waist, 30);
        sViewsWithIds.put(R.id.et_cm_hips, 31);
        sViewsWithIds.put(R.id.ll_cm_shoes, 32);
        sViewsWithIds.put(R.id.et_cm_foot_lenght, 33);
        sViewsWithIds.put(R.id.et_cm_foot_width, 34);
        sViewsWithIds.put(R.id.cl_inch, 35);
        sViewsWithIds.put(R.id.ll_inch_clothes, 36);
        sViewsWithIds.put(R.id.et_inch_height, 37);
        sViewsWithIds.put(R.id.et_inch_weight, 38);
        sViewsWithIds.put(R.id.et_inch_bust, 39);
        sViewsWithIds.put(R.id.et_inch_waist, 40);
        sViewsWithIds.put(R.id.et_inch_hips, 41);
        sViewsWithIds.put(R.id.ll_inch_shoes, 42);
        sViewsWithIds.put(R.id.et_inch_foot_lenght, 43);
        sViewsWithIds.put(R.id.et_inch_foot_width, 44);
        sViewsWithIds.put(R.id.line, 45);
        sViewsWithIds.put(R.id.iv_all_selected_flag, 46);
        sViewsWithIds.put(R.id.text_privacy_policy, 47);
        sViewsWithIds.put(R.id.tv_btn_save, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView7 and mboundView8 to mboundView14 get the same series of labels in
     * the same order: height, weight, bust, waist, hips, foot length and foot width. Both series
     * take the same unit suffix.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView10;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView11;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView12;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView13;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView14;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView3;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView4;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView5;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView6;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView7;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView8;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView9;

    /**
     * mapBindings walks the view tree under root into an array of 49 slots (0 to 48). The size has
     * to cover the highest slot index used in sViewsWithIds, or resolving the views would run past
     * the array.
     */
    public DialogCommentSizeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the resolved view array. Views are cast by slot number, so each slot must hold a view
     * of the cast type or the constructor throws ClassCastException.
     */
    private DialogCommentSizeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. With none registered, onFieldChange has
        // nothing to react to. The casts that follow must keep the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[45]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[47]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[48]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (android.view.View) bindings[27]
            );
        // Each setTag(null) clears the layout tag that mapBindings used to find the view, so the
        // tag is not left on the live view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.prirevik.fd.widget.FDFontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.prirevik.fd.widget.FDFontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.prirevik.fd.widget.FDFontTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.prirevik.fd.widget.FDFontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.prirevik.fd.widget.FDFontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.prirevik.fd.widget.FDFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.prirevik.fd.widget.FDFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.prirevik.fd.widget.FDFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.prirevik.fd.widget.FDFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets bit 0x4 so that the first executeBindings pass writes every label, the weight
        // labels included.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. Any pending 0x2 bit is dropped, but this is harmless
     * because executeBindings checks both label groups against mask 0x6, which includes 0x4.
     */
    @Override
    public void invalidateAll() {
        // Writers and the executeBindings snapshot use the same monitor, so a bit set on another
        // thread is either seen by the current pass or left for the next one.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, that is, until executeBindings has taken and
     * cleared the snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the value to a typed setter by its BR id. It returns false for ids this layout does
     * not declare, so the caller knows the variable was not taken. A value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // placeholderModel is checked first. Its setter only stores the reference, so setting it
        // through here schedules no rebind.
        if (BR.placeholderModel == variableId) {
            setPlaceholderModel((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
        }
        else if (BR.cmOrInch == variableId) {
            setCmOrInch((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one of the two known ids matched, even if the value passed was null.
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set and no change notice is sent, so this call by
     * itself does not cause a rebind.
     */
    public void setPlaceholderModel(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel PlaceholderModel) {
        this.mPlaceholderModel = PlaceholderModel;
    }
    /**
     * Accepts null. executeBindings concatenates the value as is, so a null unit shows as a label
     * such as "H(null)" when the label resource reads "H".
     */
    public void setCmOrInch(@Nullable java.lang.String CmOrInch) {
        this.mCmOrInch = CmOrInch;
        // Bit 0x2 is OR-ed in, so a pending full invalidation (0x4) survives a unit change made
        // before the next bind.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The change notice goes out before the rebind request, so listeners on cmOrInch see the
        // new value in mCmOrInch at once, even though the labels update only on the next
        // executeBindings.
        notifyPropertyChanged(BR.cmOrInch);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the count is 0), so there is never a field change to
     * handle here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears mDirtyFlags in one locked step. The label text is then built from the
     * snapshot outside the lock, and a setter called during this pass sets bits for the next pass
     * instead of having them lost.
     */
    @Override
    protected void executeBindings() {
        // Holds the snapshot of the bits. The checks below use it, not the live field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads cmOrInch into a local once, so all twelve unit-bearing labels in one pass use the
        // same value even if a setter runs during the pass.
        java.lang.String cmOrInch = mCmOrInch;
        java.lang.String mboundView10AndroidStringAppSizeInfoBustString = null;
        java.lang.String mboundView10AndroidStringAppSizeInfoBustStringCm10 = null;
        java.lang.String mboundView7AndroidStringAppSizeInfoFootWidthString = null;
        java.lang.String mboundView7AndroidStringAppSizeInfoFootWidthStringCm7 = null;
        java.lang.String mboundView3AndroidStringAppSizeInfoBustString = null;
        java.lang.String mboundView1AndroidStringAppSizeInfoHeightString = null;
        java.lang.String mboundView5AndroidStringAppSizeInfoHipsString = null;
        java.lang.String mboundView8AndroidStringAppSizeInfoHeightString = null;
        java.lang.String mboundView4AndroidStringAppSizeInfoWaistString = null;
        java.lang.String mboundView12AndroidStringAppSizeInfoHipsString = null;
        java.lang.String mboundView11AndroidStringAppSizeInfoWaistString = null;
        java.lang.String mboundView14AndroidStringAppSizeInfoFootWidthString = null;
        java.lang.String mboundView6AndroidStringAppSizeInfoFootLengthString = null;
        java.lang.String mboundView13AndroidStringAppSizeInfoFootLengthString = null;
        java.lang.String mboundView10AndroidStringAppSizeInfoBustStringCm = null;
        java.lang.String mboundView7AndroidStringAppSizeInfoFootWidthStringCm = null;
        java.lang.String mboundView3AndroidStringAppSizeInfoBustStringCm = null;
        java.lang.String mboundView1AndroidStringAppSizeInfoHeightStringCm = null;
        java.lang.String mboundView5AndroidStringAppSizeInfoHipsStringCm = null;
        java.lang.String mboundView8AndroidStringAppSizeInfoHeightStringCm = null;
        java.lang.String mboundView4AndroidStringAppSizeInfoWaistStringCm = null;
        java.lang.String mboundView12AndroidStringAppSizeInfoHipsStringCm = null;
        java.lang.String mboundView11AndroidStringAppSizeInfoWaistStringCm = null;
        java.lang.String mboundView14AndroidStringAppSizeInfoFootWidthStringCm = null;
        java.lang.String mboundView6AndroidStringAppSizeInfoFootLengthStringCm = null;
        java.lang.String mboundView13AndroidStringAppSizeInfoFootLengthStringCm = null;

        // Mask 0x6 matches either a unit change (0x2) or a full invalidation (0x4). For example,
        // after setCmOrInch("in") the snapshot is 0x2, and 0x2 & 0x6 = 2, so the labels are
        // rebuilt. Each label is the resource text, then "(", then the unit, then ")". A height
        // resource reading "H" gives "H(in)".
        if ((dirtyFlags & 0x6L) != 0) {



                    // read mboundView10.getResources().getString(R.string.app_size_info_bust)
                    mboundView10AndroidStringAppSizeInfoBustString = mboundView10.getResources().getString(R.string.app_size_info_bust);
                    // read mboundView10.getResources().getString(R.string.app_size_info_bust) + "(" + cmOrInch
                    mboundView10AndroidStringAppSizeInfoBustStringCm = mboundView10AndroidStringAppSizeInfoBustString + "(" + cmOrInch;
                    // read mboundView7.getResources().getString(R.string.app_size_info_foot_width)
                    mboundView7AndroidStringAppSizeInfoFootWidthString = mboundView7.getResources().getString(R.string.app_size_info_foot_width);
                    // read mboundView7.getResources().getString(R.string.app_size_info_foot_width) + "(" + cmOrInch
                    mboundView7AndroidStringAppSizeInfoFootWidthStringCm7 = mboundView7AndroidStringAppSizeInfoFootWidthString + "(" + cmOrInch;
                    // read mboundView3.getResources().getString(R.string.app_size_info_bust)
                    mboundView3AndroidStringAppSizeInfoBustString = mboundView3.getResources().getString(R.string.app_size_info_bust);
                    // read mboundView3.getResources().getString(R.string.app_size_info_bust) + "(" + cmOrInch
                    mboundView3AndroidStringAppSizeInfoBustStringCm = mboundView3AndroidStringAppSizeInfoBustString + "(" + cmOrInch;
                    // read mboundView1.getResources().getString(R.string.app_size_info_height)
                    mboundView1AndroidStringAppSizeInfoHeightString = mboundView1.getResources().getString(R.string.app_size_info_height);
                    // read mboundView1.getResources().getString(R.string.app_size_info_height) + "(" + cmOrInch
                    mboundView1AndroidStringAppSizeInfoHeightStringCm = mboundView1AndroidStringAppSizeInfoHeightString + "(" + cmOrInch;
                    // read mboundView5.getResources().getString(R.string.app_size_info_hips)
                    mboundView5AndroidStringAppSizeInfoHipsString = mboundView5.getResources().getString(R.string.app_size_info_hips);
                    // read mboundView5.getResources().getString(R.string.app_size_info_hips) + "(" + cmOrInch
                    mboundView5AndroidStringAppSizeInfoHipsStringCm = mboundView5AndroidStringAppSizeInfoHipsString + "(" + cmOrInch;
                    // read mboundView8.getResources().getString(R.string.app_size_info_height)
                    mboundView8AndroidStringAppSizeInfoHeightString = mboundView8.getResources().getString(R.string.app_size_info_height);
                    // read mboundView8.getResources().getString(R.string.app_size_info_height) + "(" + cmOrInch
                    mboundView8AndroidStringAppSizeInfoHeightStringCm = mboundView8AndroidStringAppSizeInfoHeightString + "(" + cmOrInch;
                    // read mboundView4.getResources().getString(R.string.app_size_info_waist)
                    mboundView4AndroidStringAppSizeInfoWaistString = mboundView4.getResources().getString(R.string.app_size_info_waist);
                    // read mboundView4.getResources().getString(R.string.app_size_info_waist) + "(" + cmOrInch
                    mboundView4AndroidStringAppSizeInfoWaistStringCm = mboundView4AndroidStringAppSizeInfoWaistString + "(" + cmOrInch;
                    // read mboundView12.getResources().getString(R.string.app_size_info_hips)
                    mboundView12AndroidStringAppSizeInfoHipsString = mboundView12.getResources().getString(R.string.app_size_info_hips);
                    // read mboundView12.getResources().getString(R.string.app_size_info_hips) + "(" + cmOrInch
                    mboundView12AndroidStringAppSizeInfoHipsStringCm = mboundView12AndroidStringAppSizeInfoHipsString + "(" + cmOrInch;
                    // read mboundView11.getResources().getString(R.string.app_size_info_waist)
                    mboundView11AndroidStringAppSizeInfoWaistString = mboundView11.getResources().getString(R.string.app_size_info_waist);
                    // read mboundView11.getResources().getString(R.string.app_size_info_waist) + "(" + cmOrInch
                    mboundView11AndroidStringAppSizeInfoWaistStringCm = mboundView11AndroidStringAppSizeInfoWaistString + "(" + cmOrInch;
                    // read mboundView14.getResources().getString(R.string.app_size_info_foot_width)
                    mboundView14AndroidStringAppSizeInfoFootWidthString = mboundView14.getResources().getString(R.string.app_size_info_foot_width);
                    // read mboundView14.getResources().getString(R.string.app_size_info_foot_width) + "(" + cmOrInch
                    mboundView14AndroidStringAppSizeInfoFootWidthStringCm = mboundView14AndroidStringAppSizeInfoFootWidthString + "(" + cmOrInch;
                    // read mboundView6.getResources().getString(R.string.app_size_info_foot_length)
                    mboundView6AndroidStringAppSizeInfoFootLengthString = mboundView6.getResources().getString(R.string.app_size_info_foot_length);
                    // read mboundView6.getResources().getString(R.string.app_size_info_foot_length) + "(" + cmOrInch
                    mboundView6AndroidStringAppSizeInfoFootLengthStringCm = mboundView6AndroidStringAppSizeInfoFootLengthString + "(" + cmOrInch;
                    // read mboundView13.getResources().getString(R.string.app_size_info_foot_length)
                    mboundView13AndroidStringAppSizeInfoFootLengthString = mboundView13.getResources().getString(R.string.app_size_info_foot_length);
                    // read mboundView13.getResources().getString(R.string.app_size_info_foot_length) + "(" + cmOrInch
                    mboundView13AndroidStringAppSizeInfoFootLengthStringCm = mboundView13AndroidStringAppSizeInfoFootLengthString + "(" + cmOrInch;


            // read (mboundView10.getResources().getString(R.string.app_size_info_bust) + "(" + cmOrInch) + (")")
            mboundView10AndroidStringAppSizeInfoBustStringCm10 = (mboundView10AndroidStringAppSizeInfoBustStringCm) + (")");
            // read (mboundView7.getResources().getString(R.string.app_size_info_foot_width) + "(" + cmOrInch) + (")")
            mboundView7AndroidStringAppSizeInfoFootWidthStringCm = (mboundView7AndroidStringAppSizeInfoFootWidthStringCm7) + (")");
            // read (mboundView3.getResources().getString(R.string.app_size_info_bust) + "(" + cmOrInch) + (")")
            mboundView3AndroidStringAppSizeInfoBustStringCm = (mboundView3AndroidStringAppSizeInfoBustStringCm) + (")");
            // read (mboundView1.getResources().getString(R.string.app_size_info_height) + "(" + cmOrInch) + (")")
            mboundView1AndroidStringAppSizeInfoHeightStringCm = (mboundView1AndroidStringAppSizeInfoHeightStringCm) + (")");
            // read (mboundView5.getResources().getString(R.string.app_size_info_hips) + "(" + cmOrInch) + (")")
            mboundView5AndroidStringAppSizeInfoHipsStringCm = (mboundView5AndroidStringAppSizeInfoHipsStringCm) + (")");
            // read (mboundView8.getResources().getString(R.string.app_size_info_height) + "(" + cmOrInch) + (")")
            mboundView8AndroidStringAppSizeInfoHeightStringCm = (mboundView8AndroidStringAppSizeInfoHeightStringCm) + (")");
            // read (mboundView4.getResources().getString(R.string.app_size_info_waist) + "(" + cmOrInch) + (")")
            mboundView4AndroidStringAppSizeInfoWaistStringCm = (mboundView4AndroidStringAppSizeInfoWaistStringCm) + (")");
            // read (mboundView12.getResources().getString(R.string.app_size_info_hips) + "(" + cmOrInch) + (")")
            mboundView12AndroidStringAppSizeInfoHipsStringCm = (mboundView12AndroidStringAppSizeInfoHipsStringCm) + (")");
            // read (mboundView11.getResources().getString(R.string.app_size_info_waist) + "(" + cmOrInch) + (")")
            mboundView11AndroidStringAppSizeInfoWaistStringCm = (mboundView11AndroidStringAppSizeInfoWaistStringCm) + (")");
            // read (mboundView14.getResources().getString(R.string.app_size_info_foot_width) + "(" + cmOrInch) + (")")
            mboundView14AndroidStringAppSizeInfoFootWidthStringCm = (mboundView14AndroidStringAppSizeInfoFootWidthStringCm) + (")");
            // read (mboundView6.getResources().getString(R.string.app_size_info_foot_length) + "(" + cmOrInch) + (")")
            mboundView6AndroidStringAppSizeInfoFootLengthStringCm = (mboundView6AndroidStringAppSizeInfoFootLengthStringCm) + (")");
            // read (mboundView13.getResources().getString(R.string.app_size_info_foot_length) + "(" + cmOrInch) + (")")
            mboundView13AndroidStringAppSizeInfoFootLengthStringCm = (mboundView13AndroidStringAppSizeInfoFootLengthStringCm) + (")");
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same mask as the block that builds the text, so a label is written only in
            // a pass that also recomputed it. Otherwise the local variables would still be null.
            // Each view reads its string from its own resources, so views 3 and 10 both look up
            // the bust string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringAppSizeInfoHeightStringCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10AndroidStringAppSizeInfoBustStringCm10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11AndroidStringAppSizeInfoWaistStringCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12AndroidStringAppSizeInfoHipsStringCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13AndroidStringAppSizeInfoFootLengthStringCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mboundView14AndroidStringAppSizeInfoFootWidthStringCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringAppSizeInfoBustStringCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringAppSizeInfoWaistStringCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringAppSizeInfoHipsStringCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringAppSizeInfoFootLengthStringCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringAppSizeInfoFootWidthStringCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringAppSizeInfoHeightStringCm);
        }
        // Only a full invalidation reaches this block, which happens on the first bind or after
        // invalidateAll. A later unit change with snapshot 0x2 gives 0x2 & 0x4 = 0, so the weight
        // labels stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            // The weight suffix is fixed to "(kg)" and does not follow cmOrInch, so both weight
            // labels keep kg in either unit mode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.app_size_info_weight) + "(kg)");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9.getResources().getString(R.string.app_size_info_weight) + "(kg)");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeholderModel
        flag 1 (0x2L): cmOrInch
        flag 2 (0x4L): null
    flag mapping end*/
}
