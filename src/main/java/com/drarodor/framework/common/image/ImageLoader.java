/*
 * Static wrappers around Glide, through GlideHelper, for showing images in ImageViews and fetching
 * bitmaps. The plain loadImage overloads bypass both disk and memory caches, so each call reloads
 * the source. The placeholder, callback and resized variants cache everything and show a
 * placeholder while loading and on failure. Each view method catches exceptions from building the
 * request and only prints the stack trace, leaving the view unchanged. loadBitmap is the one
 * blocking call and returns null on failure.
 */
package com.drarodor.framework.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.drarodor.framework.common.tools.common.GlideHelper;

import java.util.concurrent.ExecutionException;

/**
 * 图片加载工具类
 */
public class ImageLoader {

    /**
     * Nothing is cached, so a file changed under the same path shows its new content on the next
     * call.
     */
    public static void loadImage(Context context, String path, ImageView imageView) {
        try {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            GlideHelper.with(context)
                    .load(path)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            // Failures while starting the load are printed and swallowed; failures during the load
            // itself are handled inside Glide, not here.
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Same uncached load as the path version, for a content or file Uri.
     */
    public static void loadImage(Context context, Uri uri, ImageView imageView) {
        try {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            GlideHelper.with(context)
                    .load(uri)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Same uncached load for a drawable resource id.
     */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        try {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            GlideHelper.with(context)
                    .load(resId)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * placeHolderId is shown while loading and also on error; results are kept in memory and on
     * disk, both as source data and as the decoded resource.
     */
    public static void loadImageWithPlaceholder(Context context, String path, ImageView imageView, int placeHolderId) {
        try {
            RequestOptions options = new RequestOptions().placeholder(placeHolderId)
                    .error(placeHolderId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            GlideHelper.with(context)
                    .load(path)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }


    /**
     * Notified when a loadImageWithCallback request finishes, with no details of the image or the
     * error.
     */
    public interface LoadCallback {
        void onReady();

        void onError();
    }


    /**
     * callback must not be null, since both listener methods call it directly.
     */
    public static void loadImageWithCallback(Context context, String path, ImageView imageView, final LoadCallback callback, int placeHolderId) {
        try {
            RequestOptions options = new RequestOptions().placeholder(placeHolderId)
                    .error(placeHolderId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            GlideHelper.with(context)
                    .load(path)
                    .apply(options)
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            callback.onError();
                            // Returning false lets Glide still show the error drawable, which here
                            // is the placeholder.
                            return false;
                        }

                        public boolean handleResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            callback.onReady();
                            // The callback runs before Glide sets the image; returning false lets
                            // Glide then set it in the view as usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            // A load through load(path) without asBitmap yields a Drawable, so
                            // this cast matches the resources this listener receives.
                            return handleResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }


    /**
     * override makes Glide decode to width by height pixels, e.g. 200 by 200 for a thumbnail,
     * instead of the view size, and the size is part of the cache key.
     */
    public static void loadImageResized(Context context, String path, int width, int height, ImageView imageView, int placeholder) {
        try {
            RequestOptions options = new RequestOptions().placeholder(placeholder)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(width, height)
                    .skipMemoryCache(false);
            GlideHelper.with(context)
                    .load(path)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }


    /**
     * Blocks on get until Glide finishes, so call it from a background thread.
     */
    public static Bitmap loadBitmap(Context context, String path, int width, int height) {
        try {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(width, height)
                    .fitCenter()
                    .skipMemoryCache(false);
            return GlideHelper.with(context)
                    .asBitmap()
                    .load(path)
                    .apply(options)
                    .submit(width, height)
                    .get();
        } catch (InterruptedException e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        } catch (ExecutionException e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
        // Reached only after an interruption or a failed load; other runtime exceptions are not
        // caught and propagate to the caller.
        return null;
    }


    /**
     * Drops Glide's in-memory cache only; disk cache entries remain. Glide expects this call on
     * the main thread.
     */
    public static void clearMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }


}
