/*
 * Lets the user pick a date and then a time in two chained dialogs, and shows the combined moment.
 * A tap opens the date dialog. Confirming it stores the date and opens a 12-hour time dialog.
 * Confirming that stores the time, merges both through Utils.combineDateWithTime and displays the
 * result with a medium date and a short time. getDate and getTextValue rebuild the combined value
 * on each call.
 */
package com.velderia.msi.wma.components;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.OnClick;

import com.velderia.msi.wma.R;
import com.velderia.msi.wma.Utils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class CustomDateTimeSelection extends CustomSelection implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, TextValue {

    private Date currentDate = null;
    private Date currentTime = null;

    public CustomDateTimeSelection(Context context) {
        super(context);
    }

    public CustomDateTimeSelection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @OnClick
    void selected() {
        final Calendar c = Calendar.getInstance();
        if (currentDate != null)
            c.setTime(currentDate);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog dialog = new DatePickerDialog(getContext(), this, year, month, day);
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DATE, dayOfMonth);

        // The date is stored before the time dialog appears, and the text is refreshed only in
        // onTimeSet, so cancelling the time step leaves the display unchanged.
        currentDate = c.getTime();

        // c still holds the current clock time, so the time dialog opens at the present hour and
        // minute.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // false asks for a 12-hour clock with AM/PM.
        TimePickerDialog dialog = new TimePickerDialog(getContext(), this, hour, minute, false);
        dialog.show();
    }

    @Override
    public void onTimeSet(TimePicker view, int newHour, int newMin) {
        // Only hour and minute are set here; the day part of currentTime is today's.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, newHour);
        c.set(Calendar.MINUTE, newMin);
        currentTime = c.getTime();

        Date d = Utils.combineDateWithTime(currentDate, currentTime);
        setValue(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(d));
    }

    @Override
    protected void init() {
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.calendar);
    }

    public Date getDate() {
        return Utils.combineDateWithTime(currentDate, currentTime);
    }

    @Override
    public String getTextValue() {
        // Returns null when getDate yields null; otherwise the combined moment as an ISO string.
        return getDate() == null ? null : Utils.toIsoString(getDate());
    }

    @Override
    public void reset() {
        currentDate = null;
        // The row text falls back to its initial value through super.reset.
        super.reset();
    }
}
