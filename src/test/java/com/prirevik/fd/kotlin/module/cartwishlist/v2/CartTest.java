/*
 * Exercises the bag (CartActivity) and the screens it opens under Robolectric on a 360×780dp
 * screen with native graphics, against the stub server held by ShopJobBase. Tests put goods in the
 * cart with direct API calls, either through call after emptyBag or through a freshly signed-in
 * Shopper with a unique email. They then open the bag through ActivityUtil, touch views and use
 * settle to wait until the condition holds. The checks cover both the shown texts and the requests
 * the server logged (request, requestFrom). seenSwipeHint has to be stored before the bag opens,
 * and openBag, couponTip and dialog are helpers shared across the tests.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prirevik.fd.R;

import com.prirevik.fd.StartHarness;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftActivity;
import com.prirevik.fd.kotlin.module.piecetogether.PieceTogetherActivity;
import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity;
import com.prirevik.fd.module.checkout.v2.CheckoutActivity;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.common.ShopJobBase;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.widget.FDAlertStyleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the bag shows what the user added; a quantity change reaches the server and checkout goes on (a guest signs in first). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class CartTest extends ShopJobBase {

    @Test
    public void bagShowsItemsAndEditsReachTheServer() throws Exception {
        emptyBag();
        // Adds the item straight through the API. The JSON reply must hold code 0, and the reply
        // text serves as the failure message.
        String added = call("POST", "/v3/cart", "virtual_goods_id=2&goods_number=1&styles=14,121&uuid=");
        assertTrue(added, added.contains("\"code\":0"));
        seenSwipeHint();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toCartActivity(from, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Confirms that the route really targets CartActivity before building the activity from
        // its Intent.
        assertEquals(CartActivity.class.getName(), intent.getComponent().getClassName());
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, intent).setup().get();
        settle(8000, () -> texts(cart.getWindow().getDecorView()).contains("Linen Midi Dress"));
        // settle only waits; the assert repeats the check so that a timeout fails with every
        // visible text in its message.
        assertTrue("bag item not shown: " + texts(cart.getWindow().getDecorView()), texts(cart.getWindow().getDecorView()).contains("Linen Midi Dress"));
        // Checks that no visible label reads "null", which is the text a missing field gives when
        // it is joined into a string.
        assertTrue("a label reads null: " + texts(cart.getWindow().getDecorView()), texts(cart.getWindow().getDecorView()).stream().noneMatch(t -> t.contains("null")));
        // the coupon bar names what the selected US$45.00 lacks to the next level (US$5 off over US$49)
        settle(5000, () -> couponTip(cart).contains("US$4.00"));
        // With US$45.00 selected and the first level at US$49, the tip must name 49 − 45 = 4.
        assertTrue("coupon bar without the next level's amount: " + couponTip(cart), couponTip(cart).startsWith("Add US$4.00 more to get US$5.00"));

        // The plus button raises the quantity to 2. The server must get a PUT to /v3/cart with
        // goods_number 2 and a rec_id naming the row, and the checkout label must end with the
        // count in parentheses.
        Shopper.touch(cart.findViewById(R.id.iv_btn_add));
        TextView checkout = cart.findViewById(R.id.tv_btn_checkout);
        settle(5000, () -> checkout.getText().toString().endsWith("(2)"));
        String put = request("PUT", "/v3/cart", "goods_number", "2");
        assertNotNull("quantity change not sent: " + server.received(), put);
        assertTrue(put, put.contains("rec_id="));
        assertEquals("Checkout securely (2)", checkout.getText().toString());

        // Unticking the row takes it out of the count and the total; a second tap ticks it again.
        View tick = cart.findViewById(R.id.iv_goods_selected_flag);
        // At quantity 2 the selected total is US$90.00, so the tip moves to the next level: 9 more
        // means that level sits at US$99 for US$15 off.
        assertTrue("coupon bar not at the next level for US$90.00: " + couponTip(cart), couponTip(cart).startsWith("Add US$9.00 more to get US$15.00"));
        Shopper.touch(cart.findViewById(R.id.fl_select_flag_container));
        // With the row unselected, the total is US$0.00, the label loses its count and the tip
        // names the whole first level (49 − 0 = 49). The tick itself must stay on screen, just not
        // selected.
        settle(5000, () -> !tick.isSelected() && couponTip(cart).startsWith("Add US$49.00"));
        assertNotNull("unselect not sent: " + server.received(), request("PUT", "/v3/cart", "is_select", "0"));
        assertTrue("the tick stays", !tick.isSelected() && StartHarness.shown(tick));
        assertEquals("Checkout securely", checkout.getText().toString());
        assertEquals("US$0.00", ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString());
        assertTrue("coupon bar unchanged with nothing selected: " + couponTip(cart), couponTip(cart).startsWith("Add US$49.00 more to get US$5.00"));
        // The second toggle uses performClick, so the same container listener is reached without a
        // touch event. Selecting again sends is_select 1 and brings back the count of 2.
        cart.findViewById(R.id.fl_select_flag_container).performClick();
        settle(5000, () -> tick.isSelected() && checkout.getText().toString().endsWith("(2)"));
        assertNotNull("select not sent: " + server.received(), request("PUT", "/v3/cart", "is_select", "1"));
        assertEquals("Checkout securely (2)", checkout.getText().toString());
        // "-" lowers the quantity again.
        int beforeMinus = server.received().size();
        Shopper.touch(cart.findViewById(R.id.iv_btn_del));
        settle(5000, () -> checkout.getText().toString().endsWith("(1)"));
        assertNotNull("lower quantity not sent: " + server.received(), requestFrom(beforeMinus, "PUT", "/v3/cart", "goods_number", "1"));

        // Checkout, 48dp at the bar's end, taken by a finger
        assertTrue("Checkout " + checkout.getWidth() + "x" + checkout.getHeight(), checkout.getHeight() >= (int) (48 * cart.getResources().getDisplayMetrics().density));
        Shopper.touch(checkout);
        // A condition that never holds makes settle run for its full limit, giving the click time
        // to start the next activity.
        settle(3000, () -> false);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertNotNull("checkout did not go on", next);
        // The bag was filled without signing in, so the test expects Checkout to lead to
        // Login2Activity.
        assertEquals("a guest signs in first", Login2Activity.class.getName(), next.getComponent().getClassName());
    }

    /** A row shows its count; removing the last piece asks first, and the row leaves the bag once the server deleted it. */
    @Test
    public void removedItemLeavesTheBag() throws Exception {
        emptyBag();
        // Adds two goods, so the bag still has a row after one is removed. The regex takes rec_id
        // from the first reply, and the DELETE's rec_ids must later carry that value.
        String added = call("POST", "/v3/cart", "virtual_goods_id=4&goods_number=1&styles=18,140&uuid=");
        call("POST", "/v3/cart", "virtual_goods_id=1&goods_number=1&styles=12,110&uuid=");
        java.util.regex.Matcher rec = java.util.regex.Pattern.compile("\"rec_id\":(\\d+)").matcher(added);
        assertTrue(added, rec.find());
        seenSwipeHint(); // (its first tap would only close the rows' swipe hint)
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toCartActivity(from, "");
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle(8000, () -> texts(cart.getWindow().getDecorView()).contains("Silk Button Blouse"));
        // with two rows the total and Checkout are still held on the first screen
        View checkout = cart.findViewById(R.id.tv_btn_checkout);
        // On the 780dp-high screen set for the class, Checkout must be shown, and its bottom edge
        // (its y on screen plus its height) must be no lower than the window's height.
        assertTrue("Checkout below the first screen", StartHarness.shown(checkout) && checkout.getLocationOnScreen()[1] + checkout.getHeight() <= cart.getWindow().getDecorView().getHeight());
        TextView count = cart.findViewById(R.id.tv_qty_value);
        assertTrue("count hidden: " + texts(cart.getWindow().getDecorView()), StartHarness.shown(count));
        assertEquals("1", count.getText().toString());

        // At a count of 1 the minus button asks before removing. dialog(cart) finds the
        // FDAlertStyleDialog, and the wait also needs its Dialog to exist before Remove can be
        // found in the window.
        Shopper.touch(cart.findViewById(R.id.iv_btn_del));
        FDAlertStyleDialog[] ask = {null};
        settle(3000, () -> (ask[0] = dialog(cart)) != null && ask[0].getDialog() != null);
        assertNotNull("removal not confirmed first", ask[0]);
        clickableWithText(ask[0].requireDialog().getWindow().getDecorView(), "Remove").performClick();
        // The row must vanish from the screen, and the server must log the DELETE with that
        // rec_id.
        settle(8000, () -> !texts(cart.getWindow().getDecorView()).contains("Silk Button Blouse"));
        assertNotNull("delete not sent: " + server.received(), request("DELETE", "/v3/Cart", "rec_ids", rec.group(1)));
        assertTrue("the removed item stays: " + texts(cart.getWindow().getDecorView()),
                !texts(cart.getWindow().getDecorView()).contains("Silk Button Blouse"));
    }

    /** Changing a row's size keeps its colour: a White XL tee changed to S comes back "S, White". */
    @Test
    public void sizeChangeKeepsTheColour() throws Exception {
        emptyBag();
        // Adds a single tee whose styles are 17 and 133; 17 is the value later expected as
        // color_id.
        call("POST", "/v3/cart", "virtual_goods_id=3&goods_number=1&styles=17,133&uuid=");
        CartActivity cart = openBag();
        settle(8000, () -> texts(cart.getWindow().getDecorView()).contains("XL"));
        Shopper.touch(cart.findViewById(R.id.cl_size_container));
        androidx.fragment.app.DialogFragment[] sheet = {null};
        // The size sheet is any DialogFragment under the bag's fragments. The wait also needs a
        // clickable "S" in it, because the sizes fill in after the sheet opens.
        settle(5000, () -> (sheet[0] = dialog(cart, androidx.fragment.app.DialogFragment.class)) != null
                && clickableWithText(sheet[0].requireDialog().getWindow().getDecorView(), "S") != null);
        View sizes = sheet[0].requireDialog().getWindow().getDecorView();
        clickableWithText(sizes, "S").performClick();
        // This full-length wait lets the choice of S take effect in the sheet before Confirm is
        // clicked.
        settle(1000, () -> false);
        clickableWithText(sizes, "Confirm").performClick();
        settle(8000, () -> texts(cart.getWindow().getDecorView()).contains("S"));
        // The PUT must carry size_id 130 together with color_id 17. The row must then read S and
        // White, and no Black.
        String change = request("PUT", "/v3/cart", "size_id", "130");
        assertNotNull("size change not sent: " + server.received(), change);
        assertTrue("sent another colour: " + change, change.contains("color_id=[17]"));
        List<String> shown = texts(cart.getWindow().getDecorView());
        assertTrue("colour changed: " + shown, shown.contains("S") && shown.contains("White") && !shown.contains("Black"));
    }

    /** Over the gifts' amount the bag lists its free gifts: their page shows them, a tick picks one, and checkout counts it; the add-on page's tabs read their amounts and its rows their prices. */
    @Test
    public void freeGiftsAndAddOns() throws Exception {
        // System.nanoTime makes the email unique, so each run signs up a fresh shopper with an
        // empty bag. The shopper adds goods 6 and an address through the API.
        Shopper shopper = Shopper.signIn(server, "gift" + System.nanoTime() + "@test.example");
        shopper.call("POST", "v3/cart", "virtual_goods_id=6&goods_number=1&styles=22,160");
        shopper.addAddress("Ann");
        CartActivity cart = openBag();
        View bag = cart.getWindow().getDecorView();
        // The "Free gifts" entry appears only once the bag has loaded above the gifts' amount, so
        // the test waits for it before clicking.
        settle(8000, () -> clickableWithText(bag, "Free gifts") != null);
        clickableWithText(bag, "Free gifts").performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(FreeGiftActivity.class.getName(), next.getComponent().getClassName());
        FreeGiftActivity gifts = Robolectric.buildActivity(FreeGiftActivity.class, next).setup().get();
        settle(8000, () -> texts(gifts.getWindow().getDecorView()).contains("For orders over US$49.00"));
        List<String> listed = texts(gifts.getWindow().getDecorView());
        // There are exactly two gift cards: the threshold line and the US$0.00 price each appear
        // twice.
        assertEquals("gifts not listed: " + listed, 2, java.util.Collections.frequency(listed, "For orders over US$49.00"));
        assertEquals(listed.toString(), 2, java.util.Collections.frequency(listed, "US$0.00"));

        androidx.recyclerview.widget.RecyclerView rows = cart.findViewById(R.id.rv_normal_cart_container);
        View[] row = {null};
        // The gift row is at the end of the list. Scrolling to the last adapter position brings it
        // in, and the loop scans the bound children for the row showing Striped Cotton Tee.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        settle(3000, () -> {
            for (int i = 0; i < rows.getChildCount(); i++) if (texts(rows.getChildAt(i)).contains("Striped Cotton Tee")) row[0] = rows.getChildAt(i);
            return row[0] != null;
        });
        View giftRow = row[0];
        View giftTick = giftRow.findViewById(R.id.iv_goods_selected_flag);
        // Ticking the gift must send is_select 1 and leave its tick selected and shown.
        giftRow.findViewById(R.id.fl_select_flag_container).performClick();
        settle(5000, () -> giftTick.isSelected());
        assertNotNull("gift pick not sent: " + server.received(), request("PUT", "/v3/cart", "is_select", "1"));
        assertTrue("gift not picked", giftTick.isSelected() && StartHarness.shown(giftTick));

        // The bag's add-on banner opens the add-on page (BannerAdvertHelper).
        KActivityUtils.INSTANCE.toNewAty(cart, PieceTogetherActivity.class);
        // The page is built from the Intent the bag started. Its tabs must read US$10.00, US$20.00
        // and US$30.00.
        PieceTogetherActivity addOn = Robolectric.buildActivity(PieceTogetherActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        settle(8000, () -> texts(addOn.getWindow().getDecorView()).contains("US$20.00"));
        assertTrue(texts(addOn.getWindow().getDecorView()).toString(), texts(addOn.getWindow().getDecorView()).containsAll(List.of("US$10.00", "US$20.00", "US$30.00")));
        // The list's Sort head opens the sort choices.
        String sort = addOn.getString(R.string.app_sort);
        settle(5000, () -> Shopper.textView(addOn.getWindow().getDecorView(), sort) != null);
        Shopper.touch(Shopper.textView(addOn.getWindow().getDecorView(), sort));
        // The application's latest popup is taken as the sort menu; it is dismissed before the tab
        // change.
        android.widget.PopupWindow sorts = shadowOf(addOn.getApplication()).getLatestPopupWindow();
        assertTrue("sort choices not shown", sorts != null && sorts.isShowing() && texts(sorts.getContentView()).contains("Price low to high"));
        sorts.dismiss();
        ((com.google.android.material.tabs.TabLayout) addOn.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        settle(8000, () -> texts(addOn.getWindow().getDecorView()).contains("Striped Cotton Tee"));
        List<String> card = texts(addOn.getWindow().getDecorView());
        assertTrue("add-on row lacks its price: " + card, card.containsAll(List.of("Striped Cotton Tee", "US$14.99", "US$24.99")));
        // On the US$50 tab, the list head's "All" opens the categories; touching one narrows the list to it.
        Shopper.touch(Shopper.textView(addOn.findViewById(R.id.tabLayout), "US$50.00"));
        settle(8000, () -> texts(addOn.getWindow().getDecorView()).contains("Canvas Sneakers"));
        Shopper.touch(clickableWithText(addOn.getWindow().getDecorView(), addOn.getString(R.string.app_all)));
        // The categories come up as a Dialog, so Robolectric's latest dialog is checked for the
        // three names.
        android.app.Dialog cats = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("categories not shown", cats != null && cats.isShowing() && texts(cats.getWindow().getDecorView()).containsAll(List.of("Dresses", "Tops", "Shoes")));
        Shopper.touch(clickableWithText(cats.getWindow().getDecorView(), "Dresses"));
        settle(8000, () -> texts(addOn.getWindow().getDecorView()).contains("Linen Midi Dress") && !texts(addOn.getWindow().getDecorView()).contains("Canvas Sneakers"));
        card = texts(addOn.getWindow().getDecorView());
        // Picking Dresses must close the dialog, send GET /v1/surface/AddOn with category 100, and
        // make the list head's ll_category view read Dresses.
        assertTrue("category not picked: " + card, !cats.isShowing() && request("GET", "/v1/surface/AddOn", "category", "100") != null
                && clickableWithText(addOn.getWindow().getDecorView(), "Dresses").getId() == R.id.ll_category);
        assertTrue("not only the dresses listed: " + card, card.containsAll(List.of("Floral Wrap Dress", "Linen Midi Dress"))
                && !card.contains("Canvas Sneakers") && !card.contains("Silk Button Blouse"));

        // Checkout must count two items: the goods added through the API plus the picked gift.
        cart.findViewById(R.id.tv_btn_checkout).performClick();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, Shopper.awaitStarted(cart, CheckoutActivity.class, 5000)).setup().get();
        TextView count = checkout.findViewById(R.id.tv_items_num);
        settle(10000, () -> count.getText().length() > 0);
        assertEquals("the gift is not in checkout", "2 Items", count.getText().toString());
    }

    /** The empty bag's "Add a new address" opens the address form; saved there, the address reaches the server and the form closes back to the bag. */
    @Test
    public void emptyBagAddsAnAddress() throws Exception {
        Shopper shopper = Shopper.signIn(server, "empty" + System.nanoTime() + "@test.example");
        // The country is set to US before the bag opens, so the address form's state picker offers
        // US states.
        com.prirevik.fd.manager.CountryManager.get().setCountryCodeValue("US", "United States");
        CartActivity cart = openBag();
        View bag = cart.getWindow().getDecorView();
        String line = cart.getString(R.string.app_address_add_new);
        settle(8000, () -> texts(bag).contains(line));
        Shopper.touch(Shopper.textView(bag, line));
        Intent opened = Shopper.awaitStarted(cart, AddressAddOrEditActivity.class, 3000);
        assertNotNull("the address line opened no address form", opened);
        AddressAddOrEditActivity form = Robolectric.buildActivity(AddressAddOrEditActivity.class, opened).setup().get();
        // the state field opens the country's states, then the state's cities (as in AddressTest)
        settle(10000, () -> {
            boolean open = form.getSupportFragmentManager().findFragmentByTag("province_select") != null;
            if (!open && StartHarness.apiIdle() && form.findViewById(R.id.et_province).hasOnClickListeners()) Shopper.touch(form.findViewById(R.id.et_province));
            return open && StartHarness.apiIdle();
        });
        View picker = ((androidx.fragment.app.DialogFragment) form.getSupportFragmentManager().findFragmentByTag("province_select")).requireDialog().getWindow().getDecorView();
        // The state is picked first, then a city. Each poll runs the pager's computeScroll by hand
        // and counts a name as ready only once it has a visible rect.
        for (String place : new String[] {"California", "Los Angeles"}) {
            settle(3000, () -> { // (a pager's scroll to the cities runs as frames would run it)
                ((androidx.viewpager.widget.ViewPager) picker.findViewById(R.id.view_pager)).computeScroll();
                View v = Shopper.textView(picker, place);
                return v != null && v.getGlobalVisibleRect(new android.graphics.Rect());
            });
            Shopper.touch(Shopper.textView(picker, place));
        }
        Shopper.type(form, R.id.til_first_name, "Ann");
        Shopper.type(form, R.id.til_last_name, "Bagley");
        Shopper.type(form, R.id.til_phone_number, "5551234567");
        Shopper.type(form, R.id.til_address_line1_layout, "3 Bag Street");
        Shopper.type(form, R.id.til_zip_normal_layout, "90001");
        Shopper.touch(form.findViewById(R.id.btn_add_new_address));
        // Saving must POST the street line and finish the form. awaitStarted with a short 500
        // limit must return null, which means no CheckoutActivity was started.
        settle(8000, form::isFinishing);
        assertTrue("address not saved: " + texts(form.getWindow().getDecorView()), shopper.got("POST /en/v3/addressCheckout", "address=[3 Bag Street]"));
        assertTrue("the form stayed open", form.isFinishing());
        assertEquals("the form went on to checkout instead of back to the bag", null, Shopper.awaitStarted(form, CheckoutActivity.class, 500));
    }

    /** A recommend-category page switched to another category lists only that category's goods (its rows, as the page's model holds them). */
    @Test
    public void recommendCategoryPageShowsOnlyTheNewCategory() {
        // A bare FragmentActivity hosts the page, and commitNow adds it at once, so its ViewModel
        // can be fetched right away.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryFragment page =
                com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryFragment.Companion.getInstance("100");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // rows is the list returned by the page ViewModel's adapter, and it is read again after
        // the category switch.
        List<com.prirevik.fd.bean.Goods> rows = new androidx.lifecycle.ViewModelProvider(page)
                .get(com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryVM.class).getAdapter().getData();
        settle(8000, () -> !rows.isEmpty() && StartHarness.apiIdle());
        // These are the ids of the first category's goods. After refreshPage to category 200 and a
        // RecommendedList request with routeSn 200, the list must not be empty and must hold none
        // of these ids.
        List<Integer> dresses = rows.stream().map(com.prirevik.fd.bean.Goods::getVirtual_goods_id).collect(java.util.stream.Collectors.toList());
        assertTrue("no goods listed", !dresses.isEmpty());
        page.refreshPage(new com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel("Tops", "200", "Tops"));
        settle(8000, () -> request("GET", "/v3/RecommendedList", "routeSn", "200") != null && StartHarness.apiIdle());
        assertTrue("the first category's goods stay: " + rows.size(), !rows.isEmpty() && rows.stream().noneMatch(g -> dresses.contains(g.getVirtual_goods_id())));
    }

    /**
     * The bag's page once its rows' swipe hint was seen (a returning user): the hint opens the first
     * row after a load, and the next tap only closes it again.
     */
    private static void seenSwipeHint() {
        com.prirevik.fd.utils.KSPUtils.INSTANCE.saveData("address_scroll_notice_anim", true);
    }

    /**
     * Stores the hint flag, has a blank Activity call ActivityUtil.toCartActivity with an empty
     * string, and builds CartActivity from the Intent that was started.
     */
    private static CartActivity openBag() {
        seenSwipeHint();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toCartActivity(from, "");
        return Robolectric.buildActivity(CartActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The tip of the bag's coupon bar, or "" while none shows. */
    private static String couponTip(CartActivity cart) {
        // Returns "" when the bar or tip is absent or the tip is not shown. This means callers can
        // call startsWith or contains inside settle without a null check.
        View bar = cart.findViewById(R.id.top_coupon_layout);
        TextView tip = bar == null ? null : bar.findViewById(R.id.tv_tips);
        return tip == null || !StartHarness.shown(tip) ? "" : tip.getText().toString();
    }

    /** The confirmation the bag's page shows over itself. */
    private static FDAlertStyleDialog dialog(CartActivity cart) {
        return dialog(cart, FDAlertStyleDialog.class);
    }

    /**
     * Searches only one level down: the child fragments of each added fragment on the activity's
     * manager. It returns the first instance of the type, or null when none exists yet.
     */
    private static <T> T dialog(CartActivity cart, Class<T> type) {
        for (androidx.fragment.app.Fragment f : cart.getSupportFragmentManager().getFragments()) {
            if (!f.isAdded()) continue;
            for (androidx.fragment.app.Fragment d : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(d)) return type.cast(d);
            }
        }
        return null;
    }
}
