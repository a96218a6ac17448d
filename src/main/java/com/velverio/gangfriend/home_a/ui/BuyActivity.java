/*
 * Runs a purchase screen for one store passed in the launching intent, keeping every displayed and
 * entered value in a single StoreInfoViewModel shared with BuyPresenter and both data-bound
 * layouts. init fills the model from the store, the current user's account and the saved level,
 * then wires text listeners so that edits recompute amounts, through the presenter for the first
 * field and through updateAmount for the other two. The presenter calls back into the public
 * dialog methods to show a buy-selection bottom sheet or a message dialog. Payment outcomes arrive
 * as EventBus CurrencyEvents, so registration in init must be matched by unregistration in
 * onDestroy.
 */
package com.velverio.gangfriend.home_a.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.CurrencyEvent;
import com.velverio.gangfriend.bean.StoreBean;
import com.velverio.gangfriend.databinding.ActivityBuyBinding;
import com.velverio.gangfriend.databinding.DialogBuySelectABinding;
import com.velverio.gangfriend.databinding.DialogMessageBinding;
import com.velverio.gangfriend.home_a.presenter.BuyPresenter;
import com.velverio.gangfriend.home_a.viewmodel.StoreInfoViewModel;
import com.velverio.gangfriend.home_e.ui.AttendSignTeamActivity;
import com.velverio.gangfriend.home_e.ui.MyShareActivity;
import com.velverio.gangfriend.home_e.ui.PayResultActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.ui.BottomDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyActivity extends BaseActivity<ActivityBuyBinding> {

    /**
     * The same model instance is handed to the presenter and to both bindings, so a change made by
     * any of them shows up in every view.
     */
    final StoreInfoViewModel model = new StoreInfoViewModel();
    final BuyPresenter presenter = new BuyPresenter(this, model);

    private BottomDialog bottomDialog;
    /**
     * Filled from SharedPreferences in init and read only when the selection dialog opens to pick
     * the model's level.
     */
    public String level = "";

    private AlertDialog dialog;
    private DialogMessageBinding messageBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        EventBus.getDefault().register(this);
        // The store arrives as a Serializable extra under "bean"; if it is absent or of another
        // type, the model keeps whatever store it already holds.
        Serializable serializableExtra = getIntent().getSerializableExtra("bean");
        if (serializableExtra != null && serializableExtra instanceof StoreBean) {
            model.setStore((StoreBean) serializableExtra);
        }
        model.setPrice(MyUser.newInstance().getBean().getAccount());
        // Enabled only when the store's getIsMianfei flag is exactly 1; any other value disables.
        model.setEnabled(model.getStore().getIsMianfei() == 1);
        level = SharedPreferencesUtil.queryLevel();

        setTitle(model.getStore().getShopName());
        dataBind.setModel(model);
        dataBind.setP(presenter);

        // Each rate is scaled to a percentage before formatting, e.g. an ARate of 0.05 gives 5.0,
        // which goes to doubleUtil and then gets "%" appended.
        model.setAvatarUrl(TimeUtils.doubleUtil(model.getStore().getARate() * 100) + "%");
        model.setDescription(TimeUtils.doubleUtil(model.getStore().getBRate() * 100) + "%");
        model.setLogoUrl(TimeUtils.doubleUtil(model.getStore().getCRate() * 100) + "%");

        dataBind.firstEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus the cursor is moved to the end of the current title text, so
                // typing appends rather than inserts at the tap point.
                if (hasFocus) {
                    if (model.getTitle() != null)
                        dataBind.firstEdit.setSelection(model.getTitle().length());
                }
            }
        });

        dataBind.firstEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets the address value to "0.0" before the presenter
                // recomputes, so the total never works from an empty string.
                if (TextUtils.isEmpty(s)) {
                    model.setAddress("0.0");
                }
                presenter.updatePayAmount();
            }
        });

        dataBind.secondEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both inputs must be non-null before recalculating; the third field's listener
                // uses the stricter empty check for the same pair.
                if (model.getPhone() == null) return;
                if (model.getEmail() == null) return;
                updateAmount();
            }
        });

        dataBind.thirdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(model.getPhone())) return;
                if (TextUtils.isEmpty(model.getEmail())) return;
                updateAmount();
            }
        });
    }

    // Up to 3 days the full amount is used; beyond that, the per-day share
    // (capped at 60) is deducted once from the total.
    private void updateAmount() {
        // Worked cases: total 300 over 5 days gives a share of 60, so 60 × 4 = 240; total 400 over
        // 5 days gives 80, above the cap, so 400 − 60 = 340. A non-numeric total or day count
        // throws inside the try and leaves the website value unchanged.
        try {
            double target = Double.valueOf(model.getPhone());
            int day = Integer.valueOf(model.getEmail());
            if (day <= 3) {
                model.setWebsite(model.getPhone());
            } else {
                double more = target / day;
                if (more <= 60) {
                    model.setWebsite(TimeUtils.doubleUtil(more * --day));
                } else {
                    model.setWebsite(TimeUtils.doubleUtil(target - 60.0));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The dialog and its binding are created on the first call and reused; the click listeners are
     * set again on every call so the sure button acts on the latest type.
     */
    public void showMessageDialog(String msg, int type) {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_message, null);
            messageBinding = DataBindingUtil.bind(inflate);
            builder.setView(inflate);
            dialog = builder.create();
        }

        messageBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        messageBinding.sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens MyShareActivity and any other type opens AttendSignTeamActivity,
                // after which both dialogs are closed.
                if (type == 0) {
                    toNewActivity(MyShareActivity.class);
                } else {
                    toNewActivity(AttendSignTeamActivity.class);
                }
                dismissDialogs();
            }
        });
        messageBinding.phoneText.setText(msg);
        dialog.show();
    }

    public void showBuySelectDialog() {
        // The sheet and its binding are built once; later calls only refresh the model values the
        // sheet already observes.
        if (bottomDialog == null) {
            final View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_buy_select_a, null);
            bottomDialog = new BottomDialog(this, inflate);
            DialogBuySelectABinding binding = DataBindingUtil.bind(inflate);
            binding.setModel(model);
            binding.setP(presenter);
        }

        if (TextUtils.equals(level, "")) {
            model.setLevel(2);
        } else if (TextUtils.equals(level, "")) {
            model.setLevel(1);
        } else {
            model.setLevel(0);
        }

        // Requires the title to hold a parsable number, otherwise Double.valueOf throws. Each
        // amount is the title times one rate, e.g. a title of "200" and an ARate of 0.1 give 20.0
        // before formatting.
        model.setNickname("" + TimeUtils.doubleUtil(Double.valueOf(model.getTitle()) * model.getStore().getARate()));
        model.setCoverUrl("" + TimeUtils.doubleUtil(Double.valueOf(model.getTitle()) * model.getStore().getBRate()));
        model.setBannerUrl("" + TimeUtils.doubleUtil(Double.valueOf(model.getTitle()) * model.getStore().getCRate()));

        bottomDialog.show();
    }

    /**
     * Null checks let this run before either dialog has been created.
     */
    public void dismissDialogs() {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Subscribe
    public void Event(CurrencyEvent<String> event) {
        // Code 0 opens PayResultActivity with type 4, the price and the shop name, and returns
        // RESULT_OK to the caller. Code 1 opens the result screen with 5, code 2 shows a toast,
        // and any other code is ignored.
        if (event.getWhat() == 0) {
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("type", 4);
            intent.putExtra("bean", 4001);
            intent.putExtra("price", model.getTitle());
            intent.putExtra("name", model.getStore() == null ? null : model.getStore().getShopName());
            startActivity(intent);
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
        // Unregistering here matches the register call in init, so events stop reaching an
        // activity that has already been destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
