/*
 * Pages team records through TeamManagerPresenter and shows each one with a status label and a
 * flag that decides whether pointing is allowed. onRefresh and onLoadMoreRequested set the page
 * number on the fragment and then call presenter.initData, which was built with this fragment. A
 * dialog is built once and reused for every record. It collects at least 15 characters of text and
 * sends them with presenter.sendLight. allowPointAfterDelay queues a 30-minute task on
 * pointHandler, and onDestroyView clears that queue.
 */
package com.velverio.gangfriend.home_e.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.databinding.DialogLightBinding;
import com.velverio.gangfriend.databinding.ItemTeamManagerOrderLayoutBinding;
import com.velverio.gangfriend.databinding.RefreshListBinding;
import com.velverio.gangfriend.home_e.presenter.TeamManagerPresenter;
import com.velverio.gangfriend.home_e.viewmodel.TitleVM;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseListFragment;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.text.ParseException;

public class TeamManagerFragment extends BaseListFragment {
    /**
     * newInstance sets this directly and also stores it in the arguments, so initData can restore
     * it after the system recreates the fragment.
     */
    public int teamType;

    /**
     * The presenter gets this fragment and null as its second argument.
     */
    final TeamManagerPresenter presenter = new TeamManagerPresenter(this, null);
    private AlertDialog dialog;
    private DialogLightBinding dialogBinding;
    /**
     * Bound to the dialog layout; its title holds the text the user edits.
     */
    public final TitleVM lightViewModel = new TitleVM();
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * fragment.
     */
    private final Handler pointHandler = new Handler();

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_list;
    }

    /**
     * Putting the type in the arguments Bundle keeps it across recreation, which a plain field
     * assignment would not.
     */
    public static TeamManagerFragment newInstance(int type) {
        TeamManagerFragment fragment = new TeamManagerFragment();
        fragment.teamType = type;
        Bundle args = new Bundle();
        args.putInt("teamType", type);
        fragment.setArguments(args);
        return fragment;
    }

    public TeamOrderAdapter createAdapter() {
        return new TeamOrderAdapter();
    }

    public void refreshAfterResult() {
        ((RefreshListBinding) dataBind).refreshLayout.startRefresh();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        if (getArguments() != null) {
            // The current field value is the default, so a missing key leaves teamType unchanged.
            teamType = getArguments().getInt("teamType", teamType);
        }
        onRefresh();

    }

    @Override
    public void onRefresh() {
        // Resets to the first page and turns load-more back on, so paging works again after a
        // refresh.
        page = 1;
        ((RefreshListBinding) dataBind).refreshLayout.setEnableLoadmore(true);
        presenter.initData();

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the call, so after a refresh (page 1) the first load-more
        // asks for page 2.
        ++page;
        presenter.initData();
    }

    public void showEditDialog(final TeamBean bean) {

        // Only the first call inflates and binds the dialog; later calls reuse the same view and
        // binding.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_light, null);
            dialogBinding = (DialogLightBinding) DataBindingUtil.bind(view);
            dialogBinding.setModel(lightViewModel);

            builder.setView(view);
            dialog = builder.create();

        }

        // The stored text is loaded into the dialog each time it opens, replacing whatever was
        // typed before.
        lightViewModel.setTitle(SharedPreferencesUtil.queryLight(getContext()));
        // The listener is replaced on each call so that it captures the bean that was passed this
        // time.
        dialogBinding.sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects empty text, text starting with a space, or text under 15 characters; a
                // 14-character entry shows the toast and leaves the dialog open.
                if (TextUtils.isEmpty(lightViewModel.getTitle()) || lightViewModel.getTitle().startsWith(" ") || lightViewModel.getTitle().length() < 15) {
                    CommonUtils.showToast(getActivity(), "文字不能为空并且不小于15字");
                    return;
                }

                // The dialog closes only after a valid send.
                presenter.sendLight(bean.getId(), lightViewModel.getTitle(),bean);

                dismissDialog();
            }
        });

        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        dialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reacts: refreshAfterResult starts a refresh that reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            refreshAfterResult();
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback and message, so no delayed task runs after
        // the view is gone.
        pointHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
    public void allowPointAfterDelay(final TeamBean bean){
        // Allow pointing again after 30 minutes
        pointHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the given bean object is changed.
                if(bean!=null){
                    bean.setCanPoint(true);
                }
            }
        },1800000);
    }

    protected class TeamOrderAdapter extends BindingQuickAdapter {
        public TeamOrderAdapter() {
            super(R.layout.item_team_manager_order_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem((BindingViewHolder<ItemTeamManagerOrderLayoutBinding>)helper, (TeamBean)item);

        }

        /**
         * canPoint is true when the time is null, cannot be parsed, or is at least 1800000 ms (30
         * minutes) old. A time 10 minutes ago gives 600000, which is under the limit, so canPoint
         * is false.
         */
        protected void bindItem(BindingViewHolder<ItemTeamManagerOrderLayoutBinding> helper, TeamBean item) {
            if(item.getCaliangTime()!=null){
                try {
                    long time = TimeUtils.stringToLong(item.getCaliangTime());
                    if(System.currentTimeMillis()-time>=1800000){
                        item.setCanPoint(true);
                    }else{
                        item.setCanPoint(false);
                    }
                } catch (ParseException e) {
                    item.setCanPoint(true);
                }
            }else{
                item.setCanPoint(true);
            }
            // Maps status codes 1, 2, 3, 5 and 6 to labels; any other code leaves the existing
            // label unchanged.
            if (item.getStatus() == 1) {
                item.setOrderTypeString("发布中");
            } else if (item.getStatus() == 2) {
                item.setOrderTypeString("已开团");
            } else if (item.getStatus() == 3) {
                item.setOrderTypeString("进行中");
            } else if (item.getStatus() == 5) {
                item.setOrderTypeString("已完成");
            } else if (item.getStatus() == 6) {
                item.setOrderTypeString("已解散");
            }
            // Overwrites the item's own assemble time with the formatted value.
            item.setAssembleTime(TimeUtils.timeTotime(item.getAssembleTime()));
            // Each row binding gets the presenter so the row layout can call it.
            helper.getBinding().setP(presenter);
            helper.getBinding().setData(item);
        }

    }
}
