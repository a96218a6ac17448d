/*
 * Robolectric tests of a team leader's screens: publishing a team, the checks on the publish form,
 * moving teams through their states in the team manager, the contracted-leader sign-up and the
 * paid broadcast to nearby people. Each test signs up users, and the user signed up last is the
 * one acting on the screens. Screens.call reads and writes the server's raw JSON, so the tests can
 * set up teams and check their status numbers without going through the screens. Helpers find
 * fragments, lists and views by type or position, pass results between activities by hand and
 * space taps on the publish form a second apart.
 */
package com.velverio.gangfriend.team;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.MoodBean;
import com.velverio.gangfriend.bean.NearByBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.databinding.ActivityPublishTeamBinding;
import com.velverio.gangfriend.databinding.ItemFriendSignLayoutBinding;
import com.velverio.gangfriend.home_a.ui.StoreAttendActivity;
import com.velverio.gangfriend.home_e.ui.AttendSignTeamActivity;
import com.velverio.gangfriend.home_e.ui.FriendSignActivity;
import com.velverio.gangfriend.home_e.ui.MessagePeopleActivity;
import com.velverio.gangfriend.home_e.ui.PublishTeamActivity;
import com.velverio.gangfriend.home_e.ui.TeamManagerActivity;
import com.velverio.gangfriend.home_e.ui.TeamManagerFragment;
import com.velverio.gangfriend.home_e.ui.TeamPublishActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.store.ui.BuyCardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The team leader publishes teams, manages them and signs up; payments stay unpaid. */
@RunWith(RobolectricTestRunner.class)
public class TeamLeaderTest {
    /**
     * Numbers the sign-ups of this class so each phone differs; the first is 1393 followed by
     * 1000000.
     */
    static int phones = 0;

    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    static int signIn() throws Exception {
        // The user signed up here becomes the one acting on the screens, so signing up twice
        // leaves the second user acting.
        return Screens.signUp("1393" + (1000000 + phones++));
    }

    static JsonObject team(int id) throws Exception {
        // Returns the data.tuan object of the server's team record, read straight from its JSON.
        return Screens.call("tuan/getTuanInfo?tuanId=" + id).getAsJsonObject("data").getAsJsonObject("tuan");
    }

    /** A free team of the leader's, made as the publish screen sends it; returns its id. */
    static int newTeam(int leader, String title) throws Exception {
        // The title is URL-encoded as UTF-8 so Chinese text survives the query string; the new id
        // is read from data.tuanId.
        return Screens.call("tuan/createTuanNew?userId=" + leader + "&oneTypeId=1&twoTypeId=11&userMax=5&avgPrice=0&priceType=1&title="
                + URLEncoder.encode(title, "UTF-8")).getAsJsonObject("data").get("tuanId").getAsInt();
    }

    static <T extends android.databinding.ViewDataBinding> T binding(Activity a) {
        // The layout root is the first child of the content view; the caller's variable sets T,
        // and a wrong type fails only when it is used.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The publish form drops a tap within a second of the one before, so taps are a second apart. */
    static void tap(View v) throws InterruptedException {
        // Sleeping before each click puts every tap at least a second after the last one, even
        // when taps follow one another.
        Thread.sleep(1000);
        v.performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Presses the positive button of the latest dialog, which must be an AlertDialog.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Picks a date in the date dialog the time field opens. */
    static void pickDate(View timeField, int daysAhead) throws InterruptedException {
        // The field is tapped with the same spacing as every other tap on the form.
        tap(timeField);
        Dialog d = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // add rolls over months and years, so 40 days ahead lands in a later month and -1 on the
        // day before.
        c.add(Calendar.DAY_OF_MONTH, daysAhead);
        ((DatePicker) find(d.getWindow().getDecorView(), DatePicker.class)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The first Button found in the dialog is pressed after the date is set.
        find(d.getWindow().getDecorView(), Button.class).performClick();
    }

    static View find(View v, Class<?> type) {
        // A depth-first search that checks a view before its children and returns the first match,
        // or null if none matches.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }

    static TeamManagerFragment tab(TeamManagerActivity m, int type) {
        for (Fragment f : m.getSupportFragmentManager().getFragments())
            if (f instanceof TeamManagerFragment && ((TeamManagerFragment) f).teamType == type) return (TeamManagerFragment) f;
        return null;
    }

    static RecyclerView list(Fragment f) {
        // Each manager fragment keeps its list under the platform's list id.
        return f.getView().findViewById(android.R.id.list);
    }

    /** The job: from 我的, a leader publishes a team at a chosen store; it then heads the team manager's list. */
    @Test
    public void leaderPublishesTeamAtStoreThatShowsInManager() throws Exception {
        int me = signIn();
        PublishTeamActivity publish = Screens.start(PublishTeamActivity.class, null);
        ActivityPublishTeamBinding b = binding(publish);
        // The sub-type tags come from a load; the form is filled only once they are there.
        Screens.waitFor(() -> b.flowViewTwo.getChildCount() > 0);
        // Fields 0 to 3 are title, content, member count and price, in that order.
        Screens.field(publish, 0).setText("周六火锅局");
        Screens.field(publish, 1).setText("一起吃火锅");
        Screens.field(publish, 2).setText("4");
        Screens.field(publish, 3).setText("88");
        Screens.row(b.recyclerA, 1).performClick(); // a gender limit leaves the price as typed
        // Two days ahead stays inside the one-month range the form accepts.
        pickDate(b.dateLayout, 2);

        // Submitting opens the store picker, whose intent is peeked so its result can be matched
        // back.
        tap(b.submitView);
        Intent toStores = shadowOf(publish).peekNextStartedActivity();
        StoreAttendActivity stores = (StoreAttendActivity) Screens.next(publish);
        Screens.waitFor(() -> stores.mAdapter.getData().size() > 0);
        Screens.row(stores.mRecyclerView, 0).performClick();
        // The chosen store is handed back by hand, as Robolectric does not pass results between
        // activities.
        shadowOf(publish).receiveResult(toStores, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());

        tap(b.publishButton);
        Screens.waitFor(publish::isFinishing);
        // The success toast shows before the manager opens.
        assertEquals("提交成功", toast());
        TeamManagerActivity manager = (TeamManagerActivity) Screens.next(publish);
        Screens.waitFor(() -> tab(manager, -1) != null && list(tab(manager, -1)).getAdapter().getItemCount() > 0);
        System.out.println(Screens.text(manager));
        // The newest team heads the list, so row 0 is the one just published.
        TeamBean shown = (TeamBean) ((BaseQuickAdapter) list(tab(manager, -1)).getAdapter()).getData().get(0);
        assertEquals("周六火锅局", shown.getTitle());
        assertEquals("发布中", shown.getOrderTypeString());

        JsonObject t = team(shown.getId());
        assertEquals(me, t.get("createUserId").getAsInt());
        assertEquals(4, t.get("userMax").getAsInt());
        assertEquals(88, t.get("avgPrice").getAsInt());
        // Store 1 is the first row picked in the store list.
        assertEquals(1, t.get("shopId").getAsInt());
        // The type ids were never tapped in this test, so these are what the form sent by itself.
        assertEquals(1, t.get("oneTypeId").getAsInt());
        assertEquals(11, t.get("twoTypeId").getAsInt());
        // The value comes from the row tapped in recyclerA.
        assertEquals(2, t.get("genderLimit").getAsInt());
    }

    /** An edited team whose first type is no longer listed: its type tags still work, and another type's sub-type is not kept. */
    @Test
    public void editedTeamTypesStayConsistent() throws Exception {
        signIn();
        // A type id of 99 is not in the form's type list, so the form starts with no type tag
        // selected.
        TeamBean old = new Gson().fromJson("{\"oneTypeId\":99,\"twoTypeId\":11,\"title\":\"旧团\",\"content\":\"再聚\",\"userMax\":4}", TeamBean.class);
        PublishTeamActivity publish = Screens.start(PublishTeamActivity.class, new Intent().putExtra("bean", old));
        ActivityPublishTeamBinding b = binding(publish);
        Screens.waitFor(() -> b.flowView.getChildCount() > 1);
        b.flowView.getChildAt(0).performClick(); // 美食, with no tag selected before
        Screens.waitFor(() -> b.flowViewTwo.getChildCount() > 0);
        // The second type has no sub-type 11, so the old sub-type must be dropped when the tags
        // change.
        b.flowView.getChildAt(1).performClick(); // 运动, which has no 火锅
        Screens.waitFor(() -> "羽毛球".equals(((TextView) b.flowViewTwo.getChildAt(0)).getText().toString()));
        tap(b.publishButton);
        // With the old sub-type dropped, publishing asks for a category.
        assertEquals("请选择分类", toast());
        b.flowViewTwo.getChildAt(0).performClick();
        tap(b.publishButton);
        // Once a sub-type is picked, the next check is the missing time.
        assertEquals("请填写活动时间", toast());
    }

    /** Missing fields, a member count of one and a time in the past or over a month ahead stop the form; nothing is sent. */
    @Test
    public void publishChecksStopIncompleteTeams() throws Exception {
        int me = signIn();
        PublishTeamActivity publish = Screens.start(PublishTeamActivity.class, null);
        ActivityPublishTeamBinding b = binding(publish);
        Screens.waitFor(() -> b.flowViewTwo.getChildCount() > 0);
        tap(b.publishButton);
        assertEquals("请填写活动标题", toast());
        Screens.field(publish, 0).setText("羽毛球");
        tap(b.publishButton);
        assertEquals("请填写活动内容", toast());
        Screens.field(publish, 1).setText("打球");
        // A count of one is refused the same way as an empty one.
        Screens.field(publish, 2).setText("1");
        tap(b.publishButton);
        assertEquals("请输入参团人数", toast());
        Screens.field(publish, 2).setText("99999999999"); // past int: the same toast, no crash
        tap(b.publishButton);
        assertEquals("请输入参团人数", toast());
        Screens.field(publish, 2).setText("2");
        tap(b.publishButton);
        assertEquals("请填写活动时间", toast());
        // The day before and 40 days ahead are both out of range, and neither is kept as the time.
        pickDate(b.dateLayout, -1);
        assertEquals("请选择一个月内的日期", toast());
        pickDate(b.dateLayout, 40);
        assertEquals("请选择一个月内的日期", toast());
        tap(b.publishButton);
        // Both dates were refused, so the time is still empty.
        assertEquals("请填写活动时间", toast());
        pickDate(b.dateLayout, 1);
        tap(b.publishButton);
        assertEquals("请选择活动地址", toast());
        // Tapping the area opens a picker; its result is given directly with an AddressBean,
        // without starting the picker.
        tap(b.areaLayout);
        AddressBean place = new AddressBean();
        place.setAddress_a("体育馆");
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bean", place));
        // Text that is not a number is refused as a price.
        Screens.field(publish, 3).setText("免费");
        tap(b.publishButton);
        assertEquals("请输入正确的价格", toast());
        // A total of 0 teams on the server shows the refused form sent nothing.
        assertEquals(0, Screens.call("tuan/getTuanListFroTuan?userId=" + me).getAsJsonObject("data").get("total").getAsInt());
    }

    /** A tap on a button the row or screen shows. */
    static void press(View v) {
        // The button must be visible before it is tapped, so a hidden button fails the test
        // instead of silently doing nothing.
        assertEquals(View.VISIBLE, v.getVisibility());
        v.performClick();
    }

    static TeamBean first(RecyclerView l) {
        // Row 0 of the adapter data, the team shown first.
        return (TeamBean) ((BaseQuickAdapter) l.getAdapter()).getData().get(0);
    }

    /** From the manager list: broadcast (then half an hour's wait) and dissolve one team; end sign-up, check a member in, start, end and delete another. */
    @Test
    public void managerMovesTeamsThroughTheirStates() throws Exception {
        // The leader signs up second so the screens act as the leader, not the member.
        int member = signIn();
        int me = signIn();
        // The team made last, gone, is listed first.
        int kept = newTeam(me, "跑步团"), gone = newTeam(me, "解散团");
        // The member joins kept, giving the people manager someone to check in.
        Screens.call("tuan/participateTuan?userId=" + member + "&tuanId=" + kept);

        TeamManagerActivity manager = Screens.start(TeamManagerActivity.class, null);
        Screens.waitFor(() -> tab(manager, -1) != null && list(tab(manager, -1)).getAdapter().getItemCount() == 2);
        RecyclerView l = list(tab(manager, -1));
        assertEquals(gone, first(l).getId());
        press(Screens.row(l, 0).findViewById(R.id.order_light));
        View sure = ShadowDialog.getLatestDialog().findViewById(R.id.sure);
        // Running the pending bindings fills the dialog's views before text is typed into it.
        DataBindingUtil.getBinding((View) sure.getParent()).executePendingBindings();
        ((EditText) find((View) sure.getParent(), EditText.class)).setText("今晚八点在操场集合一起跑五公里");
        sure.performClick();
        // The toast and a broadcast time on the row both show the broadcast went through.
        Screens.waitFor(() -> "广播成功".equals(toast()) && first(l).getCaliangTime() != null);
        // After a broadcast the row can no longer broadcast, and its button is disabled.
        assertFalse(first(l).isCanPoint());
        assertFalse(Screens.row(l, 0).findViewById(R.id.order_light).isEnabled());

        press(Screens.row(l, 0).findViewById(R.id.order_exit_team));
        confirm();
        Screens.waitFor(() -> "已解散".equals(first(l).getOrderTypeString()));
        // Status 6 is what the server keeps for a dissolved team.
        assertEquals(6, team(gone).get("status").getAsInt());

        press(Screens.row(l, 1).findViewById(R.id.order_end_baoming));
        confirm();
        // Ending sign-up moves the team to status 2 on the server; the row is then waited on to
        // show the open state.
        Screens.waitFor(() -> team(kept).get("status").getAsInt() == 2);
        Screens.waitFor(() -> l.getAdapter().getItemCount() == 2 && "已开团".equals(((TeamBean) ((BaseQuickAdapter) l.getAdapter()).getData().get(1)).getOrderTypeString()));
        press(Screens.row(l, 1).findViewById(R.id.order_people_manager));
        FriendSignActivity sign = (FriendSignActivity) Screens.next(manager);
        Screens.waitFor(() -> sign.mAdapter.getData().size() == 1);
        ItemFriendSignLayoutBinding m = DataBindingUtil.getBinding(Screens.row(sign.mRecyclerView, 0));
        // Checking in the only member is confirmed on the server through isSignIn.
        m.signedText.performClick();
        Screens.waitFor(() -> Screens.call("tuan/getSignUserList?tuanId=" + kept).getAsJsonArray("data").get(0).getAsJsonObject().get("isSignIn").getAsInt() == 1);
        press(sign.findViewById(R.id.start));
        Screens.waitFor(sign::isFinishing);
        // Starting from the sign-in screen moves the team to status 3.
        assertEquals(3, team(kept).get("status").getAsInt());

        // The list is reloaded by hand so the row shows the new status.
        tab(manager, -1).onRefresh();
        Screens.waitFor(() -> "进行中".equals(((TeamBean) ((BaseQuickAdapter) l.getAdapter()).getData().get(1)).getOrderTypeString()));
        press(Screens.row(l, 1).findViewById(R.id.order_end));
        confirm();
        Screens.waitFor(() -> "已完成".equals(((TeamBean) ((BaseQuickAdapter) l.getAdapter()).getData().get(1)).getOrderTypeString()));
        press(Screens.row(l, 1).findViewById(R.id.delete));
        confirm();
        // Deleting the finished team leaves only the dissolved one, and the server count agrees.
        Screens.waitFor(() -> l.getAdapter().getItemCount() == 1);
        assertEquals(1, Screens.call("tuan/getTuanListFroTuan?userId=" + me).getAsJsonObject("data").get("total").getAsInt());
    }

    /** Signing up as a contracted leader creates the order, but the payment answers unpaid: no contract, a failed result. */
    @Test
    public void signUpPackageStaysUnpaid() throws Exception {
        int me = signIn();
        // A default address is added by API, so the purchase screen shows it without any input.
        Screens.call("address/add?userId=" + me + "&isDefault=1&name=" + URLEncoder.encode("小王", "UTF-8") + "&phone=13800000000&address=" + URLEncoder.encode("一号路", "UTF-8"));
        AttendSignTeamActivity sign = Screens.start(AttendSignTeamActivity.class, null);
        Screens.waitFor(() -> ((RecyclerView) sign.findViewById(R.id.recycler)).getAdapter() != null);
        // Row 0 is reached so the list is laid out before committing.
        Screens.row(sign.findViewById(R.id.recycler), 0);
        sign.findViewById(R.id.commit).performClick();
        BuyCardActivity buy = (BuyCardActivity) Screens.next(sign);
        // goodsId 1 is the package passed from the sign-up screen.
        assertEquals(1, buy.goodsId);
        Screens.waitFor(() -> Screens.text(buy).contains("一号路"));
        // This choice selects the payment method before committing.
        buy.findViewById(R.id.select_ye).performClick();
        buy.findViewById(R.id.commit).performClick();
        Screens.waitFor(() -> "支付未完成".equals(toast()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the screen closes 200 ms later
        // After the failed payment the screen finishes and opens the result screen with type 5.
        assertTrue(buy.isFinishing());
        Intent result = shadowOf(buy).getNextStartedActivity();
        assertTrue(result.getComponent().getClassName().endsWith("PayResultActivity"));
        assertEquals(5, result.getIntExtra("type", 0));
        // RESULT_CANCELED is the code returned to the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(buy).getResultCode());
        JsonObject u = Screens.call("user/uiGetInfo?userId=" + me).getAsJsonObject("data");
        // A missing isSignTuan field counts the same as 0: no contract was made.
        assertTrue(!u.has("isSignTuan") || u.get("isSignTuan").getAsInt() == 0);
    }

    /** The paid broadcast: a leader filters nearby people, picks them all and gets an order for the pay screen; it stays unpaid in the history. */
    @Test
    public void broadcastToNearbyPeopleMakesAnUnpaidOrder() throws Exception {
        int woman = signIn();
        // Gender 0 makes this user the one the filter below is meant to keep.
        Screens.call("user/edit?id=" + woman + "&gender=0");
        int me = signIn();
        newTeam(me, "广播团");
        // The mood list is loaded into the MyUser singleton before the screens that read it start.
        MyUser.newInstance().setMoodBeans(new ArrayList<>(Arrays.asList(new Gson().fromJson(Screens.call("user/noJwt/getMoodList").get("data"), MoodBean[].class))));
        TeamPublishActivity mine = Screens.start(TeamPublishActivity.class, null);
        Screens.waitFor(() -> mine.mAdapter.getData().size() == 1);
        Screens.row(mine.mRecyclerView, 0).findViewById(R.id.message_a).performClick();
        MessagePeopleActivity people = (MessagePeopleActivity) Screens.next(mine);
        Screens.waitFor(() -> people.mAdapter.getData().size() > 1);
        people.findViewById(R.id.go).performClick();
        // With nobody selected, sending is refused with a toast.
        assertEquals("请选择发送短信的人", toast());

        people.findViewById(R.id.right_image_button).performClick();
        Intent toFilter = shadowOf(people).peekNextStartedActivity();
        Activity filter = Screens.next(people);
        filter.findViewById(R.id.sex_girl).performClick();
        filter.findViewById(R.id.sure).performClick();
        // The filter's result is handed back by hand, then the list reloads with it.
        shadowOf(people).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        Screens.waitFor(() -> {
            for (Object row : people.mAdapter.getData()) {
                // Every row must have gender 0; the last line also requires at least one row,
                // since an empty list would pass the loop.
                if (!Integer.valueOf(0).equals(((NearByBean) row).getUser().getGender())) {
                    return false;
                }
            }
            return !people.mAdapter.getData().isEmpty();
        });
        // The expected total is 0.1 per listed person, worked in BigDecimal to avoid binary
        // rounding: 3 rows give 0.3.
        String total = new java.math.BigDecimal("0.1").multiply(java.math.BigDecimal.valueOf(people.mAdapter.getData().size())).toPlainString();
        people.findViewById(R.id.all_select).performClick();
        people.findViewById(R.id.go).performClick();
        Screens.waitFor(() -> shadowOf(people).peekNextStartedActivity() != null);
        Intent pay = shadowOf(people).getNextStartedActivity();
        assertTrue(pay.getComponent().getClassName().endsWith("SurePayActivity"));
        // Type 5 and a positive id show the pay screen got the new order.
        assertEquals(5, pay.getIntExtra("type", 0));
        assertTrue(pay.getIntExtra("id", 0) > 0);

        mine.findViewById(R.id.common_button).performClick();
        Activity history = Screens.next(mine);
        // The history shows the order with the expected total.
        Screens.waitFor(() -> Screens.text(history).contains("¥" + total));
        // The payMoney of 0.00 shows the order was never paid.
        assertEquals("0.00", Screens.call("tuan/getSendLogList?userId=" + me).getAsJsonArray("data").get(0).getAsJsonObject().get("payMoney").getAsString());
    }
}
