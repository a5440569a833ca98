/*
 * First check-out step: it limits a date selector and a time selector using the check-in moment
 * passed in the launching Intent. On Continue it writes the combined check-out moment into the
 * shared UserCheckInStatusRepository.currentCheckOut record and opens the next step. The
 * skipHunting extra picks CheckOut4Activity for that step, and CheckOut2Activity when the extra is
 * absent or false.
 */
package com.velderia.msi.wma;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.components.CustomTimeSelection;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;

import java.util.Calendar;
import java.util.Date;

public class CheckOut1Activity extends AppCompatActivity {

    @BindView(R.id.check_out_date)
    CustomDateSelection checkOutDate;
    @BindView(R.id.check_out_time)
    CustomTimeSelection checkOutTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out1);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String checkInDateString = getIntent().getStringExtra("checkInDate");
        Date checkInDate = Utils.toIsoDate(checkInDateString);
        // Truncated to midnight of the check-in day. A check-in at 14:35 gives minDate
        // 00:00:00.000 and maxDate 00:00:01.000 of that day, a 1000 ms window whose two bounds
        // fall on that same day.
        Calendar checkInCalendar = Calendar.getInstance();
        checkInCalendar.setTime(checkInDate);
        checkInCalendar.set(Calendar.MILLISECOND, 0);
        checkInCalendar.set(Calendar.SECOND, 0);
        checkInCalendar.set(Calendar.MINUTE, 0);
        checkInCalendar.set(Calendar.HOUR_OF_DAY, 0);
        checkOutDate.minDate = checkInCalendar.getTime().getTime();
        checkOutDate.maxDate = checkInCalendar.getTime().getTime() + 1000;
        // A second, untruncated calendar is needed because checkInCalendar has already been
        // zeroed. With the 14:35 example, this sets minHour to 14 and minMinute to 35.
        Calendar checkInTimeCalendar = Calendar.getInstance();
        checkInTimeCalendar.setTime(checkInDate);
        checkOutTime.minHour = checkInTimeCalendar.get(Calendar.HOUR_OF_DAY);
        checkOutTime.minMinute = checkInTimeCalendar.get(Calendar.MINUTE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @OnClick(R.id.continue_button)
    public void continueClicked() {
        // The date is checked before the time, so with neither chosen only the date prompt
        // appears. Nothing is saved until both are set.
        if (checkOutDate.getDate() == null) {
            Toast.makeText(CheckOut1Activity.this, "Please select check out date", Toast.LENGTH_SHORT).show();
            return;
        }
        if (checkOutTime.getDate() == null) {
            Toast.makeText(CheckOut1Activity.this, "Please select check out time", Toast.LENGTH_SHORT).show();
            return;
        }
        UserCheckInStatusRepository.currentCheckOut.setCheckOutDate(Utils.toIsoString(Utils.combineDateWithTime(checkOutDate.getDate(), checkOutTime.getDate())));

        // This activity is not finished, so Back from the next screen returns here, and pressing
        // Continue again overwrites the saved check-out date.
        boolean skipHunting = getIntent().getBooleanExtra("skipHunting", false);
        Class nextActivity = skipHunting ? CheckOut4Activity.class : CheckOut2Activity.class;
        Intent intent = new Intent(this, nextActivity);
        startActivity(intent);
    }
}
