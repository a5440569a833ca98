/*
 * Drives the three-step account creation screens under Robolectric and checks the result in the
 * stored account and on the server. The person helper fills step one, moves to step two, fills
 * that step and returns step three with the SSN typed, so each test only adds the final tap. Tests
 * that open step one directly set accountCreationReturnClass themselves, while the first test
 * reaches step one through the welcome screen.
 */
package com.velderia.msi.wma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.model.ServiceFactory;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;
import com.velderia.msi.wma.model.accounts.AccountsService;
import com.velderia.msi.wma.model.accounts.AuthResponse;
import com.velderia.msi.wma.model.accounts.CheckLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class CreateAccountTest extends AppTestBase {

    static AccountCreation3Activity person(AccountCreation1Activity step1, String first, String last, String ssn) {
        type(step1, R.id.first_name, first);
        type(step1, R.id.last_name, last);
        type(step1, R.id.address_1, "1 Oak St");
        type(step1, R.id.city, "Jackson");
        // State is picked by list position; the first test expects index 24 to be stored as "MS".
        choose(step1, R.id.state, 24);
        type(step1, R.id.zip_code, "39201");
        click(step1, R.id.next);
        AccountCreation2Activity step2 = next(step1, AccountCreation2Activity.class);
        // The phone is typed as ten digits and stored as 601-555-1234. The date callback on the
        // next line takes a zero-based month, so 1980, 2, 7 is stored as 1980-03-07.
        type(step2, R.id.phone, "6015551234");
        ((CustomDateSelection) step2.findViewById(R.id.dob)).onDateSet(null, 1980, 2, 7);
        // Gender index 1 is stored as "F", as the first test asserts.
        choose(step2, R.id.gender, 1);
        choose(step2, R.id.race, 0);
        type(step2, R.id.email, first.toLowerCase() + "@example.com");
        click(step2, R.id.next);
        AccountCreation3Activity step3 = next(step2, AccountCreation3Activity.class);
        type(step3, R.id.ssn, ssn);
        return step3;
    }

    @Test
    public void createAccountRegistersAndReturnsToTheWelcomeScreen() throws Exception {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        click(welcome.get(), R.id.create_account);
        AccountCreation3Activity step3 = person(next(welcome.get(), AccountCreation1Activity.class), "Ann", "Lee", "1234");
        click(step3, R.id.register);
        // Registration completes asynchronously, so the test polls until step three has started an
        // activity before taking it.
        waitFor(() -> shadowOf(step3).peekNextStartedActivity() != null);
        next(step3, WelcomeActivity.class);

        // The new account is both the main and the effective account, as the id comparison shows.
        Account stored = AccountsRepository.getAccount(context);
        assertEquals("Ann", stored.getFirstName());
        assertEquals("MS", stored.toJsonObject().optString("state"));
        assertEquals("F", stored.getGender());
        assertEquals("601-555-1234", stored.getPhone());
        assertEquals("1234", stored.getSsn());
        assertEquals("1980-03-07", stored.getDobFormatted());
        assertEquals(stored.getId(), AccountsRepository.getEffectiveAccount(context).getId());

        // Resuming the welcome screen with an account stored makes it move on to the WMA list.
        welcome.pause().resume();
        next(welcome.get(), WMAListActivity.class);
    }

    @Test
    public void aSecondPersonIsRegisteredAfterTheFirstAsItsFamily() throws Exception {
        AccountsRepository.accountCreationReturnClass = WelcomeActivity.class;
        AccountCreation1Activity first = Robolectric.buildActivity(AccountCreation1Activity.class).setup().get();
        AccountCreation3Activity step3 = person(first, "Ann", "Lee", "1234");
        // Add opens step one again for a second person instead of registering; the single register
        // afterwards leaves Ann as main account and Bo as effective account.
        click(step3, R.id.add);
        AccountCreation3Activity second = person(next(step3, AccountCreation1Activity.class), "Bo", "Lee", "4321");
        click(second, R.id.register);
        waitFor(() -> shadowOf(second).peekNextStartedActivity() != null);

        Account ann = AccountsRepository.getAccount(context);
        Account bo = AccountsRepository.getEffectiveAccount(context);
        assertEquals("Ann", ann.getFirstName());
        assertEquals("Bo", bo.getFirstName());
        AccountsService service = ServiceFactory.createService(AccountsService.class);
        // Logs in to the server as Ann with last name, SSN, empty licence and DOB to get a token,
        // then expects Bo as her only child account.
        AuthResponse auth = service.checkLogin(new CheckLogin("Lee", "1234", "", "1980-03-07")).execute().body();
        List<Account> children = service.getChildAccounts(ann.getId(), "Bearer " + auth.getAuthToken()).execute().body();
        assertEquals(1, children.size());
        assertEquals(bo.getId(), children.get(0).getId());
    }

    @Test
    public void aRefusalFromTheServerIsShownAndRegisterEnabledAgain() throws Exception {
        // Ann already exists on the server, so creating her again is refused.
        register("Ann", "Lee", "1234", "", "1980-03-07T09:00:00", 0);
        AccountsRepository.accountCreationReturnClass = WelcomeActivity.class;
        AccountCreation3Activity step3 = person(Robolectric.buildActivity(AccountCreation1Activity.class).setup().get(), "Ann", "Lee", "1234");
        click(step3, R.id.register);
        waitFor(() -> toast() != null);
        assertEquals("Error registering account: This person already has an account", toast());
        // After the refusal the register button is usable again and no account is stored.
        assertTrue(((Button) step3.findViewById(R.id.register)).isEnabled());
        assertNull(AccountsRepository.getAccount(context));
    }

    @Test
    public void anEmptyRequiredFieldKeepsTheStepOpen() {
        AccountCreation1Activity step1 = Robolectric.buildActivity(AccountCreation1Activity.class).setup().get();
        // Checks run field by field. With everything empty the first name is reported. Once the
        // text fields are filled, the unselected state is reported and no next step starts.
        click(step1, R.id.next);
        assertEquals("Please enter First Name", toast());
        type(step1, R.id.first_name, "Ann");
        type(step1, R.id.last_name, "Lee");
        type(step1, R.id.address_1, "1 Oak St");
        type(step1, R.id.city, "Jackson");
        click(step1, R.id.next);
        assertEquals("Please select State", toast());
        assertNull(shadowOf(step1).getNextStartedActivity());

        // Step three opened on its own refuses to register without an SSN or licence number.
        AccountCreation3Activity step3 = Robolectric.buildActivity(AccountCreation3Activity.class).setup().get();
        click(step3, R.id.register);
        assertEquals("Please enter SSN or Driver's License Number", toast());
    }
}
