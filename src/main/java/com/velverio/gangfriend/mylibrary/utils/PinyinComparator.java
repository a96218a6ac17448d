package com.velverio.gangfriend.mylibrary.utils;

import com.velverio.gangfriend.bean.FriendAllBean;

import java.util.Comparator;

/**
 * Orders friends by their index letter, A to Z, with "#" last.
 */
public class PinyinComparator implements Comparator<FriendAllBean> {

    @Override
    public int compare(FriendAllBean a, FriendAllBean b) {
        boolean aOther = "#".equals(a.getEn()), bOther = "#".equals(b.getEn());
        if (aOther || bOther) {
            return aOther == bOther ? 0 : aOther ? 1 : -1;
        }
        return a.getEn().compareTo(b.getEn());
    }
}
