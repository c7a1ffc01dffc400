package com.prirevik.fd.module.comment;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;
import com.prirevik.fd.utils.ActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product reviews: the detail page's "reviews" link opens the product's reviews from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class ProductReviewsTest extends SupportJobTestBase {

    @Test
    public void showsTheProductsReviews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityUtil.toCommentsAtyV4(app, "1", "https://image.shop.example/goods/1.jpg", 4.5f, 0.5f, "2", "product", "product/1");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("reviews screen not started", intent);

        Activity reviews = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertTrue("reviews not shown: " + texts(reviews), shows(reviews, "Lovely fabric, true to size.", 8000));
        assertFalse("another product's review shown", texts(reviews).contains("Fits well and washes well."));
        assertTrue(received("GET /en/v1/Comments").get(0).contains("virtual_goods_id=[1]"));
    }
}
