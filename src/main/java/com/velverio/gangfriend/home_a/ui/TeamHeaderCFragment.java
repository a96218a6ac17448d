/*
 * Shows the profile's photo wall as a three-column grid of square cells. Photos come from the host
 * TeamHeaderActivity in two ways: bindWall pushes them through setPhotos, or initData and
 * onSupportVisible pull them through getPhotos while the adapter is still empty. Tapping a cell
 * builds a preview list from every photo in the adapter and opens it at that cell.
 */
package com.velverio.gangfriend.home_a.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ItemPhotoLayoutBinding;
import com.velverio.gangfriend.databinding.RecyclerListBinding;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeListFragment;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;
import com.velverio.gangfriend.mylibrary.utils.image.MyGPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class TeamHeaderCFragment extends BaseSwipeListFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_list;
    }

    @Override
    public BaseQuickAdapter initAdapter() {

        return newAdapter();
    }


    public PhotoAdapter newAdapter() {
        return new PhotoAdapter();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecycler(((RecyclerListBinding) dataBind).recyclerView);
    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        // Three columns; bindPhoto divides the width by the same 3 to size each cell.
        return new GridLayoutManager(getContext(), 3);
    }

    /**
     * bindWall can call this before the adapter exists, so the null check skips the data then. A
     * later pull from getPhotos fills it. A null or empty list still shows the empty state.
     */
    public void setPhotos(ArrayList<String> data) {
        if (mAdapter != null)
            ((PhotoAdapter) mAdapter).setNewData(data);
        if (data == null || data.size() == 0)
            onEmptyState();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Requires the host to be a TeamHeaderActivity. Before bindWall has run, getPhotos returns
        // null and the empty state is shown.
        if (((PhotoAdapter) mAdapter).getData().size() == 0) {
            setPhotos(((TeamHeaderActivity) getActivity()).getPhotos());
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Same pull as onSupportVisible, so photos already split by the activity appear as soon as
        // the view is set up.
        if (((PhotoAdapter) mAdapter).getData().size() == 0)
            setPhotos(((TeamHeaderActivity) getActivity()).getPhotos());
    }

    protected class PhotoAdapter extends BindingQuickAdapter {

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindPhoto((BindingViewHolder) helper, (String) item);
        }

        public PhotoAdapter() {
            super(R.layout.item_photo_layout, null);
        }


        /**
         * Each cell gets square LinearLayout params one third of the screen width wide, after 10dp
         * is taken off.
         */
        protected void bindPhoto(final BindingViewHolder<ItemPhotoLayoutBinding> helper, String bean) {

            // Example: a 1080px-wide screen where 10dp is 30px gives (1080 - 30) / 3 = 350px; the
            // int cast drops any fraction.
            int widthPixels = (int) ((getActivity().getWindowManager()
                    .getDefaultDisplay().getWidth() - UIUtil.dpToPixel(10)) / 3f);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPixels, widthPixels);
            helper.getBinding().layoutRoot.setLayoutParams(params);

            helper.getBinding().setData(bean);

            helper.getBinding().layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The list is built at click time from the adapter's current data, so it holds
                    // every photo on the wall. The clicked holder's position then picks the
                    // starting image.
                    ArrayList<ThumbViewInfo> videoList = new ArrayList<>();

                    // 设置图片地址
                    List<String> data = getData();
                    for (int i = 0; i < data.size(); i++) {

                        String url = data.get(i);

                        videoList.add(new ThumbViewInfo(url));
                    }

                    MyGPreviewBuilder.from(TeamHeaderCFragment.this)
                            .setData(videoList)
                            .setCurrentIndex(helper.getPosition())
                            .start();

                }
            });
        }
    }
}
