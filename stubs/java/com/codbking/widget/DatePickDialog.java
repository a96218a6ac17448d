// Stand-in for codbking PickTime 1.0.x (com.codbking.widget.DatePickDialog): a dialog to pick a
// date (and the hour for TYPE_YMDH) within the year limit around the start date; OK hands it to
// the OnSureLisener.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.util.Calendar;
import java.util.Date;

public class DatePickDialog extends Dialog {

    private String title;
    private DateType type = DateType.TYPE_YMD;
    private Date startDate = new Date();
    private int yearLimit = 10;
    private OnSureLisener onSureLisener;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(DateType type) {
        this.type = type;
    }

    /** The date shown first. */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /** Years that can be picked before and after the start date's year. */
    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    /**
     * Uses Android's own DatePicker, plus a NumberPicker for the hour, where the library draws its
     * own wheel pickers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        layout.addView(titleView);

        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        final DatePicker datePicker = new DatePicker(context);
        Calendar min = Calendar.getInstance();
        min.clear();
        min.set(start.get(Calendar.YEAR) - yearLimit, Calendar.JANUARY, 1);
        Calendar max = Calendar.getInstance();
        max.clear();
        max.set(start.get(Calendar.YEAR) + yearLimit, Calendar.DECEMBER, 31, 23, 59, 59);
        datePicker.setMinDate(min.getTimeInMillis());
        datePicker.setMaxDate(max.getTimeInMillis());
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);

        final NumberPicker hourPicker = new NumberPicker(context);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(start.get(Calendar.HOUR_OF_DAY));
        if (type == DateType.TYPE_YMDH) layout.addView(hourPicker);

        Button sure = new Button(context);
        sure.setText(android.R.string.ok);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                        type == DateType.TYPE_YMDH ? hourPicker.getValue() : 0, 0);
                dismiss();
                if (onSureLisener != null) onSureLisener.onSure(picked.getTime());
            }
        });
        layout.addView(sure);
        setContentView(layout);
    }
}
