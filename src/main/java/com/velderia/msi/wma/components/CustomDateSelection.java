/*
 * Shows a chosen date in a selection row and lets the user pick it in a date dialog. A tap opens
 * the dialog at the current choice, or at today if there is none. The picked day becomes
 * currentDate, is shown as a long locale date and is passed to an optional listener. getTextValue
 * gives the ISO string of that date, and reset clears it, tells the listener null, then restores
 * the row's initial text.
 */
package com.velderia.msi.wma.components;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import butterknife.OnClick;

import com.velderia.msi.wma.R;
import com.velderia.msi.wma.Utils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class CustomDateSelection extends CustomSelection implements DatePickerDialog.OnDateSetListener, TextValue {

    /**
     * Epoch milliseconds that bound the picker; both must be nonzero to take effect.
     */
    public long minDate = 0, maxDate = 0;
    private Date currentDate = null;
    private OnDateSetListener listener;

    public interface OnDateSetListener {
        void dateSet(Date date);
    }

    public CustomDateSelection(Context context) {
        super(context);
    }

    public CustomDateSelection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnDateSetListener listener) {
        this.listener = listener;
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
        DatePickerDialog dialog = new DatePickerDialog(getContext(), android.R.style.Theme_Holo_Light_Dialog,
                this, year, month, day);
        // If only one bound is set, neither is applied, so the picker stays unbounded.
        if (minDate != 0 && maxDate != 0) {
            dialog.getDatePicker().setMinDate(minDate);
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        dialog.setTitle("Set date");
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only year, month and day are replaced, so the stored date keeps the time of day at which
        // the user confirmed.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DATE, dayOfMonth);

        setValue(DateFormat.getDateInstance(DateFormat.LONG).format(c.getTime()));
        // The shown text and currentDate come from the same instant, so display and stored value
        // agree.
        this.currentDate = c.getTime();

        if (listener != null)
            listener.dateSet(currentDate);
    }

    @Override
    protected void init() {
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.calendar);
    }

    public Date getDate() {
        return currentDate;
    }

    /**
     * Formatting needs a non-null date; clearing goes through reset instead.
     */
    public void setDate(Date date) {
        this.currentDate = date;
        setValue(DateFormat.getDateInstance(DateFormat.LONG).format(currentDate));
    }

    @Override
    public String getTextValue() {
        // Returns null when nothing is picked, so callers can tell an empty field from a value.
        return getDate() == null ? null : Utils.toIsoString(getDate());
    }

    @Override
    public void reset() {
        currentDate = null;
        if (listener != null)
            listener.dateSet(currentDate);

        super.reset();
    }
}
