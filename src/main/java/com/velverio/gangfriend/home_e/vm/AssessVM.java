/*
 * Holds four ratings, each paired with a text label, plus a comment and an image count, for a
 * data-bound assessment form. Setting a rating through setA to setD also rewrites the matching
 * label via getString, so the numeric and text properties stay in step. Each setter then raises
 * its own change notification so bound views refresh.
 */
package com.velverio.gangfriend.home_e.vm;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class AssessVM extends BaseViewModel<AssessVM> {
    /**
     * All four ratings start at 5, which matches the default label held in the text fields below,
     * so the form reads consistently before any setter is called.
     */
    private int ratingA = 5;
    private int ratingB = 5;
    private int ratingC = 5;
    private int ratingD = 5;
    private String ratingAText = "满意";
    private String ratingBText = "满意";
    private String ratingCText = "满意";
    private String ratingDText = "满意";
    private String content;
    private int imageNum;

    @Bindable
    public String getA_String() {
        return ratingAText;
    }

    public void setA_String(String ratingAText) {
        this.ratingAText = ratingAText;
        // Bound views listen on the numeric id passed to notifyPropertyChanged for this property.
        // Each setter uses its own id, and swapping them would refresh the wrong view.
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getB_String() {
        return ratingBText;
    }

    public void setB_String(String ratingBText) {
        this.ratingBText = ratingBText;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getC_String() {
        return ratingCText;
    }

    public void setC_String(String ratingCText) {
        this.ratingCText = ratingCText;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getD_String() {
        return ratingDText;
    }

    public void setD_String(String ratingDText) {
        this.ratingDText = ratingDText;
        notifyPropertyChanged(42);
    }

    @Bindable
    public int getA() {
        return ratingA;
    }

    public void setA(int ratingA) {
        this.ratingA = ratingA;
        // The label is updated and notified before the rating's own notification fires, so both
        // changes reach the view. For example, setA(3) stores 3, sets the label to the string for
        // 3, and then notifies.
        setA_String(getString(ratingA));
        notifyPropertyChanged(1);
    }

    @Bindable
    public int getB() {
        return ratingB;
    }

    public void setB(int ratingB) {
        this.ratingB = ratingB;
        setB_String(getString(ratingB));
        notifyPropertyChanged(16);
    }

    @Bindable
    public int getC() {
        return ratingC;
    }

    public void setC(int ratingC) {
        this.ratingC = ratingC;
        setC_String(getString(ratingC));
        notifyPropertyChanged(23);
    }

    @Bindable
    public int getD() {
        return ratingD;
    }

    public void setD(int ratingD) {
        this.ratingD = ratingD;
        setD_String(getString(ratingD));
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(34);
    }

    @Bindable
    public int getImageNum() {
        return imageNum;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
        notifyPropertyChanged(60);
    }

    /**
     * Maps a rating to its label. The values 0 through 5 each have their own string, and any other
     * value, such as -1 or 6, falls back to the same label as 5.
     */
    String getString(int i) {
        if (i == 0) return "未评价";
        else if (i == 1) return "不满意";
        else if (i == 2) return "较差";
        else if (i == 3) return "一般";
        else if (i == 4) return "较好";
        else if (i == 5) return "满意";
        return "满意";
    }
}
