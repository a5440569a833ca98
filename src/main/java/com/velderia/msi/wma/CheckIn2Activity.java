/*
 * Finishes a check-in: the user toggles activities and confirms in a dialog, then the check-in
 * held in UserCheckInStatusRepository.currentCheckIn is completed and submitted. On confirmation
 * the toggles, account ids, timestamps and status "IN" are copied into currentCheckIn. The
 * check-in is queued locally when offline or when others are already queued; otherwise it is sent
 * after checkLogin supplies a bearer token. completeCheckIn schedules three NotificationService
 * jobs and returns to WMAListActivity, while submissionFailure re-enables the button.
 * currentCheckIn is used without a null check, so CheckIn1Activity must have set it first.
 */
package com.velderia.msi.wma;

import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.components.ToggleButton;
import com.velderia.msi.wma.model.ServiceFactory;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;
import com.velderia.msi.wma.model.accounts.AccountsService;
import com.velderia.msi.wma.model.accounts.AuthResponse;
import com.velderia.msi.wma.model.accounts.CheckLogin;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusService;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckIn2Activity extends AppCompatActivity {

    @BindView(R.id.hunting)
    ToggleButton hunting;

    @BindView(R.id.fishing)
    ToggleButton fishing;

    @BindView(R.id.bird_watching)
    ToggleButton birdWatching;

    @BindView(R.id.hiking)
    ToggleButton hiking;

    @BindView(R.id.scouting)
    ToggleButton scouting;

    @BindView(R.id.horseback_riding)
    ToggleButton horsebackRiding;

    @BindView(R.id.trapping)
    ToggleButton trapping;

    @BindView(R.id.camping)
    ToggleButton camping;

    @BindView(R.id.field_trail)
    ToggleButton fieldTrail;

    @BindView(R.id.other)
    ToggleButton other;

    @BindView(R.id.finish_check_in)
    Button finishCheckIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in2);
        ButterKnife.bind(this);
        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @OnClick(R.id.finish_check_in)
    public void finishCheckIn() {
        // Nothing is written or sent until the positive button of this dialog is pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm");
        builder.setMessage("Check-ins are only allowed if going to a WMA");
        builder.setPositiveButton(R.string.submit, (dialog, which) -> {
            // With no stored primary account, confirming does nothing beyond closing the dialog.
            Account account = AccountsRepository.getAccount(this);
            if (account != null) {
                // Disabling the button blocks a repeat submission while work is pending;
                // submissionFailure turns it back on, and the success path leaves the screen.
                finishCheckIn.setEnabled(false);
                finishCheckIn.setText(R.string.please_wait);
                UserCheckInStatusRepository.currentCheckIn.setHunting(hunting.getValue());
                UserCheckInStatusRepository.currentCheckIn.setFishing(fishing.getValue());
                UserCheckInStatusRepository.currentCheckIn.setBirdWatching(birdWatching.getValue());
                UserCheckInStatusRepository.currentCheckIn.setHiking(hiking.getValue());
                UserCheckInStatusRepository.currentCheckIn.setScouting(scouting.getValue());
                UserCheckInStatusRepository.currentCheckIn.setHorsebackRiding(horsebackRiding.getValue());
                UserCheckInStatusRepository.currentCheckIn.setTrapping(trapping.getValue());
                UserCheckInStatusRepository.currentCheckIn.setCamping(camping.getValue());
                UserCheckInStatusRepository.currentCheckIn.setFieldTrail(fieldTrail.getValue());
                UserCheckInStatusRepository.currentCheckIn.setOther(other.getValue());
                // The account id and updated-by both come from the effective account, while the
                // login below uses the primary account's credentials.
                UserCheckInStatusRepository.currentCheckIn.setAccountId(AccountsRepository.getEffectiveAccount(this).getId());
                UserCheckInStatusRepository.currentCheckIn.setUserActivityUpdatedBy(AccountsRepository.getEffectiveAccount(this).getId());
                // Two separate Date calls are made, so the last-updated and created stamps can
                // differ slightly.
                UserCheckInStatusRepository.currentCheckIn.setUserActivityLastUpdated(Utils.toIsoString(new Date()));
                UserCheckInStatusRepository.currentCheckIn.setUserActivityDateCreated(Utils.toIsoString(new Date()));
                UserCheckInStatusRepository.currentCheckIn.setStatus("IN");
                // A new check-in is queued rather than sent directly while others are already
                // waiting, and also whenever there is no network. completeCheckIn then runs at
                // once, just as after a successful upload.
                if (!Utils.haveNetworkConnection(this) || !UserCheckInStatusRepository.getCheckQueue(this).isEmpty()) {
                    UserCheckInStatusRepository.checkIn(this, UserCheckInStatusRepository.currentCheckIn);
                    completeCheckIn();
                } else {
                    ServiceFactory.createService(AccountsService.class)
                            .checkLogin(new CheckLogin(account.getLastName(), account.getSsn(), account.getDln(), account.getDobFormatted()))
                            .enqueue(new Callback<AuthResponse>() {
                                @Override
                                public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        final AuthResponse authResponse = response.body();
                                        ServiceFactory.createService(UserCheckInStatusService.class)
                                                .checkIn(UserCheckInStatusRepository.currentCheckIn, "Bearer " + authResponse.getAuthToken())
                                                .enqueue(new Callback<Boolean>() {
                                                    @Override
                                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                                        // Success is decided by the HTTP status alone; the
                                                        // Boolean body is not read.
                                                        if (response.isSuccessful()) {
                                                            completeCheckIn();
                                                        } else {
                                                            submissionFailure();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                                        submissionFailure();
                                                    }
                                                });
                                    } else {
                                        submissionFailure();
                                    }
                                }

                                @Override
                                public void onFailure(Call<AuthResponse> call, Throwable t) {
                                    t.printStackTrace();
                                    submissionFailure();
                                }
                            });
                }
            }
        });
        // Cancelling only dismisses the dialog; currentCheckIn is left untouched.
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Schedules three jobs with ids 1, 2 and 3, each with latency equal to its deadline. A day is
     * 24*60*60*1000 = 86,400,000 ms, so the jobs run after 28,800,000 ms (8 h), 57,600,000 ms (16
     * h) and 86,400,000 ms (24 h). Scheduling an id that is already pending replaces that job, so
     * a new check-in restarts all three timers.
     */
    final void completeCheckIn() {
        JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        ComponentName serviceName = new ComponentName(getPackageName(), NotificationService.class.getName());
        JobInfo jobInfo = new JobInfo.Builder(1, serviceName).setMinimumLatency(24 * 60 * 60 * 1000 / 3).setOverrideDeadline(24 * 60 * 60 * 1000 / 3).build();
        jobScheduler.schedule(jobInfo);
        jobInfo = new JobInfo.Builder(2, serviceName).setMinimumLatency(24 * 60 * 60 * 1000 / 3 * 2).setOverrideDeadline(24 * 60 * 60 * 1000 / 3 * 2).build();
        jobScheduler.schedule(jobInfo);
        jobInfo = new JobInfo.Builder(3, serviceName).setMinimumLatency(24 * 60 * 60 * 1000).setOverrideDeadline(24 * 60 * 60 * 1000).build();
        jobScheduler.schedule(jobInfo);

        Intent intent = new Intent(CheckIn2Activity.this, WMAListActivity.class);
        // If WMAListActivity is already in the task, the check-in screens above it are removed
        // instead of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Leaves currentCheckIn as filled in, so pressing the restored button submits it again.
     */
    final void submissionFailure() {
        Toast.makeText(CheckIn2Activity.this, "Could not submit check in. Please check your internet connection.", Toast.LENGTH_SHORT).show();
        finishCheckIn.setEnabled(true);
        finishCheckIn.setText(R.string.finish_check_in);
    }

}
