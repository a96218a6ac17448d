/*
 * Lists the user's own reviews in a pull-to-refresh list, with paging by load-more turned off.
 * BaseSwipeActivity gets the refresh layout, recycler view and adapter from the overrides here,
 * and every refresh resets the inherited page to 1 before asking AssessListPresenter for data.
 * Each row shows the review's stars and a nine-cell image grid that opens a full-screen preview.
 * It also offers a delete that asks for confirmation before calling the presenter, and a link that
 * opens the reviewed group by its ID.
 */
package com.velverio.gangfriend.home_e.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AssessBean;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ItemAssessLayoutBinding;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_e.presenter.AssessListPresenter;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.ui.NineGridlayout;
import com.velverio.gangfriend.mylibrary.utils.image.MyGPreviewBuilder;

import java.util.ArrayList;
import java.util.Arrays;

public class AssessListActivity extends BaseSwipeActivity {

    /**
     * The presenter is built with no view model, so it reports results to the activity directly.
     */
    final AssessListPresenter presenter = new AssessListPresenter(this, null);

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setEnableLoadmore(false);
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    public AssessListAdapter createAdapter() {
        return new AssessListAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("");
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting the inherited page counter first means initData always requests the first
        // page.
        page = 1;
        presenter.initData();
    }

    protected class AssessListAdapter extends BindingQuickAdapter<AssessBean, BindingViewHolder<ItemAssessLayoutBinding>> {
        public AssessListAdapter() {
            super(R.layout.item_assess_layout, null);
        }

        @Override
        protected void convert(final BindingViewHolder<ItemAssessLayoutBinding> holder, final AssessBean item) {
            bindAssess(holder, item);
        }

        protected void bindAssess(final BindingViewHolder<ItemAssessLayoutBinding> holder, final AssessBean bean) {
            // Each bean is marked as the user's own before binding, which the row layout can use
            // for its display.
            bean.setMy(true);
            holder.getBinding().setData(bean);

            holder.getBinding().starView.setGrade(bean.getEvaluate().getTotalNum());
            ArrayList<ThumbViewInfo> image = new ArrayList<>();
            ArrayList<String> tempListData = new ArrayList<>();
            // The image field is one comma-separated string: "a.jpg,b.jpg" gives two grid cells
            // and two preview entries in the same order, so a grid index also indexes the preview
            // list. A null field leaves both lists empty.
            if (bean.getEvaluate().getImg() != null) {
                String[] ss = bean.getEvaluate().getImg().split(",");

                for (int i = 0; i < ss.length; i++) {
                    image.add(new ThumbViewInfo(ss[i]));
                }
                tempListData.addAll(Arrays.asList(ss));
            }
            holder.getBinding().nineGrid.setImagesData(tempListData);

            holder.getBinding().nineGrid.setItemImageClick(new NineGridlayout.OnItemImageClick() {
                @Override
                public void onImageClick(View view, int index) {
                    MyGPreviewBuilder.from(AssessListActivity.this)
                            .setData(image)
                            .setCurrentIndex(index)
                            .start();
                }
            });

            holder.getBinding().deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(AssessListActivity.this).setMessage("").setPositiveButton("",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Deletion happens only after the positive button is pressed,
                                    // and it uses the review's own ID from the evaluate part
                                    // rather than the row position.
                                    presenter.deleteAssess(bean.getEvaluate().getId());
                                }
                            }).setNegativeButton("", null).create().show();
                }
            });

            holder.getBinding().bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens HotActivity with the ID of the group the review belongs to.
                    toNewActivity(HotActivity.class, bean.getTuan().getId());
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }
}
