/*
 * Last account-creation screen: takes the dln, ssn and mdwfpNumber fields, then registers the
 * queued accounts with the server. saveData writes the fields into
 * AccountsRepository.accountBeingCreated from register, addUser and onDestroy. register pops the
 * top of AccountsRepository.accountsToCreate, and create sends it through
 * AccountsService.registerAccount. Each success stores the result and pops the next entry until
 * the stack is empty, and then the return screen opens. On failure the account is pushed back and
 * the button is re-enabled for another try.
 */
package com.velderia.msi.wma;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.components.CustomEditText;
import com.velderia.msi.wma.model.ServiceFactory;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;
import com.velderia.msi.wma.model.accounts.AccountsService;

import java.io.IOException;
import java.util.Date;
import java.util.EmptyStackException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("WeakerAccess")
public class AccountCreation3Activity extends AppCompatActivity {

    @BindView(R.id.scroll)
    ScrollView scroll;

    @BindView(R.id.dln)
    CustomEditText dln;

    @BindView(R.id.ssn)
    CustomEditText ssn;

    @BindView(R.id.mdwfp_number)
    CustomEditText mdwfpNumber;

    /**
     * The register button is disabled while requests run and restored by registrationFailure.
     */
    @BindView(R.id.register)
    Button registerButton;

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_creation3);

        ButterKnife.bind(this);

        // Both fields take at most four digits; register and addUser require at least one of them.
        ssn.setInputType(InputType.TYPE_CLASS_NUMBER);
        dln.setInputType(InputType.TYPE_CLASS_NUMBER);

        ssn.setMaxLength(4);
        dln.setMaxLength(4);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Restores earlier entries when the user comes back to this screen.
        Account accountBeingCreated = AccountsRepository.accountBeingCreated();
        if(accountBeingCreated!=null)
        {
            dln.setText(accountBeingCreated.getDln());
            ssn.setText(accountBeingCreated.getSsn());
            mdwfpNumber.setText(accountBeingCreated.getMdwfpnumber());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        saveData();
    }

    @OnClick(R.id.register)
    public void register() {
        // Either field is enough; input is rejected only when both are empty.
        if(ssn.getText().isEmpty() && dln.getText().isEmpty()) {
            Toast.makeText(this, "Please enter SSN or Driver's License Number", Toast.LENGTH_SHORT).show();
            return;
        }

        // A disabled button takes no further taps, so a second registration cannot start while
        // this one runs.
        registerButton.setEnabled(false);
        registerButton.setText(R.string.please_wait);

        saveData();

        // saveData runs before the pop, so this screen's values are written into the account being
        // created first. Nothing is sent when no entries are pending, and the button comes back.
        if (!AccountsRepository.accountsToCreate.empty())
            create(AccountsRepository.accountsToCreate.pop());
        else {
            registerButton.setEnabled(true);
            registerButton.setText(R.string.register);
        }
    }

    @OnClick(R.id.add)
    public void addUser() {
        if(ssn.getText().isEmpty() && dln.getText().isEmpty()) {
            Toast.makeText(this, "Please enter SSN or Driver's License Number", Toast.LENGTH_SHORT).show();
            return;
        }

        // addUser saves this screen, then opens the first screen, which puts a new Account at
        // index 0. Several accounts can be queued this way before register.
        saveData();

        startActivity(new Intent(AccountCreation3Activity.this, AccountCreation1Activity.class));
    }

    private void saveData(){
        Account accountBeingCreated = AccountsRepository.accountBeingCreated();
        if(accountBeingCreated==null)
            return;

        accountBeingCreated.setSsn(ssn.getText());
        accountBeingCreated.setDln(dln.getText());
        accountBeingCreated.setMdwfpnumber(mdwfpNumber.getText());
    }

    private void create(Account newAccount) {
        // The bookkeeping fields are set here, just before sending: id 0, both timestamps as ISO
        // strings of now, updatedBy 1, and active and registered flags.
        newAccount.setId(0);
        newAccount.setDateCreated(Utils.toIsoString(new Date()));
        newAccount.setLastUpdated(Utils.toIsoString(new Date()));
        newAccount.setUpdatedBy(1);
        newAccount.setIsActive(true);
        newAccount.setIsRegistered(true);
        // When an account is already stored, the new one takes that account's id as
        // primaryAccount. For example, with two queued accounts and none stored, the first is
        // saved with setAccount; create for the second then finds it and links to its id.
        if(AccountsRepository.getAccount(this)!=null)
            newAccount.setPrimaryAccount(AccountsRepository.getAccount(this).getId());

        AccountsService service = ServiceFactory.createService(AccountsService.class);

        Call<Account> call = service.registerAccount(newAccount);

        // Retrofit runs the request off the main thread and delivers these callbacks on the main
        // thread, so they can update the button and start activities.
        call.enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                if(response.isSuccessful()) {
                    Account createdAccount = response.body();
                    // ssn and dln are copied from the sent account onto the returned one before it
                    // is stored.
                    createdAccount.setSsn(newAccount.getSsn());
                    createdAccount.setDln(newAccount.getDln());

                    // With no account stored, the result becomes the account; otherwise it is set
                    // as the effective account.
                    if(AccountsRepository.getAccount(AccountCreation3Activity.this)!=null) {
                        AccountsRepository.setEffectiveAccount(AccountCreation3Activity.this, createdAccount);
                    } else {
                        AccountsRepository.setAccount(AccountCreation3Activity.this, createdAccount);
                    }

                    // Register the next pending account, or return once none are left
                    try {
                        create(AccountsRepository.accountsToCreate.pop());
                    } catch(EmptyStackException ex) {
                        // Reached when pop finds the stack empty, meaning every queued account has
                        // been registered.
                        Intent returnScreen = new Intent(AccountCreation3Activity.this, AccountsRepository.accountCreationReturnClass);
                        returnScreen.putExtra("displaySplash", false);
                        returnScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(returnScreen);
                    }
                } else {
                    // The account is pushed back on top, so the next register tap pops and retries
                    // it first.
                    AccountsRepository.accountsToCreate.push(newAccount);

                    try {
                        // Shows the server's error body with double quotes removed; if the body
                        // cannot be read, the null path shows the coverage message.
                        registrationFailure(response.errorBody().string().replace("\"", ""));
                    } catch (IOException e) {
                        registrationFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                // A network failure re-queues the account the same way and shows the coverage
                // message.
                AccountsRepository.accountsToCreate.push(newAccount);
                registrationFailure(null);
            }
        });
    }

    @OnClick(R.id.cancel)
    public void cancel()
    {
        // Closes without confirmation; onDestroy still saves the fields.
        finish();
    }

    /**
     * Restores the button. A non-null errorText is shown in the toast; null shows the coverage
     * message instead.
     */
    private void registrationFailure(String errorText) {
        registerButton.setEnabled(true);
        registerButton.setText(R.string.register);
        if(errorText!=null)
            Toast.makeText(AccountCreation3Activity.this,"Error registering account: "+errorText, Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(AccountCreation3Activity.this,"Please attempt to register with cellular coverage or data. Offline capabilities will prevent this action", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing runs onDestroy, which saves the fields.
        finish();
        return true;
    }
}
