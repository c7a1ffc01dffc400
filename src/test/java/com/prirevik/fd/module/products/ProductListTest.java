package com.prirevik.fd.module.products;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding;
import com.prirevik.fd.kotlin.module.discount.DiscountAty;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty;
import com.prirevik.fd.manager.SchemeManager;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.common.ShopJobBase;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.PushUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: a category's product list shows the server's products with the filter bar; choosing a
 * colour in the bar's colour filter asks the server again with that colour and leaves only the
 * products in it; the bar's Filter opens the full filter, which a touch below its panel closes; and
 * tapping a product opens its page. A discount link opens the discount list,
 * whose cards show both prices and open their product, their bag picture a popup with the sale price; a weekly-hot push opens the weekly hot list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class ProductListTest extends ShopJobBase {

    @Before
    public void freshTapGuard() {
        ReflectionHelpers.setStaticField(KActivityUtils.class, "clickMills", 0L);
    }

    @Test
    public void colourFilterNarrowsTheCategoryList() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toCommonProducts(from, "Dresses", "100", null, "category", "category", false, null, null, null, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CommonProductsActivity.class.getName(), intent.getComponent().getClassName());
        CommonProductsActivity list = Robolectric.buildActivity(CommonProductsActivity.class, intent).setup().get();
        View decor = list.getWindow().getDecorView();
        assertTrue("filter bar not shown", settle(8000, () -> onScreen(decor, R.id.llFilter2) != null && onScreenTexts(decor).contains("US$45.00")));
        List<String> before = onScreenTexts(decor);
        assertTrue("both dresses expected: " + before, before.contains("US$39.99") && before.contains("US$45.00"));
        // a product's picture spans its card, taller than wide
        View picture = onScreen(decor, R.id.goodsImg);
        View card = (View) picture.getParent();
        assertTrue(picture.getWidth() + "x" + picture.getHeight() + " in " + card.getWidth(),
                picture.getWidth() == card.getWidth() - card.getPaddingLeft() - card.getPaddingRight() && picture.getHeight() > picture.getWidth());
        // the list has no browse task, so no browse-for-points banner
        assertTrue("points banner shown without a task: " + before, before.stream().noneMatch(t -> t.contains("null") || t.toLowerCase().contains("points")));

        // the full filter applied untouched keeps every product: its price range holds them all
        Shopper.touch(onScreen(decor, R.id.tvFilter));
        assertTrue("the filter did not open", settle(4000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Shopper.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btnApply));
        assertTrue("list not asked again", settle(6000, () -> server.received().stream().anyMatch(l -> l.contains("/v3/surface/plist ") && l.contains("pmin"))));
        assertTrue("a product dropped: " + onScreenTexts(decor), !settle(2500, () -> !onScreenTexts(decor).contains("US$39.99")) && onScreenTexts(decor).contains("US$45.00"));

        onScreen(decor, R.id.llFilter2).performClick();
        PopupWindow colours = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("colour filter did not open", colours);
        assertTrue("colours of the category not offered: " + texts(colours.getContentView()),
                settle(2000, () -> texts(colours.getContentView()).containsAll(java.util.Arrays.asList("Black", "White", "Red"))));
        clickableWithText(colours.getContentView(), "Red").performClick();

        assertTrue("list not narrowed: " + onScreenTexts(decor), settle(6000, () -> !onScreenTexts(decor).contains("US$39.99")));
        assertTrue(onScreenTexts(decor).toString(), onScreenTexts(decor).contains("US$45.00"));
        assertNotNull("list not asked again with the colour: " + server.received(), request("GET", "/v3/surface/plist", "filter", "red//pmax45/pmin39"));

        // the bar's Filter opens the full filter; a touch on the dim area below its panel closes it
        Shopper.touch(onScreen(decor, R.id.tvFilter));
        assertTrue("the filter did not open", settle(4000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.cl_root) != null));
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        Shopper.touch(filter.findViewById(R.id.cl_root));
        assertTrue("a touch outside the filter's panel did not close it", settle(2000, () -> !filter.isShowing()));
        // opened again, the panel takes a sort, a size (under Size's arrow) and Apply by touch; the list asks again with both
        Shopper.touch(onScreen(decor, R.id.tvFilter));
        assertTrue("the filter did not open again", settle(4000, () -> ShadowDialog.getLatestDialog() != filter && ShadowDialog.getLatestDialog().isShowing()
                && Shopper.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Price low to high") != null));
        android.app.Dialog panel = ShadowDialog.getLatestDialog();
        View sheet = panel.getWindow().getDecorView();
        Shopper.touch(Shopper.textView(sheet, "Price low to high"));
        settle(3000, com.prirevik.fd.StartHarness::apiIdle);
        Shopper.touch(((View) Shopper.textView(sheet, "Size").getParent()).findViewById(R.id.iv_extend));
        assertTrue("no sizes under Size: " + texts(sheet), settle(3000, () -> Shopper.textView(sheet, "M") != null && Shopper.textView(sheet, "M").isShown()));
        Shopper.touch(Shopper.textView(sheet, "M"));
        settle(3000, com.prirevik.fd.StartHarness::apiIdle);
        View apply = panel.findViewById(R.id.btnApply);
        assertTrue("Apply " + apply.getHeight() + "px high, ends at " + Shopper.bottomInWindow(apply) + ", the sections at " + Shopper.bottomInWindow(panel.findViewById(R.id.recyclerView)),
                apply.getHeight() >= (int) (48 * apply.getResources().getDisplayMetrics().density) && apply.getTop() >= 0 && Shopper.bottomInWindow(apply) > Shopper.bottomInWindow(panel.findViewById(R.id.recyclerView)));
        Shopper.touch(apply);
        assertTrue("not asked again with the sort and the size: " + server.received(), settle(6000, () -> server.received().stream().anyMatch(r ->
                r.startsWith("GET ") && r.contains("/v3/surface/plist ") && r.contains("price_asc") && r.contains("size-m"))));

        onScreen(decor, R.id.goodsImg).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertNotNull("tapping the product opened nothing", detail);
        assertEquals(GoodsDetailActivityV5.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("vid", 0));
    }

    /** In the full filter, the highest price above the slider follows its thumb while the finger drags it, before the finger is lifted. */
    @Test
    public void filterPriceFollowsTheDraggedThumb() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toCommonProducts(from, "Dresses", "100", null, "category", "category", false, null, null, null, null);
        CommonProductsActivity list = Robolectric.buildActivity(CommonProductsActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View decor = list.getWindow().getDecorView();
        assertTrue("filter bar not shown", settle(8000, () -> onScreen(decor, R.id.tvFilter) != null && onScreenTexts(decor).contains("US$45.00")));
        Shopper.touch(onScreen(decor, R.id.tvFilter));
        assertTrue("the filter's price slider not shown", settle(4000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.v_price) != null && ShadowDialog.getLatestDialog().findViewById(R.id.v_price).isShown()));
        View slider = ShadowDialog.getLatestDialog().findViewById(R.id.v_price);
        TextView max = ((View) slider.getParent()).findViewById(R.id.tv_max);
        String before = max.getText().toString();
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        float y = at[1] + slider.getHeight() / 2f, thumb = at[0] + slider.getWidth() - slider.getPaddingRight() - 10 * slider.getResources().getDisplayMetrics().density;
        long t = android.os.SystemClock.uptimeMillis();
        View root = slider.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, thumb, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16, android.view.MotionEvent.ACTION_MOVE, at[0] + slider.getWidth() / 2f, y, 0));
        String during = max.getText().toString();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, at[0] + slider.getWidth() / 2f, y, 0));
        assertTrue("the highest price stayed " + during + " while the thumb was dragged from " + before, !during.isEmpty() && !during.equals(before));
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue("the reload after the lift did not end", settle(6000, () -> !loading.isShowing()));
    }

    @Test
    public void discountLinkOpensTheDiscountList() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeManager.excuteNavigator(from, "originPage=discount&title=Markdowns", "normal");
        Intent intent = shadowOf(from).getNextStartedActivity();
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + intent.getAction(), info);
        assertEquals(DiscountAty.class.getName(), info.activityInfo.name);

        DiscountAty list = Robolectric.buildActivity(DiscountAty.class, intent).setup().get();
        View decor = list.getWindow().getDecorView();
        assertTrue("products not shown: " + onScreenTexts(decor) + server.unserved(), settle(15000, () -> onScreenTexts(decor).containsAll(java.util.Arrays.asList("US$39.99", "US$45.00"))));
        assertTrue(server.received().toString(), requested("GET", "/v2/surface/discount"));
        assertTrue("title not shown: " + onScreenTexts(decor), onScreenTexts(decor).contains("Markdowns"));
        // each card shows the struck market price beside its price, and its tap opens the product
        assertTrue("market prices not shown: " + onScreenTexts(decor), onScreenTexts(decor).containsAll(java.util.Arrays.asList("US$59.99", "US$69.00")));
        View card = clickableWithText(decor, "US$45.00");
        assertNotNull("the card cannot be tapped", card);
        card.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertNotNull("tapping the card opened nothing", detail);
        assertEquals(GoodsDetailActivityV5.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("vid", 0));
        // lined, a card's bag picture opens the add-to-bag popup, which shows the card's sale price above the struck one
        Shopper.touch(((ViewGroup) onScreen(decor, R.id.ll_column)).getChildAt(0));
        assertTrue("cards not lined", settle(3000, () -> onScreen(decor, R.id.googs_img) != null));
        com.prirevik.fd.databinding.ItemDiscountLineLayoutBinding line = androidx.databinding.DataBindingUtil.findBinding(onScreen(decor, R.id.googs_img));
        Shopper.touch(line.add2cartImg);
        PopupWindow[] bag = {null};
        assertTrue("add-to-bag popup not shown", settle(5000, () -> (bag[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && bag[0].isShowing()));
        com.prirevik.fd.databinding.KGoodsDetailAdd2cartPwLayoutBinding popup = androidx.databinding.DataBindingUtil.getBinding(bag[0].getContentView());
        String sale = line.shopPrice.getText().toString();
        assertTrue("popup shows no sale price " + sale + ": " + texts(bag[0].getContentView()), settle(5000, () -> popup.add2cartShopPrice.getText().toString().equals(sale)));
        assertTrue("sale price hidden", popup.add2cartShopPrice.isShown() && popup.marketPrice.getText().toString().equals(line.marketPrice.getText().toString()));
        bag[0].dismiss();
        // scrolled to the end, the last card and its price show within the window; the back arrow closes the list
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) onScreen(decor, R.id.recycler_view);
        View lastCard = Shopper.lastRow(rows);
        int bottom = Shopper.bottomInWindow(lastCard);
        assertTrue("last card ends at " + bottom + " below the window's " + decor.getHeight(),
                lastCard.findViewById(R.id.shopPrice).isShown() && bottom <= decor.getHeight());
        IncludeTitleBackWithCartBinding bar = androidx.databinding.DataBindingUtil.getBinding(list.findViewById(R.id.titlebar));
        Shopper.touch(bar.goBack);
        assertTrue("the back arrow did not close the list", list.isFinishing());
    }

    /** The discount list's Sort opens the sort choices; one picked reloads the list in its order; the column switch lines the cards. */
    @Test
    public void discountListSortsAndSwitchesColumns() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeManager.excuteNavigator(from, "originPage=discount&title=Markdowns", "normal");
        DiscountAty list = Robolectric.buildActivity(DiscountAty.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View decor = list.getWindow().getDecorView();
        assertTrue("products not shown: " + onScreenTexts(decor), settle(15000, () -> onScreenTexts(decor).contains("US$14.99")));
        // the title over the list's own Sort row, no category bar between them
        assertEquals(java.util.Arrays.asList("Markdowns", "Sort"), onScreenTexts(decor).subList(0, 2));
        Shopper.touch(Shopper.textView(decor, "Sort"));
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("sort choices not shown", sorts != null && settle(2000, () -> sorts.isShowing() && texts(sorts.getContentView()).contains("Price low to high")));
        Shopper.touch(Shopper.textView(sorts.getContentView(), "Price low to high"));
        assertTrue("not asked again with the sort: " + server.received(), settle(6000, () -> request("GET", "/v2/surface/discount", "filter", "appDiscount/price_asc") != null));
        // deepest discount first puts 45.00 (35% off) fourth and 39.99 (33%) last; by price 39.99 is fourth
        assertTrue("not listed by price: " + onScreenTexts(decor), settle(6000, () -> onScreenTexts(decor).contains("US$39.99")
                && !onScreenTexts(decor).subList(0, onScreenTexts(decor).indexOf("US$39.99")).contains("US$45.00")));
        Shopper.touch(((ViewGroup) onScreen(decor, R.id.ll_column)).getChildAt(0));
        assertTrue("cards not lined", settle(3000, () -> onScreen(decor, R.id.googs_img) != null && onScreen(decor, R.id.goodsImg) == null));
    }

    /**
     * A weekly-hot push (type 119) opens the weekly hot list, whose cards show the sale price beside
     * the market price; on a short screen, where its two cards are longer than the window, dragged
     * to its end it holds each once.
     */
    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void weeklyHotPushShowsTheSalePrices() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        java.util.Map<String, String> push = new java.util.HashMap<>();
        push.put("event_type", "119");
        PushUtils.INSTANCE.toDestPage(from, push, false);
        Intent intent = null;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0);
            if (info != null && WeeklyHotPlistAty.class.getName().equals(info.activityInfo.name)) intent = i;
        }
        assertNotNull("the push opened no weekly hot list", intent);

        WeeklyHotPlistAty list = Robolectric.buildActivity(WeeklyHotPlistAty.class, intent).setup().get();
        View decor = list.getWindow().getDecorView();
        assertTrue("products not shown: " + onScreenTexts(decor), settle(15000, () -> onScreenTexts(decor).containsAll(java.util.Arrays.asList("US$59.99", "US$69.00"))));
        assertTrue("sale prices not shown: " + onScreenTexts(decor), settle(2000, () -> onScreenTexts(decor).containsAll(java.util.Arrays.asList("US$39.99", "US$45.00"))));
        // dragged to its end the list stops asking for pages and holds each of the two hot products once
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) onScreen(decor, R.id.recycler_view);
        assertTrue("the list still asks for pages", Shopper.dragToEnd(rows, server, "/v1/surface/weekhot"));
        int cards = 0;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) if (rows.getAdapter().getItemViewType(i) == 1015 || rows.getAdapter().getItemViewType(i) == 1020) cards++;
        assertEquals("cards listed", 2, cards);
    }

    /** A sub-category's list holds its own products only (New Tops: the new blouse, not the tee). */
    @Test
    public void subCategoryListsItsOwnProducts() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toCommonProducts(from, "New Tops", "20001", null, "category", "category", false, null, null, null, null);
        CommonProductsActivity list = Robolectric.buildActivity(CommonProductsActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View decor = list.getWindow().getDecorView();
        assertTrue("list not shown: " + onScreenTexts(decor), settle(15000, () -> onScreenTexts(decor).contains("US$29.50")));
        assertNotNull(request("GET", "/v3/surface/plist", "route_sn", "20001"));
        assertTrue("other products listed: " + onScreenTexts(decor), !onScreenTexts(decor).contains("US$14.99")
                && !onScreenTexts(decor).contains("US$39.99"));
        // the title bar's bag icon opens the bag
        Shopper.touch(list.findViewById(R.id.uiSearchBar_cart_img));
        Intent cart = shadowOf(list).getNextStartedActivity();
        assertNotNull("the bag icon opened nothing", cart);
        assertEquals(com.prirevik.fd.kotlin.module.cartwishlist.v2.CartActivity.class.getName(), cart.getComponent().getClassName());
    }

    /** A list of all six products (the stand-in lists all for a route with none of its own), scrolled to its end: the last card's bag picture, touched in the window, opens the size sheet; the size picked reaches the bag. */
    @Test
    public void lastCardOfALongListAddsToTheBag() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toCommonProducts(from, "All", "900", null, "category", "category", false, null, null, null, null);
        CommonProductsActivity list = Robolectric.buildActivity(CommonProductsActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View decor = list.getWindow().getDecorView();
        assertTrue("list not shown: " + onScreenTexts(decor), settle(15000, () -> onScreenTexts(decor).contains("US$39.99")));
        View bag = Shopper.lastRow((androidx.recyclerview.widget.RecyclerView) onScreen(decor, R.id.recycler_view)).findViewById(R.id.iv_goods_add_to_cart);
        assertTrue("bag picture " + bag.getWidth() + "x" + bag.getHeight() + " ends at " + Shopper.bottomInWindow(bag) + " of " + decor.getHeight(),
                bag.isShown() && bag.getHeight() > 0 && Shopper.bottomInWindow(bag) <= decor.getHeight());
        Shopper.touch(bag);
        assertTrue("size sheet not shown", settle(5000, () -> Shopper.shownDialog(list) != null && texts(Shopper.shownDialog(list)).contains("40")));
        View sheet = Shopper.shownDialog(list);
        clickableWithText(sheet, "40").performClick();
        sheet.findViewById(R.id.tv_btn_checkout).performClick();
        assertTrue("not added: " + server.received(), settle(5000, () -> request("POST", "/v3/cart", "virtual_goods_id", "6") != null));
    }

    /** A discount list opened over the weekly hot list and closed again leaves it its own type: its Sort asks the weekly hot list again. */
    @Test
    public void weeklyHotListSortsAsItselfAfterADiscountListOnTop() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toweeklyhotstyleListAty(from, "Weekly hot", "originPage=weeklyhot", null);
        WeeklyHotPlistAty list = Robolectric.buildActivity(WeeklyHotPlistAty.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View decor = list.getWindow().getDecorView();
        assertTrue("products not shown: " + onScreenTexts(decor), settle(15000, () -> onScreenTexts(decor).contains("US$45.00")));
        KActivityUtils.INSTANCE.toweeklyhotstyleListAty(list, "Deals", "originPage=discount", null);
        Robolectric.buildActivity(WeeklyHotPlistAty.class, shadowOf(list).getNextStartedActivity()).setup().pause().stop().destroy();

        Shopper.touch(Shopper.textView(decor, "Sort"));
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("sort choices not shown", sorts != null && settle(2000, () -> sorts.isShowing() && texts(sorts.getContentView()).contains("Price low to high")));
        Shopper.touch(Shopper.textView(sorts.getContentView(), "Price low to high"));
        assertTrue("not asked the weekly hot list with the sort: " + server.received(), settle(6000, () -> request("GET", "/v1/surface/weekhot", "filter", "price_asc") != null));
    }

    /**
     * The weekly hot list's Sort shows the sort choices; "Price low to high" asks again in that order and lists by price.
     * Its column switch turns the lines into the grid, two cards a row, whose bag adds the card's product to the bag.
     */
    @Test
    public void weeklyHotListSortsByPrice() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        java.util.Map<String, String> push = new java.util.HashMap<>();
        push.put("event_type", "119");
        PushUtils.INSTANCE.toDestPage(from, push, false);
        Intent intent = null;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0);
            if (info != null && WeeklyHotPlistAty.class.getName().equals(info.activityInfo.name)) intent = i;
        }
        WeeklyHotPlistAty list = Robolectric.buildActivity(WeeklyHotPlistAty.class, intent).setup().get();
        View decor = list.getWindow().getDecorView();
        assertTrue("products not shown: " + onScreenTexts(decor), settle(15000, () -> onScreenTexts(decor).containsAll(java.util.Arrays.asList("US$39.99", "US$45.00"))));
        Shopper.touch(Shopper.textView(decor, "Sort"));
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("sort choices not shown", sorts != null && settle(2000, () -> sorts.isShowing() && texts(sorts.getContentView()).contains("Price low to high")));
        Shopper.touch(Shopper.textView(sorts.getContentView(), "Price low to high"));
        assertTrue("not asked again with the sort: " + server.received(), settle(6000, () -> request("GET", "/v1/surface/weekhot", "filter", "price_asc") != null));
        assertTrue("not listed by price: " + onScreenTexts(decor), settle(6000, () -> onScreenTexts(decor).contains("Price low to high")
                && onScreenTexts(decor).indexOf("US$39.99") < onScreenTexts(decor).indexOf("US$45.00")));

        // the column switch beside Sort (48dp) turns the lines into the grid: two cards a row, each about half the list wide
        View columns = ((ViewGroup) list.findViewById(R.id.sortText).getParent().getParent()).getChildAt(1);
        int finger = (int) (48 * columns.getResources().getDisplayMetrics().density);
        assertTrue("column switch " + columns.getWidth() + "x" + columns.getHeight(), columns.getWidth() >= finger && columns.getHeight() >= finger);
        Shopper.touch(columns);
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) onScreen(decor, R.id.recycler_view);
        View[] card = new View[2];
        assertTrue("no grid cards", settle(3000, () -> (card[0] = rows.getLayoutManager().findViewByPosition(0)) != null && card[0].findViewById(R.id.goodsImg) != null
                && (card[1] = rows.getLayoutManager().findViewByPosition(1)) != null));
        int half = rows.getWidth() / 2;
        assertTrue("cards " + card[0].getLeft() + ".." + card[0].getRight() + " and " + card[1].getLeft() + ".." + card[1].getRight() + " in a list " + rows.getWidth() + " wide",
                card[0].getTop() == card[1].getTop() && card[1].getLeft() >= card[0].getRight()
                        && Math.abs(card[0].getWidth() - half) < half / 5 && Math.abs(card[1].getWidth() - half) < half / 5);
        // a card reads picture, name and price; its bag (48dp) picks a size and adds to the bag
        assertTrue("card shows " + Shopper.texts(card[0]), Shopper.texts(card[0]).containsAll(java.util.Arrays.asList("Floral Wrap Dress", "US$39.99")));
        View bag = ((ViewGroup) card[0].findViewById(R.id.shopPrice).getParent().getParent()).getChildAt(1);
        assertTrue("bag " + bag.getWidth() + "x" + bag.getHeight(), bag.isShown() && bag.hasOnClickListeners()
                && bag.getHeight() >= (int) (48 * bag.getResources().getDisplayMetrics().density));
        Shopper.touch(bag);
        PopupWindow[] sheet = {null};
        assertTrue("size sheet not shown", settle(5000, () -> (sheet[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && sheet[0].isShowing() && Shopper.textView(sheet[0].getContentView(), "M") != null));
        Shopper.touch(Shopper.textView(sheet[0].getContentView(), "M"));
        Shopper.touch(Shopper.textView(sheet[0].getContentView(), list.getString(R.string.app_product_detail_confirm)));
        assertTrue("not added: " + server.received(), settle(5000, () -> request("POST", "/v3/cart", "virtual_goods_id", "1") != null));
    }

    /** The first view with this id that is on the screen (the list's other tab lies beside it). */
    private static View onScreen(View root, int id) {
        if (!com.prirevik.fd.StartHarness.shown(root)) return null;
        if (root.getId() == id && visible(root)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = onScreen(g.getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static boolean visible(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return v.getWidth() > 0 && at[0] >= 0 && at[0] < v.getRootView().getWidth();
    }

    /** Texts of the views on the screen, in layout order. */
    private static List<String> onScreenTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!com.prirevik.fd.StartHarness.shown(view)) return;
        if (view instanceof TextView && visible(view)) {
            String t = String.valueOf(((TextView) view).getText()).trim();
            if (!t.isEmpty()) out.add(t);
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
