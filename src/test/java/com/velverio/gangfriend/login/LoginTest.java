/*
 * Robolectric tests cover the launcher, the privacy popup, registration, login by password and by
 * SMS code, password reset, WeChat sign-up, the profile pickers, and where request passwords
 * travel. Helpers find EditTexts by position, click views, and idle the main looper so posted work
 * has run before each assertion. register drives the registration screen with the SMS code the
 * local server last issued, then hands the screen's result back to the login screen. Every test
 * shares the server that Screens.server() starts.
 */
package com.velverio.gangfriend.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.velverio.gangfriend.LuncherActivity;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.WebActivity;
import com.velverio.gangfriend.api.ApiLoginRegisterService;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_e.ui.SelectHobbyActivity;
import com.velverio.gangfriend.login.ui.MoreInfoActivity;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, register, log in by password or SMS, reset the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; the same call later returns the server so the tests can read
        // the SMS codes it sent.
        Screens.server();
    }

    static void awaitToast(final String text) throws Exception {
        // Compares with text.equals, so a missing toast (null) just keeps the wait going.
        Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Pre-order, depth-first walk that appends to the given list, so index n is the n-th EditText
     * in layout order.
     */
    static List<EditText> edits(View v, List<EditText> into) {
        if (v instanceof EditText) into.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) edits(((ViewGroup) v).getChildAt(i), into);
        return into;
    }

    /** Types into the n-th edit of the screen (the layouts give them no ids). */
    static void type(Activity a, int n, String text) {
        // A new list is built on every call, so indexes follow the screen as it is now, for
        // example after the SMS mode switch. The call throws IndexOutOfBoundsException if there
        // are fewer than n+1 fields.
        edits(a.getWindow().getDecorView(), new ArrayList<EditText>()).get(n).setText(text);
        // Idling runs whatever the text change posted before the next step.
        shadowOf(getMainLooper()).idle();
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Opens RegisterActivity from the login screen as the given tap does, fills and sends it. */
    static void register(LoginActivity login, int tapId, String phone, String password) throws Exception {
        tap(login, tapId);
        // Screens.next is the activity the tap started. The same helper serves both registration
        // and password reset, depending on which button is tapped.
        register(login, Screens.next(login), phone, password);
    }

    static void register(LoginActivity login, Activity reg, String phone, String password) throws Exception {
        type(reg, 0, phone);
        // The code is requested and the 发送成功 toast awaited before the code is read back from the
        // server. Reading it earlier would not pick up the code for this request.
        tap(reg, R.id.register_identify);
        awaitToast("发送成功");
        type(reg, 1, password);
        // Field 2 gets the code the server last issued for this phone.
        type(reg, 2, Screens.server().lastSmsCode(phone));
        tap(reg, R.id.register_button);
        Screens.waitFor(reg::isFinishing);
        // The registration screen's own intent serves as the request. Its result code and data are
        // delivered to the login screen by hand.
        shadowOf(login).receiveResult(reg.getIntent(), shadowOf(reg).getResultCode(), shadowOf(reg).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void newUserAgreesRegistersLogsInAndStaysLoggedIn() throws Exception {
        LoginActivity login = (LoginActivity) Screens.next(Screens.start(LuncherActivity.class, new Intent()));
        // Advances the looper clock by 500 ms, and the popup is read only after that.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewGroup dialog = (ViewGroup) login.popupWindow.getContentView();
        TextView text = (TextView) dialog.getChildAt(1);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        Activity web = Screens.next(login);
        assertEquals(WebActivity.class, web.getClass());
        assertEquals("隐私协议", ((TextView) web.findViewById(R.id.common_title)).getText().toString());
        tap(web, R.id.leftBack);
        assertTrue(web.isFinishing());
        ((ViewGroup) dialog.getChildAt(2)).getChildAt(1).performClick();
        assertFalse(login.popupWindow.isShowing());

        register(login, R.id.common_button, "13700000001", "secret1");
        // The "userId" preferences must hold no "password" key after registration.
        assertFalse(app().getSharedPreferences("userId", Context.MODE_PRIVATE).contains("password"));
        tap(login, R.id.login_button);
        Screens.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Reads the first UserBean saved through LitePal after login. Its id must match the id and
        // RongYun token stored in the preferences.
        UserBean user = DataSupport.findAll(UserBean.class).get(0);
        assertEquals("13700000001", user.getPhone());
        assertEquals(user.getId(), SharedPreferencesUtil.queryUserID(app()));
        // The stored RongYun token must equal "im-" followed by the user's id.
        assertEquals("im-" + user.getId(), SharedPreferencesUtil.queryRongYunToken(app()));
        // the saved session opens the main screen on the next start
        Activity start = Screens.start(LuncherActivity.class, new Intent());
        // With the session saved, a fresh launcher goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    /** A WeChat identity without an account (2004) registers as a new user under its own name and picture. */
    @Test
    public void weChatNewUserRegistersWithItsNameAndPicture() throws Exception {
        LoginActivity login = Screens.start(LoginActivity.class, new Intent());
        login.showNewUserDialog(1, "wx-openid-1", "seed/wx.png", "微信小王"); // as LoginPresenter.loginByToken does on 2004
        // The newUser choice opens registration with the WeChat identity in hand.
        login.selectUserDialog.findViewById(R.id.newUser).performClick();
        register(login, Screens.next(login), "13700000004", "secret4");
        // Logging in afterwards with the same openid and type returns the account just created,
        // carrying the name and picture handed to the dialog.
        UserBean user = Apis.getLoginRegisterService().postLoginByToken("wx-openid-1", 1).toBlocking().first().getData().getUser();
        assertEquals("13700000004", user.getPhone());
        assertEquals("微信小王", user.getNickName());
        assertEquals("seed/wx.png", user.getHeadImg());
    }

    /** What each picker of the profile form hands back shows on its row. */
    @Test
    public void moreInfoShowsEachPick() throws Exception {
        MoreInfoActivity more = Screens.start(MoreInfoActivity.class, new Intent().putExtra("bean", new UserBean()));
        int[] rows = {R.id.select_hobby, R.id.select_sign, R.id.select_job};
        String[] picks = {"爬山", "慢慢来", "设计师"};
        for (int i = 0; i < rows.length; i++) {
            tap(more, rows[i]);
            // Each picker's start is answered with RESULT_OK and the pick under "bean". Quoting
            // the pick in the check requires a view whose whole text equals it.
            shadowOf(more).receiveResult(shadowOf(more).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bean", picks[i]));
            shadowOf(getMainLooper()).idle();
            assertTrue(picks[i], Screens.text(more).contains("\"" + picks[i] + "\""));
        }
    }

    /** The hobby picker keeps a pick, and counts a hobby handed in once, when its rows bind again. */
    @Test
    public void hobbyPicksSurviveRowsBindingAgain() throws Exception {
        UserBean user = new UserBean();
        user.setHobby("旅行");
        MoreInfoActivity more = Screens.start(MoreInfoActivity.class, new Intent().putExtra("bean", user));
        tap(more, R.id.select_hobby);
        SelectHobbyActivity picker = (SelectHobbyActivity) Screens.next(more);
        RecyclerView list = picker.findViewById(R.id.recycler);
        // The picker loads asynchronously, so the test waits for all six rows before tapping.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 6);
        Screens.row(list, 2).performClick(); // 电影
        // Rebinding every row, then fetching row 2 again, makes the selected row bind anew before
        // the result is read.
        list.getAdapter().notifyDataSetChanged();
        Screens.row(list, 2);
        picker.rightOnClick(null);
        // The handed-in 旅行 comes first and the pick follows after "/". 旅行 appears once even though
        // the rows were bound twice.
        assertEquals("旅行/电影", shadowOf(picker).getResultIntent().getStringExtra("bean"));
    }

    /** The password goes in the request's body, not in its address, which logs keep. */
    @Test
    public void passwordsTravelInTheBody() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back from getAddress when the
        // API is built.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            // Records the request URI, a space, then the first line of the body ("null" when the
            // body is empty).
            seen.add(ex.getRequestURI() + " " + new BufferedReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).readLine());
            byte[] ok = "{\"code\":200}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, ok.length);
            ex.getResponseBody().write(ok);
            ex.close();
        });
        http.start();
        ApiLoginRegisterService api = Apis.createApi("http://127.0.0.1:" + http.getAddress().getPort() + "/", ApiLoginRegisterService.class);
        // toBlocking().first() waits for each reply, so all four requests are recorded before the
        // server stops.
        api.postLogin("13700000005", "pw-login").toBlocking().first();
        api.postRegister("13700000005", "pw-register", "1", null, null, null, "n").toBlocking().first();
        api.postEditPassword("13700000005", "pw-edit", "1").toBlocking().first();
        api.postBindAccount("t", 1, "13700000005", "pw-bind").toBlocking().first();
        http.stop(0);
        assertEquals(4, seen.size());
        for (String request : seen) {
            // split(" ")[0] is the URI and [1] the body. No password may appear in the URI, and
            // each body must start with its password field.
            assertFalse(request, request.split(" ")[0].contains("pw-"));
            assertTrue(request, request.split(" ")[1].startsWith("password=pw-"));
        }
    }

    @Test
    public void phoneAndCodeChecksStopBeforeTheServer() throws Exception {
        LoginActivity login = Screens.start(LoginActivity.class, new Intent());
        tap(login, R.id.login_button);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // A number starting with 2 fails the format check, and the test expects 手机号码输入不正确 for it.
        type(login, 0, "23700000000");
        tap(login, R.id.login_button);
        assertEquals("手机号码输入不正确", ShadowToast.getTextOfLatestToast());
        type(login, 0, "13700000002");
        tap(login, R.id.login_button);
        // With a valid phone and no password, the next check is the 6 to 16 character rule.
        assertEquals("请输入6-16位密码", ShadowToast.getTextOfLatestToast());
        // in SMS mode an empty code is asked for, not a password
        tap(login, R.id.login_msg);
        tap(login, R.id.login_button);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.login_forget);
        Activity reset = Screens.next(login);
        type(reset, 0, "13700000002");
        type(reset, 1, "secret2");
        tap(reset, R.id.register_button);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // The reset screen stays open when no code is given.
        assertFalse(reset.isFinishing());
    }

    @Test
    public void serverErrorsSaveNothingAndSmsLoginAfterReset() throws Exception {
        Screens.signUp("13700000003");
        // The token is emptied first, so the later check that it is still "" shows that the failed
        // logins saved nothing.
        SharedPreferencesUtil.addToken(app(), "");
        LoginActivity login = Screens.start(LoginActivity.class, new Intent());
        type(login, 0, "13700000003");
        type(login, 1, "wrong-pw");
        tap(login, R.id.login_button);
        awaitToast("账号或密码错误");
        // forgotten password: reset it by SMS code, then log in by SMS with a wrong and a right code
        register(login, R.id.login_forget, "13700000003", "newpass");
        tap(login, R.id.login_msg);
        TextView send = login.findViewById(R.id.login_identify);
        assertEquals(View.VISIBLE, send.getVisibility());
        tap(login, R.id.login_identify);
        awaitToast("发送成功");
        // After a send the button shows a countdown ending in 秒后重新获取.
        assertTrue(send.getText().toString().endsWith("秒后重新获取"));
        // Picks a code certain to differ from the real one: 111111 when the server's code is
        // 000000, otherwise 000000.
        type(login, 1, "000000".equals(Screens.server().lastSmsCode("13700000003")) ? "111111" : "000000");
        tap(login, R.id.login_button);
        awaitToast("验证码错误");
        // A wrong code leaves the token empty and the login screen open.
        assertEquals("", SharedPreferencesUtil.queryToken(app()));
        assertFalse(login.isFinishing());
        type(login, 1, Screens.server().lastSmsCode("13700000003"));
        tap(login, R.id.login_button);
        Screens.waitFor(login::isFinishing);
        assertFalse(SharedPreferencesUtil.queryToken(app()).isEmpty());
    }
}
