/*
 * Signs a user in from the last name, SSN, DLN and date-of-birth fields, then caches data and
 * closes. The calls run strictly one after another: checkLogin yields a token, getAccount fetches
 * and stores the account, preCacheLocations stores locations, and preCacheChildAccounts stores
 * child accounts. preCacheCheckIns then walks the parent and each child, storing their check-ins,
 * and finishes the activity. A failure before the account is stored resets the form through
 * loginFailure; later failures skip their step and continue, except a failed child-account call,
 * which finishes at once.
 */
package com.velderia.msi.wma;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.components.CustomEditText;
import com.velderia.msi.wma.model.ServiceFactory;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;
import com.velderia.msi.wma.model.accounts.AccountsService;
import com.velderia.msi.wma.model.accounts.AuthResponse;
import com.velderia.msi.wma.model.accounts.CheckLogin;
import com.velderia.msi.wma.model.accounts.GetAccount;
import com.velderia.msi.wma.model.locations.Location;
import com.velderia.msi.wma.model.locations.LocationsRepository;
import com.velderia.msi.wma.model.locations.LocationsService;
import com.velderia.msi.wma.model.usercheckinstatus.CheckInStatus;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInInfo;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusService;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.last_name)
    CustomEditText lastName;

    @BindView(R.id.ssn)
    CustomEditText ssn;

    @BindView(R.id.dln)
    CustomEditText dln;

    @BindView(R.id.dob)
    CustomDateSelection dob;

    @BindView(R.id.log_in)
    Button logInButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Both fields accept digits only, at most four characters each.
        ssn.setInputType(InputType.TYPE_CLASS_NUMBER);
        dln.setInputType(InputType.TYPE_CLASS_NUMBER);
        ssn.setMaxLength(4);
        dln.setMaxLength(4);

    }

    @OnClick(R.id.log_in)
    public void logIn() {

        // DOB is sent as a four-digit year, two-digit month and two-digit day, with the US locale
        // so the digits are not localised.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // Without a date no request is sent and the button stays enabled.
        if(dob.getDate()==null){
            Toast.makeText(this,"Please select DOB",Toast.LENGTH_SHORT).show();
            return;
        }

        // Disabled for the whole chain; loginFailure re-enables it, while success ends by
        // finishing the activity.
        logInButton.setEnabled(false);
        logInButton.setText(R.string.please_wait);

        AccountsService service = ServiceFactory.createService(AccountsService.class);
        service.checkLogin(new CheckLogin(lastName.getText(),ssn.getText(),dln.getText(),df.format(dob.getDate()))).enqueue(new Callback<AuthResponse>() {



            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                if(response.isSuccessful()&&response.body()!=null) {

                    AuthResponse authBody = response.body();

                    //then get the full info from user account.
                    AccountsService service = ServiceFactory.createService(AccountsService.class);

                    // The same credentials are sent again, now with the token from checkLogin as a
                    // Bearer header.
                    service.getAccount(new GetAccount(lastName.getText(), ssn.getText(), dln.getText(), df.format(dob.getDate())),
                            "Bearer " + authBody.getAuthToken()).enqueue(new Callback<Account>() {
                        @Override
                        public void onResponse(Call<Account> call, Response<Account> response) {
                            if(response.isSuccessful()) {
                                Account account = response.body();

                                // The form's SSN and DLN are set on the returned account before it
                                // is stored, which is what the check-out screen's login check
                                // later reads.
                                account.setSsn(ssn.getText());
                                account.setDln(dln.getText());

                                AccountsRepository.setAccount(LoginActivity.this, account);

                                // From here on failures no longer call loginFailure; caching
                                // proceeds and always ends by finishing the activity.
                                preCacheLocations(account.getId(),authBody);

                            }else{
                                loginFailure();
                            }
                        }

                        @Override
                        public void onFailure(Call<Account> call, Throwable t) {
                            t.printStackTrace();
                            loginFailure();
                        }
                    });

                }else{
                    loginFailure();
                }
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                t.printStackTrace();
                loginFailure();
            }
        });
    }

    /**
     * Stores locations when the call returns a body; success or not, it moves on to child accounts
     * with the same token.
     */
    private void preCacheLocations(int accountID, AuthResponse body){
        LocationsService service = ServiceFactory.createService(LocationsService.class);
        service.getLocations("Bearer " + body.getAuthToken()).enqueue(new Callback<List<Location>>() {

            @Override
            public void onResponse(Call<List<Location>> call, Response<List<Location>> response) {
                if(response.isSuccessful()&&response.body()!=null) {
                    LocationsRepository.setLocations(LoginActivity.this, response.body());
                }
                preCacheChildAccounts(accountID,body);
            }

            @Override
            public void onFailure(Call<List<Location>> call, Throwable t) {
                preCacheChildAccounts(accountID,body);
            }
        });
    }

    /**
     * Stores the child accounts, then puts a bare parent account holding only the id at the front
     * so check-ins are cached for the parent first. A failed call finishes at once, and a null
     * body is passed on and also finishes.
     */
    private void preCacheChildAccounts(int accountID, AuthResponse body){
        AccountsService service = ServiceFactory.createService(AccountsService.class);
        service.getChildAccounts(accountID, "Bearer " + body.getAuthToken()).enqueue(new Callback<List<Account>>() {
            @Override
            public void onResponse(Call<List<Account>> call, Response<List<Account>> response) {

                List<Account> childAccounts = response.body();
                if(response.isSuccessful()&&childAccounts!=null){
                    AccountsRepository.setChildAccounts(LoginActivity.this, childAccounts);
                    Account parentAccount = new Account();
                    parentAccount.setId(accountID);
                    // Inserted after setChildAccounts is called; the walk below needs only each
                    // account's id.
                    childAccounts.add(0,parentAccount);
                }
                preCacheCheckIns(childAccounts,body);
            }
            @Override
            public void onFailure(Call<List<Account>> call, Throwable t) {
                finish();
            }
        });
    }

    /**
     * Takes accounts one at a time from the front, removing each before its calls so every
     * recursion works on a shorter list: for [parent, child] it caches the parent, then the child,
     * then finishes on the empty list. A failed call or empty body skips storing that part but
     * still moves on.
     */
    private void preCacheCheckIns(List<Account> accounts, AuthResponse auth){
        if(accounts==null||accounts.size()==0){
            finish();
            return;
        }
        final Account account = accounts.remove(0);
        UserCheckInStatusService service = ServiceFactory.createService(UserCheckInStatusService.class);
        service.getUserCheckIns(account.getId(),"Bearer "+auth.getAuthToken()).enqueue(new Callback<List<CheckInStatus>>() {
            @Override
            public void onResponse(Call<List<CheckInStatus>> call, Response<List<CheckInStatus>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserCheckInStatusRepository.setUserCheckIns(LoginActivity.this, account.getId(), response.body());
                }

                // The full check-in history is requested only once the status call has answered,
                // even unsuccessfully; a failed status call skips it and goes to the next account.
                service.getAllUserCheckIns(account.getId(),"Bearer "+auth.getAuthToken()).enqueue(new Callback<List<UserCheckInInfo>>() {
                    @Override
                    public void onResponse(Call<List<UserCheckInInfo>> call, Response<List<UserCheckInInfo>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            UserCheckInStatusRepository.setAllUserCheckIns(LoginActivity.this, account.getId(), response.body());
                        }
                        preCacheCheckIns(accounts,auth);
                    }
                    @Override
                    public void onFailure(Call<List<UserCheckInInfo>> call, Throwable t) {
                        preCacheCheckIns(accounts,auth);
                    }
                });

            }

            @Override
            public void onFailure(Call<List<CheckInStatus>> call, Throwable t) {
                preCacheCheckIns(accounts,auth);
            }
        });

    }

    /**
     * Restores the button and shows an error; the user stays on the form to retry.
     */
    private void loginFailure() {
        logInButton.setEnabled(true);
        logInButton.setText(R.string.log_in);
        Toast.makeText(LoginActivity.this, "Could not log in. Please verify your input.", Toast.LENGTH_SHORT).show();
    }

}
