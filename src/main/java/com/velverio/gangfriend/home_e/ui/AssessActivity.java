/*
 * Builds the review form for an order: four star ratings, a horizontal strip of attached images,
 * and a footer bound to the same view model and presenter. Star clicks write their grade into
 * RatingVM, and the presenter reads the form through that model and through getSelectedImages. An
 * image picked in the camera screen comes back through onActivityResult, and its path goes to
 * ImgUtils.loadImage together with the handler. The handler either appends the resulting name to
 * the image adapter or shows it as a toast.
 */
package com.velverio.gangfriend.home_e.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityAssessLayoutBinding;
import com.velverio.gangfriend.databinding.FootCameraLayoutBinding;
import com.velverio.gangfriend.databinding.ItemCamareLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.AssessPresenter;
import com.velverio.gangfriend.home_e.viewmodel.RatingVM;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.ui.MyStarView;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.ImgUtils;

import java.util.ArrayList;
import java.util.List;

public class AssessActivity extends BaseActivity<ActivityAssessLayoutBinding> {

    final RatingVM viewModel = new RatingVM();
    final AssessPresenter presenter = new AssessPresenter(this, viewModel);
    private ImageAdapter imageAdapter;
    /**
     * Both IDs come from intent extras and default to 0 when absent; type is read from the "id"
     * extra.
     */
    public int orderId;
    public int type;


    /**
     * The what value picks the branch: 1 treats obj as an image name to add, and any other value
     * treats obj as toast text, so obj must be a String in both cases.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            String name = (String) msg.obj;
            if (msg.what == 1) {
                // An empty adapter is given a fresh one-element list; otherwise the name is
                // appended to the existing data.
                if (imageAdapter.getData().size() == 0) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(name);
                    imageAdapter.setNewData(list);
                } else {
                    imageAdapter.addData(name);
                }
            } else {
                CommonUtils.showToast(AssessActivity.this, name);
            }

        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        orderId = getIntent().getIntExtra("orderId", 0);
        type = getIntent().getIntExtra("id", 0);

        dataBind.setModel(viewModel);
        dataBind.setP(presenter);
        initToolBar();
        setTitle("");

        imageAdapter = new ImageAdapter();
        // Starting with an empty list means getData is non-null before the first image arrives.
        imageAdapter.setNewData(new ArrayList<String>());
        dataBind.recycler.setAdapter(imageAdapter);
        dataBind.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The footer is inflated on its own and bound separately, so it needs its own model and
        // presenter set before it is attached as the adapter footer.
        View footer = LayoutInflater.from(this).inflate(R.layout.foot_camera_layout, null);
        FootCameraLayoutBinding foot = DataBindingUtil.bind(footer);
        foot.setModel(viewModel);
        foot.setP(presenter);

        bindGradeListeners();
        imageAdapter.addFooterView(footer);

    }

    /**
     * Each of the four star views writes only its own rating field, so the view model holds the
     * last grade clicked on each bar.
     */
    private void bindGradeListeners() {

        dataBind.starViewOne.setOnGradeClicklistener(new MyStarView.onClickListener() {
            @Override
            public void onClick(int num) {
                viewModel.setServiceRating(num);
            }
        });
        dataBind.starViewTwo.setOnGradeClicklistener(new MyStarView.onClickListener() {
            @Override
            public void onClick(int num) {
                viewModel.setEnvironmentRating(num);
            }
        });
        dataBind.starViewThree.setOnGradeClicklistener(new MyStarView.onClickListener() {
            @Override
            public void onClick(int num) {
                viewModel.setSpeedRating(num);
            }
        });
        dataBind.starViewFour.setOnGradeClicklistener(new MyStarView.onClickListener() {
            @Override
            public void onClick(int num) {
                viewModel.setQualityRating(num);
            }
        });
    }

    /**
     * Joins the image names with commas: ["a.jpg", "b.jpg"] builds "a.jpg,b.jpg," and the trailing
     * comma is cut to give "a.jpg,b.jpg". An empty list returns null. Joining stops at the first
     * null entry, so a null first entry returns an empty string rather than null.
     */
    public String getSelectedImages() {
        List<String> images = imageAdapter.getData();

        if (images.size() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i) == null) {
                break;
            }
            builder.append(images.get(i) + ",");
        }
        String s = builder.toString();
        if (s != null && s.length() > 0) {
            s = s.substring(0, s.length() - 1);
        }

        return s;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with the camera request code is handled, and the chosen path is
        // read from the "select_result" extra.
        if (requestCode == AppConstant.CAMERA && resultCode == RESULT_OK) {
            String path = data.getStringExtra("select_result");
            ImgUtils.loadImage(this, path, handler);
        }
    }


    protected class ImageAdapter extends BindingQuickAdapter<String, BindingViewHolder<ItemCamareLayoutBinding>> {
        public ImageAdapter() {
            super(R.layout.item_camare_layout, null);
        }

        @Override
        protected void convert(final BindingViewHolder<ItemCamareLayoutBinding> holder, final String url) {
            bindImage(holder, url);
        }

        protected void bindImage(final BindingViewHolder<ItemCamareLayoutBinding> holder,
                                 final String url) {
            holder.getBinding().setData(url);
            holder.getBinding().deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row is bound, so
                    // the item removed is the one currently in that row.
                    remove(holder.getPosition());
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assess_layout;
    }
}
