package com.prirevik.fd.kotlin.module.goodsdetail.v5;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.module.common.ShopJobBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 5: a product card opens the detail page, which loads the product and shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class)
public class GoodsDetailTest extends ShopJobBase {

    @Test
    public void detailShowsTheProductFromTheServer() {
        GoodsDetailActivityV5 detail = openDetail(1, "Floral Wrap Dress");

        assertNotNull("detail not requested: " + server.received(), request("GET", "/v3/surface/detail", "virtual_goods_id", "1"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue("product name not shown: " + shown, shown.contains("Floral Wrap Dress"));
        assertTrue("view not recorded in history", requested("POST", "/v3/surface/viewHistory"));
    }
}
