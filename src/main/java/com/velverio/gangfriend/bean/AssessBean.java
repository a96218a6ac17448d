/*
 * Scores and text are getter-only. evaluate, tuan and user hold the nested review, team and
 * reviewer. my is the only flag that is both settable and bindable.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * A review of a team; the list rows wrap it as evaluate together with the team and the reviewer.
 */
public class AssessBean extends BaseMyObservable {

    private int id;
    private String content;
    private String img;
    private String publishTime;
    /**
     * A double, while the three part scores are ints, so the total may hold a fraction.
     */
    private double totalNum;
    private int zhunshiNum;
    private int anpaiNum;
    private int zhuanyeNum;
    /**
     * Has the same type as the outer object, so a review can hold another review one level down.
     */
    private AssessBean evaluate;
    private TeamBean tuan;
    private UserBean user;
    private boolean my;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public double getTotalNum() {
        return totalNum;
    }

    public int getZhunshiNum() {
        return zhunshiNum;
    }

    public int getAnpaiNum() {
        return anpaiNum;
    }

    public int getZhuanyeNum() {
        return zhuanyeNum;
    }

    public AssessBean getEvaluate() {
        return evaluate;
    }

    public TeamBean getTuan() {
        return tuan;
    }

    public UserBean getUser() {
        return user;
    }

    @Bindable
    public boolean isMy() {
        return my;
    }

    public void setMy(boolean my) {
        this.my = my;
        notifyPropertyChanged(119);
    }
}
