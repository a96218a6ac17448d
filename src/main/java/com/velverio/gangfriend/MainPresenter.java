package com.velverio.gangfriend;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.JudgeFriendBean;
import com.velverio.gangfriend.bean.MessageHelpBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.PointBean;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

import org.litepal.crud.DataSupport;

/**
 * Presenter for the main screen; every request result is delivered to MainActivity through
 * getView().
 */
public class MainPresenter extends BasePresenter<BaseViewModel, MainActivity> {

    public MainPresenter(MainActivity activity, BaseViewModel b) {
        super(activity, b);
    }

    @Override
    public void initData() {

    }

    /**
     * 检查更新
     */
    public void checkVersion() {
        execute(Apis.getHomeService().getVersion(0, 3), new ResultSubscriber<ServiceBean>() {
            @Override
            protected void onOk(ServiceBean serviceBean) {
                handleVersion(serviceBean);
            }

            /**
             * 交给界面处理版本信息
             */
            protected void handleVersion(ServiceBean serviceBean) {
                getView().checkVersion(serviceBean);
            }
        });
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo(int id) {
        // Ids of zero or below never reach the server, so the method returns without a request.
        if (id <= 0) return;
        execute(Apis.getLoginRegisterService().getUserInfo(id + ""), new ResultSubscriber<UserBean>() {
            @Override
            protected void onOk(UserBean userBean) {
                handleUserInfo(userBean);
            }

            protected void handleUserInfo(UserBean userBean) {
                if (userBean != null) {
                    // All stored UserBean rows are deleted before saving, so the local table holds
                    // only the latest user. A null response leaves the stored user and MyUser
                    // unchanged.
                    DataSupport.deleteAll(UserBean.class);
                    userBean.save();
                    MyUser.newInstance().setBean(userBean);
                }
            }
        });
    }

    public void loadFriendCount() {
        // A stored id of -1 skips the request, so no unread count is set.
        if (SharedPreferencesUtil.queryUserID(getView()) == -1) return;
        execute(Apis.getUserService().getNumber(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber<Integer>() {
            @Override
            protected void onOk(Integer count) {
                handleFriendCount(count);
            }

            protected void handleFriendCount(Integer count) {
                getView().setFriendUnread(count);
            }
        });
    }

    /**
     * 加载团消息数
     */
    public void loadMessageCount() {
        execute(Apis.getUserService().getTuanMsgList("0", SharedPreferencesUtil.queryUserID(getView()), 1, 1), new ResultSubscriber<PageData<MessageHelpBean>>() {
            @Override
            protected void onOk(PageData<MessageHelpBean> data) {
                handleMessageCount(data);
            }

            protected void handleMessageCount(PageData<MessageHelpBean> data) {
                // The badge shows the size of the returned records list, not a total reported by
                // the server.
                getView().setMessageUnread(data.getRecords().size());
            }
        });
    }

    /**
     * 是好友则开启聊天窗口，否则打开照片墙
     */
    void startChatWithUser(final int id){
        // A loading dialog is passed to the subscriber while the friendship check runs.
        execute(Apis.getUserService().getJudgeIsFriend(SharedPreferencesUtil.queryUserID(getView()),id), new ResultSubscriber<JudgeFriendBean>(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(JudgeFriendBean judgeFriendBean) {
                handleJudge(judgeFriendBean);
            }
            protected void handleJudge(JudgeFriendBean judgeFriendBean) {
                // A null or empty friend list opens the other user's photo wall. Otherwise a
                // private chat opens, keyed by that user's id as a string and titled with their
                // nickname.
                if(judgeFriendBean.getUserFriends()==null||judgeFriendBean.getUserFriends().size()==0){
                    getView().toNewActivity(PhotoWallActivity.class,judgeFriendBean.getUserTwo().getId());
                }else {
                    RongIM.getInstance().startPrivateChat(getView(), judgeFriendBean.getUserTwo().getId()+"",
                            judgeFriendBean.getUserTwo().getNickName());
                }

            }
        });
    }

    /**
     * 查找好友
     */
    public  void searchFriend(String id){
        // Searches by the typed id with every other filter null and the window 0, 10.
        execute(Apis.getUserService().getFindFriendList(SharedPreferencesUtil.queryUserID(getView()), id, null, null, null, null, null, null, 0, 10), new ResultSubscriber<ArrayList<FriendAllBean>>(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(ArrayList<FriendAllBean> friendAllBeans) {
                handleSearchResult(friendAllBeans);
            }
            protected void handleSearchResult(ArrayList<FriendAllBean> friendAllBeans) {
                // An empty or null result only shows a toast. Otherwise only the first match is
                // used, and startChatWithUser then decides between chat and photo wall.
                if (friendAllBeans==null||friendAllBeans.size()==0){
                    CommonUtils.showToast(getView(),"没有找到该用户");
                }else {
                    startChatWithUser(friendAllBeans.get(0).getUser().getId());
                }
            }
        });
    }

    /**
     * 加载心愿消息数
     */
    public void loadWishCount(){
        // A stored id of -1 skips the request.
        if(SharedPreferencesUtil.queryUserID(getView())==-1)return;
        execute(Apis.getUserService().getWishMsgList(SharedPreferencesUtil.queryUserID(getView()), 1, 1), new ResultSubscriber<PageData<PointBean>>() {
            @Override
            protected void onOk(PageData<PointBean> data) {
                handleWishCount(data);
            }

            protected void handleWishCount(PageData<PointBean> data) {
                // With zero records setGroupUnread is not called, so the badge keeps whatever
                // value it had.
                if(data.getRecords().size()>0){
                    getView().setGroupUnread(data.getRecords().size());
                }
            }
        });
    }

}
