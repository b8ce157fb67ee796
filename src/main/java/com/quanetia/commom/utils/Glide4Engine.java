/*
 * Adapts Glide to Matisse's ImageEngine so the picker can show media from Uris. Thumbnails are
 * decoded as square, center-cropped bitmaps behind a placeholder, and full images are fitted
 * inside the requested bounds at high priority. Each call starts a new request bound to the given
 * Context and target ImageView.
 */
package com.quanetia.commom.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class Glide4Engine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Forcing a Bitmap request and overriding to resize by resize gives a square cell; with
        // resize 200, centerCrop scales a 400x300 image to about 267x200 and trims the sides to
        // 200x200.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(uri);
        requestBuilder.apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop()).into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // No decode type is forced, so Glide picks one from the Uri's content. fitCenter keeps the
        // whole image inside resizeX by resizeY, and HIGH priority moves it ahead of queued normal
        // requests.
        Glide.with(context).load(uri).apply(new RequestOptions()
            .override(resizeX, resizeY)
            .priority(Priority.HIGH)
            .fitCenter())
            .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // A Bitmap request on a GIF decodes a single still frame, so GIF thumbnails in the grid
        // don't animate.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(uri);
        requestBuilder.apply(new RequestOptions().override(resize, resize)
            .placeholder(placeholder)
            .centerCrop()).into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(context).asGif();
        requestBuilder.load(uri);
        requestBuilder.apply(new RequestOptions()
            .override(resizeX, resizeY)
            .priority(Priority.HIGH)
            .fitCenter())
            .into(imageView);
    }

    /**
     * Returns true because loadGifImage builds a GifDrawable-typed request rather than a Bitmap one.
     */
    public boolean supportAnimatedGif() {
        return true;
    }
}
