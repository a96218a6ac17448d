// Stand-in for CombineBitmap 1.0.5 (com.othershe.combinebitmap.layout.ILayoutManager): where each
// image goes in the combined bitmap.
package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

public interface ILayoutManager {

    /** The cells of count images in a square of size px with gap px between them. */
    Rect[] layout(int size, int gap, int count);
}
