/*
 * Bindable state for joining a group: whether the control shows, whether joining is allowed or
 * already done, the button label and the group title. Each setter stores its value without checks,
 * so callers must keep canJoin, joined and the label consistent.
 */
package com.velverio.gangfriend.home_a.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.HotBean;

import kale.dbinding.BaseViewModel;

/**
 * Join-button state. visible, canJoin, joined, joinButtonText and groupTitle notify on change.
 * leaderId (the team leader's user id) and hot are plain fields and raise no notification.
 */
public class JoinViewModel extends BaseViewModel<JoinViewModel> {


    private boolean visible;
    /**
     * Default label the view shows until setJoinButtonText replaces it.
     */
    private String joinButtonText = "立即加入";
    private int leaderId;
    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private HotBean hot;

    /**
     * canJoin and joined are separate flags that both start false, so a fresh model reports the
     * action as neither allowed nor done.
     */
    private boolean canJoin;
    private boolean joined;

    private String groupTitle;

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(179);
    }

    public int getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(int leaderId) {
        this.leaderId = leaderId;
    }

    public HotBean getHot() {
        return hot;
    }

    public void setHot(HotBean hot) {
        this.hot = hot;
    }

    @Bindable
    public boolean isCanJoin() {
        return canJoin;
    }

    public void setCanJoin(boolean canJoin) {
        this.canJoin = canJoin;
        notifyPropertyChanged(37);
    }


    @Bindable
    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
        notifyPropertyChanged(167);
    }


    @Bindable
    public String getJoinButtonText() {
        return joinButtonText;
    }

    public void setJoinButtonText(String joinButtonText) {
        this.joinButtonText = joinButtonText;
        notifyPropertyChanged(27);
    }



    @Bindable
    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
        notifyPropertyChanged(144);
    }
}
