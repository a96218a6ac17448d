// Stand-in for PreviewLibrary <= 2.1.5 (com.previewlibrary.GPreviewBuilder): opens
// GPreviewActivity on the given images at the given index.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {

    static final String KEY_IMAGES = "imagePaths";
    static final String KEY_POSITION = "position";

    private final Activity activity;
    private final Intent intent;

    protected GPreviewBuilder(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.getActivity());
    }

    public GPreviewBuilder setData(List<? extends ThumbViewInfo> data) {
        intent.putParcelableArrayListExtra(KEY_IMAGES, new ArrayList<ThumbViewInfo>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    /**
     * Keeps the default window animation; the library calls overridePendingTransition(0, 0) so
     * that its own zoom shows.
     */
    public void start() {
        activity.startActivity(intent);
    }
}
