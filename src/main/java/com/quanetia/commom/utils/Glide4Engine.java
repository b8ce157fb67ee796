package com.quanetia.commom.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;

import h.b.a.b;
import h.b.a.g_2;
import h.b.a.m.l.h.c_2;
import h.b.a.q.e_2;
import h.r.a.k.a;

public class Glide4Engine implements a {

    /**
     * Thumbnails are square because resize sets both sides, so resize 120 requests a 120x120
     * image.
     */
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        g_2<Bitmap> requestBuilder = b.d(context).d();
        requestBuilder.a(uri);
        requestBuilder.a(new e_2().a(resize, resize).a(placeholder).b()).a(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Full images ask for HIGH priority, while the thumbnail loaders set no priority.
        b.d(context).a(uri).a(new e_2()
            .a(resizeX, resizeY)
            .a(Priority.HIGH)
            .d())
            .a(imageView);
    }

    /**
     * Uses the same Bitmap-typed request as loadThumbnail, so a GIF thumbnail shows one still
     * frame.
     */
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        g_2<Bitmap> requestBuilder = b.d(context).d();
        requestBuilder.a(uri);
        requestBuilder.a(new e_2().a(resize, resize)
            .a(placeholder)
            .b()).a(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        g_2<c_2> requestBuilder = b.d(context).f();
        requestBuilder.a(uri);
        requestBuilder.a(new e_2()
            .a(resizeX, resizeY)
            .a(Priority.HIGH)
            .d())
            .a(imageView);
    }

    /**
     * Returns true because loadGifImage builds a c_2-typed request rather than a Bitmap one.
     */
    public boolean supportAnimatedGif() {
        return true;
    }
}
