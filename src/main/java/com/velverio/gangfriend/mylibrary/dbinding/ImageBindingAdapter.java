/*
 * Data binding adapters that load images into views with Glide. The value comes from binding:url
 * and can be a URL or a Bitmap, the error drawable comes from binding:error, and binding:isCircle
 * is an optional flag. Data binding picks the overload from the attributes set on the view and the
 * static types of the view and the bound value. URL strings that do not start with http get the
 * Apis.IMAGE_URL prefix before loading.
 */
package com.velverio.gangfriend.mylibrary.dbinding;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.mylibrary.utils.GlideRoundTransform;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import io.rong.imkit.widget.AsyncImageView;

public class ImageBindingAdapter {

    @BindingAdapter(value = {"binding:url", "binding:error"})
    public static void bindingImg(ImageView imageView, String imageUrl, Drawable errorDrawable) {
        RequestOptions requestOptions = new RequestOptions()
                .error(errorDrawable);

        // Example: "avatar/1.png" is loaded as Apis.IMAGE_URL + "avatar/1.png", while a value
        // starting with http is loaded as given. A null URL also takes the prefix, because Java
        // string concatenation appends the text null.
        String url = imageUrl == null||!imageUrl.startsWith("http") ? Apis.IMAGE_URL + imageUrl : imageUrl;
        Glide.with(imageView.getContext()).load(url)
                .apply(requestOptions).into(imageView);
    }

    /**
     * Unlike the two-attribute overload, this one adds centerCrop. When isCircle is true it also
     * applies a GlideRoundTransform built with 4dp, converted to pixels by UIUtil.dpToPixel.
     */
    @BindingAdapter(value = {"binding:url", "binding:error", "binding:isCircle"})
    public static void bindingImg(ImageView imageView, String imageUrl, Drawable errorDrawable, boolean isCircle) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(errorDrawable);
        GlideRoundTransform transform = new GlideRoundTransform(imageView.getContext(), UIUtil.dpToPixel(4.0F));
        if (isCircle)
            requestOptions.transform(transform);

        String url = imageUrl == null||!imageUrl.startsWith("http") ? Apis.IMAGE_URL + imageUrl : imageUrl;
        Glide.with(imageView.getContext()).load(url)
                .apply(requestOptions).into(imageView);
    }

    /**
     * Same options as the URL overload, but it loads an in-memory Bitmap, so no prefix is added.
     */
    @BindingAdapter(value = {"binding:url", "binding:error", "binding:isCircle"})
    public static void bindingImg(ImageView imageView, Bitmap bitmap, Drawable errorDrawable, boolean isCircle) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(errorDrawable);
        GlideRoundTransform transform = new GlideRoundTransform(imageView.getContext(), UIUtil.dpToPixel(4.0F));
        if (isCircle)
            requestOptions.transform(transform);

        Glide.with(imageView.getContext()).load(bitmap)
                .apply(requestOptions).into(imageView);
    }

    /**
     * Matches views typed as AsyncImageView, so the same attributes work on that widget. Loading
     * is the same as in the ImageView URL overload.
     */
    @BindingAdapter(value = {"binding:url", "binding:error", "binding:isCircle"})
    public static void bindingImg(AsyncImageView imageView, String imageUrl, Drawable errorDrawable, boolean isCircle) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(errorDrawable);
        GlideRoundTransform transform = new GlideRoundTransform(imageView.getContext(), UIUtil.dpToPixel(4.0F));
        if (isCircle)
            requestOptions.transform(transform);

        String url = imageUrl == null||!imageUrl.startsWith("http") ? Apis.IMAGE_URL + imageUrl : imageUrl;
        Glide.with(imageView.getContext()).load(url)
                .apply(requestOptions).into(imageView);
    }
}
