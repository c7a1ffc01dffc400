/*
 * Static helpers that load remote URLs, local files and resources through Glide into image views,
 * view backgrounds, callbacks or blocking futures. Most of them first check that the context is
 * not finishing and that the target exists, pass the URL through UrlUtil.refactorUrl, and then
 * pick a placeholder, a scale mode and a round-corner or circle transform. Some bind straight to
 * the ImageView; others use a custom target that sets the drawable itself and sometimes resizes
 * the view's layout params. The future-based methods block until Glide finishes, so they belong on
 * a worker thread; one of them hands itself to the disk-IO dispatcher. No state is kept between
 * calls, and each call starts its own request tied to the given context.
 */
package com.prirevik.fd.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.ImageUtils;
import com.prirevik.common.util.L;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.extensions.ContextExtensionsKt;
import com.prirevik.fd.third.glide.GlideApp;
import com.prirevik.fd.third.glide.transformation.GlideCircleTransform;
import com.prirevik.fd.third.glide.transformation.GlideRoundTransform;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class PictureUtil {

    /**
     * Rounded-corner load with the px_12 dimension as radius and a caller placeholder;
     * DiskCacheStrategy.ALL keeps both the downloaded data and the transformed result on disk, so
     * repeat loads skip decoding and transforming.
     */
    public static void loadImage(Context context, String imgUrl, int defaultImg, ImageView imageView) {
        if (imgUrl != null && imageView != null && ContextExtensionsKt.isNotFinishing(context)) {
            GlideApp.with(context)
                    .load(UrlUtil.refactorUrl(imgUrl))
                    .placeholder(defaultImg)
                    .fitCenter()
                    .transform(new GlideRoundTransform((int)CommonUtil.getDimension(com.prirevik.fd.R.dimen.px_12)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * No transform is applied; DiskCacheStrategy.DATA caches only the original download, so the
     * image is decoded again each time it is shown.
     */
    public static void loadImageWithoutCircle(Context context, String url, int defaultImg, ImageView imageView) {
        if (url != null && imageView != null && ContextExtensionsKt.isNotFinishing(context)) {
            GlideApp.with(context)
                    .load(UrlUtil.refactorUrl(url))
                    .placeholder(defaultImg)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView);
        }

    }


    /**
     * Unlike most loaders here, a null URL is not rejected, so only the view and the context are
     * checked before the request is built.
     */
    public static void loadImageCenterCropCornerPlaceholder(Context context, ImageView iv, String url, int resId, int cornerDp) {
        if (iv == null || !ContextExtensionsKt.isNotFinishing(context)) {
            return;
        }

        // Negative radii are clamped so the transform never gets a value below zero; for example,
        // -4 becomes 0, which gives square corners.
        if (cornerDp < 0) {
            cornerDp = 0;
        }
        //add fade in animation
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(500)
                        .setCrossFadeEnabled(true).build();
        GlideApp.with(context)
                .load(UrlUtil.refactorUrl(url))
                .placeholder(resId)
                .centerCrop()
                .transform(new GlideRoundTransform(cornerDp))
                .transition(DrawableTransitionOptions.with(factory))
                .into(iv);

    }

    /**
     * Sets the result as the view's background instead of an image source, so it works on any View
     * and not just ImageView.
     */
    public static void loadBackgroundImmediate(Context context, String imgUrl, final View view) {
        if (imgUrl != null && view != null && ContextExtensionsKt.isNotFinishing(context)) {
            // IMMEDIATE priority moves this request ahead of others queued in Glide, and
            // dontAnimate removes the transition so the background appears at once.
            GlideApp.with(context)
                    .load(UrlUtil.refactorUrl(imgUrl))
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .dontAnimate()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                            view.setBackground(resource);
                        }
                    });
        }
    }

    /**
     * No placeholder; corners are rounded with the smaller px_6 dimension.
     */
    public static void loadImage(Context context, String imgUrl, ImageView imageView) {
        if (imgUrl != null && imageView != null && ContextExtensionsKt.isNotFinishing(context)) {
            GlideApp.with(context)
                    .load(UrlUtil.refactorUrl(imgUrl))
                    .fitCenter()
                    .transform(new GlideRoundTransform(CommonUtil.getDimension(com.prirevik.fd.R.dimen.px_6)))
                    .into(imageView);

        }
    }

    /**
     * Despite the method name, the transform is the same rounded-corner transform with the px_12
     * radius, not a circle. A null URL is not rejected here, only a missing view or a finishing
     * context, which is logged.
     */
    public static void loadCicleImageCenterCrop(Context context, String url, int resId, ImageView iv) {
        if (iv == null || !ContextExtensionsKt.isNotFinishing(context)) {
            L.v("loadCicleImageCenterCrop imageView == null return");
            return;
        }

        GlideApp.with(context)
                .load(UrlUtil.refactorUrl(url))
                .placeholder(resId)
                .centerCrop()
                .transform(new GlideRoundTransform(CommonUtil.getDimension(com.prirevik.fd.R.dimen.px_12)))
                .into(iv);

    }

    /**
     * 加载圆形头像，无闪一下问题，需要传入默认头像
     *
     * @param context
     * @param imgUrl
     * @param imageView
     */

    public static void loadCircleImage(Context context, String imgUrl,
                                       final int defaultImg, final ImageView imageView) {
        // The CustomViewTarget ties the request to the view, so a later load into the same view
        // replaces this one. The target sets drawables by hand, so failure is handled explicitly.
        if (imgUrl != null && imageView != null && ContextExtensionsKt.isNotFinishing(context)) {
            GlideApp.with(context)
                    .load(UrlUtil.refactorUrl(imgUrl))
                    .placeholder(defaultImg)
                    .fitCenter()
                    .transform(new GlideCircleTransform())
                    .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // On failure the default resource is set directly, so the view never
                            // stays empty or on a stale image.
                            imageView.setImageResource(defaultImg);
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }

                        // Left empty so the view keeps its current drawable when Glide clears the
                        // request, rather than blanking it.
                        @Override
                        protected void onResourceCleared(Drawable placeholder) {

                        }
                    });
        }

    }

    /**
     * Circle crop bound directly to the view, so Glide itself manages the placeholder, the result
     * and any clearing.
     */
    public static void loadNormalCircleImage(Context context, String imgUrl,
                                             int defaultImg, final ImageView imageView) {
        if (imgUrl != null && imageView != null && ContextExtensionsKt.isNotFinishing(context)) {
            GlideApp.with(context)
                    .load(UrlUtil.refactorUrl(imgUrl))
                    .placeholder(defaultImg)
                    .fitCenter()
                    .transform(new GlideCircleTransform())
                    .into(imageView);
        }
    }

    /**
     * 加载圆形头像，无闪一下问题，使用默认头像
     *
     * @param context
     * @param imgUrl
     * @param imageView
     */
    public static void loadCircleImageAndNoFlash(Context context, String imgUrl,
                                                 final ImageView imageView) {
        // Delegates with -1 in place of a placeholder resource id.
        loadCircleImageAndNoFlash(context, imgUrl, -1, imageView);
    }

    /**
     * 加载圆形头像，无闪一下问题，需要传入默认头像
     *
     * @param context
     * @param imgUrl
     * @param resId
     * @param imageView
     */
    public static void loadCircleImageAndNoFlash(Context context, String imgUrl,
                                                 int resId, final ImageView imageView) {
        if (imgUrl != null && imageView != null && ContextExtensionsKt.isNotFinishing(context)) {

            // A SimpleTarget's start and failure callbacks do nothing by default, so the view
            // keeps whatever it already showed until the circle image arrives. This avoids the
            // flash, but the placeholder is never actually displayed.
            GlideApp.with(context)
                    .load(UrlUtil.refactorUrl(imgUrl))
                    .placeholder(resId)
                    .fitCenter()
                    .transform(new GlideCircleTransform())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }
                    });
        }
    }

    /**
     * The URL is passed to Glide as given, without refactorUrl. The caller gets the drawable or
     * the failure drawable through the callback and decides what to do with it.
     */
    public static void loadImageByTargetCallback(Context context, String imgUrl,final OnLoadImageTargetCallback callback) {
        if (imgUrl != null && callback != null && ContextExtensionsKt.isNotFinishing(context)) {
            GlideApp.with(context)
                    .load(imgUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            callback.onResourceReady(resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            callback.onLoadFailed(errorDrawable);
                        }
                    });
        }
    }

    /**
     * Callback receiving the result of loadImageByTargetCallback: the loaded drawable on success,
     * or the error drawable (possibly null) on failure.
     */
    public interface OnLoadImageTargetCallback {
        void onResourceReady(Drawable drawable);
        void onLoadFailed(Drawable drawable);
    }

    public static void loadCircleImageFromFile(Context context, File file,
                                               final ImageView imageView) {
        // Uses isNullOrFinishing, so a null context also returns early here.
        if (imageView == null||ContextExtensionsKt.isNullOrFinishing(context)) {
            return;
        }

        // A missing file shows the default head portrait at once, but the load still goes ahead.
        // Because the target ignores failures, that default stays on screen.
        if(!file.exists()){
            imageView.setImageResource(com.prirevik.fd.R.drawable.default_headportrait);
        }
        GlideApp.with(context)
                .load(file)
                .fitCenter()
                .transform(new GlideCircleTransform())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    /**
     * Plain center-cropped load with a placeholder and no corner transform.
     */
    public static void loadImageDefault(Context context, String url, int resId, ImageView imageView) {
        if (url != null && imageView != null && ContextExtensionsKt.isNotFinishing(context)) {
            GlideApp.with(context)
                    .load(UrlUtil.refactorUrl(url))
                    .placeholder(resId)
                    .centerCrop()
                    .into(imageView);
        }
    }

    /**
     * load image with original size
     * @param context
     * @param url
     * @param resId
     * @param imageView
     */
    public static void loadImageWithOriginalSize(Context context, String url, int resId, final ImageView imageView) {
        // No null or lifecycle checks are made before the request. A SimpleTarget decodes at the
        // original size, and its default start callback does nothing, so the placeholder is not
        // shown in the view.
        GlideApp.with(context).load(UrlUtil.refactorUrl(url)).placeholder(resId).centerCrop().into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // The view's width and height are overwritten with the drawable's intrinsic size
                // before the drawable is set, so the view adopts the image's own dimensions.
                if (imageView.getLayoutParams() != null) {
                    imageView.getLayoutParams().width = resource.getIntrinsicWidth();
                    imageView.getLayoutParams().height = resource.getIntrinsicHeight();
                }
                imageView.setImageDrawable(resource);
            }
        });
    }

    /**
     * load image with base width
     * @param context
     * @param url
     * @param resId
     * @param imageView
     * @param baseWidth
     */
    public static void loadImageBaseOnWidth(Context context, String url, int resId, final ImageView imageView, final int baseWidth) {
        GlideApp.with(context).load(UrlUtil.refactorUrl(url)).placeholder(resId).centerCrop().into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (imageView.getLayoutParams() != null) {
                    // Only the height changes: it is scaled from the given width by the image's
                    // aspect ratio, with integer division truncating. For example, baseWidth 300
                    // and a 600x400 image give 300*400/600 = 200.
                    imageView.getLayoutParams().height = baseWidth * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                }
                imageView.setImageDrawable(resource);
            }
        });
    }

    /**
     * Loads a banner image into the view with the default placeholder; once loaded the view is
     * given the requested width and the height that keeps the image's aspect ratio.
     */
    public static void loadImageWithHolder(final ImageView imageView, String url, final int width) {
        // An empty or null URL returns early, so no request is made and the view keeps its current
        // content.
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Context context = imageView.getContext();
        if (!ContextExtensionsKt.isNotFinishing(context)) {
            return;
        }
        GlideApp.with(context).load(UrlUtil.refactorUrl(url)).placeholder(com.prirevik.fd.R.drawable.bestselling_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Drawable>() {
            // Overridden because SimpleTarget ignores the load start by default; without this the
            // bestselling_default placeholder would never appear in the view.
            @Override
            public void onLoadStarted(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // The guards skip resizing when there are no params, no requested width or a zero
                // intrinsic width, which also prevents division by zero. For example, width 720
                // and a 1080x540 image give a height of 720*540/1080 = 360.
                if (params != null && width > 0 && resource.getIntrinsicWidth() > 0) {
                    params.width = width;
                    params.height = width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                    // Calling setLayoutParams is what triggers a new layout with the changed size;
                    // otherwise the changed fields would wait for the next layout pass.
                    imageView.setLayoutParams(params);
                }
                imageView.setImageDrawable(resource);
            }
        });
    }

    /**
     * 有比例，不拉伸，fit center
     *
     * @param context
     * @param url
     * @param resId
     * @param iv
     */
    public static void loadImageFitCenter(Context context, String url, int resId, ImageView iv) {

        // Fit-center keeps the whole image visible and keeps its aspect ratio, with a placeholder,
        // and caches both data and result on disk.
        if (url == null || iv == null || !ContextExtensionsKt.isNotFinishing(context)) {
            return;
        }
        GlideApp.with(context)
                .load(UrlUtil.refactorUrl(url))
                .fitCenter()
                .placeholder(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * 无默认图，无动画
     *
     * @param context
     * @param url
     * @param iv
     */
    public static void loadImageNoDefault(Context context, String url, ImageView iv) {
        // Center crop with no placeholder and no transition, so the view keeps its old content
        // until the new image appears.
        if (url == null || iv == null || !ContextExtensionsKt.isNotFinishing(context)) {
            return;
        }
        GlideApp.with(context)
                .load(UrlUtil.refactorUrl(url))
                .centerCrop()
                .dontAnimate()
                .into(iv);
    }

    public static void loadRtlImageNoCircle(Context context, String imgUrl,
                                            final ImageView imageView) {
        if (imgUrl != null && imageView != null && ContextExtensionsKt.isNotFinishing(context)) {

            // Loads with no transform and mirrors the result for right-to-left layouts. Failures
            // and clears are ignored, so the view keeps its previous drawable.
            GlideApp.with(context)
                    .load(UrlUtil.refactorUrl(imgUrl))
                    .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {

                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // In RTL only bitmap drawables are flipped and set; any other drawable
                            // type is not set at all. Left-to-right layouts get the drawable
                            // unchanged.
                            if (CommonUtil.isRtl(context)) {
                                if (resource instanceof BitmapDrawable) {
                                    imageView.setImageBitmap(convertBmp(((BitmapDrawable) resource).getBitmap()));
                                }
                            } else {
                                imageView.setImageDrawable(resource);
                            }
                        }

                        @Override
                        protected void onResourceCleared(Drawable placeholder) {

                        }
                    });
        }

    }

    /**
     * Decodes a drawable resource and returns a horizontally mirrored copy.
     */
    public static Bitmap convertBmp(Context context, int resId) {
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), resId);
        Bitmap convertBmp;
        if (bmp != null) {
            int w = bmp.getWidth();
            int h = bmp.getHeight();
            // A scale of (-1, 1) mirrors around the vertical axis. createBitmap applies the matrix
            // to the full w x h area with filtering enabled and returns a new bitmap of the same
            // size.
            Matrix matrix = new Matrix();
            matrix.postScale(-1f, 1f); //镜像水平翻转
            convertBmp = android.graphics.Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
        } else {
            // When decoding fails, an empty BitmapDrawable is created; it has no bitmap, so the
            // method returns null.
            BitmapDrawable bitmapDrawable = new BitmapDrawable();
            convertBmp = bitmapDrawable.getBitmap();
        }
        return convertBmp;
    }

    /**
     * Same mirroring as the resource version, applied to a bitmap the caller already has; a null
     * input leads to a null result through the same empty-drawable branch.
     */
    public static Bitmap convertBmp(Bitmap bitmap) {
        Bitmap convertBmp;
        if (bitmap != null) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(-1f, 1f); //镜像水平翻转
            convertBmp = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        } else {
            BitmapDrawable bitmapDrawable = new BitmapDrawable();
            convertBmp = bitmapDrawable.getBitmap();
        }
        return convertBmp;
    }

    /**
     * Shows a locally stored avatar at once, then refreshes it from the network when a URL is
     * given.
     */
    public static void displayAvatar(Context context, String url, final ImageView imageView) {
        if (context == null || !ContextExtensionsKt.isNotFinishing(context)) return;

        Drawable drawable = null;
        // If the native avatar file exists, its decoded bitmap is shown directly without the
        // circle transform and is also kept as a drawable for Glide's placeholder and error.
        // Otherwise the default head icon is shown and that drawable stays null.
        File imgFile = KPhotoUtils.INSTANCE.getUserNativeAvatarFile();
        if (imgFile.exists()) {
            Bitmap bt = BitmapFactory.decodeFile(imgFile.getPath());
            drawable = new BitmapDrawable(context.getResources(), bt);
            imageView.setImageBitmap(bt);
        } else {
            imageView.setImageResource(com.prirevik.fd.R.drawable.icon_account_default_head);
        }
        // A null or empty URL stops here, leaving the local or default image in place.
        if (url != null && !url.isEmpty()) {
            GlideApp.with(context)
                    .load(UrlUtil.refactorUrl(url))
                    .placeholder(drawable)
                    .error(drawable)
                    .transform(new GlideCircleTransform())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // After showing the circle-cropped result, the drawable is turned into
                            // a bitmap and passed to KPhotoUtils.saveBitmap2File.
                            imageView.setImageDrawable(resource);
                            KPhotoUtils.INSTANCE.saveBitmap2File(context, ImageUtils.drawable2Bitmap(resource));
                        }
                    });

        }

    }

    /**
     * load imageview with no round corner
     * @param context
     * @param imgUrl
     * @param imageView
     */
    public static void loadImageNoRoundCorner(Context context, String imgUrl, ImageView imageView) {
        // Returns early for an empty URL; otherwise a plain load bound to the view with no
        // placeholder or transform.
        if (context == null || !ContextExtensionsKt.isNotFinishing(context) || TextUtils.isEmpty(imgUrl)) return;

        GlideApp.with(context).load(UrlUtil.refactorUrl(imgUrl)).into(imageView);

    }

    /**
     * Prefetches an advertisement image into Glide's disk cache and copies it into the app cache
     * directory.
     */
    public static void downloadAdvertiseResource(Context context, String advertiseUrl, int measuredWidth, int measuredHeight) {
        if (context == null || !ContextExtensionsKt.isNotFinishing(context) || TextUtils.isEmpty(advertiseUrl)) return;
        // The work runs on the disk-IO dispatcher because future.get below blocks until the
        // download and decode finish.
        DispatcherManager.get().executeOnDiskIO(() -> {
            File resourceFile = null;
            // The raw URL is used here, not refactorUrl. RESOURCE caches the transformed output at
            // the measured size, and skipping the memory cache keeps the prefetched file out of
            // RAM.
            FutureTarget<File> future = GlideApp.with(context)
                    .asFile()
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .priority(Priority.HIGH).skipMemoryCache(true))
                    .load(advertiseUrl)
                    .downloadOnly(measuredWidth, measuredHeight);
            try {
                resourceFile = future.get();
                if (resourceFile != null) {
                    if (!resourceFile.exists()) return;
                    // The copy is named after the last path segment; for example, "a/b/c.png"
                    // becomes "c.png" in the cache dir. A URL with no slash is not copied at all.
                    if (advertiseUrl.contains("/")) {
                        String assertsFileName = advertiseUrl.substring(advertiseUrl.lastIndexOf("/") + 1);
                        com.prirevik.common.util.FileUtils.copyFile(resourceFile, new File(Utils.getApp().getCacheDir(), assertsFileName));
                    }
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Blocking load that returns a bitmap decoded at exactly width x height. It returns null when
     * the guards fail or the load throws.
     */
    public static Bitmap getBitmapWithWidHeight(Context context, String imageUrl, int width, int height) {
        if (context == null || !ContextExtensionsKt.isNotFinishing(context) || TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        try {
            FutureTarget<Bitmap> futureTarget =
                    GlideApp.with(context)
                            .asBitmap()
                            .load(UrlUtil.refactorUrl(imageUrl))
                            .override(width, height)
                            .submit();
            // get() waits for the load to finish, so the caller's thread is held until Glide
            // delivers the bitmap or fails.
            return futureTarget.get();
        } catch (ExecutionException|InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads a GIF from a resource id with ARGB_8888 decoding, which keeps alpha and full color
     * depth. There is no placeholder and no check on the view.
     */
    public static void loadHighLocalGifImage(Context context, int resId, ImageView iv) {
        if (context == null || !ContextExtensionsKt.isNotFinishing(context)) return;

        GlideApp.with(context).asGif().load(resId).format(DecodeFormat.PREFER_ARGB_8888).into(iv);
    }

    /**
     * The listener sees success and failure before the view target does. Any exception thrown
     * while building or starting the request is printed, not rethrown.
     */
    public static void loadImageWithListener(Context context, String iconUrl, int resId, ImageView iv, RequestListener listener) {
        if (context == null || !ContextExtensionsKt.isNotFinishing(context) || TextUtils.isEmpty(iconUrl)) return;
        try {
            GlideApp.with(context).load(UrlUtil.refactorUrl(iconUrl)).placeholder(resId).listener(listener).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * override makes Glide decode at the given size instead of the view's measured size, and then
     * center-crops to it.
     */
    public static void loadImageCenterCropWithSize(Context context, String url, int resId, int requestWidth, int requestHeight, ImageView iv) {
        if (context == null || !ContextExtensionsKt.isNotFinishing(context) || TextUtils.isEmpty(url)) return;
        GlideApp.with(context).load(UrlUtil.refactorUrl(url)).centerCrop().placeholder(resId).override(requestWidth, requestHeight).into(iv);
    }


    /**
     * The file is loaded as given, without refactorUrl or any transform. Only the context and the
     * file are checked.
     */
    public static void simpleLoadImageByFile(Context context, File imgFile, ImageView imageView) {
        if (context == null || !ContextExtensionsKt.isNotFinishing(context) || imgFile == null) return;
        GlideApp.with(context).load(imgFile).into(imageView);
    }

    /**
     * The corner value is passed straight to GlideRoundTransform; unlike
     * loadImageCenterCropCornerPlaceholder, negative values are not clamped here.
     */
    public static void loadRoundCornerImg(Context context, String url, int placeHolderResId, int cornerDp, ImageView into) {
        if (context == null || !ContextExtensionsKt.isNotFinishing(context) || TextUtils.isEmpty(url)) return;
        GlideApp.with(context).load(UrlUtil.refactorUrl(url)).placeholder(placeHolderResId).transform(new GlideRoundTransform(cornerDp)).into(into);
    }

    /**
     * asBitmap decodes even animated sources as a single still frame, and ARGB_8888 keeps full
     * color and alpha.
     */
    public static void loadHighBitmapImage(Context context, String url, int placeHolderResId, ImageView into) {
        if (context == null || !ContextExtensionsKt.isNotFinishing(context) || TextUtils.isEmpty(url)) return;
        GlideApp.with(context).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).load(UrlUtil.refactorUrl(url))
                .placeholder(placeHolderResId).into(into);
    }
}
