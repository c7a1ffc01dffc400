package com.prirevik.fd.kotlin.module.comment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBinding;
import com.prirevik.fd.kotlin.module.comment.success.ui.CommentSuccessActivity;
import com.prirevik.fd.kotlin.module.comment.v2.CommentOrderListActivity;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.widget.SimpleRatingBar;
import com.prirevik.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Write reviews: a received order's goods are rated and reviewed; the server keeps the review. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class WriteReviewsTest extends SupportJobTestBase {

    @Test
    public void reviewsAReceivedOrder() {
        State.User user = signIn();
        State.Order order = server.state.receivedOrder(user, 2);
        // The orders screen opens it (OrderStatusListPL / OrderDetailActivity): an activity context.
        Activity orders = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toCommentOrder(orders, 0, order.sn, null, "list", false);
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(CommentOrderListActivity.class.getName(), intent.getComponent().getClassName());

        CommentOrderListActivity screen = Robolectric.buildActivity(CommentOrderListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_goods_comment_container);
        assertTrue("goods to review not shown: " + texts(screen) + received("commentsOrderGoods"),
                await(() -> list.getChildCount() > 0 && DataBindingUtil.getBinding(list.getChildAt(0)) instanceof ItemOrderCommentGoodsBinding, 8000));

        ItemOrderCommentGoodsBinding goods = DataBindingUtil.getBinding(list.getChildAt(0));
        goods.ratingbar.setRating(5f);
        assertTrue("rating details not shown: " + texts(screen), shows(screen, "True to size", 4000));
        for (String option : new String[] {"True to size", "Soft", "As pictured"}) {
            assertTrue(option + " not shown: " + texts(screen), shows(screen, option, 4000) && clickText(screen, option));
        }
        goods = DataBindingUtil.getBinding(list.getChildAt(0));
        goods.etCommentWritingContent.setText("Fits well, soft fabric");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        for (SimpleRatingBar service : ratingBars(list.getChildAt(list.getChildCount() - 1))) service.setRating(5f);
        idle();
        assertTrue("submit not shown: " + texts(screen), clickText(screen, screen.getString(R.string.app_acc_needhelp_submit)));

        assertTrue("review not sent: " + received("v3/surface/comments"),
                await(() -> shadowOf(screen).peekNextStartedActivity() != null, 8000));
        Intent done = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommentSuccessActivity.class.getName(), done.getComponent().getClassName());
        String sent = received("POST /en/v3/surface/comments").get(0);
        assertTrue(sent, sent.contains("Fits well, soft fabric") && sent.contains("orderSn=[" + order.sn + "]"));
    }

    private static List<SimpleRatingBar> ratingBars(View v) {
        List<SimpleRatingBar> out = new ArrayList<>();
        if (v instanceof SimpleRatingBar) out.add((SimpleRatingBar) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(ratingBars(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
