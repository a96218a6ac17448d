/*
 * Drives the activity form of the store list. It builds a paged store query from the user's saved
 * location and the model's filters, and passes the page to the view. It also handles taps that
 * open the sub-category popup or flip the sort order. Sub-categories are fetched only when a tap
 * needs them. Both requests go through execute with a ResultSubscriber, whose onOk casts the
 * untyped result to the expected type.
 */
package com.velverio.gangfriend.home_b.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.home_a.ui.RecommendListActivity;
import com.velverio.gangfriend.home_b.model.RecommendListModel;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

public class RecommendListActivityPresenter extends BasePresenter<RecommendListModel, RecommendListActivity> {

    public RecommendListActivityPresenter(RecommendListActivity view, RecommendListModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Type and sub-type ids of 0 are sent as null, which leaves that level unfiltered. For
        // example, typeId 3 and subTypeId 0 send "3" and null. Page and size come from the view's
        // page and num fields.
        execute(Apis.getUserService().getStoreList(
                MyUser.newInstance().getAddressBean().getLongitude(),
                MyUser.newInstance().getAddressBean().getLatitude(),
                getViewModel().getTypeId() == 0 ? null : getViewModel().getTypeId() + "",
                getViewModel().getSubTypeId() == 0 ? null : getViewModel().getSubTypeId() + "",
                getViewModel().getKeyword(), getViewModel().getSortMode(), getView().page, getView().num), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                handleStores((PageData<StoreAllBean>) data);
            }

            protected void handleStores(PageData<StoreAllBean> data) {
                getView().setData(data);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }

    /**
     * autoShow goes straight to the view with the list, so the view decides whether to open the
     * popup at once; the click handler passes true.
     */
    public void loadSecondTypeList(final int typeId, final boolean autoShow) {
        execute(Apis.getUserService().getSecondTypeList(typeId), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                handleClassifies((ArrayList<ClassifyBean>) data);
            }

            protected void handleClassifies(ArrayList<ClassifyBean> classifyBeen) {
                getView().setClassifyList(classifyBeen, autoShow);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_a:
                // A non-empty list already in the model opens the popup at once. Otherwise a fetch
                // starts, unless no main category is set (typeId 0), in which case the tap does
                // nothing.
                if (getViewModel().getClassifyList() != null && getViewModel().getClassifyList().size() != 0) {
                    getView().showClassifyPopup();
                } else {
                    if (getViewModel().getTypeId() == 0) return;
                    loadSecondTypeList(getViewModel().getTypeId(), true);
                }
                break;
            case R.id.layout_d:
                // Flips the order: 1 becomes 0 and anything else becomes 1, then the view starts a
                // refresh so the new order is requested.
                if (getViewModel().getSortMode() == 1) {
                    getViewModel().setSortMode(0);
                } else {
                    getViewModel().setSortMode(1);
                }
                getView().onStartRefresh();
                break;
        }
    }
}
