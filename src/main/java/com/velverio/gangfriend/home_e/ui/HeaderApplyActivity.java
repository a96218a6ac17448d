/*
 * Drives an application form built on a ProfileFormVM and a HeaderApplyPresenter. Camera results
 * go to ImgUtils.loadImage with imageHandler, and the model's level decides which of three fields
 * receives the returned string. A bottom sheet, built once and reused, lists the model's tags
 * through MoneyAdapter; picking one stores it as the model's selection and closes the sheet.
 * submitTexts joins a list of TextBean texts into the marriage field.
 */
package com.velverio.gangfriend.home_e.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.TextBean;
import com.velverio.gangfriend.databinding.ActivityHeaderApplyLayoutBinding;
import com.velverio.gangfriend.databinding.DialogRecyclerBinding;
import com.velverio.gangfriend.databinding.ItemMoneyLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.HeaderApplyPresenter;
import com.velverio.gangfriend.home_e.viewmodel.ProfileFormVM;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.ui.BottomDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.ImgUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;

import java.util.ArrayList;

public class HeaderApplyActivity extends BaseActivity<ActivityHeaderApplyLayoutBinding> {
    final ProfileFormVM model = new ProfileFormVM();
    final HeaderApplyPresenter presenter = new HeaderApplyPresenter(this, model);
    private BottomDialog dialog;
    MoneyAdapter adapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("");
        dataBind.setModel(model);
        dataBind.setP(presenter);

        // Restricts the field to digits plus x and X, shown with the phone keyboard type.
        dataBind.editName.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'x', 'X'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });

    }

    @SuppressLint("HandlerLeak")
    public Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is read as a String on both paths: it is the result on what 1, and otherwise
            // the text of the toast.
            String tag = (String) msg.obj;
            if (msg.what == 1) {
                // Levels 0, 1 and 2 pick education, income and house; any other level drops the
                // result.
                if (model.getLevel() == 0) {
                    model.setEducation(tag);
                } else if (model.getLevel() == 1) {
                    model.setIncome(tag);
                } else if (model.getLevel() == 2) {
                    model.setHouse(tag);
                }
            } else {
                CommonUtils.showToast(HeaderApplyActivity.this, tag);
            }
        }
    };

    public void submitTexts(ArrayList<TextBean> list) {
        // A null list leaves the field as it was.
        if (list == null) return;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // Lines are joined with newlines and no trailing one: texts a, b and c give "a\nb\nc",
            // and an empty list yields an empty string.
            if (i == list.size() - 1) {
                builder.append(list.get(i).getText());
            } else {
                builder.append(list.get(i).getText() + "\n");
            }
        }
        model.setMarriage(builder.toString());
    }

    public void showDialog() {
        // The dialog, its layout binding and the adapter are created together, only on the first
        // call, so adapter is non-null whenever dialog is.
        if (dialog == null) {
            View layout = LayoutInflater.from(this).inflate(R.layout.dialog_recycler, null);
            dialog = new BottomDialog(this, layout);
            DialogRecyclerBinding binding = DataBindingUtil.bind(layout);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.addItemDecoration(new RecycleViewDivider(this));
            binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            adapter = new MoneyAdapter();
            binding.recyclerView.setAdapter(adapter);
        }
        // Data is reset from model.getTags() on every show, so changes to the tags appear the next
        // time the sheet opens.
        adapter.setNewData(model.getTags());
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing if the sheet was never built.
        if (dialog != null) dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only a camera result with RESULT_OK is handled; the selected path comes from the
        // "select_result" extra.
        if (requestCode == AppConstant.CAMERA && resultCode == Activity.RESULT_OK) {
            ImgUtils.loadImage(HeaderApplyActivity.this, intent.getStringExtra("select_result"), imageHandler);
        }


    }

    protected class MoneyAdapter extends BindingQuickAdapter {
        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bind((BindingViewHolder<ItemMoneyLayoutBinding>) helper, (TextBean) item);
        }

        public MoneyAdapter() {
            super(R.layout.item_money_layout, null);

        }

        protected void bind(BindingViewHolder<ItemMoneyLayoutBinding> binding, TextBean bean) {
            binding.getBinding().setData(bean);
            binding.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped bean becomes the model's selection, then the sheet closes.
                    model.setSelected(bean);
                    dismissDialog();
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_header_apply_layout;
    }
}
