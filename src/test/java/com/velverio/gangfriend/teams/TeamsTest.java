/*
 * Robolectric tests that drive the app's team screens end to end against the backend server
 * returned by Screens.server(). Helpers register other users and create teams with direct POST
 * calls, read the server's tables by reflection, and lay out RecyclerViews so that their rows can
 * be clicked. Each test first builds its users and teams on the server, then starts a screen,
 * clicks through it and waits with Screens.waitFor for loaded text. It then checks toasts, started
 * activities and server rows. The static phone counter is shared by every test, so each
 * registration in a run gets a fresh number.
 */
package com.velverio.gangfriend.teams;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.HomeTabBean;
import com.velverio.gangfriend.bean.HotBean;
import com.velverio.gangfriend.chat.ChatTest;
import com.velverio.gangfriend.home_a.ui.EatHotActivity;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_b.ui.HomeBNewFragment;
import com.velverio.gangfriend.home_e.ui.AttendTeamOrderDetailActivity;
import com.velverio.gangfriend.home_e.ui.PayResultActivity;
import com.velverio.gangfriend.home_e.ui.SurePayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Teams are browsed on the 拼团 tab, shown, joined and paid for; payments stay unpaid. */
@RunWith(RobolectricTestRunner.class)
public class TeamsTest {
    /**
     * Incremented by both user() and me(), so no two registrations in one run share a number even
     * across tests.
     */
    static int phones = 0;

    @BeforeClass
    public static void server() throws Exception {
        // Called for its effect only; the helpers below call Screens.server() again for its URL,
        // SMS codes, tables and payment switch.
        Screens.server();
    }

    /** Calls the backend stand-in directly (what another user does meanwhile); returns its "data". */
    public static JsonObject call(String path) throws Exception {
        // Parameters travel in the query string of path, not in a request body, even though the
        // method is POST.
        HttpURLConnection c = (HttpURLConnection) new URL(Screens.server().url() + path).openConnection();
        c.setRequestMethod("POST");
        JsonObject r = new Gson().fromJson(new InputStreamReader(c.getInputStream(), "UTF-8"), JsonObject.class);
        // Yields null when "data" is absent, JSON null or not an object, so callers chaining .get
        // on the result fail with a NullPointerException.
        return r.get("data") != null && r.get("data").isJsonObject() ? r.getAsJsonObject("data") : null;
    }

    /** Another user, registered on the server; returns the id. */
    public static int user(String gender) throws Exception {
        // With phones at 0 this gives "1395" + 1000000 = "13951000000", an 11-digit number.
        String phone = "1395" + (1000000 + phones++);
        call("sms/noJwt/sendByRegister?phone=" + phone);
        // Registration needs the SMS sent first so that lastSmsCode has a code for this phone; the
        // nickname "lead" plus the phone is what the header test later finds.
        int id = call("user/noJwt/register?phone=" + phone + "&password=pw&nickName=lead" + phone + "&code="
                + Screens.server().lastSmsCode(phone)).get("access_id").getAsInt();
        // A null gender sends an edit with the id alone; the tests pass "1" for men and "0" for
        // women.
        call("user/edit?id=" + id + (gender == null ? "" : "&gender=" + gender));
        return id;
    }

    /** The signed-in user of the app. */
    public static int me() throws Exception {
        // Same counter as user() but a different prefix, so the app's own user never collides with
        // the other users.
        return Screens.signUp("1396" + (1000000 + phones++));
    }

    /** A team of the leader's, as the publish screen sends it; returns its id. */
    public static int team(int leader, String title, String fields) throws Exception {
        // Only the title is URL-encoded because it holds non-ASCII text; fields are appended as
        // given and must already be URL-safe.
        return call("tuan/createTuanNew?userId=" + leader + "&title=" + URLEncoder.encode(title, "UTF-8") + "&" + fields)
                .get("tuanId").getAsInt();
    }

    /** What the server keeps in one table. */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> rows(String table) throws Exception {
        // Reads the server's private table map; it is keyed by table name, and each value is that
        // table's list of rows.
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        List<JsonObject> l = ((Map<String, List<JsonObject>>) db.get(Screens.server())).get(table);
        // A copy, so callers iterate a snapshot while the server may go on adding rows; an unknown
        // table gives an empty list.
        return l == null ? Collections.<JsonObject>emptyList() : new ArrayList<>(l);
    }

    public static int count(String table, String key, int value) throws Exception {
        int n = 0;
        // Rows lacking the key are skipped; a non-numeric value makes getAsInt throw.
        for (JsonObject r : rows(table)) if (r.has(key) && r.get(key).getAsInt() == value) n++;
        return n;
    }

    public static View row(RecyclerView r, int pos) {
        // An exact 480 by 8000 size lays out many rows at once, so that
        // findViewHolderForAdapterPosition can find the wanted row.
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 480, 8000);
        // A position that was not laid out has no holder, and this line then throws a
        // NullPointerException.
        return r.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Waits for the screen to start another one of the app's (the last started), then starts it. */
    public static Activity next(Activity from) throws Exception {
        // Intents without an explicit component are not counted, so the wait lasts until an
        // activity of the app is started.
        Screens.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() != null);
        return Screens.next(from);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static HotActivity hot(int tuanId, String title) throws Exception {
        // The "type" extra carries the team id; waiting for the title means the team details have
        // loaded.
        HotActivity hot = Screens.start(HotActivity.class, new Intent().putExtra("type", tuanId));
        Screens.waitFor(() -> Screens.text(hot).contains(title));
        return hot;
    }

    static List<String> titles(EatHotActivity eat) {
        List<String> l = new ArrayList<>();
        // Each adapter item is taken as a HotBean, and its team title is read.
        for (Object o : eat.mAdapter.getData()) l.add(((HotBean) o).getTuan().getTitle());
        return l;
    }

    /** The job: from the 拼团 tab to a team, its leader, the join and a balance payment that stays unpaid. */
    @Test
    public void teamTabToJoinedTeamStaysUnpaid() throws Exception {
        int lead = user("1");
        int tuan = team(lead, "火锅局", "content=hi&oneTypeId=1&twoTypeId=11&userMax=3&avgPrice=50");
        int me = me();
        MainActivity main = Screens.start(MainActivity.class, null);
        ViewGroup bar = Screens.tabs(main);
        bar.getChildAt(1).performClick();
        // The fragment's webSocket field is read reflectively so the test knows the live
        // connection exists.
        Field ws = HomeBNewFragment.class.getDeclaredField("webSocket");
        ws.setAccessible(true);
        // Waiting for the socket before creating the second team makes sure that team can reach
        // the feed while the screen is open.
        Screens.waitFor(() -> Screens.text(main).contains("美食拼团") && ws.get(MainActivity.fragments[1]) != null);
        RecyclerView tabs = MainActivity.fragments[1].getView().findViewById(R.id.recycler);
        // The tab list's last row holds the nested live feed list.
        RecyclerView live = row(tabs, tabs.getAdapter().getItemCount() - 1).findViewById(R.id.my_recycler);
        int bbq = team(lead, "烧烤局", "content=bbq&oneTypeId=1&twoTypeId=12&userMax=4&avgPrice=0");
        List<?> feed = ((BaseQuickAdapter<?, ?>) live.getAdapter()).getData();
        // The feed's last item must become the team created after the screen opened.
        Screens.waitFor(() -> ((ClassifyBean) feed.get(feed.size() - 1)).getTuanId() == bbq); // the live feed

        row(tabs, 0).performClick();
        EatHotActivity eat = (EatHotActivity) next(main);
        Screens.waitFor(() -> titles(eat).contains("火锅局"));
        assertTrue(Screens.text(eat).contains("美食拼团"));
        // The adapter may hold rows before the data, so the offset is item count minus title
        // count; with 3 items and 2 titles, the index of "火锅局" is shifted by 1.
        row(eat.mRecyclerView, eat.mAdapter.getItemCount() - titles(eat).size() + titles(eat).indexOf("火锅局")).performClick();
        HotActivity hot = (HotActivity) next(eat);
        Screens.waitFor(() -> Screens.text(hot).contains("火锅局"));

        hot.findViewById(R.id.head).performClick(); // the leader's profile and teams
        TeamHeaderActivity header = (TeamHeaderActivity) next(hot);
        Screens.waitFor(() -> Screens.text(header).contains("lead"));
        // The header screen's teamType field holds the leader's user id here.
        assertEquals(lead, header.teamType);

        hot.findViewById(R.id.button).performClick();
        SurePayActivity pay = (SurePayActivity) next(hot);
        // Follows from avgPrice=50 at team creation.
        assertTrue(Screens.text(pay).contains("50.00"));
        pay.findViewById(R.id.select_balance).performClick();
        pay.findViewById(R.id.commit).performClick();
        PayResultActivity result = (PayResultActivity) next(pay);
        // An unpaid balance payment still opens the result screen, with type 5 and the toast.
        assertEquals("支付未完成", toast());
        assertEquals(5, result.type);
        // Nobody joined the team, yet one order row exists for the signed-in user.
        assertEquals(0, call("tuan/getTuanInfo?tuanId=" + tuan).get("nowUserNum").getAsInt());
        assertEquals(1, count("orders", "userId", me));
    }

    /** The filter popup sends the price band and the leader's gender; one-key matching uses the band only. */
    @Test
    public void filtersQueryPriceBandAndGender() throws Exception {
        int man = user("1"), woman = user("0");
        team(man, "古镇两日", "oneTypeId=4&twoTypeId=41&userMax=5&avgPrice=300");
        int island = team(woman, "海岛三日", "oneTypeId=4&twoTypeId=41&userMax=5&avgPrice=200");
        team(man, "近郊徒步", "oneTypeId=4&twoTypeId=41&userMax=5&avgPrice=50");
        int far = team(woman, "极地十日", "oneTypeId=4&twoTypeId=41&userMax=5&avgPrice=1500");
        me();
        // Type 4 matches the oneTypeId=4 used by the four teams below.
        HomeTabBean tab = new Gson().fromJson("{\"type\":4,\"typeId\":4,\"title\":\"旅行拼团\"}", HomeTabBean.class);
        EatHotActivity eat = Screens.start(EatHotActivity.class, new Intent().putExtra("bean", tab));
        Screens.waitFor(() -> titles(eat).size() == 4);

        eat.findViewById(R.id.layout_d).performClick();
        // Idling the main looper lets the popup be shown before its content is looked up.
        shadowOf(getMainLooper()).idle();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.money_c).performClick(); // 100 to 499
        filter.findViewById(R.id.sex_boy).performClick();
        filter.findViewById(R.id.sure).performClick();
        // Of the teams in that band, 300 and 200, only the 300 team has a male leader, so the list
        // narrows to it.
        Screens.waitFor(() -> titles(eat).equals(Collections.singletonList("古镇两日")));

        eat.findViewById(R.id.oneKey).performClick();
        Activity found = next(eat);
        // One-key matching opens "海岛三日" (avgPrice 200, female leader), though the gender filter
        // hides that team from the list.
        assertEquals(island, found.getIntent().getIntExtra("type", 0));

        eat.findViewById(R.id.layout_d).performClick(); // 1000 and over
        shadowOf(getMainLooper()).idle();
        filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Only the 1500 team is in this band, so gender does not narrow it further.
        filter.findViewById(R.id.money_e).performClick();
        filter.findViewById(R.id.sex_one).performClick();
        filter.findViewById(R.id.sure).performClick();
        Screens.waitFor(() -> titles(eat).equals(Collections.singletonList("极地十日")));
        eat.findViewById(R.id.oneKey).performClick();
        assertEquals(far, next(eat).getIntent().getIntExtra("type", 0));

        eat.findViewById(R.id.layout_d).performClick(); // reset drops the band too
        shadowOf(getMainLooper()).idle();
        filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.reset).performClick();
        filter.findViewById(R.id.sure).performClick();
        // After reset all four teams return, which shows that the price band was cleared along
        // with the gender.
        Screens.waitFor(() -> titles(eat).size() == 4);
    }

    /** 分享 → 拼友: the picked friend finds the team among its team messages. */
    @Test
    public void teamIsSharedWithAPickedFriend() throws Exception {
        // The friend is registered without a gender and is made a friend of the signed-in user
        // before the share.
        int tuan = team(user("1"), "分享局", "oneTypeId=2&twoTypeId=21&userMax=5&avgPrice=0");
        int friend = user(null), me = me();
        ChatTest.befriend(friend, me);
        HotActivity hot = hot(tuan, "分享局");
        hot.findViewById(R.id.right_image_button).performClick();
        // The share dialog appears asynchronously, so the test waits until it holds the "pinyou"
        // view.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pinyou) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.pinyou).performClick();
        ChatTest.pick(hot, friend);
        Screens.waitFor(() -> "分享成功".equals(toast()));
        // Sharing leaves exactly one team message row addressed to the friend.
        assertEquals(1, count("tuanMsgs", "userId", friend));
    }

    /** A full team, a women-only team and an ended team take no order; a free team is joined at once. */
    @Test
    public void joinChecks() throws Exception {
        int lead = user("1");
        int full = team(lead, "满员局", "oneTypeId=2&twoTypeId=21&userMax=1&avgPrice=0");
        // With userMax=1, one direct join fills the team before the app user tries.
        call("tuan/participateTuan?tuanId=" + full + "&userId=" + user(null));
        int women = team(lead, "女神局", "oneTypeId=2&twoTypeId=21&userMax=5&avgPrice=0&genderLimit=2");
        int ended = team(lead, "结束局", "oneTypeId=2&twoTypeId=21&userMax=5&avgPrice=0");
        call("tuan/closingTuan?tuanId=" + ended);
        int free = team(lead, "免费局", "oneTypeId=2&twoTypeId=21&userMax=5&avgPrice=0");
        int me = me();

        HotActivity hot = hot(full, "满员局");
        hot.findViewById(R.id.button).performClick();
        // The full-team refusal arrives asynchronously; the gender refusal below is checked at
        // once after the click.
        Screens.waitFor(() -> "该团人数已满".equals(toast()));
        hot = hot(women, "女神局");
        hot.findViewById(R.id.button).performClick();
        assertEquals("女神团，只能女性加入", toast());
        // An ended team shows no join button text at all.
        assertFalse(Screens.text(hot(ended, "结束局")).contains("立即加入"));
        // None of the three refused teams left an order for the signed-in user.
        assertEquals(0, count("orders", "userId", me));

        HotActivity open = hot(free, "免费局");
        open.findViewById(R.id.button).performClick();
        // A team with avgPrice 0 skips the payment screen and opens the order detail directly.
        Activity order = next(open);
        assertEquals("报名成功", toast());
        assertEquals(AttendTeamOrderDetailActivity.class, order.getClass());
        // The free join counts at once on the server.
        assertEquals(1, call("tuan/getTuanInfo?tuanId=" + free).get("nowUserNum").getAsInt());
    }

    /** Alipay's unpaid answer shows as a message only; a paid balance payment (tests only) reaches the order. */
    @Test
    public void unpaidAnswerReachesTheScreen() throws Exception {
        int tuan = team(user("1"), "付费局", "oneTypeId=2&twoTypeId=22&userMax=5&avgPrice=30");
        me();
        HotActivity hot = hot(tuan, "付费局");
        hot.findViewById(R.id.button).performClick();
        SurePayActivity pay = (SurePayActivity) next(hot);
        pay.findViewById(R.id.select_zfb).performClick();
        pay.findViewById(R.id.commit).performClick();
        Screens.waitFor(() -> "支付未完成".equals(toast()));
        // The Alipay path reports an unpaid answer with a toast and starts no activity.
        assertNull(shadowOf(pay).peekNextStartedActivity());

        // The finally block restores unpaid payments so later tests keep the unpaid default.
        Screens.server().setPaymentsPaid(true);
        try {
            pay.findViewById(R.id.select_balance).performClick();
            pay.findViewById(R.id.commit).performClick();
            // A paid balance payment opens the result screen with type 4, against 5 for the unpaid
            // case.
            assertEquals(4, ((PayResultActivity) next(pay)).type);
        } finally {
            Screens.server().setPaymentsPaid(false);
        }
        // Only the paid attempt raises the member count to 1.
        assertEquals(1, call("tuan/getTuanInfo?tuanId=" + tuan).get("nowUserNum").getAsInt());
    }
}
