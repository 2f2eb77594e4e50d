// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/** Image loading handed on to Glide; loads for a finished screen are skipped. */
public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String url, ImageView imageView) {
        RequestManager glide = glide(context);
        if (glide != null) {
            glide.load(url).into(imageView);
        }
    }

    public void load(Context context, String url, ImageView imageView, int placeholder) {
        RequestManager glide = glide(context);
        if (glide != null) {
            glide.load(url).apply(new RequestOptions().placeholder(placeholder)).into(imageView);
        }
    }

    public void load(Context context, String url, ImageView imageView, int placeholder, int error) {
        RequestManager glide = glide(context);
        if (glide != null) {
            glide.load(url).apply(new RequestOptions().placeholder(placeholder).error(error)).into(imageView);
        }
    }

    public void loadImgId(Context context, int resId, ImageView imageView) {
        RequestManager glide = glide(context);
        if (glide != null) {
            glide.load(resId).into(imageView);
        }
    }

    public void loadCorner(Context context, String url, ImageView imageView, int radius) {
        RequestManager glide = glide(context);
        if (glide != null) {
            glide.load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(radius, 1)))).into(imageView);
        }
    }

    private static RequestManager glide(Context context) {
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return null;
        }
        return Glide.with(context);
    }
}
