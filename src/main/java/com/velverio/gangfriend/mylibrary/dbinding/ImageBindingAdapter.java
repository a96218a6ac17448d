package com.velverio.gangfriend.mylibrary.dbinding;

import android.databinding.d;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.request.g;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.mylibrary.utils.GlideRoundTransform;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import io.rong.imkit.widget.AsyncImageView;

public class ImageBindingAdapter {

    /**
     * A url without an "http" prefix, or null, gets Apis.IMAGE_URL in front. For example "a/1.png"
     * becomes Apis.IMAGE_URL + "a/1.png". A null url becomes Apis.IMAGE_URL + "null".
     */
    @d(a = {"binding:url", "binding:error"})
    public static void bindingImg(ImageView imageView, String imageUrl, Drawable errorDrawable) {
        g requestOptions = new g()
                .e(errorDrawable);

        String url = imageUrl == null||!imageUrl.startsWith("http") ? Apis.IMAGE_URL + imageUrl : imageUrl;
        d_2.c(imageView.getContext()).b(url)
                .a(requestOptions).a(imageView);
    }

    /**
     * Same url rule as above. When isCircle is true, a GlideRoundTransform built from 4dp
     * converted to pixels is added.
     */
    @d(a = {"binding:url", "binding:error", "binding:isCircle"})
    public static void bindingImg(ImageView imageView, String imageUrl, Drawable errorDrawable, boolean isCircle) {
        g requestOptions = new g()
                .m()
                .e(errorDrawable);
        GlideRoundTransform transform = new GlideRoundTransform(imageView.getContext(), UIUtil.dpToPixel(4.0F));
        if (isCircle)
            requestOptions.b(transform);

        String url = imageUrl == null||!imageUrl.startsWith("http") ? Apis.IMAGE_URL + imageUrl : imageUrl;
        d_2.c(imageView.getContext()).b(url)
                .a(requestOptions).a(imageView);
    }

    /**
     * Same as the String overload, but loads the given Bitmap directly with no url prefixing.
     */
    @d(a = {"binding:url", "binding:error", "binding:isCircle"})
    public static void bindingImg(ImageView imageView, Bitmap bitmap, Drawable errorDrawable, boolean isCircle) {
        g requestOptions = new g()
                .m()
                .e(errorDrawable);
        GlideRoundTransform transform = new GlideRoundTransform(imageView.getContext(), UIUtil.dpToPixel(4.0F));
        if (isCircle)
            requestOptions.b(transform);

        d_2.c(imageView.getContext()).b(bitmap)
                .a(requestOptions).a(imageView);
    }

    /**
     * Same url and isCircle rules, for the AsyncImageView type.
     */
    @d(a = {"binding:url", "binding:error", "binding:isCircle"})
    public static void bindingImg(AsyncImageView imageView, String imageUrl, Drawable errorDrawable, boolean isCircle) {
        g requestOptions = new g()
                .m()
                .e(errorDrawable);
        GlideRoundTransform transform = new GlideRoundTransform(imageView.getContext(), UIUtil.dpToPixel(4.0F));
        if (isCircle)
            requestOptions.b(transform);

        String url = imageUrl == null||!imageUrl.startsWith("http") ? Apis.IMAGE_URL + imageUrl : imageUrl;
        d_2.c(imageView.getContext()).b(url)
                .a(requestOptions).a(imageView);
    }
}
