/*
 * Shows delivery tracking for one order, taking the order number and id from the launching intent.
 * init builds a header showing the order number, attaches it to the trace list and asks the
 * presenter to load data. The result arrives in showLogistics, which sets the signed or shipped
 * label and flags the first trace. It then fills the list and replaces known courier codes with
 * display names before binding the whole response to the header.
 */
package com.velverio.gangfriend.store.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.LogisticsResponse;
import com.velverio.gangfriend.bean.Traces;
import com.velverio.gangfriend.databinding.ActivityWuLiuBinding;
import com.velverio.gangfriend.databinding.HeadWuliuLayoutBinding;
import com.velverio.gangfriend.databinding.ItemWuliuLayoutBinding;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.store.presenter.LogisticsPresenter;

public class WuLiuActivity extends BaseActivity<ActivityWuLiuBinding>{

    private TraceAdapter traceAdapter;
    private String orderNum;
    private HeadWuliuLayoutBinding headBinding;
    final LogisticsPresenter presenter = new LogisticsPresenter(this, null);
    public String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wu_liu;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        orderNum = getIntent().getStringExtra("orderNum");
        orderId = getIntent().getStringExtra("id");
        initToolBar();
        setTitle("物流跟踪");
        //headerview
        View view = LayoutInflater.from(this).inflate(R.layout.head_wuliu_layout, null);
        headBinding = DataBindingUtil.bind(view);

        // A missing order number leaves the label followed by an empty string instead of the text
        // "null".
        headBinding.orderNumText.setText("订单号："+(orderNum == null ? "" : orderNum));
        traceAdapter = new TraceAdapter();
        // The header is added to the adapter before the adapter is attached to the RecyclerView,
        // so it appears above the traces.
        traceAdapter.addHeaderView(view);
        dataBind.recycler.setAdapter(traceAdapter);
        dataBind.recycler.setLayoutManager(new LinearLayoutManager(this));

        presenter.initData();

    }

    public void showLogistics(LogisticsResponse data) {
        // Only state "3" shows the signed label; any other value, including null, shows the
        // shipped label.
        if(TextUtils.equals(data.getState(), "3")){
            headBinding.stateText.setText("已签收");
        }else{
            headBinding.stateText.setText("已发货");
        }

        if(data!=null&&data.getData().size()!=0){
            // Only the first entry of the trace list gets setOne(true); the rest keep their
            // default.
            data.getData().get(0).setOne(true);
        }
        traceAdapter.setNewData(data.getData());

        // Known courier codes are replaced in place with display names before the header is bound,
        // so the header shows the name; unknown or null codes are shown unchanged.
        if(data.getCom()!=null&&data.getCom().equals("zhongtong")){
            data.setCom("中通快递");
        }else if(data.getCom()!=null&&data.getCom().equals("yuantong")){
            data.setCom("圆通快递");
        }else if(data.getCom()!=null&&data.getCom().equals("yunda")){
            data.setCom("韵达快递");
        }else if(data.getCom()!=null&&data.getCom().equals("tiantian")){
            data.setCom("天天快递");
        }else if(data.getCom()!=null&&data.getCom().equals("youzhenggounei")){
            data.setCom("EMS");
        }else if(data.getCom()!=null&&data.getCom().equals("zhaijisong")){
            data.setCom("宅急送");
        }else if(data.getCom()!=null&&data.getCom().equals("shunfeng")){
            data.setCom("顺丰快递");
        }else if(data.getCom()!=null&&data.getCom().equals("debangwuliu")){
            data.setCom("德邦物流");
        }

        headBinding.setData(data);
    }


    /**
     * 物流适配器
     */
    protected class TraceAdapter extends BindingQuickAdapter<Traces, BindingViewHolder>{
        public TraceAdapter() {
            super(R.layout.item_wuliu_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder helper, Traces item) {
            bindTrace(helper, item);
        }

        protected void bindTrace(BindingViewHolder<ItemWuliuLayoutBinding> holder, Traces bean){
            // The item layout does all rendering from the bound bean; this adapter sets no fields
            // itself.
            holder.getBinding().setBean(bean);
        }
    };
}
