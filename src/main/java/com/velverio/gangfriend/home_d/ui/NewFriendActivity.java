/*
 * Shows the user's friend requests in a list and lets them open the friend-add screen or pick a
 * phone contact to search by number. init wires the adapter, divider and click listeners, then
 * asks the presenter to load the requests and mark the count read. Before each row is bound,
 * FriendRequestAdapter sets that request's agree flag and status text from its type and status.
 * showFriends replaces the rows with a given list. A picked contact comes back through
 * onActivityResult, which passes the contact's first number to presenter.searchFriend.
 */
package com.velverio.gangfriend.home_d.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.databinding.ActivityNewFriendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNewFriendLayoutBinding;
import com.velverio.gangfriend.home_d.model.EmptyBindingModel;
import com.velverio.gangfriend.home_d.presenter.NewFriendPresenter;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;

import java.util.ArrayList;

public class NewFriendActivity extends BaseActivity<ActivityNewFriendLayoutBinding> {
    private FriendRequestAdapter adapter;

    /**
     * Created at construction together with the presenter, which receives this activity and the
     * model, so both exist before init calls the presenter.
     */
    public final EmptyBindingModel model = new  EmptyBindingModel();
    public final NewFriendPresenter  presenter=new NewFriendPresenter(this,model);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_friend_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("新的拼友");
        // showFriends calls setNewData on this adapter, so it must be assigned here before any
        // list is shown.
        adapter = new FriendRequestAdapter();
        dataBind.recycler.setAdapter(adapter);
        dataBind.recycler.setLayoutManager(new LinearLayoutManager(this));
        dataBind.recycler.addItemDecoration(new RecycleViewDivider(this));
        dataBind.findFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add-friend screen for a result under request code 101.
                toNewActivity(FriendAddActivity.class,101);
            }
        });
        dataBind.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPhoneList();
            }
        });
        // The list is requested first, then the unread count is marked read.
        presenter.initData();
        presenter.markNumberRead();
    }

    /**
     * Binds one friend request per row; the row layout receives the presenter, so row actions go
     * to it.
     */
    protected class FriendRequestAdapter extends BindingQuickAdapter<FriendAllBean, BindingViewHolder<ItemNewFriendLayoutBinding>> {
        public FriendRequestAdapter() {
            // Starts with no data; rows arrive only through showFriends via setNewData.
            super(R.layout.item_new_friend_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemNewFriendLayoutBinding> holder, FriendAllBean item) {

            // For type 1, every known status sets agree to true, so no accept action is offered: 0
            // shows "等待验证", 1 "已添加", 2 "已拒绝"; any other status leaves the fields as they were.
            if (item.getType() == 1){
                if (item.getFriends().getStatus() == 0){
                    item.getFriends().setArgee(true);
                    item.getFriends().setStatusString("等待验证");
                }else if(item.getFriends().getStatus() == 1){
                    item.getFriends().setArgee(true);
                    item.getFriends().setStatusString("已添加");
                }else if(item.getFriends().getStatus() == 2){
                    item.getFriends().setArgee(true);
                    item.getFriends().setStatusString("已拒绝");
                }

            }else if (item.getType() == 2){
                // Type 2 with status 0 is the only case that sets agree to false, with the text
                // "接受", leaving the request open to accept; statuses 1 and 2 match the type 1
                // texts.
                if (item.getFriends().getStatus() == 0){
                    item.getFriends().setArgee(false);
                    item.getFriends().setStatusString("接受");
                }else if(item.getFriends().getStatus() == 1){
                    item.getFriends().setArgee(true);
                    item.getFriends().setStatusString("已添加");
                }else if(item.getFriends().getStatus() == 2){
                    item.getFriends().setArgee(true);
                    item.getFriends().setStatusString("已拒绝");
                }
            }

            // Binds the request, its user, the whole item and the presenter, so the layout can
            // read any of them and call the presenter.
            holder.getBinding().setData(item.getFriends());
            holder.getBinding().setUser(item.getUser());
            holder.getBinding().setDatas(item);
            holder.getBinding().setP(presenter);
        }
    }

    public void showFriends(ArrayList<FriendAllBean> data){
        adapter.setNewData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 读取返回联系人的电话号码
        if (requestCode == AppConstant.PHONE_LIST_CODE && resultCode == RESULT_OK) {
            // Only request PHONE_LIST_CODE with RESULT_OK gets here; an intent without data ends
            // handling.
            if (data == null) {
                return;
            }
            if(data != null){
                // The projection puts Phone.NUMBER first, so column 0 read below is the phone
                // number.
                Uri uri = data.getData();
                if(uri != null){
                    Cursor cursor = getContentResolver().query(uri, new String[]{Phone.NUMBER,Phone.DISPLAY_NAME},null,null,null);
                    if (cursor == null) {
                        return;
                    }

                    try {
                        // Only the first row is used: the return leaves after one search, and the
                        // finally block still closes the cursor.
                        while(cursor.moveToNext()){
                            String phone = cursor.getString(0);
                            presenter.searchFriend(phone);
                            return;
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
        }
    }
}
