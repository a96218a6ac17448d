/*
 * Robolectric tests cover the main screen: the friend-request badge, tab switching, contact
 * lookup, the version-check dialogs, routing of jump extras to detail screens, and the app's
 * outside entry screens. next skips the permission-request intents the screens start, so the
 * assertions see the real target activity. jump sends new intents to one running MainActivity and
 * reports which screen each one opened.
 */
package com.velverio.gangfriend.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.velverio.gangfriend.JumpActivity;
import com.velverio.gangfriend.LuncherActivity;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.OcrResultiActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_a.ui.StoreDetailActivity;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.store.ui.GoodsDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, its badges, version check, contact lookup, jump links and outside entries. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    @Test
    public void signedInUserSwitchesTabsSeesBadgeAndLooksUpContact() throws Exception {
        int other = Screens.signUp("13800000002");
        int me = Screens.signUp("13800000001");
        // The other user adds me as a friend, which the main screen shows as a badge of 1.
        Apis.getUserService().postAddFriend(other, me).toBlocking().first();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        // The launcher's next activity must be MainActivity, or the cast fails.
        final MainActivity main = (MainActivity) Screens.next(Screens.start(LuncherActivity.class, new Intent()));
        final ViewGroup bar = Screens.tabs(main);
        // Waits for a TextView whose entire text is "1", in the line format of Screens.text's
        // dump.
        Screens.waitFor(() -> Screens.text(main).contains("TextView \"1\"\n"));
        String screen = Screens.text(main);
        for (String tab : new String[]{"首页", "拼团", "消息", "拼友", "我的"}) {
            assertTrue(tab, screen.contains("\"" + tab + "\""));
        }

        Screens.tap(bar, "拼友");
        // Switching to 拼友 hides fragment 0 (首页) and shows fragment 3. Going back to 首页 reverses
        // this.
        assertTrue(MainActivity.fragments[0].isHidden());
        assertFalse(MainActivity.fragments[3].isHidden());
        Screens.tap(bar, "首页");
        assertFalse(MainActivity.fragments[0].isHidden());
        assertTrue(MainActivity.fragments[3].isHidden());

        // a contact picked from the phone book: not a friend yet, so that user's photo wall opens
        main.checkPhoneList();
        // next drops the contacts permission request and returns the picker intent, which serves
        // as the request when the result is delivered.
        Intent pick = next(main);
        Uri contact = Uri.parse("content://com.android.contacts/data/phones/1");
        // The cursor has exactly one row: moveToNext is true only on the first call (row -1
        // becomes 0). getString returns the other user's phone for any column, and close does
        // nothing.
        shadowOf(main.getContentResolver()).setCursor(contact, new BaseCursor() {
            int row = -1;

            @Override
            public boolean moveToNext() {
                return ++row == 0;
            }

            @Override
            public String getString(int column) {
                return "13800000002";
            }

            @Override
            public void close() {
            }
        });
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        Intent[] opened = new Intent[1];
        // The one-element array carries the started intent out of the lambda. The wait ends once
        // anything non-null is started.
        Screens.waitFor(() -> (opened[0] = next(main)) != null);
        assertEquals(PhotoWallActivity.class.getName(), opened[0].getComponent().getClassName());
        // The photo wall receives the matched user's id in the "type" extra.
        assertEquals(other, opened[0].getIntExtra("type", 0));
    }

    /** The next activity the screen started, past the permission requests. */
    static Intent next(Activity a) {
        Intent i;
        do {
            i = shadowOf(a).getNextStartedActivity();
        } while (i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()));
        return i;
    }

    @Test
    public void updateOfferedOnlyAboveInstalledVersionAndFailedDownloadReported() {
        MainActivity main = Screens.start(MainActivity.class, new Intent());
        Gson gson = new Gson();
        Dialog before = ShadowDialog.getLatestDialog();
        // A code of 34 leaves the latest dialog unchanged, so no update is offered.
        main.checkVersion(gson.fromJson("{code:'34',url:'',status:1}", ServiceBean.class));
        assertSame(before, ShadowDialog.getLatestDialog());

        main.checkVersion(gson.fromJson("{code:'35',url:'',status:0}", ServiceBean.class));
        Dialog optional = ShadowDialog.getLatestDialog();
        // Code 35 with status 0 shows a dialog that can be cancelled. With status 1 the dialog
        // cannot be cancelled.
        assertTrue(optional.isShowing() && shadowOf(optional).isCancelable());
        optional.dismiss();

        main.checkVersion(gson.fromJson("{code:'35',url:'',status:1}", ServiceBean.class));
        AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(forced).isCancelable());
        // With an empty url, confirming the forced update ends in the 网络异常 toast once the looper
        // idles.
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jumpIntentOpensGoodsStoreOrTeamAndIgnoresIncompleteOnes() {
        // setup() runs the activity through create, start and resume. The same instance then
        // receives each jump through newIntent.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(GoodsDetailActivity.class.getName(), jump(c, true, "goods", 3));
        assertEquals(StoreDetailActivity.class.getName(), jump(c, true, "store", 2));
        assertEquals(HotActivity.class.getName(), jump(c, true, "hot", 5));
        // A missing name, a missing id, jump false, and an unknown name must each start nothing.
        assertNull(jump(c, true, null, 2));
        assertNull(jump(c, true, "store", 0));
        assertNull(jump(c, false, "store", 2));
        assertNull(jump(c, true, "other", 2));
    }

    static String jump(ActivityController<MainActivity> c, boolean jump, String name, int id) {
        // Empties the started-activity queue so the next result comes only from this intent.
        while (shadowOf(c.get()).getNextStartedActivity() != null) {
            // drop what the screen started before
        }
        Intent intent = new Intent().putExtra("jump", jump).putExtra("name", name);
        // An id of 0 means the "type" extra is left out entirely.
        if (id != 0) {
            intent.putExtra("type", id);
        }
        c.newIntent(intent);
        Intent opened = next(c.get());
        if (opened == null) {
            return null;
        }
        // The opened screen must carry the same id under "type", for example 3 for goods.
        assertEquals(id, opened.getIntExtra("type", 0));
        return opened.getComponent().getClassName();
    }

    @Test
    public void outsideEntriesOpenFromTheirIntents() {
        assertFalse(Screens.start(JumpActivity.class, new Intent()).isFinishing());
        Intent ocr = new Intent(Intent.ACTION_VIEW, Uri.parse("gangfriend://ocr?params=abc&sign=def"));
        // An ocr view link carrying params and sign keeps the screen open. An empty intent makes
        // it finish.
        assertFalse(Screens.start(OcrResultiActivity.class, ocr).isFinishing());
        assertTrue(Screens.start(OcrResultiActivity.class, new Intent()).isFinishing());
    }
}
