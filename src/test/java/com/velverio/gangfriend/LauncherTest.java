/*
 * Robolectric check that the manifest's launcher activity, started with no stored session, hands
 * straight on to the login screen.
 */
package com.velverio.gangfriend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velverio.gangfriend.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The start: the manifest's launcher routes a new user to the login screen (printed as text). */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * The backend the app talks to is started before the launcher runs.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    @Test
    public void launcherOpensLoginWithoutSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Asks the package manager for the manifest's launcher intent, so the test follows the
        // manifest rather than naming an activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name comes from the intent's component, so the cast to an Activity class is
        // unchecked.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // The launcher activity starts another screen itself; Screens.next starts whatever it
        // started last, and that screen is checked.
        Activity screen = Screens.next(Screens.start(type, launch));
        System.out.println(Screens.text(screen));
        // The screen dump is printed before the assertion, so it is in the output when the class
        // does not match.
        assertEquals(LoginActivity.class, screen.getClass());
    }
}
