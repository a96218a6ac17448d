/*
 * Lists the sign-ups for a team and lets each row be signed in, have its phone called, or be
 * filtered out by phone number. The TeamBean from the launching intent seeds the model's total and
 * sign count, and the FriendSignPresenter loads the list on each refresh. Typing in the search box
 * is debounced through searchHandler: each edit cancels the pending message 100 and schedules a
 * new one 500 ms later, and handling it runs search over the signs already held in the model.
 * Clearing the box or pressing the search key bypasses the delay.
 */
package com.velverio.gangfriend.home_e.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.SignBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.databinding.ActivityFriendSignLayoutBinding;
import com.velverio.gangfriend.databinding.ItemFriendSignLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.FriendSignPresenter;
import com.velverio.gangfriend.home_e.viewmodel.SignVM;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;

import java.util.ArrayList;

public class FriendSignActivity extends BaseSwipeActivity {
    public TeamBean team;
    final SignVM model = new SignVM();
    final FriendSignPresenter presenter = new FriendSignPresenter(this, model);

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityFriendSignLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(false);
        return ((ActivityFriendSignLayoutBinding) dataBind).refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityFriendSignLayoutBinding) dataBind).recycler.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityFriendSignLayoutBinding) dataBind).recycler;
    }

    public FriendSignAdapter createAdapter() {
        return new FriendSignAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The intent must carry a TeamBean under "bean"; it is read and used without a null check.
        team = (TeamBean) getIntent().getSerializableExtra("bean");
        model.setTotal(team.getUserMax());
        model.setSignCount(team.getJoinUserNum());
        initToolBar();
        setTitle("");
        ((ActivityFriendSignLayoutBinding) dataBind).setP(presenter);
        ((ActivityFriendSignLayoutBinding) dataBind).setModel(model);
        ((ActivityFriendSignLayoutBinding) dataBind).submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.showToast(FriendSignActivity.this, "");
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        onRefresh();
        ((ActivityFriendSignLayoutBinding) dataBind).input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action, not only search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return true;
            }
        });

        ((ActivityFriendSignLayoutBinding) dataBind).input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending message restarts the 500 ms wait, so only the last edit in
                // a burst searches. For example, typing 1, 13 and 138 within half a second runs a
                // single search for 138, half a second after the last key.
                if (searchHandler.hasMessages(100)) {
                    searchHandler.removeMessages(100);
                }
                // An empty box reloads the full list at once instead of waiting.
                if (TextUtils.isEmpty(s)) {
                    FriendSignActivity.this.onRefresh();
                } else searchHandler.sendEmptyMessageDelayed(100, 500);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears a pending search so it cannot run after the activity is destroyed.
        searchHandler.removeMessages(100);
        super.onDestroy();
    }

    public Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                search();
            }
        }
    };

    public void search() {
        // With no input, or with no signs loaded yet, search falls back to a full reload.
        // Otherwise it keeps the entries whose user phone contains the input and skips entries
        // without a user or phone; input 138 keeps 13800 and drops 15900.
        if (model.getInput() == null) {
            onRefresh();
        } else if (model.getSigns() == null || model.getSigns().size() == 0) {
            onRefresh();
        } else {
            ArrayList<SignBean> search = new ArrayList<>();
            for (int i = 0; i < model.getSigns().size(); i++) {
                if (model.getSigns().get(i).getUser() != null && model.getSigns().get(i).getUser().getPhone() != null && model.getSigns().get(i).getUser().getPhone().contains(model.getInput())) {
                    search.add(model.getSigns().get(i));
                }
            }
            setData(search);
        }
    }


    protected class FriendSignAdapter extends BindingQuickAdapter {
        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bind((BindingViewHolder<ItemFriendSignLayoutBinding>) helper, (SignBean) item);
        }

        public FriendSignAdapter() {
            super(R.layout.item_friend_sign_layout, null);

        }

        protected void bind(BindingViewHolder<ItemFriendSignLayoutBinding> binding, SignBean bean) {
            binding.getBinding().setData(bean);
            binding.getBinding().signedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Signing in is left to the presenter, which gets the row's bean.
                    presenter.signIn(bean);
                }
            });
            binding.getBinding().phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The number is put in the inherited phone field before checkPhoneCall; this
                    // path assumes the bean has a user, unlike search, which checks for one.
                    FriendSignActivity.this.phone = bean.getUser().getPhone();
                    checkPhoneCall();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Unlike the coupon list, refresh does not touch a page counter; it only reloads through
        // the presenter.
        presenter.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_sign_layout;
    }
}
