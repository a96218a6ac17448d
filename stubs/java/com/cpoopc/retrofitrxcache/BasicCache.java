// Stands in for RetrofitRxCache's BasicCache (com.cpoopc.retrofitrxcache): the response cache
// that RxCacheCallAdapterFactory is made with. The app makes no call that reads from it, so it
// holds nothing.
package com.cpoopc.retrofitrxcache;

import android.content.Context;

public class BasicCache {

    public static BasicCache fromCtx(Context context) {
        return new BasicCache();
    }
}
