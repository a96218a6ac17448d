/*
 * Shows the form for adding a bank card, or for editing one when the type extra is 102. It takes
 * an existing BankBean from the "bean" extra or starts an empty one. When the logged-in user's
 * real name is known, that name fills the card holder and the name field is locked. The bean and
 * the presenter are then bound to the layout.
 */
package com.velverio.gangfriend.home_e.ui;

import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.BankBean;
import com.velverio.gangfriend.databinding.ActivityBankAddLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.BankAddPresenter;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;

import java.io.Serializable;

public class BankAddActivity extends BaseActivity<ActivityBankAddLayoutBinding> {

    final BankAddPresenter presenter=new BankAddPresenter(this, null);

    //类型 101 新增银行卡 102 修改银行卡
    public   int bankType;
    public BankBean bank;



    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a "type" extra the screen acts as "add" (101).
        bankType=getIntent().getIntExtra("type",101);

        // A missing extra or one that is not a BankBean yields a new empty bean, so bank is never
        // null after this point.
        Serializable bankSerializable=getIntent().getSerializableExtra("bean");
        if(bankSerializable!=null&&bankSerializable instanceof BankBean){
            bank= (BankBean) bankSerializable;
        }else{
            bank=new BankBean();
        }

        initToolBar();
        if(bankType==102){
            setTitle("修改银行卡");
        }else{
            setTitle("添加银行卡");
        }
        //用户真实姓名
        if(MyUser.newInstance().getBean()!=null&&MyUser.newInstance().getBean().getRealName()!=null){
            // Overrides any name already on the card. Without a real name, the name field stays
            // editable.
            bank.setName(MyUser.newInstance().getBean().getRealName());
            dataBind.nameEdit.setEnabled(false);
        }

        dataBind.setData(bank);
        dataBind.setP(presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_add_layout;
    }

}
