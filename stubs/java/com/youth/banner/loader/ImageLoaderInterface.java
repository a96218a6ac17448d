// Stand-in for youth Banner 1.4 (com.youth.banner.loader.ImageLoaderInterface): makes and fills the
// view of one banner page.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    /** Shows path (one element of the banner's images) in view. */
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
