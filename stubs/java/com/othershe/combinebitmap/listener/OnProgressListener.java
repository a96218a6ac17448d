// Stand-in for CombineBitmap 1.0.5 (com.othershe.combinebitmap.listener.OnProgressListener).
package com.othershe.combinebitmap.listener;

import android.graphics.Bitmap;

public interface OnProgressListener {

    /** Loading the images starts (on the main thread). */
    void onStart();

    /** The combined bitmap is ready (on the main thread). */
    void onComplete(Bitmap bitmap);
}
