/*
 * Shows a paged list of HotBean records for the one category passed in through the intent, with an
 * optional banner header, a type drop-down, a filter drop-down and a bottom filter sheet. The
 * presenter and every popup binding share the single ClassifyViewModel, so filter choices made in
 * any popup are written to that model before the next load. Pages arrive through setData, which
 * fills HotAdapter and decides when loading more should stop, driven by the inherited page counter
 * that onRefresh resets and onLoadMoreRequested advances. Each popup is built on its first
 * request, kept in a field and reused, and a second request while it is showing closes it.
 */
package com.velverio.gangfriend.home_a.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.WebActivity;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.HomeTabBean;
import com.velverio.gangfriend.bean.HotBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.StoreItemBean;
import com.velverio.gangfriend.databinding.ActivityEatHotLayoutBinding;
import com.velverio.gangfriend.databinding.DialogEatBottomLayoutBinding;
import com.velverio.gangfriend.databinding.DialogEatFilterLayoutBinding;
import com.velverio.gangfriend.databinding.DialogEatTypeLayoutBinding;
import com.velverio.gangfriend.databinding.HeadBannerLayoutBinding;
import com.velverio.gangfriend.databinding.ItemEatLayoutBinding;
import com.velverio.gangfriend.databinding.ItemEatTypeLayoutBinding;
import com.velverio.gangfriend.home_a.presenter.EatHotPresenter;
import com.velverio.gangfriend.home_a.viewmodel.ClassifyViewModel;
import com.velverio.gangfriend.home_e.ui.PublishTeamActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.ui.BackgroundDarkPopupWindow;
import com.velverio.gangfriend.mylibrary.ui.MyFlowView;
import com.velverio.gangfriend.mylibrary.ui.RangeSeekBar;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.GlideImageLoader;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class EatHotActivity extends BaseSwipeActivity {
    /**
     * Created only when showBanner gets a non-empty list, so it can stay null for the whole
     * screen, which is why onPause and onResume check it first.
     */
    private Banner banner;
    private BackgroundDarkPopupWindow typePopup;
    private TypeAdapter typeAdapter;
    /**
     * The tab currently drawn as selected in the bottom sheet; fillTypeTabs sets it to the first
     * tab it builds, and tab clicks move it.
     */
    private TextView selectedTypeView;
    private BackgroundDarkPopupWindow filterPopup;
    /**
     * Assigned only when the filter popup is first built, and resetFilter uses it without a check,
     * so resetFilter needs showFilterPopup to have run before it.
     */
    private DialogEatFilterLayoutBinding filterBinding;
    private BackgroundDarkPopupWindow bottomPopup;
    /**
     * Field initializers run in textual order, so the model exists before the presenter on the
     * next line is built with it.
     */
    final ClassifyViewModel model = new ClassifyViewModel();
    final EatHotPresenter presenter = new EatHotPresenter(this, model);


    @Override
    public BindingQuickAdapter initAdapter() {
        return newHotAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        return ((ActivityEatHotLayoutBinding) dataBind).refreshLayout;
    }

    /**
     * Adds a divider decoration on every call before returning the list.
     */
    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityEatHotLayoutBinding) dataBind).recyclerView.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityEatHotLayoutBinding) dataBind).recyclerView;
    }

    public HotAdapter newHotAdapter() {
        return new HotAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eat_hot_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The launching intent must carry a HomeTabBean under "bean". Its type id seeds the model
        // typeId and its title becomes the screen title.
        HomeTabBean bean = (HomeTabBean) getIntent().getSerializableExtra("bean");
        model.setTypeId(bean.getTypeId());
        ((ActivityEatHotLayoutBinding) dataBind).setModel(model);
        ((ActivityEatHotLayoutBinding) dataBind).setP(presenter);
        // The toolbar is set up before the title and the right-hand "发布" text are applied to it.
        initToolBar();
        setTitle(bean.getTitle());
        setRightText("发布");
        ((ActivityEatHotLayoutBinding) dataBind).setP(presenter);
        ((ActivityEatHotLayoutBinding) dataBind).setModel(model);
        // The first page load and the banner request start separately, so the list can show before
        // the banner header is added.
        onStartRefresh();
        presenter.loadBanners();
    }

    /**
     * An empty list adds nothing and leaves banner null. A non-empty list inflates a new header
     * and adds it to the adapter on each call, and then starts auto-play.
     */
    public void showBanner(ArrayList<ClassifyBean> classifies) {
        if (classifies.size() > 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.head_banner_layout, null);
            HeadBannerLayoutBinding binding = DataBindingUtil.bind(view);
            banner = binding.banner;
            mAdapter.addHeaderView(view);
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            banner.setImages(classifies);
            // Each slide stays for 5000 ms before the banner moves on.
            banner.setDelayTime(5000);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Click targets are tried in a fixed order: a non-zero tuan id, then a
                    // non-zero shop id, then a url starting with "http". For example, tuanId 0 and
                    // shopId 5 opens StoreDetailActivity with 5, and an item that matches none of
                    // the three does nothing.
                    if (classifies.get(position).getTuanId() != 0) {
                        // A stored user id of -1 means nobody is logged in, so only the tuan
                        // target sends the user to login instead; the shop and web targets open
                        // without this check.
                        if (SharedPreferencesUtil.queryUserID(EatHotActivity.this) == -1) {
                            CommonUtils.toLogin(EatHotActivity.this);
                            return;
                        }
                        toNewActivity(HotActivity.class, classifies.get(position).getTuanId());
                    } else if (classifies.get(position).getShopId() != 0) {
                        toNewActivity(StoreDetailActivity.class, classifies.get(position).getShopId());
                    } else if (!TextUtils.isEmpty(classifies.get(position).getUrl()) && classifies.get(position).getUrl().startsWith("http")) {
                        toNewActivity(WebActivity.class, "", classifies.get(position).getUrl());
                    }
                }
            });
            banner.start();
        }
    }

    /**
     * Publishing needs both a stored user id other than -1 and a loaded MyUser bean. Without the
     * id the login screen opens; without the bean the tap silently does nothing.
     */
    @Override
    public void rightOnClick(View view) {
        if (SharedPreferencesUtil.queryUserID(this) == -1) {
            CommonUtils.toLogin(this);
            return;
        }
        if (MyUser.newInstance().getBean() == null) {
            return;
        }
        toNewActivity(PublishTeamActivity.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-play is stopped while the screen is paused and restarted in onResume.
        if (banner != null)
            banner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null)
            banner.start();
    }

    public void showTypePopup() {
        //显示类别对话框
        if (typePopup != null && typePopup.isShowing()) {
            typePopup.dismiss();
            return;
        }
        // The popup and typeAdapter are built together once, so typeAdapter is never null past
        // this block.
        if (typePopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_eat_type_layout, null);
            DialogEatTypeLayoutBinding binding = DataBindingUtil.bind(view);
            typePopup = new BackgroundDarkPopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            typePopup.setFocusable(true);
            typePopup.setOutsideTouchable(true);
            binding.recyclerView.addItemDecoration(new RecycleViewDivider(this));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            typeAdapter = new TypeAdapter();
            binding.recyclerView.setAdapter(typeAdapter);
            typePopup.drakFillView(((ActivityEatHotLayoutBinding) dataBind).refreshLayout);
        }
        // Inserts a "全部类别" entry with id 0 at the front of the model's own list, so the shared
        // list itself changes. Because it is skipped when the first id is already 0, reopening the
        // popup adds no duplicate. A null or empty list gets no entry.
        if (model.getClassifies() != null && model.getClassifies().size() != 0 && model.getClassifies().get(0).getId() != 0)
            model.getClassifies().add(0, new ClassifyBean(0, "全部类别"));
        typeAdapter.setNewData(model.getClassifies());
        // The popup drops down directly under the filter bar.
        typePopup.showAsDropDown(((ActivityEatHotLayoutBinding) dataBind).filterLayout, 0, 0);
    }

    /**
     * Each row shows a classify's type name. The click handler is attached to the row binding's
     * typeText view and applies the filter, closes every popup and refreshes.
     */
    protected class TypeAdapter extends BindingQuickAdapter {
        public TypeAdapter() {
            super(R.layout.item_eat_type_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            // The cast assumes BindingQuickAdapter creates BindingViewHolder instances for its
            // rows.
            BindingViewHolder<ItemEatTypeLayoutBinding> holder = (BindingViewHolder<ItemEatTypeLayoutBinding>) baseViewHolder;
            ClassifyBean classify = (ClassifyBean) o;
            bindType(holder, classify);
        }

        protected void bindType(BindingViewHolder<ItemEatTypeLayoutBinding> holder,
                                final ClassifyBean classify) {
            holder.getBinding().setData(classify.getTypeName());
            holder.getBinding().typeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id-0 "all" row clears the selection to null rather than storing itself,
                    // but its name is still stored as the category name below.
                    if (classify.getId() == 0)
                        model.setSelectedClassify(null);
                    else
                        model.setSelectedClassify(classify);
                    model.setCategoryName(classify.getTypeName());
                    // All popups close before the reload, so none stays over the list while it is
                    // refreshed with the new selection.
                    dismissPopups();
                    onStartRefresh();
                }
            });
        }
    }

    /**
     * classifies must be non-null. Building the tabs also sets the model selection from the first
     * entry, where id 0 again maps to null. All tabs share one LayoutParams instance: 30dp high
     * with 10dp side and 5dp top and bottom margins.
     */
    public void fillTypeTabs(MyFlowView flowView, final ArrayList<ClassifyBean> classifies) {
        flowView.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UIUtil.dpToPixel(30));
        layoutParams.setMargins(UIUtil.dpToPixel(10), UIUtil.dpToPixel(5), UIUtil.dpToPixel(10), UIUtil.dpToPixel(5));
        for (int i = 0; i < classifies.size(); i++) {
            final TextView tab = new TextView(this);
            tab.setText(classifies.get(i).getTypeName());
            tab.setPadding(UIUtil.dpToPixel(10), 0, UIUtil.dpToPixel(10), 0);
            tab.setGravity(Gravity.CENTER);
            tab.setLayoutParams(layoutParams);
            if (i == 0) {
                selectedTypeView = tab;
                model.setSelectedClassify(classifies.get(0).getId() == 0 ? null : classifies.get(0));
                tab.setTextColor(getResources().getColor(R.color.colorWhite));
                tab.setBackground(getResources().getDrawable(R.drawable.shape_solid_red));
            } else {
                tab.setTextColor(getResources().getColor(R.color.colorBlack));
                tab.setBackground(getResources().getDrawable(R.drawable.shape_solid_gray_4));
            }

            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the tab that is already selected is ignored, so the model is not
                    // rewritten.
                    if (tab == selectedTypeView)
                        return;
                    // A tab tap only updates the model and the highlight. Nothing reloads until a
                    // later action starts a refresh.
                    model.setSelectedClassify(classifies.get(index).getId() == 0 ? null : classifies.get(index));
                    selectedTypeView.setTextColor(getResources().getColor(R.color.colorBlack));
                    selectedTypeView.setBackground(getResources().getDrawable(R.drawable.shape_solid_gray_4));
                    tab.setTextColor(getResources().getColor(R.color.colorWhite));
                    tab.setBackground(getResources().getDrawable(R.drawable.shape_solid_red));
                    selectedTypeView = tab;
                }
            });
            flowView.addView(tab);
        }
    }

    public void showFilterPopup() {
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
            return;
        }

        if (filterPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_eat_filter_layout, null);
            filterBinding = DataBindingUtil.bind(view);
            filterBinding.setModel(model);
            filterBinding.setP(presenter);
            filterPopup = new BackgroundDarkPopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            filterPopup.setFocusable(true);
            filterPopup.setOutsideTouchable(true);
            filterPopup.drakFillView(((ActivityEatHotLayoutBinding) dataBind).refreshLayout);
            // Both slider ends are truncated to whole numbers, with the upper end stored as
            // district and the lower end as street. For example, min 2.7 and max 8.9 store street
            // "2" and district "8".
            filterBinding.rangeSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
                @Override
                public void onRangeChanged(float min, float max) {
                    model.setDistrict("" + (int) max);
                    model.setStreet("" + (int) min);
                }
            });
            // Each switch mirrors its checked state straight into one model flag: tuhao to vip,
            // jingpin to online, chaOne to showAll.
            filterBinding.tuhaoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                    if (on)
                        model.setVip(true);
                    else
                        model.setVip(false);
                }
            });
            filterBinding.jingpinSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                    if (on)
                        model.setOnline(true);
                    else
                        model.setOnline(false);
                }
            });
            filterBinding.chaOneSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                    if (on)
                        model.setShowAll(true);
                    else
                        model.setShowAll(false);
                }
            });
        }
        // Loading is held true for as long as the filter popup is open, and the dismiss listener
        // turns it back to false.
        model.setLoading(true);
        filterPopup.showAsDropDown(((ActivityEatHotLayoutBinding) dataBind).filterLayout, 0, 0);
        // The dismiss listener is set again on every show, replacing the one set before.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                model.setLoading(false);
            }
        });
    }

    /**
     * Shown at the bottom of the screen, unlike the two drop-downs.
     */
    public void showBottomPopup() {
        if (bottomPopup != null && bottomPopup.isShowing()) {
            bottomPopup.dismiss();
            return;
        }

        if (bottomPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_eat_bottom_layout, null);
            DialogEatBottomLayoutBinding binding = DataBindingUtil.bind(view);
            binding.setModel(model);
            binding.setP(presenter);
            // Tabs are filled only when the sheet is first built, so later changes to the model's
            // list do not reach them. If the type popup ran first, the inserted "全部类别" entry
            // becomes the first tab.
            fillTypeTabs(binding.flowView, model.getClassifies());
            binding.rangeSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
                @Override
                public void onRangeChanged(float min, float max) {
                    model.setDistrict("" + (int) max);
                    model.setStreet("" + (int) min);
                }
            });

            bottomPopup = new BackgroundDarkPopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            bottomPopup.setFocusable(true);
            bottomPopup.setOutsideTouchable(true);
            bottomPopup.drakFillView(((ActivityEatHotLayoutBinding) dataBind).refreshLayout);
        }
        // Placed at the bottom of rootLayout, raised 50dp from the bottom edge.
        bottomPopup.showAtLocation(((ActivityEatHotLayoutBinding) dataBind).rootLayout, Gravity.BOTTOM, 0, UIUtil.dpToPixel(50));
    }


    /**
     * Closes whichever of the three popups have been built; popups never built are skipped.
     */
    public void dismissPopups() {
        if (typePopup != null)
            typePopup.dismiss();
        if (filterPopup != null)
            filterPopup.dismiss();
        if (bottomPopup != null)
            bottomPopup.dismiss();
    }


    @Override
    public void onRefresh() {
        // Restarting at page 1 and enabling load-more again undoes any earlier onLoadMoreEnd, so a
        // refresh can page past the previous end.
        page = 1;
        ((ActivityEatHotLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(true);
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request, so the presenter reads the next page
        // number.
        page++;
        presenter.initData();
    }


    /**
     * Unchecking the switches fires their listeners, so the vip, online and showAll flags in the
     * model become false as well.
     */
    public void resetFilter() {
        filterBinding.jingpinSwitch.setChecked(false);
        filterBinding.chaOneSwitch.setChecked(false);
        filterBinding.tuhaoSwitch.setChecked(false);
        filterBinding.rangeSeekBar.reset();
    }

    /**
     * num is taken as the page size. On page 1 the list is replaced, and paging stops only when
     * the page is non-empty but short: with num 10, 4 records end it, while 0 records do not. On
     * later pages records are appended, and a null or short page ends paging: with num 10, page 3
     * returning 10 keeps it open and 0 ends it.
     */
    @Override
    public void setData(PageData data) {
        if (page == 1) {
            if (data.getRecords() != null && data.getRecords().size() != 0 && data.getRecords().size() < num)
                onLoadMoreEnd();
            mAdapter.setNewData(data.getRecords());
        } else {
            if (data.getRecords() != null)
                mAdapter.addData(data.getRecords());
            if (data.getRecords() == null || data.getRecords().size() < num)
                onLoadMoreEnd();
        }
    }

     protected class HotAdapter extends BindingQuickAdapter {

        public HotAdapter() {
            super(R.layout.item_eat_layout, null);

        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            BindingViewHolder<ItemEatLayoutBinding> holder = (BindingViewHolder<ItemEatLayoutBinding>) baseViewHolder;
            HotBean hot = (HotBean) o;
            bindHot(holder, hot);
        }

        /**
         * Rewrites fields of the bound HotBean in place (assemble time, publish time, organiser
         * age) and copies the results into a new StoreItemBean for the row layout.
         */
        protected void bindHot(BindingViewHolder<ItemEatLayoutBinding> holder, final HotBean hot) {
            //设置时间格式
            hot.getTuan().setAssembleTime(TimeUtils.timeTotime(hot.getTuan().getAssembleTime()));
            StoreItemBean newBean = new StoreItemBean();
            // Longer publish-time strings are cut to their first 10 characters; a 19-character
            // value keeps characters 0 to 9, and shorter or null values are left unchanged.
            if (hot.getTuan().getPublishTime() != null && hot.getTuan().getPublishTime().length() >= 10)
                hot.getTuan().setPublishTime(hot.getTuan().getPublishTime().substring(0, 10));
            hot.getTuanZhang().setAge("" + TimeUtils.getYearsOld(hot.getTuanZhang().getBirthday()));
            newBean.setTuan(hot.getTuan());
            newBean.setTuanUser(hot.getTuanZhang());
            newBean.setNowTuanUsers(hot.getNowUserNum());
            newBean.setTwoType(hot.getTwoType());
            ArrayList<String> imgList = new ArrayList<>();
            // A comma-separated image string is split into separate entries, and the first entry
            // becomes the cover. For example, "a.jpg,b.jpg" gives two images with cover "a.jpg". A
            // null image string leaves both unset.
            if (hot.getTuan() != null && hot.getTuan().getImg() != null) {
                if (hot.getTuan().getImg().contains(",")) {
                    String ss[] = hot.getTuan().getImg().split(",");
                    for (int i = 0; i < ss.length; i++)
                        imgList.add(ss[i]);
                } else
                    imgList.add(hot.getTuan().getImg());
                newBean.setImgs(imgList);
                newBean.setImg(imgList.get(0));
             }
            // An average price of 0 is shown as "免费"; any other value is shown with a "￥" prefix,
            // for example 35 becomes "￥35".
            if (hot.getTuan().getAvgPrice() == 0)
                newBean.setPriceString("免费");
            else
                newBean.setPriceString("￥" + hot.getTuan().getAvgPrice());
             newBean.setDistanceString(CommonUtils.jisuanDistance(hot.getDistance()));
             holder.getBinding().setData(newBean);
            // A row tap opens HotActivity with the tuan id, with no login check, unlike the
            // banner's tuan target.
            holder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toNewActivity(HotActivity.class, hot.getTuan().getId());
                }
            });
        }

     }
}
