/*
 * Wraps the preview library's builder so image names given to setData go through ImgUtils.getUrl
 * before the preview sees them; use from(...), then setData, then the library's own calls.
 */
package com.velverio.gangfriend.mylibrary.utils.image;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.velverio.gangfriend.mylibrary.utils.ImgUtils;

import java.util.ArrayList;

/**
 * Image preview builder for the app's pictures: their names become full addresses under
 * Apis.IMAGE_URL before they are shown.
 */
public class MyGPreviewBuilder extends GPreviewBuilder {

    private MyGPreviewBuilder(Activity activity) {
        super(activity);
    }

    public static MyGPreviewBuilder from(Activity activity) {
        return new MyGPreviewBuilder(activity);
    }

    /**
     * Uses the fragment's host activity, so the fragment must be attached for getActivity() to
     * return one.
     */
    public static MyGPreviewBuilder from(Fragment fragment) {
        return new MyGPreviewBuilder(fragment.getActivity());
    }

    /**
     * Builds a new list from the caller's list, leaving that list unchanged; each new entry is
     * made from the converted address only.
     */
    public MyGPreviewBuilder setData(ArrayList<ThumbViewInfo> data) {
        ArrayList<ThumbViewInfo> images = new ArrayList<>();
        for (ThumbViewInfo info : data) {
            images.add(new ThumbViewInfo(ImgUtils.getUrl(info.getUrl())));
        }
        super.setData(images);
        return this;
    }
}
