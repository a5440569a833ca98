/*
 * Base class for the Robolectric tests. Before each test it starts a WmaApiServer on a port the
 * system chooses, passes the server's base URL to the app through the wma.api.url system property,
 * and marks mobile data as connected. After each test it stops the server and clears the static
 * state of AccountsRepository and UserCheckInStatusRepository, so one test's check-ins never reach
 * the next. The UI helpers idle the main looper after each click, and waitFor polls while network
 * callbacks arrive. The seeding helpers call the app's own service interfaces directly, and tests
 * that need a logged-in screen call signIn first.
 */
package com.velderia.msi.wma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velderia.msi.wma.components.CustomEditText;
import com.velderia.msi.wma.model.ServiceFactory;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;
import com.velderia.msi.wma.model.accounts.AccountsService;
import com.velderia.msi.wma.model.accounts.CheckLogin;
import com.velderia.msi.wma.model.usercheckinstatus.CheckIn;
import com.velderia.msi.wma.model.usercheckinstatus.CheckInStatus;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.WmaApiServer;

/**
 * Starts the API stand-in on a free loopback port, points the app at it, and gives the device
 * the network entries a phone has.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * The Robolectric application context. The tests get the connectivity, job and notification
     * services from it.
     */
    protected Context context = RuntimeEnvironment.getApplication();
    protected WmaApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so repeated runs never collide. The path names
        // the location data the server answers with.
        server = new WmaApiServer(0, Paths.get("stubs/locations.json"));
        // The app's services read this property, as CheckInTest's switch to an unreachable port
        // shows, so it is set before any screen makes a request.
        System.setProperty("wma.api.url", server.baseUrl());
        online(true);
    }

    @After
    public void stopServer() {
        server.stop();
        // These statics outlive a test. Without clearing them, a pending account, open check-in or
        // check-out from one test would carry into the next.
        AccountsRepository.accountsToCreate.clear();
        UserCheckInStatusRepository.currentCheckIn = null;
        UserCheckInStatusRepository.currentCheckOut = null;
        UserCheckInStatusRepository.justCheckedOutWMAName = null;
        UserCheckInStatusRepository.checkOutWMA = null;
        UserCheckInStatusRepository.checkOutHuntStart = null;
    }

    /** Mobile data connected or not, with Wi-Fi off, as a phone lists them. */
    protected void online(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        // The available flag and the state both follow connected, so code that checks either one
        // sees the same answer.
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_MOBILE, 0, connected, state);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
        // NetworkInfo has no setter for its type name, so reflection writes the names a device
        // reports for these two network types.
        ReflectionHelpers.setField(mobile, "mTypeName", "MOBILE");
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    }

    protected static void idle() {
        // Runs every task queued on the paused main looper, so posted callbacks and view updates
        // finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as callbacks arrive from the server. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after ten seconds and checks every 20 ms. Idling comes before each check
        // because server callbacks are posted to the main looper and would otherwise never run.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void clickDialog(int which) {
        // which is one of the AlertDialog.BUTTON_ constants. A dialog must already be showing, or
        // the assertion fails.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(which).performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((CustomEditText) activity.findViewById(id)).setText(text);
    }

    /** Opens a selection's dialog and taps the item at index. */
    protected static void choose(Activity activity, int id, int index) {
        choose(activity, activity.findViewById(id), index);
    }

    protected static void choose(Activity activity, View selection, int index) {
        selection.performClick();
        idle();
        // Taps the entry at the given 0-based index in the list dialog that the click opened, so
        // index 2 picks the third entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    /** Builds, as Android would, the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the returned activity is showing and has already
        // sent its start-up requests.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Registers a person on the stand-in through the app's own service. */
    protected Account register(String first, String last, String ssn, String dln, String dob, int primary) throws Exception {
        Account account = new Account();
        account.setFirstName(first);
        account.setLastName(last);
        account.setSsn(ssn);
        account.setDln(dln);
        account.setDob(dob);
        account.setEmail(first.toLowerCase() + "@example.com");
        account.setVehicleTagNumber("TAG" + ssn);
        account.setPrimaryAccount(primary);
        // The test keeps the server's response rather than the account it built, so the id is the
        // one the server assigned.
        Account created = ServiceFactory.createService(AccountsService.class).registerAccount(account).execute().body();
        // Copied onto the response so that bearer, which logs in with ssn and dln, has them
        // whatever the server sent back.
        created.setSsn(ssn);
        created.setDln(dln);
        return created;
    }

    /**
     * Logs in again on every call with the last name, ssn, dln and the yyyy-MM-dd birth date. It
     * prefixes the returned token with Bearer for use as an Authorization header.
     */
    protected static String bearer(Account account) throws Exception {
        return "Bearer " + ServiceFactory.createService(AccountsService.class).checkLogin(new CheckLogin(account.getLastName(),
                account.getSsn(), account.getDln(), account.getDobFormatted())).execute().body().getAuthToken();
    }

    /** Opens a check-in on the stand-in, hunting or else hiking, through the app's own service. */
    protected static CheckIn checkInOnServer(Account account, int locationId, String date, boolean hunting) throws Exception {
        CheckIn checkIn = new CheckIn();
        checkIn.setAccountId(account.getId());
        checkIn.setLocationId(locationId);
        checkIn.setCheckInDate(date);
        checkIn.setHunting(hunting);
        // Hiking is set to the opposite of hunting, so each seeded check-in has exactly one of the
        // two activities.
        checkIn.setHiking(!hunting);
        // Status IN marks the visit as open, which makes the WMA list show its check-out box.
        checkIn.setStatus("IN");
        assertTrue(ServiceFactory.createService(UserCheckInStatusService.class).checkIn(checkIn, bearer(account)).execute().isSuccessful());
        return checkIn;
    }

    protected static List<CheckInStatus> serverCheckIns(Account account) throws Exception {
        return ServiceFactory.createService(UserCheckInStatusService.class).getUserCheckIns(account.getId(), bearer(account)).execute().body();
    }

    /** Registers and stores a person as the logged-in account, as LoginActivity leaves it. */
    protected Account signIn() throws Exception {
        // The dob is a full date time so that getDobFormatted can turn it into the login date.
        Account account = register("Ann", "Lee", "1234", "5678", "1980-03-07T10:00:00", 0);
        // Stores the account where the screens look for the logged-in user.
        AccountsRepository.setAccount(context, account);
        return account;
    }
}
