/*
 * Drives the wallet screens end to end under Robolectric, checking each money step against the
 * server's user API rather than the screen. balance() prepares each test: it signs up a fresh
 * phone number, sets the profile, gets the real name approved and pays one top-up while payments
 * count as paid. It then walks from the 我的 tab into the balance screen. The helpers open a screen
 * by clicking a view and taking the activity that click started. They hand a child screen's result
 * back to its parent by hand and find inputs by their position in the layout. The static me holds
 * the user that the latest balance() signed up, and account() reads that user.
 */
package com.velverio.gangfriend.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.BankAddActivity;
import com.velverio.gangfriend.home_e.ui.BankListActivity;
import com.velverio.gangfriend.home_e.ui.BillActivity;
import com.velverio.gangfriend.home_e.ui.CashActivity;
import com.velverio.gangfriend.home_e.ui.ChargeActivity;
import com.velverio.gangfriend.home_e.ui.MyBalanceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, from the 我的 tab: balance, top-up, bank cards, withdrawal and the bill. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * phones counts the numbers already used, so each balance() call signs up a new phone: the
     * first is "1394" + 1000000 = 13941000000, the next 13941000001.
     */
    static int phones, me;

    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    /** A new user whose real name the back office has confirmed, with a topped-up balance; opens 我的余额 from the 我的 tab. */
    static MyBalanceActivity balance(String account) throws Exception {
        me = Screens.signUp("1394" + (1000000 + phones++));
        // The nickname 小王 set here is the text that the 我的 tab is awaited for below.
        Apis.getUserService().postEditUser(me, "seed/head.png", "小王", "20", "杭州", 1, 0, null, null, "2000-01-01").toBlocking().first();
        // The approved name 王刚 is what a bank card holder must match; in
        // cardAndAmountRulesSendNothingWrong a card for 李四 is refused.
        Screens.server().approveRealName(me, "王刚");
        Screens.server().setPaymentsPaid(true); // a paid top-up gives the balance
        try {
            // Creates a top-up order for the amount and pays it while payments count as paid. The
            // finally switches paid off even if the call throws, so any payment the test itself
            // makes, like the 50 top-up, stays unpaid.
            Apis.getUserService().postZfb(Apis.getUserService().postUserCreateOrder(me, account).toBlocking().first().getData()).toBlocking().first();
        } finally {
            Screens.server().setPaymentsPaid(false);
        }
        MainActivity main = Screens.start(MainActivity.class, null);
        // Child 4 is the fifth tab, the 我的 tab.
        Screens.tabs(main).getChildAt(4).performClick();
        Screens.waitFor(() -> Screens.text(main).contains("小王"));
        MyBalanceActivity b = (MyBalanceActivity) open(main, R.id.me_balance);
        // Waiting for the amount means the returned screen already shows the topped-up balance.
        Screens.waitFor(() -> Screens.text(b).contains(account));
        return b;
    }

    static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return Screens.next(from);
    }

    /** Hands the result the child screen set back to the screen that started it. */
    static void back(Activity from, Activity child) {
        // Robolectric does not carry a finished screen's result back on its own. This passes the
        // child's starting intent, result code and result data to the parent.
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static EditText input(Activity a, int i) {
        // Fields are found by index among the title bar's siblings, so a layout change moves them.
        // The tests use charge 3 for the amount, add 1, 2 and 3 for holder name, bank and card
        // number, and cash 4 for the amount to withdraw.
        return (EditText) ((ViewGroup) a.findViewById(R.id.title_bar).getParent()).getChildAt(i);
    }

    static String account() {
        // The balance comes as two-decimal text, such as "100.00", so the asserts compare strings.
        return Apis.getUserService().getUserHomeInfo(me).toBlocking().first().getData().getUser().getAccount();
    }

    /**
     * Depth-first, in pre-order, it returns the first view of the type, or null. For a view that
     * is not a ViewGroup, the loop ends at once.
     */
    static <V> V find(android.view.View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    /** Picks the day in the date dialog that is showing and confirms it. */
    static void pick(int year, int month, int day) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The month is zero-based, as Calendar gives it.
        find(d.getWindow().getDecorView(), DatePicker.class).updateDate(year, month, day);
        // Clicks the first Button found depth-first in the dialog.
        find(d.getWindow().getDecorView(), Button.class).performClick();
        // Runs the queued main-thread work, so the screen handles the chosen date before the next
        // step.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void topsUpUnpaidAddsCardWithdrawsAndListsBill() throws Exception {
        MyBalanceActivity b = balance("100.00");
        ChargeActivity charge = (ChargeActivity) open(b, R.id.jnyj);
        input(charge, 3).setText("50");
        charge.findViewById(R.id.select_zfb).performClick();
        charge.findViewById(R.id.commit).performClick();
        Screens.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // With payments unpaid, the 50 top-up fails and the balance stays at 100.00.
        assertEquals("100.00", account());

        CashActivity cash = (CashActivity) open(b, R.id.balance_charge);
        Screens.waitFor(() -> Screens.text(cash).contains("1.0%")); // the fee from the server's dictionary
        BankListActivity list = (BankListActivity) open(cash, R.id.cash_bank);
        BankAddActivity add = (BankAddActivity) open(list, R.id.common_button);
        input(add, 2).setText("工商银行");
        input(add, 3).setText("6222020200001234");
        add.findViewById(R.id.sure).performClick();
        Screens.waitFor(add::isFinishing);
        back(list, add);
        // The list masks the card number to its first four and last four digits.
        Screens.waitFor(() -> Screens.text(list).contains("6222****1234"));
        Screens.tap(list.getWindow().getDecorView(), "工商银行");
        // Tapping the row picks the card; the list's result carries it back to the withdrawal
        // screen.
        back(cash, list);
        input(cash, 4).setText("60");
        cash.findViewById(R.id.cash_button).performClick();
        Screens.waitFor(cash::isFinishing);
        // 100.00 - 60 = 40.00.
        assertEquals("40.00", account());

        back(b, cash);
        BillActivity bill = (BillActivity) open(b, R.id.common_button);
        Screens.waitFor(() -> Screens.text(bill).contains("-60.0"));
        Calendar today = Calendar.getInstance();
        bill.findViewById(R.id.time).performClick();
        // The first pick sets the start to today; the second sets the end to 1 January of last
        // year.
        pick(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        pick(today.get(Calendar.YEAR) - 1, 0, 1); // an end before the start lists nothing
        Screens.waitFor(() -> !Screens.text(bill).contains("-60.0"));
    }

    @Test
    public void cardAndAmountRulesSendNothingWrong() throws Exception {
        MyBalanceActivity b = balance("100.00");
        CashActivity cash = (CashActivity) open(b, R.id.balance_charge);
        input(cash, 4).setText("60");
        cash.findViewById(R.id.cash_button).performClick();
        // No card has been chosen yet, so the screen refuses before sending anything.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        BankListActivity list = (BankListActivity) open(cash, R.id.cash_bank);
        BankAddActivity add = (BankAddActivity) open(list, R.id.common_button);
        input(add, 3).setText("6222020200005678");
        add.findViewById(R.id.sure).performClick();
        assertEquals("请填写开户银行", ShadowToast.getTextOfLatestToast());
        input(add, 2).setText("农业银行");
        input(add, 1).setText("李四");
        add.findViewById(R.id.sure).performClick();
        assertEquals("开户人姓名与实名认证不符合", ShadowToast.getTextOfLatestToast());
        // After both refusals the user's first page of cards (type 0) is still empty.
        assertEquals(0, Apis.getUserService().getBankList(me, 0, 1, 10).toBlocking().first().getData().getRecords().size());
        input(add, 1).setText("王刚");
        add.findViewById(R.id.sure).performClick();
        Screens.waitFor(add::isFinishing);
        back(list, add);
        Screens.waitFor(() -> Screens.text(list).contains("农业银行"));
        Screens.tap(list.getWindow().getDecorView(), "农业银行");
        back(cash, list);

        // 49.99 is under the 50 minimum, 100.01 is over the 100.00 balance, and "5O" has a letter
        // O in place of a zero. c[0] is the assert message, so a failure names its case.
        String[][] cases = {{"49.99", "低于50元不能提现"}, {"100.01", "余额不足"}, {"5O", "请输入正确金额"}};
        for (String[] c : cases) {
            input(cash, 4).setText(c[0]);
            cash.findViewById(R.id.cash_button).performClick();
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        input(cash, 4).setText("100");
        // 100 equals the whole balance, which is allowed and leaves 0.00.
        cash.findViewById(R.id.cash_button).performClick(); // the whole balance may go
        Screens.waitFor(cash::isFinishing);
        assertEquals("0.00", account());
    }
}
