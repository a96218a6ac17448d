package com.velverio.gangfriend.mylibrary.ui;

/**
 * 判断软键盘是否显示的监听器
 */

public interface OnSoftKeyboardStateChangedListener {

    /**
     * 当键盘状态改变时调用
     * @param isShow   true:软键盘显示  false:软键盘隐藏
     * @param difference 差值
     */
    void OnSoftKeyboardStateChanged(boolean isShow,int difference);

}
