/*
 * Shows the sign-up screen for joining a team: a grid of up to eight services, a horizontal list
 * of goods with one selected, and text loaded from the server. The presenter fills the screen
 * through showServices, showGoods and onTextLoaded, and reads the choice back through
 * getSelectedGoodsId. Selection lives on the SignGoods beans themselves, with GoodsAdapter keeping
 * a reference to the one currently selected. The agreement checkbox starts checked when a stored
 * level exists, and any successful result from another screen clears it.
 */
package com.velverio.gangfriend.home_e.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.SignGoods;
import com.velverio.gangfriend.bean.TextBean;
import com.velverio.gangfriend.bean.VipServicesBean;
import com.velverio.gangfriend.databinding.ActivityAttendSignTeamBinding;
import com.velverio.gangfriend.databinding.ItemSignGoodsLayoutBinding;
import com.velverio.gangfriend.databinding.ItemVipServicesLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.AttendSignTeamPresenter;
import com.velverio.gangfriend.home_e.viewmodel.OptionVM;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import java.util.ArrayList;

public class AttendSignTeamActivity extends BaseActivity<ActivityAttendSignTeamBinding> {

    final OptionVM viewModel = new OptionVM();
    final AttendSignTeamPresenter presenter = new AttendSignTeamPresenter(this, viewModel);
    public GoodsAdapter goodsAdapter;
    private ServiceAdapter serviceAdapter;


    @Override
    protected void init(Bundle savedInstanceState) {
        // A stored level that differs from the empty string starts the option checked; with no
        // level it starts unchecked.
        boolean select = !TextUtils.equals(SharedPreferencesUtil.queryLevel(), "");
        viewModel.setChecked(select);

        initToolBar();
        setTitleBackground(R.color.colorNull);
        dataBind.setModel(viewModel);
        dataBind.setP(presenter);

        goodsAdapter = new GoodsAdapter();
        serviceAdapter = new ServiceAdapter();
        dataBind.servicesRecycler.setAdapter(serviceAdapter);
        dataBind.servicesRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        viewModel.setSelectedName("" + SharedPreferencesUtil.queryUserID(this));
        // The original-price text is struck through, and its paint flags are replaced with
        // strike-through plus anti-aliasing.
        dataBind.yuanPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        presenter.initData();
    }


    /**
     * Shows at most eight services, two full rows of the four-column grid; with ten services, only
     * the first eight are kept.
     */
    public void showServices(ArrayList<VipServicesBean> services) {

        if (services.size() > 8) {
            serviceAdapter.setNewData(services.subList(0, 8));
        } else {
            serviceAdapter.setNewData(services);
        }
    }

    /**
     * The adapter and layout manager are attached only when there are goods. The first item is
     * preselected, so selectedGoods is set when that row binds. The hint is set to the count in
     * every case, including "0".
     */
    public void showGoods(ArrayList<SignGoods> goods) {
        if (goods.size() > 0) {
            dataBind.recycler.setAdapter(goodsAdapter);
            dataBind.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            goods.get(0).setSelect(true);
            goodsAdapter.setNewData(goods);
        }
        viewModel.setHint("" + goods.size() + "");
    }

    /**
     * Returns 0 when no goods row has been bound as selected yet, for example when the list was
     * empty.
     */
    public int getSelectedGoodsId() {
        if (goodsAdapter.selectedGoods == null) {
            return 0;
        }
        return goodsAdapter.selectedGoods.getId();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            viewModel.setChecked(false);
        }

    }

    /**
     * Holds the selected goods item. bindGoods sets it whenever it binds a selected row, and the
     * click handler moves it from one item to another.
     */
    protected class GoodsAdapter extends BindingQuickAdapter<SignGoods, BindingViewHolder<ItemSignGoodsLayoutBinding>> {

        public SignGoods selectedGoods;
        int itemSize = 0;

        public GoodsAdapter() {
            super(R.layout.item_sign_goods_layout, null);
            // Fits three square images across the screen after 80dp of margins: on a 1080px-wide
            // screen where 80dp is 240px, each side is (1080 - 240) / 3 = 280px.
            itemSize = (UIUtil.getScreenWidth() - UIUtil.dpToPixel(80)) / 3;

        }

        @Override
        protected void convert(final BindingViewHolder<ItemSignGoodsLayoutBinding> holder, final SignGoods item) {

            bindGoods(holder, item);
        }

        protected void bindGoods(final BindingViewHolder<ItemSignGoodsLayoutBinding> holder, final SignGoods goods) {
            if (goods.isSelect()) {
                selectedGoods = goods;
            }
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(itemSize, itemSize);
            holder.getBinding().ivImage.setLayoutParams(params1);

            // Each row is 10dp wider than its image, and its height wraps the content.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemSize + UIUtil.dpToPixel(10), ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.getBinding().rlLayout.setLayoutParams(params);
            holder.getBinding().setData(goods);

            // Strike-through is added to the paint's existing flags instead of replacing them.
            holder.getBinding().tvPrice.getPaint().setFlags(holder.getBinding().tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.getBinding().rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the selected item opens its info in ImageMyActivity, but only when
                    // it has an image. Clicking any other item clears the previous selection and
                    // makes this one selected.
                    if (goods.isSelect()) {
                        if (TextUtils.isEmpty(goods.getImg())) {
                            return;
                        }
                        toNewActivity(ImageMyActivity.class, goods.getInfo());
                    } else {
                        if (selectedGoods != null) {
                            selectedGoods.setSelect(false);
                        }
                        goods.setSelect(true);
                        selectedGoods = goods;
                    }


                }
            });


        }
    }


    /**
     * The loaded text's ID becomes the view model's position, and the bean is both stored as the
     * selected item and bound to the layout.
     */
    public void onTextLoaded(TextBean bean) {

        viewModel.setPosition(bean.getId());
        viewModel.setSelectedItem(bean);
        dataBind.setData(bean);
    }

    protected class ServiceAdapter extends BindingQuickAdapter<VipServicesBean, BindingViewHolder<ItemVipServicesLayoutBinding>> {
        public ServiceAdapter() {
            super(R.layout.item_vip_services_layout, null);
        }

        @Override
        protected void convert(final BindingViewHolder<ItemVipServicesLayoutBinding> holder, final VipServicesBean item) {
            bindService(holder, item);
        }

        protected void bindService(final BindingViewHolder<ItemVipServicesLayoutBinding> holder, final VipServicesBean service) {
            // Each cell is a quarter of the screen width less 10dp, computed in float and
            // truncated to int, which matches the four-column grid.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int) ((UIUtil.getScreenWidth() - UIUtil.dpToPixel(10)) / 4f), ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.getBinding().root.setLayoutParams(params);
            holder.getBinding().setData(service);
            holder.getBinding().root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Services without content do nothing when clicked.
                    if (service.getContent() == null) return;
                    toNewActivity(ImageMyActivity.class, service.getContent());
                }
            });
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_sign_team;
    }
}
