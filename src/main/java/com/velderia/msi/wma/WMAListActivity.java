/*
 * Shows whether the signed-in user is checked in to a WMA, and sends check-ins and check-outs that
 * were queued while offline. onCreate hides both boxes and adds a hidden progress overlay, plus a
 * splash overlay when the "displaySplash" extra is true. onResume shows any pending check-out
 * confirmation and then calls processSubmissionQueue. That method sends queued JSON entries one at
 * a time through processSubmissionQueueNext, getting a fresh bearer token from checkLogin before
 * each one. reloadData fetches check-ins, or rebuilds them offline from the stored list plus the
 * queue, and hands them to processResponse, which picks the "IN" entry and toggles the boxes.
 */
package com.velderia.msi.wma;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velderia.msi.wma.model.ServiceFactory;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;
import com.velderia.msi.wma.model.accounts.AccountsService;
import com.velderia.msi.wma.model.accounts.AuthResponse;
import com.velderia.msi.wma.model.accounts.CheckLogin;
import com.velderia.msi.wma.model.locations.Location;
import com.velderia.msi.wma.model.locations.LocationsRepository;
import com.velderia.msi.wma.model.usercheckinstatus.CheckIn;
import com.velderia.msi.wma.model.usercheckinstatus.CheckInStatus;
import com.velderia.msi.wma.model.usercheckinstatus.CheckOut;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WMAListActivity extends AppCompatActivity {

    /**
     * Bound by ButterKnife.bind in onCreate. The binding class assigns these fields directly, so
     * they must stay non-private.
     */
    @BindView(R.id.check_in_box) LinearLayout checkInBox;
    @BindView(R.id.check_out_box) LinearLayout checkOutBox;
    @BindView(R.id.region) TextView region;
    @BindView(R.id.wma) TextView wma;
    @BindView(R.id.check_in_time) TextView checkInTime;
    @BindView(R.id.check_history_box) LinearLayout checkHistoryBox;

    /**
     * Set by processResponse to the last entry whose status is "IN", or to null. checkOutClicked
     * reads its id, check-in date and activity flags.
     */
    private CheckInStatus currentCheckIn;
    /**
     * Non-null only from an onCreate with the splash extra until the first fade finishes.
     * fadeStartupImage uses it to decide whether to animate.
     */
    private ImageView splashImage = null;
    /**
     * While VISIBLE this overlay also works as a lock: processSubmissionQueue starts no new chain.
     * Every path that ends a chain hides it again.
     */
    private View progress = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wmalist);
        ButterKnife.bind(this);

        //Hide the check in and check out boxes until we get data back
        checkInBox.setVisibility(View.GONE);
        checkOutBox.setVisibility(View.GONE);

        // Inflated with no parent and added to the decor root, so it covers the whole window,
        // action bar included.
        progress = getLayoutInflater().inflate(R.layout.sync_indicator, null);
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().getRootView();
        rootView.addView(progress);
        progress.setVisibility(View.GONE);

        // The extra defaults to false, so a launch without it shows no splash.
        if (getIntent().getBooleanExtra("displaySplash", false)){
            //Overlay the splash image; it fades out once the data has been loaded
            splashImage = new ImageView(this);
            splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
            splashImage.setImageDrawable(getDrawable(R.drawable.splash));
            // Added after the progress overlay, so it is drawn on top until it fades.
            rootView.addView(splashImage);
        }
    }

    /**
     * Called at the end of every reloadData path, online or offline. It fades the overlay from its
     * current alpha to 0 over 1000 ms and does nothing once splashImage is null.
     */
    private void fadeStartupImage() {
        if (splashImage != null) {
            ValueAnimator fadeOut = ObjectAnimator.ofFloat(splashImage, "alpha", 0f);
            fadeOut.setDuration(1000);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(fadeOut);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clearing splashImage makes later reloads skip the fade.
                    if (splashImage != null) {
                        // The check repeats the outer one because the callback runs later; a
                        // second overlapping fade may already have cleared the field.
                        splashImage.setVisibility(View.GONE);
                        splashImage = null;
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.start();
        }
    }

    /**
     * Entries in the queue are JSON strings. They are sent one at a time, and only when the queue
     * is non-empty, a network connection is reported and no earlier submission is still running
     * (its progress overlay is shown). Both branches reload the screen.
     */
    private void processSubmissionQueue() {
        // The chain mutates this same list, and after each processed entry it saves the list back
        // to the repository.
        final ArrayList<String> queue = UserCheckInStatusRepository.getCheckQueue(WMAListActivity.this);
        if (queue != null && !queue.isEmpty() && Utils.haveNetworkConnection(this) && progress.getVisibility() != View.VISIBLE) {
            progress.setVisibility(View.VISIBLE);
            // The chain runs asynchronously, so this reloadData sees the queue before anything is
            // sent. The chain calls reloadData again when it empties the queue or stops on a
            // failure.
            processSubmissionQueueNext(queue);
            reloadData();
        } else {
            reloadData();
        }
    }

    /**
     * One step of the chain. It removes the head entry, decodes it as both CheckOut and CheckIn,
     * and picks a branch by the decoded userCheckInStatusId: non-zero means check-out, zero means
     * check-in. The next entry is sent only from inside the last callback of this one, so calls
     * never overlap. A server rejection saves the shortened queue, so that entry is dropped. A
     * transport failure or login rejection ends the chain without saving, so storage keeps the
     * entry and a later resume sends it again.
     */
    private void processSubmissionQueueNext(final ArrayList<String> queue) {
        // Normal end of the chain: reload with the emptied queue and release the overlay lock.
        if (queue.isEmpty()) {
            reloadData();
            progress.setVisibility(View.GONE);
            return;
        }
        final String checkState = queue.remove(0);
        final CheckOut co = new Gson().fromJson(checkState, CheckOut.class);
        final CheckIn ci = new Gson().fromJson(checkState, CheckIn.class);
        final Account account = AccountsRepository.getAccount(this);
        // With no stored account nothing is sent and the chain ends here, hiding the overlay.
        if (account != null) {
            // A non-zero id marks a check-out. An entry whose id decodes to 0 takes the check-in
            // branch below.
            if (co.getUserCheckInStatusId() != 0) {
                ServiceFactory.createService(AccountsService.class).checkLogin(new CheckLogin(account.getLastName(), account.getSsn(), account.getDln(), account.getDobFormatted())).enqueue(new Callback<AuthResponse>() {
                    @Override
                    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> checkUserResponse) {
                        if (checkUserResponse.isSuccessful()) {
                            final AuthResponse authResponse = checkUserResponse.body();
                            final UserCheckInStatusService service = ServiceFactory.createService(UserCheckInStatusService.class);
                            // The account's current check-ins are fetched so the check-out targets
                            // the entry the server marks "IN", not the id stored in the queued
                            // entry.
                            service.getUserCheckIns(co.getAccountId(), "Bearer " + authResponse.getAuthToken()).enqueue(new Callback<List<CheckInStatus>>() {
                                @Override
                                public void onResponse(Call<List<CheckInStatus>> call, Response<List<CheckInStatus>> getUserCheckInsResponse) {
                                    if (getUserCheckInsResponse.isSuccessful()) {
                                        boolean checkInFound = false;
                                        for (CheckInStatus cis : getUserCheckInsResponse.body()) {
                                            if ("IN".equals(cis.getStatus())) {
                                                checkInFound = true;
                                                // Replaces the queued id with the server's id before
                                                // sending.
                                                co.setUserCheckInStatusId(cis.getCheckInStatusId());
                                                service.checkOut(co, "Bearer " + authResponse.getAuthToken()).enqueue(new Callback<Boolean>() {
                                                    @Override
                                                    public void onResponse(Call<Boolean> call, Response<Boolean> checkOutResponse) {
                                                        // The queue is saved without this entry before
                                                        // recursing, so the entry is never sent twice, even
                                                        // if the server rejected it.
                                                        UserCheckInStatusRepository.setCheckQueue(WMAListActivity.this, queue);
                                                        processSubmissionQueueNext(queue);
                                                        if (!checkOutResponse.isSuccessful()) {
                                                            submissionFailure(false);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                                        // The queue is not saved here, so the stored copy
                                                        // still holds this entry. The chain stops, and
                                                        // submissionFailure hides the overlay.
                                                        submissionFailure(true);
                                                    }
                                                });
                                                // Only the first "IN" entry is checked out.
                                                break;
                                            }
                                        }
                                        // The server has no open check-in, so the entry is dropped
                                        // and the chain moves on. The user is told to resubmit.
                                        if (!checkInFound){
                                            UserCheckInStatusRepository.setCheckQueue(WMAListActivity.this, queue);
                                            processSubmissionQueueNext(queue);
                                            submissionFailure(false);
                                        }
                                    } else {
                                        UserCheckInStatusRepository.setCheckQueue(WMAListActivity.this, queue);
                                        processSubmissionQueueNext(queue);
                                        submissionFailure(false);
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<CheckInStatus>> call, Throwable t) {
                                    submissionFailure(true);
                                }
                            });
                        } else {
                            // Login was rejected: the chain stops with the stored queue unchanged.
                            submissionFailure(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthResponse> call, Throwable t) {
                        t.printStackTrace();
                        submissionFailure(true);
                    }
                });
            } else {
                // Check-in branch. It also needs a fresh token, then sends the decoded CheckIn as
                // is.
                AccountsService service = ServiceFactory.createService(AccountsService.class);
                service.checkLogin(new CheckLogin(account.getLastName(), account.getSsn(), account.getDln(), account.getDobFormatted())).enqueue(new Callback<AuthResponse>() {
                    @Override
                    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> checkUserResponse) {
                        if (checkUserResponse.isSuccessful()) {
                            AuthResponse authResponse = checkUserResponse.body();
                            UserCheckInStatusService service = ServiceFactory.createService(UserCheckInStatusService.class);
                            service.checkIn(ci, "Bearer " + authResponse.getAuthToken()).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    // As in the check-out branch, the entry is removed from
                                    // storage whether or not the server accepted it.
                                    UserCheckInStatusRepository.setCheckQueue(WMAListActivity.this, queue);
                                    processSubmissionQueueNext(queue);
                                    if (!response.isSuccessful()) {
                                        submissionFailure(false);
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    submissionFailure(true);
                                }
                            });
                        } else {
                            submissionFailure(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthResponse> call, Throwable t) {
                        t.printStackTrace();
                        submissionFailure(true);
                    }
                });
            }
        } else {
            // With no stored account nothing is sent. The entry stays in the stored queue, and the
            // chain ends here.
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set by another screen after a check-out completes. It is cleared after showing, so the
        // dialog appears once.
        if (UserCheckInStatusRepository.justCheckedOutWMAName != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Success");
            builder.setMessage("You have successfully checked out of " + UserCheckInStatusRepository.justCheckedOutWMAName);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            });
            AlertDialog dialog = builder.create();
            dialog.show();
            UserCheckInStatusRepository.justCheckedOutWMAName = null;
        }

        // Each resume tries to flush the queue, and that always ends in at least one reloadData.
        processSubmissionQueue();
    }

    /**
     * Needs both accounts: account supplies the login credentials, and effectiveAccount chooses
     * whose check-ins are shown. If either is null nothing happens, and the splash is not faded.
     */
    private void reloadData() {
        final Account account = AccountsRepository.getAccount(this);
        final Account effectiveAccount = AccountsRepository.getEffectiveAccount(this);
        if (account != null && effectiveAccount != null) {
            if (!Utils.haveNetworkConnection(this)) {
                // Offline, the screen is built from the last list saved by the online branch, with
                // queued entries applied on top.
                List<CheckInStatus> userCheckIns = UserCheckInStatusRepository.getUserCheckIns(this, effectiveAccount.getId());
                ArrayList<String> queue = UserCheckInStatusRepository.getCheckQueue(this);
                List<Location> locations = LocationsRepository.getLocations(this);
                // If the queue or the location list is missing, the stored list is shown
                // unchanged.
                if (queue != null && locations != null) {
                    for (String checkState : queue) {
                        CheckOut co = new Gson().fromJson(checkState, CheckOut.class);
                        CheckIn ci = new Gson().fromJson(checkState, CheckIn.class);
                        // Applies the same id rule as processSubmissionQueueNext to tell
                        // check-outs from check-ins.
                        if (co.getUserCheckInStatusId() != 0) {
                            // A queued check-out for the effective account closes the last stored
                            // entry. For a stored list [OUT, IN], the second entry becomes OUT and
                            // gets the queued check-out date.
                            if (userCheckIns != null && userCheckIns.size() > 0 && co.getAccountId() == AccountsRepository.getEffectiveAccount(this).getId()) {
                                CheckInStatus cis = userCheckIns.get(userCheckIns.size() - 1);
                                cis.setCheckOutDate(co.getCheckOutDate());
                                cis.setStatus("OUT");
                            }
                        } else {
                            // Only queued check-ins for the effective account are shown. An entry
                            // for another account is skipped.
                            if (ci.getAccountId() == AccountsRepository.getEffectiveAccount(this).getId()) {
                                CheckInStatus cis = new CheckInStatus(null);
                                cis.setAccountId(ci.getAccountId());
                                cis.setBirdWatching(ci.isBirdWatching());
                                cis.setCamping(ci.isCamping());
                                cis.setCheckInDate(ci.getCheckInDate());
                                // Marks an entry built from the queue rather than returned by the
                                // server.
                                cis.setCheckInStatusId(-1);
                                cis.setDateCreated(ci.getDateCreated());
                                cis.setDateUpdated(ci.getDateUpdated());
                                cis.setFieldTrial(ci.isFieldTrail());
                                cis.setFishing(ci.isFishing());
                                cis.setHiking(ci.isHiking());
                                cis.setHorsebackRiding(ci.isHorsebackRiding());
                                cis.setHunting(ci.isHunting());
                                cis.setLocationId(ci.getLocationId());
                                // No break, so the last matching location names the entry. With no
                                // match the name stays unset.
                                for (Location location : locations) {
                                    if (location.getId() == ci.getLocationId()) {
                                        cis.setName(location.getName());
                                    }
                                }
                                cis.setOther(ci.isOther());
                                cis.setScouting(ci.isScouting());
                                cis.setStatus("IN");
                                cis.setTrapping(ci.isTrapping());
                                cis.setUpdatedBy(ci.getUpdatedBy());
                                if (userCheckIns == null) {
                                    userCheckIns = new ArrayList<>();
                                }
                                // Appended at the end, so a check-out later in the same queue
                                // closes this entry through the last-entry rule above.
                                userCheckIns.add(cis);
                            }
                        }
                    }
                }
                // A null stored list with no queued check-ins leaves the boxes as onCreate or the
                // last reload left them.
                if (userCheckIns != null) {
                    processResponse(userCheckIns);
                }
                fadeStartupImage();
            } else {
                AccountsService accountsService = ServiceFactory.createService(AccountsService.class);
                CheckLogin credentials = new CheckLogin(account.getLastName(),
                        account.getSsn(),
                        account.getDln(),
                        account.getDobFormatted());
                accountsService.checkLogin(credentials).enqueue(new Callback<AuthResponse>() {
                    @Override
                    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                        // A response without a body counts as a failure, so getAuthToken is never
                        // called on null.
                        if (!response.isSuccessful() || response.body() == null) {
                            networkFailure();
                            fadeStartupImage();
                        } else {
                            final AuthResponse authResponse = response.body();
                            UserCheckInStatusService userCheckInStatusService = ServiceFactory.createService(UserCheckInStatusService.class);
                            // The token comes from account's login, but the list requested is
                            // effectiveAccount's.
                            userCheckInStatusService.getUserCheckIns(effectiveAccount.getId(), "Bearer " + authResponse.getAuthToken()).enqueue(new Callback<List<CheckInStatus>>() {
                                @Override
                                public void onResponse(Call<List<CheckInStatus>> call, Response<List<CheckInStatus>> listResponse) {
                                    if (listResponse.isSuccessful()) {
                                        final List<CheckInStatus> list = listResponse.body();
                                        // Cached for the offline branch above.
                                        UserCheckInStatusRepository.setUserCheckIns(WMAListActivity.this, effectiveAccount.getId(), list);
                                        processResponse(list);
                                    } else {
                                        networkFailure();
                                    }
                                    // Every online outcome fades the splash, so it never stays up
                                    // after a failed request.
                                    fadeStartupImage();
                                }

                                @Override
                                public void onFailure(Call<List<CheckInStatus>> call, Throwable t) {
                                    t.printStackTrace();
                                    networkFailure();
                                    fadeStartupImage();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthResponse> call, Throwable t) {
                        t.printStackTrace();
                        networkFailure();
                        fadeStartupImage();
                    }
                });
            }
        }
    }

    /**
     * Splits the list into the current check-in and history, and switches the boxes to match.
     * Example: statuses [OUT, IN, out] give currentCheckIn = the second entry and a history of 2,
     * because the status comparison ignores case.
     */
    private void processResponse(List<CheckInStatus> list) {
        // Reset first, so a list with no "IN" entry shows the check-in box.
        currentCheckIn = null;
        List<CheckInStatus> checkInHistory = new ArrayList<>();
        for (final CheckInStatus cis : list) {
            if ("IN".equalsIgnoreCase(cis.getStatus())) {
                // If several entries are "IN", the last one wins.
                currentCheckIn = cis;
            } else {
                checkInHistory.add(cis);
            }
        }
        if (currentCheckIn != null) {
            //We are currently checked in to a WMA
            checkInBox.setVisibility(View.GONE);
            checkOutBox.setVisibility(View.VISIBLE);

            // Published through static fields on the repository so other screens can read the open
            // check-in's name and start date.
            UserCheckInStatusRepository.checkOutWMA = currentCheckIn.getName();
            UserCheckInStatusRepository.checkOutHuntStart = currentCheckIn.getCheckInDate();

            region.setText(currentCheckIn.getDescription());
            wma.setText(currentCheckIn.getName());

            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            // The stored date string is parsed with Utils.toIsoDate, then shown in the device
            // locale's short date and time style.
            checkInTime.setText("Check-In: " + df.format(Utils.toIsoDate(currentCheckIn.getCheckInDate())));
        } else {
            //We are not currently checked in to a WMA
            checkInBox.setVisibility(View.VISIBLE);
            checkOutBox.setVisibility(View.GONE);
        }
        if (checkInHistory.size() > 0) {
            //We have been checked into a WMA at some point
            checkHistoryBox.setVisibility(View.VISIBLE);
        } else {
            checkHistoryBox.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_with_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.settings){
            startActivity(new Intent(this, SettingsActivity.class));
        }

        // Always defers to super, even after opening settings.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.check_in)
    public void checkInClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Disclaimer");
        builder.setMessage("WMA-specific regulations apply and should be reviewed before visiting a WMA.");
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            // A fresh CheckIn is started only when the disclaimer is accepted. Dismissing the
            // dialog leaves the previous one in place.
            UserCheckInStatusRepository.currentCheckIn = new CheckIn();
            startActivity(new Intent(this, CheckIn1Activity.class));
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.check_out)
    public void checkOutClicked() {
        UserCheckInStatusRepository.currentCheckOut = new CheckOut();
        // The id may be the -1 given to an entry built offline. Queue processing looks up the
        // server's id before sending.
        UserCheckInStatusRepository.currentCheckOut.setUserCheckInStatusId(currentCheckIn.getCheckInStatusId());
        Intent checkOut1 = new Intent(this, CheckOut1Activity.class);
        checkOut1.putExtra("checkInDate", currentCheckIn.getCheckInDate());
        // skipHunting is true only when none of hunting, fishing, trapping and other is set. A
        // check-in with only camping and hiking sends true.
        checkOut1.putExtra("skipHunting", !(currentCheckIn.isHunting() || currentCheckIn.isFishing() || currentCheckIn.isTrapping() || currentCheckIn.isOther()));
        startActivity(checkOut1);
    }

    @OnClick(R.id.past_wmas)
    public void pastWMAsClicked() {
        startActivity(new Intent(this, PastWMAListActivity.class));
    }

    private void networkFailure() {
        Toast.makeText(this, "Could not read WMA information. Please check your internet connection.", Toast.LENGTH_SHORT).show();
    }

    /**
     * willTryAgain only picks the message: true is used where the entry is still stored, false
     * where it was already dropped. The method also reloads and hides the overlay, releasing the
     * queue lock.
     */
    private void submissionFailure(boolean willTryAgain) {
        Toast.makeText(this, "Could not submit pending check in/check out. " + (willTryAgain ? "I will try to submit it again later." : "You may need to submit it again."), Toast.LENGTH_SHORT).show();
        reloadData();
        progress.setVisibility(View.GONE);
    }
}
