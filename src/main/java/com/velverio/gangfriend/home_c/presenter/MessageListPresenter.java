/*
 * Loads pages of help messages for MessageListActivity and marks them all read. initData requests
 * the activity's current page, 10 items at a time, for the stored user, passes the records to
 * onDataLoaded and stops the refresh indicator in onFinish. markMessagesRead posts the read
 * request, then sets RESULT_OK and closes the activity.
 */
package com.velverio.gangfriend.home_c.presenter;

import com.velverio.gangfriend.api.ApiUserService;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.MessageHelpBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.home_c.ui.MessageListActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import kale.dbinding.BaseViewModel;

/**
 * 会话列表
 */

public class MessageListPresenter extends BasePresenter<BaseViewModel,MessageListActivity> {
    public MessageListPresenter(MessageListActivity messageListActivity, BaseViewModel o) {
        super(messageListActivity, o);
    }

    @Override
    public void initData() {
        ApiUserService builder=Apis.getUserService();
        // Passes null as the first argument where HomeCPresenter passes "0". The page is read from
        // the activity at call time, so the activity sets it before each call.
        execute(builder.getTuanMsgList(null, SharedPreferencesUtil.queryUserID(getView()),getView().page,10), new ResultSubscriber<PageData<MessageHelpBean>>() {
            @Override
            protected void onOk(PageData<MessageHelpBean> s) {
               handleMessages(s);
            }

            @Override
            protected void onFinish() {
                // The refresh indicator is stopped in onFinish, separate from onOk, which only
                // delivers data.
                getView().stopRefreshing();
            }
        });
    }

    /**
     * 已读所有消息
     */
    public void markMessagesRead() {
        execute(Apis.getUserService().postTuanMsgList(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber<Object>() {
            @Override
            protected void onOk(Object s) {

            }

            @Override
            protected void onFinish() {
                // The result and finish come from onFinish; the onOk body is empty.
                getView().setResult(MessageListActivity.RESULT_OK);
                getView().finish();
            }
        });
    }

    protected void handleMessages(PageData<MessageHelpBean> data) {
        getView().onDataLoaded(data.getRecords());
    }
}
