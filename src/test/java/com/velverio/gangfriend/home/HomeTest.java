/*
 * Robolectric tests of the home tab, its store search, category lists, store detail and paging,
 * run on a 2000 dp tall screen unless a test overrides it. A fixed location and city are put into
 * system properties for the whole class and removed afterwards. home() signs up a user, grants
 * location and storage permissions, starts LuncherActivity and follows it to MainActivity, then
 * waits for a store name to appear. click and search pair each UI action with draining the main
 * looper so that its effects show before assertions run.
 */
package com.velverio.gangfriend.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.velverio.gangfriend.LuncherActivity;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.databinding.ActivitySearchBinding;
import com.velverio.gangfriend.home_a.ui.HomeNewFragment;
import com.velverio.gangfriend.home_a.ui.RecommendListActivity;
import com.velverio.gangfriend.home_a.ui.SearchActivity;
import com.velverio.gangfriend.home_a.ui.StoreDetailActivity;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.store.ui.StoreHomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab with its stores, search, category lists and store detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeTest {
    @BeforeClass
    public static void server() throws Exception {
        // Properties are set once for the class; noLocation clears them so they do not outlast
        // these tests in the same JVM.
        Screens.server();
        System.setProperty("gangfriend.location.lat", "30.27");
        System.setProperty("gangfriend.location.lng", "120.15");
        System.setProperty("gangfriend.location.city", "杭州市");
    }

    @AfterClass
    public static void noLocation() {
        System.clearProperty("gangfriend.location.lat");
        System.clearProperty("gangfriend.location.lng");
        System.clearProperty("gangfriend.location.city");
    }

    static MainActivity home(String phone) throws Exception {
        Screens.signUp(phone);
        // Permissions are granted before the launcher starts, so the app finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final MainActivity main = (MainActivity) Screens.next(Screens.start(LuncherActivity.class, new Intent()));
        // Waits on a store name, which shows the home list has loaded before the caller continues.
        Screens.waitFor(() -> Screens.text(main).contains("老码头火锅"));
        return main;
    }

    static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void search(SearchActivity s, String keyword) throws Exception {
        // The binding is found through a view inside the search layout, giving access to its edit
        // text and button.
        ActivitySearchBinding b = DataBindingUtil.findBinding(s.findViewById(R.id.searchButton));
        b.editText.setText(keyword);
        b.button.performClick();
        // A 300 ms sleep before idling gives the search response time to arrive.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void newUserPicksMoodSearchesAndCollectsAStore() throws Exception {
        // The other user signs up before home() so that the session belongs to the second user,
        // whose id queryUserID reads back.
        final int other = Screens.signUp("13900000009");
        final MainActivity main = home("13900000001");
        final int me = SharedPreferencesUtil.queryUserID(main);
        View tab = main.findViewById(R.id.frame_layout);
        String screen = Screens.text(main);
        for (String shown : new String[]{"杭州市", "想约饭", "美食", "运动", "特价商城", "老码头火锅"}) {
            // Each label is matched inside quotes, i.e. as a whole text.
            assertTrue(shown, screen.contains("\"" + shown + "\""));
        }

        click(main.findViewById(R.id.home_select_status));
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "无聊中");
        // Picking 无聊中 is checked on the server as mood status 3, then on screen.
        Screens.waitFor(() -> Apis.getLoginRegisterService().getUserInfo("" + me).toBlocking().first().getData().getMoodStatus() == 3);
        assertTrue(Screens.text(main).contains("\"无聊中\""));

        // a place picked on the map (request 105) replaces the located one
        click(main.findViewById(R.id.address));
        Intent toMap = shadowOf(main).peekNextStartedActivity();
        Activity map = Screens.next(main);
        ((EditText) map.findViewById(R.id.edit)).setText("西湖文化广场");
        click(map.findViewById(R.id.daohang));
        shadowOf(main).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        shadowOf(getMainLooper()).idle();
        assertTrue(Screens.text(main).contains("\"西湖文化广场\""));

        Screens.tap(tab, "特价商城");
        // Tapping 特价商城 only starts StoreHomeActivity; the test checks the started intent and does
        // not open it.
        assertEquals(StoreHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.search).performClick();
        final SearchActivity search = (SearchActivity) Screens.next(main);
        search(search, "烧烤");
        Screens.waitFor(() -> Screens.text(search).contains("\"炭火烧烤小院\""));
        assertFalse(Screens.text(search).contains("老码头火锅"));
        assertTrue(Screens.text(search).contains("\"烧烤\""));

        for (String title : new String[]{"yard-bbq-1", "yard-bbq-2"}) { // the store's open teams
            // Two teams for shop 2 are created by the other user before the detail screen opens,
            // so it loads them with the store.
            Screens.call("tuan/createTuanNew?userId=" + other + "&title=" + title + "&shopId=2&oneTypeId=1&twoTypeId=12&userMax=4&avgPrice=0");
        }
        Screens.tap(search.findViewById(R.id.recycler), "炭火烧烤小院");
        final StoreDetailActivity detail = (StoreDetailActivity) Screens.next(search);
        Screens.waitFor(() -> Screens.text(detail).contains("\"炭火烧烤小院\""));
        // The detail list is laid out down to position 2 so the team rows exist as views before
        // their texts are read.
        Screens.row(detail.mRecyclerView, 2);
        assertTrue(Screens.text(detail).contains("\"yard-bbq-1\"") && Screens.text(detail).contains("\"yard-bbq-2\""));
        detail.findViewById(R.id.right_image_button).performClick();
        Screens.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Collecting is per user: 1 for the user who tapped, 0 for the other.
        assertEquals(1, (int) Apis.getUserService().getJudgeStoreCollect(2, me).toBlocking().first().getData());
        assertEquals(0, (int) Apis.getUserService().getJudgeStoreCollect(2, other).toBlocking().first().getData());
    }

    @Test
    public void categoryListFiltersByCategoryThenSubCategory() throws Exception {
        MainActivity main = home("13900000002");
        // 美食 lists food stores but not the badminton hall; choosing the 火锅 sub-category then drops
        // the barbecue store.
        Screens.tap(main.findViewById(R.id.frame_layout), "美食");
        final RecommendListActivity list = (RecommendListActivity) Screens.next(main);
        Screens.waitFor(() -> Screens.text(list).contains("炭火烧烤小院"));
        assertTrue(Screens.text(list).contains("老码头火锅"));
        assertFalse(Screens.text(list).contains("飞羽羽毛球馆"));

        click(list.findViewById(R.id.layout_a));
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "火锅");
        Screens.waitFor(() -> !Screens.text(list).contains("炭火烧烤小院"));
        assertTrue(Screens.text(list).contains("老码头火锅"));
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void storesArePagedAsTheListScrolls() throws Exception {
        home("13900000003");
        final HomeNewFragment home = (HomeNewFragment) MainActivity.fragments[0];
        // Two stores per page, and onRefresh reloads from the first page, giving 2 rows.
        home.num = 2;
        home.onRefresh();
        Screens.waitFor(() -> home.mAdapter.getData().size() == 2);
        final RecyclerView list = home.mRecyclerView;
        list.scrollToPosition(home.mAdapter.getItemCount() - 1);
        Screens.waitFor(() -> home.mAdapter.getData().size() == 4);
        list.scrollToPosition(home.mAdapter.getItemCount() - 1);
        // A third load adds nothing: the rows stay at 4 and page stays 3 even after another scroll
        // to the end.
        Screens.waitFor(() -> home.page == 3);
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        list.scrollToPosition(home.mAdapter.getItemCount() - 1);
        shadowOf(getMainLooper()).idle();
        assertEquals(4, home.mAdapter.getData().size());
        assertEquals(3, home.page);
    }

    @Test
    public void blankOrUnmatchedSearchAndFailedStoreRequest() throws Exception {
        Screens.signUp("13900000004");
        final SearchActivity s = Screens.start(SearchActivity.class, new Intent());
        search(s, "");
        // A blank keyword shows no stores.
        assertFalse(Screens.text(s).contains("老码头火锅"));
        search(s, "火锅");
        Screens.waitFor(() -> Screens.text(s).contains("老码头火锅"));
        search(s, "没有这家店");
        Screens.waitFor(() -> !Screens.text(s).contains("老码头火锅"));
        String shown = Screens.text(s);
        // Both keywords stay on screen as whole texts after the second search.
        assertTrue(shown.contains("\"火锅\"") && shown.contains("\"没有这家店\""));

        // A "type" extra of 999 has no server record, so the screen shows 记录不存在 and its list stays
        // empty.
        StoreDetailActivity missing = Screens.start(StoreDetailActivity.class, new Intent().putExtra("type", 999));
        Screens.waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, missing.mAdapter.getData().size());
    }
}
