/*
 * Opens product 6's detail screen through the shop test base and drives its header video player by
 * clicking real views. Before each test, the static click timestamp is reset and a frame is
 * registered for the video address, so the player has something to decode under native graphics.
 * The test then polls with settle after each click, because loading and state changes arrive
 * asynchronously, and finds the player by walking the window's view tree rather than by an id.
 */
package com.prirevik.fd.video.fdvideoplayer;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.module.common.ShopJobBase;
import com.prirevik.fd.utils.KActivityUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 40: a product with a video shows it first in its page's picture header, in the app's
 * GSYVideoPlayer (FDGoodDetailVideo) with the server's video address; the start button plays it,
 * the picture-mode switch pauses it and the video-mode switch plays it on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class ProductVideoTest extends ShopJobBase {

    /**
     * Serves as both the key of the registered frame and the expected play tag, so it has to equal
     * the address the server gives product 6.
     */
    private static final String VIDEO = "https://video.shop.example/goods/6.mp4";

    @Before
    public void freshStart() {
        // A static field keeps its value from an earlier test in the same sandbox, so it is set
        // back to 0 before each one.
        ReflectionHelpers.setStaticField(KActivityUtils.class, "clickMills", 0L);
        // the video file behind the address: its first frame is the cover
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(VIDEO, new HashMap<>()), 1,
                Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void productVideoPlaysAndPausesOnItsPage() {
        GoodsDetailActivityV5 detail = openDetail(6, "Leather Ankle Boots");
        View decor = detail.getWindow().getDecorView();
        // A one-element array lets the lambda passed to settle store the player it finds, since a
        // lambda may only capture effectively final locals.
        FDGoodDetailVideo[] player = new FDGoodDetailVideo[1];
        // find runs on every poll, so a player attached after the page's data arrives is still
        // picked up; isShown also requires every ancestor to be visible.
        assertTrue("video player not shown", settle(8000, () -> (player[0] = find(decor)) != null && player[0].isShown()));
        assertEquals(VIDEO, player[0].getPlayTag());
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_NORMAL, player[0].getCurrentState());

        player[0].getStartButton().performClick();
        assertTrue("video did not play: " + player[0].getCurrentState(),
                settle(3000, () -> player[0].getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING));

        // Pause can only be seen after playback has reached PLAYING, so this step must follow the
        // start click.
        decor.findViewById(R.id.riv_imgs).performClick();
        assertTrue("picture mode did not pause the video",
                settle(2000, () -> player[0].getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PAUSE));
        decor.findViewById(R.id.riv_video).performClick();
        assertTrue("video mode did not play on",
                settle(2000, () -> player[0].getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING));
    }

    /**
     * Depth-first search in child index order that returns the first FDGoodDetailVideo, or null if
     * the tree holds none.
     */
    private static FDGoodDetailVideo find(View v) {
        if (v instanceof FDGoodDetailVideo) return (FDGoodDetailVideo) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                FDGoodDetailVideo hit = find(((ViewGroup) v).getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
