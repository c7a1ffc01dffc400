package com.prirevik.fd.module.address.v2.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.facebook.FacebookSdk;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.stubserver.ApiServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 10: from Settings → address book, the shopper adds an address through the form; the server
 * stores it and the address list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class AddressTest {

    private static ApiServer server;
    private Shopper shopper;

    /** Before the app starts: it reads the stored API host (the stand-in server) once. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = Shopper.startServer();
    }

    @Before
    public void signedIn() {
        StartShadowMMKV.clearAllStores();
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0");
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
        shopper = Shopper.signIn(server, "address" + System.nanoTime() + "@test.example");
        // the shopper's country, as the settings' country picker stores it; the form starts with it
        com.prirevik.fd.manager.CountryManager.get().setCountryCodeValue("US", "United States");
    }

    /** Settings → address book, then "Add new address"; returns the list and the form it opened. */
    private Object[] openForm() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toActivityByNameCheckLoginStatus(settings, AddressListActivity.class.getName(), null);
        Intent listIntent = shadowOf(settings).getNextStartedActivity();
        assertNotNull(listIntent);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, listIntent).setup().get();
        Shopper.settle(5000, () -> shopper.got("GET /en/v1/surface/address", "uid=[" + shopper.user.uid + "]"));

        list.findViewById(R.id.btn_add_new_address).performClick();
        Intent formIntent = Shopper.awaitStarted(list, AddressAddOrEditActivity.class, 3000);
        assertNotNull("add address did not open the form", formIntent);
        AddressAddOrEditActivity form = Robolectric.buildActivity(AddressAddOrEditActivity.class, formIntent).setup().get();
        Shopper.settle(5000, () -> Shopper.texts(form.getWindow().getDecorView()).contains("United States"));
        // then the form asks for the country's states (the state field opens its picker once they
        // are in) and, no state being picked, for the cities of none, whose empty answer closes any
        // open picker: the form is ready once those answers are in
        Shopper.settle(10000, () -> form.findViewById(R.id.et_province).hasOnClickListeners() && com.prirevik.fd.StartHarness.apiIdle());
        return new Object[] {list, form, formIntent};
    }

    @Test
    public void addedAddressIsStoredAndListed() {
        Object[] opened = openForm();
        AddressListActivity list = (AddressListActivity) opened[0];
        AddressAddOrEditActivity form = (AddressAddOrEditActivity) opened[1];
        Intent formIntent = (Intent) opened[2];
        // the state comes from the picker the field opens, listing the country's regions
        // (tapped again while no picker stands once the form is idle: a tap during a late region answer opens none)
        Shopper.settle(10000, () -> {
            boolean open = form.getSupportFragmentManager().findFragmentByTag("province_select") != null;
            if (!open && com.prirevik.fd.StartHarness.apiIdle()) form.findViewById(R.id.et_province).performClick();
            return open && com.prirevik.fd.StartHarness.apiIdle();
        });
        androidx.fragment.app.DialogFragment picker =
                (androidx.fragment.app.DialogFragment) form.getSupportFragmentManager().findFragmentByTag("province_select");
        assertNotNull("the state field opened no picker", picker);
        View pickerView = picker.requireDialog().getWindow().getDecorView();
        Shopper.settle(3000, () -> com.prirevik.fd.module.rewards.RewardsHarness.viewWithText(pickerView, "California") != null);
        View california = com.prirevik.fd.module.rewards.RewardsHarness.viewWithText(pickerView, "California");
        assertNotNull("the picker lists no states: " + Shopper.texts(pickerView), california);
        Shopper.touch(california);
        Shopper.settle(3000, () -> "California".equals(String.valueOf(((EditText) form.findViewById(R.id.et_province)).getText())));
        assertTrue("the picked state is not in the form",
                "California".equals(String.valueOf(((EditText) form.findViewById(R.id.et_province)).getText())));
        // the picker turns to the state's cities
        assertTrue("the picker shows no cities of the state: " + Shopper.texts(pickerView), onScreen(pickerView, "Los Angeles"));
        // its state tab, named by the picked state and a finger high, turns it back to the states
        android.widget.TextView stateTab = pickerView.findViewById(R.id.tv_state);
        assertEquals("the state tab does not name the state", "California", String.valueOf(stateTab.getText()));
        // (48dp, which ScreenAdapterManager scales to its 375dp-wide design: 46 px on this 360 px screen)
        assertTrue("the state tab is " + stateTab.getHeight() + " px high", stateTab.getHeight() >= 46);
        Shopper.touch(stateTab);
        androidx.viewpager.widget.ViewPager pages = pickerView.findViewById(R.id.view_pager);
        assertTrue("the state tab did not turn to the states",
                Shopper.settle(3000, () -> pages.getCurrentItem() == 0) && onScreen(pickerView, "California"));
        // the shopper closes it, leaving the city empty
        Shopper.touch(pickerView.findViewById(R.id.menu));
        // a slip in the first name is wiped by the clear icon at that field's end (touched once the
        // form's scroll to the focused field has ended, as a finger comes later)
        typeUnder(form, R.id.title_first_name, "Gracee");
        Shopper.settle(500, null);
        EditText firstName = under(form, R.id.title_first_name);
        View clear = form.findViewById(R.id.iv_first_name_clear);
        android.graphics.Rect field = new android.graphics.Rect(), icon = new android.graphics.Rect();
        form.findViewById(R.id.til_first_name).getGlobalVisibleRect(field);
        clear.getGlobalVisibleRect(icon);
        assertTrue("the clear icon " + icon + " stands not at the end of its field " + field,
                clear.isShown() && field.contains(icon.centerX(), icon.centerY()) && icon.centerX() > field.centerX());
        Shopper.touch(clear);
        assertEquals("the clear icon left the name", "", String.valueOf(firstName.getText()));
        // the shopper fills the form and saves: the form says why it is refused
        typeUnder(form, R.id.title_first_name, "Grace");
        typeUnder(form, R.id.title_last_name, "Hopper");
        typeUnder(form, R.id.title_phone_number, "5551234567");
        typeUnder(form, R.id.title_address_line1, "12 Navy Street");
        typeUnder(form, R.id.title_zip_code_normal, "22201");
        // Save: a button a finger high (48dp: 46 px here) across the form's foot
        View save = form.findViewById(R.id.btn_add_new_address);
        View decor = form.getWindow().getDecorView();
        assertTrue("Save is " + save.getWidth() + "x" + save.getHeight() + " px, its foot at " + Shopper.bottomInWindow(save) + " of " + decor.getHeight(),
                save.getHeight() >= 46 && save.getWidth() > decor.getWidth() / 2 && Shopper.bottomInWindow(save) > decor.getHeight() - 80);
        Shopper.touch(save);
        assertTrue("no refusal on screen: " + Shopper.texts(decor), onScreen(decor, "Please enter the city"));
        assertTrue("sent without a city", !shopper.got("POST /en/v3/addressCheckout", "uid=[" + shopper.user.uid + "]"));
        // the city field opens the state's cities; the picked one fills it
        Shopper.touch(form.findViewById(R.id.et_city));
        Shopper.settle(3000, () -> form.getSupportFragmentManager().findFragmentByTag("city_select") != null);
        View cities = ((androidx.fragment.app.DialogFragment) form.getSupportFragmentManager().findFragmentByTag("city_select")).requireDialog().getWindow().getDecorView();
        assertTrue("the city field lists no cities: " + Shopper.texts(cities), onScreen(cities, "Los Angeles"));
        Shopper.touch(com.prirevik.fd.module.rewards.RewardsHarness.viewWithText(cities, "Los Angeles"));
        Shopper.settle(2000, () -> "Los Angeles".equals(String.valueOf(((EditText) form.findViewById(R.id.et_city)).getText())));
        assertTrue("the picked city is not in the form",
                "Los Angeles".equals(String.valueOf(((EditText) form.findViewById(R.id.et_city)).getText())));
        Shopper.touch(form.findViewById(R.id.btn_add_new_address));
        Shopper.settle(8000, () -> shopper.got("POST /en/v3/addressCheckout", "uid=[" + shopper.user.uid + "]"));
        assertTrue("address not sent; form shows " + Shopper.texts(form.getWindow().getDecorView()) + ", toast "
                + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                shopper.got("POST /en/v3/addressCheckout", "uid=[" + shopper.user.uid + "]", "first_name=[Grace]", "province=[101]", "city_text=[Los Angeles]", "address=[12 Navy Street]"));
        // the form closes with the saved address, and the list asks the server again and shows it
        Shopper.settle(3000, () -> form.isFinishing());
        assertTrue("the form stayed open: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), form.isFinishing());
        shadowOf(list).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Shopper.settle(8000, () -> Shopper.texts(list.getWindow().getDecorView()).toString().contains("12 Navy Street"));
        assertTrue("list without the new address: " + Shopper.texts(list.getWindow().getDecorView()),
                Shopper.texts(list.getWindow().getDecorView()).toString().contains("12 Navy Street"));
        // its edit icon opens the form with the address
        Shopper.settle(3000, com.prirevik.fd.StartHarness::apiIdle);
        Shopper.touch(list.findViewById(R.id.iv_edit_address));
        Intent editIntent = Shopper.awaitStarted(list, AddressAddOrEditActivity.class, 3000);
        assertNotNull("edit opened no form", editIntent);
        AddressAddOrEditActivity edit = Robolectric.buildActivity(AddressAddOrEditActivity.class, editIntent).setup().get();
        assertTrue("the form shows not the address: " + Shopper.texts(edit.getWindow().getDecorView()),
                Shopper.texts(edit.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Grace", "12 Navy Street", "Los Angeles")));
        assertEquals("the street is not under its title", "12 Navy Street", String.valueOf(under(edit, R.id.title_address_line1).getText()));
    }

    /** In the United Kingdom the form searches a postcode; the place picked fills the form, and the address is saved with its postcode and street. */
    @Test
    public void ukAddressFoundByPostcodeIsSaved() {
        AddressAddOrEditActivity form = (AddressAddOrEditActivity) openForm()[1];
        Shopper.touch(form.findViewById(R.id.et_country));
        // (touched again while no list stands once the form is idle, as the state field above)
        for (int i = 0; i < 3 && !Shopper.settle(3000, () -> form.getSupportFragmentManager().findFragmentByTag("country_select") != null); i++) {
            if (com.prirevik.fd.StartHarness.apiIdle()) Shopper.touch(form.findViewById(R.id.et_country));
        }
        View countries = ((androidx.fragment.app.DialogFragment) form.getSupportFragmentManager().findFragmentByTag("country_select")).requireDialog().getWindow().getDecorView();
        assertTrue("no United Kingdom to pick: " + Shopper.texts(countries), onScreen(countries, "United Kingdom"));
        Shopper.touch(com.prirevik.fd.module.rewards.RewardsHarness.viewWithText(countries, "United Kingdom"));
        Shopper.settle(5000, () -> form.findViewById(R.id.post_code_search_layout).isShown() && com.prirevik.fd.StartHarness.apiIdle());
        if (countries.isShown()) Shopper.touch(countries.findViewById(R.id.menu));
        Shopper.type(form, R.id.til_zip_code, "sw1a");
        Shopper.touch(form.findViewById(R.id.post_code_search_layout));
        View decor = form.getWindow().getDecorView();
        assertTrue("the search lists no place: " + Shopper.texts(decor), onScreen(decor, "Downing Street"));
        Shopper.touch(com.prirevik.fd.module.rewards.RewardsHarness.viewWithText(decor, "Downing Street"));
        typeUnder(form, R.id.title_first_name, "Ada");
        typeUnder(form, R.id.title_last_name, "Lovelace");
        typeUnder(form, R.id.title_phone_number, "2079460000");
        // a postcode cut short is refused under the UK postcode field, and nothing is sent
        Shopper.type(form, R.id.til_zip_gb_layout, "NW1");
        Shopper.touch(form.findViewById(R.id.btn_add_new_address));
        com.google.android.material.textfield.TextInputLayout gbZip = form.findViewById(R.id.til_zip_gb_layout);
        assertTrue("no refusal under the UK postcode: " + Shopper.texts(decor), gbZip.isShown() && gbZip.getError() != null && onScreen(gbZip, String.valueOf(gbZip.getError())));
        assertTrue("sent with a short postcode", !shopper.got("POST /en/v3/addressCheckout", "uid=[" + shopper.user.uid + "]"));
        Shopper.type(form, R.id.til_zip_gb_layout, "SW1A 2AA");
        // the circle beside "Set as default", scrolled to and touched, makes this address the default
        assertNotNull("no \"Set as default\": " + Shopper.texts(decor), Shopper.textView(decor, "Set as default"));
        View setDefault = form.findViewById(R.id.iv_default_select_flag);
        Shopper.intoView(setDefault);
        Shopper.touch(setDefault);
        assertTrue("not marked as default", form.findViewById(R.id.iv_default_select_flag).isSelected());
        Shopper.touch(form.findViewById(R.id.btn_add_new_address));
        Shopper.settle(8000, () -> shopper.got("POST /en/v3/addressCheckout", "uid=[" + shopper.user.uid + "]"));
        assertTrue("not saved with the postcode, street and as default: " + Shopper.texts(decor) + ", toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                shopper.got("POST /en/v3/addressCheckout", "uid=[" + shopper.user.uid + "]", "zipcode=[SW1A 2AA]", "address=[Downing Street]", "city_text=[London]", "set_default=[1]"));
    }

    /** A street holding "&" and "+" reaches the server as typed, not split into other fields. */
    @Test
    public void streetWithAmpersandAndPlusIsSavedAsTyped() {
        AddressAddOrEditActivity form = (AddressAddOrEditActivity) openForm()[1];
        Shopper.touch(form.findViewById(R.id.et_country));
        for (int i = 0; i < 3 && !Shopper.settle(3000, () -> form.getSupportFragmentManager().findFragmentByTag("country_select") != null); i++) {
            if (com.prirevik.fd.StartHarness.apiIdle()) Shopper.touch(form.findViewById(R.id.et_country));
        }
        View countries = ((androidx.fragment.app.DialogFragment) form.getSupportFragmentManager().findFragmentByTag("country_select")).requireDialog().getWindow().getDecorView();
        Shopper.touch(com.prirevik.fd.module.rewards.RewardsHarness.viewWithText(countries, "United Kingdom"));
        Shopper.settle(5000, () -> form.findViewById(R.id.post_code_search_layout).isShown() && com.prirevik.fd.StartHarness.apiIdle());
        if (countries.isShown()) Shopper.touch(countries.findViewById(R.id.menu));
        Shopper.type(form, R.id.til_zip_code, "sw1a");
        Shopper.touch(form.findViewById(R.id.post_code_search_layout));
        View decor = form.getWindow().getDecorView();
        assertTrue("the search lists no place: " + Shopper.texts(decor), onScreen(decor, "Downing Street"));
        Shopper.touch(com.prirevik.fd.module.rewards.RewardsHarness.viewWithText(decor, "Downing Street"));
        typeUnder(form, R.id.title_first_name, "Ada");
        typeUnder(form, R.id.title_last_name, "Lovelace");
        typeUnder(form, R.id.title_phone_number, "2079460000");
        typeUnder(form, R.id.title_address_line1, "10+12 Downing St & Annex");
        Shopper.type(form, R.id.til_zip_gb_layout, "SW1A 2AA");
        Shopper.touch(form.findViewById(R.id.btn_add_new_address));
        Shopper.settle(8000, () -> shopper.got("POST /en/v3/addressCheckout", "uid=[" + shopper.user.uid + "]"));
        assertTrue("the street did not reach the server as typed: " + server.received() + ", toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                shopper.got("POST /en/v3/addressCheckout", "uid=[" + shopper.user.uid + "]", "address=[10+12 Downing St & Annex]", "zipcode=[SW1A 2AA]"));
    }

    /** Whether a view with the text is on screen within a few seconds; Robolectric draws no frames, so a pager's scroll to its page runs as frames would run it. */
    private static boolean onScreen(View root, String text) {
        return Shopper.settle(3000, () -> {
            androidx.viewpager.widget.ViewPager pages = root.findViewById(R.id.view_pager);
            if (pages != null) pages.computeScroll();
            View v = com.prirevik.fd.module.rewards.RewardsHarness.viewWithText(root, text);
            return v != null && v.getGlobalVisibleRect(new android.graphics.Rect());
        });
    }

    @Test
    public void formWithoutFirstNameIsNotSent() {
        AddressAddOrEditActivity form = (AddressAddOrEditActivity) openForm()[1];
        Shopper.type(form, R.id.til_last_name, "Hopper");
        Shopper.type(form, R.id.til_phone_number, "5551234567");
        Shopper.type(form, R.id.til_address_line1_layout, "12 Navy Street");
        Shopper.type(form, R.id.til_city_layout, "Arlington");
        Shopper.type(form, R.id.til_zip_normal_layout, "22201");
        form.findViewById(R.id.btn_add_new_address).performClick();
        Shopper.settle(2000, null);
        com.google.android.material.textfield.TextInputLayout first = form.findViewById(R.id.til_first_name);
        assertNotNull("no hint at the missing first name", first.getError());
        assertTrue("the form was sent without a first name",
                !shopper.got("POST /en/v3/addressCheckout", "uid=[" + shopper.user.uid + "]"));
        assertTrue(!form.isFinishing());
    }

    /** Deleting an address asks first; once the server deleted it, the list no longer shows it. */
    @Test
    public void deletedAddressLeavesTheList() throws Exception {
        String id = shopper.addAddress("Leaving");
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toActivityByNameCheckLoginStatus(settings, AddressListActivity.class.getName(), null);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // the list loads twice as it opens (its refresh and its first showing): both answers are in
        // before the shopper deletes, as a later one would list the address again
        Shopper.settle(8000, () -> Shopper.texts(list.getWindow().getDecorView()).contains("Leaving Tester") && com.prirevik.fd.StartHarness.apiIdle());
        assertTrue("address not listed: " + Shopper.texts(list.getWindow().getDecorView()),
                Shopper.texts(list.getWindow().getDecorView()).contains("Leaving Tester"));

        list.findViewById(R.id.cl_delete_container).performClick();
        com.prirevik.fd.widget.FDAlertStyleDialog[] ask = {null};
        Shopper.settle(3000, () -> (ask[0] = dialog(list)) != null && ask[0].getDialog() != null);
        assertNotNull("deletion not confirmed first", ask[0]);
        android.view.View sure = textView(ask[0].requireDialog().getWindow().getDecorView(), "Sure");
        assertNotNull("no Sure button", sure);
        sure.performClick();
        Shopper.settle(8000, () -> !Shopper.texts(list.getWindow().getDecorView()).contains("Leaving Tester"));
        assertTrue("delete not sent: " + server.received(), shopper.got("DELETE /en/v3/addressCheckout", "address_id=[" + id + "]"));
        assertTrue("the deleted address stays listed: " + Shopper.texts(list.getWindow().getDecorView()),
                !Shopper.texts(list.getWindow().getDecorView()).contains("Leaving Tester"));
    }

    /** "Set as default" on a listed address whose name holds "&", "=", "+" and "%" sends the name as it was saved. */
    @Test
    public void setDefaultKeepsANameWithFormCharacters() throws Exception {
        shopper.addAddress("Home");
        shopper.addAddress("Jo & Al=B+C 5%");
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toActivityByNameCheckLoginStatus(settings, AddressListActivity.class.getName(), null);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        Shopper.settle(8000, () -> textView(list.getWindow().getDecorView(), "Jo & Al=B+C 5% Tester") != null && com.prirevik.fd.StartHarness.apiIdle());
        View row = textView(list.getWindow().getDecorView(), "Jo & Al=B+C 5% Tester");
        assertNotNull("address not listed: " + Shopper.texts(list.getWindow().getDecorView()), row);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        Shopper.touch(row.findViewById(R.id.cl_set_default_container));
        Shopper.settle(5000, () -> shopper.got("PUT /en/v3/addressCheckout"));
        assertTrue("the name was not sent as saved: " + server.received(), shopper.got("PUT /en/v3/addressCheckout", "first_name=[Jo & Al=B+C 5%]", "set_default=[1]"));
    }

    private static com.prirevik.fd.widget.FDAlertStyleDialog dialog(AddressListActivity list) {
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.prirevik.fd.widget.FDAlertStyleDialog) return (com.prirevik.fd.widget.FDAlertStyleDialog) f;
        }
        return null;
    }

    private static android.view.View textView(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) v).getText()).trim())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View hit = textView(((android.view.ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The field a user meets first under the title: the topmost edit text on screen below it. */
    private static EditText under(Activity a, int titleId) {
        int[] at = new int[2];
        a.findViewById(titleId).getLocationInWindow(at);
        int below = at[1] + a.findViewById(titleId).getHeight();
        EditText best = null;
        int bestY = Integer.MAX_VALUE;
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(a.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.pop();
            if (!v.isShown()) continue;
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.push(((android.view.ViewGroup) v).getChildAt(i));
            v.getLocationInWindow(at);
            if (v instanceof EditText && at[1] >= below && at[1] < bestY) { best = (EditText) v; bestY = at[1]; }
        }
        assertNotNull("no field under " + a.getResources().getResourceEntryName(titleId), best);
        return best;
    }

    private static void typeUnder(Activity a, int titleId, String text) {
        EditText e = under(a, titleId);
        e.requestFocus();
        e.setText(text);
        Shopper.settle(100, null);
    }
}
