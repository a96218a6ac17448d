package com.velverio.gangfriend;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.v4.content.FileProvider;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.databinding.ActivityMainBinding;
import com.velverio.gangfriend.home_a.ui.HomeNewFragment;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_a.ui.StoreDetailActivity;
import com.velverio.gangfriend.home_b.ui.HomeBNewFragment;
import com.velverio.gangfriend.home_c.HomeCFragment;
import com.velverio.gangfriend.home_d.HomeDFragment;
import com.velverio.gangfriend.home_e.MeFragment;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.ui.tab.BottomBar;
import com.velverio.gangfriend.mylibrary.ui.tab.BottomBarTab;
import com.velverio.gangfriend.mylibrary.utils.CheckUpdate;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.OSUtil;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.store.ui.GoodsDetailActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.litepal.crud.DataSupport;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements BottomBar.OnTabSelectedListener {
    public static final SupportFragment[] fragments = new SupportFragment[5];

    private BottomBarTab messageTab;
    private BottomBarTab friendTab;
    private BottomBarTab groupTab;
    private BottomBarTab meTab;

    final MainPresenter helper = new MainPresenter(this, null);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //获取用户信息
        List<UserBean> userBenas = DataSupport.findAll(UserBean.class);
        if (userBenas != null && userBenas.size() != 0) {
            MyUser.newInstance().setBean(userBenas.get(0));
        }

        initBar();

        fragments[0] = new HomeNewFragment();
        fragments[1] = new HomeBNewFragment();
        fragments[2] = new HomeCFragment();
        fragments[3] = new HomeDFragment();
        fragments[4] = new MeFragment();

        loadMultipleRootFragment(R.id.frame_layout, 0, fragments[0], fragments[1], fragments[2], fragments[3], fragments[4]);

        groupTab = new BottomBarTab(this, R.drawable.select_main_b, "拼团");
        messageTab = new BottomBarTab(this, R.drawable.select_main_c, "消息");
        friendTab = new BottomBarTab(this, R.drawable.select_main_d, "拼友");
        meTab = new BottomBarTab(this, R.drawable.select_main_e, "我的");
        dataBind.bottomBar.addItem(new BottomBarTab(this, R.drawable.select_main_a, "首页"))
                .addItem(groupTab)
                .addItem(messageTab)
                .addItem(friendTab)
                .addItem(meTab);

        dataBind.bottomBar.setOnTabSelectedListener(this);

        //融云链接
        connectRongIM(SharedPreferencesUtil.queryRongYunToken(this));

        //消息观察者
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unreadObserver, Conversation.ConversationType.GROUP
                , Conversation.ConversationType.PRIVATE);

        helper.loadFriendCount();
        helper.loadWishCount();

        helper.loadUserInfo(SharedPreferencesUtil.queryUserID(this));

        helper.loadMessageCount();
    }

    private void connectRongIM(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {

            }

            @Override
            public void onSuccess(String userId) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    public void onTabSelected(int position, int prePosition) {
        if (position == prePosition) {
            return;
        }

        GSYVideoManager.onPause();
        showHideFragment(fragments[position], fragments[prePosition]);
        helper.loadFriendCount();

        if (position != 2) {
            helper.loadMessageCount();
        }
        if (position == 0) {
            ((HomeNewFragment) fragments[position]).onRefresh();
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void toNeiCun() {
        helper.checkVersion();
    }

    @Override
    public void toAllSure() {
        checkGpsPermission();
    }

    public void checkVersion(ServiceBean serviceData) {
        int currentVersionCode = OSUtil.getVersionCode();
        if (Integer.valueOf(serviceData.getCode()) > currentVersionCode) {
            CheckUpdate checkUpdate = new CheckUpdate(this, serviceData.getUrl(), handler);
            checkUpdate.showUpdataDialog(serviceData.getStatus() == 1);
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    CommonUtils.showToast(MainActivity.this, "网络异常");
                    break;
                case 5:
                    installApk();
                    break;
            }
        }
    };

    protected void installApk() {
        //获取路径
        File file = new File(Environment.getExternalStorageDirectory(), "updata.apk");
        //跳转页面
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //AndroidN7.0事件处理
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //授予读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkURI = FileProvider.getUriForFile(this, AppContext.getContext().getPackageName() + ".FileProvider", file);
            intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @Override
    public void toGpsSure() {
        ((HomeNewFragment) fragments[0]).startLocation();
        checkNeiCunPermission();
    }

    private IUnReadMessageObserver unreadObserver = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int count) {
            setMessageUnread(count);
        }
    };

    public void setMessageUnread(int count) {
        messageTab.setS(count);
    }

    public void setFriendUnread(int count) {
        friendTab.setS(count);
    }

    public void setGroupUnread(int count) {
        groupTab.setS(count);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        if (intent == null) {
            return;
        }

        if (!intent.getBooleanExtra("jump", false)) {
            return;
        }

        String name = intent.getStringExtra("name");
        int id = intent.getIntExtra("type", 0);
        if (id == 0 || name == null){
            return;
        }
        if (name.equals("goods")){
            toNewActivity(GoodsDetailActivity.class,id);
        }else if (name.equals("store")){
            toNewActivity(StoreDetailActivity.class,id);
        }else if (name.equals("hot")){
            toNewActivity(HotActivity.class,id);
        }
    }

    @Override
    protected void onDestroy() {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadObserver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstant.PHONE_LIST_CODE && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (data != null) {
                Uri contactsUri = data.getData();
                if (contactsUri == null) {
                    return;
                }
                Cursor cursor = getContentResolver().query(contactsUri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER
                        , ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null);
                if (cursor == null) {
                    return;
                }
                try {
                    if (cursor.moveToNext()) {
                        //获得手机号码
                        String phone = cursor.getString(0);
                        helper.searchFriend(phone);
                    }
                } finally {
                    cursor.close();
                }
            }
        }else if(requestCode == 219 && resultCode == RESULT_OK){
            installApk();
        }
    }
}
