/*
 * Tests of the share, settings, about and logout screens reached from the 我的 tab, with results
 * checked on the server, in shared preferences, in started intents and on disk. fromMe signs up a
 * user, grants the permissions the main screen asks for, opens the 我的 tab through the bottom bar
 * and taps one entry. The share test saves a poster into the images folder, which the cache test
 * deletes first because it measures that folder. next reads and consumes the next started intent's
 * class name, and file makes files of an exact size for the cache total.
 */
package com.velverio.gangfriend.settings;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velverio.gangfriend.LuncherActivity;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.TextActivity;
import com.velverio.gangfriend.WebActivity;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.databinding.ActivitySettingBinding;
import com.velverio.gangfriend.home_e.ui.AboutMeActivity;
import com.velverio.gangfriend.home_e.ui.ImageActivity;
import com.velverio.gangfriend.home_e.ui.InviteActivity;
import com.velverio.gangfriend.home_e.ui.MyShareActivity;
import com.velverio.gangfriend.home_e.ui.SettingActivity;
import com.velverio.gangfriend.login.LoginActivity;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.ui.ShareDialog;
import com.velverio.gangfriend.mylibrary.ui.tab.BottomBar;
import com.velverio.gangfriend.mylibrary.utils.FileUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share and invite, settings, about and help texts, from 我的. */
@RunWith(RobolectricTestRunner.class)
public class SettingsShareTest {
    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    /**
     * The Robolectric application, used as context for shared preferences and the cache folders.
     */
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs up (granting what the main screen asks for), opens 我的, taps the entry; returns its screen. */
    static Activity fromMe(String phone, int entry) throws Exception {
        Screens.signUp(phone);
        // Without these grants the main screen would ask for permissions instead of showing its
        // tabs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = Screens.start(MainActivity.class, new Intent());
        // The bottom bar is the second child of the content root; the fifth bar item is the 我的
        // tab.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ((BottomBar) root.getChildAt(1)).getChildAt(4).performClick();
        main.findViewById(entry).performClick();
        return Screens.next(main);
    }

    static String next(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so two calls see two different
        // starts.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * setLength sets the size without writing content, so the cache total counts exactly the given
     * bytes.
     */
    static void file(File f, long size) throws Exception {
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(size);
        }
    }

    @Test
    public void shareQrCodePosterAndInvitedUsers() throws Exception {
        MyShareActivity share = (MyShareActivity) fromMe("13600000001", R.id.me_manager_invite);
        // The user id from shared preferences is the one fromMe just signed up.
        int id = SharedPreferencesUtil.queryUserID(app());
        // The QR code bitmap is made asynchronously; the screen text is read only after it exists.
        Screens.waitFor(() -> share.qrBitmap != null);
        assertTrue(Screens.text(share).contains("0人"));

        share.findViewById(R.id.image).performClick();
        Intent poster = shadowOf(share).getNextStartedActivity();
        // The poster's bean extra is the server url, the agreement path and the user id joined
        // with no separator.
        assertEquals(Screens.server().url() + "dictionary/noJwt/agreement" + id, poster.getStringExtra("bean"));
        Activity image = Screens.start(ImageActivity.class, poster);
        image.findViewById(R.id.save).performClick();
        // Saving the poster leaves exactly one file in the images folder.
        assertEquals(1, new File(AppConstant.IMAGE_DATA).list().length);

        share.findViewById(R.id.share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.qq).performClick();
        // Tapping QQ closes the share dialog.
        assertFalse(dialog.isShowing());
        // one tap shares once; the share stand-in answers as an absent service
        final int[] failures = {0};
        new ShareDialog(share, new ShareDialog.ImageCallBack() {
            public String getTitle() { return "t"; }
            public String getImageUrl() { return "u"; }
            public Bitmap getBitMap() { return null; }
            public String getSummary() { return null; }
            // Success and cancel add 100, so the equality with 1 below holds only if exactly one
            // failure callback ran and nothing else.
            public void shareSuccess() { failures[0] += 100; }
            public void shareFailure() { failures[0]++; }
            public void shareCancel() { failures[0] += 100; }
        }).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.weixin).performClick();
        assertEquals(1, failures[0]);

        share.findViewById(R.id.invite).performClick();
        Activity invite = Screens.next(share);
        // The invite entry opens the invited users' list screen.
        assertEquals(InviteActivity.class, invite.getClass());
    }

    @Test
    public void settingsSaveDoNotDisturbAndAboutRunsItsChecks() throws Exception {
        SettingActivity set = (SettingActivity) fromMe("13600000002", R.id.me_setting);
        int id = SharedPreferencesUtil.queryUserID(app());
        ((Switch) set.findViewById(R.id.switch_one)).setChecked(true);
        // Integer.valueOf(1).equals also copes with a null field while the save is still pending.
        Screens.waitFor(() -> Integer.valueOf(1).equals(Apis.getLoginRegisterService().getUserInfo("" + id).toBlocking().first().getData().getIsDontDisturb()));
        ((Switch) set.findViewById(R.id.switch_two)).setChecked(true);
        // The second switch is kept in shared preferences, not on the server.
        assertTrue(SharedPreferencesUtil.queryIsNew(app()));

        // The binding is read from the first child of the content view, the inflated layout root.
        ActivitySettingBinding b = DataBindingUtil.getBinding(((ViewGroup) set.findViewById(android.R.id.content)).getChildAt(0));
        b.aboutLayout.performClick();
        AboutMeActivity about = (AboutMeActivity) Screens.next(set);
        // The text is loaded asynchronously, so it is waited for before the version is checked.
        Screens.waitFor(() -> Screens.text(about).contains("400-000-0000"));
        assertTrue(Screens.text(about).contains("4.1.2"));
        // Tapping the version checks for updates and answers with a toast.
        about.findViewById(R.id.version).performClick();
        Screens.waitFor(() -> "当前是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        about.findViewById(R.id.argeement).performClick();
        Activity web = Screens.next(about);
        assertEquals(WebActivity.class, web.getClass());
        // The back arrow finishes the web screen.
        web.findViewById(R.id.leftBack).performClick();
        assertTrue(web.isFinishing());
        about.findViewById(R.id.save).performClick();
        // The next screen starts only after a load, so the test waits for its intent before taking
        // it.
        Screens.waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
        Activity text = Screens.next(about);
        assertEquals(TextActivity.class, text.getClass());
        assertTrue(((TextView) text.findViewById(R.id.text)).getText().toString().startsWith("团长协议"));
    }

    @Test
    public void cacheSizeShowsNothingWhenEmptyAndClears() throws Exception {
        Context c = app();
        // Emptying the folder makes the first reading independent of test order.
        FileUtils.delete(new File(AppConstant.IMAGE_DATA)); // other tests here save posters
        // With nothing cached, the size label is an empty string rather than zero.
        assertEquals("", ((TextView) Screens.start(SettingActivity.class, new Intent()).findViewById(R.id.text_cache)).getText().toString());
        File glide = new File(Glide.getPhotoCacheDir(c), "a"), saved = new File(AppConstant.IMAGE_DATA, "b.png");
        // 1048576 - 2048 = 1046528 bytes here plus 2048 in the saved image come to 1048576 bytes,
        // exactly 1.0 MB.
        file(glide, 1024 * 1024 - 2048); // 1 MB in all: shown in MB
        file(saved, 2048);
        SettingActivity set = Screens.start(SettingActivity.class, new Intent());
        TextView size = set.findViewById(R.id.text_cache);
        // The expected text is made by the same formatter the screen uses, so the check does not
        // depend on its number format.
        assertEquals(TimeUtils.doubleUtil(1.0), size.getText().toString());
        set.findViewById(R.id.setting_clear).performClick();
        // The label clears at once while the files are removed later, so deletion is waited for.
        assertEquals("", size.getText().toString());
        Screens.waitFor(() -> !glide.exists() && !saved.exists());
    }

    @Test
    public void logoutOpensLoginAndForgetsTheSession() throws Exception {
        Activity set = fromMe("13600000003", R.id.me_setting);
        set.findViewById(R.id.exit).performClick();
        // Logging out opens the login screen.
        assertEquals(LoginActivity.class.getName(), next(set));
        // A fresh launch also goes to login, showing the session was removed, not only the screen
        // changed.
        assertEquals(LoginActivity.class.getName(), next(Screens.start(LuncherActivity.class, new Intent())));
    }
}
