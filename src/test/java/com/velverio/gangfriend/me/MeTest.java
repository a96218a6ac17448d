/*
 * Robolectric tests that drive the 我的 tab of MainActivity against the server Screens.server()
 * provides, then check the server's records through the Apis services rather than trusting the
 * screen. The helper user signs up a uniquely numbered phone and fills its profile by API. meTab
 * stores the new id in the static field me, which profile reads, so meTab must run before profile.
 * open taps a view and returns the activity Screens.next reports as started by that tap. The tests
 * cover profile editing, collections, VIP payment, form checks and the invited-members list.
 */
package com.velverio.gangfriend.me;

import android.app.Activity;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.api.ApiLoginRegisterService;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.LoginSuccessBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_e.ui.IdentifyNameActivity;
import com.velverio.gangfriend.home_e.ui.InviteActivity;
import com.velverio.gangfriend.home_e.ui.MyCollectListActivity;
import com.velverio.gangfriend.home_e.ui.MyInfoActivity;
import com.velverio.gangfriend.home_e.ui.VipActivity;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The 我的 tab: profile, edit profile, real-name check, VIP and collections. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * phones numbers each sign-up so no two users in the class share a phone, and me is the id of
     * the user whose tab meTab last opened; both are static, so they carry over from one test to
     * the next.
     */
    static int phones, me;

    /**
     * Runs once before any test in the class, so every test talks to the same server.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    /** Signs up a user with a complete profile; returns the id. The last one signed up holds the session. */
    static int user(String nick) throws Exception {
        // The post-increment makes the first call append 1000000 (an eleven-digit number after the
        // prefix) and the next one 1000001.
        int id = Screens.signUp("1397" + (1000000 + phones++));
        // Blocks on the first response so the profile is complete on the server before any screen
        // loads it.
        Apis.getUserService().postEditUser(id, "seed/head.png", nick, "20", "杭州", 1, 0, null, null, "2000-01-01").toBlocking().first();
        return id;
    }

    /** The main screen on the 我的 tab of a new user, once the name shows. */
    static MainActivity meTab(String nick) throws Exception {
        // Set before the screen starts: the user signed up last holds the session, so MainActivity
        // shows this user.
        me = user(nick);
        MainActivity main = Screens.start(MainActivity.class, null);
        // Index 4 is the fifth child of the tab strip, the 我的 tab.
        tab(main, 4);
        // Seeing the nickname shows the profile has loaded, so taps after this hit a filled-in
        // tab.
        Screens.waitFor(() -> Screens.text(main).contains(nick));
        return main;
    }

    static void tab(MainActivity main, int i) {
        Screens.tabs(main).getChildAt(i).performClick();
    }

    static UserBean profile() {
        // Reads the server's copy of the profile for me, so the assertions see what was saved, not
        // what the screen shows.
        return Apis.getUserService().getUserHomeInfo(me).toBlocking().first().getData().getUser();
    }

    static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return Screens.next(from);
    }

    static EditText nickEdit(Activity info) {
        // Found by position, the third child of the photo view's parent; a change to that layout's
        // child order breaks this lookup.
        return (EditText) ((ViewGroup) info.findViewById(R.id.info_photo).getParent()).getChildAt(2);
    }

    @Test
    public void editsProfileAndManagesCollectionsAndVip() throws Exception {
        // The leader is signed up before meTab so that meTab's user, signed up last, holds the
        // session.
        int leader = user("团长");
        // getData here is the new team's id, used below to collect the team.
        int team = Apis.getUserService().postPublishCommit(leader, 1, 11, "周末火锅局", "一起吃", "seed/t.png", "6", "2030-01-01 18:00",
                "滨江路", null, null, null, null, 0, 0, 0, 0, "50", null, 1).toBlocking().first().getData();
        MainActivity main = meTab("小明");
        // Both collections are made by API before the collection screen opens, so its first load
        // already lists them.
        Apis.getUserService().getAddCollect(team, me).toBlocking().first();
        Apis.getUserService().getAddStoreCollect(1, me).toBlocking().first();

        Activity info = open(main, R.id.me_info);
        assertEquals(MyInfoActivity.class, info.getClass());
        nickEdit(info).setText("小红");
        info.findViewById(R.id.common_button).performClick();
        // Waiting for the screen to finish makes sure the save request has been answered before
        // the server is read.
        Screens.waitFor(info::isFinishing);
        assertEquals("小红", profile().getNickName());
        // Leaving the tab and coming back makes the 我的 tab show the profile again, now with the
        // new name.
        tab(main, 0);
        tab(main, 4);
        Screens.waitFor(() -> Screens.text(main).contains("小红"));

        Activity collects = open(main, R.id.me_collect);
        assertEquals(MyCollectListActivity.class, collects.getClass());
        Screens.waitFor(() -> Screens.text(collects).contains("周末火锅局"));
        collects.findViewById(R.id.delete).performClick();
        // The server list is checked first; only then is the row expected to leave the screen.
        Screens.waitFor(() -> Apis.getUserService().postUserCollectList(me).toBlocking().first().getData().isEmpty());
        Screens.waitFor(() -> !Screens.text(collects).contains("周末火锅局"));
        ((TabLayout) collects.findViewById(R.id.tabLayout)).getTabAt(1).select(); // 店铺
        // The store tab lists the store collected with id 1 above.
        Screens.waitFor(() -> Screens.text(collects).contains("老码头火锅"));

        Activity vip = open(main, R.id.me_vip_s);
        assertEquals(VipActivity.class, vip.getClass());
        Screens.waitFor(() -> Screens.text(vip).contains("月卡"));
        // The payment does not complete, so the toast reports it and isVip stays 0 on the server.
        vip.findViewById(R.id.commit).performClick();
        Screens.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, (int) profile().getIsVip());
    }

    @Test
    public void profileAndIdChecksSendNothingIncomplete() throws Exception {
        MainActivity main = meTab("小刚");
        Activity info = open(main, R.id.me_info);
        // An empty nickname is refused with a toast and the server name is unchanged.
        nickEdit(info).setText("");
        info.findViewById(R.id.common_button).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("小刚", profile().getNickName());

        IdentifyNameActivity id = (IdentifyNameActivity) open(main, R.id.me_apply_header);
        // The two inputs are the second and third children of the button's parent, found by
        // position.
        ViewGroup form = (ViewGroup) id.findViewById(R.id.identify_button).getParent();
        EditText[] inputs = {(EditText) form.getChildAt(1), (EditText) form.getChildAt(2)};
        inputs[0].setText("王刚");
        // The checks run in order: the ID number first, then the front photo; a null check status
        // shows nothing was submitted.
        id.findViewById(R.id.identify_button).performClick();
        assertEquals("请填写身份证号码", ShadowToast.getTextOfLatestToast());
        inputs[1].setText("11010119900101123X");
        id.findViewById(R.id.identify_button).performClick();
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        assertNull(Apis.getUserService().getUserCheckStatus(me).toBlocking().first().getData());

        for (int slot : new int[]{R.id.identify_photo_b, R.id.identify_photo_c}) { // each uploaded photo comes back through the handler
            id.findViewById(slot).performClick();
            // Message what 1 with the path as obj, as the upload handler receives it; the path
            // includes the slot's resource id, so the two photos get different names.
            id.imageHandler.handleMessage(Message.obtain(null, 1, "up/" + slot + ".jpg"));
        }
        id.findViewById(R.id.identify_button).performClick();
        Screens.waitFor(id::isFinishing);
        // Status 0 is what a newly submitted check returns.
        assertEquals(0, (int) Apis.getUserService().getUserCheckStatus(me).toBlocking().first().getData().getStatus());
    }

    /** A seeded user signs in by SMS code and the session is kept as the login screen does. */
    static void signIn(String phone) throws Exception {
        // The SMS must be requested first so the server has a code for lastSmsCode to return.
        ApiLoginRegisterService api = Apis.getLoginRegisterService();
        api.getLoginSendSms(phone).toBlocking().first();
        LoginSuccessBean s = api.postSmsLogin(phone, Screens.server().lastSmsCode(phone)).toBlocking().first().getData();
        android.content.Context c = RuntimeEnvironment.getApplication();
        // Token, user id and the messaging token go into shared preferences and the user is saved,
        // which is the session state the screens read.
        SharedPreferencesUtil.addToken(c, s.getAccess_token());
        SharedPreferencesUtil.addUserID(c, s.getAccess_id());
        SharedPreferencesUtil.addRongYunToken(c, s.getUser().getRongyunToken());
        s.getUser().save();
    }

    /** 我的团员 lists the users the seed says the signed-in user invited; one who invited nobody gets none. */
    @Test
    public void myMembersListsTheInvitedUsers() throws Exception {
        // The phone belongs to a seeded user, not one signed up here.
        signIn("13500000001");
        MainActivity main = Screens.start(MainActivity.class, null);
        tab(main, 4);
        Screens.waitFor(() -> Screens.text(main).contains("阿杰"));
        InviteActivity invite = (InviteActivity) open(main, R.id.me_team_user);
        // The seed gives this user two invited members.
        Screens.waitFor(() -> invite.mAdapter.getData().size() == 2);
        // Row 1 is reached before the text is read, so the second member is part of the screen
        // text.
        Screens.row(invite.mRecyclerView, 1);
        String shown = Screens.text(invite);
        assertTrue(shown, shown.contains("阿明") && shown.contains("等待认证") && shown.contains("小雨") && shown.contains("邀请成功"));
        // The list for these arguments comes back empty, the case where nobody was invited.
        assertTrue(Apis.getUserService().getUserList(3, 1, 10).toBlocking().first().getData().getRecords().isEmpty());
    }
}
