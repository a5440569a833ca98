/*
 * Screen offering two ways to add a profile: open the settings login screen, or start the account
 * creation flow.
 */
package com.velderia.msi.wma;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.model.accounts.AccountsRepository;

public class SettingsAddProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_add_profile);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @OnClick(R.id.log_in)
    public void logInClicked() {
        startActivity(new Intent(this, SettingsLoginActivity.class));
    }

    @OnClick(R.id.create_account)
    public void createAccountClicked() {
        // Stores this activity's class in a static field of AccountsRepository before the first
        // creation screen starts. SettingsChangeProfileActivity stores its own class the same way.
        AccountsRepository.accountCreationReturnClass = getClass();
        startActivity(new Intent(this, AccountCreation1Activity.class));
    }
}
