/*
 * Second account-creation screen: collects phone, date of birth, derived age, gender, race,
 * vehicle tag number and email for the account that AccountsRepository.accountBeingCreated
 * returns. onCreate fills the fields from that account, and saveData writes them back from both
 * next and onDestroy, so leaving and returning keeps the entries. The date picker's listener
 * recomputes the disabled age field through getDiffYears. next requires every field except the
 * vehicle tag, then opens AccountCreation3Activity; cancel asks for confirmation before returning
 * to the repository's return class.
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

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.components.CustomEditText;
import com.velderia.msi.wma.components.CustomSelection;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;

import java.util.Calendar;
import java.util.Date;

public class AccountCreation2Activity extends AppCompatActivity {

    @BindView(R.id.scroll)
    ScrollView scroll;


    @BindView(R.id.phone)
    CustomEditText phone;

    @BindView(R.id.age)
    CustomEditText age;

    @BindView(R.id.gender)
    CustomSelection gender;

    @BindView(R.id.dob)
    CustomDateSelection dob;

    @BindView(R.id.race)
    CustomSelection race;

    @BindView(R.id.vehicle_tag_number)
    CustomEditText vehicleTagNumber;

    @BindView(R.id.email)
    CustomEditText email;

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_creation2);

        ButterKnife.bind(this);

        // Display and value arrays are set separately; race uses one array for both, while gender
        // has its own value array.
        gender.setDisplayArray(R.array.genders);
        gender.setValuesArray(R.array.gender_abbreviations);

        race.setDisplayArray(R.array.races);
        race.setValuesArray(R.array.races);

        // Age is never typed. It is filled only by the dob listener or from the saved account.
        age.setEnabled(false);

        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        phone.setPhone();

        // Each picked date sets age to whole years from that date to now. A date after today gives
        // a negative number and leaves age unchanged.
        dob.setListener(dob->{
            int years = getDiffYears(dob, new Date());
            if(years>=0) {
                age.setText(years + "");
            }
        });
        dob.minDate = -2208988800000L;
        // maxDate is midnight at the start of today in local time, so today is the latest date
        // that can be picked.
        Calendar now = Calendar.getInstance();
        now.set(Calendar.MILLISECOND, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.HOUR_OF_DAY, 0);
        dob.maxDate = now.getTime().getTime();

        vehicleTagNumber.setMaxLength(20);

        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Account accountBeingCreated = AccountsRepository.accountBeingCreated();
        if(accountBeingCreated!=null)
        {
            phone.setText(accountBeingCreated.getPhone());
            age.setText(accountBeingCreated.getAge()+"");
            gender.setValueSelected(accountBeingCreated.getGender());

            // dob is stored as a string; it is converted with Utils.toIsoDate here and with
            // Utils.toIsoString in saveData, and restored only when one is present.
            if(accountBeingCreated.getDob()!=null)
                dob.setDate(Utils.toIsoDate(accountBeingCreated.getDob()));

            race.setValueSelected(accountBeingCreated.getRace());
            vehicleTagNumber.setText(accountBeingCreated.getVehicleTagNumber());
            email.setText(accountBeingCreated.getEmail());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Saving on destroy also keeps entries made before leaving by Up or back, a path on which
        // next never runs.
        saveData();
    }

    /**
     * Takes the difference in years, then subtracts one if last's month and day fall before
     * first's. For example, first at month 6 day 15 and last 24 years later at month 6 day 14: the
     * months are equal and 15 > 14, so the result is 23; on day 15 it is 24.
     */
    private int getDiffYears(Date first, Date last) {
        Calendar firstCal = getCalendar(first);
        Calendar lastCal = getCalendar(last);
        int diff = lastCal.get(Calendar.YEAR) - firstCal.get(Calendar.YEAR);
        if (firstCal.get(Calendar.MONTH) > lastCal.get(Calendar.MONTH) ||
                (firstCal.get(Calendar.MONTH) == lastCal.get(Calendar.MONTH) && firstCal.get(Calendar.DATE) > lastCal.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    private Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    private void saveData(){
        Account accountBeingCreated = AccountsRepository.accountBeingCreated();
        if(accountBeingCreated==null)
            return;

        accountBeingCreated.setPhone(phone.getText());
        // Age text that does not parse, such as an empty field, is stored as 0.
        try {
            accountBeingCreated.setAge(Integer.parseInt(age.getText()));
        } catch(NumberFormatException ex) {
            accountBeingCreated.setAge(0);
        }

        // With no date picked, the account's existing dob is left as it was rather than cleared.
        if(dob.getDate()!=null)
            accountBeingCreated.setDob(Utils.toIsoString(dob.getDate()));
        accountBeingCreated.setGender(gender.getValue());
        accountBeingCreated.setRace(race.getValue());
        accountBeingCreated.setVehicleTagNumber(vehicleTagNumber.getText());
        accountBeingCreated.setEmail(email.getText());
    }

    @OnClick(R.id.next)
    public void next() {
        if(phone.getText().isEmpty()) {
            Toast.makeText(this, "Please enter Phone number", Toast.LENGTH_SHORT).show();
            return;
        }

        if(age.getText().isEmpty()) {
            Toast.makeText(this, "Please enter Age", Toast.LENGTH_SHORT).show();
            return;
        }

        if(dob.getDate()==null) {
            Toast.makeText(this, "Please enter Date of Birth", Toast.LENGTH_SHORT).show();
            return;
        }

        if(gender.getValue()==null) {
            Toast.makeText(this, "Please select Gender", Toast.LENGTH_SHORT).show();
            return;
        }

        if(race.getValue()==null) {
            Toast.makeText(this, "Please select Race", Toast.LENGTH_SHORT).show();
            return;
        }

        if(email.getText().isEmpty()) {
            Toast.makeText(this, "Please enter Email address", Toast.LENGTH_SHORT).show();
            return;
        }

        // The data is saved here because this activity stays beneath the next screen, so its
        // onDestroy does not run yet.
        saveData();
        startActivity(new Intent(this, AccountCreation3Activity.class));
    }

    @OnClick(R.id.cancel)
    public void cancel()
    {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("Confirm");
        alertBuilder.setMessage("Are you sure you want to cancel this account creation?");

        // Same as the first screen: confirming returns to the repository's return class with
        // CLEAR_TOP and displaySplash false.
        alertBuilder.setNegativeButton(R.string.cancel_it, (dialog, which) -> {
            Intent returnScreen = new Intent(AccountCreation2Activity.this, AccountsRepository.accountCreationReturnClass);
            returnScreen.putExtra("displaySplash", false);
            returnScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(returnScreen);
        });

        alertBuilder.setPositiveButton(R.string.continue_, (dialog, which) -> {});
        AlertDialog dialog = alertBuilder.create();
        dialog.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing also runs onDestroy, which saves the current fields.
        finish();
        return true;
    }
}
