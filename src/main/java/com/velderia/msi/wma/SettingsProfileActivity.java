/*
 * Shows one profile, titled with its name, and lets the user make it the account in effect. The
 * account arrives as the "account" extra from SettingsChangeProfileActivity; without that extra
 * the screen closes at once.
 */
package com.velderia.msi.wma;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;

public class SettingsProfileActivity extends AppCompatActivity {

    private Account account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_profile);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        account = (Account) getIntent().getSerializableExtra("account");

        if (account != null) {
            setTitle(account.getFirstName() + " " + account.getLastName());
        } else {
            finish();
        }


    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @OnClick(R.id.switch_profile)
    public void switchProfile() {
        // After the choice is stored the screen closes, and the change-profile screen's onResume
        // redraws with the new account in effect.
        AccountsRepository.setEffectiveAccount(this, account);
        finish();
    }
}
