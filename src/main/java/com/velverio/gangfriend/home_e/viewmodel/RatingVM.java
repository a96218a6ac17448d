/*
 * Holds four ratings, each starting at 5, and a comment. Each rating setter signals its own id,
 * and the bindable text getters map the current rating to a label through getString, so a view
 * bound to the text re-reads it after the signal.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

/**
 * The review form: four star ratings (5 by default), the word shown for each, and the comment.
 */
public class RatingVM extends BaseViewModel<RatingVM> {
    private int serviceRating = 5;
    private int environmentRating = 5;
    private int speedRating = 5;
    private int qualityRating = 5;
    private String comment;

    public int getServiceRating() {
        return serviceRating;
    }

    @Bindable
    public String getServiceText() {
        return getString(serviceRating);
    }

    /**
     * There is no range check, so a rating of 7 or -1 is stored, and getString then returns the
     * last label for it.
     */
    public void setServiceRating(int serviceRating) {
        this.serviceRating = serviceRating;
        notifyPropertyChanged(2);
    }

    public int getEnvironmentRating() {
        return environmentRating;
    }

    @Bindable
    public String getEnvironmentText() {
        return getString(environmentRating);
    }

    public void setEnvironmentRating(int environmentRating) {
        this.environmentRating = environmentRating;
        notifyPropertyChanged(20);
    }

    public int getSpeedRating() {
        return speedRating;
    }

    @Bindable
    public String getSpeedText() {
        return getString(speedRating);
    }

    public void setSpeedRating(int speedRating) {
        this.speedRating = speedRating;
        notifyPropertyChanged(29);
    }

    public int getQualityRating() {
        return qualityRating;
    }

    @Bindable
    public String getQualityText() {
        return getString(qualityRating);
    }

    public void setQualityRating(int qualityRating) {
        this.qualityRating = qualityRating;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(41);
    }

    /**
     * Values 0 to 4 each get their own label, while 5 and every other int fall through to the
     * final one. The default rating of 5 therefore shows that label from the start.
     */
    String getString(int i) {
        if (i == 0) return "未评价";
        else if (i == 1) return "不满意";
        else if (i == 2) return "较差";
        else if (i == 3) return "一般";
        else if (i == 4) return "较好";
        return "满意";
    }
}
