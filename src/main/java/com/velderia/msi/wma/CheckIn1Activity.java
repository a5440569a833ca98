/*
 * Runs the first check-in step: the user picks a WMA location, date, time and vehicle tag, which
 * are written into the shared UserCheckInStatusRepository.currentCheckIn before CheckIn2Activity
 * opens. onCreate disables the location picker and fills it one of two ways. Offline, it uses the
 * locally stored location list. Online, it logs in with the stored account, fetches the locations
 * with the bearer token and caches them. processResponse turns the list into parallel name and id
 * arrays for the picker. Any online failure shows a message and closes the screen.
 */
package com.velderia.msi.wma;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.components.CustomEditText;
import com.velderia.msi.wma.components.CustomSelection;
import com.velderia.msi.wma.components.CustomTimeSelection;
import com.velderia.msi.wma.model.ServiceFactory;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;
import com.velderia.msi.wma.model.accounts.AccountsService;
import com.velderia.msi.wma.model.accounts.AuthResponse;
import com.velderia.msi.wma.model.accounts.CheckLogin;
import com.velderia.msi.wma.model.locations.Location;
import com.velderia.msi.wma.model.locations.LocationsRepository;
import com.velderia.msi.wma.model.locations.LocationsService;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckIn1Activity extends AppCompatActivity {

    @BindView(R.id.wma)
    CustomSelection wma;

    @BindView(R.id.check_in_date)
    CustomDateSelection checkInDate;

    @BindView(R.id.check_in_time)
    CustomTimeSelection checkInTime;

    @BindView(R.id.vehicle_tag_number)
    CustomEditText vehicleTagNumber;

    /**
     * Set only from the online response; the offline path passes the stored list to
     * processResponse without assigning it here.
     */
    private List<Location> wmas = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in1);
        ButterKnife.bind(this);
        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The picker shows the please-wait text and stays disabled until processResponse enables
        // it, so nothing can be chosen before names and ids exist.
        wma.setValue(getText(R.string.please_wait).toString());
        wma.setEnabled(false);

        // Bounds run from today's midnight to one second later; with midnight as T the range is T
        // to T+1000 ms, inside the current day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        checkInDate.minDate = calendar.getTime().getTime();
        checkInDate.maxDate = calendar.getTime().getTime() + 1000L;

        final Account account = AccountsRepository.getAccount(this);
        if (account != null) {
            // Offline with no stored list, or with no stored account at all, the picker stays
            // disabled showing the please-wait text.
            if (!Utils.haveNetworkConnection(this)) {
                List<Location> locations = LocationsRepository.getLocations(this);
                if (locations != null) {
                    processResponse(locations);
                }
            } else {
                ServiceFactory.createService(AccountsService.class)
                        .checkLogin(new CheckLogin(account.getLastName(), account.getSsn(), account.getDln(), account.getDobFormatted()))
                        .enqueue(new Callback<AuthResponse>() {
                            @Override
                            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                                // A non-2xx status or an empty body on either call ends the screen
                                // through networkFailure.
                                if (response.isSuccessful() && response.body() != null) {
                                    final AuthResponse authResponse = response.body();
                                    ServiceFactory.createService(LocationsService.class)
                                            .getLocations("Bearer " + authResponse.getAuthToken())
                                            .enqueue(new Callback<List<Location>>() {
                                                @Override
                                                public void onResponse(Call<List<Location>> call, Response<List<Location>> response) {
                                                    if (response.isSuccessful() && response.body() != null) {
                                                        wmas = response.body();
                                                        // Stores the fetched list so the offline branch can
                                                        // use it on a later visit.
                                                        LocationsRepository.setLocations(CheckIn1Activity.this, response.body());
                                                        processResponse(wmas);
                                                    } else {
                                                        networkFailure();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<List<Location>> call, Throwable t) {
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

            // The vehicle tag is prefilled from the effective account, while the login above uses
            // the primary account.
            vehicleTagNumber.setText(AccountsRepository.getEffectiveAccount(this).getVehicleTagNumber());
        }

        // The earliest selectable time is now; for example, at 14:37 minHour is 14 and minMinute
        // is 37.
        Calendar now = Calendar.getInstance();
        checkInTime.minHour = now.get(Calendar.HOUR_OF_DAY);
        checkInTime.minMinute = now.get(Calendar.MINUTE);

        vehicleTagNumber.setMaxLength(20);
    }

    /**
     * Builds two parallel arrays, so index i shows a location's name and carries its id as a
     * string. For example, a location with id 7 named X as the first entry gives values[0]="X" and
     * keys[0]="7".
     */
    private void processResponse(List<Location> locationList) {
        String[] values = new String[locationList.size()];
        String[] keys = new String[locationList.size()];
        int idx = 0;
        for (Location location : locationList) {
            values[idx] = location.getName();
            keys[idx] = String.valueOf(location.getId());
            idx++;
        }
        wma.setDisplayArray(values);
        wma.setValuesArray(keys);
        // Resets the shown value to the placeholder prompt after the arrays are loaded.
        wma.setValue(getText(R.string.wma_location_placeholder).toString());

        wma.setEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @OnClick(R.id.select_activities)
    public void selectActivitiesClicked() {
        // Each check stops at the first missing input with its own message.
        if (wma.getValue() == null) {
            Toast.makeText(CheckIn1Activity.this, "Please select WMA", Toast.LENGTH_SHORT).show();
            return;
        }
        if (checkInDate.getDate() == null) {
            Toast.makeText(CheckIn1Activity.this, "Please select check in date", Toast.LENGTH_SHORT).show();
            return;
        }
        if (checkInTime.getDate() == null) {
            Toast.makeText(CheckIn1Activity.this, "Please select check in time", Toast.LENGTH_SHORT).show();
            return;
        }
        if (vehicleTagNumber.getText() == null || vehicleTagNumber.getText().isEmpty()) {
            Toast.makeText(CheckIn1Activity.this, "Please enter vehicle tag number", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without a check-in in progress there is nothing to fill, so the screen just closes.
        if (UserCheckInStatusRepository.currentCheckIn == null) {
            finish();
            return;
        }
        // The picker's value is the id string from the keys array, parsed back to an int.
        UserCheckInStatusRepository.currentCheckIn.setLocationId(Integer.parseInt(wma.getValue()));
        // Date and time come from separate pickers and are combined into one instant before being
        // stored as an ISO string.
        UserCheckInStatusRepository.currentCheckIn.setCheckInDate(
                Utils.toIsoString(Utils.combineDateWithTime(checkInDate.getDate(), checkInTime.getDate())));
        UserCheckInStatusRepository.currentCheckIn.setVehicleTagNumber(vehicleTagNumber.getText());
        Intent intent = new Intent(this, CheckIn2Activity.class);
        startActivity(intent);
    }

    /**
     * Without a location list the form cannot be completed, so a failure closes the screen after
     * the message.
     */
    private void networkFailure() {
        Toast.makeText(CheckIn1Activity.this, "Could not read WMA data. Please check your internet connection.", Toast.LENGTH_SHORT).show();
        finish();
    }

}
