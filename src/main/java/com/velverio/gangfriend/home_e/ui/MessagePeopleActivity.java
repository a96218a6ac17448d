/*
 * Lets the user pick people from a list of nearby users and prices the selection for a team. init
 * needs a TeamBean in the "bean" extra; without one it returns before any load. The shared
 * MessagePeopleVM holds the filter, the select-all flag, the selected count num and the prices,
 * and is also given to MessagePeoplePresenter and the layout. Each row's select flag lives on its
 * NearByBean, while setData, toggleSelectAll and the row pay-icon listener keep the count and
 * total in step. The filter button goes to MessageFilterActivity with request code 101, and
 * buildUsersJson serialises the selected rows with the team details.
 */
package com.velverio.gangfriend.home_e.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.NearByBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.databinding.ActivityMessagePeopleBinding;
import com.velverio.gangfriend.databinding.ItemNearbyFriendCopyLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.MessagePeoplePresenter;
import com.velverio.gangfriend.home_e.viewmodel.MessagePeopleVM;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class MessagePeopleActivity extends BaseSwipeActivity {
    final MessagePeopleVM model = new MessagePeopleVM();
    final MessagePeoplePresenter presenter = new MessagePeoplePresenter(this, model);
    /**
     * Set only from the intent in init; buildUsersJson reads its title and id.
     */
    public TeamBean team;

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityMessagePeopleBinding) dataBind).refreshLayout.setPureScrollModeOn();
        return ((ActivityMessagePeopleBinding) dataBind).refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityMessagePeopleBinding) dataBind).recyclerView;
    }

    public PeopleAdapter createAdapter() {
        return new PeopleAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((ActivityMessagePeopleBinding) dataBind).setModel(model);
        ((ActivityMessagePeopleBinding) dataBind).setP(presenter);
        initToolBar();
        setTitle("选择人员");
        setRightImage(R.drawable.icon_team_filter);
        Serializable serializable = getIntent().getSerializableExtra("bean");
        // A missing or wrongly typed extra leaves team null, and init then stops before loading.
        if (serializable != null && serializable instanceof TeamBean) {
            team = (TeamBean) serializable;
        }
        if (team == null)
            return;
        presenter.initData();
    }

    /**
     * Sends the current model to the filter screen; its result comes back through onActivityResult
     * under request code 101.
     */
    @Override
    public void rightOnClick(View v) {
        toNewActivity(MessageFilterActivity.class, model, 101);
    }

    @Override
    public void setData(List data) {
        if (data == null || data.size() == 0) {
            onEmptyState();
        } else {
            // A list shorter than num means there are no more rows, so load-more is ended.
            if (data.size() < num)
                onLoadMoreEnd();
        }
        mAdapter.setNewData(data);
        // Each new list resets select-all, the count and the total. The new rows' own select flags
        // are not touched here.
        model.setSelectAll(false);
        model.setNum(0);
        model.setAllPrice(model.getOnePrice() * model.getNum());
    }

    public void updateAllPrice() {
        // With a zero count the total keeps its previous value; otherwise total = onePrice × num,
        // so 3 people at 2 gives 6.
        if (model.getNum() != 0) {
            model.setAllPrice(model.getOnePrice() * model.getNum());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the filter screen is applied. The five filter fields are copied
        // onto the existing model, so the bindings and the presenter keep the same instance, and
        // then the list reloads.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            MessagePeopleVM bean = (MessagePeopleVM) data.getSerializableExtra("bean");
            model.setSex(bean.getSex());
            model.setDistance(bean.getDistance());
            model.setMaxAge(bean.getMaxAge());
            model.setMinAge(bean.getMinAge());
            model.setSingle(bean.getSingle());
            presenter.initData();
        }
    }

    public void toggleSelectAll() {
        // Turning select-all off sets the count to 0, and turning it on sets the count to the row
        // count; every row's flag is then set to match. With 5 rows at onePrice 2, selecting all
        // gives num 5 and a total of 10.
        if (model.isSelectAll()) {
            model.setSelectAll(false);
            model.setNum(0);
        } else {
            model.setSelectAll(true);
            model.setNum(mAdapter.getData().size());
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ((NearByBean) mAdapter.getData().get(i)).setSelect(model.isSelectAll());
        }
        model.setAllPrice(model.getOnePrice() * model.getNum());
    }

    public String buildUsersJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tuanName", team.getTitle());
        jsonObject.addProperty("tuanUserId", SharedPreferencesUtil.queryUserID(this));
        jsonObject.addProperty("tuanId", team.getId());
        // num comes from the model's counter, while the users array holds only the rows whose
        // select flag is set.
        jsonObject.addProperty("num", model.getNum());
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (((NearByBean) mAdapter.getData().get(i)).isSelect()) {
                JsonObject userJson = new JsonObject();
                NearByBean bean = (NearByBean) mAdapter.getData().get(i);
                userJson.addProperty("userName", bean.getUser().getNickName());
                userJson.addProperty("phone", bean.getUser().getPhone());
                userJson.addProperty("id", bean.getUser().getId());
                jsonArray.add(userJson);
            }
        }
        jsonObject.add("users", jsonArray);
        return jsonObject.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_people;
    }

    protected class PeopleAdapter extends BindingQuickAdapter<NearByBean, BindingViewHolder<ItemNearbyFriendCopyLayoutBinding>> {
        public PeopleAdapter() {
            super(R.layout.item_nearby_friend_copy_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemNearbyFriendCopyLayoutBinding> holder, NearByBean bean) {
            bindItem(holder, bean);
        }

        protected void bindItem(BindingViewHolder<ItemNearbyFriendCopyLayoutBinding> holder, final NearByBean nearBy) {
            // A missing gender is set to 0 and a missing birthday gives age "0", both written onto
            // the bean itself before binding.
            if (nearBy.getUser().getGender() == null) {
                nearBy.getUser().setGender(0);
            }
            if (nearBy.getUser().getBirthday() == null) {
                nearBy.getUser().setAge("0");
            } else
                nearBy.getUser().setAge(TimeUtils.getYearsOld(nearBy.getUser().getBirthday()) + "");
            nearBy.setDistanceString(CommonUtils.jisuanDistance(nearBy.getDistance()));
            nearBy.setTimeString(CommonUtils.jisuanTime(nearBy.getUser().getLastTime()));
            // Takes the title of the first mood whose id matches the user's mood status; with no
            // match, the status string keeps its earlier value.
            for (int i = 0; i < MyUser.newInstance().getMoodBeans().size(); i++) {
                if (nearBy.getUser().getMoodStatus().intValue() == MyUser.newInstance().getMoodBeans().get(i).getId()) {
                    nearBy.setStatusString(MyUser.newInstance().getMoodBeans().get(i).getTitle());
                    break;
                }
            }
            holder.getBinding().setData(nearBy);
            holder.getBinding().payIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselecting a row also clears select-all, but selecting never sets it, even
                    // when every row ends up selected. The total is recomputed after each change.
                    if (nearBy.isSelect()) {
                        nearBy.setSelect(false);
                        model.setSelectAll(false);
                        model.setNum(model.getNum() - 1);
                    } else {
                        nearBy.setSelect(true);
                        model.setNum(model.getNum() + 1);
                    }
                    model.setAllPrice(model.getNum() * model.getOnePrice());
                }
            });
            holder.getBinding().itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere else on the row opens that user's photo wall by id.
                    toNewActivity(PhotoWallActivity.class, nearBy.getUser().getId());
                }
            });
        }

    }
}
