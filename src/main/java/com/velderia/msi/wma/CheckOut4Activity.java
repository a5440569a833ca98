/*
 * Shows the check-out questionnaire for the check-out held in
 * UserCheckInStatusRepository.currentCheckOut and submits the answers. onCreate fetches the
 * questions, sorts them by sort order and groups them by category in the order categories first
 * appear. displayQuestions then inflates one row per question, choosing the layout by data type,
 * and records the row's widget and its question at the same index in two parallel arrays. On
 * confirmation, finishCheckOut builds the answer list from those arrays and fills in account, time
 * and status fields. It then either sends the check-out online after a fresh login check or hands
 * it to the repository, and completeCheckOut returns to the WMA list.
 */
package com.velderia.msi.wma;

import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.components.CustomSelection;
import com.velderia.msi.wma.components.CustomTimeSelection;
import com.velderia.msi.wma.components.TextValue;
import com.velderia.msi.wma.model.ServiceFactory;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;
import com.velderia.msi.wma.model.accounts.AccountsService;
import com.velderia.msi.wma.model.accounts.AuthResponse;
import com.velderia.msi.wma.model.accounts.CheckLogin;
import com.velderia.msi.wma.model.questions.Length;
import com.velderia.msi.wma.model.questions.Question;
import com.velderia.msi.wma.model.questions.QuestionsObject;
import com.velderia.msi.wma.model.questions.QuestionsService;
import com.velderia.msi.wma.model.usercheckinstatus.AnswersList;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckOut4Activity extends AppCompatActivity {

    @BindView(R.id.questions)
    LinearLayout questionsContainer;

    @BindView(R.id.finish_check_out)
    Button finishCheckOut;

    /**
     * Questions keyed by category; the LinkedHashMap keeps categories in the order the sorted list
     * first meets them, which fixes both the on-screen order and the answer order.
     */
    private LinkedHashMap<String, List<Question>> questions = new LinkedHashMap<>();

    /**
     * One answer widget per displayed question, indexed in step with questionsArray so that
     * widgets[i] answers questionsArray[i].
     */
    private TextValue[] widgets;

    /**
     * The question behind each widget at the same index; both arrays are sized in onCreate to the
     * total question count.
     */
    private Question[] questionsArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out4);
        ButterKnife.bind(this);

        // The button shows a wait label until questions are in hand; getQuestions returns its
        // result directly, so both button states are set in this same pass.
        finishCheckOut.setEnabled(false);
        finishCheckOut.setText(R.string.please_wait);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        QuestionsObject questionsObject = QuestionsService.getQuestions(UserCheckInStatusRepository.currentCheckOut);

        finishCheckOut.setEnabled(true);
        finishCheckOut.setText(R.string.finish_check_out);

        List<Question> getQuestions = questionsObject.getGetQuestions();

        // Ascending by sort order: for orders 3 and 1 the comparator returns 2, so the question
        // with order 1 comes first.
        Collections.sort(getQuestions, (q1, q2) -> q1.getSortOrder() - q2.getSortOrder());

        int questionsCount = 0;
        // Each question is appended to its category's list, which is created on first sight, so
        // the sort above also orders questions within each category.
        for (Question q : getQuestions) {
            List<Question> questions = this.questions.get(q.getCategory());
            if (questions == null) {
                questions = new ArrayList<>();
                this.questions.put(q.getCategory(), questions);
            }
            questionsCount++;
            questions.add(q);
        }

        // Sized to the total so displayQuestions can fill every slot; an empty question list gives
        // zero-length arrays and no rows.
        widgets = new TextValue[questionsCount];
        questionsArray = new Question[questionsCount];

        displayQuestions();
    }

    /**
     * Walks categories and then their questions in map order, inflating a row per question into
     * questionsContainer and storing its widget and question at a running index i shared across
     * all categories.
     */
    private void displayQuestions() {

        View layout;

        int i = 0;
        for (String category : questions.keySet()) {
            boolean first = true;
            for (Question question : questions.get(category)) {
                // Each later check overrides the earlier choice, so the matching data type wins,
                // and any unlisted or null type keeps the text layout picked here; for example
                // "Dropdown" matches "dropdown" case-insensitively and ends on the dropdown
                // layout.
                int layoutResourceId = "survey".equalsIgnoreCase(question.getDataType())
                        ? R.layout.activity_check_out4_survey
                        : R.layout.activity_check_out4_text;
                layoutResourceId = "date".equalsIgnoreCase(question.getDataType())
                        ? R.layout.activity_check_out4_date
                        : layoutResourceId;
                layoutResourceId = "time".equalsIgnoreCase(question.getDataType())
                        ? R.layout.activity_check_out4_time
                        : layoutResourceId;
                layoutResourceId = "number".equalsIgnoreCase(question.getDataType())
                        ? R.layout.activity_check_out4_number
                        : layoutResourceId;
                layoutResourceId = "text".equalsIgnoreCase(question.getDataType())
                        ? R.layout.activity_check_out4_text
                        : layoutResourceId;
                layoutResourceId = "trueFalse".equalsIgnoreCase(question.getDataType())
                        ? R.layout.activity_check_out4_true_false
                        : layoutResourceId;
                layoutResourceId = "datetime".equalsIgnoreCase(question.getDataType())
                        ? R.layout.activity_check_out4_date_time
                        : layoutResourceId;
                layoutResourceId = "dropdown".equalsIgnoreCase(question.getDataType())
                        ? R.layout.activity_check_out4_dropdown
                        : layoutResourceId;
                layoutResourceId = "length".equalsIgnoreCase(question.getDataType())
                        ? R.layout.activity_check_out4_length
                        : layoutResourceId;
                // Inflated with no parent and then added to the container; each layout is expected
                // to hold a question text view and a widget view implementing TextValue, since
                // both are looked up and cast below.
                layout = getLayoutInflater().inflate(layoutResourceId, null);
                questionsContainer.addView(layout);

                // Only the first row of each category sets the category label; later rows leave
                // that view as the layout defines it.
                if (first) {
                    ((TextView) layout.findViewById(R.id.category)).setText(question.getCategory());
                }
                ((TextView) layout.findViewById(R.id.question)).setText(question.getQuestion());

                // Dropdown options serve both as the stored values and as the displayed labels.
                if ("dropdown".equalsIgnoreCase(question.getDataType())) {
                    String[] options = question.getDropdownValues().toArray(new String[]{});
                    ((CustomSelection) layout.findViewById(R.id.widget)).setValuesArray(options);
                    ((CustomSelection) layout.findViewById(R.id.widget)).setDisplayArray(options);
                }

                // Length rows use only the first inner list of length values, and their selectors
                // stay unfilled when that list is missing or empty.
                if ("length".equalsIgnoreCase(question.getDataType())) {
                    if (question.getLengthValues() != null
                            && question.getLengthValues().size() > 0) {
                        if (question.getLengthValues().get(0).size() > 0) {
                            List<String> whole = new ArrayList<>();
                            List<String> fractional = new ArrayList<>();
                            for (Length length : question.getLengthValues().get(0)) {
                                // Group 1 entries fill the whole-number selector and every other
                                // group fills the fractional one; for groups 1, 2, 1 the values
                                // split into two whole and one fractional.
                                if (length.getGroup() == 1) {
                                    whole.add(length.getValue());
                                } else {
                                    fractional.add(length.getValue());
                                }
                            }
                            ((CustomSelection) layout.findViewById(R.id.whole)).setValuesArray(whole.toArray(new String[]{}));
                            ((CustomSelection) layout.findViewById(R.id.whole)).setDisplayArray(whole.toArray(new String[]{}));
                            ((CustomSelection) layout.findViewById(R.id.fractional)).setValuesArray(fractional.toArray(new String[]{}));
                            ((CustomSelection) layout.findViewById(R.id.fractional)).setDisplayArray(fractional.toArray(new String[]{}));
                        }
                    }
                }

                // A default value is applied only to time widgets, parsed as hours and minutes
                // such as "7:30" or "14:05"; text that fails to parse leaves the widget unchanged.
                if (question.getDefaultValue() != null) {
                    View widget = layout.findViewById(R.id.widget);
                    if (widget instanceof CustomTimeSelection) {
                        SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
                        try {
                            Date date = sdf.parse(question.getDefaultValue());
                            ((CustomTimeSelection) widget).setCurrentDate(date);
                        } catch (ParseException pe) {

                        }
                    }
                }

                // Cast to TextValue so finishCheckOut can read every answer the same way, whatever
                // its widget type.
                widgets[i] = ((TextValue) layout.findViewById(R.id.widget));
                questionsArray[i] = question;

                i++;
                first = false;
            }
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Asks for confirmation first; all submission work runs in the positive-button handler, and
     * nothing happens there when no account is stored.
     */
    @OnClick(R.id.finish_check_out)
    public void finishCheckOut() {

        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm");
        builder.setMessage("Are you certain you are finished with checkout?");
        builder.setPositiveButton(R.string.finished, (dialogInterface, which) -> {

            Account account = AccountsRepository.getAccount(CheckOut4Activity.this);
            if(account!=null) {

                // Disabled while submitting so the answers are not sent twice; submissionFailure
                // re-enables it.
                finishCheckOut.setEnabled(false);
                finishCheckOut.setText(R.string.please_wait);

                // A fresh array replaces any earlier answers and is filled in widget index order,
                // so each answer carries the category, text and ids of its own question.
                UserCheckInStatusRepository.currentCheckOut.setAnswersList(new AnswersList[widgets.length]);

                for (int i = 0; i < widgets.length; i++) {
                    AnswersList a = new AnswersList();
                    a.setAnswer(widgets[i].getTextValue());
                    a.setCategory(questionsArray[i].getCategory());
                    a.setQuestion(questionsArray[i].getQuestion());
                    a.setQuestionCategoryId(questionsArray[i].getQuestionCategoryId());
                    a.setQuestionId(questionsArray[i].getId());
                    UserCheckInStatusRepository.currentCheckOut.getAnswersList()[i] = a;
                }

                // The account id and updated-by fields use the effective account, while the login
                // check below uses the stored account's credentials.
                UserCheckInStatusRepository.currentCheckOut.setAccountId(AccountsRepository.getEffectiveAccount(CheckOut4Activity.this).getId());
                UserCheckInStatusRepository.currentCheckOut.setUserActivityUpdatedBy(AccountsRepository.getEffectiveAccount(CheckOut4Activity.this).getId());
                // Last-updated and created times are both set to the current time in ISO form.
                UserCheckInStatusRepository.currentCheckOut.setUserActivityLastUpdated(Utils.toIsoString(new Date()));
                UserCheckInStatusRepository.currentCheckOut.setUserActivityDateCreated(Utils.toIsoString(new Date()));
                UserCheckInStatusRepository.currentCheckOut.setStatus("OUT");

                // Submits online only with a connection and an empty check queue, so already
                // queued entries are not overtaken; otherwise the check-out is handed to the
                // repository and the flow completes at once.
                if(Utils.haveNetworkConnection(CheckOut4Activity.this)&&UserCheckInStatusRepository.getCheckQueue(CheckOut4Activity.this).isEmpty()) {

                    AccountsService service = ServiceFactory.createService(AccountsService.class);
                    // A fresh auth token is obtained from the stored last name, SSN, DLN and
                    // formatted DOB, and the check-out call then sends it as a Bearer header.
                    service.checkLogin(new CheckLogin(account.getLastName(), account.getSsn(), account.getDln(), account.getDobFormatted())).enqueue(new Callback<AuthResponse>() {

                        @Override
                        public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                AuthResponse authResponse = response.body();

                                UserCheckInStatusService service = ServiceFactory.createService(UserCheckInStatusService.class);
                                service.checkOut(UserCheckInStatusRepository.currentCheckOut, "Bearer " + authResponse.getAuthToken()).enqueue(new Callback<Boolean>() {

                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        // Any successful HTTP status completes the check-out; the
                                        // Boolean body is not examined.
                                        if (response.isSuccessful()) {

                                            completeCheckOut();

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
                                // A failed or empty login response, like every failed call in this
                                // chain, ends in submissionFailure and leaves the user on this
                                // screen to retry.
                                submissionFailure();
                            }
                        }

                        @Override
                        public void onFailure(Call<AuthResponse> call, Throwable t) {
                            t.printStackTrace();
                            submissionFailure();
                        }
                    });

                }else{

                    // Offline, or with entries already queued, the check-out goes to the
                    // repository and the user moves on as if it had been sent.
                    UserCheckInStatusRepository.checkOut(this, UserCheckInStatusRepository.currentCheckOut);

                    completeCheckOut();

                }

            }

        });
        // "Not yet" only closes the dialog; the answers stay in their widgets.
        builder.setNegativeButton(R.string.not_yet, (dialogInterface, i) -> {

        });

        AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }


    /**
     * Runs after an accepted submission or a local hand-off: cancels every job this app has
     * scheduled with JobScheduler, records the checked-out WMA name for the list screen, and
     * returns to WMAListActivity.
     */
    final void completeCheckOut(){

        JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        jobScheduler.cancelAll();

        UserCheckInStatusRepository.justCheckedOutWMAName = UserCheckInStatusRepository.checkOutWMA;

        Intent intent = new Intent(this, WMAListActivity.class);
        // CLEAR_TOP finishes any activities above an existing WMAListActivity in the task,
        // removing the check-out screens from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void networkFailure() {
        Toast.makeText(CheckOut4Activity.this, "Could not read questionnaire data. Please check your internet connection.", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Shows an error and restores the button so the user can try again; the answers already built
     * stay on currentCheckOut.
     */
    final void submissionFailure() {

        Toast.makeText(CheckOut4Activity.this, "Could not submit check out. Please check your internet connection.", Toast.LENGTH_SHORT).show();

        finishCheckOut.setEnabled(true);
        finishCheckOut.setText(R.string.finish_check_out);
    }

}
