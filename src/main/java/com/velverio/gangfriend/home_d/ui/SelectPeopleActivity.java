/*
 * Lets the user tick friends in a list; the integer "type" extra (103 if absent) picks the
 * behaviour. Mode 102 shows a fixed list of users passed in "bean" and hides the search content.
 * Other modes load friends through the presenter, reload on the keyboard search action or 500 ms
 * after typing stops, and, for 101 and 103, drop ids passed in "bean". submitSelection collects
 * the ticked rows and returns comma-joined ids (101, 102) or the rows themselves. For 106 it
 * instead keeps ids and names for toCamera, which starts the group chat through the presenter.
 * createGroupImage merges up to nine avatars into one bitmap, saves it and loads the temp image
 * through ImgUtils with the handler.
 */
package com.velverio.gangfriend.home_d.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.GroupChatBean;
import com.velverio.gangfriend.bean.SelectPeopleP;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.databinding.ActivitySelectPeopleLayoutBinding;
import com.velverio.gangfriend.databinding.ItemSelectPeopleLayoutBinding;
import com.velverio.gangfriend.home_d.model.CheckItemModel;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.ImgUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectPeopleActivity extends BaseSwipeActivity {
    /**
     * Set only in mode 102, from the "bean" extra.
     */
    private ArrayList<UserBean> initialUsers;
    public int mode;
    /**
     * Ids to hide from the list; set only in modes 101 and 103.
     */
    private ArrayList<Integer> excludedIds;
    final CheckItemModel model = new CheckItemModel();
    final SelectPeopleP presenter = new SelectPeopleP(this, model);

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivitySelectPeopleLayoutBinding) dataBind).refreshLayout.setPureScrollModeOn();
        return ((ActivitySelectPeopleLayoutBinding) dataBind).refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivitySelectPeopleLayoutBinding) dataBind).recyclerView.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivitySelectPeopleLayoutBinding) dataBind).recyclerView;
    }

    public SelectPeopleAdapter createAdapter(){
        return new SelectPeopleAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_people_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The mode decides what "bean" holds, how the list is filled and what submitSelection
        // returns.
        mode = getIntent().getIntExtra("type", 103);

        Serializable serializable = getIntent().getSerializableExtra("bean");
        // The same "bean" extra is read as a list of UserBean in mode 102 and as a list of ids in
        // modes 101 and 103; any other mode ignores it.
        if (mode == 102 && serializable != null && serializable instanceof ArrayList) {
            initialUsers = (ArrayList<UserBean>) serializable;
        }

        if (mode == 101 && serializable != null && serializable instanceof ArrayList) {
            excludedIds = (ArrayList<Integer>) serializable;
        }

        if (mode == 103 && serializable != null && serializable instanceof ArrayList) {
            excludedIds = (ArrayList<Integer>) serializable;
        }

        model.setCount(mode);

        ((ActivitySelectPeopleLayoutBinding) dataBind).setModel(model);
        ((ActivitySelectPeopleLayoutBinding) dataBind).setP(presenter);
        initToolBar();
        setTitle("选择联系人");

        // Mode 102 shows only the passed users: the search area is hidden, the presenter is not
        // asked for data, and each user is wrapped in a FriendAllBean with only the user set.
        if (mode == 102) {
            ((ActivitySelectPeopleLayoutBinding) dataBind).contentLayout.setVisibility(View.GONE);
            ((ActivitySelectPeopleLayoutBinding) dataBind).refreshLayout.setPureScrollModeOn();
            ArrayList<FriendAllBean> datas = new ArrayList<>();
            if (initialUsers == null){
                // With no users passed, the list stays empty and no search listeners are attached.
                return;
            }
            for (int i = 0; i < initialUsers.size(); i++) {
                FriendAllBean friendAllBean = new FriendAllBean();
                friendAllBean.setUser(initialUsers.get(i));
                datas.add(friendAllBean);
            }
            showFriends(datas);
            return;
        }

        ((ActivitySelectPeopleLayoutBinding) dataBind).contentLayout.setVisibility(View.VISIBLE);
        // Every mode other than 102 starts with a full load, then refreshes as the search text
        // changes.
        presenter.initData();

        //设置键盘搜索
        ((ActivitySelectPeopleLayoutBinding) dataBind).editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.initData();
                }
                // Returns true for every editor action, so all of them are consumed, not only
                // search.
                return true;
            }
        });

        //设置输入框实时搜索
        ((ActivitySelectPeopleLayoutBinding) dataBind).editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounces typing: each change cancels the pending search, so typing "a" and then
                // "b" 200 ms later runs one search 500 ms after the "b". Clearing the text reloads
                // at once.
                if (handler.hasMessages(100)){
                    handler.removeMessages(100);
                }

                if (TextUtils.isEmpty(s)){
                    presenter.initData();
                }else {
                    handler.sendEmptyMessageDelayed(100,500);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Drops a pending delayed search so it cannot run after the activity is gone.
        handler.removeMessages(100);
        super.onDestroy();
    }

    /**
     * Message 100 runs the delayed search; message 1 carries an image path in obj, which goes to
     * presenter.editGroupImg.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100){
                presenter.initData();
            }else if (msg.what == 1) {
                String imgPath = (String) msg.obj;
                presenter.editGroupImg(imgPath);
            }
        }
    };

    public void showFriends(ArrayList<FriendAllBean> data) {
        // Hides the soft keyboard first, then fills the list.
        CommonUtils.hideSofe(this);

        // With no ids to exclude, the list is shown as given.
        if (excludedIds == null || excludedIds.size() == 0) {
            ((SelectPeopleAdapter) mAdapter).setNewData(data);
            return;
        }

        ArrayList<FriendAllBean> contacts = new ArrayList<>();
        //遍历集合
        for (int j = 0; j < data.size(); j++) {
            boolean flag = false;
            //遍历排除的id集合，判断是否存在需要排除的id
            for (int i = 0; i < excludedIds.size(); i++) {
                if (excludedIds.get(i) == data.get(j).getUser().getId()) {
                    flag = true;
                }
            }
            if (false == flag) {
                contacts.add(data.get(j));
            }
        }
        ((SelectPeopleAdapter) mAdapter).setNewData(contacts);
    }

    /**
     * Filled only in mode 106, with comma-joined ids and nicknames of the selection, and read
     * later by toCamera.
     */
    private String selectedUserIds;
    private String selectedNames;

    public void submitSelection() {
        // Rebuilt on each submit from the ticked rows' avatars; createGroupImage reads this list
        // afterwards.
        imageUrls.clear();

        List<FriendAllBean> data = ((SelectPeopleAdapter) mAdapter).getData();

        StringBuilder userIds = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList<FriendAllBean> selectedFriends = new ArrayList<>();

        // Each ticked id and nickname is followed by a comma; ids 3 and 7 give "3,7,", which is
        // trimmed to "3,7" below.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUser().isSelect()) {
                selectedFriends.add(data.get(i));
                userIds.append(data.get(i).getUser().getId() + ",");
                stringBuilder.append(data.get(i).getUser().getNickName() + ",");
                imageUrls.add(Apis.IMAGE_URL+data.get(i).getUser().getHeadImg());
            }
        }

        String substring = userIds.toString();
        if (!TextUtils.isEmpty(substring)) {
            substring = substring.substring(0,substring.length()-1);
        }

        // With nothing ticked, the user is told to pick friends and the screen stays open.
        if (selectedFriends.size() == 0) {
            CommonUtils.showToast(this, "请选择拼友");
            return;
        }

        // The names keep no trailing comma; trimming is valid here because at least one row was
        // ticked.
        if (mode == 106) {
            String newNames = stringBuilder.toString();
            selectedNames = newNames.substring(0,newNames.length()-1);
            selectedUserIds = substring;
            checkPermission();
            return;
        }

        if (mode == 102) {
            Intent intent = new Intent();
            intent.putExtra("bean", substring);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        if (mode == 101) {
            Intent intent = new Intent();//传递选择好的数据
            intent.putExtra("bean", substring);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // Any other mode, including the default 103, returns the ticked FriendAllBean list itself
        // under "bean".
        Intent intent = new Intent();//传递选择好的数据
        intent.putExtra("bean", selectedFriends);
        setResult(RESULT_OK, intent);
        finish();

    }

    public void loadTempImage() {
        ImgUtils.loadImage(this, AppConstant.tempPath, handler);
    }

    public ArrayList<String> imageUrls = new ArrayList<>();


    private GroupChatBean groupChat;

    /**
     * The current user's avatar goes in front of the ones gathered by submitSelection, and at most
     * nine are used: with ten friends ticked there are eleven URLs, and the image uses the user's
     * own avatar and the first eight friends.
     */
    public void createGroupImage(GroupChatBean groupChat) {
        this.groupChat = groupChat;

        imageUrls.add(0,Apis.IMAGE_URL+MyUser.newInstance().getBean().getHeadImg());
        int i = imageUrls.size();
        int as = 9;
        String[] urls = new String[i > as ? as : i];
        for (int j = 0; j < urls.length; j++) {
            urls[j] = imageUrls.get(j);
        }

        // The loading dialog is shown when combining starts and closed when the bitmap is ready.
        final SimpleLoadDialog loadDialog = new SimpleLoadDialog(this, false, SimpleLoadDialog.LOADING);
        CombineBitmap.init(this)
                .setLayoutManager(new WechatLayoutManager())
                .setSize(100)
                .setGap(1)
                .setPlaceholder(R.drawable.icon_logo)
                .setUrls(urls)
                .setOnProgressListener(new com.othershe.combinebitmap.listener.OnProgressListener(){
                    @Override
                    public void onStart() {
                        loadDialog.show();
                    }

                    @Override
                    public void onComplete(Bitmap bitmap) {
                        // Saves the merged bitmap, then loadTempImage hands AppConstant.tempPath
                        // and the handler to ImgUtils.
                        ImgUtils.saveBitmapFile(bitmap);
                        loadDialog.dismiss();
                        loadTempImage();
                    }
                })
                .build();

    }


    @Override
    protected void toCamera() {
        // Without a cached user bean, the presenter first fetches user info with the stored ids
        // and names. Otherwise the team is created with the user's id as owner, and with that id
        // and nickname put before the selection; own id 1 and selected "3,7" give members "1,3,7".
        if (MyUser.newInstance().getBean() == null){
            presenter.getUserInfo(selectedUserIds, selectedNames);
        }else {
            presenter.createChatTeam(SharedPreferencesUtil.queryUserID(SelectPeopleActivity.this) + "",
                    SharedPreferencesUtil.queryUserID(SelectPeopleActivity.this) + "," + selectedUserIds,
                    MyUser.newInstance().getBean().getNickName() + "," + selectedNames);
        }
    }

    /**
     * Each row click flips the user's select flag, and submitSelection reads that flag later.
     */
    protected class SelectPeopleAdapter extends BindingQuickAdapter<FriendAllBean, BindingViewHolder<ItemSelectPeopleLayoutBinding>> {
        public SelectPeopleAdapter() {
            super(R.layout.item_select_people_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemSelectPeopleLayoutBinding> holder, FriendAllBean bean) {
            holder.getBinding().setDatas(bean);
            holder.getBinding().itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getUser().isSelect()) {
                        bean.getUser().setSelect(false);
                    } else {
                        bean.getUser().setSelect(true);
                    }
                }
            });
        }
    }

    /**
     * Sets every loaded row's select flag to the given value and mirrors it in the model's checked
     * state.
     */
    public void selectAll(boolean bool){
        List<FriendAllBean> data = ((SelectPeopleAdapter) mAdapter).getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).getUser().setSelect(bool);
        }

        model.setChecked(bool);
    }
}
