/*
 * Shows a user's photo wall as a three-column grid under a header with profile info. The "type"
 * extra picks the owner, defaulting to the signed-in user, and the loading flag is set only for
 * one's own wall, where it allows deletion. bindUser turns a UserBean into header text and the
 * adapter list. Photos from the camera go through ImgUtils.loadImage to uploadHandler, which
 * appends the URL and sends the joined list via presenter.updatePhotoWall. The right toolbar
 * button toggles edit mode: tapping a photo then stops opening the preview, and tapping its
 * overlay removes it, as long as one photo remains.
 */
package com.velverio.gangfriend.home_e.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.databinding.ActivityPhotoWallLayoutBinding;
import com.velverio.gangfriend.databinding.HeadPhotoWallLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPhotoLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.PhotoWallPresenter;
import com.velverio.gangfriend.home_e.viewmodel.PhotoManageVM;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.ImgUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;
import com.velverio.gangfriend.mylibrary.utils.image.MyGPreviewBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoWallActivity extends BaseSwipeActivity {

    /* 界面数据*/
    final PhotoManageVM viewModel = new PhotoManageVM();
    final PhotoWallPresenter presenter = new PhotoWallPresenter(this, viewModel);
    HeadPhotoWallLayoutBinding headBinding;
    public int ownerId;

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityPhotoWallLayoutBinding) dataBind).twinklingRefreshLayout.setPureScrollModeOn();
        return ((ActivityPhotoWallLayoutBinding) dataBind).twinklingRefreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityPhotoWallLayoutBinding) dataBind).recyclerView;
    }

    public PhotoWallAdapter createAdapter() {
        return new PhotoWallAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no extra the default is the signed-in user's id, so the own wall is shown.
        ownerId = getIntent().getIntExtra("type", SharedPreferencesUtil.queryUserID(this));

        // isLoading is set only for one's own wall; the overlay click handler checks it before
        // deleting.
        if (ownerId == SharedPreferencesUtil.queryUserID(this)) viewModel.setLoading(true);

        initToolBar();
        setTitleBackground(R.color.colorNull);

        // The header is inflated without a parent and added to the adapter. As a header it takes
        // adapter position 0, so every photo's holder position is one more than its data index.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_photo_wall_layout, null);
        headBinding = DataBindingUtil.bind(headView);

        headBinding.setModel(viewModel);
        headBinding.setP(presenter);

        ((PhotoWallAdapter) mAdapter).addHeaderView(headView);

        onRefresh();

        presenter.checkFriendship();
    }

    @Override
    public void onRefresh() {
        presenter.initData();
    }

    @Override
    public void rightOnClick(View view) {
        // Switches edit mode on or off and updates the title.
        if (viewModel.isEnabled()) {
            viewModel.setEnabled(false);
            viewModel.setTitle("");
        } else {
            viewModel.setEnabled(true);
            viewModel.setTitle("");
        }

    }

    public void bindUser(UserBean user) {
        StringBuilder sb = new StringBuilder();
        // Null fields are replaced rather than appended, so a missing value never prints as
        // "null".
        sb.append(user.getAddress() == null ? "" : "" + user.getAddress()).append("  ")
                .append(user.getGender() != null && user.getGender() == 1 ? "" : "").append(user.getHobby() == null ? "" : "" + user.getHobby()).append("  ")
                .append(user.getOccupation() == null ? "" : user.getOccupation())
                .append(user.getIsDog() != null && user.getIsDog() == 1 ? "" : "").append("\n")
                .append(user.getSignature() == null ? "" : user.getSignature());
        user.setContentString(sb.toString());

        // With no birthday the age is left blank; otherwise it is recomputed from the birthday.
        if (user.getBirthday() == null) {
            user.setAge("");
        } else {
            user.setAge("" + TimeUtils.getYearsOld(user.getBirthday()));
        }

        headBinding.setData(user);

        String temp = user.getPhotoWall();

        // A null or empty photoWall gives an empty list. Otherwise the string is split into
        // separate URLs, or kept as one entry.
        List<String> lists = new ArrayList<>();
        if (!TextUtils.isEmpty(temp)) {
            if (temp.contains("")) {
                lists.addAll(Arrays.asList(temp.split("")));
            } else {
                lists.add(temp);
            }
        }
        ((PhotoWallAdapter) mAdapter).setNewData(lists);
    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        // Three columns, matching the division by 3 in the item width.
        return new GridLayoutManager(this, 3);
    }

    @SuppressLint("HandlerLeak")
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String url = (String) msg.obj;

            if (msg.what == 1) {

                if (((PhotoWallAdapter) mAdapter).getData().size() == 0) {
                    List<String> datas = new ArrayList<>();
                    datas.add(url);
                    ((PhotoWallAdapter) mAdapter).setNewData(datas);
                } else {
                    ((PhotoWallAdapter) mAdapter).addData(url);
                }

                // The whole joined list is sent after each addition, not just the new URL.
                presenter.updatePhotoWall(getPhotoWallString());
            } else {
                CommonUtils.showToast(PhotoWallActivity.this, url);
            }
        }
    };

    /**
     * 获取自增后的photoWall
     */
    public String getPhotoWallString() {
        // Joins the adapter data in display order, with a separator after every URL except the
        // last.
        List<String> photoUrls = ((PhotoWallAdapter) mAdapter).getData();

        StringBuilder key = new StringBuilder();

        for (int i = 0; i < photoUrls.size(); i++) {
            if (i == photoUrls.size() - 1) {
                key.append(photoUrls.get(i));
            } else {
                key.append(photoUrls.get(i) + "");
            }
        }
        return key.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AppConstant.CAMERA && resultCode == RESULT_OK) {
            // The selected image is loaded and its result is reported to uploadHandler.
            ImgUtils.loadImage(this, data.getStringExtra("select_result"), uploadHandler);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_wall_layout;
    }

    /**
     * Each row binds one photo URL together with the shared viewModel, so the item layout can
     * react to edit mode.
     */
    protected class PhotoWallAdapter extends BindingQuickAdapter<String, BindingViewHolder<ItemPhotoLayoutBinding>> {

        @Override
        protected void convert(BindingViewHolder<ItemPhotoLayoutBinding> helper, String item) {
            bindItem(helper, item);
        }

        public PhotoWallAdapter() {
            super(R.layout.item_photo_layout, null);
        }

        protected void bindItem(final BindingViewHolder<ItemPhotoLayoutBinding> holder, final String d) {

            // Square cells a third of the display width after 10dp is taken off. For example,
            // 1080px at density 3 gives (1080 - 30) / 3 = 350px.
            int itemWidth = (getWindowManager().getDefaultDisplay().getWidth() - UIUtil.dpToPixel(10)) / 3;
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            holder.getBinding().layoutRoot.setLayoutParams(cardParams);

            holder.getBinding().setData(d);
            holder.getBinding().setModel(viewModel);

            holder.getBinding().layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode a tap does not open the preview.
                    if (viewModel.isEnabled()) return;

                    ArrayList<ThumbViewInfo> photos = new ArrayList<>();
                    List<String> lists = PhotoWallAdapter.this.getData();
                    for (int i = 0; i < lists.size(); i++) {
                        photos.add(new ThumbViewInfo(lists.get(i)));
                    }

                    // The preview starts at holder position minus one because the header holds
                    // position 0. The third photo, at position 3, opens at index 2.
                    MyGPreviewBuilder.from(PhotoWallActivity.this)
                            .setData(photos)
                            .setCurrentIndex(holder.getPosition() - 1)
                            .start();
                }
            });

            holder.getBinding().overlayImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion needs both one's own wall and edit mode.
                    if (!viewModel.isLoading()) return;//不是自己的相册无法删除
                    if (!viewModel.isEnabled()) return;

                    // The last remaining photo cannot be removed.
                    if (((PhotoWallAdapter) mAdapter).getData().size() == 1) {
                        CommonUtils.showToast(PhotoWallActivity.this, "");
                        return;
                    }
                    // Removes the data item at position minus one, then sends the shortened list.
                    remove(holder.getPosition() - 1);

                    presenter.updatePhotoWall(getPhotoWallString());
                }
            });
        }
    }
}
