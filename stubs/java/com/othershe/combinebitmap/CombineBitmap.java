// Stand-in for CombineBitmap 1.0.5 (com.othershe.combinebitmap.CombineBitmap): starts building one
// grid bitmap from several images.
package com.othershe.combinebitmap;

import android.content.Context;

import com.othershe.combinebitmap.helper.Builder;

public class CombineBitmap {

    public static Builder init(Context context) {
        return new Builder(context);
    }
}
