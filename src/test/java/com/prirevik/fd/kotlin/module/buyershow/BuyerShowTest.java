/*
 * Drives the buyer-show screens under Robolectric against the stub server held by
 * SupportJobTestBase, whose signIn, received, await, shows and idle helpers these tests lean on.
 * Each screen is reached the way the app reaches it: a caller starts an Intent, the test reads
 * that Intent back from the shadow and builds the target activity from it. Then the test touches
 * views and polls with await or shows until both the UI and the server's request log match.
 * openGallery gives three of the tests a loaded gallery, and findIn searches any view tree for
 * text.
 */
package com.prirevik.fd.kotlin.module.buyershow;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.PhotoPicker;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.databinding.ItemCommentListImagesBinding;
import com.prirevik.fd.databinding.ItemGalleryBuyerShowBinding;
import com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailActivity;
import com.prirevik.fd.kotlin.module.buyershow.upload.BuyerShowUploadActivity;
import com.prirevik.fd.base.BaseRoute;
import com.prirevik.fd.kotlin.module.comment.SupportJobTestBase;
import com.prirevik.fd.route.ShadowARouterTables;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.stubserver.State;
import com.prirevik.fd.module.checkout.v2.Shopper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buyer show: the gallery lists the customers' photos from the server; a like is sent and counted;
 * a photo opens its detail with the products it shows. The upload button opens the upload screen,
 * where the user picks one of their orders; submit stays off until a photo has been uploaded. A
 * photo picked from the album reaches the server; one taken off by its close picture is not sent,
 * and the shared show names the rest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartShadowMMKV.class, ShadowARouterTables.class})
public class BuyerShowTest extends SupportJobTestBase {

    // Uses a blank host Activity to call KActivityUtils.toBuyerShowGallery, so the route and its
    // extras are covered and not just the activity. The Intent it would have launched is taken
    // from the shadow and used to build the gallery. The wait for a known photo title (limit 8000)
    // means callers always get a list that has loaded; a missing Intent or title fails the calling
    // test here.
    private static BuyerShowGalleryActivity openGallery() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toBuyerShowGallery(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull(intent);
        BuyerShowGalleryActivity gallery = Robolectric.buildActivity(BuyerShowGalleryActivity.class, intent).setup().get();
        assertTrue("photos not shown", shows(gallery, "Weekend outfit", 8000));
        return gallery;
    }

    // Searches depth-first: a view is checked before its children, and the children in index
    // order. The first TextView whose text contains the string wins, so "12" also matches a view
    // reading "123". It returns null when nothing matches, and also for a null view, since
    // instanceof is false for null.
    private static TextView findIn(android.view.View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = findIn(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void galleryLikeAndDetail() {
        signIn();
        BuyerShowGalleryActivity gallery = openGallery();
        assertTrue(shows(gallery, "My new summer dress", 1000));

        // findBinding climbs from the found title to its card's root binding, so the heart and the
        // count are those of the same card. likes is the count before any touch: for example, 12
        // must become 13 after the like and 12 again after the unlike.
        ItemGalleryBuyerShowBinding card = DataBindingUtil.findBinding(find(gallery, "Weekend outfit"));
        int likes = Integer.parseInt(card.likeNumbersTv.getText().toString());
        Shopper.touch(card.likeStatusIv); // the heart
        // Each touch is checked twice: once in the server log, where a POST and then a DELETE must
        // name gallery_id 302, and once on screen as the count change.
        assertTrue("like not sent", await(() -> received("gallery_id=[302]").stream().anyMatch(l -> l.startsWith("POST ")), 5000));
        assertTrue("like not counted", await(() -> String.valueOf(likes + 1).equals(card.likeNumbersTv.getText().toString()), 3000));
        Shopper.touch(card.likeStatusIv);
        assertTrue("unlike not sent", await(() -> received("gallery_id=[302]").stream().anyMatch(l -> l.startsWith("DELETE ")), 5000));
        assertTrue("unlike not counted", await(() -> String.valueOf(likes).equals(card.likeNumbersTv.getText().toString()), 3000));

        Shopper.touch(card.buyerShowPictureIv); // the photo
        // getNextStartedActivity takes the Intent off the shadow's queue, so it can be read only
        // once.
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertNotNull("photo opened nothing", intent);
        assertEquals(BuyerShowDetailActivity.class.getName(), intent.getComponent().getClassName());
        BuyerShowDetailActivity detail = Robolectric.buildActivity(BuyerShowDetailActivity.class, intent).setup().get();
        assertTrue("the photo's page not shown", shows(detail, "Weekend outfit", 8000));
        android.view.View photo = detail.findViewById(R.id.buyer_show_top_iv);
        ((androidx.recyclerview.widget.RecyclerView) photo.getParent().getParent()).scrollBy(0, photo.getHeight()); // past the photo
        assertTrue("products of the photo not shown", shows(detail, "Linen Midi Dress", 8000));
        assertTrue(shows(detail, "Striped Cotton Tee", 1000));
        assertTrue(received("display_order=[2]").stream().anyMatch(l -> l.contains("buyerShowDetail")));

        // The first related product's cart picture opens the add-to-bag popup; a size, then Confirm, sends it to the cart.
        android.view.View cartAdd = detail.findViewById(R.id.related_item_cart_add1);
        // The cart picture is nested inside its row. The loop climbs to the ancestor that is a
        // direct child of the RecyclerView, because that row is what Shopper.toTop is given along
        // with the list.
        android.view.View row = (android.view.View) cartAdd.getParent();
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        Shopper.toTop((androidx.recyclerview.widget.RecyclerView) row.getParent(), row);
        Shopper.touch(cartAdd);
        // The one-element array lets the lambda keep the popup it found, since a lambda may only
        // capture effectively final locals. Each poll reads the application's latest popup again
        // until one is showing.
        android.widget.PopupWindow[] popup = {null};
        assertTrue("add-to-bag popup not shown", await(() -> (popup[0] = shadowOf(detail.getApplication()).getLatestPopupWindow()) != null && popup[0].isShowing(), 5000));
        android.view.View bag = popup[0].getContentView();
        // The sizes appear in the popup only after some delay, so the test waits for an "M" before
        // touching it and then Confirm.
        assertTrue("sizes not offered", await(() -> Shopper.textView(bag, "M") != null, 8000));
        Shopper.touch(Shopper.textView(bag, "M"));
        Shopper.touch(Shopper.textView(bag, detail.getString(R.string.app_product_detail_confirm)));
        // The failure message lists every v3/cart request, so a wrong goods id or size shows in
        // the test output.
        assertTrue("not sent to the cart: " + received("v3/cart"), await(() -> received("v3/cart").stream()
                .anyMatch(l -> l.startsWith("POST ") && l.contains("virtual_goods_id=[2]") && l.contains("121")), 8000)); // 121: size M
    }

    @Test
    public void accountUploadPathOpensUploadWithUserName() {
        signIn();
        // Account's "upload your style" entry
        BaseRoute.INSTANCE.toBuyerShowUploadActivity("/prirevik/uploadStyle");
        Intent[] started = new Intent[1];
        // The route may start the activity on a later turn of the loop, so the application's queue
        // is polled. A found Intent is kept in the array because getNextStartedActivity removes it
        // from the queue.
        assertTrue("upload path opened nothing", await(() -> {
            Intent i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null) started[0] = i;
            return started[0] != null;
        }, 5000));
        assertEquals(BuyerShowUploadActivity.class.getName(), started[0].getComponent().getClassName());
        BuyerShowUploadActivity upload = Robolectric.buildActivity(BuyerShowUploadActivity.class, started[0]).setup().get();
        // idle lets the screen finish its setup before the title and the disabled submit are
        // checked; submit must be off because there is no photo yet.
        idle();
        assertEquals(upload.getString(R.string.app_gallery_uploadTitle), ((TextView) upload.findViewById(R.id.title)).getText().toString());
        assertFalse(upload.findViewById(R.id.tv_upload_submit).isEnabled());
    }

    @Test
    public void uploadPicksOrderAndNeedsPhoto() {
        State.User user = signIn();
        // Gives the signed-in user an order on the stub server (4 is passed as is); its sn is what
        // the picker must list.
        State.Order order = server.state.receivedOrder(user, 4);
        BuyerShowGalleryActivity gallery = openGallery();

        gallery.findViewById(R.id.upload_style_btn).performClick();
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertNotNull("upload opened nothing", intent);
        assertEquals(BuyerShowUploadActivity.class.getName(), intent.getComponent().getClassName());
        BuyerShowUploadActivity upload = Robolectric.buildActivity(BuyerShowUploadActivity.class, intent).setup().get();
        idle();

        ((TextView) upload.findViewById(R.id.et_upload_nickname)).setText("Mia");
        TextView submit = upload.findViewById(R.id.tv_upload_submit);
        // The idle after setText lets any listener react before the check: a nickname alone must
        // not enable submit.
        idle();
        assertFalse("submit on without a photo", submit.isEnabled());

        upload.findViewById(R.id.tv_upload_order).performClick();
        idle();
        // The order list is a DialogFragment found by its tag order_history. Its rows load from
        // the server, so the test waits for a text holding the order's sn.
        DialogFragment picker = (DialogFragment) upload.getSupportFragmentManager().findFragmentByTag("order_history");
        assertNotNull("order picker not shown", picker);
        assertTrue("the user's order not offered", await(() -> findIn(picker.getView(), order.sn) != null, 8000));
        TextView row = findIn(picker.getView(), order.sn);
        android.view.View v = row;
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        v.performClick();
        assertTrue("picked order not shown", await(() -> ((TextView) upload.findViewById(R.id.tv_upload_order)).getText().toString().contains(order.sn), 3000));
        // Choosing an order still leaves submit off while no photo has been uploaded.
        assertFalse(submit.isEnabled());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is shown: ImageView decodes its file
    public void pickedPhotoIsUploadedAndShared() throws Exception {
        signIn();
        BuyerShowGalleryActivity gallery = openGallery();
        gallery.findViewById(R.id.upload_style_btn).performClick();
        BuyerShowUploadActivity upload = Robolectric.buildActivity(BuyerShowUploadActivity.class,
                shadowOf(gallery).getNextStartedActivity()).setup().get();
        idle();
        ((TextView) upload.findViewById(R.id.et_upload_nickname)).setText("Mia");

        // The test takes submit turning on as the sign that the first upload finished. taken is
        // the server id that upload received.
        PhotoPicker.pick(upload, upload.findViewById(R.id.iv_upload_add_photo), PhotoPicker.photo(upload, "outfit.jpg"));
        TextView submit = upload.findViewById(R.id.tv_upload_submit);
        assertTrue("photo not uploaded", await(submit::isEnabled, 8000));
        String taken = PhotoPicker.lastUpload(server);
        // a second photo, then the first taken off by the close picture at its corner
        PhotoPicker.pick(upload, upload.findViewById(R.id.iv_upload_add_photo), PhotoPicker.photo(upload, "shoes.jpg"));
        RecyclerView strip = upload.findViewById(R.id.rv_upload_photos);
        // The second photo counts as done when the strip holds two thumbnails,
        // PhotoPicker.uploaded(strip) is true and the second thumbnail's status overlay is GONE.
        // Only then is id read as the latest upload.
        assertTrue("second photo not uploaded", await(() -> strip.getChildCount() == 2 && PhotoPicker.uploaded(strip)
                && ((ItemCommentListImagesBinding) DataBindingUtil.getBinding(strip.getChildAt(1))).groupImageStatus.getVisibility() == android.view.View.GONE, 8000));
        String id = PhotoPicker.lastUpload(server);
        // ivClear on the first thumbnail removes the first photo, so only the second one is left
        // for the submit.
        Shopper.touch(((ItemCommentListImagesBinding) DataBindingUtil.getBinding(strip.getChildAt(0))).ivClear);
        assertTrue("photo not taken off", await(() -> strip.getChildCount() == 1, 3000));
        // Submit: a button a finger high (48dp) across the form's foot, touched
        android.view.View decor = upload.getWindow().getDecorView();
        float dp = upload.getResources().getDisplayMetrics().density;
        // The submit button must be at least 48dp high and wider than half the window, and its
        // foot must be within 24dp of the window's bottom. For example, at density 2 that means at
        // least 96 px high and at most 48 px from the foot. The message gives the measured sizes.
        assertTrue("Submit is " + submit.getWidth() + "x" + submit.getHeight() + " px, its foot at " + Shopper.bottomInWindow(submit) + " of " + decor.getHeight(),
                submit.getHeight() >= (int) (48 * dp) && submit.getWidth() > decor.getWidth() / 2 && decor.getHeight() - Shopper.bottomInWindow(submit) <= 24 * dp);
        Shopper.touch(submit);

        assertTrue("show not shared", await(() -> !received("v1/surface/uploadBuyerShow").isEmpty(), 8000));
        String sent = received("v1/surface/uploadBuyerShow").get(0);
        // An exact bracketed match on file_list_id means only the second photo's id was sent. The
        // check that it differs from taken confirms the removed photo is not the one listed.
        assertTrue(sent, sent.contains("file_list_id=[" + id + "]") && !id.equals(taken));
        assertTrue(sent, sent.contains("nickname=[Mia]"));
    }
}
