/*
 * Runs the search screen. submitSearch checks the query text from InputViewModel, records it in
 * the history, refreshes the history list and then reruns initData to perform the search. initData
 * branches on the view's type: 101 hands the query to GoodsListActivity, and any other type
 * queries stores around MyUser's saved address and shows them in the view. The delete button
 * clears the history only after the user confirms in a dialog.
 */
package com.velverio.gangfriend.home_a.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.home_a.ui.SearchActivity;
import com.velverio.gangfriend.home_a.viewmodel.InputViewModel;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.store.ui.GoodsListActivity;

public class SearchPresenter extends BasePresenter<InputViewModel, SearchActivity> {

    public SearchPresenter(SearchActivity view, InputViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        if (getView().type == 101) {
            GoodsListActivity.start4(getView(), null, null, getViewModel().getText(), "搜索结果");
        } else {
            execute(
                    Apis.getUserService().getStoreList(MyUser.newInstance().getAddressBean().getLongitude(), MyUser.newInstance().getAddressBean().getLatitude(), null, null, getViewModel().getText(), 0, 1, 100),
                    new ResultSubscriber() {
                        @Override
                        protected void onOk(Object t) {
                            showStores((PageData<StoreAllBean>) t);
                        }

                        protected void showStores(PageData<StoreAllBean> result) {
                            getView().showResults(result);
                        }

                        @Override
                        protected void onFinish() {
                            // Ends the view's loading state through onFinishLoad.
                            getView().onFinishLoad();
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftBack:
                getView().finish();
                break;

            case R.id.searchButton:
                submitSearch();
                break;

            case R.id.delete:
                new android.support.v7.app.AlertDialog.Builder(getView()).setMessage("确认删除搜索记录!")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The history is reloaded right after deletion, so the list
                                // empties at once.
                                SharedPreferencesUtil.deleHisData(getView());
                                getView().loadHistory();
                            }
                        }).create().show();

                break;

        }

    }

    public void submitSearch() {
        // Null or empty text does nothing: no history entry and no request.
        if (TextUtils.isEmpty(getViewModel().getText())) {
            return;
        }
        CommonUtils.hideSofe(getView());
        SharedPreferencesUtil.addHisData(getView(), getViewModel().getText());
        getView().loadHistory();
        // Reuses initData, so a button search follows the same type branch as the first load.
        initData();
    }

}
