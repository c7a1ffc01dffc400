/*
 * These tests review delivered orders against the shared API server. An order comes from the
 * server state for a freshly signed-in user. KActivityUtils starts either the review list or the
 * single review screen, and the test builds that activity from the recorded intent. Helpers scroll
 * rows into layout, touch options, set ratings, type text and pick photos. Each test then checks
 * what the server logged, the points it credited and where the app moved next. The server and its
 * request log are shared by the whole sandbox, so every check reads only this test's requests, and
 * any route a test overrides is put back afterwards.
 */
package com.prirevik.fd.kotlin.module.comment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.PhotoPicker;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.bean.OrderGoods;
import com.prirevik.fd.databinding.ItemCommentListImagesBinding;
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBinding;
import com.prirevik.fd.kotlin.module.comment.success.ui.CommentSuccessActivity;
import com.prirevik.fd.kotlin.module.comment.v2.CommentOrderListActivity;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.widget.SimpleRatingBar;
import com.prirevik.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Write reviews: from a received order (KActivityUtils.toCommentOrder) the whole order opens on
 * the review list (type 0) and one item on the single review screen (other types). A rated,
 * written review with a photo picked from the album reaches the server, naming the uploaded photo,
 * earns its points and leads to the success page, which shows
 * the points and the server's top picks; a review without text is not sent, and an item is
 * reviewed only once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class WriteReviewsTest extends SupportJobTestBase {

    /**
     * The second field is derived from vid, so goods(3, ...) gives 5003, and the image URL also
     * ends in the vid. Colour Black and size S stay fixed.
     */
    private static OrderGoods goods(int vid, String name) {
        return new OrderGoods(vid, 5000 + vid, name, "", "", "", "", "1", "Black", "", "S", "",
                "https://image.shop.example/goods/" + vid + ".jpg", false, false, false, false, "", "0", false, true, false, 5);
    }

    /**
     * The plain activity stands in for the order page. The screen it opens is whatever intent
     * toCommentOrder records, and the test fails if none was started.
     */
    private static Intent fromOrder(int type, String orderSn, OrderGoods goods) {
        Activity orders = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toCommentOrder(orders, type, orderSn, goods, "list", false);
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertNotNull("no review screen started", intent);
        return intent;
    }

    /**
     * Passing no height makes the body-size ask close through its close picture.
     */
    private static CommentOrderListActivity openList(String orderSn, int vid, String name) {
        return openList(orderSn, vid, name, null);
    }

    /** Opens the order's review list; with a height the shopper saves it in the body size ask, else closes the ask. */
    private static CommentOrderListActivity openList(String orderSn, int vid, String name, String height) {
        Intent intent = fromOrder(0, orderSn, goods(vid, name));
        assertEquals(CommentOrderListActivity.class.getName(), intent.getComponent().getClassName());
        CommentOrderListActivity list = Robolectric.buildActivity(CommentOrderListActivity.class, intent).setup().get();
        assertTrue("the order's item is not listed", shows(list, name, 8000));
        // a dress in the order and no body size saved: the list asks for it once, in cm or in;
        // the shopper saves a height, or closes the ask by its close picture
        Shopper.settle(5000, () -> list.getSupportFragmentManager().findFragmentByTag("comment_size_info") != null);
        androidx.fragment.app.DialogFragment size =
                (androidx.fragment.app.DialogFragment) list.getSupportFragmentManager().findFragmentByTag("comment_size_info");
        assertNotNull("no body size asked", size);
        View sizeView = size.requireDialog().getWindow().getDecorView();
        assertTrue("size units without words: " + Shopper.texts(sizeView), Shopper.texts(sizeView).containsAll(Arrays.asList("cm", "in")));
        if (height != null) {
            android.widget.EditText field = sizeView.findViewById(R.id.et_cm_height);
            // The field is touched before the text is set, so it gets focus first, as it would
            // from a shopper's tap.
            Shopper.touch(field);
            field.setText(height);
            Shopper.touch(sizeView.findViewById(R.id.tv_btn_save));
            // Exactly one BodySize request is expected, and it must carry the typed height.
            assertTrue("the body size was not sent", await(() -> received("v3/surface/BodySize").size() == 1
                    && received("v3/surface/BodySize").get(0).contains("bodySize[height]=[" + height + "]"), 8000));
        } else {
            Shopper.touch(sizeView.findViewById(R.id.iv_close));
        }
        // Both branches wait until the ask is gone, so callers get a list with no dialog on top of
        // it.
        assertTrue("the body size ask did not close",
                Shopper.settle(3000, () -> list.getSupportFragmentManager().findFragmentByTag("comment_size_info") == null));
        return list;
    }

    private static ItemOrderCommentGoodsBinding row(CommentOrderListActivity list, int i) {
        RecyclerView rv = list.findViewById(R.id.rv_goods_comment_container);
        // findViewByPosition returns null for rows that are not laid out, so the list scrolls
        // there and idles until layout runs.
        if (rv.getLayoutManager().findViewByPosition(i) == null) {
            rv.scrollToPosition(i);
            idle();
        }
        return DataBindingUtil.getBinding(rv.getLayoutManager().findViewByPosition(i));
    }

    /** Scrolls the list so v stands in its middle, as a shopper brings it into view. */
    private static void inMiddle(CommentOrderListActivity list, View v) {
        RecyclerView rv = list.findViewById(R.id.rv_goods_comment_container);
        int[] at = new int[2], top = new int[2];
        v.getLocationInWindow(at);
        rv.getLocationInWindow(top);
        // The offset puts v at mid-height. For example, v at y 900, the list top at 100 and a
        // height of 600 gives a scroll of 900-100-300 = 500, which leaves v at 400, the list's
        // middle.
        rv.scrollBy(0, at[1] - top[1] - rv.getHeight() / 2);
        idle();
    }

    /** The delivery and customer service ratings and the submit button below the items. */
    private static View footer(CommentOrderListActivity list) {
        RecyclerView rv = list.findViewById(R.id.rv_goods_comment_container);
        // The footer is taken to be the last adapter position, after all the item rows.
        int last = rv.getAdapter().getItemCount() - 1;
        rv.scrollToPosition(last);
        idle();
        View footer = rv.getLayoutManager().findViewByPosition(last);
        assertNotNull("nothing below the items", footer);
        return footer;
    }

    private static void click(View root, String text) {
        View v = findIn(root, text);
        assertNotNull("no option " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static TextView findIn(View v, String text) {
        // The text must match exactly, unlike the contains match in the base class's find. The
        // first shown match in depth-first child order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findIn(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static List<SimpleRatingBar> ratingBars(View v, List<SimpleRatingBar> out) {
        // Only bars that are shown are collected. isShown takes ancestors into account, so bars
        // inside hidden groups drop out even though the walk goes into them.
        if (v instanceof SimpleRatingBar && v.isShown()) out.add((SimpleRatingBar) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) ratingBars(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photos are shown: ImageView decodes their files
    public void reviewOfReceivedOrderIsSavedAndOpensSuccessPage() throws Exception {
        State.User user = signIn();
        State.Order order = server.state.receivedOrder(user, 1, 2);
        // Passing a height makes the shopper save the body size rather than close the ask.
        CommentOrderListActivity list = openList(order.sn, 1, "Floral Wrap Dress", "165");

        // each item rated and written, with a photo added by touching its add-picture button
        String[] texts = {"Lovely colour, the fabric feels soft and it fits well.", "Light linen, cool and easy to wear."};
        for (int i = 0; i < 2; i++) {
            // This is a final copy of i for the upload-wait lambda below.
            int n = i;
            ItemOrderCommentGoodsBinding item = row(list, i);
            item.ratingbar.setRating(5f);
            idle();
            // The row binding is fetched again after each interaction instead of being reused,
            // because row() gives the binding of whatever view now holds position i.
            item = row(list, i);
            click(item.llOvrallFit, "True to size");
            item = row(list, i);
            click(item.llMaterial, "Soft");
            click(item.llSameAsPic, "As pictured");
            item = row(list, i);
            inMiddle(list, item.ivAddPictureButton);
            // The add-picture button must show its picture before it is touched.
            assertTrue("the add-picture button has no picture", item.ivAddPictureButton.getDrawable() != null);
            PhotoPicker.touchAndPick(list, item.ivAddPictureButton, PhotoPicker.photo(list, "photo" + i + ".jpg"));
            // Each poll asks row(list, n) afresh, so the check follows the row even if its view
            // changes while uploading.
            assertTrue("photo not uploaded", await(() -> PhotoPicker.uploaded(row(list, n).rvUploadedImages), 8000));
            item = row(list, i);
            item.etCommentWritingContent.setText(texts[i]);
            idle();
        }
        ItemOrderCommentGoodsBinding item = row(list, 0);
        // the uploaded photo's tile: no upload status left on it, one tile of the strip
        View tile = item.rvUploadedImages.getChildAt(0);
        ItemCommentListImagesBinding photo = DataBindingUtil.getBinding(tile);
        assertEquals("status stays on the uploaded photo", View.GONE, photo.tvStatusTips.getVisibility());
        // A tile wider than zero and under half the strip's width means the photo sits as one tile
        // of a strip, not as a full-width image.
        assertTrue(tile.getWidth() + " of " + item.rvUploadedImages.getWidth(), tile.getWidth() > 0 && tile.getWidth() < item.rvUploadedImages.getWidth() / 2);
        View qty = findIn(item.getRoot(), "x1"), counter = item.tvWritingCounter;
        // Rect.intersect returns true on any overlap, so false means the "x1" quantity and the
        // writing counter do not cover each other.
        assertFalse("x1 sits on the counter", new Rect(qty.getLeft(), qty.getTop(), qty.getRight(), qty.getBottom())
                .intersect(counter.getLeft(), counter.getTop(), counter.getRight(), counter.getBottom()));
        // the delivery and customer service stars below the items
        View footer = footer(list);
        // Every shown star bar in the footer gets five stars; for delivery, that is the
        // logisticsRate=[5.0] checked below.
        for (SimpleRatingBar bar : ratingBars(footer, new ArrayList<>())) bar.setRating(5f);
        idle();
        click(footer, list.getString(R.string.app_acc_needhelp_submit));

        // The trailing space after the path matches only that exact route, not longer paths that
        // begin the same way.
        assertTrue("review not sent", await(() -> !received("POST /en/v3/surface/comments ").isEmpty(), 8000));
        String sent = received("POST /en/v3/surface/comments ").get(0);
        assertTrue(sent, sent.startsWith("POST "));
        assertTrue(sent, sent.contains("Lovely colour, the fabric feels soft"));
        assertTrue(sent, sent.contains("orderSn=[" + order.sn + "]"));
        assertTrue(sent, sent.contains("logisticsRate=[5.0]"));
        assertTrue(sent, sent.contains("Light linen, cool and easy to wear."));
        String second = PhotoPicker.lastUpload(server);
        // Both photos were uploaded in a row, so their ids are taken as consecutive: if the last
        // upload is 42, the review must name 42 and 41.
        assertTrue("two photos not sent: " + sent, sent.contains("\"fileListId\":\"" + second + "\"")
                && sent.contains("\"fileListId\":\"" + (Integer.parseInt(second) - 1) + "\""));

        Intent success = null;
        long end = System.currentTimeMillis() + 5000;
        // The success page starts after the server replies, so the test idles and polls the
        // recorded starts for up to 5 s.
        while (success == null && System.currentTimeMillis() < end) {
            idle();
            success = shadowOf(list).getNextStartedActivity();
        }
        assertNotNull("success page not opened", success);
        assertEquals(CommentSuccessActivity.class.getName(), success.getComponent().getClassName());
        // Two reviewed items give 10 points, where the single-item tests below expect 5 for one
        // review.
        assertEquals(10, user.points);
        assertTrue(list.isFinishing());

        // the success page: the points the reviews earned, then the top picks the server recommends
        CommentSuccessActivity page = Robolectric.buildActivity(CommentSuccessActivity.class, success).setup().get();
        // The expected line is built from the same string resource, filled with the points text
        // and the exchange text the page is expected to show.
        String earned = page.getString(R.string.order_comment_success_get_points_total_points,
                "10 " + page.getString(R.string.app_checkout_summary_points), "10=US$ 0.10");
        assertTrue("points earned not shown", shows(page, earned, 8000));
        assertTrue("top picks not shown", shows(page, "Leather Ankle Boots", 8000));
        assertTrue(shows(page, "Canvas Sneakers", 1000));
        String picks = received("GET /en/v3/surface/newsale ").get(0);
        // The top picks must come from a newsale request with page=[10].
        assertTrue(picks, picks.contains("page=[10]"));
    }

    /**
     * "Not as pictured" asks for a reason: picked without one, Submit shows the ask under the
     * titled option groups and sends nothing; once a reason is picked the review is sent. A picked
     * material looks other than an unpicked one.
     */
    @Test
    public void notAsPicturedWithoutAReasonAsksForOne() {
        State.User user = signIn();
        State.Order order = server.state.receivedOrder(user, 1);
        CommentOrderListActivity list = openList(order.sn, 1, "Floral Wrap Dress");
        // This is the count of review posts before Submit, so any post it makes shows up as a
        // larger count.
        int before = received("POST /en/v3/surface/comments ").size();
        row(list, 0).ratingbar.setRating(5f);
        idle();
        assertTrue("option groups untitled: " + texts(list), texts(list).containsAll(Arrays.asList("Overall fit", "Material", "Same as picture")));
        touch(list, "True to size");
        touch(list, "Soft");
        TextView soft = findIn(row(list, 0).llMaterial, "Soft"), stiff = findIn(row(list, 0).llMaterial, "Stiff");
        assertNotNull("materials have no background", soft.getBackground());
        // Comparing the current state drawables' constant states tells a picked background from an
        // unpicked one.
        assertNotSame("a picked material looks unpicked", stiff.getBackground().getCurrent().getConstantState(), soft.getBackground().getCurrent().getConstantState());
        touch(list, "Not as pictured");
        row(list, 0).etCommentWritingContent.setText("Warm and comfortable, the colour is darker.");
        View footer = footer(list);
        for (SimpleRatingBar bar : ratingBars(footer, new ArrayList<>())) bar.setRating(5f);
        Shopper.touch(findIn(footer, list.getString(R.string.app_acc_needhelp_submit)));
        // The condition never holds, so this just runs the loopers for a second, long enough for a
        // wrongly sent request to reach the log.
        await(() -> false, 1000);

        assertEquals("sent without a reason", before, received("POST /en/v3/surface/comments ").size());
        RecyclerView rv = list.findViewById(R.id.rv_goods_comment_container);
        rv.scrollToPosition(0);
        // Row 0 is scrolled back into layout, so its tip view can be checked for being shown.
        idle();
        assertTrue("no ask for a reason", row(list, 0).tvNeedSameAsPicTips.isShown());
        assertTrue(texts(list).toString(), texts(list).contains(list.getString(R.string.app_acc_needhelp_reason_sel)));
        touch(list, "Colour differs");
        Shopper.touch(findIn(footer(list), list.getString(R.string.app_acc_needhelp_submit)));
        assertTrue("review not sent", await(() -> received("POST /en/v3/surface/comments ").size() > before, 8000));
        String sent = received("POST /en/v3/surface/comments ").get(before);
        // The picked reason reaches the server inside the JSON under sameRate, in the form given
        // here.
        assertTrue(sent, sent.contains("\"sameRate\":\"22_31\""));
    }

    /** Scrolls the first item's word into the middle of the list and touches it. */
    private static void touch(CommentOrderListActivity list, String text) {
        RecyclerView rv = list.findViewById(R.id.rv_goods_comment_container);
        // The word is looked up before scrolling, so it has to be in row 0's laid-out view
        // already.
        TextView word = findIn(row(list, 0).getRoot(), text);
        assertNotNull("no " + text, word);
        int[] at = new int[2], top = new int[2];
        word.getLocationInWindow(at);
        rv.getLocationInWindow(top);
        // This uses the same centring arithmetic as inMiddle, applied to the word.
        rv.scrollBy(0, at[1] - top[1] - rv.getHeight() / 2);
        idle();
        Shopper.touch(word);
    }

    @Test
    public void successWithoutPointsLeadsBackToTheOrdersToReview() {
        signIn();
        Activity orders = Robolectric.buildActivity(Activity.class).setup().get();
        // A null value and zero points open the success page in its no-points form, which shows
        // the earn-points tip.
        KActivityUtils.INSTANCE.toCommentSuccessActivity(orders, null, "0", "0");
        CommentSuccessActivity page = Robolectric.buildActivity(CommentSuccessActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();

        assertTrue("no points tip", shows(page, page.getString(R.string.order_comment_success_earn_points), 8000));
        assertTrue(clickText(page, page.getString(R.string.app_acc_comment)));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("orders to review not opened", next);
        // The next page is reached by an action string made from the package name, with a type
        // extra of 4.
        assertEquals(page.getPackageName() + ".k.goods.k.orderlist", next.getAction());
        assertEquals(4, next.getIntExtra("type", -1));
    }

    @Test
    public void reviewWithoutTextIsNotSent() {
        State.User user = signIn();
        State.Order order = server.state.receivedOrder(user, 2);
        CommentOrderListActivity list = openList(order.sn, 2, "Linen Midi Dress");
        // This is the count of review posts before Submit, to compare against afterwards.
        int before = received("POST /en/v3/surface/comments ").size();

        row(list, 0).ratingbar.setRating(4f);
        idle();
        View footer = footer(list);
        for (SimpleRatingBar bar : ratingBars(footer, new ArrayList<>())) bar.setRating(4f);
        idle();
        click(footer, list.getString(R.string.app_acc_needhelp_submit));
        // The loopers run for a second, so a request that should not be sent has time to show up.
        await(() -> false, 1000);

        assertEquals("a review without text was sent", before, received("POST /en/v3/surface/comments ").size());
        assertTrue("no hint to write a text", row(list, 0).tvCommentWritingErrorTips.isShown());
        assertTrue("the hint is blank", texts(list).contains("Please write a review"));
        // The list stays open, since an empty review does not move on.
        assertTrue(!list.isFinishing());
    }

    @Test
    public void itemIsReviewedOnlyOnce() {
        State.User user = signIn();
        State.Order order = server.state.receivedOrder(user, 4);
        // The same item goes through the single review screen twice. Both posts reach the server,
        // but only the first is accepted.
        for (int i = 0; i < 2; i++) {
            Intent intent = fromOrder(1, order.sn, goods(4, "Silk Button Blouse"));
            CommentOrderActivity screen = Robolectric.buildActivity(CommentOrderActivity.class, intent).setup().get();
            idle();
            ((SimpleRatingBar) screen.findViewById(R.id.ratingbar)).setRating(5f);
            ((EditText) screen.findViewById(R.id.comment_et)).setText("Review number " + i);
            screen.findViewById(R.id.submit_btn).performClick();
            int n = i;
            // Each review's text must reach the server exactly once, and n keeps the text this
            // pass expects.
            assertTrue(await(() -> received("Review number " + n).size() == 1, 8000));
            if (i == 0) {
                assertTrue(await(screen::isFinishing, 5000));
            } else {
                // The test waits a second before checking, so a late close of the screen would
                // still be seen.
                await(() -> false, 1000);
                assertTrue("second review of the item was taken", !screen.isFinishing());
                // A refused second review leaves the 5 points from the first.
                assertEquals("points earned twice", 5, user.points);
            }
        }
    }

    /** A picture whose upload failed keeps the single review from going without it: the screen says so. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is shown: ImageView decodes its file
    public void singleItemReviewWithAFailedPictureIsNotSent() throws Exception {
        State.User user = signIn();
        State.Order order = server.state.receivedOrder(user, 3);
        CommentOrderActivity screen = Robolectric.buildActivity(CommentOrderActivity.class,
                fromOrder(1, order.sn, goods(3, "Striped Cotton Tee"))).setup().get();
        idle();
        ((SimpleRatingBar) screen.findViewById(R.id.ratingbar)).setRating(5f);
        ((EditText) screen.findViewById(R.id.comment_et)).setText("Soft cotton, see the picture.");
        // The normal upload handler is kept, so the finally block can restore it for the later
        // tests that share the server.
        com.prirevik.stubserver.ApiServer.Handler upload = server.handler("POST", "appTicket.php");
        server.route("POST", "appTicket.php", c -> com.prirevik.stubserver.ApiServer.Reply.fail(500, "Upload failed, please try again."));
        try {
            PhotoPicker.pick(screen, find(screen, screen.getString(R.string.app_reviews_upload_picture_tip)), PhotoPicker.photo(screen, "side.jpg"));
            RecyclerView strip = screen.findViewById(R.id.img_container_rv);
            String failed = screen.getString(R.string.order_image_upload_failed);
            // The strip must hold one tile, and that tile's status must read the failed-upload
            // text.
            assertTrue("the failed upload is not shown", await(() -> strip.getChildCount() == 1
                    && failed.contentEquals(((ItemCommentListImagesBinding) DataBindingUtil.getBinding(strip.getChildAt(0))).tvStatusTips.getText()), 8000));
        } finally {
            server.route("POST", "appTicket.php", upload);
        }
        Shopper.touch(find(screen, screen.getString(R.string.app_acc_needhelp_submit)));
        await(() -> false, 1000);

        // No comments request may name this order.
        assertTrue("the review went without its picture", received("v1/Comments").stream().noneMatch(l -> l.contains(order.sn)));
        assertEquals(screen.getString(R.string.order_image_upload_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photos are shown: ImageView decodes their files
    public void singleItemReviewIsSaved() throws Exception {
        State.User user = signIn();
        State.Order order = server.state.receivedOrder(user, 3);
        Intent intent = fromOrder(1, order.sn, goods(3, "Striped Cotton Tee"));
        assertEquals(CommentOrderActivity.class.getName(), intent.getComponent().getClassName());
        CommentOrderActivity screen = Robolectric.buildActivity(CommentOrderActivity.class, intent).setup().get();
        idle();

        // the fit, comfort, quality and material chips, touched on their words: one picked in each row
        for (String chip : new String[] {"Small", "True to size", "Uncomfortable", "Comfortable", "Perfect", "Soft"}) {
            assertNotNull("no chip " + chip + ": " + texts(screen), find(screen, chip));
            Shopper.touch(find(screen, chip));
        }
        assertFalse(screen.findViewById(R.id.size_small_tv).isSelected());
        assertTrue(screen.findViewById(R.id.size_true_tv).isSelected());
        assertTrue(screen.findViewById(R.id.tv_comment_cft).isSelected());
        assertFalse(screen.findViewById(R.id.tv_comment_utf).isSelected());
        assertTrue(screen.findViewById(R.id.tv_comment_pft).isSelected());
        assertTrue(screen.findViewById(R.id.material_soft_tv).isSelected());
        // Submit with no stars: nothing goes, the form says why
        Shopper.touch(find(screen, screen.getString(R.string.app_acc_needhelp_submit)));
        // With no stars, the form refuses with a rating toast, and no comments request names the
        // order.
        assertTrue("no rating tip: " + ShadowToast.getTextOfLatestToast(), await(() ->
                screen.getString(R.string.order_comment_rating_error_tips).equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(received("v1/Comments").stream().noneMatch(l -> l.contains(order.sn)));
        ((SimpleRatingBar) screen.findViewById(R.id.ratingbar)).setRating(4f);
        ((EditText) screen.findViewById(R.id.comment_et)).setText("Soft cotton, true to size.");
        Shopper.touch(find(screen, screen.getString(R.string.app_acc_needhelp_submit)));

        // The last comments line is the one checked, so a later line for this order is what counts
        // as sent.
        assertTrue("review not sent", await(() -> !received("v1/Comments").isEmpty()
                && received("v1/Comments").get(received("v1/Comments").size() - 1).contains(order.sn), 8000));
        String sent = received("v1/Comments").get(received("v1/Comments").size() - 1);
        assertTrue(sent, sent.startsWith("POST "));
        // The form fields carry this item's id, the four stars and the exact text typed.
        assertTrue(sent, sent.contains("data[0][virtual_goods_id]=[3]"));
        assertTrue(sent, sent.contains("data[0][grade]=[4]"));
        assertTrue(sent, sent.contains("data[0][comment]=[Soft cotton, true to size.]"));
        assertTrue("screen did not close", await(screen::isFinishing, 5000));
        // (order pages other tests of the sandbox left open may toast after it, told of the review)
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.app_comments_successtip1)));
        // One accepted review earns 5 points.
        assertEquals(5, user.points);

        // reviewed without pictures, the item offers "Upload image" in its order: two pictures go with the comment
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.prirevik.fd.utils.ActivityUtil.toOrderAty(from, order.sn, false);
        // awaitStarted waits for the order detail intent that toOrderAty records, and the page is
        // built from it.
        ActivityController<?> orderPage = Robolectric.buildActivity(com.prirevik.fd.module.order.orderdetail.OrderDetailActivity.class,
                Shopper.awaitStarted(from, com.prirevik.fd.module.order.orderdetail.OrderDetailActivity.class, 5000)).setup();
        Activity detail = (Activity) orderPage.get();
        assertTrue("order not shown", shows(detail, "Striped Cotton Tee", 8000));
        Shopper.touch(find(detail, detail.getString(R.string.page_common_nav_view_all))); // all its goods (a goods row opens its product)
        ActivityController<?> goodsPage = Robolectric.buildActivity(com.prirevik.fd.kotlin.module.order.OrderGoodsDetailItemsActivity.class,
                Shopper.awaitStarted(detail, com.prirevik.fd.kotlin.module.order.OrderGoodsDetailItemsActivity.class, 5000)).setup();
        Activity items = (Activity) goodsPage.get();
        orderPage.pause().stop().destroy(); // gone from the order's events
        TextView button = find(items, items.getString(R.string.app_order_upload_image));
        assertNotNull("no Upload image: " + texts(items), button);
        Shopper.touch(button);
        // Upload image opens the single review screen again, for the same item.
        Intent upload = shadowOf(items).getNextStartedActivity();
        assertNotNull("Upload image opened nothing", upload);
        CommentOrderActivity pictures = Robolectric.buildActivity(CommentOrderActivity.class, upload).setup().get();
        ((SimpleRatingBar) pictures.findViewById(R.id.ratingbar)).setRating(5f);
        View add = find(pictures, pictures.getString(R.string.app_reviews_upload_picture_tip));
        assertNotNull("no word to add pictures: " + texts(pictures), add);
        PhotoPicker.pick(pictures, add, PhotoPicker.photo(pictures, "front.jpg"));
        PhotoPicker.pick(pictures, add, PhotoPicker.photo(pictures, "back.jpg"));
        RecyclerView strip = pictures.findViewById(R.id.img_container_rv);
        // Both tiles must be present and uploaded, and the second tile's status group gone, before
        // Submit.
        assertTrue("pictures not uploaded", await(() -> strip.getChildCount() == 2 && PhotoPicker.uploaded(strip)
                && ((ItemCommentListImagesBinding) DataBindingUtil.getBinding(strip.getChildAt(1))).groupImageStatus.getVisibility() == View.GONE, 8000));
        // The second tile's right edge must fall inside the strip, so both pictures are in view.
        assertTrue("pictures not shown", strip.getChildAt(1).getRight() > 0 && strip.getChildAt(1).getRight() <= strip.getWidth());
        Shopper.touch(find(pictures, pictures.getString(R.string.app_acc_needhelp_submit)));
        assertTrue("comment not sent", await(() -> received("v1/Comments").get(received("v1/Comments").size() - 1).contains("fileListId"), 8000));
        sent = received("v1/Comments").get(received("v1/Comments").size() - 1);
        // The regex takes the two numeric ids from the "[a, b]" list the form sends.
        java.util.regex.Matcher ids = java.util.regex.Pattern.compile("data\\[0]\\[fileListId]=\\[(\\d+), (\\d+)]").matcher(sent);
        // Both ids must be uploads the server holds, so the comment names real pictures.
        assertTrue("two pictures not sent: " + sent, ids.find() && server.state.uploads.containsKey(ids.group(1)) && server.state.uploads.containsKey(ids.group(2)));
        // Once pictures are added, the item's button turns disabled and reads the done text.
        assertTrue("the item's button does not read done", await(() -> !button.isEnabled()
                && button.getText().toString().equals(items.getString(R.string.app_acc_orders_comment_done)), 5000));
        // The goods page is destroyed, so it is not left open for later tests in the sandbox.
        goodsPage.pause().stop().destroy();
    }
}
