/*
 * Shows a two-level goods category browser: a vertical list of top-level categories next to a
 * three-column grid of the selected category's sub-types. The presenter's initData leads to
 * showClassifies, which marks the first category selected and fills both lists. Tapping a category
 * moves the selection and swaps the grid's data; tapping a sub-type opens GoodsListActivity with
 * the selected category's id and the sub-type's id and name. CategoryAdapter.selectedClassify is
 * the selection state both adapters read.
 */
package com.velverio.gangfriend.store.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.databinding.ActivityGoodsClassifyBinding;
import com.velverio.gangfriend.databinding.ItemGoodsClassifyTextLayoutBinding;
import com.velverio.gangfriend.databinding.ItemGoodsTypeLayoutBinding;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.store.presenter.GoodsClassifyPresenter;

import java.util.ArrayList;

public class GoodsClassifyActivity extends BaseActivity<ActivityGoodsClassifyBinding> {


    private CategoryAdapter categoryAdapter;
    private SubTypeAdapter subTypeAdapter;
    /**
     * Built with a null model; selection state lives in the adapters instead.
     */
    final GoodsClassifyPresenter presenter = new GoodsClassifyPresenter(this,null);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_classify;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("商品分类");

        categoryAdapter = new CategoryAdapter();
        dataBind.recycler.setAdapter(categoryAdapter);
        dataBind.recycler.setLayoutManager(new LinearLayoutManager(this));

        subTypeAdapter = new SubTypeAdapter();
        dataBind.secondRecycler.setAdapter(subTypeAdapter);
        dataBind.secondRecycler.setLayoutManager(new GridLayoutManager(this,3));

        presenter.initData();
    }

    public void showClassifies(ArrayList<ClassifyBean> classifies){

        // A null or empty list returns before either adapter is filled, so no category becomes
        // selected.
        if (classifies == null || classifies.size() == 0)
            return;

        // Flagging the first category before setNewData lets bindCategory record it as
        // selectedClassify when that row binds.
        classifies.get(0).setSelect(true);
        categoryAdapter.setNewData(classifies);
        subTypeAdapter.setNewData(classifies.get(0).getTwoTypes());

    }


    protected class CategoryAdapter extends BindingQuickAdapter{

        /**
         * Set when a row whose bean is flagged selected binds, and on each category tap;
         * SubTypeAdapter reads it for the parent id, and it stays null until one of those happens.
         */
        public ClassifyBean selectedClassify;

        public CategoryAdapter() {
            super(R.layout.item_goods_classify_text_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Object item) {
            bindCategory((BindingViewHolder) helper,(ClassifyBean) item);
        }

        protected void bindCategory(BindingViewHolder<ItemGoodsClassifyTextLayoutBinding> holder, ClassifyBean bean){

            // Rows are rebound as they scroll, so the selection is recovered from the bean's flag
            // rather than from row position.
            if (bean.isSelect()){
                selectedClassify = bean;
            }
            holder.getBinding().setData(bean);
            holder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ids are compared, so tapping the already-selected category does not clear
                    // its own flag.
                    if (null != selectedClassify && selectedClassify.getId() != bean.getId()){
                        selectedClassify.setSelect(false);
                    }

                    bean.setSelect(true);
                    selectedClassify = bean;

                    // The grid now shows the tapped category's sub-types.
                    subTypeAdapter.setNewData(bean.getTwoTypes());
                }
            });
        }
    }



    protected class SubTypeAdapter extends BindingQuickAdapter{

        public SubTypeAdapter() {
            super(R.layout.item_goods_type_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Object item) {
            bindSubType((BindingViewHolder) helper,(ClassifyBean) item);
        }

        protected void bindSubType(BindingViewHolder<ItemGoodsTypeLayoutBinding> holder, final ClassifyBean bean){
            holder.getBinding().setData(bean);
            holder.getBinding().itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps that CommonUtils.isFastDoubleClick reports are dropped.
                    if (CommonUtils.isFastDoubleClick())
                        return;

                    // With no selected category there is no parent id to send, so the tap does
                    // nothing.
                    if (null == categoryAdapter.selectedClassify)
                        return;

                    // Both ids are sent as strings, with null as the third argument and the
                    // sub-type name last.
                    GoodsListActivity.start4(GoodsClassifyActivity.this,
                            categoryAdapter.selectedClassify.getId()+"",bean.getId()+"",
                            null,bean.getTypeName());
                }
            });
        }
    }
}
