package com.prirevik.fd.module.common;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 6: on the detail page, Add to cart opens the size sheet; picking a size and adding puts it in the cart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class Add2CartTest extends ShopJobBase {

    @Test
    public void pickSizeAndAddPutsTheItemInTheCart() {
        GoodsDetailActivityV5 detail = openDetail(1, "Floral Wrap Dress");
        detail.findViewById(R.id.add_to_cart_btn).performClick();
        settle(5000, () -> sheet(detail) != null && clickableWithText(sheet(detail), "M") != null);
        Fragment sheet = detail.getSupportFragmentManager().findFragmentByTag("SIZE_CHOOSE");
        assertNotNull("size sheet not shown", sheet);
        View root = sheet(detail);
        View size = clickableWithText(root, "M");
        assertNotNull("size M not offered: " + texts(root), size);
        size.performClick();
        settle(500, () -> false);
        root.findViewById(R.id.tv_btn_checkout).performClick();
        TextView count = detail.findViewById(R.id.cart_count_tv);
        settle(6000, () -> "1".contentEquals(count.getText()));

        String add = request("POST", "/v3/cart", "virtual_goods_id", "1");
        assertNotNull("nothing added: " + server.received(), add);
        assertTrue("size M (111) not sent: " + add, add.contains("111"));
        assertEquals("bag count on the detail page", "1", count.getText().toString());
    }

    private static View sheet(GoodsDetailActivityV5 detail) {
        Fragment f = detail.getSupportFragmentManager().findFragmentByTag("SIZE_CHOOSE");
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                ? ((DialogFragment) f).getDialog().getWindow().getDecorView() : f == null ? null : f.getView();
    }
}
