// Stand-in for codbking PickTime 1.0.x (com.codbking.widget.bean.DateType): which fields a
// DatePickDialog asks for.
package com.codbking.widget.bean;

public enum DateType {
    /** Year, month and day. */
    TYPE_YMD,
    /** Year, month, day and hour. */
    TYPE_YMDH
}
