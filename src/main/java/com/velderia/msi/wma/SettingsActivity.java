/*
 * Settings screen with a switch that reads and writes the notifications flag, buttons that open
 * the change-profile and add-profile screens, and a log-out button. ButterKnife.bind in onCreate
 * wires the views and handlers, so bound fields and click methods work only after that call.
 */
package com.velderia.msi.wma;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.velderia.msi.wma.model.accounts.AccountsRepository;
import com.velderia.msi.wma.model.notifications.NotificationsRepository;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;

import java.util.ArrayList;

public class SettingsActivity extends AppCompatActivity {
    @BindView(R.id.notifications_switch) Switch notificationsSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // bind has already attached the checked-change listener. If this call changes the switch
        // state, notificationsChanged runs and stores the same value back.
        notificationsSwitch.setChecked(NotificationsRepository.getNotificationsEnabled(this));

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @OnCheckedChanged(R.id.notifications_switch)
    public void notificationsChanged() {
        NotificationsRepository.setNotificationsEnabled(this, notificationsSwitch.isChecked());
    }


    @OnClick(R.id.change_profile)
    public void changeProfile() {
        startActivity(new Intent(this, SettingsChangeProfileActivity.class));
    }

    @OnClick(R.id.add_profile)
    public void addProfile() {
        // Log in to another profile or create one; Change profile's Add profile creates one.
        startActivity(new Intent(this, SettingsAddProfileActivity.class));
    }

    @OnClick(R.id.log_out)
    public void logOut() {
        // Both the stored account and the queue of pending check-ins are emptied before the
        // welcome screen opens.
        AccountsRepository.removeAccount(this);
        UserCheckInStatusRepository.setCheckQueue(this, new ArrayList<>());

        // WelcomeActivity is told not to show its splash. With FLAG_ACTIVITY_CLEAR_TOP, if Welcome
        // is already in the task, the activities above it, including this one, are closed.
        Intent i = new Intent(this, WelcomeActivity.class);
        i.putExtra("displaySplash", false);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
