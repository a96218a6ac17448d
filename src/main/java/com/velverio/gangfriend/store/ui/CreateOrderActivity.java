/*
 * Builds an order-confirmation screen from the size, goods, quantity and price that start3 puts
 * into the intent. It computes the goods total and the total with distribution fee into an
 * OrderGoodsModel, binds that model and a CreateOrderPresenter to the layout, and has the
 * presenter load the default address. An address chosen elsewhere returns through onActivityResult
 * with request code 103 and replaces the model's address.
 */
package com.velverio.gangfriend.store.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.GoodsBean;
import com.velverio.gangfriend.bean.GoodsSize;
import com.velverio.gangfriend.databinding.ActivityCreateOrderBinding;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.store.goods.OrderGoodsModel;
import com.velverio.gangfriend.store.presenter.CreateOrderPresenter;

public class CreateOrderActivity extends BaseActivity<ActivityCreateOrderBinding> {

    final OrderGoodsModel model = new OrderGoodsModel();
    final CreateOrderPresenter presenter = new CreateOrderPresenter(this,model);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_order;
    }

    /**
     * The keys written here must match the ones init reads; size and goodsBean go in as
     * Serializable extras and init casts them back to their types.
     */
    public static void start3(Context context, GoodsSize size , GoodsBean goodsBean,int num,double allPrice){
        Intent intent = new Intent(context,CreateOrderActivity.class);
        intent.putExtra("size",size);
        intent.putExtra("bean",goodsBean);
        intent.putExtra("num",num);
        intent.putExtra("price",allPrice);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        initToolBar();
        setTitle("确认订单");

        GoodsSize size = (GoodsSize) getIntent().getSerializableExtra("size");
        GoodsBean goodsBean = (GoodsBean)getIntent().getSerializableExtra("bean");
        // Missing extras fall back to a price of 0 and a quantity of 1.
        model.setPrice(getIntent().getDoubleExtra("price",0));
        model.setQuantity(getIntent().getIntExtra("num",1));
        model.setGoods(goodsBean);
        // The lines below store the goods total in weight and the total with fee in volume: price
        // 12.5 with quantity 2 gives weight 25.0, and a distribution fee of 8 then gives volume
        // 33.0. The fee is read from goodsBean, so the intent must carry a "bean" extra.
        model.setSize(size);

        //商品总价格
        model.setWeight(model.getPrice()*model.getQuantity());
        //商品总金额（商品总价格加运费）
        model.setVolume(model.getWeight() + goodsBean.getDistributionFee());
        dataBind.setGoods(goodsBean);
        dataBind.setSize(size);
        dataBind.setModel(model);
        dataBind.setP(presenter);

        presenter.loadDefaultAddress();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the address already in the model.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK && data != null){
            model.setAddress((AddressBean)data.getSerializableExtra("bean"));
        }
    }
}
