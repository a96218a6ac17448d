/*
 * Presenter for the search screen. search validates the text in SearchVM, records it in the saved
 * history, redraws the history and then reruns initData. initData queries the team list filtered
 * only by that text. The delete button confirms first and then clears the stored history.
 */
package com.velverio.gangfriend.home_a.p;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.HotBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.home_a.ui.SearchActivity;
import com.velverio.gangfriend.home_a.vm.SearchVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class SearchP extends BasePresenter<SearchVM, SearchActivity> {

    public SearchP(SearchActivity view, SearchVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Of all the filters, only the search text is set. Page 1 with a size of 10000 asks for
        // the results in one page, behind a loading dialog.
        execute(Apis.getHomeService().getTeamList(null, null, null, null, null, null, null, null, getViewModel().getContentSearch(),
                null, null, null, null, null, null, 1, 10000), new ResultSubscriber<PageData<HotBean>>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(PageData<HotBean> data) {
                getView().setData(data);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.leftBack:
                getView().finish();
                break;
            case R.id.searchButton:
                search();
                break;
            case R.id.delete:
                // Only confirming clears the stored history and reloads the history view, since
                // the dialog has no cancel action.
                new AlertDialog.Builder(getView()).setMessage("确认删除搜索记录!").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferencesUtil.deleHisData(getView());
                        getView().loadHistory();
                    }
                }).create().show();
                break;
        }
    }

    public void search(){
        // Empty text neither records history nor searches.
        if (TextUtils.isEmpty(getViewModel().getContentSearch()))return;
        // The term is saved and the history redrawn before the request, so it shows in the history
        // even if the search itself fails.
        SharedPreferencesUtil.addHisData(getView(), getViewModel().getContentSearch());
        getView().loadHistory();
        initData();
    }
}
