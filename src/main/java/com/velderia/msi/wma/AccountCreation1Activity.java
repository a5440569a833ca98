/*
 * Collects the name and postal address for a new account as the first of three entry screens.
 * onCreate inserts a blank Account at index 0 of the shared AccountsRepository.accountsToCreate
 * list, and onDestroy removes index 0 again when the list is not empty. next checks the required
 * fields in screen order, copies every field into the account that
 * AccountsRepository.accountBeingCreated returns, and opens AccountCreation2Activity. cancel asks
 * for confirmation before going back to AccountsRepository.accountCreationReturnClass.
 */
package com.velderia.msi.wma;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.components.CustomEditText;
import com.velderia.msi.wma.components.CustomSelection;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;

@SuppressWarnings("WeakerAccess")
public class AccountCreation1Activity extends AppCompatActivity {

    @BindView(R.id.scroll)
    ScrollView scroll;

    @BindView(R.id.first_name)
    CustomEditText firstName;

    @BindView(R.id.last_name)
    CustomEditText lastName;

    @BindView(R.id.address_1)
    CustomEditText address1;

    @BindView(R.id.address_2)
    CustomEditText address2;

    @BindView(R.id.zip_code)
    CustomEditText zipCode;

    /**
     * next treats a null getValue as no state chosen; onCreate gives it separate display and value
     * arrays.
     */
    @BindView(R.id.state)
    CustomSelection state;

    @BindView(R.id.city)
    CustomEditText city;

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_creation1);

        // This has to come before the setup calls below, because it fills the bound fields they
        // use.
        ButterKnife.bind(this);

        state.setDisplayArray(R.array.us_states);
        state.setValuesArray(R.array.us_state_codes);

        // The limit is five characters on a numeric keyboard; next checks only that the field is
        // not empty, so a shorter ZIP is accepted.
        zipCode.setMaxLength(5);
        zipCode.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The local account is not kept; the values typed here reach the list only through
        // AccountsRepository.accountBeingCreated in next.
        Account accountToCreate = new Account();
        AccountsRepository.accountsToCreate.insertElementAt(accountToCreate, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The isEmpty guard keeps remove(0) from throwing on an empty list.
        if(!AccountsRepository.accountsToCreate.isEmpty())
            AccountsRepository.accountsToCreate.remove(0);
    }

    @OnClick(R.id.next)
    public void next() {
        // The checks stop at the first empty field, so each tap shows at most one toast; address2
        // is never checked and may stay empty.
        if(firstName.getText().isEmpty()) {
            Toast.makeText(this, "Please enter First Name", Toast.LENGTH_SHORT).show();
            return;
        }

        if(lastName.getText().isEmpty()) {
            Toast.makeText(this, "Please enter Last Name", Toast.LENGTH_SHORT).show();
            return;
        }

        if(address1.getText().isEmpty()) {
            Toast.makeText(this, "Please enter Address", Toast.LENGTH_SHORT).show();
            return;
        }

        if(city.getText().isEmpty()) {
            Toast.makeText(this, "Please enter City", Toast.LENGTH_SHORT).show();
            return;
        }

        if(state.getValue()==null) {
            Toast.makeText(this, "Please select State", Toast.LENGTH_SHORT).show();
            return;
        }

        if(zipCode.getText().isEmpty()) {
            Toast.makeText(this, "Please enter ZIP code", Toast.LENGTH_SHORT).show();
            return;
        }

        // When no account is returned, the screen closes and nothing entered here is saved.
        Account accountBeingCreated = AccountsRepository.accountBeingCreated();
        if(accountBeingCreated==null) {
            // This shouldn't happen
            this.finish();
            return;
        }

        accountBeingCreated.setFirstName(firstName.getText());
        accountBeingCreated.setLastName(lastName.getText());
        accountBeingCreated.setAddress1(address1.getText());
        accountBeingCreated.setAddress2(address2.getText());
        accountBeingCreated.setCity(city.getText());
        accountBeingCreated.setZip(zipCode.getText());
        accountBeingCreated.setState(state.getValue());

        // This activity is not finished, so it stays on the back stack beneath the next screen.
        startActivity(new Intent(this, AccountCreation2Activity.class));
    }

    @OnClick(R.id.cancel)
    public void cancel()
    {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("Confirm");
        alertBuilder.setMessage("Are you sure you want to cancel this account creation?");

        // The negative button abandons creation. FLAG_ACTIVITY_CLEAR_TOP closes the activities
        // above an existing instance of the return class, and displaySplash is passed as false.
        alertBuilder.setNegativeButton(R.string.cancel_it, (dialog, which) -> {
            Intent returnScreen = new Intent(AccountCreation1Activity.this, AccountsRepository.accountCreationReturnClass);
            returnScreen.putExtra("displaySplash", false);
            returnScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(returnScreen);
        });

        // The positive button only dismisses the dialog and keeps the user on this screen.
        alertBuilder.setPositiveButton(R.string.continue_, (dialog, which) -> {});
        AlertDialog dialog = alertBuilder.create();
        dialog.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like back, and finishing runs onDestroy, which removes index 0.
        finish();
        return true;
    }
}
