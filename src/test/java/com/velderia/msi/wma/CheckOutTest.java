/*
 * Runs the check-out flow across its four steps against the test server. Step one takes the date
 * and time, step two the hunt categories and step three the harvest counts. Step four builds a
 * questionnaire from QuestionsService, and its answers are sent in the answers list. Static
 * helpers open the flow from the WMA list, pick today's date at 23:00, finish and confirm step
 * four, and read the server's record of a visit over plain HTTP. Further tests check that step
 * three restores stored counts, that question ids follow the chosen categories and turkey count,
 * and that a refused check-out leaves finish usable.
 */
package com.velderia.msi.wma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.components.CustomStepper;
import com.velderia.msi.wma.components.CustomTimeSelection;
import com.velderia.msi.wma.components.TextValue;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.questions.Question;
import com.velderia.msi.wma.model.questions.QuestionsService;
import com.velderia.msi.wma.model.usercheckinstatus.CheckOut;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CheckOutTest extends AppTestBase {

    /**
     * Computed once when the class loads. It seeds the check-ins and picks the check-out date, so
     * both fall on the same day.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    /** Opens the WMA list with the open check-in and starts the check-out from it. */
    static CheckOut1Activity startCheckOut() throws Exception {
        WMAListActivity list = Robolectric.buildActivity(WMAListActivity.class).setup().get();
        waitFor(() -> shown(list, R.id.check_out_box));
        click(list, R.id.check_out);
        return next(list, CheckOut1Activity.class);
    }

    static void pickCheckOutTime(CheckOut1Activity step1) {
        // Splits yyyy-MM-dd and subtracts 1 from the month, because onDateSet takes months counted
        // from 0. Month 12 becomes 11.
        String[] day = TODAY.split("-");
        ((CustomDateSelection) step1.findViewById(R.id.check_out_date)).onDateSet(null,
                Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
        ((CustomTimeSelection) step1.findViewById(R.id.check_out_time)).onTimeSet(null, 23, 0);
    }

    static WMAListActivity finish(CheckOut4Activity step4) throws Exception {
        click(step4, R.id.finish_check_out);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        // Waits for the server's reply, after which step four opens the list.
        waitFor(() -> shadowOf(step4).peekNextStartedActivity() != null);
        return next(step4, WMAListActivity.class);
    }

    static String counter(View stepper) {
        return ((TextView) stepper.findViewById(R.id.counter)).getText().toString();
    }

    static View widget(CheckOut4Activity step4, int row) {
        // Each row of the questions layout holds its input under the id widget. row is the 0-based
        // position of the answer.
        return ((LinearLayout) step4.findViewById(R.id.questions)).getChildAt(row).findViewById(R.id.widget);
    }

    /** The stand-in's records of the account's visits, answers included. */
    static JSONObject visit(String baseUrl, Account account) throws Exception {
        // Reads the raw JSON so that fields can be checked by key. It uses the same bearer header
        // the app's services send.
        HttpURLConnection get = (HttpURLConnection) new URL(baseUrl + "UserCheckInStatus/GetAllUserCheckIns/?accountID=" + account.getId()).openConnection();
        get.setRequestProperty("Authorization", bearer(account));
        try (InputStream in = get.getInputStream()) {
            // Takes the first record, which is the only visit in the tests that call this.
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject(0);
        }
    }

    @Test
    public void checkOutWithATurkeyAndAWaterfowlHunt() throws Exception {
        Account ann = signIn();
        checkInOnServer(ann, 1, TODAY + "T06:45:00", true);
        JobScheduler jobs = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // A pending reminder job that the check-out is expected to cancel, as checked further
        // down.
        jobs.schedule(new JobInfo.Builder(1, new ComponentName(context, NotificationService.class)).setMinimumLatency(1000).build());

        CheckOut1Activity step1 = startCheckOut();
        pickCheckOutTime(step1);
        click(step1, R.id.continue_button);
        CheckOut2Activity step2 = next(step1, CheckOut2Activity.class);
        click(step2, R.id.turkey);
        click(step2, R.id.waterfowl);
        click(step2, R.id.continue_button);

        CheckOut3Activity step3 = next(step2, CheckOut3Activity.class);
        assertEquals(View.VISIBLE, step3.findViewById(R.id.turkey_panel).getVisibility());
        assertEquals(View.GONE, step3.findViewById(R.id.deer_panel).getVisibility());
        // Tapping deer twice shows its panel and then hides it, leaving deer unchosen.
        click(step3, R.id.deer);
        assertEquals(View.VISIBLE, step3.findViewById(R.id.deer_panel).getVisibility());
        click(step3, R.id.deer);
        assertEquals(View.GONE, step3.findViewById(R.id.deer_panel).getVisibility());
        ((CustomStepper) step3.findViewById(R.id.turkey_number)).plusButtonClicked();
        ((CustomStepper) step3.findViewById(R.id.mallard_number)).plusButtonClicked();
        ((CustomStepper) step3.findViewById(R.id.mallard_number)).plusButtonClicked();
        // Continues with one turkey and two mallards counted on the steppers above.
        click(step3, R.id.continue_button);

        CheckOut4Activity step4 = next(step3, CheckOut4Activity.class);
        // Waterfowl (sort order 1) comes first, then the turkey block with its harvest details.
        assertEquals(18, ((LinearLayout) step4.findViewById(R.id.questions)).getChildCount());
        // Row 9 starts out with the check-in time as its default.
        assertEquals("06:45", ((TextValue) widget(step4, 9)).getTextValue());
        // Row 0 is a stepper, and its text answer equals the counter it shows.
        assertEquals(((TextValue) widget(step4, 0)).getTextValue(), counter(widget(step4, 0)));
        ((CustomTimeSelection) widget(step4, 5)).onTimeSet(null, 9, 30);
        View beard = widget(step4, 6);
        // The whole and fractional picks make up the length the server later holds as 10 3/8 for
        // row 6.
        choose(step4, beard.findViewById(R.id.whole), 10);
        choose(step4, beard.findViewById(R.id.fractional), 6);
        ((CustomStepper) widget(step4, 11)).plusButtonClicked();
        WMAListActivity list = finish(step4);

        assertEquals("You have successfully checked out of Pascagoula River WMA",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        waitFor(() -> shown(list, R.id.check_in_box));
        // The check-out cancelled the reminder job scheduled at the start of the test.
        assertTrue(jobs.getAllPendingJobs().isEmpty());
        JSONObject visit = visit(server.baseUrl(), ann);
        assertEquals("OUT", visit.getString("status"));
        assertEquals(1, visit.getInt("turkeyNumber"));
        assertEquals(2, visit.getInt("mallardNumber"));
        assertTrue(visit.getBoolean("waterfowl"));
        // The check-out time comes from pickCheckOutTime: today at 23:00.
        assertTrue(visit.getString("checkOutDate").startsWith(TODAY + "T23:00"));
        JSONArray answers = visit.getJSONArray("answersList");
        assertEquals(18, answers.length());
        assertEquals(2, answers.getJSONObject(5).getInt("questionId"));
        assertEquals("09:30", answers.getJSONObject(5).getString("answer"));
        assertEquals("Turkey", answers.getJSONObject(6).getString("category"));
        assertEquals("10 3/8", answers.getJSONObject(6).getString("answer"));
        assertEquals("1", answers.getJSONObject(11).getString("answer"));
    }

    @Test
    public void withoutHuntingTheQuestionnaireFollowsTheTime() throws Exception {
        Account ann = signIn();
        // false seeds a hiking visit, so no hunt questions apply.
        checkInOnServer(ann, 2, TODAY + "T06:45:00", false);
        CheckOut1Activity step1 = startCheckOut();
        // Continuing before any date is picked only shows a toast.
        click(step1, R.id.continue_button);
        assertEquals("Please select check out date", toast());
        pickCheckOutTime(step1);
        click(step1, R.id.continue_button);

        // Without hunting, step one goes straight to step four, skipping the category and count
        // steps.
        CheckOut4Activity step4 = next(step1, CheckOut4Activity.class);
        assertEquals(0, ((LinearLayout) step4.findViewById(R.id.questions)).getChildCount());
        finish(step4);
        assertEquals("OUT", serverCheckIns(ann).get(0).getStatus());
    }

    @Test
    public void reopenedStepThreeShowsAndKeepsTheStoredCounts() {
        UserCheckInStatusRepository.currentCheckOut = new CheckOut();
        UserCheckInStatusRepository.currentCheckOut.setDeer(true);
        UserCheckInStatusRepository.currentCheckOut.setBuckNumber(2);
        CheckOut3Activity step3 = Robolectric.buildActivity(CheckOut3Activity.class).setup().get();
        assertEquals("2", counter(step3.findViewById(R.id.buck_number)));
        ((TextView) step3.findViewById(R.id.doe_number).findViewById(R.id.counter)).setText("3");
        click(step3, R.id.continue_button);
        assertEquals(2, UserCheckInStatusRepository.currentCheckOut.getBuckNumber());
        assertEquals(3, UserCheckInStatusRepository.currentCheckOut.getDoeNumber());
    }

    static List<Integer> ids(CheckOut checkOut) {
        List<Integer> ids = new ArrayList<>();
        // Collects only the question ids, in the order QuestionsService returns them.
        for (Question q : QuestionsService.getQuestions(checkOut).getGetQuestions()) ids.add(q.getId());
        return ids;
    }

    @Test
    public void questionsFollowTheCategoriesAndTheTurkeyCount() {
        CheckOut checkOut = new CheckOut();
        // A check-out with no category chosen yields no questions.
        assertTrue(ids(checkOut).isEmpty());
        checkOut.setTurkey(true);
        assertEquals(Arrays.asList(6, 7, 8, 9, 10, 11, 12, 25, 26), ids(checkOut));
        // Turkey alone gives ids 6 to 12, 25 and 26. The first has no default while no hunt start
        // is stored.
        assertNull(QuestionsService.getQuestions(checkOut).getGetQuestions().get(0).getDefaultValue());
        checkOut.setTurkeyNumber(2);
        checkOut.setWaterfowl(true);
        checkOut.setGeese(true);
        // The combined list adds ids 2 to 5 in front of the turkey block, and 14 to 24 without 19
        // after it.
        assertEquals(Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 25, 26, 14, 15, 16, 17, 18, 20, 21, 22, 23, 24), ids(checkOut));

        UserCheckInStatusRepository.checkOutHuntStart = "2026-12-17T05:10:00";
        // With a hunt start stored, index 4, which is id 6 in the list above, takes the hunt
        // start's HH:mm as its default.
        assertEquals("05:10", QuestionsService.getQuestions(checkOut).getGetQuestions().get(4).getDefaultValue());
    }

    @Test
    public void aRefusedCheckOutEnablesFinishAgain() throws Exception {
        signIn();
        UserCheckInStatusRepository.currentCheckOut = new CheckOut();
        // An id with no matching visit on the server, so the submission fails.
        UserCheckInStatusRepository.currentCheckOut.setUserCheckInStatusId(42);
        CheckOut4Activity step4 = Robolectric.buildActivity(CheckOut4Activity.class).setup().get();
        click(step4, R.id.finish_check_out);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> "Could not submit check out. Please check your internet connection.".equals(toast()));
        Button finish = step4.findViewById(R.id.finish_check_out);
        // After the failure the button is enabled again and shows its original label.
        assertTrue(finish.isEnabled());
        assertEquals(step4.getString(R.string.finish_check_out), finish.getText().toString());
        assertNull(shadowOf(step4).getNextStartedActivity());
        // The refused check-out was not queued for a later retry.
        assertTrue(UserCheckInStatusRepository.getCheckQueue(context).isEmpty());
    }
}
