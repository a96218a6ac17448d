// Stand-in for codbking PickTime 1.0.x (com.codbking.widget.OnSureLisener).
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {

    /** The user confirmed this date. */
    void onSure(Date date);
}
