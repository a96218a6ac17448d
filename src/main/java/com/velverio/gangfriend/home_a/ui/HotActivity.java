/*
 * Shows one group activity: a header with an image banner, price, leader profile and details,
 * above a five-column grid of member avatars. init wires the shared JoinViewModel and HotPresenter
 * into the bindings and asks the presenter for data; the presenter is expected to call
 * bindHotData, which reshapes the HotBean into display strings and decides whether the join button
 * is locked. onActivityResult handles two returns: a friend picker, whose selection is sent to
 * presenter.shareTeam, and request 1, which reloads and may open the order detail.
 */
package com.velverio.gangfriend.home_a.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.HotBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.databinding.ActivityHotLayoutBinding;
import com.velverio.gangfriend.databinding.HeadHotLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPeopleLayoutBinding;
import com.velverio.gangfriend.home_a.presenter.HotPresenter;
import com.velverio.gangfriend.home_a.viewmodel.JoinViewModel;
import com.velverio.gangfriend.home_e.ui.AttendTeamOrderDetailActivity;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.GlideImageLoader;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;
import com.velverio.gangfriend.mylibrary.utils.image.MyGPreviewBuilder;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HotActivity extends BaseSwipeActivity {
    /**
     * Created before the presenter because the presenter takes it; the same model instance is
     * bound to the activity layout, the header and the adapter's click logic.
     */
    final JoinViewModel model = new JoinViewModel();
    final HotPresenter presenter = new HotPresenter(this, model);

    /**
     * Preview entries are built lazily on the first banner click from imageUrls.
     */
    ArrayList<ThumbViewInfo> thumbInfos = new ArrayList<>();
    /**
     * Banner image sources; cleared and refilled on every bindHotData call so a refresh does not
     * append duplicates.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    private HeadHotLayoutBinding headBinding;
    private Banner banner;

    /**
     * Read from the "type" extra in init, defaulting to 0 when absent.
     */
    public int source;

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityHotLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(false);
        // Load-more is turned off before the layout is returned, so this screen only supports
        // pull-to-refresh of the single group.
        return ((ActivityHotLayoutBinding) dataBind).refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityHotLayoutBinding) dataBind).recyclerList;
    }

    public HotAdapter createAdapter() {
        return new HotAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((ActivityHotLayoutBinding) dataBind).setModel(model);
        ((ActivityHotLayoutBinding) dataBind).setP(presenter);

        // 获取来源
        source = getIntent().getIntExtra("type", 0);
        // The order below matters: the header must be bound and attached before
        // presenter.initData, since bindHotData writes into headBinding and banner.
        initBar(((ActivityHotLayoutBinding) dataBind).layoutContent);

        // 设置头部
        View view = LayoutInflater.from(this).inflate(R.layout.head_hot_layout, null);
        // headBinding is kept because bindHotData and toggleExpand both reach into it later.
        headBinding = (HeadHotLayoutBinding) DataBindingUtil.bind(view);
        banner = headBinding.banner;
        ((HotAdapter) mAdapter).addHeaderView(view);

        // Shows the loading state first; the presenter's result then replaces it.
        onLoadingState();
        presenter.initData();
    }
    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        // Five avatars per row; the header view added in init sits above the grid.
        return new GridLayoutManager(this, 5);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // banner is only assigned in init, so the null check covers lifecycle calls that arrive
        // before it.
        if (banner != null)
            banner.stopAutoPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (banner != null)
            banner.start();
    }

    @Override
    public void onRefresh() {
        presenter.initData();
    }

    /**
     * 绑定数据
     */
    public void bindHotData(HotBean hotBean) {
        // Reset first so repeated binds start from an empty list.
        imageUrls.clear();
        // Both the team and its image field are checked, so the banner gets no images when either
        // is missing.
        if (hotBean.getTuan() != null && hotBean.getTuan().getImg() != null) {
            if (hotBean.getTuan().getImg().contains("")) {
                String[] imageList = hotBean.getTuan().getImg().split("");
                for (int i = 0; i < imageList.length; i++) {
                    imageUrls.add(imageList[i]);
                }
            } else {
                imageUrls.add(hotBean.getTuan().getImg());
            }
        }
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Filled only while empty, so later clicks reuse the same preview list.
                if (thumbInfos.size() == 0) {
                    for (int i = 0; i < imageUrls.size(); i++) {
                        thumbInfos.add(new ThumbViewInfo(imageUrls.get(i)));
                    }
                }
                MyGPreviewBuilder.from(HotActivity.this)
                        .setData(thumbInfos)
                        .setCurrentIndex(position)
                        .start();

            }
        });
        banner.setImageLoader(new GlideImageLoader());
        // Auto-play is off here, though onResume calls banner.start again.
        banner.isAutoPlay(false);
        banner.setImages(imageUrls);
        banner.start();
        // An average price of 0 takes the first branch instead of printing the number.
        if (hotBean.getTuan().getAvgPrice() == 0) {
            hotBean.setPriceString("");
        } else {
            hotBean.setPriceString("" + hotBean. getTuan().getAvgPrice() + "");
        }
        if (hotBean.getTuan().getPriceType() == 1) {
            hotBean.getTuan().setAaString("");
        } else if (hotBean.getTuan().getPriceType() == 2) {
            hotBean.getTuan().setAaString("");
        } else if (hotBean.getTuan().getPriceType() == 3) {
            hotBean.getTuan().setAaString("");
        }

        // A null aaString stays empty; otherwise the text is extended with the team's minimum and
        // maximum age.
        hotBean.getTuan().setAaString(hotBean.getTuan().getAaString() == null ? "" :
                hotBean.getTuan().getAaString() + " "+hotBean. getTuan().getAgeMin() + ""+hotBean.getTuan().getAgeMax()+""
        );
        // Any status other than 1 marks the group as already joined, which locks the join button
        // regardless of membership.
        if (hotBean.getTuan().getStatus() != 1) {
            model.setJoined(true);
            model.setJoinButtonText("");
        }
        // Line breaks are stripped from the assembly address so it renders as one line.
        if (hotBean.getTuan().getAssembleAddress() != null && hotBean.getTuan().getAssembleAddress().contains("\n")) {
            hotBean.getTuan().setAssembleAddress(hotBean.getTuan().getAssembleAddress().replace("\n", ""));
        }
        hotBean.getTuan().setAssembleTime("" + TimeUtils.timeTotime(hotBean.getTuan().getAssembleTime()));
        // The leader id is stored on the model for the presenter to use.
        model.setLeaderId(hotBean. getTuanZhang().getId());

        // The leader's money field is overwritten with the deposit, and age is computed from the
        // birthday.
        hotBean.getTuanZhang().setMoney(hotBean.getTuanZhang().getDeposit());
        hotBean.getTuanZhang().setAge("" + TimeUtils.getYearsOld(hotBean.getTuanZhang().getBirthday()));

        // Builds the leader's summary line from team time, address, gender, hobby and occupation,
        // then a newline and the signature; each null part becomes empty.
        hotBean. getTuanZhang().setContentString((CommonUtils.teamTime(hotBean.getTuanZhang().getTuanTime()) ) + "" +
                (hotBean.getTuanZhang().getAddress() == null ? "" : hotBean. getTuanZhang().getAddress()) + " " + (
                hotBean. getTuanZhang().getGender() != null && hotBean. getTuanZhang().getGender() == 1 ?
                        "" : ""
        ) + (
                        hotBean.getTuanZhang().getHobby() == null ? "" : "" + hotBean. getTuanZhang().getHobby()
                )
                + " " + (hotBean.getTuanZhang().getOccupation() != null ? hotBean.getTuanZhang().getOccupation() : "") + "\n" + (
                hotBean.getTuanZhang().getSignature() == null ? "" : hotBean.getTuanZhang().getSignature()
        )
        );
        model.setGroupTitle(hotBean.getPriceString());
        headBinding.setModel(model);
        headBinding.setP(presenter);
        // Header bindings are set only after every derived field above is filled, so the header
        // renders the final strings.
        headBinding.setData(hotBean);
        ((HotAdapter) mAdapter).setNewData(hotBean. getUser());

        // Skipped when status already marked the group joined; otherwise a match between any
        // member id and the stored user id marks the current user as joined.
        if (!model.isJoined() ) {
            for (int i = 0; i <hotBean. getUser().size(); i++) {
                if (hotBean. getUser().get(i).getId() == SharedPreferencesUtil.queryUserID(this)) {
                    model.setJoined(true);
                    model.setJoinButtonText("");
                    break;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request 103 returns the chosen friends under "bean"; nothing is sent when the model has
        // no loaded group or the built id string is empty.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            if (data != null) {
                if (model.getHot() == null)
                    return;
                ArrayList<FriendAllBean> list = (ArrayList<FriendAllBean>) data.getSerializableExtra("bean");
                int teamId = model.getHot().getTuan().getId();
                StringBuilder ids = new StringBuilder();
                // The last id is appended without the trailing addition used for the others.
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        ids.append(list.get(i).getUser().getId());
                    } else {
                        ids.append(list.get(i).getUser().getId() +"");
                    }
                }
                if (!TextUtils.isEmpty(ids.toString())) {
                    presenter.shareTeam(ids.toString(), teamId);
                }
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // Request 1 reloads the group, then opens the order detail when the presenter holds an
            // enrollment.
            onStartRefresh();
            if (presenter.enrollment != null && resultCode == RESULT_OK) {
                toNewActivity(AttendTeamOrderDetailActivity.class, presenter.enrollment.getId());
            }
        }
    }

    protected class HotAdapter extends BindingQuickAdapter {
        public HotAdapter() {
            super(R.layout.item_people_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindUser((BindingViewHolder<ItemPeopleLayoutBinding>) helper, (UserBean) item);
        }

        protected void bindUser(BindingViewHolder<ItemPeopleLayoutBinding> helper, final UserBean user) {
            helper.getBinding().setData(user);
            helper.getBinding().headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares with the leader id on model.getHot(), so the group must be loaded
                    // before an avatar is tapped.
                    if (user.getId() == model.getHot().getTuanZhang().getId()) {
                        // 团长
                        toNewActivity(TeamHeaderActivity.class, user.getId());
                    } else {
                        // 团员
                        toNewActivity(PhotoWallActivity.class, user.getId());
                    }
                }
            });
        }
    }

    public void toggleExpand() {
        LinearLayout.LayoutParams params;
        // Flips between a 50dp collapsed header content area and full wrap-content height, keeping
        // model.visible in step.
        if (model.isVisible()) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.dpToPixel(50));
            model.setVisible(false);
        } else {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            model.setVisible(true);

        }
        headBinding.contentLayout.setLayoutParams(params);

    }

    /**
     * 获取成员ID列表
     */
    public ArrayList<Integer> getUserIds() {
        List<UserBean> Users = ((HotAdapter) mAdapter).getData();
        if (Users == null || Users.size() == 0) {
            // Returns null rather than an empty list when the adapter has no members.
            return null;
        }
        ArrayList<Integer> alls = new ArrayList<>();
        for (int i = 0; i < Users.size(); i++) {
            alls.add(Users.get(i).getId());
        }
        return alls;
    }
}
