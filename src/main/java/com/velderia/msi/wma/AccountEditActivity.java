/*
 * Lets the user edit the address, vehicle tag and email of the effective account and send the
 * change to the server. onCreate fills the fields from the effective account stored in
 * AccountsRepository. save checks the input, disables the save button and calls update. update
 * logs in with the primary account's credentials through checkLogin, then sends the edited account
 * with the returned bearer token through updateAccount. On success the stored accounts are
 * replaced and the screen closes; once the button is disabled, every failure goes to
 * updateFailure, which restores it for another try.
 */
package com.velderia.msi.wma;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.components.CustomEditText;
import com.velderia.msi.wma.model.ServiceFactory;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;
import com.velderia.msi.wma.model.accounts.AccountsService;
import com.velderia.msi.wma.model.accounts.AuthResponse;
import com.velderia.msi.wma.model.accounts.CheckLogin;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountEditActivity extends AppCompatActivity {

    @BindView(R.id.scroll)
    ScrollView scroll;

    @BindView(R.id.address_1)
    CustomEditText address1;

    @BindView(R.id.address_2)
    CustomEditText address2;

    @BindView(R.id.vehicle_tag_number)
    CustomEditText vehicleTagNumber;

    @BindView(R.id.email)
    CustomEditText email;

    @BindView(R.id.save)
    Button saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_edit);
        ButterKnife.bind(this);
        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // With no effective account stored, the fields stay blank and save later ends in
        // updateFailure.
        Account account = AccountsRepository.getEffectiveAccount(this);
        if (account != null) {
            address1.setText(account.getAddress1());
            address2.setText(account.getAddress2());
            vehicleTagNumber.setText(account.getVehicleTagNumber());
            email.setText(account.getEmail());
        }
    }

    @OnClick(R.id.save)
    public void save() {
        // Only the first address line and the email are required; the second address line and the
        // vehicle tag may be left empty.
        if (address1.getText().isEmpty()) {
            Toast.makeText(AccountEditActivity.this, "Please enter Address", Toast.LENGTH_SHORT).show();
            return;
        }
        if (email.getText().isEmpty()) {
            Toast.makeText(AccountEditActivity.this, "Please enter Email address", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabling the button blocks a second submission while the requests are in flight;
        // updateFailure is the only place that turns it back on.
        saveButton.setEnabled(false);
        saveButton.setText(R.string.please_wait);
        // The edits go onto a fresh copy of the effective account read from the repository, not
        // onto the primary account.
        Account account = AccountsRepository.getEffectiveAccount(this);
        if (account != null) {
            account.setAddress1(address1.getText());
            account.setAddress2(address2.getText());
            account.setVehicleTagNumber(vehicleTagNumber.getText());
            account.setEmail(email.getText());
            update(account);
        } else {
            updateFailure();
        }
    }

    private void update(final Account account) {
        // Stamps the current time as an ISO string and marks the account active and registered
        // before it is sent.
        account.setLastUpdated(Utils.toIsoString(new Date()));
        account.setUpdatedBy(1);
        account.setIsActive(true);
        account.setIsRegistered(true);
        // Login always uses the primary account's credentials, even when the effective account
        // being edited is a different one; its token then authorizes the update.
        final Account primaryAccount = AccountsRepository.getAccount(this);
        if (primaryAccount != null) {
            ServiceFactory.createService(AccountsService.class)
                .checkLogin(new CheckLogin(primaryAccount.getLastName(), primaryAccount.getSsn(), primaryAccount.getDln(), primaryAccount.getDobFormatted()))
                .enqueue(new Callback<AuthResponse>() {
                    @Override
                    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                        // A non-2xx status or an empty body counts as a failed login, so no update
                        // is attempted.
                        if (response.isSuccessful() && response.body() != null) {
                            final AuthResponse authResponse = response.body();
                            // The update can only start once the login has returned a token, which
                            // goes in the header as "Bearer <token>".
                            ServiceFactory.createService(AccountsService.class)
                                .updateAccount(account, "Bearer " + authResponse.getAuthToken())
                                .enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        // Success is decided by the HTTP status alone; the Boolean
                                        // body is not read.
                                        if (response.isSuccessful()) {
                                            AccountsRepository.setEffectiveAccount(AccountEditActivity.this, account);
                                            // Keeps the stored primary account in step when the
                                            // edited account is that same account.
                                            if (primaryAccount.getId() == account.getId()) {
                                                AccountsRepository.setAccount(AccountEditActivity.this, account);
                                            }
                                            // The screen closes only on success, so the entered
                                            // values stay on screen after any failure.
                                            AccountEditActivity.this.finish();
                                        } else {
                                            updateFailure();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        t.printStackTrace();
                                        updateFailure();
                                    }
                                });
                        } else {
                            updateFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthResponse> call, Throwable t) {
                        t.printStackTrace();
                        updateFailure();
                    }
                });
        } else {
            updateFailure();
        }
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        finish();
    }

    /**
     * Reverses the button changes made in save, so the user can correct the input and retry.
     */
    private void updateFailure() {
        saveButton.setEnabled(true);
        saveButton.setText(R.string.save);
        Toast.makeText(AccountEditActivity.this, "Could not update profile. Please verify your input.", Toast.LENGTH_SHORT).show();
    }

    /**
     * The Up button leaves without saving, the same as cancel.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
