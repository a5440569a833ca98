/*
 * Second check-out step, with thirteen checkboxes. Continue copies the state of every box into the
 * shared UserCheckInStatusRepository.currentCheckOut record, which is the same record
 * CheckOut1Activity writes the check-out date to, and then opens CheckOut3Activity.
 */
package com.velderia.msi.wma;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;

public class CheckOut2Activity extends AppCompatActivity {

    /**
     * These fields are assigned by the binding class, so they stay null until ButterKnife.bind
     * runs in onCreate.
     */
    @BindView(R.id.deer)
    CheckBox deer;
    @BindView(R.id.turkey)
    CheckBox turkey;
    @BindView(R.id.quail)
    CheckBox quail;
    @BindView(R.id.rabbit)
    CheckBox rabbit;
    @BindView(R.id.gray_squirrel)
    CheckBox graySquirrel;
    @BindView(R.id.fox_squirrel)
    CheckBox foxSquirrel;
    @BindView(R.id.raccoon)
    CheckBox raccoon;
    @BindView(R.id.waterfowl)
    CheckBox waterfowl;
    @BindView(R.id.geese)
    CheckBox geese;
    @BindView(R.id.dove)
    CheckBox dove;
    @BindView(R.id.nuisance)
    CheckBox nuisance;
    @BindView(R.id.fishing)
    CheckBox fishing;
    @BindView(R.id.other)
    CheckBox other;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out2);
        // Must follow setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @OnClick(R.id.continue_button)
    public void continueClicked() {
        // Every flag is written, with unchecked boxes saved as false, so continuing again after
        // returning here replaces all earlier choices instead of merging with them.
        UserCheckInStatusRepository.currentCheckOut.setDeer(deer.isChecked());
        UserCheckInStatusRepository.currentCheckOut.setTurkey(turkey.isChecked());
        UserCheckInStatusRepository.currentCheckOut.setQuail(quail.isChecked());
        UserCheckInStatusRepository.currentCheckOut.setRabbit(rabbit.isChecked());
        UserCheckInStatusRepository.currentCheckOut.setGraySquirrel(graySquirrel.isChecked());
        UserCheckInStatusRepository.currentCheckOut.setFoxSquirrel(foxSquirrel.isChecked());
        UserCheckInStatusRepository.currentCheckOut.setRacoon(raccoon.isChecked());
        UserCheckInStatusRepository.currentCheckOut.setWaterfowl(waterfowl.isChecked());
        UserCheckInStatusRepository.currentCheckOut.setGeese(geese.isChecked());
        UserCheckInStatusRepository.currentCheckOut.setDove(dove.isChecked());
        UserCheckInStatusRepository.currentCheckOut.setNuisance(nuisance.isChecked());
        // The fishing and other boxes go to the user-activity-info setters rather than to setters
        // named after the box.
        UserCheckInStatusRepository.currentCheckOut.setUserActivityInfoFishing(fishing.isChecked());
        UserCheckInStatusRepository.currentCheckOut.setUserActivityInfoOther(other.isChecked());
        // This screen stays on the back stack, so Back from CheckOut3Activity shows it again, and
        // a second Continue saves the current box states again.
        Intent intent = new Intent(this, CheckOut3Activity.class);
        startActivity(intent);
    }
}
