/*
 * Drives the check-in flow through Robolectric activities against the test server. It checks that
 * the WMA list shows either the check-in box or the open check-in, and that a two-step check-in
 * reaches the server and schedules three reminder jobs. It also checks that step one reports the
 * first empty field in a toast, and that NotificationService posts a reminder only when
 * notifications are on. Each test starts with a fresh server and cleared repositories from
 * AppTestBase.
 */
package com.velderia.msi.wma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.view.View;

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.components.CustomEditText;
import com.velderia.msi.wma.components.CustomTimeSelection;
import com.velderia.msi.wma.model.ServiceFactory;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.notifications.NotificationsRepository;
import com.velderia.msi.wma.model.usercheckinstatus.CheckIn;
import com.velderia.msi.wma.model.usercheckinstatus.CheckInStatus;
import com.velderia.msi.wma.model.usercheckinstatus.CheckOut;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

public class CheckInTest extends AppTestBase {

    @Test
    public void theListShowsTheCheckInBoxOrTheOpenCheckIn() throws Exception {
        Account ann = signIn();
        ActivityController<WMAListActivity> controller = Robolectric.buildActivity(WMAListActivity.class).setup();
        WMAListActivity list = controller.get();
                // With no check-ins on the server yet, only the check-in box appears once the list
                // has loaded.
                waitFor(() -> shown(list, R.id.check_in_box));
        assertFalse(shown(list, R.id.check_out_box));
        assertFalse(shown(list, R.id.check_history_box));

        // Seeds one finished visit and one open one, so the list should show the open visit and
        // offer a history.
        checkInOnServer(ann, 1, "2026-12-16T07:00:00", true);
        CheckOut out = new CheckOut();
        // get(0) is the visit just opened, because it is the only one on the server at this point.
        out.setUserCheckInStatusId(serverCheckIns(ann).get(0).getCheckInStatusId());
        out.setCheckOutDate("2026-12-16T11:00:00");
        ServiceFactory.createService(UserCheckInStatusService.class).checkOut(out, bearer(ann)).execute();
        checkInOnServer(ann, 2, "2026-12-17T06:30:00", true);
        // Pausing and resuming makes the list ask the server again, which picks up the visits
        // seeded above.
        controller.pause().resume();
        waitFor(() -> shown(list, R.id.check_out_box));
        assertFalse(shown(list, R.id.check_in_box));
        assertTrue(shown(list, R.id.check_history_box));
        // These names belong to location 2, the open visit, as the server's location data gives
        // them.
        assertEquals("Okatibbee WMA", text(list, R.id.wma));
        assertEquals("East Central Region", text(list, R.id.region));
        assertTrue(text(list, R.id.check_in_time).startsWith("Check-In: "));

        shadowOf(list).clickMenuItem(R.id.settings);
        next(list, SettingsActivity.class);

        // Port 1 on loopback refuses connections, so the next reload fails and the list shows its
        // connection toast.
        System.setProperty("wma.api.url", "http://127.0.0.1:1/");
        controller.pause().resume();
        waitFor(() -> "Could not read WMA information. Please check your internet connection.".equals(toast()));
    }

    @Test
    public void checkInThroughTheScreensReachesTheServerAndSchedulesReminders() throws Exception {
        Account ann = signIn();
        WMAListActivity list = Robolectric.buildActivity(WMAListActivity.class).setup().get();
        waitFor(() -> shown(list, R.id.check_in_box));
        click(list, R.id.check_in);
        // Confirms the dialog that the check-in button opens before step one starts.
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        CheckIn1Activity step1 = next(list, CheckIn1Activity.class);
        // The WMA selection is enabled only after the locations have loaded.
        waitFor(() -> step1.findViewById(R.id.wma).isEnabled());
        // Index 2 of the list is location 3, the id the server reports at the end of the test.
        choose(step1, R.id.wma, 2);
        Calendar now = Calendar.getInstance();
        ((CustomDateSelection) step1.findViewById(R.id.check_in_date)).onDateSet(null, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        CustomTimeSelection time = step1.findViewById(R.id.check_in_time);
        // Midnight lies below the floor the screen sets, so the pick is raised to
        // minHour:minMinute, which the next line checks.
        time.onTimeSet(null, 0, 0);
        assertEquals(String.format("%02d:%02d", time.minHour, time.minMinute), time.getTextValue());
        // The tag is filled in from the signed-in account, whose tag register built as TAG
        // followed by the ssn.
        assertEquals("TAG1234", ((CustomEditText) step1.findViewById(R.id.vehicle_tag_number)).getText());
        click(step1, R.id.select_activities);

        CheckIn2Activity step2 = next(step1, CheckIn2Activity.class);
        click(step2, R.id.hunting);
        click(step2, R.id.camping);
        click(step2, R.id.finish_check_in);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        // Waits for the server's reply, after which step two opens the list again.
        waitFor(() -> shadowOf(step2).peekNextStartedActivity() != null);
        WMAListActivity again = next(step2, WMAListActivity.class);
        waitFor(() -> shown(again, R.id.check_out_box));
        assertEquals("Malmaison WMA", text(again, R.id.wma));

        CheckInStatus sent = serverCheckIns(ann).get(0);
        assertEquals(3, sent.getLocationId());
        assertEquals("IN", sent.getStatus());
        assertTrue(sent.isHunting() && sent.isCamping() && !sent.isFishing());
        // Characters 11 to 15 of a yyyy-MM-ddTHH:mm:ss value are HH:mm, so this compares the sent
        // time with the picked one.
        assertEquals(time.getTextValue(), sent.getCheckInDate().substring(11, 16));
        List<JobInfo> jobs = ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        // Three reminders are expected, at 8, 16 and 24 hours after check-in. hour is 3,600,000
        // ms.
        assertEquals(3, jobs.size());
        long hour = 60 * 60 * 1000;
        assertEquals(8 * hour, jobs.get(0).getMinLatencyMillis());
        assertEquals(16 * hour, jobs.get(1).getMinLatencyMillis());
        assertEquals(24 * hour, jobs.get(2).getMinLatencyMillis());
    }

    @Test
    public void checkInStepOneAsksForEachEmptyField() throws Exception {
        signIn();
        // A blank CheckIn in the repository lets step one open directly, without going through the
        // list.
        UserCheckInStatusRepository.currentCheckIn = new CheckIn();
        CheckIn1Activity step1 = Robolectric.buildActivity(CheckIn1Activity.class).setup().get();
        waitFor(() -> step1.findViewById(R.id.wma).isEnabled());
        click(step1, R.id.select_activities);
        assertEquals("Please select WMA", toast());
        choose(step1, R.id.wma, 0);
        click(step1, R.id.select_activities);
        assertEquals("Please select check in date", toast());
        ((CustomDateSelection) step1.findViewById(R.id.check_in_date)).onDateSet(null, 2026, 11, 17);
        click(step1, R.id.select_activities);
        assertEquals("Please select check in time", toast());
        ((CustomTimeSelection) step1.findViewById(R.id.check_in_time)).onTimeSet(null, 23, 59);
        // Clears the tag that was filled in from the account, so that the last check fires.
        type(step1, R.id.vehicle_tag_number, "");
        click(step1, R.id.select_activities);
        assertEquals("Please enter vehicle tag number", toast());
        // None of the failed attempts opened step two.
        assertNull(shadowOf(step1).getNextStartedActivity());
    }

    @Test
    public void reminderIsPostedOnlyWhenNotificationsAreEnabled() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationsRepository.setNotificationsEnabled(context, false);
        // With notifications off, onStartJob returns false and posts nothing.
        assertFalse(service.onStartJob(null));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        NotificationsRepository.setNotificationsEnabled(context, true);
        service.onStartJob(null);
        // With notifications on, one reminder is posted with a fixed title, text and channel.
        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Check Out", shadowOf(reminder).getContentTitle());
        assertEquals("Please remember to check out of your current WMA", shadowOf(reminder).getContentText());
        assertEquals("my_channel_01", reminder.getChannelId());
    }
}
