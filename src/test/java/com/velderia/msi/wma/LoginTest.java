/*
 * Checks the log-in screen. A successful log in stores the account and caches locations, child
 * accounts and check-ins for parent and child. Refused input leaves the button usable and stores
 * nothing. enter fills the last name, SSN and licence fields, and the date of birth is set through
 * the date picker callback, which takes a zero-based month.
 */
package com.velderia.msi.wma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.components.CustomEditText;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;
import com.velderia.msi.wma.model.locations.LocationsRepository;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LoginTest extends AppTestBase {

    static void enter(LoginActivity login, String lastName, String ssn, String dln) {
        ((CustomEditText) login.findViewById(R.id.last_name)).setText(lastName);
        ((CustomEditText) login.findViewById(R.id.ssn)).setText(ssn);
        ((CustomEditText) login.findViewById(R.id.dln)).setText(dln);
    }

    @Test
    public void logInStoresTheAccountCachesItsDataAndOpensTheList() throws Exception {
        Account ann = register("Ann", "Lee", "1234", "5678", "1980-03-07T10:00:00", 0);
        // Bo is registered as Ann's child, so logging in as Ann should cache Bo among the child
        // accounts.
        Account bo = register("Bo", "Lee", "4321", "", "2010-05-01T08:00:00", ann.getId());
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        click(welcome.get(), R.id.log_in);
        LoginActivity login = next(welcome.get(), LoginActivity.class);

        // The last name is typed in lower case and the log in still succeeds; only the SSN is
        // given and the licence is left empty.
        enter(login, "lee", "1234", "");
        ((CustomDateSelection) login.findViewById(R.id.dob)).onDateSet(null, 1980, 2, 7);
        click(login, R.id.log_in);
        // Log in runs asynchronously, and the screen finishing marks its end.
        waitFor(login::isFinishing);

        Account stored = AccountsRepository.getAccount(context);
        assertEquals(ann.getId(), stored.getId());
        // The stored SSN and empty licence match what was typed, although Ann was registered with
        // licence 5678.
        assertEquals("1234", stored.getSsn());
        assertEquals("", stored.getDln());
        // Four locations are expected in the cache.
        assertEquals(4, LocationsRepository.getLocations(context).size());
        assertEquals(bo.getId(), AccountsRepository.getChildAccounts(context).get(0).getId());
        assertNotNull(UserCheckInStatusRepository.getUserCheckIns(context, ann.getId()));
        assertNotNull(UserCheckInStatusRepository.getAllUserCheckIns(context, bo.getId()));

        welcome.pause().resume();
        next(welcome.get(), WMAListActivity.class);
    }

    @Test
    public void missingDateOfBirthOrWrongLicenceIsRefused() throws Exception {
        register("Ann", "Lee", "1234", "5678", "1980-03-07T10:00:00", 0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Button logIn = login.findViewById(R.id.log_in);

        // With no SSN, licence 9999 and no date of birth, the missing date is reported at once,
        // without waiting, and the button stays enabled.
        enter(login, "Lee", "", "9999");
        click(login, R.id.log_in);
        assertEquals("Please select DOB", toast());
        assertTrue(logIn.isEnabled());

        ((CustomDateSelection) login.findViewById(R.id.dob)).onDateSet(null, 1980, 2, 7);
        // With the date set, the wrong licence is refused. The button is enabled again, its label
        // is back to the log-in text, and no account is stored.
        click(login, R.id.log_in);
        waitFor(() -> "Could not log in. Please verify your input.".equals(toast()));
        assertTrue(logIn.isEnabled());
        assertEquals(login.getString(R.string.log_in), logIn.getText().toString());
        assertNull(AccountsRepository.getAccount(context));
    }
}
