/*
 * Lists the profiles the user can switch to. It shows the account in effect at the top and draws
 * one button per other profile, each opening SettingsProfileActivity for that account. onResume
 * rebuilds this state each time the screen returns. It adds the parent account when a child is in
 * effect, then gets the child accounts: from the cached list when offline, or online by logging
 * the parent in and requesting the children with the returned token. Every path ends in
 * processResponse, which merges otherAccounts with the children and redraws the buttons;
 * networkFailure also shows a toast.
 */
package com.velderia.msi.wma;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.model.ServiceFactory;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;
import com.velderia.msi.wma.model.accounts.AccountsService;
import com.velderia.msi.wma.model.accounts.AuthResponse;
import com.velderia.msi.wma.model.accounts.CheckLogin;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsChangeProfileActivity extends AppCompatActivity {

    @BindView(R.id.current_profile) TextView currentProfile;
    @BindView(R.id.current_profile_initial) TextView currentProfileInitial;
    @BindView(R.id.current_profile_email) TextView currentProfileEmail;
    @BindView(R.id.other_profiles) LinearLayout otherProfiles;

    /**
     * Accounts drawn before the fetched children. Only onResume fills this list, and
     * processResponse copies it as the base of each redraw.
     */
    private List<Account> otherAccounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_change_profile);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first so that repeated resumes do not add the parent twice.
        otherAccounts.clear();
        // parentAccount is the logged-in account and account is the one in effect; they differ
        // after a switch to a child. When no one is logged in, nothing is drawn or fetched.
        Account parentAccount = AccountsRepository.getAccount(this);
        Account account = AccountsRepository.getEffectiveAccount(this);

        if (parentAccount != null) {

            currentProfile.setText(account.getFirstName() + " " + account.getLastName());
            // Initials are the upper-cased first letter of each name: "ann lee" gives "AL", and an
            // empty last name gives just "A".
            currentProfileInitial.setText("" + (account.getFirstName().length() > 0 ? account.getFirstName().toUpperCase().charAt(0) : "") + (account.getLastName().length() > 0 ? account.getLastName().toUpperCase().charAt(0) : ""));
            currentProfileEmail.setText(account.getEmail());

            // When the parent itself is in effect it already shows at the top, so it gets a button
            // only while a child is in effect.
            if (account.getId() != parentAccount.getId()) {
                otherAccounts.add(parentAccount);
            }


            // Old buttons are removed before the fetch so stale entries do not stay visible while
            // it runs.
            otherProfiles.removeAllViews();


            // Offline, the cached child list is used instead. If nothing is cached, only the parent's
            // button, if any, is added.
            if (!Utils.haveNetworkConnection(this)) {
                List<Account> childAccounts = AccountsRepository.getChildAccounts(this);
                processResponse(childAccounts != null ? childAccounts : new ArrayList<>());
            } else {


                // Two chained requests: checkLogin with the parent's identifying fields returns an
                // auth token, and only then is getChildAccounts called with that token as a Bearer
                // header. Retrofit's enqueue on Android delivers the callbacks on the main thread,
                // so they may touch views.
                ServiceFactory
                        .createService(AccountsService.class)
                        .checkLogin(new CheckLogin(parentAccount.getLastName(), parentAccount.getSsn(), parentAccount.getDln(), parentAccount.getDobFormatted()))
                        .enqueue(new Callback<AuthResponse>() {
                            @Override
                            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    AuthResponse authResponse = response.body();
                                    ServiceFactory
                                            .createService(AccountsService.class)
                                            .getChildAccounts(parentAccount.getId(), "Bearer " + authResponse.getAuthToken())
                                            .enqueue(new Callback<List<Account>>() {
                                                @Override
                                                public void onResponse(Call<List<Account>> call, Response<List<Account>> response) {
                                                    if (response.isSuccessful()) {
                                                        // A successful reply is cached first, so the next
                                                        // offline visit shows the same children.
                                                        AccountsRepository.setChildAccounts(SettingsChangeProfileActivity.this, response.body());
                                                        processResponse(response.body());
                                                    } else {
                                                        networkFailure();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<List<Account>> call, Throwable t) {
                                                    t.printStackTrace();
                                                    networkFailure();
                                                }
                                            });
                                } else {
                                    networkFailure();
                                }

                            }

                            @Override
                            public void onFailure(Call<AuthResponse> call, Throwable t) {
                                t.printStackTrace();
                                networkFailure();
                            }
                        });
            }
        }
    }

    /**
     * Builds the list from otherAccounts plus every child except the one in effect, then replaces
     * all buttons. Example: parent P is logged in, child C1 is in effect, and children C1 and C2
     * come back. otherAccounts holds P, C1 is skipped, and the buttons show P, then C2.
     */
    private void processResponse(List<Account> childAccounts) {

        Account account = AccountsRepository.getEffectiveAccount(this);
        // Each response redraws the list from the parent added in onResume, so a late reply to an
        // earlier resume replaces the buttons instead of adding them again.
        List<Account> accounts = new ArrayList<>(otherAccounts);

        for (Account childAccount : childAccounts) {
            if (account.getId() != childAccount.getId()) {
                accounts.add(childAccount);
            }
        }

        otherProfiles.removeAllViews();
        for (Account childAccount : accounts) {
            Button button = new Button(this);
            button.setBackgroundResource(R.drawable.primary_button_background);
            button.setText(childAccount.getFirstName().toUpperCase() +
                    " " + childAccount.getLastName().toUpperCase());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A bottom margin of 40 pixels separates the stacked buttons.
            params.setMargins(0, 0, 0, 40);
            button.setLayoutParams(params);
            button.setTextColor(getResources().getColor(android.R.color.white));

            // Each button passes its own account as a serializable extra. SettingsProfileActivity
            // reads it under the same "account" key.
            button.setOnClickListener(view -> {
                Intent i = new Intent(this, SettingsProfileActivity.class);
                i.putExtra("account", childAccount);
                startActivity(i);
            });

            otherProfiles.addView(button);
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @OnClick(R.id.add_profile)
    public void addProfile() {
        // Records this class before the creation flow starts, the same way
        // SettingsAddProfileActivity does.
        AccountsRepository.accountCreationReturnClass = getClass();
        startActivity(new Intent(this, AccountCreation1Activity.class));
    }

    @OnClick(R.id.update_profile)
    public void updateProfile() {
        startActivity(new Intent(this, AccountEditActivity.class));
    }

    private void networkFailure() {
        // The parent's button, if any, is still drawn so the user can switch back.
        processResponse(new ArrayList<>());
        Toast.makeText(this, "Could not read profile information. Please check your internet connection.", Toast.LENGTH_SHORT).show();
    }
}
