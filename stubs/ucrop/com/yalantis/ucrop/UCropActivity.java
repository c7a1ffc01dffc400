// Stand-in for uCrop's com.yalantis.ucrop.UCropActivity: no crop UI; writes the input image, centre-cropped to the aspect ratio and fitted to the max size, to the output Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs the whole crop inside onCreate with no screen and no user input: it decodes the input Uri,
 * cuts the centred region of the requested aspect ratio, scales that region to fit the max result
 * size, writes it to the output Uri and finishes with the result, while uCrop's activity instead
 * shows an editor where the user moves and zooms the crop frame.
 */
public class UCropActivity extends Activity {
    private static final int DEFAULT_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                // A missing Uri ends in an IllegalArgumentException in the error result in this
                // stub, where uCrop reports a NullPointerException.
                throw new IllegalArgumentException("Both input and output Uri must be specified");
            }
            Bitmap cropped = crop(decode(input, intent.getIntExtra(UCrop.Options.EXTRA_MAX_BITMAP_SIZE, 0)),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f), intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            String formatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
            Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
            int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_QUALITY);
            OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output);
            if (out == null) throw new IOException("Cannot write " + output);
            try {
                cropped.compress(format, quality, out);
            } finally {
                out.close();
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    /** Decodes the image, sampled down so neither side is far above maxBitmapSize (0 = no limit). */
    private Bitmap decode(Uri uri, int maxBitmapSize) throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A size of 0 decodes the image at full size in this stub, unlike uCrop, which works out a
        // limit from the device when none is set.
        if (maxBitmapSize > 0) {
            opts.inJustDecodeBounds = true;
            InputStream bounds = open(uri);
            if (bounds == null) throw new IOException("Cannot read " + uri);
            try {
                BitmapFactory.decodeStream(bounds, null, opts);
            } finally {
                bounds.close();
            }
            int sample = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / (sample * 2) >= maxBitmapSize) {
                sample *= 2;
            }
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
        }
        InputStream in = open(uri);
        if (in == null) throw new IOException("Cannot read " + uri);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts);
            if (bitmap == null) throw new IOException("Not an image: " + uri);
            return bitmap;
        } finally {
            in.close();
        }
    }

    private InputStream open(Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri);
    }

    private static Bitmap crop(Bitmap src, float ratioX, float ratioY, int maxX, int maxY) {
        int w = src.getWidth(), h = src.getHeight();
        int x = 0, y = 0;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if ((float) w / h > ratio) {
                int nw = Math.max(1, Math.round(h * ratio));
                x = (w - nw) / 2;
                w = nw;
            } else {
                int nh = Math.max(1, Math.round(w / ratio));
                y = (h - nh) / 2;
                h = nh;
            }
        }
        Bitmap result = Bitmap.createBitmap(src, x, y, w, h);
        if (maxX > 0 && maxY > 0 && (w > maxX || h > maxY)) {
            float scale = Math.min((float) maxX / w, (float) maxY / h);
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        }
        return result;
    }
}
