/*
 * Robolectric tests of a product's reviews: the detail page's review preview, "View all" opening
 * CommentsAtyV4, the sort and size drop-downs sending a new /v1/Comments request, and a quick
 * double tap on the sort bar. The tests use ShopJobBase's helpers. settle runs the main looper
 * while network threads work, and texts and clickableWithText read and tap the visible views.
 * request checks the server's log of this test's requests. Robolectric only records a started
 * activity, so each test takes the recorded intent and builds the next screen from it by hand.
 */
package com.prirevik.fd.module.comment.v4;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.module.common.ShopJobBase;
import com.prirevik.fd.utils.KActivityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 13: the product page previews the product's reviews from the server; "View all" opens the
 * reviews screen, which lists every review of the product with its summary.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class ProductReviewsTest extends ShopJobBase {

    /**
     * clickMills is a static field of KActivityUtils and so keeps its value across the tests of
     * one JVM; resetting it before each test stops a value left by an earlier test from carrying
     * into this one.
     */
    @Before
    public void freshTapGuard() {
        ReflectionHelpers.setStaticField(KActivityUtils.class, "clickMills", 0L);
    }

    @Test
    public void reviewsOfTheProductAreListed() {
        // openDetail waits up to 8 s for the product name, so the page's data has arrived before
        // the scrolling starts.
        GoodsDetailActivityV5 detail = openDetail(1, "Floral Wrap Dress");
        View decor = detail.getWindow().getDecorView();
        // The tallest RecyclerView is taken as the page's list; any smaller nested lists, such as
        // image strips, are passed over.
        RecyclerView page = pageList(decor);
        // the user scrolls down the page to its reviews
        for (int i = 0; i < page.getAdapter().getItemCount() && !texts(decor).contains("View all"); i++) {
            ((LinearLayoutManager) page.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            // Each step lays out item i at the top and settles for at most 300 ms. The loop ends
            // as soon as "View all" shows, or when it runs out of items.
            settle(300, () -> texts(decor).contains("View all"));
        }
        // The preview's text can come after the "View all" row is bound, so this waits a further 3
        // s for it.
        assertTrue("review preview not shown: " + texts(decor), settle(3000, () -> texts(decor).contains("Lovely fabric, true to size.")));
        assertTrue(texts(decor).toString(), texts(decor).contains("Overall fit: True to size"));

        // The "View all" TextView may not be clickable itself; clickableWithText climbs to the
        // nearest clickable ancestor, whose listener starts the reviews screen.
        clickableWithText(decor, "View all").performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertNotNull("View all opened nothing", intent);
        // Comparing class names checks that "View all" leads to the reviews screen and not to some
        // other activity.
        assertEquals(CommentsAtyV4.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its first request for
        // reviews leaves here.
        CommentsAtyV4 reviews = Robolectric.buildActivity(CommentsAtyV4.class, intent).setup().get();
        View all = reviews.getWindow().getDecorView();
        assertTrue("reviews not listed: " + texts(all), settle(8000, () -> texts(all).contains("Lovely fabric, true to size.")));
        List<String> shown = texts(all);
        // "Reviews(3)" is the summary row's count and "Black/M" the colour/size line of a listed
        // review; both come from the server's answer.
        assertTrue(shown.toString(), shown.contains("Reviews(3)") && shown.contains("Black/M"));
        // request matches a log line holding virtual_goods_id=[1], counting only requests made
        // since this test began.
        assertNotNull("reviews not asked for product 1", request("GET", "/v1/Comments", "virtual_goods_id", "1"));
        RecyclerView list = pageList(all);
        list.scrollToPosition(2); // after the summary row and Anna's review
        // Scrolling only asks for row 2 to be laid out, so the test settles until its text is
        // actually shown.
        assertTrue("second review not listed: " + texts(all), settle(3000, () -> texts(all).contains("Nice dress, a bit long for me.")));
    }

    /** Choosing a sort, then a size, in the screen's drop-downs asks the server again with that choice. */
    @Test
    public void sortAndSizeChoicesReloadTheReviews() {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The helper starts the reviews screen straight from a plain activity; the detail page is
        // not needed here.
        com.prirevik.fd.utils.ActivityUtil.toCommentsAtyV4(from, "1", "", 4.5f, 0.5f, "3", "product", "product/1");
        CommentsAtyV4 reviews = Robolectric.buildActivity(CommentsAtyV4.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View all = reviews.getWindow().getDecorView();
        assertTrue("reviews not listed: " + texts(all), settle(8000, () -> texts(all).contains("Lovely fabric, true to size.")));

        // The label is read from the app's resources, so the match follows the strings the screen
        // itself shows.
        String pictures = reviews.getString(R.string.app_picture);
        all.findViewById(R.id.comment_sort_layout).performClick();
        // getLatestPopupWindow returns the most recently shown popup of the whole application,
        // which here is the sort drop-down just opened.
        android.widget.PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("sort choices not shown", settle(2000, () -> sort.isShowing() && texts(sort.getContentView()).contains(pictures)));
        clickableWithText(sort.getContentView(), pictures).performClick();
        // Choosing the pictures sort must send a new request with filter=2.
        assertTrue("not asked again for reviews with pictures: " + server.received(),
                settle(6000, () -> request("GET", "/v1/Comments", "filter", "2") != null));

        all.findViewById(R.id.comment_size_layout).performClick();
        android.widget.PopupWindow size = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("sizes not offered", settle(2000, () -> size.isShowing() && texts(size.getContentView()).contains("S")));
        clickableWithText(size.getContentView(), "S").performClick();
        // Tapping S only marks it; the request is sent after the drop-down's apply button is
        // tapped.
        size.getContentView().findViewById(R.id.comment_size_text_apply).performClick();
        assertTrue("not asked again for size S: " + server.received(),
                settle(6000, () -> request("GET", "/v1/Comments", "comment_size_value_list", "S") != null));
    }

    /** A new sort drops the size chosen before, and the size drop-down no longer marks it. */
    @Test
    public void newSortDropsTheChosenSize() {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.prirevik.fd.utils.ActivityUtil.toCommentsAtyV4(from, "1", "", 4.5f, 0.5f, "3", "product", "product/1");
        CommentsAtyV4 reviews = Robolectric.buildActivity(CommentsAtyV4.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View all = reviews.getWindow().getDecorView();
        assertTrue("reviews not listed: " + texts(all), settle(8000, () -> texts(all).contains("Lovely fabric, true to size.")));

        all.findViewById(R.id.comment_size_layout).performClick();
        android.widget.PopupWindow size = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("sizes not offered", settle(2000, () -> size.isShowing() && texts(size.getContentView()).contains("S")));
        clickableWithText(size.getContentView(), "S").performClick();
        size.getContentView().findViewById(R.id.comment_size_text_apply).performClick();
        // The server's answer for size S does not include this review, so its disappearance shows
        // the list was replaced by that answer, not just that the request was sent.
        assertTrue("size S not applied: " + texts(all), settle(6000, () -> request("GET", "/v1/Comments", "comment_size_value_list", "S") != null
                && !texts(all).contains("Lovely fabric, true to size.")));

        String pictures = reviews.getString(R.string.app_picture);
        all.findViewById(R.id.comment_sort_layout).performClick();
        android.widget.PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("sort choices not shown", settle(2000, () -> sort.isShowing() && texts(sort.getContentView()).contains(pictures)));
        clickableWithText(sort.getContentView(), pictures).performClick();
        // The review shows again only if the new sort's request left out size S.
        assertTrue("reviews of every size not listed: " + texts(all), settle(6000, () -> texts(all).contains("Lovely fabric, true to size.")));

        all.findViewById(R.id.comment_size_layout).performClick();
        android.widget.PopupWindow sizeAgain = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("sizes not offered again", settle(2000, () -> sizeAgain.isShowing() && texts(sizeAgain.getContentView()).contains("S")));
        // Selection is read from the clickable row that holds the S label, the same view a user
        // would tap.
        assertFalse("size S still marked", clickableWithText(sizeAgain.getContentView(), "S").isSelected());
    }

    /** A quick second tap on the sort bar, while its drop-down slides open, leaves one drop-down open. */
    @Test
    public void sortTappedTwiceQuicklyLeavesOneDropDownOpen() {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.prirevik.fd.utils.ActivityUtil.toCommentsAtyV4(from, "1", "", 4.5f, 0.5f, "3", "product", "product/1");
        CommentsAtyV4 reviews = Robolectric.buildActivity(CommentsAtyV4.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View all = reviews.getWindow().getDecorView();
        assertTrue("reviews not listed: " + texts(all), settle(8000, () -> texts(all).contains("Lovely fabric, true to size.")));

        // two taps 100 ms apart, the second before the drop-down's slide-in ends
        View bar = all.findViewById(R.id.comment_sort_layout);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // The tap lands at the centre of the sort bar, in window coordinates, because the events
        // are dispatched to the decor view.
        float x = at[0] + bar.getWidth() / 2f, y = at[1] + bar.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        all.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The arguments are down time, event time, action, x, y and meta state; down and up 50 ms
        // apart form one tap.
        all.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the click, not yet the slide-in
        android.widget.PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // After the first tap one drop-down must already be showing before the second tap arrives.
        assertTrue("no sort choices after the first tap", first != null && first.isShowing());
        all.dispatchTouchEvent(android.view.MotionEvent.obtain(t + 100, t + 100, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The second tap starts 100 ms after the first, while the first drop-down is still sliding
        // in.
        all.dispatchTouchEvent(android.view.MotionEvent.obtain(t + 100, t + 150, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A condition that is never true makes settle run the looper for the full 1000 ms, so
        // slide-ins and dismissals can end.
        settle(1000, () -> false);

        android.widget.PopupWindow second = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A different PopupWindow object shows that the second tap built a new drop-down rather
        // than leaving the first one in place.
        assertTrue("no sort choices after the second tap", second != first && second.isShowing());
        assertFalse("the first sort choices stay open under the second", first.isShowing());
    }

    /** The page's own list (the tallest RecyclerView under root). */
    private static RecyclerView pageList(View root) {
        // Breadth-first walk over the whole view tree; only a strictly taller list replaces best,
        // so on equal heights the one met first is kept.
        RecyclerView best = null;
        java.util.ArrayDeque<View> q = new java.util.ArrayDeque<>();
        q.add(root);
        while (!q.isEmpty()) {
            View v = q.poll();
            if (v instanceof RecyclerView && (best == null || v.getHeight() > best.getHeight())) best = (RecyclerView) v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) q.add(((ViewGroup) v).getChildAt(i));
        }
        // Heights are zero before layout, and the result is null when the tree holds no
        // RecyclerView.
        return best;
    }
}
