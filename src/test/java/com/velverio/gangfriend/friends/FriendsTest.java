/*
 * Robolectric tests that drive the 拼友 tab of MainActivity against the server started by
 * Screens.server(), seeding users, friendships, locations and teams through blocking Apis calls
 * before any screen is opened. The helpers user, befriend, place and team write server state;
 * friendsTab opens the tab; find, byText and row locate views by type, text or adapter position;
 * idle lets responses reach the UI. The static phones counter is shared by every test in the class
 * so that each signup gets its own number. Because signup order decides the session, each test
 * creates its viewing user last.
 */
package com.velverio.gangfriend.friends;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.NearByBean;
import com.velverio.gangfriend.home_d.HomeDFragment;
import com.velverio.gangfriend.home_d.ui.FriendAddActivity;
import com.velverio.gangfriend.home_d.ui.FriendAddSearchFragment;
import com.velverio.gangfriend.home_d.ui.NearByAFragment;
import com.velverio.gangfriend.home_d.ui.NearByBFragment;
import com.velverio.gangfriend.home_d.ui.NearByActivity;
import com.velverio.gangfriend.home_d.ui.NewFriendActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.ui.sideview.WaveSideBar;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 拼友 tab, friend requests, finding people and nearby. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    /**
     * Counter added to 1000000 after the "1372" prefix, so the first user gets "13721000000" and
     * the next "13721000001"; tests read phones - 1 to recover the number just used.
     */
    static int phones;

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test in the class, so all tests here share one server.
        Screens.server();
    }

    /** A user of another phone with a name, sex, age and city; the last one signed up holds the session. */
    static int user(String nick, int gender, String age, String address) throws Exception {
        // Post-increment uses the old counter value for this phone, which is why the latest phone
        // is phones - 1 afterwards.
        int id = Screens.signUp("1372" + (1000000 + phones++));
        // Blocking on first() means the profile is stored on the server before the id is returned
        // and the next step starts.
        Apis.getUserService().postEditUser(id, null, nick, age, address, gender, 0, null, null, null).toBlocking().first();
        return id;
    }

    static void befriend(int from, int to) {
        // Creates a pending request that the receiver still has to accept, either on the request
        // screen or through postCheckFriend.
        Apis.getUserService().postAddFriend(from, to).toBlocking().first();
    }

    static void idle() throws InterruptedException {
        // Five rounds of a 20 ms sleep followed by draining the main looper, about 100 ms in all,
        // so that responses arriving on background threads get posted and run; a single idle could
        // run before they arrive.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** The main screen on the 拼友 tab. */
    static MainActivity friendsTab() throws Exception {
        MainActivity main = Screens.start(MainActivity.class, null);
        ViewGroup bar = Screens.tabs(main);
        // Child 3 of the tab bar is the same slot as MainActivity.fragments[3] used by friends().
        bar.getChildAt(3).performClick();
        idle();
        return main;
    }

    static <V extends View> V find(View v, Class<V> type) {
        // Depth-first, checking v itself before its children, so the first match in layout order
        // wins; null when nothing matches.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    static View byText(View v, String text) {
        // Compares the whole text, not a substring, so "确定" will not match a longer label
        // containing it.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static View row(RecyclerView list, int position) {
        // An unspecified measure plus a 1000 x 4000 layout makes the layout manager create rows;
        // findViewByPosition returns null for any row that did not fit, and tapRow would then
        // fail.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static void tapRow(RecyclerView list, int position) throws Exception {
        row(list, position).performClick();
        idle();
    }

    static HomeDFragment friends() {
        return (HomeDFragment) MainActivity.fragments[3];
    }

    @SuppressWarnings("unchecked")
    static List<FriendAllBean> rows() {
        // Unchecked cast of the tab adapter's data; holds as long as that adapter is filled with
        // FriendAllBean rows.
        return (List<FriendAllBean>) friends().mAdapter.getData();
    }

    static String names(List<FriendAllBean> rows) {
        StringBuilder sb = new StringBuilder();
        for (FriendAllBean f : rows) {
            // Only rows whose pinyin heading is visible get the "letter:" prefix, so a group reads
            // like "B:bill Bob", with the heading on its first row.
            sb.append(f.getUser().isPinyinVisible() ? f.getEn() + ":" : "").append(f.getUser().getNickName()).append(' ');
        }
        return sb.toString().trim();
    }

    /**
     * Bob's request reaches the last user created, who accepts it; then the add screen is checked
     * for a phone hit, an empty result and a second page of name matches.
     */
    @Test
    public void requestAcceptedThenFoundByPhone() throws Exception {
        int bob = user("Bob", 1, "30", null);
        user("张三", 1, "30", null);
        // Only 张三 was created since Bob, so phones - 1 yields 张三's phone.
        String zhangPhone = "1372" + (1000000 + phones - 1);
        // Eleven users share a name prefix so that a name search spans two pages: 10 on the first,
        // 1 on the second.
        for (int i = 0; i < 11; i++) user("翻页客" + i, 1, "30", null);
        int me = user("阿明", 0, "28", null);
        befriend(bob, me);
        MainActivity main = friendsTab();
        friends().getView().findViewById(R.id.friend_a).performClick();
        // The intent is kept so that receiveResult below can match the request screen's result to
        // the request that started it.
        Intent toRequests = shadowOf(main).peekNextStartedActivity();
        NewFriendActivity requests = (NewFriendActivity) Screens.next(main);
        Screens.waitFor(() -> requests.findViewById(R.id.check) != null);
        assertTrue(Screens.text(requests), Screens.text(requests).contains("\"接受\""));
        requests.findViewById(R.id.check).performClick();
        Screens.waitFor(() -> Screens.text(requests).contains("\"已添加\""));
        // both now see each other as friends
        assertEquals(me, Apis.getUserService().getFriendList(bob, 1, null).toBlocking().first().getData().get(0).getUser().getId());
        // back to the tab with the result the request screen set
        shadowOf(main).receiveResult(toRequests, shadowOf(requests).getResultCode(), shadowOf(requests).getResultIntent());
        // The tab reloads from the result it receives; Bob is then the only friend.
        Screens.waitFor(() -> rows().size() == 1);
        assertEquals("B:Bob", names(rows()));

        // 查找: by phone, then a search with nothing to find shows the empty state
        friends().getView().findViewById(R.id.common_button).performClick();
        FriendAddActivity add = (FriendAddActivity) Screens.next(main);
        FriendAddSearchFragment found = add.findFragment(FriendAddSearchFragment.class);
        EditText box = find(found.getView(), EditText.class);
        box.setText(zhangPhone);
        // The search runs from the keyboard's search action rather than a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> found.mAdapter.getData().size() == 1);
        assertEquals("张三", ((FriendAllBean) found.mAdapter.getData().get(0)).getUser().getNickName());
        // A phone with no user behind it, used to reach the empty state.
        box.setText("13700000000");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> found.mAdapter.getData().isEmpty());
        assertTrue(Screens.text(add), Screens.text(add).contains("暂无数据"));
        // a name search's next page holds the rest of its matches alone
        box.setText("翻页客");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> found.mAdapter.getData().size() == 10);
        // Called directly instead of scrolling the list to its end.
        found.onLoadMoreRequested();
        Screens.waitFor(() -> found.mAdapter.getData().size() > 10);
        // Idling again before the exact count makes sure no extra or duplicate page arrives after
        // the second one.
        idle();
        assertEquals(11, found.mAdapter.getData().size());
    }

    /**
     * Five friends with Chinese, lower- and upper-case Latin and digit-leading names check the
     * A-to-Z grouping, the side bar jump and how a heading moves on delete.
     */
    @Test
    public void friendsGroupedAtoZAndDeleteKeepsTheHeading() throws Exception {
        String[] names = {"张三", "bill", "9号", "Bob", "阿明"};
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) ids[i] = user(names[i], 1, "30", null);
        int me = user("我", 1, "30", null);
        // Each user sends a request; the loop below accepts every pending one by its request id
        // with status 1.
        for (int id : ids) befriend(id, me);
        for (FriendAllBean f : Apis.getUserService().postAddFriendList(me).toBlocking().first().getData()) {
            Apis.getUserService().postCheckFriend(f.getFriends().getId(), 1).toBlocking().first();
        }
        friendsTab();
        Screens.waitFor(() -> rows().size() == 5);
        // one heading per letter, "#" last
        assertEquals("A:阿明 B:bill Bob Z:张三 #:9号", names(rows()));
        // Z on the side bar brings 张三's row (after the header) to the top
        WaveSideBar bar = find(friends().getView(), WaveSideBar.class);
        // Each side bar letter gets 16 dp, so laying the bar out 26 items tall gives one slot per
        // letter.
        int item = UIUtil.dpToPixel(16);
        bar.layout(0, 0, item, 26 * item);
        // y = 25 * item + item / 2 is the middle of the 26th slot, Z.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 25 * item + item / 2, 0));
        RecyclerView list = friends().mRecyclerView;
        // A 1 px tall list shows a single row, so the first visible position is exactly where the
        // jump scrolled to: 4 is 张三 with the header at 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1);
        assertEquals(4, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // Scrolled back so row 2, bill, is laid out for the delete tap below.
        list.scrollToPosition(0);

        // deleting the first of a letter hands its heading to the next one
        row(friends().mRecyclerView, 2).findViewById(R.id.delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Here the negative button is the one that carries out the delete.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("A:阿明 B:Bob Z:张三 #:9号", names(rows()));
        // Confirms the delete also reached the server, leaving 4 friends.
        Screens.waitFor(() -> Apis.getUserService().getFriendList(me, 1, null).toBlocking().first().getData().size() == 4);
    }

    /**
     * Of the four seeded users only 小红 is female, within 20 to 25 and in 广东省-深圳市, so the filter
     * must return her alone.
     */
    @Test
    public void filterFindsBySexAgeAndCity() throws Exception {
        int match = user("小红", 0, "25", "广东省-深圳市");
        user("小刚", 1, "25", "广东省-深圳市");
        user("王姐", 0, "40", "广东省-深圳市");
        user("小芳", 0, "25", "北京市-北京市");
        user("我", 1, "30", null);
        MainActivity main = friendsTab();
        friends().getView().findViewById(R.id.common_button).performClick();
        FriendAddActivity add = (FriendAddActivity) Screens.next(main);
        // Switches the add screen to its filter page.
        add.findViewById(R.id.common_title_two).performClick();
        idle();
        add.findViewById(R.id.sex_girl).performClick();
        add.findViewById(R.id.select_age).performClick();
        View ages = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView from = find(ages, RecyclerView.class);
        tapRow(from, 2);
        // The second age list is the sibling at child index 1 of the first list's parent; the two
        // taps pick the range the assertion below expects.
        tapRow((RecyclerView) ((ViewGroup) from.getParent()).getChildAt(1), 5);
        byText(ages, "确定").performClick();
        idle();
        assertTrue(Screens.text(add), Screens.text(add).contains("\"20-25岁\""));

        add.findViewById(R.id.address).performClick();
        Intent toCities = shadowOf(add).peekNextStartedActivity();
        Activity cities = Screens.next(add);
        RecyclerView list = cities.findViewById(R.id.recycler);
        // Province row first, then city row, both in the same list, which then finishes with the
        // picked "省-市" text in the "bean" extra.
        tapRow(list, 2);
        tapRow(list, 1);
        assertEquals("广东省-深圳市", shadowOf(cities).getResultIntent().getStringExtra("bean"));
        // Delivers the picked city back to the add screen under the intent it was started with.
        shadowOf(add).receiveResult(toCities, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        idle();
        add.findViewById(R.id.commit).performClick();
        FriendAddSearchFragment found = add.findFragment(FriendAddSearchFragment.class);
        Screens.waitFor(() -> !found.mAdapter.getData().isEmpty());
        assertEquals(1, found.mAdapter.getData().size());
        assertEquals(match, ((FriendAllBean) found.mAdapter.getData().get(0)).getUser().getId());
    }

    static void place(int id, double lat, double lng) {
        // Latitude and longitude are sent as strings built by concatenation.
        Apis.getUserService().postEditUserAddress(id, "" + lat, "" + lng, null).toBlocking().first();
    }

    static void team(int leader, String title) {
        // Every team is placed at the same coordinates as the address set in the nearby test.
        Apis.getUserService().postPublishCommit(leader, 1, 1, title, title, null, "5", null, null, "116.40", "39.90",
                null, null, 0, 0, 0, 0, null, null, 0).toBlocking().first();
    }

    static List<Integer> users(List<?> rows) {
        List<Integer> ids = new ArrayList<>();
        // Each row must be a NearByBean; any other row type fails the cast.
        for (Object r : rows) ids.add(((NearByBean) r).getUser().getId());
        return ids;
    }

    /**
     * The near user is 0.01 degrees of latitude from the picked address and the far one 0.05, so
     * near must be listed before far; then the team filter for women must drop the male leader's
     * team.
     */
    @Test
    public void nearbyPeopleByDistanceAndTeamsBySex() throws Exception {
        int far = user("远方", 0, "25", null);
        place(far, 39.95, 116.40);
        int near = user("近邻", 0, "25", null);
        place(near, 39.91, 116.40);
        int man = user("男团长", 1, "30", null);
        team(man, "男团");
        int woman = user("女团长", 0, "30", null);
        team(woman, "女团");
        user("我", 1, "30", null);
        // no location service here: the address the user picked on the home tab
        AddressBean here = new AddressBean();
        here.setLatitude("39.90");
        here.setLongitude("116.40");
        // Shared singleton state; it is reset to null at the end of the test.
        MyUser.newInstance().setAddressBean(here);
        MainActivity main = friendsTab();
        friends().getView().findViewById(R.id.friend_d).performClick();
        NearByActivity nearby = (NearByActivity) Screens.next(main);
        NearByAFragment people = nearby.findFragment(NearByAFragment.class);
        // Waits for the far user, who should appear after near, before comparing their positions.
        Screens.waitFor(() -> users(people.mAdapter.getData()).contains(far));
        List<Integer> shown = users(people.mAdapter.getData());
        assertTrue(shown.toString(), shown.indexOf(near) >= 0 && shown.indexOf(near) < shown.indexOf(far));

        nearby.findViewById(R.id.common_title_two).performClick();
        NearByBFragment teams = nearby.findFragment(NearByBFragment.class);
        Screens.waitFor(() -> users(teams.mAdapter.getData()).containsAll(Arrays.asList(man, woman)));
        // Opens the team filter as a popup window, which is read from the application's latest
        // popup.
        teams.getView().findViewById(R.id.layout_d).performClick();
        idle();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.sex_girl).performClick();
        filter.findViewById(R.id.sure).performClick();
        // Waits until the man's team is gone, then checks the woman's team is still there.
        Screens.waitFor(() -> !users(teams.mAdapter.getData()).contains(man));
        assertTrue(users(teams.mAdapter.getData()).contains(woman));
        MyUser.newInstance().setAddressBean(null);
    }
}
