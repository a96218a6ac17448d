/*
 * Holds the state of one post's detail screen for data binding: the post being shown, the text
 * being typed, and which comment and user a reply is aimed at. Only the text and replyTo setters
 * notify bound views; the post and the comment id change without any notice.
 */
package com.velverio.gangfriend.home_b.model;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.DynamicBean;

import kale.dbinding.BaseViewModel;

public class DynamicDetailModel extends BaseViewModel<DynamicDetailModel> {

    private DynamicBean dynamicBean;// 该Model引用的原始数据实体

    private String text;
    private int commentId;
    /**
     * Starts empty rather than null, so a view bound to it never shows null before a name is
     * picked.
     */
    private String replyTo = "";

    public DynamicDetailModel() {
    }

    @Bindable
    public String getReplyTo() {
        return replyTo;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
        notifyPropertyChanged(77);
    }

    public DynamicBean getDynamicBean() {
        return dynamicBean;
    }

    public void setDynamicBean(DynamicBean dynamicBean) {
        this.dynamicBean = dynamicBean;
    }

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(84);
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }
}
