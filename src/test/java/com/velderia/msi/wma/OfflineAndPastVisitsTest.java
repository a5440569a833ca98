/*
 * Covers check-in and check-out while offline, the past-visits screen, and the queue of pending
 * check-ins and check-outs held by UserCheckInStatusRepository. Offline actions wait in that queue
 * while the list and past-visit screens show cached data. Resuming the WMA list while online sends
 * the queue, after which the server holds the visit. rows reads the first past-visit card as one
 * string so tests can compare activities and counts in a single assertion.
 */
package com.velderia.msi.wma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.components.CustomStepper;
import com.velderia.msi.wma.components.CustomTimeSelection;
import com.velderia.msi.wma.model.ServiceFactory;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.locations.LocationsRepository;
import com.velderia.msi.wma.model.locations.LocationsService;
import com.velderia.msi.wma.model.usercheckinstatus.CheckOut;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

public class OfflineAndPastVisitsTest extends AppTestBase {

    /** The text of each row of the first past-visit card: "label value". */
    static String rows(PastWMAListActivity past) {
        // Only the first card is read. Each table row adds its two TextViews joined by a space and
        // ending in '|', so a hunting row with an empty value plus a deer row give "Hunting |Deer:
        // 1 buck\n3 does|".
        TableLayout table = ((LinearLayout) past.findViewById(R.id.previous_checkins)).getChildAt(0).findViewById(R.id.activity_table);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < table.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) table.getChildAt(i);
            rows.append(((TextView) row.getChildAt(0)).getText()).append(' ').append(((TextView) row.getChildAt(1)).getText()).append('|');
        }
        return rows.toString();
    }

    @Test
    public void checkInAndOutOfflineAreShownFromTheCacheThenSentInOrder() throws Exception {
        Account ann = signIn();
        // Locations and an empty check-in list are cached while still online, so the offline flow
        // below has data to show.
        LocationsRepository.setLocations(context, ServiceFactory.createService(LocationsService.class).getLocations(bearer(ann)).execute().body());
        UserCheckInStatusRepository.setUserCheckIns(context, ann.getId(), new ArrayList<>());
        online(false);

        ActivityController<WMAListActivity> controller = Robolectric.buildActivity(WMAListActivity.class).setup();
        WMAListActivity list = controller.get();
        assertTrue(shown(list, R.id.check_in_box));
        click(list, R.id.check_in);
        // Tapping check in brings up a dialog whose positive button lets the flow go on.
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        CheckIn1Activity in1 = next(list, CheckIn1Activity.class);
        // WMA index 0 appears later as "Pascagoula River WMA".
        choose(in1, R.id.wma, 0);
        // TODAY is split into year, month and day. The month is lowered by one because the date
        // callback takes a zero-based month, and the time is set to midnight.
        String[] day = CheckOutTest.TODAY.split("-");
        ((CustomDateSelection) in1.findViewById(R.id.check_in_date)).onDateSet(null,
                Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
        ((CustomTimeSelection) in1.findViewById(R.id.check_in_time)).onTimeSet(null, 0, 0);
        click(in1, R.id.select_activities);
        CheckIn2Activity in2 = next(in1, CheckIn2Activity.class);
        click(in2, R.id.hunting);
        click(in2, R.id.finish_check_in);
        // Finishing check-in needs another dialog confirmed; the list then shows the check-out box
        // from the cached check-in.
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        WMAListActivity checkedIn = next(in2, WMAListActivity.class);
        assertTrue(shown(checkedIn, R.id.check_out_box));
        assertEquals("Pascagoula River WMA", ((TextView) checkedIn.findViewById(R.id.wma)).getText().toString());

        click(checkedIn, R.id.check_out);
        CheckOut1Activity out1 = next(checkedIn, CheckOut1Activity.class);
        CheckOutTest.pickCheckOutTime(out1);
        click(out1, R.id.continue_button);
        CheckOut2Activity out2 = next(out1, CheckOut2Activity.class);
        click(out2, R.id.turkey);
        click(out2, R.id.continue_button);
        CheckOut3Activity out3 = next(out2, CheckOut3Activity.class);
        ((CustomStepper) out3.findViewById(R.id.turkey_number)).plusButtonClicked();
        click(out3, R.id.continue_button);
        WMAListActivity checkedOut = CheckOutTest.finish(next(out3, CheckOut4Activity.class));
        assertTrue(shown(checkedOut, R.id.check_in_box));
        assertTrue(shown(checkedOut, R.id.check_history_box));
        // The check-in and the check-out both wait in the queue, making two entries.
        assertEquals(2, UserCheckInStatusRepository.getCheckQueue(context).size());

        PastWMAListActivity past = Robolectric.buildActivity(PastWMAListActivity.class).setup().get();
        // Opening past visits offline shows an "Information" dialog, yet the card is still built
        // from the cache.
        assertEquals("Information", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("Hunting |Turkey: 1 turkey|", rows(past));

        // Back online, resuming the same list activity starts sending the queue. A visible
        // ProgressBar among the decor root's direct children counts as syncing, and the |= keeps
        // the flag true once any child matches.
        online(true);
        controller.pause().resume();
        ViewGroup root = (ViewGroup) list.getWindow().getDecorView().getRootView();
        boolean syncing = false;
        for (int i = 0; i < root.getChildCount(); i++) {
            syncing |= root.getChildAt(i) instanceof ProgressBar && root.getChildAt(i).getVisibility() == View.VISIBLE;
        }
        assertTrue(syncing);
        // The queue empties, then the server reports the visit as OUT at location 1, and finally
        // the list shows the check-in box again.
        waitFor(() -> UserCheckInStatusRepository.getCheckQueue(context).isEmpty());
        waitFor(() -> "OUT".equals(statusOnServer(ann)));
        assertEquals(1, serverCheckIns(ann).get(0).getLocationId());
        waitFor(() -> shown(list, R.id.check_in_box));
    }

    /**
     * Returns null on any failure, such as get(0) on a still-empty list, so waitFor keeps polling
     * instead of failing.
     */
    static String statusOnServer(Account account) {
        try {
            return serverCheckIns(account).get(0).getStatus();
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    public void pastVisitsShowActivitiesAndCountsFromTheServerAndOfflineFromTheCache() throws Exception {
        Account ann = signIn();
        // The visit is made directly on the server: a check-in at location 2, then a check-out
        // with deer, 1 buck and 3 does.
        checkInOnServer(ann, 2, "2026-12-16T06:30:00", true);
        CheckOut out = new CheckOut();
        out.setUserCheckInStatusId(serverCheckIns(ann).get(0).getCheckInStatusId());
        out.setCheckOutDate("2026-12-16T12:15:00");
        out.setDeer(true);
        out.setBuckNumber(1);
        out.setDoeNumber(3);
        ServiceFactory.createService(UserCheckInStatusService.class).checkOut(out, bearer(ann)).execute();

        PastWMAListActivity past = Robolectric.buildActivity(PastWMAListActivity.class).setup().get();
        LinearLayout cards = past.findViewById(R.id.previous_checkins);
        // Cards load asynchronously, so the test waits for exactly one.
        waitFor(() -> cards.getChildCount() == 1);
        View card = cards.getChildAt(0);
        assertEquals("Okatibbee WMA", ((TextView) card.findViewById(R.id.wma)).getText().toString());
        // Only the year in the date text is checked.
        assertTrue(((TextView) card.findViewById(R.id.date)).getText().toString().contains("2026"));
        assertEquals("Hunting |Deer: 1 buck\n3 does|", rows(past));

        // Offline, a new past-visits screen shows the Information dialog and the same rows, taken
        // from the cache filled by the earlier online load.
        online(false);
        PastWMAListActivity offline = Robolectric.buildActivity(PastWMAListActivity.class).setup().get();
        assertEquals("Information", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("Hunting |Deer: 1 buck\n3 does|", rows(offline));
    }

    @Test
    public void aQueuedCheckOutWithoutAnOpenCheckInIsDroppedWithAWarning() throws Exception {
        Account ann = signIn();
        // A check-out with status id -1 is queued while no check-in is open.
        CheckOut out = new CheckOut();
        out.setAccountId(ann.getId());
        out.setUserCheckInStatusId(-1);
        UserCheckInStatusRepository.checkOut(context, out);

        // Starting the list sends the queue. The entry cannot be submitted, so a warning toast
        // appears and the queue is emptied instead of keeping it.
        Robolectric.buildActivity(WMAListActivity.class).setup();
        waitFor(() -> "Could not submit pending check in/check out. You may need to submit it again.".equals(toast()));
        assertTrue(UserCheckInStatusRepository.getCheckQueue(context).isEmpty());
    }
}
