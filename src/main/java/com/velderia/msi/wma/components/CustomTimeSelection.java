/*
 * Extends CustomSelection with a time picker. A click opens a TimePickerDialog seeded from the
 * last chosen time, or from the clock when none is set. The dialog calls back onTimeSet, which
 * builds a Date and passes it to setCurrentDate. setCurrentDate keeps that Date as shared state
 * and shows it in the device's short time format through setValue. getDate and getTextValue both
 * read that Date, which stays null until a time is set.
 */
package com.velderia.msi.wma.components;

import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

import butterknife.OnClick;

import com.velderia.msi.wma.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a time of day. A time before minHour:minMinute is raised to it. getTextValue returns the
 * time as HH:mm.
 */
public class CustomTimeSelection extends CustomSelection implements TimePickerDialog.OnTimeSetListener, TextValue {

    /**
     * These are public so a screen can set the floor before the user picks. Both default to
     * midnight, so no pick is raised until they change.
     */
    public int minHour = 0, minMinute = 0;
    private Date currentDate = null;

    public CustomTimeSelection(Context context) {
        super(context);
    }

    public CustomTimeSelection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @OnClick
    void selected() {
        final Calendar c = Calendar.getInstance();
        if (currentDate != null)
            c.setTime(currentDate);
        // Passing false asks the dialog for 12-hour mode.
        TimePickerDialog dialog = new TimePickerDialog(getContext(), this, c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE), false);
        dialog.show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Compares minutes since midnight. A pick of 5:40 (340) against a floor of 6:45 (405) is
        // raised to 6:45.
        if (hourOfDay * 60 + minute < minHour * 60 + minMinute) {
            hourOfDay = minHour;
            minute = minMinute;
        }
        // The calendar starts from the current moment, so the date, seconds and milliseconds come
        // from the clock and only the hour and minute come from the pick.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
        c.set(Calendar.MINUTE, minute);
        setCurrentDate(c.getTime());
    }

    @Override
    protected void init() {
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.calendar);
    }

    public Date getDate() {
        return currentDate;
    }

    public void setCurrentDate(Date date) {
        this.currentDate = date;
        setValue(DateFormat.getTimeInstance(DateFormat.SHORT).format(date));
    }

    @Override
    public String getTextValue() {
        // Locale.US keeps the digits fixed whatever the device locale, unlike the display text set
        // in setCurrentDate.
        return getDate() == null ? null : new SimpleDateFormat("HH:mm", Locale.US).format(getDate());
    }
}
