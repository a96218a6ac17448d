/*
 * VIP purchase screen with two horizontal lists, services and membership cards, which the
 * presenter fills through setServices and setCards. Selecting a card marks it in the view model
 * and recomputes the validity text from today to today plus the card's months. The activity
 * registers with EventBus in init and unregisters in onDestroy, so payment results arrive in Event
 * only while it is alive.
 */
package com.velverio.gangfriend.home_e.ui;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.CurrencyEvent;
import com.velverio.gangfriend.bean.VipCardBean;
import com.velverio.gangfriend.bean.VipServicesBean;
import com.velverio.gangfriend.databinding.ActivityVipLayoutBinding;
import com.velverio.gangfriend.databinding.ItemVipCardLayoutBinding;
import com.velverio.gangfriend.databinding.ItemVipServicesLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.VipPresenter;
import com.velverio.gangfriend.home_e.viewmodel.VipCardViewModel;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VipActivity extends BaseActivity<ActivityVipLayoutBinding> {

    /**
     * The view model is created before the presenter because the presenter is given it.
     */
    final VipCardViewModel viewModel = new VipCardViewModel();
    final VipPresenter presenter = new VipPresenter(this, viewModel);

    private ServicesAdapter servicesAdapter;
    private CardAdapter cardAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //注册
        EventBus.getDefault().register(this);
        initToolBar();
        setTitle("");

        dataBind.setModel(viewModel);
        dataBind.setP(presenter);

        // Both adapters must exist before initData, because setServices and setCards write into
        // them.
        servicesAdapter = new ServicesAdapter();
        dataBind.servicesRecycler.setAdapter(servicesAdapter);
        dataBind.servicesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        cardAdapter = new CardAdapter();
        dataBind.cardRecycler.setAdapter(cardAdapter);
        dataBind.cardRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        presenter.initData();

    }


    protected class ServicesAdapter extends BindingQuickAdapter<VipServicesBean, BindingViewHolder<ItemVipServicesLayoutBinding>> {
        public ServicesAdapter() {
            super(R.layout.item_vip_services_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemVipServicesLayoutBinding> holder, final VipServicesBean data) {
            // Each service item is (screen width − 10dp) / 4 wide, so four fit across; for example
            // 1080px with 10dp = 30px gives 1050 / 4 = 262.5, truncated to 262px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ((UIUtil.getScreenWidth() - UIUtil.dpToPixel(10f)) / 4f), LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.getBinding().root.setLayoutParams(params);
            holder.getBinding().setData(data);
            holder.getBinding().root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A service without content shows no dialog.
                    if (data.getContent() == null) return;
                    new AlertDialog.Builder(VipActivity.this).setMessage(data.getContent())
                            .setPositiveButton("", null).create().show();
                }
            });
        }
    }

    protected class CardAdapter extends BindingQuickAdapter<VipCardBean, BindingViewHolder<ItemVipCardLayoutBinding>> {
        public CardAdapter() {
            super(R.layout.item_vip_card_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemVipCardLayoutBinding> holder, final VipCardBean data) {
            holder.getBinding().setData(data);
            // Adds the strike-through flag to the old price while keeping the paint's other flags.
            holder.getBinding().oldPriceView.getPaint().setFlags(holder.getBinding().oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.getBinding().cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a different card was selected, it is deselected before this one is
                    // marked. Tapping the already-selected card just marks it again.
                    if (viewModel.getVipCard() != null && viewModel.getVipCard().getId() != data.getId()) {
                        viewModel.getVipCard().setSelect(false);
                        data.setSelect(true);
                        viewModel.setVipCard(data);
                    } else {
                        data.setSelect(true);
                        viewModel.setVipCard(data);
                    }
                    updateValidity(data.getMonth());
                }
            });
        }
    }


    //显示cards
    public void setCards(ArrayList<VipCardBean> data) {
        // When the list is not empty, the first card is preselected and its validity shown; an
        // empty list only clears the adapter.
        if (data.size() != 0) {
            data.get(0).setSelect(true);
            viewModel.setVipCard(data.get(0));
            updateValidity(data.get(0).getMonth());
        }
        cardAdapter.setNewData(data);
    }

    //显示services
    public void setServices(ArrayList<VipServicesBean> data) {
        servicesAdapter.setNewData(data);
    }

    ///////////////////////////////支付/////////////////////
    /**
     * 支付返回
     */
    @Subscribe
    public void Event(CurrencyEvent<String> event) {
        // What 0 opens the result page with 4, returns RESULT_OK and closes; 1 opens it with 5 and
        // closes without a result; 2 only shows a toast. Any other value is ignored.
        if (event.getWhat() == 0) {
            toNewActivity(PayResultActivity.class, 4);
            setResult(RESULT_OK);
            finish();
        } else if (event.getWhat() == 1) {
            toNewActivity(PayResultActivity.class, 5);
            finish();
        } else if (event.getWhat() == 2) {
            CommonUtils.showToast(this, "");
        }
    }


    @Override
    protected void onDestroy() {
        //反注册
        EventBus.getDefault().unregister(this);
        // Unregistering here pairs with the register call in init and stops events reaching a
        // destroyed activity.
        super.onDestroy();
    }

    /**
     * Adds the card's month count to the current time with Calendar, which moves to the shorter
     * month's last day when the day of month does not exist there.
     */
    public void updateValidity(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.MONTH, month);
        long newTime = calendar.getTimeInMillis();
        // The card number text is today's date followed by the end date.
        viewModel.setCardNo(TimeUtils.longToDataYMD(System.currentTimeMillis()) + "" + TimeUtils.longToDataYMD(newTime));
    }
}
