/*
 * Binds the order-help screen's views to an OrderHelpAty.ModuleAdapter. setModule stores the
 * adapter and marks it dirty, and the observable flags and strings the adapter exposes mark their
 * own bits through onFieldChange. executeBindings then reads only what the dirty bits call for and
 * pushes visibility, text and one shared click listener into the views. Every method shares the
 * bit mask in mDirtyFlags, guarded by synchronizing on the binding. The included title bar binding
 * is invalidated, checked, given the lifecycle owner and executed alongside this one.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.module.order.orderhelp.OrderHelpAty;

public class ActivityOrderHelpLayoutBindingImpl extends ActivityOrderHelpLayoutBinding  {

    /**
     * Declares that the root (slot 0) contains one included title-bar layout, whose binding lands
     * in slot 9 of the 23-slot array that mapBindings builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {9},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar});
        // Views found by resource id rather than by binding tag; each id gets a fixed slot from 10
        // to 22, which the private constructor reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_subject_title, 10);
        sViewsWithIds.put(R.id.help_primary_sel_img, 11);
        sViewsWithIds.put(R.id.second_subject_title, 12);
        sViewsWithIds.put(R.id.order_number_title, 13);
        sViewsWithIds.put(R.id.order_number_edit, 14);
        sViewsWithIds.put(R.id.write_msg_title, 15);
        sViewsWithIds.put(R.id.help_message_edit, 16);
        sViewsWithIds.put(R.id.help_name_title, 17);
        sViewsWithIds.put(R.id.help_name_edit, 18);
        sViewsWithIds.put(R.id.help_email_title, 19);
        sViewsWithIds.put(R.id.help_email_edit, 20);
        sViewsWithIds.put(R.id.help_phone_title, 21);
        sViewsWithIds.put(R.id.help_phone_edit, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container in slot 5 whose visibility follows module.isRequireReason together with
     * reasonSubjectTitle.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    private OnClickListenerImpl mModuleOnClickViewAndroidViewViewOnClickListener;

    /**
     * Builds the slot array from the inflated root and hands it to the private constructor; the
     * count 23 must cover the highest slot index used, 22.
     */
    public ActivityOrderHelpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field in the superclass's parameter order; the 6 passed up is the
     * number of observable fields tracked, matching the six cases in onFieldChange.
     */
    private ActivityOrderHelpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.widget.EditText) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (android.widget.EditText) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (IncludeNativeTitleBarBinding) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            );
        // Views captured through their binding tag have that tag cleared once stored in a field.
        this.firstSubjectEt.setTag(null);
        this.goodsIdEt.setTag(null);
        this.goodsIdTitle.setTag(null);
        this.helpSubmitTextview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.reasonSubjectEt.setTag(null);
        this.reasonSubjectTitle.setTag(null);
        this.secondSubjectEt.setTag(null);
        // Registers the included title bar as a child binding of this one before the first
        // invalidation.
        setContainedBinding(this.uiSearchBar);
        setRootTag(root);
        // Schedules the first full bind; mDirtyFlags starts as all ones, but invalidateAll narrows
        // it to 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit: every read mask in executeBindings (0xc1, 0xc2, 0xc4,
                // 0xc0, 0xd0, 0xe0) includes it, so the next pass recomputes every value.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, since executeBindings only forwards to it and
        // never marks it dirty itself.
        uiSearchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set, or otherwise if the included title bar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (uiSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.module is accepted; any other variable id leaves the binding unchanged and
        // returns false, so the caller knows it was not consumed.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.module.order.orderhelp.OrderHelpAty.ModuleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.module.order.orderhelp.OrderHelpAty.ModuleAdapter Module) {
        // Stores the adapter before raising bit 0x40, so the rebind requested below reads the new
        // value; a null adapter is allowed and binds every view to its default (GONE, null text,
        // no listener).
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        uiSearchBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used in updateRegistration: 0 isRequireReason, 1 first subject
     * text, 2 second subject text, 3 title bar, 4 isRequireGoodsId, 5 cancel reason text; each
     * maps to dirty bit 1 << id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIsRequireReason((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleSelFirstSubjectTextStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModuleSelSecondSubjectTextStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUiSearchBar((IncludeNativeTitleBarBinding) object, fieldId);
            case 4 :
                return onChangeModuleIsRequireGoodsId((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModuleSelCancelReasonTextStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit and returns true; other field ids are
     * ignored, so no rebind is requested. The handlers below follow the same pattern, each with
     * its own bit.
     */
    private boolean onChangeModuleIsRequireReason(ObservableBoolean ModuleIsRequireReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleSelFirstSubjectTextStr(androidx.databinding.ObservableField<java.lang.String> ModuleSelFirstSubjectTextStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleSelSecondSubjectTextStr(androidx.databinding.ObservableField<java.lang.String> ModuleSelSecondSubjectTextStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is left out of the 0xf7 read mask, so a title bar change alone recomputes nothing
     * here and only reaches executeBindingsOn.
     */
    private boolean onChangeUiSearchBar(IncludeNativeTitleBarBinding UiSearchBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsRequireGoodsId(ObservableBoolean ModuleIsRequireGoodsId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleSelCancelReasonTextStr(androidx.databinding.ObservableField<java.lang.String> ModuleSelCancelReasonTextStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the dirty bits under the lock, so changes arriving while views are being
        // updated set fresh bits and trigger another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so this whole pass works against one adapter reference.
        com.prirevik.fd.module.order.orderhelp.OrderHelpAty.ModuleAdapter module = mModule;
        ObservableBoolean moduleIsRequireReason = null;
        boolean moduleIsRequireReasonGet = false;
        int moduleIsRequireReasonViewVisibleViewGone = 0;
        ObservableField<String> moduleSelFirstSubjectTextStr = null;
        String moduleSelFirstSubjectTextStrGet = null;
        ObservableField<String> moduleSelSecondSubjectTextStr = null;
        String moduleSelSecondSubjectTextStrGet = null;
        OnClickListenerImpl moduleOnClickViewAndroidViewViewOnClickListener = null;
        ObservableBoolean moduleIsRequireGoodsId = null;
        boolean moduleIsRequireGoodsIdGet = false;
        int moduleIsRequireGoodsIdViewVisibleViewGone = 0;
        ObservableField<String> moduleSelCancelReasonTextStr = null;
        String moduleSelCancelReasonTextStrGet = null;

        // 0xf7 is every bit except the title bar's 0x8; each block below uses its own bit plus
        // 0x40 (module) and 0x80 (invalidate all). Example: isRequireReason toggling sets only
        // 0x1, and 0x1 & 0xc1 is nonzero, so only the reason block and its visibility update run.
        if ((dirtyFlags & 0xf7L) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {
                        if (module != null) {
                            // read module.isRequireReason
                            moduleIsRequireReason = module.isRequireReason;
                        }
                        // Re-points listener slot 0 at the current observable, so replacing the
                        // module moves the watch to the new adapter's field; with a null module
                        // the slot watches nothing.
                        updateRegistration(0, moduleIsRequireReason);


                        if (moduleIsRequireReason != null) {
                            // read module.isRequireReason.get()
                            moduleIsRequireReasonGet = moduleIsRequireReason.get();
                        }
                        boolean androidxDatabindingViewDataBindingSafeUnboxModuleIsRequireReasonGet = ViewDataBinding.safeUnbox(moduleIsRequireReasonGet);
                    // Bits 0x800 and 0x400 record which branch was taken; they are set only on
                    // this local copy and are not read again in this method.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModuleIsRequireReasonGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read module.isRequireReason.get() ? View.VISIBLE : View.GONE
                        moduleIsRequireReasonViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxModuleIsRequireReasonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (module != null) {
                            // read module.selFirstSubjectTextStr
                            moduleSelFirstSubjectTextStr = module.selFirstSubjectTextStr;
                        }
                        updateRegistration(1, moduleSelFirstSubjectTextStr);


                        if (moduleSelFirstSubjectTextStr != null) {
                            // read module.selFirstSubjectTextStr.get()
                            moduleSelFirstSubjectTextStrGet = moduleSelFirstSubjectTextStr.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (module != null) {
                            // read module.selSecondSubjectTextStr
                            moduleSelSecondSubjectTextStr = module.selSecondSubjectTextStr;
                        }
                        updateRegistration(2, moduleSelSecondSubjectTextStr);


                        if (moduleSelSecondSubjectTextStr != null) {
                            // read module.selSecondSubjectTextStr.get()
                            moduleSelSecondSubjectTextStrGet = moduleSelSecondSubjectTextStr.get();
                        }
                }
                if ((dirtyFlags & 0xc0L) != 0) {

                        // The listener object is created once and reused across passes; setValue
                        // swaps in the current adapter and returns the same instance.
                        if (module != null) {
                            // read module::onClickView
                            moduleOnClickViewAndroidViewViewOnClickListener = (((mModuleOnClickViewAndroidViewViewOnClickListener == null) ? (mModuleOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModuleOnClickViewAndroidViewViewOnClickListener).setValue(module));
                        }
                }
                // Same pattern as the reason block, with bits 0x200/0x100 recording the branch;
                // false or a null observable yields GONE for both goods id views.
                if ((dirtyFlags & 0xd0L) != 0) {


                        if (module != null) {
                            // read module.isRequireGoodsId
                            moduleIsRequireGoodsId = module.isRequireGoodsId;
                        }
                        updateRegistration(4, moduleIsRequireGoodsId);


                        if (moduleIsRequireGoodsId != null) {
                            // read module.isRequireGoodsId.get()
                            moduleIsRequireGoodsIdGet = moduleIsRequireGoodsId.get();
                        }
                        boolean androidxDatabindingViewDataBindingSafeUnboxModuleIsRequireGoodsIdGet = ViewDataBinding.safeUnbox(moduleIsRequireGoodsIdGet);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModuleIsRequireGoodsIdGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read module.isRequireGoodsId.get() ? View.VISIBLE : View.GONE
                        moduleIsRequireGoodsIdViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxModuleIsRequireGoodsIdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (module != null) {
                            // read module.selCancelReasonTextStr
                            moduleSelCancelReasonTextStr = module.selCancelReasonTextStr;
                        }
                        updateRegistration(5, moduleSelCancelReasonTextStr);


                        if (moduleSelCancelReasonTextStr != null) {
                            // read module.selCancelReasonTextStr.get()
                            moduleSelCancelReasonTextStrGet = moduleSelCancelReasonTextStr.get();
                        }
                }
        }



        // Only a module change or full invalidation (0xc0) rewires clicks; all four views share
        // one listener, and onClickView receives the clicked view to tell them apart.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.firstSubjectEt.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
            this.helpSubmitTextview.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
            this.reasonSubjectEt.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
            this.secondSubjectEt.setOnClickListener(moduleOnClickViewAndroidViewViewOnClickListener);
        }
        // Text is written only when its own bit or the module bit is set; a null string is passed
        // to TextViewBindingAdapter as is.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.firstSubjectEt, moduleSelFirstSubjectTextStrGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.goodsIdEt.setVisibility(moduleIsRequireGoodsIdViewVisibleViewGone);
            this.goodsIdTitle.setVisibility(moduleIsRequireGoodsIdViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView5.setVisibility(moduleIsRequireReasonViewVisibleViewGone);
            this.reasonSubjectTitle.setVisibility(moduleIsRequireReasonViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.reasonSubjectEt, moduleSelCancelReasonTextStrGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.secondSubjectEt, moduleSelSecondSubjectTextStrGet);
        }

        // Runs the title bar's own pending bindings after this layout's views are updated.
        executeBindingsOn(uiSearchBar);
    }

    /**
     * Reusable click listener holding the current adapter; setValue returns null for a null
     * adapter, so a view is never given a listener whose target is null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderHelpAty.ModuleAdapter value;
        public OnClickListenerImpl setValue(OrderHelpAty.ModuleAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
