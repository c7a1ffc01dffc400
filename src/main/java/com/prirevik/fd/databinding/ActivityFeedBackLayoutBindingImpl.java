/*
 * Connects the feedback screen's views to a FeedbackVM and keeps them in step with that model's
 * LiveData fields. The constructor maps the inflated view tree into 31 slots, links the title bar
 * and three image-upload includes, creates seven click relays and marks everything dirty. Each
 * observed LiveData or include reports through onFieldChange, which sets one bit in mDirtyFlags,
 * and setVm sets the model bit. executeBindings then takes and clears those bits, re-reads only
 * the values whose bits are set and applies them. Clicks come back through
 * _internalCallbackOnClick, which forwards each one by source id to a model method, and the
 * includes follow this binding for invalidation, pending checks, lifecycle owner and execution.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

/**
 * Implementing Listener lets the seven OnClickListener relays created in the constructor call back
 * into _internalCallbackOnClick with their fixed source id.
 */
public class ActivityFeedBackLayoutBindingImpl extends ActivityFeedBackLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Include layouts keyed by the slot of their parent view: slot 0 holds the title bar include
     * at slot 13, and slot 1 holds three copies of the upload-image layout at slots 14, 15 and 16.
     * mapBindings uses this table to build their nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count of the bindings array, and it must match the size the public
        // constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {13},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_adapter});
        // The three arrays line up by position, so entry i gives the layout name, its slot and its
        // layout id.
        sIncludes.setIncludes(1, 
            new String[] {"include_feedback_upload_image_layout", "include_feedback_upload_image_layout", "include_feedback_upload_image_layout"},
            new int[] {14, 15, 16},
            new int[] {com.prirevik.fd.R.layout.include_feedback_upload_image_layout,
                com.prirevik.fd.R.layout.include_feedback_upload_image_layout,
                com.prirevik.fd.R.layout.include_feedback_upload_image_layout});
        // Views that have an id but no bound expression, each mapped to a slot from 17 to 30 so
        // the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.container_layout, 17);
        sViewsWithIds.put(com.prirevik.fd.R.id.scroll_view, 18);
        sViewsWithIds.put(com.prirevik.fd.R.id.topic_flag, 19);
        sViewsWithIds.put(com.prirevik.fd.R.id.topic_title, 20);
        sViewsWithIds.put(com.prirevik.fd.R.id.error_icon, 21);
        sViewsWithIds.put(com.prirevik.fd.R.id.suggestions_icon, 22);
        sViewsWithIds.put(com.prirevik.fd.R.id.others_icon, 23);
        sViewsWithIds.put(com.prirevik.fd.R.id.topic_line, 24);
        sViewsWithIds.put(com.prirevik.fd.R.id.description_flag, 25);
        sViewsWithIds.put(com.prirevik.fd.R.id.description_title, 26);
        sViewsWithIds.put(com.prirevik.fd.R.id.description_icon, 27);
        sViewsWithIds.put(com.prirevik.fd.R.id.description_line, 28);
        sViewsWithIds.put(com.prirevik.fd.R.id.upload_flag, 29);
        sViewsWithIds.put(com.prirevik.fd.R.id.upload_title, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shown only while addImagePosition reads as 0, through the show call in executeBindings.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView10;
    /**
     * Clickable label for the first topic; its relay carries source id 1 and ends in
     * appErrorClick, the same call as appErrorSelect.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    /**
     * Label for the second topic; source id 3 routes it to suggestionsClick, as suggestionsSelect
     * does with id 4.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView4;
    /**
     * Label for the third topic; source id 5 routes it to othersClick, as othersSelect does with
     * id 6.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    /**
     * The number in each callback field's name is not its source id: mCallback221 carries id 7,
     * which routes to submitClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;

    /**
     * Fills a 31-slot array from the root view before delegating, so the private constructor can
     * cast each slot to its view type.
     */
    public ActivityFeedBackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of locally observed fields, matching onFieldChange cases 0 to 11 and
        // flag bits 0 to 11. The arguments are taken by slot index and must stay in the order the
        // superclass constructor declares.
        super(bindingComponent, root, 12
            , (com.prirevik.fd.widget.FDImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.prirevik.fd.widget.MyEditText) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (android.view.View) bindings[25]
            , (com.prirevik.fd.widget.FDImageView) bindings[27]
            , (android.view.View) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (com.prirevik.fd.widget.FDImageView) bindings[21]
            , (com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding) bindings[14]
            , (com.prirevik.fd.widget.FDImageView) bindings[23]
            , (com.prirevik.fd.widget.FDImageView) bindings[7]
            , (com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDImageView) bindings[22]
            , (com.prirevik.fd.widget.FDImageView) bindings[5]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (android.view.View) bindings[29]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[30]
            );
        // The tags on bound views served only to let mapBindings find them, so each is cleared
        // once its view is stored.
        this.appErrorSelect.setTag(null);
        this.bottomPower.setTag(null);
        // Registering an include as a contained binding links it to this one, and its changes come
        // back through onFieldChange cases 5, 7, 9 and 11.
        setContainedBinding(this.centerImage);
        this.descriptionContent.setTag(null);
        this.descriptionContentSizeFlag.setTag(null);
        setContainedBinding(this.leftImage);
        // Slot 0 is the root LinearLayout; it has no public field and is kept only to clear its
        // tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.prirevik.fd.widget.FDFontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.prirevik.fd.widget.FDFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.othersSelect.setTag(null);
        setContainedBinding(this.rightImage);
        this.submitBtn.setTag(null);
        this.suggestionsSelect.setTag(null);
        setContainedBinding(this.titleBar);
        // Tags the root view with this binding, so a later lookup of the binding from that root
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback217 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // The relays must exist before invalidateAll, because the first pass attaches them to
        // their views.
        mCallback221 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mCallback218 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback215 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback219 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback216 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback220 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty, so the first executeBindings pass reads every value and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 alone is enough: every value block in executeBindings tests a mask that
                // contains it, and the listener block tests it on its own. Setting it here also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        // The includes are invalidated too, so their own values are applied again when
        // executeBindingsOn runs them.
        titleBar.invalidateAll();
        leftImage.invalidateAll();
        centerImage.invalidateAll();
        rightImage.invalidateAll();
        // Schedules a later binding pass instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the writers use; the includes are then asked in
        // turn, and the first one with work pending ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (leftImage.hasPendingBindings()) {
            return true;
        }
        if (centerImage.hasPendingBindings()) {
            return true;
        }
        if (rightImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id returns false and changes nothing, and an object of
        // the wrong type for vm fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.feedback.vm.FeedbackVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.module.feedback.vm.FeedbackVM Vm) {
        // Null is allowed: the next pass then leaves each LiveData slot unobserved and applies
        // defaults, such as the first topic selected and the submit button disabled.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 12 sits inside every value-block mask, so a new model makes every model-driven
            // value be read again, but the click listeners are not reattached.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets each include observe its own LiveData with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        leftImage.setLifecycleOwner(lifecycleOwner);
        centerImage.setLifecycleOwner(lifecycleOwner);
        rightImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or to an include, and case n
        // sets bit n of mDirtyFlags. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRightImageUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeVmCenterImageUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeVmTopicSelectedPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmSubmitEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPowerContent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 6 :
                return onChangeVmLeftImageUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 7 :
                return onChangeLeftImage((com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding) object, fieldId);
            case 8 :
                return onChangeVmDescriptionContentSizeFlag((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCenterImage((com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding) object, fieldId);
            case 10 :
                return onChangeVmAddImagePosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeRightImage((com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRightImageUri(androidx.lifecycle.MutableLiveData<android.net.Uri> VmRightImageUri, int fieldId) {
        // Only a whole-value change (BR._all) is treated as dirty; returning true reports a
        // change, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCenterImageUri(androidx.lifecycle.MutableLiveData<android.net.Uri> VmCenterImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopicSelectedPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTopicSelectedPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubmitEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSubmitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPowerContent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmPowerContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 falls outside every mask that executeBindings tests; the title bar refreshes through
     * executeBindingsOn instead.
     */
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftImageUri(androidx.lifecycle.MutableLiveData<android.net.Uri> VmLeftImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftImage(com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding LeftImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescriptionContentSizeFlag(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescriptionContentSizeFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenterImage(com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding CenterImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddImagePosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAddImagePosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightImage(com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding RightImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while values are
        // being applied sets new bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when vm or one of its LiveData fields is null, and the
        // views receive them as they are.
        java.lang.Integer vmTopicSelectedPositionGetValue = null;
        boolean vmSubmitEnable = false;
        com.prirevik.fd.module.feedback.vm.FeedbackVM vm = mVm;
        android.net.Uri vmRightImageUriGetValue = null;
        android.net.Uri vmCenterImageUriGetValue = null;
        boolean vmAddImagePositionInt0Boolean1Boolean2 = false;
        boolean vmAddImagePositionInt1Boolean1Boolean2 = false;
        boolean vmAddImagePositionInt2Boolean1Boolean2 = false;
        int vmAddImagePositionSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<android.net.Uri> vmLeftImageUri = null;
        java.lang.CharSequence vmPowerContentGetValue = null;
        android.view.View.OnFocusChangeListener vmOnFocusChange = null;
        boolean vmTopicSelectedPositionInt2Boolean1Boolean2 = false;
        androidx.lifecycle.MutableLiveData<android.net.Uri> vmRightImageUri = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> vmCenterImageUri = null;
        android.text.method.MovementMethod vmMovementMethod = null;
        boolean vmTopicSelectedPositionInt1Boolean1Boolean2 = false;
        android.text.TextWatcher vmAddTextChangedListener = null;
        int vmTopicSelectedPositionSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescriptionContentSizeFlag = null;
        android.net.Uri vmLeftImageUriGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPowerContent = null;
        boolean vmTopicSelectedPositionInt0Boolean1Boolean2 = false;
        java.lang.String vmDescriptionContentSizeFlagGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTopicSelectedPosition = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAddImagePosition = null;
        android.view.View.OnClickListener vmClearImageClick2 = null;
        android.view.View.OnClickListener vmClearImageClick1 = null;
        android.view.View.OnClickListener vmClearImageClick0 = null;
        android.view.View.OnClickListener vmAddImageClick = null;
        java.lang.Integer vmAddImagePositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSubmitEnable1 = null;
        java.lang.Boolean vmSubmitEnable1GetValue = null;

        // 0x355f is the union of every bit a value block tests: 0x1, 0x2, 0x4, 0x8, 0x10, 0x40,
        // 0x100 and 0x400, plus 0x1000 and 0x2000. The include bits 0x20, 0x80, 0x200 and 0x800
        // fall outside it.
        if ((dirtyFlags & 0x355fL) != 0) {


            // Each mask joins one field bit with 0x3000, so a block runs when its LiveData
            // changed, when vm was replaced or on a full invalidate. For example, if only
            // rightImageUri changed, dirtyFlags is 0x1, and of the value blocks only this one
            // runs.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.rightImageUri
                        vmRightImageUri = vm.getRightImageUri();
                    }
                    // Registration runs on every pass through this block, so a new model moves the
                    // observer for slot 0 to its LiveData; with no vm or no LiveData, null is
                    // registered and the old observer is dropped.
                    updateLiveDataRegistration(0, vmRightImageUri);


                    if (vmRightImageUri != null) {
                        // read vm.rightImageUri.getValue()
                        vmRightImageUriGetValue = vmRightImageUri.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.centerImageUri
                        vmCenterImageUri = vm.getCenterImageUri();
                    }
                    updateLiveDataRegistration(1, vmCenterImageUri);


                    if (vmCenterImageUri != null) {
                        // read vm.centerImageUri.getValue()
                        vmCenterImageUriGetValue = vmCenterImageUri.getValue();
                    }
            }
            // Listener and helper objects are fetched from vm only when vm changes or on a full
            // invalidate, never because a LiveData value changed.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (vm != null) {
                        // read vm.clearImageClick(2)
                        vmClearImageClick2 = vm.clearImageClick(2);
                        // read vm.clearImageClick(0)
                        vmClearImageClick0 = vm.clearImageClick(0);
                        // read vm.clearImageClick(1)
                        vmClearImageClick1 = vm.clearImageClick(1);
                        // read vm.addTextChangedListener()
                        vmAddTextChangedListener = vm.addTextChangedListener();
                        // read vm.onFocusChange()
                        vmOnFocusChange = vm.onFocusChange();
                        // read vm.getMovementMethod()
                        vmMovementMethod = vm.getMovementMethod();
                        // read vm.addImageClick()
                        vmAddImageClick = vm.addImageClick();
                    }
            }
            // safeUnbox turns a null topic into 0, so with no value the first topic counts as
            // selected. Exactly one of the three booleans is true for 0, 1 or 2, and none is true
            // for any other value, such as 5.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vm != null) {
                        // read vm.topicSelectedPosition
                        vmTopicSelectedPosition = vm.getTopicSelectedPosition();
                    }
                    updateLiveDataRegistration(2, vmTopicSelectedPosition);


                    if (vmTopicSelectedPosition != null) {
                        // read vm.topicSelectedPosition.getValue()
                        vmTopicSelectedPositionGetValue = vmTopicSelectedPosition.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.topicSelectedPosition.getValue())
                    vmTopicSelectedPositionSafeUnbox = ViewDataBinding.safeUnbox(vmTopicSelectedPositionGetValue);


                    // read ViewDataBinding.safeUnbox(vm.topicSelectedPosition.getValue()) == 1
                    vmTopicSelectedPositionInt1Boolean1Boolean2 = (vmTopicSelectedPositionSafeUnbox) == (1);
                    // read ViewDataBinding.safeUnbox(vm.topicSelectedPosition.getValue()) == 0
                    vmTopicSelectedPositionInt0Boolean1Boolean2 = (vmTopicSelectedPositionSafeUnbox) == (0);
                    // read ViewDataBinding.safeUnbox(vm.topicSelectedPosition.getValue()) == 2
                    vmTopicSelectedPositionInt2Boolean1Boolean2 = (vmTopicSelectedPositionSafeUnbox) == (2);
            }
            // A null submitEnable unboxes to false, leaving the button disabled.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vm != null) {
                        // read vm.submitEnable
                        vmSubmitEnable1 = vm.getSubmitEnable();
                    }
                    updateLiveDataRegistration(3, vmSubmitEnable1);


                    if (vmSubmitEnable1 != null) {
                        // read vm.submitEnable.getValue()
                        vmSubmitEnable1GetValue = vmSubmitEnable1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.submitEnable.getValue())
                    vmSubmitEnable = ViewDataBinding.safeUnbox(vmSubmitEnable1GetValue);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.powerContent
                        vmPowerContent = vm.getPowerContent();
                    }
                    updateLiveDataRegistration(4, vmPowerContent);


                    if (vmPowerContent != null) {
                        // read vm.powerContent.getValue()
                        vmPowerContentGetValue = vmPowerContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vm != null) {
                        // read vm.leftImageUri
                        vmLeftImageUri = vm.getLeftImageUri();
                    }
                    updateLiveDataRegistration(6, vmLeftImageUri);


                    if (vmLeftImageUri != null) {
                        // read vm.leftImageUri.getValue()
                        vmLeftImageUriGetValue = vmLeftImageUri.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.descriptionContentSizeFlag
                        vmDescriptionContentSizeFlag = vm.getDescriptionContentSizeFlag();
                    }
                    updateLiveDataRegistration(8, vmDescriptionContentSizeFlag);


                    if (vmDescriptionContentSizeFlag != null) {
                        // read vm.descriptionContentSizeFlag.getValue()
                        vmDescriptionContentSizeFlagGetValue = vmDescriptionContentSizeFlag.getValue();
                    }
            }
            // addImagePosition picks which upload slot shows its add control: 0 is the left slot,
            // which also shows mboundView10; 1 is the center slot and 2 the right one. Null reads
            // as 0, and a value such as 1 sets only the middle boolean true.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.addImagePosition
                        vmAddImagePosition = vm.getAddImagePosition();
                    }
                    updateLiveDataRegistration(10, vmAddImagePosition);


                    if (vmAddImagePosition != null) {
                        // read vm.addImagePosition.getValue()
                        vmAddImagePositionGetValue = vmAddImagePosition.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.addImagePosition.getValue())
                    vmAddImagePositionSafeUnbox = ViewDataBinding.safeUnbox(vmAddImagePositionGetValue);


                    // read ViewDataBinding.safeUnbox(vm.addImagePosition.getValue()) == 0
                    vmAddImagePositionInt0Boolean1Boolean2 = (vmAddImagePositionSafeUnbox) == (0);
                    // read ViewDataBinding.safeUnbox(vm.addImagePosition.getValue()) == 1
                    vmAddImagePositionInt1Boolean1Boolean2 = (vmAddImagePositionSafeUnbox) == (1);
                    // read ViewDataBinding.safeUnbox(vm.addImagePosition.getValue()) == 2
                    vmAddImagePositionInt2Boolean1Boolean2 = (vmAddImagePositionSafeUnbox) == (2);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

            // The relays are attached only on a full invalidate. They are fixed objects that read
            // mVm at click time, so replacing vm does not require attaching them again.
            this.appErrorSelect.setOnClickListener(mCallback216);
            this.mboundView2.setOnClickListener(mCallback215);
            this.mboundView4.setOnClickListener(mCallback217);
            this.mboundView6.setOnClickListener(mCallback219);
            this.othersSelect.setOnClickListener(mCallback220);
            this.submitBtn.setOnClickListener(mCallback221);
            this.suggestionsSelect.setOnClickListener(mCallback218);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Topic 0 marks appErrorSelect, topic 2 marks othersSelect and topic 1 marks
            // suggestionsSelect.
            com.prirevik.fd.utils.BindingAdpUtils.isSelected(this.appErrorSelect, vmTopicSelectedPositionInt0Boolean1Boolean2);
            com.prirevik.fd.utils.BindingAdpUtils.isSelected(this.othersSelect, vmTopicSelectedPositionInt2Boolean1Boolean2);
            com.prirevik.fd.utils.BindingAdpUtils.isSelected(this.suggestionsSelect, vmTopicSelectedPositionInt1Boolean1Boolean2);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomPower, vmPowerContentGetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The movement method and the listeners below change only with vm, so they share the
            // 0x3000 block.
            com.prirevik.fd.utils.BindingAdpUtils.setMovementMethod(this.bottomPower, vmMovementMethod);
            // All three slots share one add listener from vm, while each gets its own clear
            // listener from clearImageClick with its index: 0 for left, 1 for center and 2 for
            // right.
            this.centerImage.setAddClick(vmAddImageClick);
            this.centerImage.setClearClick(vmClearImageClick1);
            com.prirevik.fd.utils.BindingAdpUtils.addTextChangedListener(this.descriptionContent, vmAddTextChangedListener);
            com.prirevik.fd.utils.BindingAdpUtils.setOnFocusChangeListener(this.descriptionContent, vmOnFocusChange);
            this.leftImage.setAddClick(vmAddImageClick);
            this.leftImage.setClearClick(vmClearImageClick0);
            this.rightImage.setAddClick(vmAddImageClick);
            this.rightImage.setClearClick(vmClearImageClick2);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Each slot gets its own flag, so at most one slot shows the add control at a time.
            this.centerImage.setAddImageVisibility(vmAddImagePositionInt1Boolean1Boolean2);
            this.leftImage.setAddImageVisibility(vmAddImagePositionInt0Boolean1Boolean2);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView10, vmAddImagePositionInt0Boolean1Boolean2);
            this.rightImage.setAddImageVisibility(vmAddImagePositionInt2Boolean1Boolean2);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The URI is passed through as read, so a null value reaches the include unchanged.
            this.centerImage.setImageUri(vmCenterImageUriGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionContentSizeFlag, vmDescriptionContentSizeFlagGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.leftImage.setImageUri(vmLeftImageUriGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.rightImage.setImageUri(vmRightImageUriGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Reflects submitEnable, and so decides whether the relay with source id 7 can fire.
            this.submitBtn.setEnabled(vmSubmitEnable);
        }
        // The includes run last, inside this pass, so the setters called on them above take effect
        // now rather than in a later pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(leftImage);
        executeBindingsOn(centerImage);
        executeBindingsOn(rightImage);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.prirevik.fd.module.feedback.vm.FeedbackVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;
        // vm != null
        boolean vmJavaLangObjectNull3 = false;
        // vm != null
        boolean vmJavaLangObjectNull4 = false;
        // vm != null
        boolean vmJavaLangObjectNull5 = false;
        // vm != null
        boolean vmJavaLangObjectNull6 = false;
        // vm != null
        boolean vmJavaLangObjectNull_ = false;



        // The source id is the one fixed in the constructor, and ids come in pairs per topic: 1
        // and 2 call appErrorClick, 3 and 4 call suggestionsClick, 5 and 6 call othersClick, and 7
        // calls submitClick. mVm is read once into a local, so the null check and the call see the
        // same instance; a click with no vm, or an unknown id, does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull_ = (vm) != (null);
                if (vmJavaLangObjectNull_) {



                    vm.appErrorClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.appErrorClick();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull6 = (vm) != (null);
                if (vmJavaLangObjectNull6) {



                    vm.suggestionsClick();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull5 = (vm) != (null);
                if (vmJavaLangObjectNull5) {



                    vm.suggestionsClick();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull4 = (vm) != (null);
                if (vmJavaLangObjectNull4) {



                    vm.othersClick();
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {



                    vm.othersClick();
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {



                    vm.submitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rightImageUri
        flag 1 (0x2L): vm.centerImageUri
        flag 2 (0x4L): vm.topicSelectedPosition
        flag 3 (0x8L): vm.submitEnable
        flag 4 (0x10L): vm.powerContent
        flag 5 (0x20L): titleBar
        flag 6 (0x40L): vm.leftImageUri
        flag 7 (0x80L): leftImage
        flag 8 (0x100L): vm.descriptionContentSizeFlag
        flag 9 (0x200L): centerImage
        flag 10 (0x400L): vm.addImagePosition
        flag 11 (0x800L): rightImage
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): null
    flag mapping end*/
}
