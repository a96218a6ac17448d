/*
 * Shows a payment result from intent extras. "type" (default 5) goes into the model's sort index.
 * Type 4 with a "bean" extra of 4001 also fills the name, the formatted price and the current
 * time.
 */
package com.velverio.gangfriend.home_e.ui;

import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityPayResultBinding;
import com.velverio.gangfriend.home_e.viewmodel.DetailVM;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

public class PayResultActivity extends BaseActivity<ActivityPayResultBinding> {

    /* 界面数据*/
    final DetailVM viewModel = new DetailVM();
    /* 类型 */
    public int type;

    @Override
    protected void init(Bundle savedInstanceState) {

        dataBind.setModel(viewModel);
        type = getIntent().getIntExtra("type", 5);
        viewModel.setSortIndex(type);

        initToolBar();

        if (type == 4) {
            viewModel.setRemark("");
            setTitle("");

            // Only this sub-case fills the detail fields; other type-4 launches show just the
            // remark and title.
            if (getIntent().getIntExtra("bean", 0) == 4001) {
                viewModel.setAddress(getIntent().getStringExtra("name"));
                String price = getIntent().getStringExtra("price");
                if (price != null) {
                    // A numeric price is formatted by TimeUtils.doubleUtil. Non-numeric text such
                    // as "abc" makes Double.valueOf throw and is shown as given; null is passed
                    // through unchanged.
                    try {
                        viewModel.setPhone(TimeUtils.doubleUtil(Double.valueOf(price)));
                    } catch (Exception e) {
                        viewModel.setPhone(price);
                    }
                } else {
                    viewModel.setPhone(price);
                }

                // The time shown is when this screen opens; none is read from the intent.
                viewModel.setEmail(TimeUtils.longToData(System.currentTimeMillis()));
            }
        } else {
            setTitle("");
            viewModel.setRemark("");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }
}
