/*
 * Lists teams in a fragment whose data TeamHeaderFragmentPresenter loads when initData runs. The
 * presenter is expected to hand the list back through showTeams, which shows the rows or the empty
 * state. Each row rewrites its TeamBean in place before binding it: the assemble time is
 * formatted, the image string is reduced to its first entry and a price label is built. A badge
 * image is also chosen from the status. Tapping a row opens HotActivity with the team's id.
 */
package com.velverio.gangfriend.home_a.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.databinding.ItemHeaderEatLayoutBinding;
import com.velverio.gangfriend.databinding.RecyclerListBinding;
import com.velverio.gangfriend.home_a.presenter.TeamHeaderFragmentPresenter;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeListFragment;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamHeaderAFragment extends BaseSwipeListFragment {

    /**
     * The presenter gets no view model and reports back through this fragment's showTeams.
     */
    final TeamHeaderFragmentPresenter teamPresenter = new TeamHeaderFragmentPresenter(this, null);

    @Override
    public BaseQuickAdapter initAdapter() {
        return newAdapter();
    }

    public TeamAdapter newAdapter() {
        return new TeamAdapter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecycler(((RecyclerListBinding) dataBind).recyclerView);
        // The divider is added once, right after the recycler view is set up.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        teamPresenter.initData();
    }

    public void showTeams(ArrayList<TeamBean> datas) {
        // A null or empty list shows the empty state and leaves the adapter's current rows
        // untouched.
        if (datas != null && datas.size() != 0) {
            ((TeamAdapter) mAdapter).setNewData(datas);
        } else {
            onEmptyState();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_list;
    }

    protected class TeamAdapter extends BindingQuickAdapter {

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            bindTeam((BindingViewHolder) holder, (TeamBean) o);
        }

        public TeamAdapter() {
            super(R.layout.item_header_eat_layout, null);
        }

        protected void bindTeam(BindingViewHolder<ItemHeaderEatLayoutBinding> bindingViewHolder, final TeamBean team) {
            // Writes the converted time back into the bean, so the binding shows the formatted
            // value.
            team.setAssembleTime(TimeUtils.timeTotime(team.getAssembleTime()));
            // Status above 3 shows the end badge, 2 or 3 the start badge. Status 1 or below hides
            // the image view.
            if (team.getStatus() > 3) {
                bindingViewHolder.getBinding().image.setVisibility(View.VISIBLE);
                bindingViewHolder.getBinding().image.setImageResource(R.drawable.icon_end_team);
            } else if (team.getStatus() > 1 && team.getStatus() <= 3) {
                bindingViewHolder.getBinding().image.setVisibility(View.VISIBLE);
                bindingViewHolder.getBinding().image.setImageResource(R.drawable.icon_start_team);
            } else {
                bindingViewHolder.getBinding().image.setVisibility(View.GONE);
            }
            List<String> datas = new ArrayList<>();
            // A comma-separated image string keeps only its first entry. For example,
            // "a.jpg,b.jpg" becomes "a.jpg". A null image is left as it is.
            if (team.getImg() != null) {
                if (team.getImg().contains(",")) {
                    String[] imgs = team.getImg().split(",");
                    for (int i = 0; i < imgs.length; i++) {
                        datas.add(imgs[i]);
                    }
                } else {
                    datas.add(team.getImg());
                }
                team.setImg(datas.get(0));
            }
            // An average price of 0 shows the free label. Otherwise the label reads, for example,
            // "￥25/位" for a price of 25.
            if (team.getAvgPrice() == 0) {
                team.setPriceString("免费");
            } else {
                team.setPriceString("￥" + team.getAvgPrice() + "/位");
            }
            bindingViewHolder.getBinding().setData(team);
            bindingViewHolder.getBinding().itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the team's id to HotActivity.
                    toNewActivity(HotActivity.class, team.getId());
                }
            });
        }


    }
}
