/*
 * Lists the teams the user has published in a paged, pull-to-refresh list and handles each row's
 * actions. Each row works out whether it can be lit again (30 minutes after its last lighting),
 * shortens its times and splits its image list before binding. Tapping the action text opens a
 * reusable dialog whose text is checked and then sent through the presenter. The share dialog's
 * friend option stores the row's team in selectedTeam, opens a people picker with request code
 * 103, and onActivityResult sends the chosen user ids to presenter.shareTeam. Refresh and
 * load-more change the page counter before the presenter reloads.
 */
package com.velverio.gangfriend.home_e.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.StoreItemBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.DialogLightBinding;
import com.velverio.gangfriend.databinding.ItemMessageRecommendLayoutBinding;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_d.ui.SelectPeopleActivity;
import com.velverio.gangfriend.home_e.presenter.TeamPublishPresenter;
import com.velverio.gangfriend.home_e.viewmodel.TitleVM;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.ui.ShareDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.umeng.socialize.UMShareAPI;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * 我发布的
 */
public class TeamPublishActivity extends BaseSwipeActivity {

    final TeamPublishPresenter presenter = new TeamPublishPresenter(this, null);
    private AlertDialog dialog;
    /**
     * Holds the dialog's editable text through data binding; the sure button reads it back from
     * here rather than from the view.
     */
    public final TitleVM viewModel = new TitleVM();
    /**
     * Created once together with dialog and reused on every later show.
     */
    private DialogLightBinding dialogBinding;

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    /**
     * Adds a new divider each time it is called, so repeated calls would stack dividers on the
     * same list.
     */
    protected RecyclerView getRecyclerView() {
        ((ActivityCommonLayoutBinding) dataBind).recycler.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    public TeamAdapter createAdapter() {
        return new TeamAdapter();
    }

    protected void init(Bundle savedInstanceState) {
        initToolBar();//初始化toolBar
        setTitle("");//设置标题
        setRightText("");
        presenter.initData();
    }

    @Override
    public void rightOnClick(View v) {
        toNewActivity(MessageHistoryActivity.class);
    }

    //处理刷新
    public void onRefresh() {
        super.onRefresh();
        // Paging restarts at the first page before the presenter reloads.
        page = 1;
        presenter.initData();
    }

    //处理加载
    public void onLoadMoreRequested() {
        // The page is advanced before the request so the presenter asks for the next batch, not
        // the current one.
        page++;
        presenter.initData();
    }

    //弹出点亮dialog
    public void showPublishDialog(final TeamBean teamBean) {
        // The dialog and its binding are built only on the first call; later calls reuse them.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_light, null);
            dialogBinding = (DialogLightBinding) DataBindingUtil.bind(view);
            dialogBinding.setModel(viewModel);
            builder.setView(view);
            dialog = builder.create();
        }
        // The text is refilled from preferences on every show, so edits from a cancelled earlier
        // show are replaced.
        viewModel.setTitle(SharedPreferencesUtil.queryLight(this));
        // Listeners are set again on every call so the sure button acts on the team passed to this
        // call, not one captured by an earlier show.
        dialogBinding.sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects empty text, text starting with a space, or fewer than 15 characters; for
                // example 14 characters shows the toast and leaves the dialog open.
                if (TextUtils.isEmpty(viewModel.getTitle()) || viewModel.getTitle().startsWith(" ") || viewModel.getTitle().length() < 15) {
                    CommonUtils.showToast(TeamPublishActivity.this, "文字不能为空并且不小于15字");
                } else {
                    // The dialog only closes after valid text has been handed to the presenter.
                    presenter.broadcastTeam(teamBean.getId(), viewModel.getTitle(), teamBean);
                    dismissDialog();
                }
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

    public void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    //半个小时后可点亮
    public void enablePointAfterDelay(final TeamBean boradcastTeam) {
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs after 30 * 60 * 1000 = 1,800,000 ms on the refresh layout's handler; it
                // only changes the bean's flag and does not rebind the row.
                if (boradcastTeam != null)
                    boradcastTeam.setCanPoint(true);
            }
        }, 30 * 60 * 1000);
    }

    /**
     * Binds each TeamBean into a StoreItemBean wrapper and wires the four row actions.
     */
    protected class TeamAdapter extends BindingQuickAdapter<TeamBean, BindingViewHolder<ItemMessageRecommendLayoutBinding>> {
        public TeamAdapter() {
            super(R.layout.item_message_recommend_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemMessageRecommendLayoutBinding> holder, final TeamBean team) {
            //将时间转为 立刻点亮
            if (team.getCaliangTime() != null) {
                try {
                    long time = TimeUtils.stringToLong(team.getCaliangTime());
                    // Lighting is allowed once at least 1,800,000 ms have passed since
                    // caliangTime: 29 minutes after gives false, 30 minutes gives true. A missing
                    // or unparsable time also allows it.
                    if (System.currentTimeMillis() - time >= 30 * 60 * 1000) {
                        team.setCanPoint(true);
                    } else {
                        team.setCanPoint(false);
                    }
                } catch (ParseException e) {
                    team.setCanPoint(true);
                }
            } else {
                team.setCanPoint(true);
            }

            // Rewrites the bean's field in place, so the bound item shows the converted value.
            team.setAssembleTime(TimeUtils.timeTotime(team.getAssembleTime()));

            StoreItemBean data = new StoreItemBean();
            if (team.getPublishTime() != null) {
                // Keeps only the first ten characters of the publish time; shorter strings are
                // left as they are.
                if (team.getPublishTime().length() >= 10) {
                    team.setPublishTime(team.getPublishTime().substring(0, 10));
                }
            }
            data.setTuan(team);
            data.setNowTuanUsers(team.getJoinUserNum());
            //图片
            ArrayList<String> imgs = new ArrayList<String>();
            if (team != null) {
                if (team.getImg() != null) {
                    // A comma-separated value becomes several images, for example "a.jpg,b.jpg"
                    // gives two entries with a.jpg as the cover; a value without a comma is used
                    // whole.
                    if (team.getImg().contains(",")) {
                        String[] split = team.getImg().split(",");
                        for (int i = 0; i < split.length; i++) {
                            imgs.add(split[i]);
                        }
                    } else {
                        imgs.add(team.getImg());
                    }
                    data.setImgs(imgs);
                    data.setImg(imgs.get(0));
                }
            }
            //avgPrice
            if (team.getAvgPrice() == 0.0) {
                data.setPriceString("");
            } else {
                data.setPriceString(team.getAvgPrice() + "");
            }

            // The layout gets both the wrapper (images, price, member count) and the raw team.
            holder.getBinding().setData(data);
            holder.getBinding().setItem(team);
            holder.getBinding().itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNewActivity(HotActivity.class, team.getId());
                }
            });

            //  action Text
            holder.getBinding().textView8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the broadcast dialog for this row's team.
                    showPublishDialog(team);
                }
            });

            //messageA
            holder.getBinding().messageA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNewActivity(MessagePeopleActivity.class, team);
                }
            });

            //messageC share
            holder.getBinding().messageC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The share content has no image URL or summary. The title falls back to the
                    // app name when the team has none, and the bitmap is the launcher icon.
                    ShareDialog dialog = new ShareDialog(TeamPublishActivity.this, new ShareDialog.ImageCallBack() {
                        @Override
                        public String getImageUrl() {
                            return null;
                        }

                        @Override
                        public String getSummary() {
                            return null;
                        }

                        @Override
                        public String getTitle() {
                            return team.getTitle() == null ? getResources().getString(R.string.app_name) : team.getTitle();
                        }

                        @Override
                        public Bitmap getBitMap() {
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.ic_launcher);
                            return bitmap;
                        }

                        @Override
                        public void shareCancel() {
                        }

                        @Override
                        public void shareSuccess() {
                        }

                        @Override
                        public void shareFailure() {
                        }
                    });
                    dialog.setPinYouVisible(true);
                    dialog.setmSharePinYouCallBack(new ShareDialog.SharePinYouCallBack() {
                        @Override
                        public void onClick() {
                            // The team is kept in a field because the picker's result arrives
                            // later in onActivityResult; 103 is the request code checked there.
                            selectedTeam = team;
                            toNewActivity(SelectPeopleActivity.class, getSelectedUserIds(), 103);
                        }
                    });
                    dialog.show();
                }
            });

        }
    }

    /**
     * Written by the share dialog's friend option and read when request 103 returns.
     */
    private TeamBean selectedTeam;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Every result is also forwarded to the UMeng share SDK so its share flow can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        //朋友 回调
        if (requestCode == 103 && resultCode == RESULT_OK) {
            // Without result data or a stored team there is nothing to share.
            if (data == null)
                return;
            if (selectedTeam == null)
                return;
            ArrayList<FriendAllBean> selectedPeople = (ArrayList<FriendAllBean>) data.getSerializableExtra("bean");
            int id = selectedTeam.getId();
            // Joins user ids with commas and no trailing comma, for example ids 7, 12 and 30 give
            // "7,12,30".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectedPeople.size(); i++) {
                if (i == selectedPeople.size() - 1) {
                    sb.append(selectedPeople.get(i).getUser().getId());
                } else {
                    sb.append(selectedPeople.get(i).getUser().getId() + ",");
                }
            }
            // An empty selection sends no share request.
            if (!TextUtils.isEmpty(sb.toString()))
                presenter.shareTeam(sb.toString(), id);
        }
    }

    /**
     * Returns a new empty list on each call, so the picker opens with no one preselected.
     */
    public ArrayList<Integer> getSelectedUserIds() {
        return new ArrayList<Integer>();
    }
}
