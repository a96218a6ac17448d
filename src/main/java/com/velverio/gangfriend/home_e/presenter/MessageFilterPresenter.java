/*
 * Collects filter choices for nearby message recipients on MessagePeopleVM and returns them to the
 * calling screen. Each distance or sex button overwrites a single field, so the last tap wins. The
 * sure button puts the whole view model into the result intent as "bean" and finishes with
 * RESULT_OK.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.ui.MessageFilterActivity;
import com.velverio.gangfriend.home_e.viewmodel.MessagePeopleVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;

public class MessageFilterPresenter extends BasePresenter<MessagePeopleVM, MessageFilterActivity> {
    public MessageFilterPresenter(MessageFilterActivity view, MessagePeopleVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.distance_one:
                getViewModel().setDistance(5);
                break;
            case R.id.distance_two:
                getViewModel().setDistance(10);
                break;
            case R.id.distance_three:
                getViewModel().setDistance(20);
                break;
            case R.id.sex_one:
                // -1 means no sex filter; MessagePeoplePresenter sends null for it in the nearby
                // query.
                getViewModel().setSex(-1);
                break;
            case R.id.sex_boy:
                getViewModel().setSex(1);
                break;
            case R.id.sex_girl:
                getViewModel().setSex(0);
                break;
            case R.id.single:
                getView().showSexDialog();
                break;
            case R.id.sure:
                Intent data = new Intent();
                // The view model object itself is the extra, so it must be a type an Intent can
                // carry.
                data.putExtra("bean", getViewModel());
                getView().setResult(Activity.RESULT_OK, data);
                getView().finish();
                break;
        }
    }
}
