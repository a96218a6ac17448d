// Stands in for Umeng share's UMImage (com.umeng.socialize.media): an image to share, never sent
// while no platform can be reached.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, Bitmap bitmap) {
    }
}
