// Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecore.tkrefreshlayout.IHeaderView): the view
// shown above the content while pulling down and refreshing.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {

    View getView();

    /** Pulled down by this fraction of the distance that starts a refresh. */
    void onPullingDown(float fraction);

    /** The refresh has started. */
    void startAnim();

    /** Back to idle. */
    void reset();
}
