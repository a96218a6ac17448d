/*
 * Edits the people-search filter: single status, distance, sex and an age range. init copies the
 * single, distance and sex values from the MessagePeopleVM passed in the "bean" extra into this
 * activity's own model. That model is bound to the layout together with a MessageFilterPresenter.
 * The age range follows the RangeSeekBar, and the single status is picked in a dialog that is
 * built on first use.
 */
package com.velverio.gangfriend.home_e.ui;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityMessageFilterBinding;
import com.velverio.gangfriend.home_e.presenter.MessageFilterPresenter;
import com.velverio.gangfriend.home_e.viewmodel.MessagePeopleVM;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.ui.RangeSeekBar;

public class MessageFilterActivity extends BaseActivity<ActivityMessageFilterBinding> {
    final MessagePeopleVM model = new MessagePeopleVM();
    final MessageFilterPresenter presenter = new MessageFilterPresenter(this, model);
    private AlertDialog dialog;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The caller must pass a MessagePeopleVM under "bean"; its age bounds are not copied here.
        MessagePeopleVM bean = (MessagePeopleVM) getIntent().getSerializableExtra("bean");
        model.setSingle(bean.getSingle());
        model.setDistance(bean.getDistance());
        model.setSex(bean.getSex());
        initToolBar();
        setTitle("条件查找");
        dataBind.setModel(model);
        dataBind.setP(presenter);
        dataBind.rangeSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(float minValue, float maxValue) {
                // Float bounds are truncated, so a range of 18.7 to 30.9 stores 18 and 30.
                model.setMaxAge((int) maxValue);
                model.setMinAge((int) minValue);
            }
        });
    }

    public void showSexDialog() {
        // The dialog and its three listeners are created once and reused on later calls.
        if (dialog == null) {
            final View view = LayoutInflater.from(this).inflate(R.layout.dialog_single_layout, null);
            // The options write 1, 0 and -1 to single and close the dialog; each listener reads
            // the dialog field when clicked, by which time it has been assigned.
            view.findViewById(R.id.sex_a).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.setSingle(1);
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.sex_b).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.setSingle(0);
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.sex_c).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.setSingle(-1);
                    dialog.dismiss();
                }
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            dialog = builder.create();
        }
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_filter;
    }
}
