/*
 * Shows the list of reviews for the profile in a swipe list. The first load is deferred until the
 * tab is visible and the adapter is still empty. The loaded list arrives through setAssessList.
 * Each row binds an AssessBean, sets its star grade, and fills a nine-image grid whose taps open a
 * full preview at the tapped image.
 */
package com.velverio.gangfriend.home_a.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AssessBean;
import com.velverio.gangfriend.databinding.ItemAssessLayoutBinding;
import com.velverio.gangfriend.databinding.RecyclerListBinding;
import com.velverio.gangfriend.home_a.presenter.TeamAssessPresenter;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeListFragment;
import com.velverio.gangfriend.mylibrary.ui.NineGridlayout;
import com.velverio.gangfriend.mylibrary.utils.image.MyGPreviewBuilder;

import java.util.ArrayList;
import java.util.Arrays;

public class TeamHeaderBFragment extends BaseSwipeListFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_list;
    }

    /**
     * Created with no model; the fragment itself is what the presenter gets for reporting back.
     */
    final TeamAssessPresenter presenter = new TeamAssessPresenter(this, null);

    @Override
    public BaseQuickAdapter initAdapter() {

        return newAdapter();
    }

    public AssessAdapter newAdapter() {
        return new AssessAdapter();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The cast matches the recycler_list layout returned by getLayoutId.
        initRecycler(((RecyclerListBinding) dataBind).recyclerView);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Loading happens only while the adapter is empty, so returning to the tab does not
        // refetch. An empty result leaves it empty, so the next visit asks again.
        if (((AssessAdapter) mAdapter).getData().size() == 0) {
            presenter.initData();
        }

    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * A null or empty list shows the empty state and leaves the adapter's current data unchanged;
     * otherwise the rows are replaced.
     */
    public void setAssessList(ArrayList<AssessBean> bean) {

        if (bean == null || bean.size() == 0) {
            onEmptyState();
        } else {
            ((AssessAdapter) mAdapter).setNewData(bean);
        }
    }


    /**
     * Starts with null data; rows arrive only through setNewData in setAssessList.
     */
    protected class AssessAdapter extends BindingQuickAdapter {

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindAssess((BindingViewHolder) helper, (AssessBean) item);
        }

        public AssessAdapter() {
            super(R.layout.item_assess_layout, null);
        }


        /**
         * Every row is marked as not the viewer's own before binding. The preview list and the
         * grid list come from the same comma-split array, so a tapped grid position indexes the
         * matching preview image. A null image string leaves both lists empty.
         */
        protected void bindAssess(final BindingViewHolder<ItemAssessLayoutBinding> helper, AssessBean bean) {
            bean.setMy(false);
            helper.getBinding().setData(bean);
            helper.getBinding().starView.setGrade(bean.getEvaluate().getTotalNum());

            final ArrayList<String> data = new ArrayList<>();
            final ArrayList<ThumbViewInfo> thumbViewInfoList = new ArrayList<>();
            if (bean.getEvaluate().getImg() != null) {
                String[] images = bean.getEvaluate().getImg().split(",");
                for (int i = 0; i < images.length; i++) {

                    thumbViewInfoList.add(new ThumbViewInfo(images[i]));

                }

                data.addAll(Arrays.asList(images));
            }

            helper.getBinding().nineGrid.setImagesData(data);
            helper.getBinding().nineGrid.setItemImageClick(new NineGridlayout.OnItemImageClick() {
                @Override
                public void onImageClick(View view, int position) {
                    // The preview is started from this fragment and opens at the tapped position.
                    MyGPreviewBuilder.from(TeamHeaderBFragment.this)
                            .setData(thumbViewInfoList)
                            .setCurrentIndex(position)
                            .start();
                }
            });

        }
    }
}
