/*
 * Holds the bindable state of a chat-settings screen: a header image, name and id, a group name,
 * and five on/off flags. Each setter whose getter is marked @Bindable calls notifyPropertyChanged
 * with a literal number so that bound views update. Adding or renaming bindable properties means
 * checking those numbers by hand. The header image and header id have no such notice.
 */
package com.velverio.gangfriend.home_d.vm;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class ChatManagerVM extends BaseViewModel<ChatManagerVM> {
    private String headerImg;

    private boolean isHeader;

    private boolean isShowName;

    private boolean isZhiDing;

    private boolean isMianDaRao;

    private boolean isSave;

    private String qunName;
    private String headerName;

    private int headerId;

    public String getHeaderImg() {
        return headerImg;
    }

    /**
     * No change notice is sent here, so views bound to this value are not told when it changes;
     * the same holds for setHeaderId.
     */
    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public int getHeaderId() {
        return headerId;
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }

    @Bindable
    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
        // Only the name sends a notice, not the image or id, even though all three describe the
        // same header.
        notifyPropertyChanged(53);
    }

    @Bindable
    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
        notifyPropertyChanged(52);
    }

    @Bindable
    public boolean isZhiDing() {
        return isZhiDing;
    }

    public void setZhiDing(boolean zhiDing) {
        isZhiDing = zhiDing;
        notifyPropertyChanged(142);
    }

    @Bindable
    public boolean isMianDaRao() {
        return isMianDaRao;
    }

    public void setMianDaRao(boolean mianDaRao) {
        isMianDaRao = mianDaRao;
        notifyPropertyChanged(77);
    }

    @Bindable
    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
        notifyPropertyChanged(107);
    }

    @Bindable
    public boolean isShowName() {
        return isShowName;
    }

    public void setShowName(boolean showName) {
        isShowName = showName;
        notifyPropertyChanged(118);
    }

    @Bindable
    public String getQunName() {
        return qunName;
    }

    public void setQunName(String qunName) {
        this.qunName = qunName;
        notifyPropertyChanged(104);
    }
}
