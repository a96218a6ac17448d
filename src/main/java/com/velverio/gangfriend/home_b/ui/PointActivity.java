/*
 * Lists the user's messages in a pull-to-refresh list, paging through the presenter with the
 * inherited page counter. Each row opens the related detail page or the other user's photo wall.
 * Rows show a video thumbnail that is built on a background thread and kept in the shared bitmap
 * cache. Both the back key and the toolbar back button go through the presenter instead of closing
 * directly.
 */
package com.velverio.gangfriend.home_b.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.PointBean;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPointLayoutBinding;
import com.velverio.gangfriend.home_b.presenter.PointPresenter;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.BlCache;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class PointActivity extends BaseSwipeActivity {

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    final PointPresenter presenter = new PointPresenter(this, null);

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityCommonLayoutBinding) dataBind).recycler.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    public PointAdapter createAdapter() {
        return new PointAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("消息");
        // The first page is loaded at start through the same path as a pull-to-refresh.
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    public void onRefresh() {
        // Refresh resets to page 1 and load-more increments first, so the page value is already
        // updated when initData runs: 1, then 2, then 3.
        page = 1;
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        presenter.initData();
    }

    protected class PointAdapter extends BindingQuickAdapter<PointBean, BindingViewHolder<ItemPointLayoutBinding>> {

        /**
         * Records by object identity which beans already had createTime rewritten. The rewrite
         * replaces the field in place, and a second pass would format already formatted text.
         * Identity keeps equal but separate beans apart.
         */
        private final Set<PointBean> formattedItems = Collections.newSetFromMap(new IdentityHashMap<>());

        public PointAdapter() {
            super(R.layout.item_point_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemPointLayoutBinding> helper, PointBean item) {
            bindPoint(helper, item);
        }

        protected void bindPoint(BindingViewHolder<ItemPointLayoutBinding> holder, PointBean item) {
            // add returns true only the first time an object is seen, so scrolling back to a row
            // does not reformat its time.
            if (formattedItems.add(item)) {
                item.setCreateTime(TimeUtils.timeSplitYear(item.getCreateTime()));
            }
            holder.getBinding().setData(item);
            if (item.getWish() != null && item.getWish().getPhoto() != null) {
                // The cache key is always Apis.IMAGE_URL plus the photo value, even when the photo
                // is already an absolute http address.
                if (BlCache.newInstance().getBitmapFromMemCache(Apis.IMAGE_URL + item.getWish().getPhoto()) == null) {
                    // 异步下载图片
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A new thread is started for each bind that misses the cache, so
                            // binding the same row again before it finishes starts another one.
                            Bitmap bitmap = CommonUtils.createVideoThumbnail(item.getWish().getPhoto() != null && item.getWish().getPhoto().startsWith("http") ? item.getWish().getPhoto() : Apis.IMAGE_URL + item.getWish().getPhoto(), 3);
                            BlCache.newInstance().addBitmap(Apis.IMAGE_URL + item.getWish().getPhoto(), bitmap);
                            // The bitmap is applied on the main thread, and only if the holder
                            // still shows this item, because the holder may have been recycled for
                            // another row meanwhile.
                            holder.itemView.post(() -> {
                                if (holder.getBinding().getData() == item) {
                                    holder.getBinding().setBitmap(bitmap);
                                }
                            });
                        }
                    }).start();
                } else {
                    holder.getBinding().setBitmap(BlCache.newInstance().getBitmapFromMemCache(Apis.IMAGE_URL + item.getWish().getPhoto()));
                }
            }
            holder.getBinding().layoutRoot.setOnClickListener(click -> toNewActivity(GangFriendDetailActivity.class, item.getWishId()));
            holder.getBinding().avatarImage.setOnClickListener(click -> toNewActivity(PhotoWallActivity.class, item.getOtherUser().getId()));
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The back key is routed to the presenter rather than finishing here.
        presenter.publishWishMsg();
    }

    @Override
    protected void onBackClick(View v) {
        presenter.publishWishMsg();
    }
}
