/*
 * Concrete binding for fragment_register. The constructor looks up 29 views, hands most of them to
 * the base class, and creates eight click listeners numbered 1 to 8 that all report back to this
 * object. invalidateAll sets bit 0x2; under that bit, executeBindings attaches the listeners and
 * passes the regular font string to nine text views, while setEvent only stores the handler and
 * sets bit 0x1. Each click reaches _internalCallbackOnClick with its number, which reads mEvent at
 * that moment and forwards to the matching handler method, doing nothing while mEvent is null.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.module.login.RegisterFragment;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 17 to 28 of the bindings array. Slot 0 is the root, and slots 1 to 16
    // are the views whose tags the constructor resets.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_container, 17);
    sViewsWithIds.put(R.id.layer_sign_up_tips, 18);
    sViewsWithIds.put(R.id.iv_sign_up_tips, 19);
    sViewsWithIds.put(R.id.tv_sign_up_get_coupon_tips, 20);
    sViewsWithIds.put(R.id.account_layout, 21);
    sViewsWithIds.put(R.id.v_emailline, 22);
    sViewsWithIds.put(R.id.btn_passwdshow, 23);
    sViewsWithIds.put(R.id.password_layout, 24);
    sViewsWithIds.put(R.id.v_passwdline, 25);
    sViewsWithIds.put(R.id.v_birthday, 26);
    sViewsWithIds.put(R.id.btn_checkout_group, 27);
    sViewsWithIds.put(R.id.v_signmore_line, 28);
  }
  /**
   * The root NestedScrollView from slot 0, which the base class does not expose.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  /**
   * Each listener carries a fixed number that _internalCallbackOnClick switches on: mCallback130
   * is 1, mCallback131 is 2, and so on up to mCallback137, which is 8.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback136;
  @Nullable
  private final android.view.View.OnClickListener mCallback134;
  @Nullable
  private final android.view.View.OnClickListener mCallback132;
  @Nullable
  private final android.view.View.OnClickListener mCallback130;
  @Nullable
  private final android.view.View.OnClickListener mCallback137;
  @Nullable
  private final android.view.View.OnClickListener mCallback135;
  @Nullable
  private final android.view.View.OnClickListener mCallback133;
  @Nullable
  private final android.view.View.OnClickListener mCallback131;

  /**
   * Bit 0x1 marks a new event handler and bit 0x2 a full invalidation. The value -1 starts with
   * every bit set.
   */
  private long mDirtyFlags = -1L;
  public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 29 slots cover indexes 0 to 28: the root, the sixteen views reset below, and the twelve
    // views found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, so the slot numbers jump around. For example,
    // etAccount is slot 2 and etPasswd is slot 5, both AppCompatEditText, and swapping them would
    // still compile.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (android.widget.ImageButton) bindings[7]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[27]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[15]
        , (android.widget.ImageButton) bindings[14]
        , (android.widget.ImageButton) bindings[23]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (android.widget.ImageView) bindings[19]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[18]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[24]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[28]
        );
    // The views held in slots 1 to 16, and the root, have their tags reset to null once they are
    // stored in fields.
    this.btnBirthday.setTag(null);
    this.btnCheckout.setTag(null);
    this.btnClearaccount.setTag(null);
    this.btnClearpasswd.setTag(null);
    this.btnFacebook.setTag(null);
    this.btnGoogleplus.setTag(null);
    this.btnSign.setTag(null);
    this.etAccount.setTag(null);
    this.etPasswd.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.noteTips.setTag(null);
    this.tvAccounterror.setTag(null);
    this.tvBirthday.setTag(null);
    this.tvBirthdayerror.setTag(null);
    this.tvJoinus.setTag(null);
    this.tvPasswderror.setTag(null);
    this.tvSignmore.setTag(null);
    setRootTag(root);
    // The listeners are created before invalidateAll, so the first executeBindings has non-null
    // callbacks to attach.
    mCallback136 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
    mCallback134 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
    mCallback132 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
    mCallback130 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
    mCallback137 = new com.prirevik.fd.generated.callback.OnClickListener(this, 8);
    mCallback135 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
    mCallback133 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
    mCallback131 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2 and drops a pending 0x1. This loses nothing, because executeBindings does
        // all of its work under 0x2.
        mDirtyFlags = 2L;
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
    // Only BR.event is accepted. Any other id returns false, which tells the caller the variable
    // is not part of this layout.
    if (BR.event == variableId) {
      setEvent((RegisterFragment.OnViewClickEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setEvent(@Nullable RegisterFragment.OnViewClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Example: with flags at 0 this makes them 0x1, so executeBindings skips the 0x2
            // block. The new handler is still used, because clicks read mEvent directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock. A setEvent from another thread during the
    // work then sets its bit again for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prirevik.fd.module.login.RegisterFragment.OnViewClickEvent event = mEvent;
    // Runs after any invalidateAll, including the constructor's call. Listeners and fonts don't
    // depend on the event, so bit 0x1 alone changes nothing here.
    if ((dirtyFlags & 0x2L) != 0) {

      // btnBirthday sends 3 (onBirthdayTips), while tvBirthday below sends 4 (onBirthdayClick), so
      // the two birthday views trigger different handlers.
      this.btnBirthday.setOnClickListener(mCallback132);
      this.btnCheckout.setOnClickListener(mCallback135);
      this.btnClearaccount.setOnClickListener(mCallback130);
      this.btnClearpasswd.setOnClickListener(mCallback131);
      this.btnFacebook.setOnClickListener(mCallback137);
      this.btnGoogleplus.setOnClickListener(mCallback136);
      this.btnSign.setOnClickListener(mCallback134);
      // Each view gets the string resource text_font_regular, resolved through that view's own
      // Resources and passed to BindingAdpUtils.fontPath.
      com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etAccount, this.etAccount.getResources().getString(R.string.text_font_regular));
      com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etPasswd, this.etPasswd.getResources().getString(R.string.text_font_regular));
      com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.noteTips, this.noteTips.getResources().getString(R.string.text_font_regular));
      com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvAccounterror, this.tvAccounterror.getResources().getString(R.string.text_font_regular));
      this.tvBirthday.setOnClickListener(mCallback133);
      com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvBirthday, this.tvBirthday.getResources().getString(R.string.text_font_regular));
      com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvBirthdayerror, this.tvBirthdayerror.getResources().getString(R.string.text_font_regular));
      com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvJoinus, this.tvJoinus.getResources().getString(R.string.text_font_regular));
      com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvPasswderror, this.tvPasswderror.getResources().getString(R.string.text_font_regular));
      com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvSignmore, this.tvSignmore.getResources().getString(R.string.text_font_regular));
    }
  }
  @SuppressWarnings("RedundantCast")
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 7: {
        boolean eventJavaLangObjectNull = false;
        // Read at click time, so the most recently set handler is used. If none is set, the click
        // is dropped.
        com.prirevik.fd.module.login.RegisterFragment.OnViewClickEvent event = mEvent;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {

          // The Google and Facebook handlers also receive the tapped view, while the other six
          // cases take no argument.
          event.onGoogleClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        boolean eventJavaLangObjectNull = false;
        com.prirevik.fd.module.login.RegisterFragment.OnViewClickEvent event = mEvent;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




          event.onRegisterClick();
        }
        break;
      }
      case 3: {
        boolean eventJavaLangObjectNull = false;
        com.prirevik.fd.module.login.RegisterFragment.OnViewClickEvent event = mEvent;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




          event.onBirthdayTips();
        }
        break;
      }
      case 1: {
        boolean eventJavaLangObjectNull = false;
        com.prirevik.fd.module.login.RegisterFragment.OnViewClickEvent event = mEvent;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




          event.onClearAccountClick();
        }
        break;
      }
      // Number 8 comes from mCallback137, which is attached to btnFacebook.
      case 8: {
        boolean eventJavaLangObjectNull = false;
        com.prirevik.fd.module.login.RegisterFragment.OnViewClickEvent event = mEvent;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {

          event.onFacebookClick(callbackArg_0);
        }
        break;
      }
      case 6: {
        boolean eventJavaLangObjectNull = false;
        com.prirevik.fd.module.login.RegisterFragment.OnViewClickEvent event = mEvent;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




          event.onCheckoutClick();
        }
        break;
      }
      case 4: {
        boolean eventJavaLangObjectNull = false;
        com.prirevik.fd.module.login.RegisterFragment.OnViewClickEvent event = mEvent;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




          event.onBirthdayClick();
        }
        break;
      }
      case 2: {
        boolean eventJavaLangObjectNull = false;
        com.prirevik.fd.module.login.RegisterFragment.OnViewClickEvent event = mEvent;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




          event.onClearPasswdClick();
        }
        break;
      }
    }
  }
}
