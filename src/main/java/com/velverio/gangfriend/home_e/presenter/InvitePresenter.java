/*
 * Loads one page of users for the current user and passes its records to InviteActivity. The page
 * index and size are read from the activity's page and num fields at call time. The activity
 * therefore owns paging and must set them before each initData. Each call shows a loading dialog,
 * and onFinish calls onFinishLoad so the view can end its loading state.
 */
package com.velverio.gangfriend.home_e.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_e.ui.InviteActivity;
import com.velverio.gangfriend.home_e.viewmodel.ProgressVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class InvitePresenter extends BasePresenter<ProgressVM, InviteActivity> {
    public InvitePresenter(InviteActivity view, ProgressVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getUserList(
                SharedPreferencesUtil.queryUserID(getView()), getView().page, getView().num),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object result) {
                        PageData<UserBean> bean = (PageData<UserBean>) result;
                        handleUsers(bean);
                    }

                    protected void handleUsers(PageData<UserBean> bean) {
                        // Only the page's records reach the view; the other PageData values are
                        // not used here.
                        getView().setData(bean.getRecords());
                    }

                    @Override
                    protected void onFinish() {
                        getView().onFinishLoad();
                    }
                }
        );
    }
}
