/*
 * Keeps the views of an address form in step with an AddressDataModuleAdapter and forwards work to
 * an included title bar binding. The constructors map a 168-slot array from the inflated root into
 * fields, clear binding tags and call invalidateAll for a first full pass. Each observable read
 * from the module is registered under a local id from 0 to 26, and onFieldChange turns its change
 * into one bit of mDirtyFlags; setModule sets bit 28 and invalidateAll sets bit 29.
 * executeBindings takes and clears the bits under lock, re-reads only the observables those bits
 * cover, and sets visibility, focus, text and click listeners; extra bits record conditional
 * branches so an operand is read only when needed.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity;

/**
 * Supplies the concrete wiring for the binding class it extends: the superclass receives the views
 * through its constructor, and this class adds observable tracking, dirty-bit bookkeeping and the
 * pass that writes module state into those views. Callers attach the data object with setModule,
 * or with setVariable and BR.module, after which changes to its observables reach the screen with
 * no further calls.
 */
public class ActivityAddressAddOrEditBindingImpl extends ActivityAddressAddOrEditBinding  {

    /**
     * Describes the single include in the layout. The view in slot 0 contains an
     * include_native_title_bar_adapter layout whose binding lands in slot 93, and the constructor
     * passes that slot to the superclass as titlebar. The table is sized to the same 168 slots
     * that the public constructor gives mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression. mapBindings looks up each id in the
     * inflated tree and stores the view at the given slot, from 94 to 167, so that the constructor
     * can hand it to the superclass. The other slots are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(168);
        // The three arrays run in parallel, one entry per include: the layout tag name, the
        // destination slot and the layout resource. Adding an include means adding to all three
        // arrays at the same position.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {93},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_adapter});
        sViewsWithIds = new android.util.SparseIntArray();
        // The nested scroll view is recorded at slot 94 and later passed to the superclass along
        // with the other id-only views. Every slot number used here has to stay below 168, the
        // size of the array that mapBindings fills.
        sViewsWithIds.put(com.prirevik.fd.R.id.nested_sv, 94);
        sViewsWithIds.put(com.prirevik.fd.R.id.lc_order_address_edit, 95);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_order_address_edit_notice, 96);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_order_address_edit_icon, 97);
        sViewsWithIds.put(com.prirevik.fd.R.id.cl_notice, 98);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_points_icon, 99);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_notice, 100);
        sViewsWithIds.put(com.prirevik.fd.R.id.cl_address_edit_container, 101);
        sViewsWithIds.put(com.prirevik.fd.R.id.til_first_name, 102);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_first_name_clear, 103);
        sViewsWithIds.put(com.prirevik.fd.R.id.til_last_name, 104);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_last_name_clear, 105);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_phone_area1, 106);
        sViewsWithIds.put(com.prirevik.fd.R.id.v_phone_separate1, 107);
        sViewsWithIds.put(com.prirevik.fd.R.id.til_phone_number, 108);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_phone_number_clear, 109);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_verified_flag, 110);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_verified_tips, 111);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_phone_area2, 112);
        sViewsWithIds.put(com.prirevik.fd.R.id.v_phone_separate2, 113);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_mobile_number_clear, 114);
        sViewsWithIds.put(com.prirevik.fd.R.id.v_separate_line_1, 115);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_country_select, 116);
        sViewsWithIds.put(com.prirevik.fd.R.id.post_code_edit_layout, 117);
        sViewsWithIds.put(com.prirevik.fd.R.id.clear_post_code, 118);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_zip_clear, 119);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_house_number_clear, 120);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_province_clear, 121);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_city_clear, 122);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_area_clear, 123);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_suburb_clear, 124);
        sViewsWithIds.put(com.prirevik.fd.R.id.til_address_line1_layout, 125);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_address_line1_clear, 126);
        sViewsWithIds.put(com.prirevik.fd.R.id.til_address_line2_layout, 127);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_address_line2_clear, 128);
        sViewsWithIds.put(com.prirevik.fd.R.id.til_zip_normal_layout, 129);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_normal_zip_clear, 130);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_normal_house_number_clear, 131);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_nearest_landmark_clear, 132);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_location_type_title, 133);
        sViewsWithIds.put(com.prirevik.fd.R.id.rg_location_type_group, 134);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_shipping_notes_clear, 135);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_colombia_id_clear, 136);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_chile_ci_rut_clear, 137);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_uae_id_clear, 138);
        sViewsWithIds.put(com.prirevik.fd.R.id.rg_special_group, 139);
        sViewsWithIds.put(com.prirevik.fd.R.id.v_special_line_tips, 140);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_special_error_tips, 141);
        sViewsWithIds.put(com.prirevik.fd.R.id.v_separate_line_3, 142);
        sViewsWithIds.put(com.prirevik.fd.R.id.title_guest_email, 143);
        sViewsWithIds.put(com.prirevik.fd.R.id.til_guest_email, 144);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_email_clear, 145);
        sViewsWithIds.put(com.prirevik.fd.R.id.title_guest_pwd, 146);
        sViewsWithIds.put(com.prirevik.fd.R.id.til_guest_pwd, 147);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_pwd_helper, 148);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_pwd_clear, 149);
        sViewsWithIds.put(com.prirevik.fd.R.id.title_birthday, 150);
        sViewsWithIds.put(com.prirevik.fd.R.id.til_birthday, 151);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_birthday_helper, 152);
        sViewsWithIds.put(com.prirevik.fd.R.id.group_guest_info, 153);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_special_input_clear, 154);
        sViewsWithIds.put(com.prirevik.fd.R.id.email_clear, 155);
        sViewsWithIds.put(com.prirevik.fd.R.id.group_set_default, 156);
        sViewsWithIds.put(com.prirevik.fd.R.id.verify_loading_bg, 157);
        sViewsWithIds.put(com.prirevik.fd.R.id.verify_loading_view, 158);
        sViewsWithIds.put(com.prirevik.fd.R.id.verify_group_loading, 159);
        sViewsWithIds.put(com.prirevik.fd.R.id.v_loading_bg, 160);
        sViewsWithIds.put(com.prirevik.fd.R.id.loading_view, 161);
        sViewsWithIds.put(com.prirevik.fd.R.id.group_loading, 162);
        // These last entries use the imported R rather than the fully qualified name. Both refer
        // to com.prirevik.fd.R, so the ids resolve the same way as in the lines above.
        sViewsWithIds.put(R.id.tv_special_title, 163);
        sViewsWithIds.put(R.id.suburb_recycler_view, 165);
        sViewsWithIds.put(R.id.til_default_suburb, 166);
        sViewsWithIds.put(R.id.til_zip_code, 167);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views that the superclass has no field for are kept here and filled from their slots
     * in the constructor. The edit texts at slots 38, 54, 67 and 70 take part only in the font
     * setup. The groups at slots 45 and 46 are passed to BindingAdpUtils.show.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView38;
    /**
     * mboundView45 receives the negation of isGoneAddressDetail while fillInManually receives the
     * plain value, in the same block, so in any pass that touches them they get opposite flags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView45;
    /**
     * mboundView46 is passed true only when the country is neither NL nor GB, a value built by the
     * NL/GB expression in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView46;
    /**
     * Like mboundView38, this field and the two below are touched only by the font block, which
     * runs when bit 29 is set.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView54;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView67;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView70;
    // listeners
    private OnClickListenerImpl mModuleOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * There are two 64-bit words of dirty bits. mDirtyFlags uses bits 0 to 26 for registered
     * observables, bit 28 for a new module and bit 29 for invalidateAll. The mDirtyFlags_1 field
     * is only ever reset to zero; its bits are set only on the local copy inside executeBindings.
     * Both words start with every bit set, but the constructor ends with invalidateAll, which
     * replaces them with 0x20000000 and 0. After construction, every access to either word happens
     * inside synchronized(this).
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once, guided by sIncludes and sViewsWithIds, and returns an array
     * of 168 slots holding views and the nested title bar binding. The private constructor then
     * casts each slot to its field type.
     */
    public ActivityAddressAddOrEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 168, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 27 to the superclass as the count of local observable ids, which matches cases 0 to
     * 26 of onFieldChange. The views follow in the order of the superclass constructor's
     * parameters. A slot holding a view of another type throws ClassCastException here, at
     * inflation time.
     */
    private ActivityAddressAddOrEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 27
            , (android.widget.TextView) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[155]
            , (android.widget.ImageView) bindings[85]
            , (android.view.View) bindings[83]
            , (com.google.android.material.textfield.TextInputLayout) bindings[87]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[43]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[88]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[82]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[80]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[81]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[51]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[73]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[57]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[48]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[64]
            , (android.widget.EditText) bindings[78]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[73]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[153]
            , (androidx.constraintlayout.widget.Group) bindings[162]
            , (androidx.constraintlayout.widget.Group) bindings[156]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.ImageView) bindings[128]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.ImageView) bindings[152]
            , (android.widget.ImageView) bindings[137]
            , (android.widget.ImageView) bindings[122]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[136]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[145]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[132]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[130]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[149]
            , (android.widget.ImageView) bindings[148]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.ImageView) bindings[154]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.ImageView) bindings[138]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[32]
            , (com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView) bindings[161]
            , (androidx.core.widget.NestedScrollView) bindings[94]
            , (android.widget.EditText) bindings[117]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.RadioButton) bindings[60]
            , (android.widget.RadioButton) bindings[75]
            , (android.widget.RadioButton) bindings[76]
            , (android.widget.RadioButton) bindings[77]
            , (android.widget.RadioGroup) bindings[134]
            , (android.widget.RadioGroup) bindings[139]
            , (com.prirevik.fd.widget.FDSearchEditTextWithDelFunc) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[165]
            , (com.google.android.material.textfield.TextInputLayout) bindings[125]
            , (com.google.android.material.textfield.TextInputLayout) bindings[127]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[151]
            , (com.google.android.material.textfield.TextInputLayout) bindings[69]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[166]
            , (com.google.android.material.textfield.TextInputLayout) bindings[102]
            , (com.google.android.material.textfield.TextInputLayout) bindings[144]
            , (com.google.android.material.textfield.TextInputLayout) bindings[147]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[104]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[108]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[63]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[72]
            , (com.google.android.material.textfield.TextInputLayout) bindings[167]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[129]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[39]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[42]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[36]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[150]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[68]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[65]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[86]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[143]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[146]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[49]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[55]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[62]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[52]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[71]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[47]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[33]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[93]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[41]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[44]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[90]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[133]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[100]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[96]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[106]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[112]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[141]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[163]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[111]
            , (android.view.View) bindings[160]
            , (android.view.View) bindings[107]
            , (android.view.View) bindings[113]
            , (android.view.View) bindings[115]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[142]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[140]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[91]
            , (androidx.constraintlayout.widget.Group) bindings[159]
            , (android.view.View) bindings[157]
            , (com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView) bindings[158]
            );
        // Clearing each tag after mapping frees View.setTag for other use. The layout's binding
        // tags were only needed so that mapBindings could find these views.
        this.btnAddNewAddress.setTag(null);
        this.clLocationType.setTag(null);
        this.clSpecialIdLayout.setTag(null);
        this.emailQuestionMark.setTag(null);
        this.emailSeparateLine.setTag(null);
        this.emailTextInputLayout.setTag(null);
        this.emailTitle.setTag(null);
        this.etAddressLine1.setTag(null);
        this.etAddressLine2.setTag(null);
        this.etBindEmail.setTag(null);
        this.etBirthday.setTag(null);
        this.etCity.setTag(null);
        this.etCountry.setTag(null);
        this.etFirstName.setTag(null);
        this.etGbZip.setTag(null);
        this.etGuestEmail.setTag(null);
        this.etGuestPwd.setTag(null);
        this.etHouseNo.setTag(null);
        this.etIdNumber.setTag(null);
        this.etLastName.setTag(null);
        this.etMobileNumber.setTag(null);
        this.etNearestLandmark.setTag(null);
        this.etNlHouseNo.setTag(null);
        this.etNormalZip.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etProvince.setTag(null);
        this.etShippingNotes.setTag(null);
        this.etSpecialInput.setTag(null);
        this.etZip.setTag(null);
        this.fillInManually.setTag(null);
        this.ivCitySelect.setTag(null);
        this.ivDefaultSelectFlag.setTag(null);
        this.ivProvinceSelect.setTag(null);
        this.llLocateParent.setTag(null);
        // The root and the other bound views without a superclass field are read from their slots
        // here, after super has run, since these final fields are assigned only in this
        // constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView38 = (androidx.appcompat.widget.AppCompatEditText) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView45 = (androidx.constraintlayout.widget.Group) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (androidx.constraintlayout.widget.Group) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView54 = (androidx.appcompat.widget.AppCompatEditText) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView67 = (androidx.appcompat.widget.AppCompatEditText) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView70 = (androidx.appcompat.widget.AppCompatEditText) bindings[70];
        this.mboundView70.setTag(null);
        this.postCodeLayout.setTag(null);
        this.postCodeSearchLayout.setTag(null);
        this.rbBusiness.setTag(null);
        this.rbHome.setTag(null);
        this.rbLeftBtn.setTag(null);
        this.rbMiddleBtn.setTag(null);
        this.rbRightBtn.setTag(null);
        this.search.setTag(null);
        this.searchLayout.setTag(null);
        this.tilAreaLayout.setTag(null);
        this.tilChileCiRutLayout.setTag(null);
        this.tilCityLayout.setTag(null);
        this.tilColombiaIdLayout.setTag(null);
        this.tilCountryLayout.setTag(null);
        this.tilHouseNumberLayout.setTag(null);
        this.tilMobileNumber.setTag(null);
        this.tilNearestLandmarkLayout.setTag(null);
        this.tilNlHouseNumberLayout.setTag(null);
        this.tilProvinceLayout.setTag(null);
        this.tilShippingNotesLayout.setTag(null);
        this.tilSuburbLayout.setTag(null);
        this.tilUaeIdLayout.setTag(null);
        this.tilZipGbLayout.setTag(null);
        this.tilZipNlLayout.setTag(null);
        this.titleAddressLine1.setTag(null);
        this.titleAddressLine2.setTag(null);
        this.titleAlternatePhoneNumber.setTag(null);
        this.titleArea.setTag(null);
        this.titleChileCi.setTag(null);
        this.titleCity.setTag(null);
        this.titleColombiaId.setTag(null);
        this.titleCountry.setTag(null);
        this.titleEmailTextInput.setTag(null);
        this.titleFirstName.setTag(null);
        this.titleHouseNumber.setTag(null);
        this.titleLastName.setTag(null);
        this.titleNearestLandmark.setTag(null);
        this.titleNlHouseNumber.setTag(null);
        this.titlePhoneNumber.setTag(null);
        this.titleProvince.setTag(null);
        this.titleShippingNote.setTag(null);
        this.titleSuburb.setTag(null);
        this.titleUaeId.setTag(null);
        this.titleZipCodeNormal.setTag(null);
        this.titleZipGbCode.setTag(null);
        this.titleZipNl.setTag(null);
        // Slot 93 holds a binding object rather than a view, so titlebar is registered as a
        // binding contained in this one instead of having a tag cleared.
        setContainedBinding(this.titlebar);
        this.tvAddressLine1Notice.setTag(null);
        this.tvAddressLine2Notice.setTag(null);
        this.tvDefaultTitle.setTag(null);
        this.vSeparateLine2.setTag(null);
        this.vSpecialLine.setTag(null);
        this.verify.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Starts the first invalidation. Only bit 29 is set, and it reaches every group in
        // executeBindings, so the first pass applies fonts, titles and the null-module defaults
        // even before setModule is called.
        invalidateAll();
    }

    /**
     * Marks everything for recomputation by setting only bit 29. Every group mask in
     * executeBindings contains bit 29, so each observable is re-read and re-registered, and the
     * font and title block runs; that block runs only when bit 29 is set. Any pending bits are
     * overwritten, but bit 29 reaches every group they would have triggered. dirtyFlags_1 is
     * cleared because its bits are branch markers that the pass recomputes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included title bar is invalidated separately because its own dirty bits are not part
        // of this binding's words.
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either word has a bit set or if the title bar has pending bindings
     * of its own. The lock covers only the reads of this object's words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for any other id, which tells the caller
     * that this binding has no such variable. A value of the wrong type for a known id fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.postCodeModule == variableId) {
            setPostCodeModule((com.prirevik.fd.module.address.v2.edit.vm.AddressAddOrEditViewModel) variable);
        }
        else if (BR.module == variableId) {
            setModule((com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity.AddressDataModuleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads mPostCodeModule, so this call leaves the screen as it is.
     */
    public void setPostCodeModule(@Nullable com.prirevik.fd.module.address.v2.edit.vm.AddressAddOrEditViewModel PostCodeModule) {
        this.mPostCodeModule = PostCodeModule;
    }
    /**
     * Replaces the data object behind every expression. The new module may be null. In that case
     * the next pass reads every observable as null, removes their listeners, turns the visibility
     * values to GONE, passes false to each show call and sets the negated focus flags to true.
     */
    public void setModule(@Nullable com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity.AddressDataModuleAdapter Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 28 is part of every group mask in executeBindings, so all observables are
            // re-read from the new module. Unlike invalidateAll, this does not reach the font and
            // title block, which tests bit 29 alone.
            mDirtyFlags |= 0x10000000L;
        }
        // Tells observers of this binding that its module property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.module);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row are served by one pass over the combined bits.
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included title bar so that both bindings follow the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when a registered observable notifies. localFieldId is the id that
     * was given to updateRegistration for that observable, and it selects the handler that marks a
     * bit. A true result means a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIsShowProvince((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleIsColombiaCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                // Ids 2 and 14 both register module.isProvinceAddVisible(). Id 2 drives
                // etProvince's focusability and id 14 drives ivProvinceSelect's visibility. When
                // the module returns the same observable to both reads, one change sets both bits
                // 0x4 and 0x4000.
                return onChangeModuleIsProvinceAddVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModuleIsUSCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModuleIsJOCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModuleIsSpecialCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModuleIsSouthAfricaCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                // Ids 7 and 19 both register isCityAddVisible(). Id 7 feeds etCity's negated focus
                // flag and id 19 feeds ivCitySelect's visibility.
                return onChangeModuleIsCityAddVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModuleIsUsAddressNew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModuleIsGBCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModuleMProvinceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModuleIsNLCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeModuleMCountryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModuleIsGoneAddressDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeModuleIsProvinceAddVisible1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeModuleCanChangeEmail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeModuleIsUAECountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                // Id 17 belongs to the included title bar binding. Its bit 0x20000 lies outside
                // the 0x37fdffff gate in executeBindings and outside every view-block mask, so it
                // triggers no module reads. The title bar catches up through the executeBindingsOn
                // call that ends every pass.
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 18 :
                return onChangeModuleIsCodCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeModuleIsCityAddVisible1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeModuleIsShowPostCodeSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeModuleSearchContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 22 :
                return onChangeModuleMCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeModuleVerifyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeModuleIsGermanyCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeModuleIsSACountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeModuleIsChileCountry((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown id changes nothing and reports false.
        return false;
    }
    /**
     * Bit 0x1. isShowProvince feeds two expressions: the province row (tilProvinceLayout and
     * titleProvince) and llLocateParent. That is why its bit appears in both masks 0x30002001 and
     * 0x30000109.
     */
    private boolean onChangeModuleIsShowProvince(androidx.databinding.ObservableBoolean ModuleIsShowProvince, int fieldId) {
        // ObservableBoolean and ObservableField announce a new value with BR._all. This handler
        // and every one below ignore any other field id and return false for it, which avoids a
        // needless rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2. isColombiaCountry, combined with isJOCountry, sets the visibility of
     * tilColombiaIdLayout and titleColombiaId.
     */
    private boolean onChangeModuleIsColombiaCountry(androidx.databinding.ObservableBoolean ModuleIsColombiaCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4. etProvince is focusable, including in touch mode, only while this flag is false.
     */
    private boolean onChangeModuleIsProvinceAddVisible(androidx.databinding.ObservableBoolean ModuleIsProvinceAddVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8. isUSCountry takes part in both the llLocateParent and searchLayout expressions, and
     * its value decides whether isUsAddressNew is read at all.
     */
    private boolean onChangeModuleIsUSCountry(androidx.databinding.ObservableBoolean ModuleIsUSCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10. isJOCountry belongs to the Colombia group mask 0x30000012, but it is re-read only
     * when isColombiaCountry is false; otherwise the expression is already true.
     */
    private boolean onChangeModuleIsJOCountry(androidx.databinding.ObservableBoolean ModuleIsJOCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20. Drives clSpecialIdLayout, etSpecialInput and vSpecialLine together through one
     * visibility value.
     */
    private boolean onChangeModuleIsSpecialCountry(androidx.databinding.ObservableBoolean ModuleIsSpecialCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40. Drives tilSuburbLayout and titleSuburb through one visibility value.
     */
    private boolean onChangeModuleIsSouthAfricaCountry(androidx.databinding.ObservableBoolean ModuleIsSouthAfricaCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80. Controls whether etCity accepts focus; the focus flag is the negation of this
     * observable.
     */
    private boolean onChangeModuleIsCityAddVisible(androidx.databinding.ObservableBoolean ModuleIsCityAddVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100. isUsAddressNew appears in masks 0x30000109 and 0x30000108 together with
     * isUSCountry, and it is read only when isUSCountry is true.
     */
    private boolean onChangeModuleIsUsAddressNew(androidx.databinding.ObservableBoolean ModuleIsUsAddressNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200. GB drives tilZipGbLayout and titleZipGbCode directly, and together with NL it
     * decides mboundView46.
     */
    private boolean onChangeModuleIsGBCountry(androidx.databinding.ObservableBoolean ModuleIsGBCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400. Refreshes etProvince's text from mProvinceName.
     */
    private boolean onChangeModuleMProvinceName(androidx.databinding.ObservableField<java.lang.String> ModuleMProvinceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800. NL drives the NL house-number and postal-code rows, and together with GB it
     * decides mboundView46.
     */
    private boolean onChangeModuleIsNLCountry(androidx.databinding.ObservableBoolean ModuleIsNLCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000. Refreshes etCountry's text from mCountryName.
     */
    private boolean onChangeModuleMCountryName(androidx.databinding.ObservableField<java.lang.String> ModuleMCountryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000. isGoneAddressDetail switches fillInManually against mboundView45, hides the
     * province row when true, and also gates ivProvinceSelect.
     */
    private boolean onChangeModuleIsGoneAddressDetail(androidx.databinding.ObservableBoolean ModuleIsGoneAddressDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000. This is the second registration of isProvinceAddVisible, and it is used only for
     * ivProvinceSelect.
     */
    private boolean onChangeModuleIsProvinceAddVisible1(androidx.databinding.ObservableBoolean ModuleIsProvinceAddVisible1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000. canChangeEmail sets one visibility value on five email views at once.
     */
    private boolean onChangeModuleCanChangeEmail(androidx.databinding.ObservableBoolean ModuleCanChangeEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000. Drives tilUaeIdLayout and titleUaeId.
     */
    private boolean onChangeModuleIsUAECountry(androidx.databinding.ObservableBoolean ModuleIsUAECountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20000 when the included binding reports a change through id 17.
     */
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000. isCodCountry toggles six views: clLocationType, the nearest-landmark and
     * shipping-notes inputs and their titles, and vSeparateLine2.
     */
    private boolean onChangeModuleIsCodCountry(androidx.databinding.ObservableBoolean ModuleIsCodCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000. This is the second registration of isCityAddVisible, and it is used only for
     * ivCitySelect's visibility.
     */
    private boolean onChangeModuleIsCityAddVisible1(androidx.databinding.ObservableBoolean ModuleIsCityAddVisible1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000. Its flag is passed to BindingAdpUtils.show for postCodeLayout.
     */
    private boolean onChangeModuleIsShowPostCodeSearch(androidx.databinding.ObservableBoolean ModuleIsShowPostCodeSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000. The CharSequence from searchContent becomes the text of the search view as it
     * is.
     */
    private boolean onChangeModuleSearchContent(androidx.databinding.ObservableField<java.lang.CharSequence> ModuleSearchContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000. Refreshes etCity's text from mCityName.
     */
    private boolean onChangeModuleMCityName(androidx.databinding.ObservableField<java.lang.String> ModuleMCityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000. Its flag is passed to BindingAdpUtils.show for the verify view.
     */
    private boolean onChangeModuleVerifyVisible(androidx.databinding.ObservableBoolean ModuleVerifyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000. Drives tilHouseNumberLayout and titleHouseNumber.
     */
    private boolean onChangeModuleIsGermanyCountry(androidx.databinding.ObservableBoolean ModuleIsGermanyCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000. isSACountry toggles tilAreaLayout, tilMobileNumber, titleAlternatePhoneNumber
     * and titleArea.
     */
    private boolean onChangeModuleIsSACountry(androidx.databinding.ObservableBoolean ModuleIsSACountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000. Drives tilChileCiRutLayout and titleChileCi.
     */
    private boolean onChangeModuleIsChileCountry(androidx.databinding.ObservableBoolean ModuleIsChileCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes module state into the views for the bits collected since the last pass. The pass runs
     * in four stages. First it reads and registers each observable whose bit, or bit 28 or 29, is
     * set, and records branch outcomes as extra bits in the local copies. Then it reads the
     * operands those outcomes call for. Then it builds the combined expressions. Last it writes
     * each view group whose mask matches. Each view block tests the same mask that computed its
     * value, or a mask contained in it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and zeroing both words under the lock means that a change landing during the
        // pass sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // mModule is read once so that the whole pass works from one object. A concurrent
        // setModule sets bit 28 again and causes a later pass.
        com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity.AddressDataModuleAdapter module = mModule;
        // Every observable local starts null and every boolean starts false. With a null module
        // each get guard is skipped, so the plain flags stay false, the visibility values become
        // GONE and the negated flags become true.
        androidx.databinding.ObservableBoolean moduleIsShowProvince = null;
        androidx.databinding.ObservableBoolean moduleIsColombiaCountry = null;
        androidx.databinding.ObservableBoolean moduleIsProvinceAddVisible = null;
        androidx.databinding.ObservableBoolean moduleIsUSCountry = null;
        androidx.databinding.ObservableBoolean moduleIsJOCountry = null;
        androidx.databinding.ObservableBoolean moduleIsSpecialCountry = null;
        androidx.databinding.ObservableBoolean moduleIsSouthAfricaCountry = null;
        androidx.databinding.ObservableBoolean moduleIsCityAddVisible = null;
        androidx.databinding.ObservableBoolean moduleIsUsAddressNew = null;
        androidx.databinding.ObservableBoolean moduleIsGBCountry = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMProvinceName = null;
        androidx.databinding.ObservableBoolean moduleIsNLCountry = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMCountryName = null;
        androidx.databinding.ObservableBoolean moduleIsGoneAddressDetail = null;
        androidx.databinding.ObservableBoolean moduleIsProvinceAddVisible1 = null;
        androidx.databinding.ObservableBoolean moduleCanChangeEmail = null;
        androidx.databinding.ObservableBoolean moduleIsUAECountry = null;
        androidx.databinding.ObservableBoolean moduleIsCodCountry = null;
        androidx.databinding.ObservableBoolean moduleIsCityAddVisible1 = null;
        androidx.databinding.ObservableBoolean moduleIsShowPostCodeSearch = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> moduleSearchContent = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMCityName = null;
        androidx.databinding.ObservableBoolean moduleVerifyVisible = null;
        androidx.databinding.ObservableBoolean moduleIsGermanyCountry = null;
        androidx.databinding.ObservableBoolean moduleIsSACountry = null;
        androidx.databinding.ObservableBoolean moduleIsChileCountry = null;
        android.view.View.OnClickListener moduleOnClickListener = null;
        boolean moduleIsShowProvinceGet = false;
        boolean moduleIsColombiaCountryGet = false;
        boolean notModuleIsProvinceAddVisibleGet = false;
        boolean moduleIsUSCountryGet = false;
        boolean notModuleIsUSCountryGet = false;
        boolean moduleIsJOCountryGet = false;
        boolean moduleIsSpecialCountryGet = false;
        boolean moduleIsSouthAfricaCountryGet = false;
        boolean notModuleIsCityAddVisibleGet = false;
        boolean moduleIsUsAddressNewGet = false;
        boolean notModuleIsUsAddressNewGet = false;
        boolean moduleIsGBCountryGet = false;
        java.lang.String moduleMProvinceNameGet = null;
        boolean moduleIsNLCountryGet = false;
        java.lang.String moduleMCountryNameGet = null;
        boolean moduleIsGoneAddressDetailGet = false;
        boolean notModuleIsGoneAddressDetailGet = false;
        boolean moduleIsProvinceAddVisible1Get = false;
        boolean moduleCanChangeEmailGet = false;
        boolean moduleIsUAECountryGet = false;
        boolean moduleIsCodCountryGet = false;
        boolean moduleIsCityAddVisible1Get = false;
        boolean moduleIsShowPostCodeSearchGet = false;
        java.lang.CharSequence moduleSearchContentGet = null;
        java.lang.String moduleMCityNameGet = null;
        boolean moduleVerifyVisibleGet = false;
        boolean moduleIsGermanyCountryGet = false;
        boolean moduleIsSACountryGet = false;
        boolean moduleIsChileCountryGet = false;
        // The visibility ints start at 0, which is View.VISIBLE, but each is applied only under
        // the mask that computed it.
        int moduleIsSpecialCountryGetViewVISIBLEViewGONE = 0;
        int moduleIsSouthAfricaCountryGetViewVISIBLEViewGONE = 0;
        int moduleIsNLCountryGetViewVISIBLEViewGONE = 0;
        int moduleCanChangeEmailGetViewVISIBLEViewGONE = 0;
        int moduleIsUAECountryGetViewVISIBLEViewGONE = 0;
        int moduleIsCodCountryGetViewVISIBLEViewGONE = 0;
        int moduleIsCityAddVisible1GetViewVISIBLEViewGONE = 0;
        int moduleIsGermanyCountryGetViewVISIBLEViewGONE = 0;
        int moduleIsSACountryGetViewVISIBLEViewGONE = 0;
        int moduleIsChileCountryGetViewVISIBLEViewGONE = 0;
        boolean notModuleIsNLCountryGetModuleIsGBCountryGet = false;
        boolean moduleIsProvinceAddVisible1GetNotModuleIsGoneAddressDetailGet = false;
        int moduleIsProvinceAddVisible1GetNotModuleIsGoneAddressDetailGetViewVISIBLEViewGONE = 0;
        boolean moduleIsColombiaCountryGetModuleIsJOCountryGet = false;
        int moduleIsColombiaCountryGetModuleIsJOCountryGetViewVISIBLEViewGONE = 0;
        boolean notModuleIsUSCountryGetNotModuleIsUsAddressNewGet = false;
        boolean moduleIsUSCountryGetModuleIsUsAddressNewGet = false;
        boolean notModuleIsGoneAddressDetailGetModuleIsShowProvinceGet = false;
        boolean notModuleIsUSCountryGetNotModuleIsUsAddressNewGetModuleIsShowProvinceGet = false;

        // Bit 17, the title bar's bit, is not in 0x37fdffff, so a change reported only by the
        // title bar skips every module read. No view block mask matches it either.
        if ((dirtyFlags & 0x37fdffffL) != 0) {


            // The Colombia group reruns when isColombiaCountry (0x2) or isJOCountry (0x10)
            // changed, on a new module, or on full invalidation, because the Colombia-or-JO
            // expression depends on both.
            if ((dirtyFlags & 0x30000012L) != 0) {

                    if (module != null) {
                        // read module.isColombiaCountry
                        moduleIsColombiaCountry = module.isColombiaCountry();
                    }
                    // updateRegistration attaches a listener under id 1 to the observable just
                    // read and replaces any earlier one under that id. Passing null, as happens
                    // with a null module, removes it, so a discarded module stops triggering
                    // rebinds.
                    updateRegistration(1, moduleIsColombiaCountry);


                    if (moduleIsColombiaCountry != null) {
                        // read module.isColombiaCountry.get()
                        moduleIsColombiaCountryGet = moduleIsColombiaCountry.get();
                    }
                // Records the branch in the local copy: bit 41 when Colombia is true, bit 40 when
                // it is false. Bit 40 makes the later block read isJOCountry, since the
                // Colombia-or-JO expression already knows its answer when Colombia is true.
                if((dirtyFlags & 0x30000012L) != 0) {
                    if(moduleIsColombiaCountryGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // Only this group reads id 2. With a null observable the ternary supplies false, so
            // the negation is true and etProvince stays focusable.
            if ((dirtyFlags & 0x30000004L) != 0) {

                    if (module != null) {
                        // read module.isProvinceAddVisible
                        moduleIsProvinceAddVisible = module.isProvinceAddVisible();
                    }
                    updateRegistration(2, moduleIsProvinceAddVisible);


                    // read !module.isProvinceAddVisible.get()
                    notModuleIsProvinceAddVisibleGet = !((moduleIsProvinceAddVisible != null) ? moduleIsProvinceAddVisible.get() : false);
            }
            // The group mask covers isShowProvince (0x1), isUSCountry (0x8) and isUsAddressNew
            // (0x100) because llLocateParent's expression uses all three, and rebuilding it starts
            // from isUSCountry's value.
            if ((dirtyFlags & 0x30000109L) != 0) {

                    if (module != null) {
                        // read module.isUSCountry
                        moduleIsUSCountry = module.isUSCountry();
                    }
                    updateRegistration(3, moduleIsUSCountry);


                    if (moduleIsUSCountry != null) {
                        // read module.isUSCountry.get()
                        moduleIsUSCountryGet = moduleIsUSCountry.get();
                    }
                // In the second word, bit 3 marks US as true and bit 2 marks it false. Bit 3 is
                // one of the two conditions that lead to reading isUsAddressNew.
                if((dirtyFlags & 0x30000108L) != 0) {
                    if(moduleIsUSCountryGet) {
                            dirtyFlags_1 |= 0x8L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4L;
                    }
                }

                    // read !module.isUSCountry.get()
                    notModuleIsUSCountryGet = !moduleIsUSCountryGet;
                // Bit 49 marks not-US as true and bit 48 marks it false. Bit 48, meaning US is
                // true, also leads to the isUsAddressNew read and is the only condition for
                // computing its negation.
                if((dirtyFlags & 0x30000109L) != 0) {
                    if(notModuleIsUSCountryGet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            // One OnClickListenerImpl is created lazily and reused across passes. setValue points
            // it at the current module and returns null when the module is null, and in that case
            // the click block below removes the listeners.
            if ((dirtyFlags & 0x30000000L) != 0) {

                    if (module != null) {
                        // read module::onClickView
                        moduleOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
                    }
            }
            // Follows the same pattern as the other single-flag groups: read the observable,
            // register it under its id (5 here), take its value and turn it into VISIBLE or GONE
            // for the views that the later block under the same mask updates.
            if ((dirtyFlags & 0x30000020L) != 0) {

                    if (module != null) {
                        // read module.isSpecialCountry
                        moduleIsSpecialCountry = module.isSpecialCountry();
                    }
                    updateRegistration(5, moduleIsSpecialCountry);


                    if (moduleIsSpecialCountry != null) {
                        // read module.isSpecialCountry.get()
                        moduleIsSpecialCountryGet = moduleIsSpecialCountry.get();
                    }
                if((dirtyFlags & 0x30000020L) != 0) {
                    if(moduleIsSpecialCountryGet) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                    // read module.isSpecialCountry.get() ? View.VISIBLE : View.GONE
                    moduleIsSpecialCountryGetViewVISIBLEViewGONE = ((moduleIsSpecialCountryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Id 6. The South Africa flag becomes one visibility value for the suburb row.
            if ((dirtyFlags & 0x30000040L) != 0) {

                    if (module != null) {
                        // read module.isSouthAfricaCountry
                        moduleIsSouthAfricaCountry = module.isSouthAfricaCountry();
                    }
                    updateRegistration(6, moduleIsSouthAfricaCountry);


                    if (moduleIsSouthAfricaCountry != null) {
                        // read module.isSouthAfricaCountry.get()
                        moduleIsSouthAfricaCountryGet = moduleIsSouthAfricaCountry.get();
                    }
                if((dirtyFlags & 0x30000040L) != 0) {
                    if(moduleIsSouthAfricaCountryGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                    // read module.isSouthAfricaCountry.get() ? View.VISIBLE : View.GONE
                    moduleIsSouthAfricaCountryGetViewVISIBLEViewGONE = ((moduleIsSouthAfricaCountryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads id 7. etCity's focusability is the negation of this value, so a missing
            // observable leaves the field focusable.
            if ((dirtyFlags & 0x30000080L) != 0) {

                    if (module != null) {
                        // read module.isCityAddVisible
                        moduleIsCityAddVisible = module.isCityAddVisible();
                    }
                    updateRegistration(7, moduleIsCityAddVisible);


                    // read !module.isCityAddVisible.get()
                    notModuleIsCityAddVisibleGet = !((moduleIsCityAddVisible != null) ? moduleIsCityAddVisible.get() : false);
            }
            // Reads GB when its own bit or a new module or full refresh asks for it. A change to
            // NL alone skips this group and reaches GB through the lazy read further down.
            if ((dirtyFlags & 0x30000200L) != 0) {

                    if (module != null) {
                        // read module.isGBCountry
                        moduleIsGBCountry = module.isGBCountry();
                    }
                    updateRegistration(9, moduleIsGBCountry);


                    if (moduleIsGBCountry != null) {
                        // read module.isGBCountry.get()
                        moduleIsGBCountryGet = moduleIsGBCountry.get();
                    }
            }
            // Takes the current string from mProvinceName, or null when there is no module, and it
            // becomes etProvince's text.
            if ((dirtyFlags & 0x30000400L) != 0) {

                    if (module != null) {
                        // read module.mProvinceName
                        moduleMProvinceName = module.getMProvinceName();
                    }
                    updateRegistration(10, moduleMProvinceName);


                    if (moduleMProvinceName != null) {
                        // read module.mProvinceName.get()
                        moduleMProvinceNameGet = moduleMProvinceName.get();
                    }
            }
            // The NL group also reruns for a GB change (mask 0x30000a00) because the NL-or-GB
            // expression needs NL's value first.
            if ((dirtyFlags & 0x30000a00L) != 0) {

                    if (module != null) {
                        // read module.isNLCountry
                        moduleIsNLCountry = module.isNLCountry();
                    }
                    updateRegistration(11, moduleIsNLCountry);


                    if (moduleIsNLCountry != null) {
                        // read module.isNLCountry.get()
                        moduleIsNLCountryGet = moduleIsNLCountry.get();
                    }
                // Bit 31 marks NL as true and bit 30 marks it false. Bit 30 triggers the lazy GB
                // read, since NL being true already settles the NL-or-GB expression.
                if((dirtyFlags & 0x30000a00L) != 0) {
                    if(moduleIsNLCountryGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x30000800L) != 0) {
                    if(moduleIsNLCountryGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // The visibility int is computed only under NL's own mask, the same mask that
                // later applies it to the NL rows.
                if ((dirtyFlags & 0x30000800L) != 0) {
                    // read module.isNLCountry.get() ? View.VISIBLE : View.GONE
                    moduleIsNLCountryGetViewVISIBLEViewGONE = ((moduleIsNLCountryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Id 12. The country name string, or null, becomes etCountry's text.
            if ((dirtyFlags & 0x30001000L) != 0) {

                    if (module != null) {
                        // read module.mCountryName
                        moduleMCountryName = module.getMCountryName();
                    }
                    updateRegistration(12, moduleMCountryName);


                    if (moduleMCountryName != null) {
                        // read module.mCountryName.get()
                        moduleMCountryNameGet = moduleMCountryName.get();
                    }
            }
            // Mask 0x30002001 ties isGoneAddressDetail to isShowProvince because the province row
            // shows only when details are not hidden and the province flag is true.
            if ((dirtyFlags & 0x30002001L) != 0) {

                    if (module != null) {
                        // read module.isGoneAddressDetail
                        moduleIsGoneAddressDetail = module.isGoneAddressDetail();
                    }
                    updateRegistration(13, moduleIsGoneAddressDetail);


                    if (moduleIsGoneAddressDetail != null) {
                        // read module.isGoneAddressDetail.get()
                        moduleIsGoneAddressDetailGet = moduleIsGoneAddressDetail.get();
                    }


                    // read !module.isGoneAddressDetail.get()
                    notModuleIsGoneAddressDetailGet = !moduleIsGoneAddressDetailGet;
                // Bit 45 marks not-hidden as true and is one of the two conditions for reading
                // isShowProvince; bit 44 marks it false.
                if((dirtyFlags & 0x30002001L) != 0) {
                    if(notModuleIsGoneAddressDetailGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }
            // Id 14 is a second registration of isProvinceAddVisible. Its mask also holds
            // isGoneAddressDetail's bit because ivProvinceSelect depends on both.
            if ((dirtyFlags & 0x30006000L) != 0) {

                    if (module != null) {
                        // read module.isProvinceAddVisible
                        moduleIsProvinceAddVisible1 = module.isProvinceAddVisible();
                    }
                    updateRegistration(14, moduleIsProvinceAddVisible1);


                    if (moduleIsProvinceAddVisible1 != null) {
                        // read module.isProvinceAddVisible.get()
                        moduleIsProvinceAddVisible1Get = moduleIsProvinceAddVisible1.get();
                    }
                // Bit 37 marks province-add as true and leads to the lazy isGoneAddressDetail
                // read. Bit 36 marks it false, and in that case ivProvinceSelect is hidden
                // regardless.
                if((dirtyFlags & 0x30006000L) != 0) {
                    if(moduleIsProvinceAddVisible1Get) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            // Id 15. canChangeEmail's visibility value is applied to the five email views below.
            if ((dirtyFlags & 0x30008000L) != 0) {

                    if (module != null) {
                        // read module.canChangeEmail
                        moduleCanChangeEmail = module.getCanChangeEmail();
                    }
                    updateRegistration(15, moduleCanChangeEmail);


                    if (moduleCanChangeEmail != null) {
                        // read module.canChangeEmail.get()
                        moduleCanChangeEmailGet = moduleCanChangeEmail.get();
                    }
                if((dirtyFlags & 0x30008000L) != 0) {
                    if(moduleCanChangeEmailGet) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                    // read module.canChangeEmail.get() ? View.VISIBLE : View.GONE
                    moduleCanChangeEmailGetViewVISIBLEViewGONE = ((moduleCanChangeEmailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Id 16. The value becomes one visibility for the UAE id input and its title.
            if ((dirtyFlags & 0x30010000L) != 0) {

                    if (module != null) {
                        // read module.isUAECountry
                        moduleIsUAECountry = module.isUAECountry();
                    }
                    updateRegistration(16, moduleIsUAECountry);


                    if (moduleIsUAECountry != null) {
                        // read module.isUAECountry.get()
                        moduleIsUAECountryGet = moduleIsUAECountry.get();
                    }
                if((dirtyFlags & 0x30010000L) != 0) {
                    if(moduleIsUAECountryGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read module.isUAECountry.get() ? View.VISIBLE : View.GONE
                    moduleIsUAECountryGetViewVISIBLEViewGONE = ((moduleIsUAECountryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Id 18. One isCodCountry value drives six views in a later block.
            if ((dirtyFlags & 0x30040000L) != 0) {

                    if (module != null) {
                        // read module.isCodCountry
                        moduleIsCodCountry = module.isCodCountry();
                    }
                    updateRegistration(18, moduleIsCodCountry);


                    if (moduleIsCodCountry != null) {
                        // read module.isCodCountry.get()
                        moduleIsCodCountryGet = moduleIsCodCountry.get();
                    }
                if((dirtyFlags & 0x30040000L) != 0) {
                    if(moduleIsCodCountryGet) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                    // read module.isCodCountry.get() ? View.VISIBLE : View.GONE
                    moduleIsCodCountryGetViewVISIBLEViewGONE = ((moduleIsCodCountryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Id 19 is the second registration of isCityAddVisible. It drives ivCitySelect
            // directly, unlike id 7's negated focus flag.
            if ((dirtyFlags & 0x30080000L) != 0) {

                    if (module != null) {
                        // read module.isCityAddVisible
                        moduleIsCityAddVisible1 = module.isCityAddVisible();
                    }
                    updateRegistration(19, moduleIsCityAddVisible1);


                    if (moduleIsCityAddVisible1 != null) {
                        // read module.isCityAddVisible.get()
                        moduleIsCityAddVisible1Get = moduleIsCityAddVisible1.get();
                    }
                if((dirtyFlags & 0x30080000L) != 0) {
                    if(moduleIsCityAddVisible1Get) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                    // read module.isCityAddVisible.get() ? View.VISIBLE : View.GONE
                    moduleIsCityAddVisible1GetViewVISIBLEViewGONE = ((moduleIsCityAddVisible1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Id 20. This stays a raw boolean, handed to BindingAdpUtils.show for postCodeLayout
            // rather than converted to a visibility int.
            if ((dirtyFlags & 0x30100000L) != 0) {

                    if (module != null) {
                        // read module.isShowPostCodeSearch
                        moduleIsShowPostCodeSearch = module.isShowPostCodeSearch();
                    }
                    updateRegistration(20, moduleIsShowPostCodeSearch);


                    if (moduleIsShowPostCodeSearch != null) {
                        // read module.isShowPostCodeSearch.get()
                        moduleIsShowPostCodeSearchGet = moduleIsShowPostCodeSearch.get();
                    }
            }
            // Id 21. searchContent holds a CharSequence, kept as one for setText on the search
            // view.
            if ((dirtyFlags & 0x30200000L) != 0) {

                    if (module != null) {
                        // read module.searchContent
                        moduleSearchContent = module.getSearchContent();
                    }
                    updateRegistration(21, moduleSearchContent);


                    if (moduleSearchContent != null) {
                        // read module.searchContent.get()
                        moduleSearchContentGet = moduleSearchContent.get();
                    }
            }
            // Id 22. The city name string, or null, becomes etCity's text.
            if ((dirtyFlags & 0x30400000L) != 0) {

                    if (module != null) {
                        // read module.mCityName
                        moduleMCityName = module.getMCityName();
                    }
                    updateRegistration(22, moduleMCityName);


                    if (moduleMCityName != null) {
                        // read module.mCityName.get()
                        moduleMCityNameGet = moduleMCityName.get();
                    }
            }
            // Id 23. verify's flag is also passed to show rather than to setVisibility.
            if ((dirtyFlags & 0x30800000L) != 0) {

                    if (module != null) {
                        // read module.verifyVisible
                        moduleVerifyVisible = module.getVerifyVisible();
                    }
                    updateRegistration(23, moduleVerifyVisible);


                    if (moduleVerifyVisible != null) {
                        // read module.verifyVisible.get()
                        moduleVerifyVisibleGet = moduleVerifyVisible.get();
                    }
            }
            // Id 24. isGermanyCountry gives the visibility of the house number row.
            if ((dirtyFlags & 0x31000000L) != 0) {

                    if (module != null) {
                        // read module.isGermanyCountry
                        moduleIsGermanyCountry = module.isGermanyCountry();
                    }
                    updateRegistration(24, moduleIsGermanyCountry);


                    if (moduleIsGermanyCountry != null) {
                        // read module.isGermanyCountry.get()
                        moduleIsGermanyCountryGet = moduleIsGermanyCountry.get();
                    }
                if((dirtyFlags & 0x31000000L) != 0) {
                    if(moduleIsGermanyCountryGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read module.isGermanyCountry.get() ? View.VISIBLE : View.GONE
                    moduleIsGermanyCountryGetViewVISIBLEViewGONE = ((moduleIsGermanyCountryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Id 25. isSACountry gives one visibility for the area and alternate phone rows.
            if ((dirtyFlags & 0x32000000L) != 0) {

                    if (module != null) {
                        // read module.isSACountry
                        moduleIsSACountry = module.isSACountry();
                    }
                    updateRegistration(25, moduleIsSACountry);


                    if (moduleIsSACountry != null) {
                        // read module.isSACountry.get()
                        moduleIsSACountryGet = moduleIsSACountry.get();
                    }
                if((dirtyFlags & 0x32000000L) != 0) {
                    if(moduleIsSACountryGet) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                    // read module.isSACountry.get() ? View.VISIBLE : View.GONE
                    moduleIsSACountryGetViewVISIBLEViewGONE = ((moduleIsSACountryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Id 26. isChileCountry gives the visibility of the CI/RUT row.
            if ((dirtyFlags & 0x34000000L) != 0) {

                    if (module != null) {
                        // read module.isChileCountry
                        moduleIsChileCountry = module.isChileCountry();
                    }
                    updateRegistration(26, moduleIsChileCountry);


                    if (moduleIsChileCountry != null) {
                        // read module.isChileCountry.get()
                        moduleIsChileCountryGet = moduleIsChileCountry.get();
                    }
                if((dirtyFlags & 0x34000000L) != 0) {
                    if(moduleIsChileCountryGet) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                    // read module.isChileCountry.get() ? View.VISIBLE : View.GONE
                    moduleIsChileCountryGetViewVISIBLEViewGONE = ((moduleIsChileCountryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Lazy read of isJOCountry, reached only when isColombiaCountry was false. For example,
        // with Colombia false and JO true, bit 40 is set above, JO reads true here, the later
        // expression is true and the Colombia id row becomes VISIBLE. With Colombia true, JO is
        // neither read nor re-registered in this pass, and its local stays false, which the
        // expression ignores.
        if ((dirtyFlags & 0x10000000000L) != 0) {

                if (module != null) {
                    // read module.isJOCountry
                    moduleIsJOCountry = module.isJOCountry();
                }
                updateRegistration(4, moduleIsJOCountry);


                if (moduleIsJOCountry != null) {
                    // read module.isJOCountry.get()
                    moduleIsJOCountryGet = moduleIsJOCountry.get();
                }
        }
        // Reads isUsAddressNew only when the US flag is true, as marked by bit 48 or bit 3 of the
        // second word. For other countries it is neither read nor re-registered in this pass,
        // since both US expressions settle without it.
        if ((dirtyFlags & 0x1000000000000L) != 0 || (dirtyFlags_1 & 0x8L) != 0) {

                if (module != null) {
                    // read module.isUsAddressNew
                    moduleIsUsAddressNew = module.isUsAddressNew();
                }
                updateRegistration(8, moduleIsUsAddressNew);


                if (moduleIsUsAddressNew != null) {
                    // read module.isUsAddressNew.get()
                    moduleIsUsAddressNewGet = moduleIsUsAddressNew.get();
                }
            // Its negation is needed only for the not-US-or-not-new expression, which reaches it
            // through bit 48.
            if ((dirtyFlags & 0x1000000000000L) != 0) {

                    // read !module.isUsAddressNew.get()
                    notModuleIsUsAddressNewGet = !moduleIsUsAddressNewGet;
            }
        }
        // Lazy GB read for the NL-or-GB expression when NL is false. If the GB group above already
        // ran, this reads the same observable again under the same id 9.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (module != null) {
                    // read module.isGBCountry
                    moduleIsGBCountry = module.isGBCountry();
                }
                updateRegistration(9, moduleIsGBCountry);


                if (moduleIsGBCountry != null) {
                    // read module.isGBCountry.get()
                    moduleIsGBCountryGet = moduleIsGBCountry.get();
                }
        }
        // Lazy read of isGoneAddressDetail for ivProvinceSelect, reached through bit 37 when
        // province-add is true. It is needed when only id 14 changed, because then the 0x30002001
        // group above did not run.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                if (module != null) {
                    // read module.isGoneAddressDetail
                    moduleIsGoneAddressDetail = module.isGoneAddressDetail();
                }
                updateRegistration(13, moduleIsGoneAddressDetail);


                if (moduleIsGoneAddressDetail != null) {
                    // read module.isGoneAddressDetail.get()
                    moduleIsGoneAddressDetailGet = moduleIsGoneAddressDetail.get();
                }


                // read !module.isGoneAddressDetail.get()
                notModuleIsGoneAddressDetailGet = !moduleIsGoneAddressDetailGet;
            // Repeats the not-hidden branch markers. This mask test passes only when the earlier
            // isGoneAddressDetail group also ran.
            if((dirtyFlags & 0x30002001L) != 0) {
                if(notModuleIsGoneAddressDetailGet) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
        }

        // Builds !(NL ? true : GB), which is true only when both are false. For example, NL false
        // and GB false give !(false) = true, which shows mboundView46; NL true gives false without
        // reading GB.
        if ((dirtyFlags & 0x30000a00L) != 0) {

                // read !(module.isNLCountry.get() ? true : module.isGBCountry.get())
                notModuleIsNLCountryGetModuleIsGBCountryGet = !((moduleIsNLCountryGet) ? (true) : (moduleIsGBCountryGet));
        }
        // ivProvinceSelect shows when province-add is true and details are not hidden. For
        // example, add true and hidden false give true, bit 55 and VISIBLE; add false gives false
        // and GONE without consulting the hidden flag.
        if ((dirtyFlags & 0x30006000L) != 0) {

                // read module.isProvinceAddVisible.get() ? !module.isGoneAddressDetail.get() : false
                moduleIsProvinceAddVisible1GetNotModuleIsGoneAddressDetailGet = ((moduleIsProvinceAddVisible1Get) ? (notModuleIsGoneAddressDetailGet) : (false));
            if((dirtyFlags & 0x30006000L) != 0) {
                if(moduleIsProvinceAddVisible1GetNotModuleIsGoneAddressDetailGet) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
                moduleIsProvinceAddVisible1GetNotModuleIsGoneAddressDetailGetViewVISIBLEViewGONE = ((moduleIsProvinceAddVisible1GetNotModuleIsGoneAddressDetailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Builds the Colombia-or-JO flag. For example, Colombia true gives true and VISIBLE; both
        // false give GONE for tilColombiaIdLayout and titleColombiaId.
        if ((dirtyFlags & 0x30000012L) != 0) {

                // read module.isColombiaCountry.get() ? true : module.isJOCountry.get()
                moduleIsColombiaCountryGetModuleIsJOCountryGet = ((moduleIsColombiaCountryGet) ? (true) : (moduleIsJOCountryGet));
            if((dirtyFlags & 0x30000012L) != 0) {
                if(moduleIsColombiaCountryGetModuleIsJOCountryGet) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
                moduleIsColombiaCountryGetModuleIsJOCountryGetViewVISIBLEViewGONE = ((moduleIsColombiaCountryGetModuleIsJOCountryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Evaluates !US || !new and records the result in the second word: bit 1 for true, bit 0
        // for false. Bit 1 is the second route to reading isShowProvince. For example, US false
        // gives true at once; US true with new true gives false.
        if ((dirtyFlags & 0x30000109L) != 0) {

                // read !module.isUSCountry.get() ? true : !module.isUsAddressNew.get()
                notModuleIsUSCountryGetNotModuleIsUsAddressNewGet = ((notModuleIsUSCountryGet) ? (true) : (notModuleIsUsAddressNewGet));
            if((dirtyFlags & 0x30000109L) != 0) {
                if(notModuleIsUSCountryGetNotModuleIsUsAddressNewGet) {
                        dirtyFlags_1 |= 0x2L;
                }
                else {
                        dirtyFlags_1 |= 0x1L;
                }
            }
        }
        // Builds searchLayout's flag, which is true only when the country is US and isUsAddressNew
        // is true; otherwise the ternary or the new flag's false default gives false.
        if ((dirtyFlags & 0x30000108L) != 0) {

                // read module.isUSCountry.get() ? module.isUsAddressNew.get() : false
                moduleIsUSCountryGetModuleIsUsAddressNewGet = ((moduleIsUSCountryGet) ? (moduleIsUsAddressNewGet) : (false));
        }
        // Lazy read of isShowProvince, done only when details are not hidden (bit 45) or the US
        // expression is true (bit 1 of the second word). Those are the two cases where its value
        // reaches a view.
        if ((dirtyFlags & 0x200000000000L) != 0 || (dirtyFlags_1 & 0x2L) != 0) {

                if (module != null) {
                    // read module.isShowProvince
                    moduleIsShowProvince = module.isShowProvince();
                }
                updateRegistration(0, moduleIsShowProvince);


                if (moduleIsShowProvince != null) {
                    // read module.isShowProvince.get()
                    moduleIsShowProvinceGet = moduleIsShowProvince.get();
                }
        }
        // The province row flag is isShowProvince when details are not hidden, and false
        // otherwise.
        if ((dirtyFlags & 0x30002001L) != 0) {

                // read !module.isGoneAddressDetail.get() ? module.isShowProvince.get() : false
                notModuleIsGoneAddressDetailGetModuleIsShowProvinceGet = ((notModuleIsGoneAddressDetailGet) ? (moduleIsShowProvinceGet) : (false));
        }
        // Builds llLocateParent's flag. For example, a country other than US gives isShowProvince;
        // US with isUsAddressNew true gives false, and searchLayout shows instead.
        if ((dirtyFlags & 0x30000109L) != 0) {

                // read (!module.isUSCountry.get() || !module.isUsAddressNew.get()) ? module.isShowProvince.get() : false
                notModuleIsUSCountryGetNotModuleIsUsAddressNewGetModuleIsShowProvinceGet = ((notModuleIsUSCountryGetNotModuleIsUsAddressNewGet) ? (moduleIsShowProvinceGet) : (false));
        }
        // Only a new module (bit 28) or a full refresh changes the listener, so these 13 views
        // share one listener, and they all get null when the module is null.
        if ((dirtyFlags & 0x30000000L) != 0) {

            this.btnAddNewAddress.setOnClickListener(moduleOnClickListener);
            this.emailQuestionMark.setOnClickListener(moduleOnClickListener);
            this.etBirthday.setOnClickListener(moduleOnClickListener);
            this.etCountry.setOnClickListener(moduleOnClickListener);
            this.fillInManually.setOnClickListener(moduleOnClickListener);
            this.ivDefaultSelectFlag.setOnClickListener(moduleOnClickListener);
            this.llLocateParent.setOnClickListener(moduleOnClickListener);
            this.postCodeSearchLayout.setOnClickListener(moduleOnClickListener);
            this.tilCityLayout.setOnClickListener(moduleOnClickListener);
            this.tilCountryLayout.setOnClickListener(moduleOnClickListener);
            this.tilProvinceLayout.setOnClickListener(moduleOnClickListener);
            this.tvDefaultTitle.setOnClickListener(moduleOnClickListener);
            this.verify.setOnClickListener(moduleOnClickListener);
        }
        // Runs only on invalidateAll (bit 29). Fonts and title strings come from resources, not
        // from the module, so setModule does not reapply them.
        if ((dirtyFlags & 0x20000000L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.btnAddNewAddress, this.btnAddNewAddress.getResources().getString(R.string.text_font_gothicb));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etAddressLine1, this.etAddressLine1.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etAddressLine2, this.etAddressLine2.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etBindEmail, this.etBindEmail.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etCity, this.etCity.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etCountry, this.etCountry.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etFirstName, this.etFirstName.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etGbZip, this.etGbZip.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etGuestEmail, this.etGuestEmail.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etGuestPwd, this.etGuestPwd.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etHouseNo, this.etHouseNo.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etIdNumber, this.etIdNumber.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etLastName, this.etLastName.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etMobileNumber, this.etMobileNumber.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etNearestLandmark, this.etNearestLandmark.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etNlHouseNo, this.etNlHouseNo.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etNormalZip, this.etNormalZip.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etPhoneNumber, this.etPhoneNumber.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etProvince, this.etProvince.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etShippingNotes, this.etShippingNotes.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etSpecialInput, this.etSpecialInput.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.etZip, this.etZip.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.mboundView38, this.mboundView38.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.mboundView54, this.mboundView54.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.mboundView67, this.mboundView67.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.mboundView70, this.mboundView70.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.rbBusiness, this.rbBusiness.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.rbHome, this.rbHome.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.rbLeftBtn, this.rbLeftBtn.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.rbMiddleBtn, this.rbMiddleBtn.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.rbRightBtn, this.rbRightBtn.getResources().getString(R.string.text_font_regular));
            // Titles are built as "*" plus the resource string, so a value of "City" would show as
            // "*City". titleAddressLine2 and titleAlternatePhoneNumber get no prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAddressLine1, "*" + this.titleAddressLine1.getResources().getString(R.string.app_address_street_name));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAddressLine2, this.titleAddressLine2.getResources().getString(R.string.app_edit_address_line_2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAlternatePhoneNumber, this.titleAlternatePhoneNumber.getResources().getString(R.string.app_common_alternate_phone_number_optional));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleArea, "*" + this.titleArea.getResources().getString(R.string.app_common_area_optional));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCity, "*" + this.titleCity.getResources().getString(R.string.app_edit_address_city));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCountry, "*" + this.titleCountry.getResources().getString(R.string.app_edit_address_country));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleFirstName, "*" + this.titleFirstName.getResources().getString(R.string.app_edit_address_first_name));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleHouseNumber, "*" + this.titleHouseNumber.getResources().getString(R.string.app_address_house_no));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLastName, "*" + this.titleLastName.getResources().getString(R.string.app_edit_address_last_name));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNearestLandmark, "*" + this.titleNearestLandmark.getResources().getString(R.string.app_common_nearest_landmark_optional));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNlHouseNumber, "*" + this.titleNlHouseNumber.getResources().getString(R.string.app_address_house_no));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlePhoneNumber, "*" + this.titlePhoneNumber.getResources().getString(R.string.app_edit_address_phone_number));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleProvince, "*" + this.titleProvince.getResources().getString(R.string.app_edit_address_state_region));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleShippingNote, "*" + this.titleShippingNote.getResources().getString(R.string.app_shipping_notes_optional));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSuburb, "*" + this.titleSuburb.getResources().getString(R.string.app_address_suburb));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleZipCodeNormal, "*" + this.titleZipCodeNormal.getResources().getString(R.string.app_address_postal_code));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleZipGbCode, "*" + this.titleZipGbCode.getResources().getString(R.string.app_edit_address_zip_post_cpde));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleZipNl, "*" + this.titleZipNl.getResources().getString(R.string.app_address_postal_code));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvAddressLine1Notice, this.tvAddressLine1Notice.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvAddressLine2Notice, this.tvAddressLine2Notice.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.verify, this.verify.getResources().getString(R.string.text_font_gothicb));
        }
        // Applies one isCodCountry visibility value to six views.
        if ((dirtyFlags & 0x30040000L) != 0) {

            this.clLocationType.setVisibility(moduleIsCodCountryGetViewVISIBLEViewGONE);
            this.tilNearestLandmarkLayout.setVisibility(moduleIsCodCountryGetViewVISIBLEViewGONE);
            this.tilShippingNotesLayout.setVisibility(moduleIsCodCountryGetViewVISIBLEViewGONE);
            this.titleNearestLandmark.setVisibility(moduleIsCodCountryGetViewVISIBLEViewGONE);
            this.titleShippingNote.setVisibility(moduleIsCodCountryGetViewVISIBLEViewGONE);
            this.vSeparateLine2.setVisibility(moduleIsCodCountryGetViewVISIBLEViewGONE);
        }
        // Applies one visibility value to the special id container, its input and its line.
        if ((dirtyFlags & 0x30000020L) != 0) {

            this.clSpecialIdLayout.setVisibility(moduleIsSpecialCountryGetViewVISIBLEViewGONE);
            this.etSpecialInput.setVisibility(moduleIsSpecialCountryGetViewVISIBLEViewGONE);
            this.vSpecialLine.setVisibility(moduleIsSpecialCountryGetViewVISIBLEViewGONE);
        }
        // Applies one canChangeEmail visibility value to the email title, input, separator and
        // help icon.
        if ((dirtyFlags & 0x30008000L) != 0) {

            this.emailQuestionMark.setVisibility(moduleCanChangeEmailGetViewVISIBLEViewGONE);
            this.emailSeparateLine.setVisibility(moduleCanChangeEmailGetViewVISIBLEViewGONE);
            this.emailTextInputLayout.setVisibility(moduleCanChangeEmailGetViewVISIBLEViewGONE);
            this.emailTitle.setVisibility(moduleCanChangeEmailGetViewVISIBLEViewGONE);
            this.titleEmailTextInput.setVisibility(moduleCanChangeEmailGetViewVISIBLEViewGONE);
        }
        // Both focus calls take the same negated flag, so etCity accepts touch focus only when
        // isCityAddVisible is false.
        if ((dirtyFlags & 0x30000080L) != 0) {

            this.etCity.setFocusable(notModuleIsCityAddVisibleGet);
            this.etCity.setFocusableInTouchMode(notModuleIsCityAddVisibleGet);
        }
        // Rewrites etCity's text only when mCityName's bit, a new module or a full refresh is set;
        // edits the user typed since then stay until one of those occurs.
        if ((dirtyFlags & 0x30400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, moduleMCityNameGet);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCountry, moduleMCountryNameGet);
        }
        // etProvince follows the same rule as etCity, using the id 2 registration.
        if ((dirtyFlags & 0x30000004L) != 0) {

            this.etProvince.setFocusable(notModuleIsProvinceAddVisibleGet);
            this.etProvince.setFocusableInTouchMode(notModuleIsProvinceAddVisibleGet);
        }
        if ((dirtyFlags & 0x30000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProvince, moduleMProvinceNameGet);
        }
        // fillInManually gets the hidden flag and mboundView45 gets its negation, both through
        // BindingAdpUtils.show.
        if ((dirtyFlags & 0x30002000L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.fillInManually, moduleIsGoneAddressDetailGet);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView45, notModuleIsGoneAddressDetailGet);
        }
        // ivCitySelect is VISIBLE exactly when isCityAddVisible is true, the inverse of etCity's
        // focus flag when both registrations see the same observable.
        if ((dirtyFlags & 0x30080000L) != 0) {

            this.ivCitySelect.setVisibility(moduleIsCityAddVisible1GetViewVISIBLEViewGONE);
        }
        // Uses the combined province-add and not-hidden value, so this block also runs when only
        // isGoneAddressDetail changed.
        if ((dirtyFlags & 0x30006000L) != 0) {

            this.ivProvinceSelect.setVisibility(moduleIsProvinceAddVisible1GetNotModuleIsGoneAddressDetailGetViewVISIBLEViewGONE);
        }
        // llLocateParent receives the three-way flag built from isUSCountry, isUsAddressNew and
        // isShowProvince.
        if ((dirtyFlags & 0x30000109L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.llLocateParent, notModuleIsUSCountryGetNotModuleIsUsAddressNewGetModuleIsShowProvinceGet);
        }
        // mboundView46 is shown through BindingAdpUtils.show whenever the NL/GB expression is
        // true.
        if ((dirtyFlags & 0x30000a00L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView46, notModuleIsNLCountryGetModuleIsGBCountryGet);
        }
        // postCodeLayout follows isShowPostCodeSearch.
        if ((dirtyFlags & 0x30100000L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.postCodeLayout, moduleIsShowPostCodeSearchGet);
        }
        // The search view's text is replaced by searchContent's current value, or null.
        if ((dirtyFlags & 0x30200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, moduleSearchContentGet);
        }
        // searchLayout gets the US-and-new flag, the complement of llLocateParent's US term.
        if ((dirtyFlags & 0x30000108L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.searchLayout, moduleIsUSCountryGetModuleIsUsAddressNewGet);
        }
        // One isSACountry value drives the area and alternate phone inputs and their titles.
        if ((dirtyFlags & 0x32000000L) != 0) {

            this.tilAreaLayout.setVisibility(moduleIsSACountryGetViewVISIBLEViewGONE);
            this.tilMobileNumber.setVisibility(moduleIsSACountryGetViewVISIBLEViewGONE);
            this.titleAlternatePhoneNumber.setVisibility(moduleIsSACountryGetViewVISIBLEViewGONE);
            this.titleArea.setVisibility(moduleIsSACountryGetViewVISIBLEViewGONE);
        }
        // isChileCountry drives the CI/RUT input and its title.
        if ((dirtyFlags & 0x34000000L) != 0) {

            this.tilChileCiRutLayout.setVisibility(moduleIsChileCountryGetViewVISIBLEViewGONE);
            this.titleChileCi.setVisibility(moduleIsChileCountryGetViewVISIBLEViewGONE);
        }
        // The Colombia-or-JO visibility goes to the shared id input and its title.
        if ((dirtyFlags & 0x30000012L) != 0) {

            this.tilColombiaIdLayout.setVisibility(moduleIsColombiaCountryGetModuleIsJOCountryGetViewVISIBLEViewGONE);
            this.titleColombiaId.setVisibility(moduleIsColombiaCountryGetModuleIsJOCountryGetViewVISIBLEViewGONE);
        }
        // isGermanyCountry drives the house number input and title.
        if ((dirtyFlags & 0x31000000L) != 0) {

            this.tilHouseNumberLayout.setVisibility(moduleIsGermanyCountryGetViewVISIBLEViewGONE);
            this.titleHouseNumber.setVisibility(moduleIsGermanyCountryGetViewVISIBLEViewGONE);
        }
        // The NL rows mix setVisibility and BindingAdpUtils.show for the same NL flag: the house
        // number row uses the visibility int, and the postal code row and its title go through
        // show.
        if ((dirtyFlags & 0x30000800L) != 0) {

            this.tilNlHouseNumberLayout.setVisibility(moduleIsNLCountryGetViewVISIBLEViewGONE);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tilZipNlLayout, moduleIsNLCountryGet);
            this.titleNlHouseNumber.setVisibility(moduleIsNLCountryGetViewVISIBLEViewGONE);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.titleZipNl, moduleIsNLCountryGet);
        }
        // tilProvinceLayout and titleProvince share the not-hidden-and-show-province flag.
        if ((dirtyFlags & 0x30002001L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.tilProvinceLayout, notModuleIsGoneAddressDetailGetModuleIsShowProvinceGet);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.titleProvince, notModuleIsGoneAddressDetailGetModuleIsShowProvinceGet);
        }
        // Applies the suburb row's visibility from isSouthAfricaCountry.
        if ((dirtyFlags & 0x30000040L) != 0) {

            this.tilSuburbLayout.setVisibility(moduleIsSouthAfricaCountryGetViewVISIBLEViewGONE);
            this.titleSuburb.setVisibility(moduleIsSouthAfricaCountryGetViewVISIBLEViewGONE);
        }
        // Applies the UAE id row's visibility.
        if ((dirtyFlags & 0x30010000L) != 0) {

            this.tilUaeIdLayout.setVisibility(moduleIsUAECountryGetViewVISIBLEViewGONE);
            this.titleUaeId.setVisibility(moduleIsUAECountryGetViewVISIBLEViewGONE);
        }
        // tilZipGbLayout and titleZipGbCode follow GB through BindingAdpUtils.show.
        if ((dirtyFlags & 0x30000200L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.tilZipGbLayout, moduleIsGBCountryGet);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.titleZipGbCode, moduleIsGBCountryGet);
        }
        // verify follows verifyVisible through BindingAdpUtils.show.
        if ((dirtyFlags & 0x30800000L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.verify, moduleVerifyVisibleGet);
        }
        // Runs the included title bar's own pending bindings at the end of every pass, whether or
        // not any mask above matched.
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The module that clicks are forwarded to; it is replaced on each pass that sets the
         * listener.
         */
        private AddressAddOrEditActivity.AddressDataModuleAdapter value;
        /**
         * Returns this only for a non-null value, so the caller gets null and the views lose their
         * listener when there is no module.
         */
        public OnClickListenerImpl setValue(AddressAddOrEditActivity.AddressDataModuleAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Each bound view sends its click to the same onClickView and passes itself as the
            // argument.
            this.value.onClickView(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): module.isShowProvince
        flag 1 (0x2L): module.isColombiaCountry
        flag 2 (0x4L): module.isProvinceAddVisible
        flag 3 (0x8L): module.isUSCountry
        flag 4 (0x10L): module.isJOCountry
        flag 5 (0x20L): module.isSpecialCountry
        flag 6 (0x40L): module.isSouthAfricaCountry
        flag 7 (0x80L): module.isCityAddVisible
        flag 8 (0x100L): module.isUsAddressNew
        flag 9 (0x200L): module.isGBCountry
        flag 10 (0x400L): module.mProvinceName
        flag 11 (0x800L): module.isNLCountry
        flag 12 (0x1000L): module.mCountryName
        flag 13 (0x2000L): module.isGoneAddressDetail
        flag 14 (0x4000L): module.isProvinceAddVisible
        flag 15 (0x8000L): module.canChangeEmail
        flag 16 (0x10000L): module.isUAECountry
        flag 17 (0x20000L): titlebar
        flag 18 (0x40000L): module.isCodCountry
        flag 19 (0x80000L): module.isCityAddVisible
        flag 20 (0x100000L): module.isShowPostCodeSearch
        flag 21 (0x200000L): module.searchContent
        flag 22 (0x400000L): module.mCityName
        flag 23 (0x800000L): module.verifyVisible
        flag 24 (0x1000000L): module.isGermanyCountry
        flag 25 (0x2000000L): module.isSACountry
        flag 26 (0x4000000L): module.isChileCountry
        flag 28 (0x10000000L): module
        flag 29 (0x20000000L): null
    flag mapping end*/
}
