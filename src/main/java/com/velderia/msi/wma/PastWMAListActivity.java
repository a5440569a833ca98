/*
 * Shows the past check-outs of the effective account as a list of cards. onCreate first builds a
 * list from the cached check-ins, merges in any records still waiting in the local check queue,
 * and renders it with processResponse. If a network connection exists, it then logs in again with
 * the stored account's credentials, fetches that account's check-ins from the server, caches them
 * and renders them again. processResponse clears the container and fills it with one card per
 * entry whose status is not "IN". When there is no connection, a dialog explains that the data
 * will sync on a later launch.
 */
package com.velderia.msi.wma;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.velderia.msi.wma.model.usercheckinstatus.CheckOut;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInInfo;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen listing earlier visits; the activity's up button leads back out through
 * onSupportNavigateUp, and all list content is rebuilt by processResponse.
 */
public class PastWMAListActivity extends AppCompatActivity {
    /**
     * Container for the cards, injected by ButterKnife in onCreate; processResponse empties and
     * refills it on every call, so it must be bound before the first render.
     */
    @BindView(R.id.previous_checkins) LinearLayout previousCheckInsBox;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base call must run first so the activity is set up before the layout is inflated and
        // the action bar is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_wmalist);
        // Binding has to follow setContentView, because the views it looks up exist only after the
        // layout is inflated; processResponse would otherwise find a null container.
        ButterKnife.bind(this);

        // Shows the up arrow; pressing it calls onSupportNavigateUp, which finishes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The signed-in account supplies the last name, identity numbers and birth date sent to
        // the login call below.
        Account account = AccountsRepository.getAccount(this);
        // The effective account's id decides whose check-ins are read from the cache, merged from
        // the queue, fetched from the server and stored back.
        Account effectiveAccount = AccountsRepository.getEffectiveAccount(this);

        // If either account is missing, nothing is rendered and no request is made; the offline
        // dialog at the end can still appear.
        if (account != null && effectiveAccount != null) {
            // Check-ins saved from an earlier server response for this account; this can be null,
            // and later steps test for that.
            List<UserCheckInInfo> checkIns = UserCheckInStatusRepository.getAllUserCheckIns(this,effectiveAccount.getId());

            // Get any locally cached items in the queue.
            ArrayList<String> checkQueue = UserCheckInStatusRepository.getCheckQueue(this);
            // Locations are needed only to turn a queued check-in's location id into a display
            // name.
            List<Location> locations = LocationsRepository.getLocations(this);

            // The queue is merged only when both the queue and the locations are available;
            // otherwise the cached list is shown unchanged.
            if (checkQueue != null && locations != null) {
                for (String item : checkQueue) {
                    // Each queued JSON string is parsed both as a check-out and as a check-in, and
                    // the status id below decides which of the two is used.
                    CheckOut checkOut = new Gson().fromJson(item, CheckOut.class);
                    CheckIn checkIn = new Gson().fromJson(item, CheckIn.class);
                    // A non-zero check-in status id marks a queued check-out of an existing visit;
                    // zero means the record is a new check-in that the server has not seen yet.
                    if (checkOut.getUserCheckInStatusId() != 0 ) {
                        // Make sure you don't do this for someone else's check out if the user has changed.
                        if (checkIns != null && checkIns.size() > 0 && checkOut.getAccountId() == AccountsRepository.getEffectiveAccount(this).getId()) {

                            // Update the last checkIn we got from the server with the check out
                            // information that was saved locally.
                            UserCheckInInfo updatedCheckIn = checkIns.get(checkIns.size() - 1);

                            // The check-out is applied to whatever entry is last in the list, with
                            // no id match, so queue order matters. A check-in appended earlier in
                            // this loop would be the one updated by a later check-out.
                            updatedCheckIn.setCheckOutDate(checkOut.getCheckOutDate());
                            // Status "OUT" is what lets processResponse list this entry; entries
                            // still marked "IN" are filtered out of the past list.
                            updatedCheckIn.setStatus("OUT");

                            // Copies every harvest count and category flag from the check-out;
                            // processResponse reads exactly these fields to build the per-species
                            // rows.
                            updatedCheckIn.setBeaverNumber(checkOut.getBeaverNumber());
                            updatedCheckIn.setBuckNumber(checkOut.getBuckNumber());
                            updatedCheckIn.setBwtealNumber(checkOut.getBwtealNumber());
                            updatedCheckIn.setCanadaGeeseNumber(checkOut.getCanadaGeeseNumber());
                            updatedCheckIn.setCanvasbackNumber(checkOut.getCanvasbackNumber());
                            updatedCheckIn.setCoyoteNumber(checkOut.getCoyoteNumber());
                            updatedCheckIn.setDeer(checkOut.isDeer());
                            updatedCheckIn.setDoeNumber(checkOut.getDoeNumber());
                            updatedCheckIn.setDove(checkOut.isDove());
                            updatedCheckIn.setDoveNumber(checkOut.getDoveNumber());
                            updatedCheckIn.setFishingInfo(checkOut.isUserActivityInfoFishing());
                            updatedCheckIn.setFishingNumber(checkOut.getFishingNumber());
                            updatedCheckIn.setFoxSquirrel(checkOut.isFoxSquirrel());
                            updatedCheckIn.setFoxSquirrelNumber(checkOut.getFoxSquirrelNumber());
                            updatedCheckIn.setGadwallNumber(checkOut.getGadwallNumber());
                            updatedCheckIn.setGeese(checkOut.isGeese());
                            updatedCheckIn.setGraySquirrel(checkOut.isGraySquirrel());
                            updatedCheckIn.setGraySquirrelNumber(checkOut.getGraySquirrelNumber());
                            updatedCheckIn.setGwtealNumber(checkOut.getGwtealNumber());
                            updatedCheckIn.setHogNumber(checkOut.getHogNumber());
                            updatedCheckIn.setMallardNumber(checkOut.getMallardNumber());
                            updatedCheckIn.setMerganserNumber(checkOut.getMerganserNumber());
                            updatedCheckIn.setNuisance(checkOut.isNuisance());
                            updatedCheckIn.setOtherDucksNumber(checkOut.getOtherDucksNumber());
                            updatedCheckIn.setOtherNumber(checkOut.getOtherNumber());
                            updatedCheckIn.setOtherInfo(checkOut.isUserActivityInfoOther());
                            updatedCheckIn.setPintailNumber(checkOut.getPintailNumber());
                            updatedCheckIn.setQuail(checkOut.isQuail());
                            updatedCheckIn.setQuailNumber(checkOut.getQuailNumber());
                            updatedCheckIn.setRabbit(checkOut.isRabbit());
                            updatedCheckIn.setRabbitNumber(checkOut.getRabbitNumber());
                            updatedCheckIn.setRacoon(checkOut.isRacoon());
                            updatedCheckIn.setRacoonNumber(checkOut.getRacoonNumber());
                            updatedCheckIn.setRedheadNumber(checkOut.getRedheadNumber());
                            updatedCheckIn.setRingneckedDuckNumber(checkOut.getRingneckedDuckNumber());
                            updatedCheckIn.setScaupNumber(checkOut.getScaupNumber());
                            updatedCheckIn.setShovelerNumber(checkOut.getShovelerNumber());
                            updatedCheckIn.setSnowAndBlueGeeseNumber(checkOut.getSnowAndBlueGeeseNumber());
                            updatedCheckIn.setTurkey(checkOut.isTurkey());
                            updatedCheckIn.setTurkeyNumber(checkOut.getTurkeyNumber());
                            updatedCheckIn.setWaterfowl(checkOut.isWaterfowl());
                            updatedCheckIn.setWhiteFrontedGeeseNumber(checkOut.getWhiteFrontedGeeseNumber());
                            updatedCheckIn.setWigeonNumber(checkOut.getWigeonNumber());
                            updatedCheckIn.setWoodDuckNumber(checkOut.getWoodDuckNumber());

                        }
                    } else {
                        // Queued check-ins that belong to another account are skipped, so
                        // switching the effective account never shows someone else's pending
                        // visit.
                        if (checkIn.getAccountId() == AccountsRepository.getEffectiveAccount(this).getId()) {
                            // Builds a list entry by hand from the queued check-in's activity
                            // flags and dates, since the server has not returned one for it yet.
                            UserCheckInInfo info = new UserCheckInInfo(null);
                            info.setAccountId(checkIn.getAccountId());

                            info.setBirdWatching(checkIn.isBirdWatching());
                            info.setCamping(checkIn.isCamping());
                            info.setCheckInDate(checkIn.getCheckInDate());
                            info.setCheckInStatusId(-1);
                            info.setDateCreated(checkIn.getDateCreated());
                            info.setDateUpdated(checkIn.getDateUpdated());
                            info.setFieldTrail(checkIn.isFieldTrail());
                            info.setFishing(checkIn.isFishing());
                            info.setHiking(checkIn.isHiking());
                            info.setHorsebackRiding(checkIn.isHorsebackRiding());
                            info.setHunting(checkIn.isHunting());
                            info.setLocationId(checkIn.getLocationId());

                            // Linear scan for the matching location; if several ids match, the
                            // last one's name wins, and if none match the name stays unset and the
                            // card shows no area name.
                            for (Location l : locations) {
                                if (l.getId() == checkIn.getLocationId()) {
                                    info.setName(l.getName());
                                }
                            }

                            info.setOther(checkIn.isOther());
                            info.setScouting(checkIn.isScouting());
                            // Marking the entry "IN" means processResponse leaves it out of the
                            // past list unless a later queued check-out in this loop sets it to
                            // "OUT".
                            info.setStatus("IN");
                            info.setTrapping(checkIn.isTrapping());
                            info.setUpdatedBy(checkIn.getUpdatedBy());

                            // No check ins cached yet for this account.
                            if (checkIns == null) {
                                // The cache may hold nothing yet for this account, so a list is
                                // created to hold the queued entry.
                                checkIns = new ArrayList<>();
                            }
                            // Appended at the end so it becomes the last entry, which is the one a
                            // following queued check-out updates.
                            checkIns.add(info);
                        }
                    }
                }
            }

            if (checkIns != null) {
                // Renders the cached and merged data at once, before any network result arrives.
                processResponse(checkIns);
            }

            // The refresh runs only when a connection is reported; otherwise the locally built
            // list stays on screen.
            if (Utils.haveNetworkConnection(PastWMAListActivity.this)) {
                // Logs in first to get a token; the check-in request is only sent from inside the
                // success branch of this callback.
                ServiceFactory.createService(AccountsService.class)
                        .checkLogin(new CheckLogin(account.getLastName(), account.getSsn(), account.getDln(), account.getDobFormatted())).enqueue(new Callback<AuthResponse>() {
                    @Override
                    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> loginResponse) {
                        // A failed response or an empty body stops the refresh and shows the
                        // network toast.
                        if (loginResponse.isSuccessful() && loginResponse.body() != null) {
                            AuthResponse auth = loginResponse.body();

                            // The token from the login response is sent as a Bearer authorization
                            // header on the check-in request.
                            ServiceFactory.createService(UserCheckInStatusService.class)
                                    .getAllUserCheckIns(effectiveAccount.getId(), "Bearer " + auth.getAuthToken())
                                    .enqueue(new Callback<List<UserCheckInInfo>>() {
                                        @Override
                                        public void onResponse(Call<List<UserCheckInInfo>> call, Response<List<UserCheckInInfo>> checkInsResponse) {
                                            // On success the response is cached before it is
                                            // rendered, so the next launch starts from this list.
                                            // The locally queued merges are not applied to it, so
                                            // the server's copy replaces what was shown.
                                            if (checkInsResponse.isSuccessful()) {
                                                UserCheckInStatusRepository.setAllUserCheckIns(PastWMAListActivity.this, effectiveAccount.getId(), checkInsResponse.body());
                                                processResponse(checkInsResponse.body());
                                            } else {
                                                // An unsuccessful status leaves the earlier
                                                // rendering in place and only shows the toast.
                                                networkFailure();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<List<UserCheckInInfo>> call, Throwable t) {
                                            // A transport failure is logged and reported the same
                                            // way as a bad response.
                                            t.printStackTrace();
                                            networkFailure();
                                        }
                                    });

                        } else {
                            // The login was rejected or returned no body, so no check-in request
                            // is made.
                            networkFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthResponse> call, Throwable t) {
                        t.printStackTrace();
                        // The login call itself failed; the cached rendering stays on screen.
                        networkFailure();
                    }
                });
            }
        }

        // The connection is checked again on its own, so this dialog appears whenever the device
        // is offline, even when no account was found above.
        if (!Utils.haveNetworkConnection(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Information");
            builder.setMessage("You are currently not connected to the internet. Your check-out information has been saved locally, but you will need to re-open the application for your information to sync.");

            // The listener does nothing; pressing the button only closes the dialog.
            builder.setPositiveButton(R.string.ok, (dialog1, which) -> {

            });

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

        /**
         * Renders one card per non-"IN" entry. Example: statuses "OUT", "in", null give two cards,
         * because the match ignores case and a null status does not equal "IN". The container is
         * emptied first, so calling this twice, once for the cache and once for the server, never
         * duplicates cards.
         */
        private void processResponse (List<UserCheckInInfo> userCheckInInfos){

            List<UserCheckInInfo> past = new ArrayList<>();

            for (UserCheckInInfo ci : userCheckInInfos) {
                if (!"IN".equalsIgnoreCase(ci.getStatus())) {
                    past.add(ci);
                }
            }

            previousCheckInsBox.removeAllViews();
            for (UserCheckInInfo info : past) {
                // The formatters use the device's default locale: a full date for the heading and
                // a short time for the check-in and check-out fields.
                DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL);
                DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

                // Each card is inflated without a parent and attached to the container only after
                // all of its rows are added.
                View view = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item, null);

                TextView dateDisplay = view.findViewById(R.id.date);
                // The heading date comes from the check-in date, even for entries that also have a
                // check-out date.
                dateDisplay.setText(dateFormat.format(Utils.toIsoDate(info.getCheckInDate())));

                TextView wmaDisplay = view.findViewById(R.id.wma);
                wmaDisplay.setText(info.getName());

                // The check-in time is filled in only when a date is present; otherwise the field
                // keeps whatever the layout defines.
                if (info.getCheckInDate() != null) {
                    TextView checkInDisplay = view.findViewById(R.id.check_in);
                    checkInDisplay.setText(timeFormat.format(Utils.toIsoDate(info.getCheckInDate())));
                }

                // Entries still missing a check-out date keep the layout's default text in the
                // check-out field.
                if (info.getCheckOutDate() != null) {
                    TextView checkOutDisplay = view.findViewById(R.id.check_out);
                    checkOutDisplay.setText(timeFormat.format(Utils.toIsoDate(info.getCheckOutDate())));
                }

                // The activity table takes one row per flag set on the entry, in the fixed order
                // of the checks below.
                TableLayout table = view.findViewById(R.id.activity_table);

                // The plain activity rows set only the label, so the value field keeps the row
                // layout's default text.
                if (info.isHunting()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Hunting");
                    table.addView(row);
                }
                if (info.isFishing()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Fishing");
                    table.addView(row);
                }
                if (info.isBirdWatching()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Bird Watching");
                    table.addView(row);
                }
                if (info.isHiking()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Hiking");
                    table.addView(row);
                }
                if (info.isScouting()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Scouting");
                    table.addView(row);
                }
                if (info.isHorsebackRiding()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Horseback Riding");
                    table.addView(row);
                }
                if (info.isTrapping()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Trapping");
                    table.addView(row);
                }
                if (info.isCamping()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Camping");
                    table.addView(row);
                }
                if (info.isFieldTrail()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Field Trial");
                    table.addView(row);
                }
                if (info.isOther()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Other");
                    table.addView(row);
                }

                // Harvest rows pair a label with one line per species whose count is above zero,
                // and singular or plural follows the count. Example: 1 buck and 3 does gives "1
                // buck" and "3 does" on two lines. With both counts zero, the row still appears
                // with an empty value.
                if (info.isDeer()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Deer:");

                    TextView value = row.findViewById(R.id.value);
                    StringBuilder v = new StringBuilder();

                    int val = info.getBuckNumber();
                    if (val > 0) {
                        v.append(val + " buck" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getDoeNumber();
                    if (val > 0) {
                        v.append(val + " doe" + (val == 1 ? "" : "s") + "\n");
                    }

                    // Each appended line ends in a newline, so the last one is trimmed to avoid a
                    // blank line at the bottom of the value.
                    if (v.length() > 0) v.setLength(v.length() - 1); // Remove last \n.

                    value.setText(v);

                    table.addView(row);
                }
                // The single-count rows follow the same pattern as the deer row, for example a
                // count of 2 shows "2 turkeys", and a zero count leaves the value empty.
                if (info.isTurkey()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Turkey:");

                    TextView value = row.findViewById(R.id.value);
                    StringBuilder v = new StringBuilder();

                    int val = info.getTurkeyNumber();
                    if (val > 0) {
                        v.append(val + " turkey" + (val == 1 ? "" : "s") + "\n");
                    }

                    if (v.length() > 0) v.setLength(v.length() - 1); // Remove last \n.

                    value.setText(v);

                    table.addView(row);
                }
                if (info.isQuail()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Quail:");

                    TextView value = row.findViewById(R.id.value);
                    StringBuilder v = new StringBuilder();

                    int val = info.getQuailNumber();
                    if (val > 0) {
                        v.append(val + " quail" + (val == 1 ? "" : "s") + "\n");
                    }

                    if (v.length() > 0) v.setLength(v.length() - 1); // Remove last \n.

                    value.setText(v);

                    table.addView(row);
                }
                if (info.isRabbit()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Rabbit:");

                    TextView value = row.findViewById(R.id.value);
                    StringBuilder v = new StringBuilder();

                    int val = info.getRabbitNumber();
                    if (val > 0) {
                        v.append(val + " rabbit" + (val == 1 ? "" : "s") + "\n");
                    }

                    if (v.length() > 0) v.setLength(v.length() - 1); // Remove last \n.

                    value.setText(v);

                    table.addView(row);
                }

                // The squirrel kinds are shown in separate rows, each controlled by its own flag
                // and count.
                if (info.isGraySquirrel()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Gray Squirrel:");

                    TextView value = row.findViewById(R.id.value);
                    StringBuilder v = new StringBuilder();

                    int val = info.getGraySquirrelNumber();
                    if (val > 0) {
                        v.append(val + " gray squirrel" + (val == 1 ? "" : "s") + "\n");
                    }

                    if (v.length() > 0) v.setLength(v.length() - 1); // Remove last \n.

                    value.setText(v);

                    table.addView(row);
                }
                if (info.isFoxSquirrel()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Fox Squirrel:");

                    TextView value = row.findViewById(R.id.value);
                    StringBuilder v = new StringBuilder();

                    int val = info.getFoxSquirrelNumber();
                    if (val > 0) {
                        v.append(val + " fox squirrel" + (val == 1 ? "" : "s") + "\n");
                    }

                    if (v.length() > 0) v.setLength(v.length() - 1); // Remove last \n.

                    value.setText(v);

                    table.addView(row);
                }
                // The label and text spell raccoon correctly, while the accessor names keep their
                // own spelling.
                if (info.isRacoon()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Raccoon:");

                    TextView value = row.findViewById(R.id.value);
                    StringBuilder v = new StringBuilder();

                    int val = info.getRacoonNumber();
                    if (val > 0) {
                        v.append(val + " raccoon" + (val == 1 ? "" : "s") + "\n");
                    }

                    if (v.length() > 0) v.setLength(v.length() - 1); // Remove last \n.

                    value.setText(v);

                    table.addView(row);
                }

                // Lists up to thirteen duck kinds in a fixed order, each only when its count is
                // positive. Example: 2 mallards and 1 pintail gives "2 mallards" then "1 pintail".
                if (info.isWaterfowl()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Waterfowl:");

                    TextView value = row.findViewById(R.id.value);
                    StringBuilder v = new StringBuilder();

                    int val = info.getMallardNumber();
                    if (val > 0) {
                        v.append(val + " mallard" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getGadwallNumber();
                    if (val > 0) {
                        v.append(val + " gadwall" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getPintailNumber();
                    if (val > 0) {
                        v.append(val + " pintail" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getWigeonNumber();
                    if (val > 0) {
                        v.append(val + " wigeon" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getGwtealNumber();
                    if (val > 0) {
                        v.append(val + " green-winged teal" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getBwtealNumber();
                    if (val > 0) {
                        v.append(val + " blue-winged teal" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getShovelerNumber();
                    if (val > 0) {
                        v.append(val + " shoveler" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getCanvasbackNumber();
                    if (val > 0) {
                        v.append(val + " canvasback" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getRedheadNumber();
                    if (val > 0) {
                        v.append(val + " redhead" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getRingneckedDuckNumber();
                    if (val > 0) {
                        v.append(val + " ringnecked" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getScaupNumber();
                    if (val > 0) {
                        v.append(val + " scaup" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getOtherDucksNumber();
                    if (val > 0) {
                        v.append(val + " other duck" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getMerganserNumber();
                    if (val > 0) {
                        v.append(val + " merganser" + (val == 1 ? "" : "s") + "\n");
                    }


                    if (v.length() > 0) v.setLength(v.length() - 1); // Remove last \n.

                    value.setText(v);

                    table.addView(row);
                }

                // Geese take an irregular plural: a count of 1 gives "1 canada goose" and a count
                // of 4 gives "4 canada geese".
                if (info.isGeese()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Geese:");

                    TextView value = row.findViewById(R.id.value);
                    StringBuilder v = new StringBuilder();

                    int val = info.getCanadaGeeseNumber();
                    if (val > 0) {
                        v.append(val + " canada " + (val == 1 ? "goose" : "geese") + "\n");
                    }

                    val = info.getWhiteFrontedGeeseNumber();
                    if (val > 0) {
                        v.append(val + " white fronted " + (val == 1 ? "goose" : "geese") + "\n");
                    }

                    val = info.getSnowAndBlueGeeseNumber();
                    if (val > 0) {
                        v.append(val + " snow & blue " + (val == 1 ? "goose" : "geese") + "\n");
                    }

                    if (v.length() > 0) v.setLength(v.length() - 1); // Remove last \n.

                    value.setText(v);

                    table.addView(row);
                }

                if (info.isDove()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Dove:");

                    TextView value = row.findViewById(R.id.value);
                    StringBuilder v = new StringBuilder();

                    int val = info.getDoveNumber();
                    if (val > 0) {
                        v.append(val + " dove" + (val == 1 ? "" : "s") + "\n");
                    }

                    if (v.length() > 0) v.setLength(v.length() - 1); // Remove last \n.

                    value.setText(v);

                    table.addView(row);
                }

                if (info.isNuisance()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Nuisance:");

                    TextView value = row.findViewById(R.id.value);
                    StringBuilder v = new StringBuilder();

                    int val = info.getBeaverNumber();
                    if (val > 0) {
                        v.append(val + " beaver" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getHogNumber();
                    if (val > 0) {
                        v.append(val + " hog" + (val == 1 ? "" : "s") + "\n");
                    }

                    val = info.getCoyoteNumber();
                    if (val > 0) {
                        v.append(val + " coyote" + (val == 1 ? "" : "s") + "\n");
                    }

                    if (v.length() > 0) v.setLength(v.length() - 1); // Remove last \n.

                    value.setText(v);

                    table.addView(row);
                }

                // This row is controlled by the check-out's fishing-info flag, not by the fishing
                // activity flag checked earlier, so both rows can appear for one entry.
                if (info.isFishingInfo()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Fishing:");

                    TextView value = row.findViewById(R.id.value);
                    StringBuilder v = new StringBuilder();

                    int val = info.getFishingNumber();
                    if (val > 0) {
                        // Fish is written the same way in singular and plural: a count of 3 shows
                        // "3 fish".
                        v.append(val + " fish\n");
                    }

                    if (v.length() > 0) v.setLength(v.length() - 1); // Remove last \n.

                    value.setText(v);

                    table.addView(row);
                }

                // Like fishing, the other-activity row depends on its own info flag, which is
                // separate from the plain "Other" activity row.
                if (info.isOtherInfo()) {
                    View row = getLayoutInflater().inflate(R.layout.activity_past_wmalist_item_activity_row, null);

                    TextView label = row.findViewById(R.id.label);
                    label.setText("Other Activity:");

                    TextView value = row.findViewById(R.id.value);
                    StringBuilder v = new StringBuilder();

                    int val = info.getOtherNumber();
                    if (val > 0) {
                        v.append(val + " other" + (val == 1 ? "" : "s") + "\n");
                    }

                    if (v.length() > 0) v.setLength(v.length() - 1); // Remove last \n.

                    value.setText(v);

                    table.addView(row);
                }

                // Cards are added in list order, so the newest entry appears wherever the source
                // list places it.
                previousCheckInsBox.addView(view);
            }
        }

    /**
     * Shared by every network failure path: both failure callbacks of each request and both
     * unsuccessful-response branches; it leaves the current list untouched.
     */
    private void networkFailure() {
        Toast.makeText(PastWMAListActivity.this, "Could not read WMA information. Please check your internet connection.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the up arrow by closing this activity; returning true reports that navigation was
     * handled.
     */
    @Override
        public boolean onSupportNavigateUp () {
            finish();
            return true;
        }
    }
