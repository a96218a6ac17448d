// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager): knows the one player
// that was started last and the full-screen copies; no video is decoded here.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    /** Tag of a full-screen player in the activity's content view. */
    public static final String FULLSCREEN_TAG = "gsy_fullscreen";

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private WeakReference<StandardGSYVideoPlayer> current = new WeakReference<>(null);

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Makes player the current one, stopping the one before. */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer old = current.get();
        if (old != null && old != player) old.setState(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL);
        current = new WeakReference<>(player);
    }

    public boolean isPlaying() {
        StandardGSYVideoPlayer player = current.get();
        return player != null && player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING;
    }

    public static void onPause() {
        StandardGSYVideoPlayer player = INSTANCE.current.get();
        if (player != null && player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING) {
            player.setState(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE);
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.current.get();
        if (player != null) player.setState(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL);
        INSTANCE.current = new WeakReference<>(null);
    }

    /** True while the activity shows a full-screen player. */
    public static boolean isFullState(Activity activity) {
        return content(activity).findViewWithTag(FULLSCREEN_TAG) != null;
    }

    /** Closes the full-screen player; false when there was none. */
    public static boolean backFromWindowFull(Context context) {
        if (!(context instanceof Activity)) return false;
        ViewGroup content = content((Activity) context);
        View full = content.findViewWithTag(FULLSCREEN_TAG);
        if (full == null) return false;
        content.removeView(full);
        return true;
    }

    private static ViewGroup content(Activity activity) {
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }
}
