/*
 * Shows a scrollable list of images whose addresses arrive as one comma-separated string in the
 * "bean" intent extra. init splits that string into URLs and hands them to the adapter. Binding a
 * row asks Glide to load its URL, passed through ImgUtils.getUrl, into a custom target. That
 * target is stored as the image view's tag, so when a recycled row is bound again its old load can
 * be cleared first and a late image cannot land in the wrong row.
 */
package com.velverio.gangfriend.home_e.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ItemImageMyLayoutBinding;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.ImgUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageMyActivity extends BaseSwipeActivity {
    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Turns on pure-scroll mode before returning the layout, so this list only scrolls and offers
     * no refresh or load-more.
     */
    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setPureScrollModeOn();
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    public ImageAdapter createAdapter() {
        return new ImageAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        String bean = getIntent().getStringExtra("bean");
        List<String> urls = new ArrayList<>();
        // String.split drops trailing empty pieces, so "a,b," gives [a, b]; a string without a
        // comma becomes a one-element list.
        if (bean.contains(",")) {
            urls.addAll(Arrays.asList(bean.split(",")));
        } else
            urls.add(bean);
        mAdapter.setNewData(urls);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    protected class ImageAdapter extends BindingQuickAdapter<String, BindingViewHolder<ItemImageMyLayoutBinding>> {
        public ImageAdapter() {
            super(R.layout.item_image_my_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemImageMyLayoutBinding> holder, String item) {
            loadImage(holder, item);
        }

        protected void loadImage(final BindingViewHolder<ItemImageMyLayoutBinding> holder, String url) {
            // A SimpleTarget tag means this view was bound before, and its Glide request may still
            // be running.
            Object previous = holder.getBinding().image.getTag();
            if (previous instanceof SimpleTarget) {
                Glide.with(ImageMyActivity.this).clear((SimpleTarget) previous);
                // The error icon fills the view while the new image loads, so a reused row does
                // not keep showing the previous picture.
                holder.getBinding().image.setImageResource(R.drawable.icon_image_error);
            }
            SimpleTarget target = Glide.with(ImageMyActivity.this)
                    .load(ImgUtils.getUrl(url))
                    .into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                            showDrawable((Drawable) resource, transition);
                        }

                        public void showDrawable(@NonNull final Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // matchAll receives the drawable and the view before the drawable is
                            // set on it.
                            ImgUtils.matchAll(ImageMyActivity.this, resource, holder.getBinding().image, false);
                            holder.getBinding().image.setImageDrawable(resource);
                        }
                    });
            // Kept on the view so the next bind of this recycled row can clear this request.
            holder.getBinding().image.setTag(target);
        }
    }

}
