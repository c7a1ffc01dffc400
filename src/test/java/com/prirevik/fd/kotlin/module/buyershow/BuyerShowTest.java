package com.prirevik.fd.kotlin.module.buyershow;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.databinding.ItemGalleryBuyerShowBinding;
import com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailActivity;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buyer show: the gallery from the server, a like that the server counts, and a photo's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class BuyerShowTest extends SupportJobTestBase {

    @Test
    public void galleryLikeAndDetail() {
        signIn();
        BuyerShowGalleryActivity gallery = Robolectric.buildActivity(BuyerShowGalleryActivity.class).setup().get();
        assertTrue("gallery not shown: " + texts(gallery), shows(gallery, "My new summer dress", 8000));

        View item = itemShowing(gallery.findViewById(R.id.gallery_rv), "My new summer dress");
        ItemGalleryBuyerShowBinding b = DataBindingUtil.getBinding(item);
        TextView likes = b.likeNumbersTv;
        assertEquals("12", likes.getText().toString());
        b.likeLayout.performClick();
        assertTrue("like not counted: " + likes.getText() + " " + received("buyerShowList"), await(() -> "13".contentEquals(likes.getText()), 8000));
        assertTrue(received("POST /en/v1/surface/buyerShowList").get(0).contains("gallery_id=[301]"));

        item.performClick();
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertNotNull("photo opened nothing", next);
        assertEquals(BuyerShowDetailActivity.class.getName(), next.getComponent().getClassName());
        BuyerShowDetailActivity detail = Robolectric.buildActivity(BuyerShowDetailActivity.class, next).setup().get();
        assertTrue("detail not shown: " + texts(detail), shows(detail, "My new summer dress", 8000));
        assertTrue("related items not shown: " + texts(detail), shows(detail, "Related items (1)", 4000));
        assertTrue(received("/v1/surface/buyerShowDetail").get(0).contains("display_order=[1]"));
    }

    private static View itemShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (contains(child, text)) return child;
        }
        throw new AssertionError("no item shows " + text);
    }

    private static boolean contains(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (contains(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
