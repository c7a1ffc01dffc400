/*
 * Binds the profile screen to a ProfileAty.Module. It fills the name, gender, birthday, country
 * and email rows from the module, shows asterisk-marked labels, and sends six row clicks back to
 * module methods. Setters and observable-field callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later copies and clears those bits under the lock and updates only the
 * views whose mask matches. The included title bar binding is invalidated, given the lifecycle
 * owner, checked for pending work and executed together with this one, so callers drive both
 * through this object.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the callback Listener so the six click wrappers made in the constructor report back
 * through _internalCallbackOnClick, each with its own source id.
 */
public class KMyprofileAtyLayoutBindingImpl extends KMyprofileAtyLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 24 slots. The title bar layout is included inside the root view
        // in slot 0, and its binding lands in slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {17},
            new int[] {R.layout.include_native_title_bar});
        // Views located by resource id go into slots 18 to 23, and mapBindings fills the other
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 18);
        sViewsWithIds.put(R.id.headImg, 19);
        sViewsWithIds.put(R.id.jumpimg, 20);
        sViewsWithIds.put(R.id.iv_right1, 21);
        sViewsWithIds.put(R.id.iv_right3, 22);
        sViewsWithIds.put(R.id.iv_right2, 23);
    }
    /**
     * Bit map of pending work: 0x1 user name, 0x2 title bar, 0x4 birthday, 0x8 country and 0x10
     * gender are observed fields, 0x20 is the module variable and 0x40 is a full refresh. It
     * starts at -1 (all bits) until the constructor's invalidateAll narrows it to 0x40, which
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView14;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView15;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView5;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView8;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated root and returns the 24-slot array that the private
     * constructor casts into fields.
     */
    public KMyprofileAtyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private KMyprofileAtyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, ids 0 to 4 as dispatched in onFieldChange.
        // Slot 3 becomes emailEdit and slot 12 becomes tvBirthday, both written in
        // executeBindings, and slot 17 becomes the titlebar binding.
        super(bindingComponent, root, 5
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.CircleImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            );
        // Clearing each bound view's tag removes the marker that mapBindings read to find it.
        this.emailEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.prirevik.fd.widget.FDFontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.prirevik.fd.widget.FDFontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.prirevik.fd.widget.FDFontTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.prirevik.fd.widget.FDFontTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.prirevik.fd.widget.FDFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.prirevik.fd.widget.FDFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.prirevik.fd.widget.FDFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Makes the title bar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titlebar);
        this.tvBirthday.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that root finds
        // this object instead of building another.
        setRootTag(root);
        // listeners
        mCallback3 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty so the first executeBindings fills all texts and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. 0x40 alone is enough because every mask tested in
        // executeBindings contains it, so all branches run. The title bar is invalidated too
        // before one rebind is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or the included title bar still has work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.kotlin.module.profile.ProfileAty.Module) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.kotlin.module.profile.ProfileAty.Module Module) {
        // Sets only bit 0x20, not 0x40. The texts and the email row are recomputed, but the click
        // listeners are not reattached, since they read mModule at click time.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that module changed, then schedules executeBindings.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeModuleMBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModuleMCoutryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModuleMGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleMUserName(androidx.databinding.ObservableField<java.lang.String> ModuleMUserName, int fieldId) {
        // ObservableField reports a change of its value as BR._all. Any other field id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMBirthday(androidx.databinding.ObservableField<java.lang.String> ModuleMBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMCoutryName(androidx.databinding.ObservableField<java.lang.String> ModuleMCoutryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMGender(androidx.databinding.ObservableField<java.lang.String> ModuleMGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModule is read once, so every branch below works with the same module.
        com.prirevik.fd.kotlin.module.profile.ProfileAty.Module module = mModule;
        androidx.databinding.ObservableField<java.lang.String> moduleMUserName = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMBirthday = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMCoutryName = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMGender = null;
        java.lang.String moduleMUserName_Get = null;
        java.lang.String moduleMBirthday_Get = null;
        java.lang.String moduleMCoutryName_Get = null;
        java.lang.String moduleMGender_Get = null;
        java.lang.String moduleMEmail = null;
        int moduleMEmailVisibility = 0;
        boolean moduleMEmailNull = false;

        // 0x60 means the module (0x20) or a full refresh (0x40). Email is read as a plain value,
        // not an ObservableField, so it is refreshed only when the module is set or everything is
        // invalidated.
        if ((dirtyFlags & 0x60L) != 0) {


                if (module != null) {
                    // read module.mEmail
                    moduleMEmail = module.getMEmail();
                }


                // A null module also gives a null email. For example, getMEmail returns null, so
                // mboundView2 is set to GONE below; any non-null value leaves the row VISIBLE.
                moduleMEmailNull = moduleMEmail == null;
            if((dirtyFlags & 0x60L) != 0) {
                if(moduleMEmailNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // the email row is hidden when there is no email
                moduleMEmailVisibility = ((moduleMEmailNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x61 adds the user-name field bit 0x1. For example, if only the user name changed,
        // dirtyFlags is 0x1; 0x1 & 0x61 is non-zero so this branch runs, while 0x1 & 0x64 is 0 so
        // birthday is skipped.
        if ((dirtyFlags & 0x61L) != 0) {


                if (module != null) {
                    // read module.mUserName
                    moduleMUserName = module.getMUserName();
                }
            // Moves the listener kept under local id 0 onto the current field, or drops it when
            // the field is null, so changes to a replaced module's field no longer reach this
            // binding.
            updateRegistration(0, moduleMUserName);


                // A null module or a null field leaves the text null.
                if (moduleMUserName != null) {
                    // read module.mUserName.get()
                    moduleMUserName_Get = moduleMUserName.get();
                }
        }
        // 0x64 is the birthday bit 0x4 plus the module and full-refresh bits, and follows the same
        // read, register and get steps under local id 2.
        if ((dirtyFlags & 0x64L) != 0) {


                if (module != null) {
                    // read module.mBirthday
                    moduleMBirthday = module.getMBirthday();
                }
            updateRegistration(2, moduleMBirthday);


                if (moduleMBirthday != null) {
                    // read module.mBirthday.get()
                    moduleMBirthday_Get = moduleMBirthday.get();
                }
        }
        // 0x68 adds the country bit 0x8, under local id 3.
        if ((dirtyFlags & 0x68L) != 0) {


                if (module != null) {
                    // read module.mCoutryName
                    moduleMCoutryName = module.getMCoutryName();
                }
            updateRegistration(3, moduleMCoutryName);


                if (moduleMCoutryName != null) {
                    // read module.mCoutryName.get()
                    moduleMCoutryName_Get = moduleMCoutryName.get();
                }
        }
        // 0x70 adds the gender bit 0x10, under local id 4.
        if ((dirtyFlags & 0x70L) != 0) {


                if (module != null) {
                    // read module.mGender
                    moduleMGender = module.getMGender();
                }
            updateRegistration(4, moduleMGender);


                if (moduleMGender != null) {
                    // read module.mGender.get()
                    moduleMGender_Get = moduleMGender.get();
                }
        }
        // The writes reuse the masks of the reads above, so a view is written only when its value
        // was just computed. The birthday goes to tvBirthday.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, moduleMBirthday_Get);
        }
        // Gender text goes to mboundView9, and below it the user name goes to mboundView6.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, moduleMGender_Get);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, moduleMUserName_Get);
        }
        // Only a full refresh attaches the click listeners and sets the fixed labels. The labels
        // do not depend on the module, so nothing else needs to trigger them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback4);
            // The birthday, nickname and gender labels are their resource strings with a trailing
            // asterisk; for example, a string "Birthday" is shown as "Birthday*".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, this.mboundView11.getResources().getString(R.string.app_inquiries_birthday) + "*");
            this.mboundView13.setOnClickListener(mCallback5);
            // The country label is the app_suffix format string, with the country-name string as
            // its one argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, this.mboundView14.getResources().getString(R.string.app_suffix, this.mboundView14.getResources().getString(R.string.app_edit_address_country)));
            this.mboundView16.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, this.mboundView5.getResources().getString(R.string.app_inquiries_nickname) + "*");
            this.mboundView7.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, this.mboundView8.getResources().getString(R.string.app_inquiries_gender) + "*");
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, moduleMCoutryName_Get);
        }
        // Email text and the visibility of row mboundView2 are both driven by the email value read
        // under 0x60.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, moduleMEmail);
            this.mboundView2.setVisibility(moduleMEmailVisibility);
        }
        // Runs the included title bar's pending bindings last, in the same pass.
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModule at click time, so clicks follow the latest setModule without
        // reattaching listeners. A click does nothing while the module is null.
        switch(sourceId) {
            // Id 3 comes from mboundView7.
            case 3: {
                // module
                com.prirevik.fd.kotlin.module.profile.ProfileAty.Module module = mModule;
                // module != null
                boolean moduleJavaLangObjectNull = false;


                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {




                    module.selectSex();
                }
                break;
            }
            // Id 1 comes from mboundView1.
            case 1: {
                // module
                com.prirevik.fd.kotlin.module.profile.ProfileAty.Module module = mModule;
                // module != null
                boolean moduleJavaLangObjectNull = false;


                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {




                    module.myPictureClick();
                }
                break;
            }
            // Id 4 comes from mboundView10.
            case 4: {
                // module
                com.prirevik.fd.kotlin.module.profile.ProfileAty.Module module = mModule;
                // module != null
                boolean moduleJavaLangObjectNull = false;


                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {




                    module.birthdayClick();
                }
                break;
            }
            // Id 5 comes from mboundView13.
            case 5: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                // module
                com.prirevik.fd.kotlin.module.profile.ProfileAty.Module module = mModule;


                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {




                    module.countryClick();
                }
                break;
            }
            // Id 2 comes from mboundView4.
            case 2: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                // module
                com.prirevik.fd.kotlin.module.profile.ProfileAty.Module module = mModule;


                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {




                    module.nameClick();
                }
                break;
            }
            // Id 6 comes from mboundView16.
            case 6: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                // module
                com.prirevik.fd.kotlin.module.profile.ProfileAty.Module module = mModule;


                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {




                    module.saveProfile();
                }
                break;
            }
        }
    }
}
