/*
 * Holds the state of a message-input screen as a data-binding view model. The hint text and the
 * typed content pass fixed numeric ids to notifyPropertyChanged when set. The DynamicBean and the
 * id of the wish being replied to change without notifying anything.
 */
package com.velverio.gangfriend.home_b.vm;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.DynamicBean;

import kale.dbinding.BaseViewModel;

public class GangFriendDetailVM extends BaseViewModel<GangFriendDetailVM>{

    /**
     * Starts with a default hint until setHintString replaces it.
     */
    private String hintString="写留言...";
    private String inputContent;
    /**
     * 回复的心愿的id
     */
    private int replyWishId;

    @Bindable
    public String getHintString() {
        return hintString;
    }

    public void setHintString(String hintString) {
        this.hintString = hintString;
        // Bound views refresh only through calls like this; setBean and setReplyWishId make none.
        notifyPropertyChanged(54);
    }

    private DynamicBean bean;

    public DynamicBean getBean() {
        return bean;
    }

    public void setBean(DynamicBean bean) {
        this.bean = bean;
    }

    @Bindable
    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
        notifyPropertyChanged(61);
    }

    public int getReplyWishId() {
        return replyWishId;
    }

    public void setReplyWishId(int replyWishId) {
        this.replyWishId = replyWishId;
    }
}
