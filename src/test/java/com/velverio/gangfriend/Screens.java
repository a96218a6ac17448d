package com.velverio.gangfriend;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.api.ApiLoginRegisterService;
import com.velverio.gangfriend.bean.LoginSuccessBean;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the backend stand-in (one per test JVM, pointed at by gangfriend.server), starting
 * screens, waiting for the server's answers and the screen as text.
 */
public final class Screens {
    private static BackendServer server;

    public static BackendServer server() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("gangfriend.server", server.url());
            System.setProperty("gangfriend.ws", server.wsUrl());
        }
        return server;
    }

    /** Registers a new user on the server and keeps the session as the login screen does; returns the id. */
    public static int signUp(String phone) throws Exception {
        ApiLoginRegisterService api = Apis.getLoginRegisterService();
        api.getRegisterSendSms(phone).toBlocking().first();
        LoginSuccessBean s = api.postRegister(phone, "123456", server().lastSmsCode(phone), null, null, null, "u" + phone)
                .toBlocking().first().getData();
        android.content.Context c = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.addToken(c, s.getAccess_token());
        SharedPreferencesUtil.addUserID(c, s.getAccess_id());
        SharedPreferencesUtil.addRongYunToken(c, s.getUser().getRongyunToken());
        s.getUser().save();
        return s.getAccess_id();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        shadowOf(getMainLooper()).idle();
        return c.get();
    }

    /** Starts the activity the given one started last (an implicit intent by the manifest's filters). */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : from.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        return start(type, intent);
    }

    /** The main screen's bottom tab bar. */
    public static ViewGroup tabs(Activity main) {
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.frame_layout).getParent()).getChildAt(1);
    }

    /** Runs the main looper until the condition holds (answers come from the server's threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Taps the nearest clickable view around the first text view under root that shows the text. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Calls the backend stand-in directly (set-up and checks of what it keeps); answers {code, msg, data}. */
    public static com.google.gson.JsonObject call(String path) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server().url() + path).openConnection();
        c.setRequestMethod("POST");
        return new com.google.gson.Gson().fromJson(new java.io.InputStreamReader(c.getInputStream(), "UTF-8"), com.google.gson.JsonObject.class);
    }

    /** The row at this adapter position, laid out and bound so it can be tapped. */
    public static View row(android.support.v7.widget.RecyclerView r, int pos) {
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 480, 8000);
        View v = r.findViewHolderForAdapterPosition(pos).itemView;
        android.databinding.ViewDataBinding b = android.databinding.DataBindingUtil.getBinding(v);
        if (b != null) b.executePendingBindings();
        return v;
    }

    /** The n-th text field of a screen, in layout order. */
    public static android.widget.EditText field(Activity a, int n) {
        java.util.List<View> fields = new java.util.ArrayList<>();
        fields(a.findViewById(android.R.id.content), fields);
        return (android.widget.EditText) fields.get(n);
    }

    private static void fields(View v, java.util.List<View> out) {
        if (v instanceof android.widget.EditText) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fields(((ViewGroup) v).getChildAt(i), out);
    }

    public static String text(Activity activity) {
        StringBuilder sb = new StringBuilder();
        dump(activity.getWindow().getDecorView(), 0, sb);
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(v.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, sb);
            }
        }
    }
}
