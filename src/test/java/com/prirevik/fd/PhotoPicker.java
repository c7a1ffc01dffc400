package com.prirevik.fd;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.databinding.ItemCommentListImagesBinding;
import com.prirevik.stubserver.ApiServer;
import com.yalantis.ucrop.UCropActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A photo picked as a user picks it on a device: the add-photo tap opens the app's "Take a photo /
 * Choose from album" popup (camera and storage allowed), "Choose from album" opens the system's
 * document picker, which answers with the photo, and the crop screen (uCrop) hands the cropped
 * photo back to the screen.
 */
public final class PhotoPicker {

    /** The system's document picker, as a device has it. */
    private static final ComponentName DOCUMENTS =
            new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");

    private PhotoPicker() {
    }

    /** A JPEG photo in the app's cache folder, as a gallery holds one. */
    public static File photo(Activity activity, String name) {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(200, 90, 60));
        g.fillRect(0, 0, 320, 240);
        g.dispose();
        File file = new File(activity.getCacheDir(), name);
        try {
            ImageIO.write(image, "jpg", file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Taps addButton, takes "Choose from album" and picks photo; the screen gets the cropped photo. */
    public static void pick(Activity activity, View addButton, File photo) throws Exception {
        pick(activity, addButton::performClick, photo);
    }

    /** As pick, with a finger's touch on the middle of addButton. */
    public static void touchAndPick(Activity activity, View addButton, File photo) throws Exception {
        pick(activity, () -> com.prirevik.fd.module.checkout.v2.Shopper.touch(addButton), photo);
    }

    private static void pick(Activity activity, Runnable tapAdd, File photo) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        pm.addActivityIfNotPresent(DOCUMENTS);
        IntentFilter filter = new IntentFilter(Intent.ACTION_OPEN_DOCUMENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addDataType("image/*");
        pm.addIntentFilterForActivity(DOCUMENTS, filter);

        tapAdd.run();
        idle();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotNull("no photo choice shown", popup);
        View album = find(popup.getContentView(), activity.getString(R.string.app_choose_picture_album));
        assertNotNull("no album choice in the popup", album);
        album.performClick();
        idle();

        ShadowActivity screen = shadowOf(activity);
        ShadowActivity.IntentForResult picker = next(screen, Intent.ACTION_OPEN_DOCUMENT);
        screen.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();

        ShadowActivity.IntentForResult crop = next(screen, null);
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        screen.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
    }

    /** True when the first photo of a strip of item_comment_list_images shows no upload state any more. */
    public static boolean uploaded(RecyclerView strip) {
        ItemCommentListImagesBinding item = strip.getChildCount() == 0 ? null : DataBindingUtil.getBinding(strip.getChildAt(0));
        return item != null && item.groupImageStatus.getVisibility() == View.GONE;
    }

    /** The id under which the server keeps the photo last sent to it (POST appTicket.php). */
    public static String lastUpload(ApiServer server) {
        String last = null;
        for (String id : server.state.uploads.keySet()) {
            if (last == null || Integer.parseInt(id) > Integer.parseInt(last)) last = id;
        }
        assertNotNull("no photo reached the server", last);
        assertTrue("the kept photo is empty", server.state.uploads.get(last).bytes.length > 0);
        return last;
    }

    /** The next activity the screen started for a result: of that action, or the crop screen. */
    private static ShadowActivity.IntentForResult next(ShadowActivity screen, String action) {
        for (ShadowActivity.IntentForResult started; (started = screen.getNextStartedActivityForResult()) != null; ) {
            Intent i = started.intent;
            if (action != null ? action.equals(i.getAction())
                    : i.getComponent() != null && UCropActivity.class.getName().equals(i.getComponent().getClassName())) {
                return started;
            }
        }
        throw new AssertionError(action != null ? "the album was not opened" : "the crop screen was not opened");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
