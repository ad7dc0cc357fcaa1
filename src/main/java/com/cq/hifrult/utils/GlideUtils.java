/*
 * Loads image URLs into image views through Glide, plainly or cropped to a circle.
 */
package com.cq.hifrult.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    public static void load(Context context, ImageView view, String url) {
        // Glide ties the load to the given context's lifecycle.
        Glide.with(context).load(url).into(view);
    }

    /** Loads the image cropped to a circle. */
    public static void loadCricle(Context context, ImageView view, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }
}
