package com.velverio.gangfriend.mylibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads banner pages with Glide. A page is an image name or address, a ClassifyBean (its picture)
 * or a Drawable; with round set, the corners are rounded by radius pixels.
 */
public class GlideImageLoader extends ImageLoader {

    private final boolean round;
    private final int radius;

    public GlideImageLoader() {
        this(false, 0);
    }

    public GlideImageLoader(boolean round, int radius) {
        this.round = round;
        this.radius = radius;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof ClassifyBean) {
            path = ((ClassifyBean) path).getPic();
        }
        if (path instanceof String) {
            path = ImgUtils.getUrl((String) path);
        }
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.pic_banner);
        if (round) {
            options = options.transform(new GlideRoundTransform(context, radius));
        }
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
