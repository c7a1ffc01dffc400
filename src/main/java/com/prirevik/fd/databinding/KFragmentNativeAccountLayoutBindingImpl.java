/*
 * Binds the account screen's views to a KNativeAccFrag.AccModule and routes their clicks to a
 * KNativeAccFrag.AccClickEvent. The constructor takes each view from a 48-slot array filled by
 * mapBindings, creates one click listener object per clickable view, and marks everything dirty
 * with invalidateAll. Setters and observable-field change handlers OR bits into the shared
 * mDirtyFlags word and ask for a rebind. executeBindings then copies and clears that word under
 * the object lock and refreshes only the views whose bits are set. Clicks come back through
 * _internalCallbackOnClick, which reads the current click handler at click time and skips the call
 * when none is set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.account.KNativeAccFrag;

public class KFragmentNativeAccountLayoutBindingImpl extends KFragmentNativeAccountLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions get fixed slots 33 to 47 of the bindings
     * array; for example R.id.acc_checkin lands in slot 39, which the constructor passes to the
     * base class as its first view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_scroll, 33);
        sViewsWithIds.put(R.id.fl_header, 34);
        sViewsWithIds.put(R.id.wel_text, 35);
        sViewsWithIds.put(R.id.unpaid_img, 36);
        sViewsWithIds.put(R.id.preparing_img, 37);
        sViewsWithIds.put(R.id.shipped_img, 38);
        sViewsWithIds.put(R.id.acc_checkin, 39);
        sViewsWithIds.put(R.id.acc_coupons, 40);
        sViewsWithIds.put(R.id.acc_fav, 41);
        sViewsWithIds.put(R.id.acc_shipping, 42);
        sViewsWithIds.put(R.id.acc_profile, 43);
        sViewsWithIds.put(R.id.tv_buyer_show, 44);
        sViewsWithIds.put(R.id.invite_friend, 45);
        sViewsWithIds.put(R.id.acc_help_center, 46);
        sViewsWithIds.put(R.id.acc_inqu, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each mboundViewN holds the view in bindings slot N that has a binding expression or click
     * listener but no id, so the base class offers no field for it. mboundView12, mboundView14 and
     * mboundView16 get the unpaid, preparing and shipped counts, mboundView24 gets the points and
     * mboundView9 gets the email.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView12;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView14;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView16;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback358;
    /**
     * Each mCallbackN is a click listener built with source id N minus 346, so mCallback347
     * carries id 1 and mCallback368 carries id 22. The id passed in the constructor, not the field
     * name, selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback354;
    @Nullable
    private final android.view.View.OnClickListener mCallback366;
    @Nullable
    private final android.view.View.OnClickListener mCallback350;
    @Nullable
    private final android.view.View.OnClickListener mCallback362;
    @Nullable
    private final android.view.View.OnClickListener mCallback347;
    @Nullable
    private final android.view.View.OnClickListener mCallback359;
    @Nullable
    private final android.view.View.OnClickListener mCallback367;
    @Nullable
    private final android.view.View.OnClickListener mCallback355;
    @Nullable
    private final android.view.View.OnClickListener mCallback363;
    @Nullable
    private final android.view.View.OnClickListener mCallback351;
    @Nullable
    private final android.view.View.OnClickListener mCallback368;
    @Nullable
    private final android.view.View.OnClickListener mCallback348;
    @Nullable
    private final android.view.View.OnClickListener mCallback364;
    @Nullable
    private final android.view.View.OnClickListener mCallback356;
    @Nullable
    private final android.view.View.OnClickListener mCallback360;
    @Nullable
    private final android.view.View.OnClickListener mCallback352;
    @Nullable
    private final android.view.View.OnClickListener mCallback357;
    @Nullable
    private final android.view.View.OnClickListener mCallback349;
    @Nullable
    private final android.view.View.OnClickListener mCallback365;
    @Nullable
    private final android.view.View.OnClickListener mCallback353;
    @Nullable
    private final android.view.View.OnClickListener mCallback361;

    /**
     * Builds the binding from an inflated root. mapBindings walks the hierarchy and fills a
     * 48-slot array: slots 0 to 32 come from the layout's tagged views, with the root refresh
     * layout in slot 0, and slots 33 to 47 come from the sViewsWithIds table.
     */
    public KFragmentNativeAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the count of observable local fields, which matches cases 0 to 6 in
     * onFieldChange, followed by the id-bearing views cast to their widget types. A slot holding a
     * different widget type than the cast expects throws ClassCastException here.
     */
    private KFragmentNativeAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.prirevik.fd.widget.FDFontTextView) bindings[39]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[40]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[41]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[46]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[47]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[42]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (android.widget.FrameLayout) bindings[34]
            , (com.prirevik.fd.widget.CircleImageView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[45]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[37]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[38]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[44]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[35]
            );
        // Clears the tag on each bound view after mapBindings has used it to locate that view.
        this.accOrders.setTag(null);
        this.accPoints.setTag(null);
        this.accSettings.setTag(null);
        this.accSignBtn.setTag(null);
        this.accUserContainer.setTag(null);
        this.accWelContainer.setTag(null);
        this.headImg.setTag(null);
        // Views without an id are read straight from their slot and kept in this class, because
        // the base class has no field for them.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.prirevik.fd.widget.FDFontTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.prirevik.fd.widget.FDFontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.prirevik.fd.widget.FDFontTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.prirevik.fd.widget.FDFontTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (com.prirevik.fd.widget.FDFontTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView9 = (com.prirevik.fd.widget.FDFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderPreparingContainer.setTag(null);
        this.refreshLayout.setTag(null);
        this.shippedContainer.setTag(null);
        this.unpaidContainer.setTag(null);
        this.userNameEdit.setTag(null);
        this.userNameEditImg.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback358 = new com.prirevik.fd.generated.callback.OnClickListener(this, 12);
        mCallback354 = new com.prirevik.fd.generated.callback.OnClickListener(this, 8);
        mCallback366 = new com.prirevik.fd.generated.callback.OnClickListener(this, 20);
        mCallback350 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback362 = new com.prirevik.fd.generated.callback.OnClickListener(this, 16);
        mCallback347 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback359 = new com.prirevik.fd.generated.callback.OnClickListener(this, 13);
        mCallback367 = new com.prirevik.fd.generated.callback.OnClickListener(this, 21);
        mCallback355 = new com.prirevik.fd.generated.callback.OnClickListener(this, 9);
        mCallback363 = new com.prirevik.fd.generated.callback.OnClickListener(this, 17);
        mCallback351 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback368 = new com.prirevik.fd.generated.callback.OnClickListener(this, 22);
        mCallback348 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback364 = new com.prirevik.fd.generated.callback.OnClickListener(this, 18);
        mCallback356 = new com.prirevik.fd.generated.callback.OnClickListener(this, 10);
        mCallback360 = new com.prirevik.fd.generated.callback.OnClickListener(this, 14);
        mCallback352 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback357 = new com.prirevik.fd.generated.callback.OnClickListener(this, 11);
        mCallback349 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback365 = new com.prirevik.fd.generated.callback.OnClickListener(this, 19);
        mCallback353 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mCallback361 = new com.prirevik.fd.generated.callback.OnClickListener(this, 15);
        // Sets the dirty word to 0x200 and schedules the first bind, which attaches the listeners,
        // sets the label texts and reads every module value.
        invalidateAll();
    }

    /**
     * Replaces the dirty word with 0x200 instead of ORing into it. Every value mask in
     * executeBindings (0x281 through 0x2c0) includes 0x200, so a full pass recomputes all seven
     * module values and reattaches all listeners. mDirtyFlags starts as all ones, and the
     * constructor's call here overwrites that value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or field change and the
     * executeBindings call that clears the word. The check uses the same lock as the writers.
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
     * Dispatches a variable by its BR id. module and click go to their typed setters and return
     * true; any other id changes nothing and returns false. A value of the wrong type for a
     * matching id fails the cast with ClassCastException, while null passes the cast and clears
     * that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((KNativeAccFrag.AccModule) variable);
        }
        else if (BR.click == variableId) {
            setClick((KNativeAccFrag.AccClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new module and sets bit 0x80, which is in every value mask (0x281, 0x282, 0x284,
     * 0x288, 0x290, 0x2a0, 0x2c0). The next executeBindings therefore rereads all seven
     * observables from this module and moves each registration from the old module's fields to the
     * new ones. With a null module every read falls back to null, 0 or false.
     */
    @Override
    public void setModule(@Nullable KNativeAccFrag.AccModule Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own module property, then schedules the rebind.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * Stores the handler and sets bit 0x100, which lies outside 0x2ff and every other mask in
     * executeBindings, so the rebind it requests updates no view. Clicks still reach the new
     * handler because _internalCallbackOnClick reads mClick on each click.
     */
    @Override
    public void setClick(@Nullable KNativeAccFrag.AccClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Runs when an observable registered under localFieldId changes. The id is the first argument
     * passed to updateRegistration in executeBindings: 0 is the preparing amount, 1 the email, 2
     * the points, 3 the user name, 4 the unpaid amount, 5 the welcome flag and 6 the shipped
     * amount. It returns true only when a handler set a bit, which asks for a rebind; any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleMPreparingAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModuleMEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModuleMPoints((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModuleMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModuleMUnPaidAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModuleIsWelcomVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModuleMShippedAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, the id an ObservableField or
     * ObservableBoolean reports when its value is set. It ORs in its own bit: 0x1 here, then 0x2,
     * 0x4, 0x8, 0x10, 0x20 and 0x40 for the following fields in order. Any other field id returns
     * false and leaves the dirty word untouched.
     */
    private boolean onChangeModuleMPreparingAmount(androidx.databinding.ObservableField<java.lang.Integer> ModuleMPreparingAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMEmail(androidx.databinding.ObservableField<java.lang.String> ModuleMEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMPoints(androidx.databinding.ObservableField<java.lang.Integer> ModuleMPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMUserName(androidx.databinding.ObservableField<java.lang.String> ModuleMUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMUnPaidAmount(androidx.databinding.ObservableField<java.lang.Integer> ModuleMUnPaidAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the user and welcome containers in executeBindings, which receive
     * opposite values.
     */
    private boolean onChangeModuleIsWelcomVisible(androidx.databinding.ObservableBoolean ModuleIsWelcomVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMShippedAmount(androidx.databinding.ObservableField<java.lang.Integer> ModuleMShippedAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty word under the lock, so a change that arrives during binding
     * sets a fresh bit and triggers another pass instead of being lost. Each value block runs when
     * its own bit, bit 0x80 (new module) or bit 0x200 (full pass) is set. For example, a change to
     * the points field alone sets 0x4, which matches 0x2ff and 0x284 but no other mask, so only
     * mboundView24 is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the module once into a local, so every block below works with the same instance
        // even if setModule runs during this pass.
        KNativeAccFrag.AccModule module = mModule;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMPreparingAmount = null;
        int moduleMPreparingAmountGet = 0;
        boolean moduleMPreparingAmountInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> moduleMEmail = null;
        java.lang.String moduleMEmailGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMPoints = null;
        int moduleMPointsGet = 0;
        androidx.databinding.ObservableField<java.lang.String> moduleMUserName = null;
        java.lang.String moduleMUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMUnPaidAmount = null;
        int moduleMUnPaidAmountGet = 0;
        boolean moduleMUnPaidAmountInt0 = false;
        androidx.databinding.ObservableBoolean moduleIsWelcomVisible = null;
        boolean moduleIsWelcomVisibleGet = false;
        boolean notModuleIsWelcomVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMShippedAmount = null;
        int moduleMShippedAmountGet = 0;
        boolean moduleMShippedAmountInt0 = false;

        // 0x2ff is the union of all value masks. Bit 0x100 from setClick is left out, so a change
        // of click handler alone skips this whole section.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // Mask 0x281 is bit 0x1 plus 0x80 and 0x200. The blocks below pair bits 0x2 through
            // 0x40 with the same 0x280 in the same way.
            if ((dirtyFlags & 0x281L) != 0) {
                    if (module != null) {
                        // read module.mPreparingAmount
                        moduleMPreparingAmount = module.getMPreparingAmount();
                    }
                    // Registers the current field under slot 0, or drops the slot's old
                    // registration when the module or field is null, so later sets on this field
                    // reach onChangeModuleMPreparingAmount.
                    updateRegistration(0, moduleMPreparingAmount);

                    // safeUnbox turns a missing module, field or value into 0. A null count
                    // therefore reads as 0 and makes the flag below false, while a count of 5
                    // makes it true.
                    moduleMPreparingAmountGet = androidx.databinding.ViewDataBinding.safeUnbox(moduleMPreparingAmount != null ? moduleMPreparingAmount.get() : null);
                    moduleMPreparingAmountInt0 = moduleMPreparingAmountGet > 0;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    if (module != null) {
                        // read module.mEmail
                        moduleMEmail = module.getMEmail();
                    }
                    updateRegistration(1, moduleMEmail);

                    // The email stays null when the module, the field or its value is absent; it
                    // does not default to any text.
                    if (moduleMEmail != null) {
                        // read module.mEmail.get()
                        moduleMEmailGet = moduleMEmail.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    if (module != null) {
                        // read module.mPoints
                        moduleMPoints = module.getMPoints();
                    }
                    updateRegistration(2, moduleMPoints);

                    // Points are only converted to text. Unlike the three order counts there is no
                    // greater-than-zero flag, so 0 is still passed to mboundView24.
                    moduleMPointsGet = androidx.databinding.ViewDataBinding.safeUnbox(moduleMPoints != null ? moduleMPoints.get() : null);
            }
            if ((dirtyFlags & 0x288L) != 0) {
                    if (module != null) {
                        // read module.mUserName
                        moduleMUserName = module.getMUserName();
                    }
                    updateRegistration(3, moduleMUserName);

                    // As with the email, the user name stays null when any link in the chain is
                    // absent.
                    if (moduleMUserName != null) {
                        // read module.mUserName.get()
                        moduleMUserNameGet = moduleMUserName.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                    if (module != null) {
                        // read module.mUnPaidAmount
                        moduleMUnPaidAmount = module.getMUnPaidAmount();
                    }
                    updateRegistration(4, moduleMUnPaidAmount);

                    moduleMUnPaidAmountGet = androidx.databinding.ViewDataBinding.safeUnbox(moduleMUnPaidAmount != null ? moduleMUnPaidAmount.get() : null);
                    // A count of 3 gives true, and 0 or a negative count gives false. This flag is
                    // the value later passed to show for mboundView12.
                    moduleMUnPaidAmountInt0 = moduleMUnPaidAmountGet > 0;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                    if (module != null) {
                        // read module.isWelcomVisible
                        moduleIsWelcomVisible = module.isWelcomVisible();
                    }
                    updateRegistration(5, moduleIsWelcomVisible);

                    // With no module or no field the welcome flag stays false. Its negation is
                    // then true, so accUserContainer gets true and accWelContainer gets false.
                    if (moduleIsWelcomVisible != null) {
                        // read module.isWelcomVisible.get()
                        moduleIsWelcomVisibleGet = moduleIsWelcomVisible.get();
                    }

                    // read !module.isWelcomVisible.get()
                    notModuleIsWelcomVisibleGet = !moduleIsWelcomVisibleGet;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                    if (module != null) {
                        // read module.mShippedAmount
                        moduleMShippedAmount = module.getMShippedAmount();
                    }
                    updateRegistration(6, moduleMShippedAmount);

                    moduleMShippedAmountGet = androidx.databinding.ViewDataBinding.safeUnbox(moduleMShippedAmount != null ? moduleMShippedAmount.get() : null);
                    // Same rule as the other counts: only a shipped amount above zero yields true
                    // for mboundView16.
                    moduleMShippedAmountInt0 = moduleMShippedAmountGet > 0;
            }
        }

        // Listeners and the two label texts taken from string resources depend on no variable, so
        // they are set only on a full pass. setClick does not reattach them, because the listeners
        // look up mClick on each click.
        if ((dirtyFlags & 0x200L) != 0) {

            this.accOrders.setOnClickListener(mCallback352);
            com.prirevik.fd.utils.BindingAdpUtils.UpFirstTextStr(this.accPoints, this.accPoints.getResources().getString(R.string.app_acc_my_points));
            this.accSettings.setOnClickListener(mCallback348);
            this.accSignBtn.setOnClickListener(mCallback349);
            this.headImg.setOnClickListener(mCallback350);
            this.mboundView1.setOnClickListener(mCallback347);
            com.prirevik.fd.utils.BindingAdpUtils.UpFirstTextStr(this.mboundView17, this.mboundView17.getResources().getString(R.string.app_acc_orders_shipped));
            this.mboundView18.setOnClickListener(mCallback356);
            this.mboundView19.setOnClickListener(mCallback357);
            this.mboundView20.setOnClickListener(mCallback358);
            this.mboundView21.setOnClickListener(mCallback359);
            this.mboundView22.setOnClickListener(mCallback360);
            this.mboundView25.setOnClickListener(mCallback361);
            this.mboundView26.setOnClickListener(mCallback362);
            this.mboundView27.setOnClickListener(mCallback363);
            this.mboundView28.setOnClickListener(mCallback364);
            this.mboundView29.setOnClickListener(mCallback365);
            this.mboundView30.setOnClickListener(mCallback366);
            this.mboundView31.setOnClickListener(mCallback367);
            this.mboundView32.setOnClickListener(mCallback368);
            this.orderPreparingContainer.setOnClickListener(mCallback354);
            this.shippedContainer.setOnClickListener(mCallback355);
            this.unpaidContainer.setOnClickListener(mCallback353);
            this.userNameEditImg.setOnClickListener(mCallback351);
        }
        // The two containers always receive opposite booleans, so on each update exactly one of
        // them gets true.
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.accUserContainer, notModuleIsWelcomVisibleGet);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.accWelContainer, moduleIsWelcomVisibleGet);
        }
        // The unpaid count goes to convertInt2Str, and show on the same view receives true only
        // when the count is above zero. The preparing and shipped blocks below follow this pattern
        // on mboundView14 and mboundView16.
        if ((dirtyFlags & 0x290L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.mboundView12, moduleMUnPaidAmountGet);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView12, moduleMUnPaidAmountInt0);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.mboundView14, moduleMPreparingAmountGet);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView14, moduleMPreparingAmountInt0);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.mboundView16, moduleMShippedAmountGet);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView16, moduleMShippedAmountInt0);
        }
        // The points value is written even when it is 0, since there is no show call for this
        // view.
        if ((dirtyFlags & 0x284L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.mboundView24, moduleMPointsGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // The email is passed as is, including null when it is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, moduleMEmailGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // Fills the user name edit field from the module. The value flows one way only:
            // nothing in this binding copies edits back into mUserName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEdit, moduleMUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click to the matching AccClickEvent method by the source id its listener was
        // given in the constructor. Each case reads mClick into a local once, so the null check
        // and the call see the same object, and a click with no handler set does nothing. Ids 1
        // and 5 both call unNothindClick, and ids 4 and 15 both call profileClick. An id with no
        // case is ignored.
        switch(sourceId) {
            // Id 12 comes from mboundView20.
            case 12: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.favClick();
                }
                break;
            }
            // Id 8 comes from orderPreparingContainer.
            case 8: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.orderPreparingClick();
                }
                break;
            }
            // Id 20 comes from mboundView30.
            case 20: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.contactUsClick();
                }
                break;
            }
            // Id 4 comes from headImg. It shares profileClick with id 15.
            case 4: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.profileClick();
                }
                break;
            }
            // Id 16 comes from mboundView26.
            case 16: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.buyerShowClick();
                }
                break;
            }
            // Id 1 comes from mboundView1.
            case 1: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.unNothindClick();
                }
                break;
            }
            // Id 13 comes from mboundView21.
            case 13: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.shipAddrClick();
                }
                break;
            }
            // Id 21 comes from mboundView31.
            case 21: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.supportClick();
                }
                break;
            }
            // Id 9 comes from shippedContainer.
            case 9: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.shippedClick();
                }
                break;
            }
            // Id 17 comes from mboundView27.
            case 17: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.inviteFriendClick();
                }
                break;
            }
            // Id 5 comes from userNameEditImg. It calls the same method as id 1.
            case 5: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.unNothindClick();
                }
                break;
            }
            // Id 22 comes from mboundView32.
            case 22: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.inquiriesClick();
                }
                break;
            }
            // Id 2 comes from accSettings.
            case 2: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.settingsClick();
                }
                break;
            }
            // Id 18 comes from mboundView28.
            case 18: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.helpCenterClick();
                }
                break;
            }
            // Id 10 comes from mboundView18.
            case 10: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.checkinClick();
                }
                break;
            }
            // Id 14 comes from mboundView22.
            case 14: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.pointsClick();
                }
                break;
            }
            // Id 6 comes from accOrders.
            case 6: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.allClick();
                }
                break;
            }
            // Id 11 comes from mboundView19.
            case 11: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.couponClick();
                }
                break;
            }
            // Id 3 comes from accSignBtn.
            case 3: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.signInClick();
                }
                break;
            }
            // Id 19 comes from mboundView29.
            case 19: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.FAQClick();
                }
                break;
            }
            // Id 15 comes from mboundView25. It calls the same method as headImg's id 4.
            case 15: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.profileClick();
                }
                break;
            }
            // Id 7 comes from unpaidContainer.
            case 7: {
                // localize variables for thread safety
                boolean clickObjNotNull = false;
                com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent clickObj = mClick;


                clickObjNotNull = (clickObj) != (null);
                if (clickObjNotNull) {
                    clickObj.unPaidClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
