/*
 * Holds typed references to the views of the address add-or-edit layout and to the two bindable
 * models that layout reads, so screen code can reach views without looking them up by id. The
 * static inflate methods build the view tree from R.layout.activity_address_add_or_edit and return
 * the binding, while bind wraps a view tree that already exists. The constructor receives each
 * view once and stores it in a final field, so those references stay fixed for the binding's life.
 * The two models live in protected fields whose setters are abstract, which leaves storage and
 * refresh to a concrete subclass, while the getters just read the fields back.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity;
import com.prirevik.fd.module.address.v2.edit.vm.AddressAddOrEditViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSearchEditTextWithDelFunc;
import com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Declared abstract, so callers never construct it directly; they get an instance from inflate or
 * bind, which go through the ViewDataBinding machinery and return a concrete subclass cast to this
 * type.
 */
public abstract class ActivityAddressAddOrEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddNewAddress;

  /**
   * ConstraintLayout containers: hiding one with setVisibility hides all of its children at once,
   * a coarser switch than the Group fields, which act on views spread across the layout.
   */
  @NonNull
  public final ConstraintLayout clAddressEditContainer;

  @NonNull
  public final ConstraintLayout clLocationType;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clSpecialIdLayout;

  @NonNull
  public final ImageView clearPostCode;

  @NonNull
  public final ImageView emailClear;

  @NonNull
  public final ImageView emailQuestionMark;

  @NonNull
  public final View emailSeparateLine;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final FDFontTextView emailTitle;

  /**
   * The AppCompatEditText fields are text inputs read and written through the usual EditText API;
   * nothing in this class copies text between them and the bound models.
   */
  @NonNull
  public final AppCompatEditText etAddressLine1;

  @NonNull
  public final AppCompatEditText etAddressLine2;

  @NonNull
  public final AppCompatEditText etBindEmail;

  @NonNull
  public final AppCompatEditText etBirthday;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etCountry;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etGbZip;

  @NonNull
  public final AppCompatEditText etGuestEmail;

  @NonNull
  public final AppCompatEditText etGuestPwd;

  @NonNull
  public final AppCompatEditText etHouseNo;

  @NonNull
  public final AppCompatEditText etIdNumber;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  @NonNull
  public final AppCompatEditText etNearestLandmark;

  @NonNull
  public final AppCompatEditText etNlHouseNo;

  @NonNull
  public final AppCompatEditText etNormalZip;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etProvince;

  @NonNull
  public final AppCompatEditText etShippingNotes;

  /**
   * Typed as a plain EditText rather than AppCompatEditText, so only the EditText API is reachable
   * through this field without a cast.
   */
  @NonNull
  public final EditText etSpecialInput;

  @NonNull
  public final AppCompatEditText etZip;

  @NonNull
  public final FDFontTextView fillInManually;

  /**
   * ConstraintLayout Group helpers: setting visibility on a Group applies it to every view that
   * Group references in the layout, so showing or hiding a set of views takes one call instead of
   * one per view.
   */
  @NonNull
  public final Group groupGuestInfo;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupSetDefault;

  /**
   * None of the ImageView fields gets a click listener or image in this class, so any behaviour
   * they have is attached by the code that holds the binding.
   */
  @NonNull
  public final ImageView ivAddressLine1Clear;

  @NonNull
  public final ImageView ivAddressLine2Clear;

  @NonNull
  public final ImageView ivAreaClear;

  @NonNull
  public final ImageView ivBirthdayHelper;

  @NonNull
  public final ImageView ivChileCiRutClear;

  @NonNull
  public final ImageView ivCityClear;

  @NonNull
  public final ImageView ivCitySelect;

  @NonNull
  public final ImageView ivColombiaIdClear;

  @NonNull
  public final ImageView ivCountrySelect;

  @NonNull
  public final ImageView ivDefaultSelectFlag;

  @NonNull
  public final ImageView ivEmailClear;

  @NonNull
  public final ImageView ivFirstNameClear;

  @NonNull
  public final ImageView ivHouseNumberClear;

  @NonNull
  public final ImageView ivLastNameClear;

  @NonNull
  public final ImageView ivMobileNumberClear;

  @NonNull
  public final ImageView ivNearestLandmarkClear;

  @NonNull
  public final ImageView ivNormalHouseNumberClear;

  @NonNull
  public final ImageView ivNormalZipClear;

  @NonNull
  public final ImageView ivOrderAddressEditIcon;

  @NonNull
  public final ImageView ivPhoneNumberClear;

  @NonNull
  public final ImageView ivPointsIcon;

  @NonNull
  public final ImageView ivProvinceClear;

  @NonNull
  public final ImageView ivProvinceSelect;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final ImageView ivPwdHelper;

  @NonNull
  public final ImageView ivShippingNotesClear;

  @NonNull
  public final ImageView ivSpecialInputClear;

  @NonNull
  public final ImageView ivSuburbClear;

  @NonNull
  public final ImageView ivUaeIdClear;

  @NonNull
  public final ImageView ivVerifiedFlag;

  @NonNull
  public final ImageView ivZipClear;

  @NonNull
  public final ConstraintLayout lcOrderAddressEdit;

  @NonNull
  public final LinearLayout llLocateParent;

  /**
   * Widget from the app's loadinglib package, held by reference only; starting, stopping or hiding
   * it is left to the caller.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingView;

  /**
   * Scrolling container for the form; holding a reference lets callers scroll it programmatically
   * through the NestedScrollView API.
   */
  @NonNull
  public final NestedScrollView nestedSv;

  /**
   * Typed EditText, so despite the name ending in Layout this is a text input whose contents are
   * read through getText().
   */
  @NonNull
  public final EditText postCodeEditLayout;

  @NonNull
  public final LinearLayout postCodeLayout;

  @NonNull
  public final LinearLayout postCodeSearchLayout;

  /**
   * Five RadioButton fields; which RadioGroup each one belongs to is fixed by the layout, not by
   * this class.
   */
  @NonNull
  public final RadioButton rbBusiness;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbLeftBtn;

  @NonNull
  public final RadioButton rbMiddleBtn;

  @NonNull
  public final RadioButton rbRightBtn;

  /**
   * A RadioGroup keeps at most one child RadioButton checked, so getCheckedRadioButtonId gives the
   * single selection, or -1 when none is checked.
   */
  @NonNull
  public final RadioGroup rgLocationTypeGroup;

  @NonNull
  public final RadioGroup rgSpecialGroup;

  /**
   * Widget from the app's own widget package, held here by reference only.
   */
  @NonNull
  public final FDSearchEditTextWithDelFunc search;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Material TextInputLayout fields: each wraps an input and can show a floating hint and, through
   * setError, an error message below it; the message stays until setError(null) clears it.
   */
  @NonNull
  public final TextInputLayout tilAddressLine1Layout;

  @NonNull
  public final TextInputLayout tilAddressLine2Layout;

  @NonNull
  public final TextInputLayout tilAreaLayout;

  @NonNull
  public final TextInputLayout tilBirthday;

  @NonNull
  public final TextInputLayout tilChileCiRutLayout;

  @NonNull
  public final TextInputLayout tilCityLayout;

  @NonNull
  public final TextInputLayout tilColombiaIdLayout;

  @NonNull
  public final TextInputLayout tilCountryLayout;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilGuestEmail;

  @NonNull
  public final TextInputLayout tilGuestPwd;

  @NonNull
  public final TextInputLayout tilHouseNumberLayout;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilNearestLandmarkLayout;

  @NonNull
  public final TextInputLayout tilNlHouseNumberLayout;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilProvinceLayout;

  @NonNull
  public final TextInputLayout tilShippingNotesLayout;

  @NonNull
  public final TextInputLayout tilSuburbLayout;

  @NonNull
  public final TextInputLayout tilUaeIdLayout;

  @NonNull
  public final TextInputLayout tilZipGbLayout;

  @NonNull
  public final TextInputLayout tilZipNlLayout;

  @NonNull
  public final TextInputLayout tilZipNormalLayout;

  /**
   * FDFontTextView labels; their text comes from the layout or from the caller, since this class
   * sets none.
   */
  @NonNull
  public final FDFontTextView titleAddressLine1;

  @NonNull
  public final FDFontTextView titleAddressLine2;

  @NonNull
  public final FDFontTextView titleAlternatePhoneNumber;

  @NonNull
  public final FDFontTextView titleArea;

  @NonNull
  public final FDFontTextView titleBirthday;

  @NonNull
  public final FDFontTextView titleChileCi;

  @NonNull
  public final FDFontTextView titleCity;

  @NonNull
  public final FDFontTextView titleColombiaId;

  @NonNull
  public final FDFontTextView titleCountry;

  @NonNull
  public final FDFontTextView titleEmailTextInput;

  @NonNull
  public final FDFontTextView titleFirstName;

  @NonNull
  public final FDFontTextView titleGuestEmail;

  @NonNull
  public final FDFontTextView titleGuestPwd;

  @NonNull
  public final FDFontTextView titleHouseNumber;

  @NonNull
  public final FDFontTextView titleLastName;

  @NonNull
  public final FDFontTextView titleNearestLandmark;

  @NonNull
  public final FDFontTextView titleNlHouseNumber;

  @NonNull
  public final FDFontTextView titlePhoneNumber;

  @NonNull
  public final FDFontTextView titleProvince;

  @NonNull
  public final FDFontTextView titleShippingNote;

  @NonNull
  public final FDFontTextView titleSuburb;

  @NonNull
  public final FDFontTextView titleUaeId;

  @NonNull
  public final FDFontTextView titleZipCodeNormal;

  @NonNull
  public final FDFontTextView titleZipGbCode;

  @NonNull
  public final FDFontTextView titleZipNl;

  /**
   * Typed as IncludeNativeTitleBarAdapterBinding rather than as a view, so the views of that
   * included part are reached through this object's own fields, not through fields of this class.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titlebar;

  @NonNull
  public final FDFontTextView tvAddressLine1Notice;

  @NonNull
  public final FDFontTextView tvAddressLine2Notice;

  @NonNull
  public final FDFontTextView tvDefaultTitle;

  @NonNull
  public final FDFontTextView tvLocationTypeTitle;

  @NonNull
  public final FDFontTextView tvNotice;

  @NonNull
  public final FDFontTextView tvOrderAddressEditNotice;

  @NonNull
  public final FDFontTextView tvPhoneArea1;

  @NonNull
  public final FDFontTextView tvPhoneArea2;

  @NonNull
  public final FDFontTextView tvSpecialErrorTips;

  @NonNull
  public final FDFontTextView tvVerifiedTips;

  /**
   * Plain View fields typed only as View; the layout decides what they draw, so only the base View
   * API, such as visibility and background, is reachable here.
   */
  @NonNull
  public final View vLoadingBg;

  @NonNull
  public final View vPhoneSeparate1;

  @NonNull
  public final View vPhoneSeparate2;

  @NonNull
  public final View vSeparateLine1;

  @NonNull
  public final View vSeparateLine2;

  @NonNull
  public final View vSeparateLine3;

  @NonNull
  public final View vSpecialLine;

  @NonNull
  public final View vSpecialLineTips;

  @NonNull
  public final FDFontTextView verify;

  /**
   * A separate Group, background and indicator from groupLoading, vLoadingBg and loadingView; this
   * class links none of them, so callers must toggle the matching set themselves.
   */
  @NonNull
  public final Group verifyGroupLoading;

  @NonNull
  public final View verifyLoadingBg;

  @NonNull
  public final AVLoadingIndicatorView verifyLoadingView;

  @Bindable
  protected AddressAddOrEditActivity.AddressDataModuleAdapter mModule;

  /**
   * Second bindable model, independent of mModule, so either one may be null while the other is
   * set.
   */
  @Bindable
  protected AddressAddOrEditViewModel mPostCodeModule;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSpecialTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etUaeId;

  /**
   * RecyclerView reference; it shows no items until the caller sets an adapter and a layout
   * manager, and this class sets neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView suburbRecyclerView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilDefaultSuburb;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilZipCode;

  /**
   * Takes the binding component, the root view and a local field count for the base class, then
   * one argument per view field; arguments match by position, and their order differs from the
   * field order, for example etUaeId comes between etSpecialInput and etZip while its field is
   * declared near the end.
   */
  protected ActivityAddressAddOrEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddNewAddress,
      ConstraintLayout clAddressEditContainer,
      ConstraintLayout clLocationType,
      ConstraintLayout clNotice,
      ConstraintLayout clSpecialIdLayout,
      ImageView clearPostCode,
      ImageView emailClear,
      ImageView emailQuestionMark,
      View emailSeparateLine,
      TextInputLayout emailTextInputLayout,
      FDFontTextView emailTitle,
      AppCompatEditText etAddressLine1,
      AppCompatEditText etAddressLine2,
      AppCompatEditText etBindEmail,
      AppCompatEditText etBirthday,
      AppCompatEditText etCity,
      AppCompatEditText etCountry,
      AppCompatEditText etFirstName,
      AppCompatEditText etGbZip,
      AppCompatEditText etGuestEmail,
      AppCompatEditText etGuestPwd,
      AppCompatEditText etHouseNo,
      AppCompatEditText etIdNumber,
      AppCompatEditText etLastName,
      AppCompatEditText etMobileNumber,
      AppCompatEditText etNearestLandmark,
      AppCompatEditText etNlHouseNo,
      AppCompatEditText etNormalZip,
      AppCompatEditText etPhoneNumber,
      AppCompatEditText etProvince,
      AppCompatEditText etShippingNotes,
      EditText etSpecialInput,
      androidx.appcompat.widget.AppCompatEditText etUaeId,
      AppCompatEditText etZip,
      FDFontTextView fillInManually,
      Group groupGuestInfo,
      Group groupLoading,
      Group groupSetDefault,
      ImageView ivAddressLine1Clear,
      ImageView ivAddressLine2Clear,
      ImageView ivAreaClear,
      ImageView ivBirthdayHelper,
      ImageView ivChileCiRutClear,
      ImageView ivCityClear,
      ImageView ivCitySelect,
      ImageView ivColombiaIdClear,
      ImageView ivCountrySelect,
      ImageView ivDefaultSelectFlag,
      ImageView ivEmailClear,
      ImageView ivFirstNameClear,
      ImageView ivHouseNumberClear,
      ImageView ivLastNameClear,
      ImageView ivMobileNumberClear,
      ImageView ivNearestLandmarkClear,
      ImageView ivNormalHouseNumberClear,
      ImageView ivNormalZipClear,
      ImageView ivOrderAddressEditIcon,
      ImageView ivPhoneNumberClear,
      ImageView ivPointsIcon,
      ImageView ivProvinceClear,
      ImageView ivProvinceSelect,
      ImageView ivPwdClear,
      ImageView ivPwdHelper,
      ImageView ivShippingNotesClear,
      ImageView ivSpecialInputClear,
      ImageView ivSuburbClear,
      ImageView ivUaeIdClear,
      ImageView ivVerifiedFlag,
      ImageView ivZipClear,
      ConstraintLayout lcOrderAddressEdit,
      LinearLayout llLocateParent,
      AVLoadingIndicatorView loadingView,
      NestedScrollView nestedSv,
      EditText postCodeEditLayout,
      LinearLayout postCodeLayout,
      LinearLayout postCodeSearchLayout,
      RadioButton rbBusiness,
      RadioButton rbHome,
      RadioButton rbLeftBtn,
      RadioButton rbMiddleBtn,
      RadioButton rbRightBtn,
      RadioGroup rgLocationTypeGroup,
      RadioGroup rgSpecialGroup,
      FDSearchEditTextWithDelFunc search,
      RelativeLayout searchLayout,
      androidx.recyclerview.widget.RecyclerView suburbRecyclerView,
      TextInputLayout tilAddressLine1Layout,
      TextInputLayout tilAddressLine2Layout,
      TextInputLayout tilAreaLayout,
      TextInputLayout tilBirthday,
      TextInputLayout tilChileCiRutLayout,
      TextInputLayout tilCityLayout,
      TextInputLayout tilColombiaIdLayout,
      TextInputLayout tilCountryLayout,
      com.google.android.material.textfield.TextInputLayout tilDefaultSuburb,
      TextInputLayout tilFirstName,
      TextInputLayout tilGuestEmail,
      TextInputLayout tilGuestPwd,
      TextInputLayout tilHouseNumberLayout,
      TextInputLayout tilLastName,
      TextInputLayout tilMobileNumber,
      TextInputLayout tilNearestLandmarkLayout,
      TextInputLayout tilNlHouseNumberLayout,
      TextInputLayout tilPhoneNumber,
      TextInputLayout tilProvinceLayout,
      TextInputLayout tilShippingNotesLayout,
      TextInputLayout tilSuburbLayout,
      TextInputLayout tilUaeIdLayout,
      com.google.android.material.textfield.TextInputLayout tilZipCode,
      TextInputLayout tilZipGbLayout,
      TextInputLayout tilZipNlLayout,
      TextInputLayout tilZipNormalLayout,
      FDFontTextView titleAddressLine1,
      FDFontTextView titleAddressLine2,
      FDFontTextView titleAlternatePhoneNumber,
      FDFontTextView titleArea,
      FDFontTextView titleBirthday,
      FDFontTextView titleChileCi,
      FDFontTextView titleCity,
      FDFontTextView titleColombiaId,
      FDFontTextView titleCountry,
      FDFontTextView titleEmailTextInput,
      FDFontTextView titleFirstName,
      FDFontTextView titleGuestEmail,
      FDFontTextView titleGuestPwd,
      FDFontTextView titleHouseNumber,
      FDFontTextView titleLastName,
      FDFontTextView titleNearestLandmark,
      FDFontTextView titleNlHouseNumber,
      FDFontTextView titlePhoneNumber,
      FDFontTextView titleProvince,
      FDFontTextView titleShippingNote,
      FDFontTextView titleSuburb,
      FDFontTextView titleUaeId,
      FDFontTextView titleZipCodeNormal,
      FDFontTextView titleZipGbCode,
      FDFontTextView titleZipNl,
      IncludeNativeTitleBarAdapterBinding titlebar,
      FDFontTextView tvAddressLine1Notice,
      FDFontTextView tvAddressLine2Notice,
      FDFontTextView tvDefaultTitle,
      FDFontTextView tvLocationTypeTitle,
      FDFontTextView tvNotice,
      FDFontTextView tvOrderAddressEditNotice,
      FDFontTextView tvPhoneArea1,
      FDFontTextView tvPhoneArea2,
      FDFontTextView tvSpecialErrorTips,
      com.prirevik.fd.widget.FDFontTextView tvSpecialTitle,
      FDFontTextView tvVerifiedTips,
      View vLoadingBg,
      View vPhoneSeparate1,
      View vPhoneSeparate2,
      View vSeparateLine1,
      View vSeparateLine2,
      View vSeparateLine3,
      View vSpecialLine,
      View vSpecialLineTips,
      FDFontTextView verify,
      Group verifyGroupLoading,
      View verifyLoadingBg,
      AVLoadingIndicatorView verifyLoadingView) {
    // Java requires the superclass constructor to run first; ViewDataBinding receives the
    // component, root and local field count here, so no field assignment can come before it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores a reference, so the order of assignments has no effect; the five
    // fields declared last are simply assigned first.
    this.tvSpecialTitle = tvSpecialTitle;
    this.etUaeId = etUaeId;
    this.suburbRecyclerView = suburbRecyclerView;
    this.tilDefaultSuburb = tilDefaultSuburb;
    this.tilZipCode = tilZipCode;
    this.btnAddNewAddress = btnAddNewAddress;
    this.clAddressEditContainer = clAddressEditContainer;
    this.clLocationType = clLocationType;
    this.clNotice = clNotice;
    this.clSpecialIdLayout = clSpecialIdLayout;
    this.clearPostCode = clearPostCode;
    this.emailClear = emailClear;
    this.emailQuestionMark = emailQuestionMark;
    this.emailSeparateLine = emailSeparateLine;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailTitle = emailTitle;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etBindEmail = etBindEmail;
    this.etBirthday = etBirthday;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etFirstName = etFirstName;
    this.etGbZip = etGbZip;
    this.etGuestEmail = etGuestEmail;
    this.etGuestPwd = etGuestPwd;
    this.etHouseNo = etHouseNo;
    this.etIdNumber = etIdNumber;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.etNearestLandmark = etNearestLandmark;
    this.etNlHouseNo = etNlHouseNo;
    this.etNormalZip = etNormalZip;
    this.etPhoneNumber = etPhoneNumber;
    this.etProvince = etProvince;
    this.etShippingNotes = etShippingNotes;
    this.etSpecialInput = etSpecialInput;
    this.etZip = etZip;
    this.fillInManually = fillInManually;
    this.groupGuestInfo = groupGuestInfo;
    this.groupLoading = groupLoading;
    this.groupSetDefault = groupSetDefault;
    this.ivAddressLine1Clear = ivAddressLine1Clear;
    this.ivAddressLine2Clear = ivAddressLine2Clear;
    this.ivAreaClear = ivAreaClear;
    this.ivBirthdayHelper = ivBirthdayHelper;
    this.ivChileCiRutClear = ivChileCiRutClear;
    this.ivCityClear = ivCityClear;
    this.ivCitySelect = ivCitySelect;
    this.ivColombiaIdClear = ivColombiaIdClear;
    this.ivCountrySelect = ivCountrySelect;
    this.ivDefaultSelectFlag = ivDefaultSelectFlag;
    this.ivEmailClear = ivEmailClear;
    this.ivFirstNameClear = ivFirstNameClear;
    this.ivHouseNumberClear = ivHouseNumberClear;
    this.ivLastNameClear = ivLastNameClear;
    this.ivMobileNumberClear = ivMobileNumberClear;
    this.ivNearestLandmarkClear = ivNearestLandmarkClear;
    this.ivNormalHouseNumberClear = ivNormalHouseNumberClear;
    this.ivNormalZipClear = ivNormalZipClear;
    this.ivOrderAddressEditIcon = ivOrderAddressEditIcon;
    this.ivPhoneNumberClear = ivPhoneNumberClear;
    this.ivPointsIcon = ivPointsIcon;
    this.ivProvinceClear = ivProvinceClear;
    this.ivProvinceSelect = ivProvinceSelect;
    this.ivPwdClear = ivPwdClear;
    this.ivPwdHelper = ivPwdHelper;
    this.ivShippingNotesClear = ivShippingNotesClear;
    this.ivSpecialInputClear = ivSpecialInputClear;
    this.ivSuburbClear = ivSuburbClear;
    this.ivUaeIdClear = ivUaeIdClear;
    this.ivVerifiedFlag = ivVerifiedFlag;
    this.ivZipClear = ivZipClear;
    this.lcOrderAddressEdit = lcOrderAddressEdit;
    this.llLocateParent = llLocateParent;
    this.loadingView = loadingView;
    this.nestedSv = nestedSv;
    this.postCodeEditLayout = postCodeEditLayout;
    this.postCodeLayout = postCodeLayout;
    this.postCodeSearchLayout = postCodeSearchLayout;
    this.rbBusiness = rbBusiness;
    this.rbHome = rbHome;
    this.rbLeftBtn = rbLeftBtn;
    this.rbMiddleBtn = rbMiddleBtn;
    this.rbRightBtn = rbRightBtn;
    this.rgLocationTypeGroup = rgLocationTypeGroup;
    this.rgSpecialGroup = rgSpecialGroup;
    this.search = search;
    this.searchLayout = searchLayout;
    this.tilAddressLine1Layout = tilAddressLine1Layout;
    this.tilAddressLine2Layout = tilAddressLine2Layout;
    this.tilAreaLayout = tilAreaLayout;
    this.tilBirthday = tilBirthday;
    this.tilChileCiRutLayout = tilChileCiRutLayout;
    this.tilCityLayout = tilCityLayout;
    this.tilColombiaIdLayout = tilColombiaIdLayout;
    this.tilCountryLayout = tilCountryLayout;
    this.tilFirstName = tilFirstName;
    this.tilGuestEmail = tilGuestEmail;
    this.tilGuestPwd = tilGuestPwd;
    this.tilHouseNumberLayout = tilHouseNumberLayout;
    this.tilLastName = tilLastName;
    this.tilMobileNumber = tilMobileNumber;
    this.tilNearestLandmarkLayout = tilNearestLandmarkLayout;
    this.tilNlHouseNumberLayout = tilNlHouseNumberLayout;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilProvinceLayout = tilProvinceLayout;
    this.tilShippingNotesLayout = tilShippingNotesLayout;
    this.tilSuburbLayout = tilSuburbLayout;
    this.tilUaeIdLayout = tilUaeIdLayout;
    this.tilZipGbLayout = tilZipGbLayout;
    this.tilZipNlLayout = tilZipNlLayout;
    this.tilZipNormalLayout = tilZipNormalLayout;
    this.titleAddressLine1 = titleAddressLine1;
    this.titleAddressLine2 = titleAddressLine2;
    this.titleAlternatePhoneNumber = titleAlternatePhoneNumber;
    this.titleArea = titleArea;
    this.titleBirthday = titleBirthday;
    this.titleChileCi = titleChileCi;
    this.titleCity = titleCity;
    this.titleColombiaId = titleColombiaId;
    this.titleCountry = titleCountry;
    this.titleEmailTextInput = titleEmailTextInput;
    this.titleFirstName = titleFirstName;
    this.titleGuestEmail = titleGuestEmail;
    this.titleGuestPwd = titleGuestPwd;
    this.titleHouseNumber = titleHouseNumber;
    this.titleLastName = titleLastName;
    this.titleNearestLandmark = titleNearestLandmark;
    this.titleNlHouseNumber = titleNlHouseNumber;
    this.titlePhoneNumber = titlePhoneNumber;
    this.titleProvince = titleProvince;
    this.titleShippingNote = titleShippingNote;
    this.titleSuburb = titleSuburb;
    this.titleUaeId = titleUaeId;
    this.titleZipCodeNormal = titleZipCodeNormal;
    this.titleZipGbCode = titleZipGbCode;
    this.titleZipNl = titleZipNl;
    this.titlebar = titlebar;
    this.tvAddressLine1Notice = tvAddressLine1Notice;
    this.tvAddressLine2Notice = tvAddressLine2Notice;
    this.tvDefaultTitle = tvDefaultTitle;
    this.tvLocationTypeTitle = tvLocationTypeTitle;
    this.tvNotice = tvNotice;
    this.tvOrderAddressEditNotice = tvOrderAddressEditNotice;
    this.tvPhoneArea1 = tvPhoneArea1;
    this.tvPhoneArea2 = tvPhoneArea2;
    this.tvSpecialErrorTips = tvSpecialErrorTips;
    this.tvVerifiedTips = tvVerifiedTips;
    this.vLoadingBg = vLoadingBg;
    this.vPhoneSeparate1 = vPhoneSeparate1;
    this.vPhoneSeparate2 = vPhoneSeparate2;
    this.vSeparateLine1 = vSeparateLine1;
    this.vSeparateLine2 = vSeparateLine2;
    this.vSeparateLine3 = vSeparateLine3;
    this.vSpecialLine = vSpecialLine;
    this.vSpecialLineTips = vSpecialLineTips;
    this.verify = verify;
    this.verifyGroupLoading = verifyGroupLoading;
    this.verifyLoadingBg = verifyLoadingBg;
    this.verifyLoadingView = verifyLoadingView;
  }

  /**
   * Abstract, so the concrete binding decides how a new module is stored and when the layout is
   * refreshed; getModule returns only what that implementation has put into mModule.
   */
  public abstract void setModule(
      @Nullable AddressAddOrEditActivity.AddressDataModuleAdapter module);

  @Nullable
  public AddressAddOrEditActivity.AddressDataModuleAdapter getModule() {
    // Reads the field directly, with no refresh and no copy, and returns null if nothing has been
    // stored yet.
    return mModule;
  }

  /**
   * Same pattern as setModule for the second model: the implementation decides how it is stored in
   * mPostCodeModule and what refresh follows.
   */
  public abstract void setPostCodeModule(@Nullable AddressAddOrEditViewModel postCodeModule);

  @Nullable
  public AddressAddOrEditViewModel getPostCodeModule() {
    // Returns mPostCodeModule as stored, or null until it is set.
    return mPostCodeModule;
  }

  /**
   * Convenience overload that supplies DataBindingUtil.getDefaultComponent() and forwards to the
   * four-argument inflate, so a default component set app-wide is picked up here.
   */
  @NonNull
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_address_add_or_edit through ViewDataBinding.inflateInternal; root
    // supplies layout parameters, and when attachToRoot is true the new views are also added to
    // root, while root null with attachToRoot false returns a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddressAddOrEditBinding>inflateInternal(inflater, R.layout.activity_address_add_or_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: it supplies the default component and reaches the
    // two-argument overload, which fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with root null and attachToRoot false, so the binding's root view has no parent and
    // the caller must attach it, for example through setContentView(getRoot()).
    return ViewDataBinding.<ActivityAddressAddOrEditBinding>inflateInternal(inflater, R.layout.activity_address_add_or_edit, null, false, component);
  }

  /**
   * Binds to views that already exist instead of inflating new ones; it supplies the default
   * component and forwards to the two-argument bind.
   */
  public static ActivityAddressAddOrEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddressAddOrEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the data binding library builds the binding for
    // activity_address_add_or_edit from the given view, then casts the ViewDataBinding it returns
    // to this type.
    return (ActivityAddressAddOrEditBinding)bind(component, view, R.layout.activity_address_add_or_edit);
  }
}
