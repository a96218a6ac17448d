// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.VideoAllCallBack): what a player
// tells about clicks on it.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** The start button was clicked to play url; objects holds the title and the player. */
    void onClickStartIcon(String url, Object... objects);

    /** The thumb was clicked to play url; objects holds the title and the player. */
    void onClickStartThumb(String url, Object... objects);
}
