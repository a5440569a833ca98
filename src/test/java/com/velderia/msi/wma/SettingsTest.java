/*
 * Exercises the settings screens: the notifications switch, log out, switching profiles among
 * family accounts, adding a family member, logging in to another account, and editing the account.
 * The repositories keep a main account and an effective account. Family members created or chosen
 * here become the effective account while the main account stays. Logging in from settings
 * replaces both. Each test signs in first and checks the stored state and, where relevant, the
 * server.
 */
package com.velderia.msi.wma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.components.CustomEditText;
import com.velderia.msi.wma.model.ServiceFactory;
import com.velderia.msi.wma.model.accounts.Account;
import com.velderia.msi.wma.model.accounts.AccountsRepository;
import com.velderia.msi.wma.model.accounts.AccountsService;
import com.velderia.msi.wma.model.accounts.GetAccount;
import com.velderia.msi.wma.model.notifications.NotificationsRepository;
import com.velderia.msi.wma.model.usercheckinstatus.CheckOut;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsTest extends AppTestBase {

    @Test
    public void notificationsSwitchShowsAndStoresTheSetting() throws Exception {
        signIn();
        // The stored setting is forced off, so the switch's starting state and the effect of one
        // tap are both known.
        NotificationsRepository.setNotificationsEnabled(context, false);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch notifications = settings.findViewById(R.id.notifications_switch);
        assertFalse(notifications.isChecked());
        click(settings, R.id.notifications_switch);
        assertTrue(NotificationsRepository.getNotificationsEnabled(context));
    }

    @Test
    public void logOutForgetsTheAccountAndTheQueue() throws Exception {
        signIn();
        // An empty check-out is queued only to show that log out clears the queue.
        UserCheckInStatusRepository.checkOut(context, new CheckOut());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.log_out);
        assertNull(AccountsRepository.getAccount(context));
        assertNull(AccountsRepository.getEffectiveAccount(context));
        assertTrue(UserCheckInStatusRepository.getCheckQueue(context).isEmpty());
        WelcomeActivity welcome = next(settings, WelcomeActivity.class);
        // With no account stored, the welcome screen opened after log out starts nothing further.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void changeProfileSwitchesTheEffectiveAccount() throws Exception {
        Account ann = signIn();
        // Bo is registered as Ann's child and checked in on the server at location 4, which the
        // list later shows as "Chickasaw WMA".
        Account bo = register("Bo", "Lee", "4321", "", "2010-05-01T08:00:00", ann.getId());
        checkInOnServer(bo, 4, "2026-12-17T07:00:00", true);
        SettingsChangeProfileActivity change = Robolectric.buildActivity(SettingsChangeProfileActivity.class).setup().get();
        // The current profile shows Ann's full name, her initials and her email.
        assertEquals("Ann Lee", text(change, R.id.current_profile));
        assertEquals("AL", text(change, R.id.current_profile_initial));
        assertEquals("ann@example.com", text(change, R.id.current_profile_email));
        LinearLayout others = change.findViewById(R.id.other_profiles);
        // Other profiles load asynchronously, each as a button with the name in upper case.
        // Loading them also caches the child accounts.
        waitFor(() -> others.getChildCount() == 1);
        assertEquals("BO LEE", ((Button) others.getChildAt(0)).getText().toString());
        assertEquals(bo.getId(), AccountsRepository.getChildAccounts(context).get(0).getId());

        others.getChildAt(0).performClick();
        SettingsProfileActivity profile = next(change, SettingsProfileActivity.class);
        assertEquals("Bo Lee", profile.getTitle().toString());
        // Switching makes Bo the effective account while Ann stays the main account.
        click(profile, R.id.switch_profile);
        assertEquals(bo.getId(), AccountsRepository.getEffectiveAccount(context).getId());
        assertEquals(ann.getId(), AccountsRepository.getAccount(context).getId());

        // A new list then shows Bo's open check-in rather than Ann's state.
        WMAListActivity list = Robolectric.buildActivity(WMAListActivity.class).setup().get();
        waitFor(() -> shown(list, R.id.check_out_box));
        assertEquals("Chickasaw WMA", text(list, R.id.wma));
    }

    @Test
    public void addAFamilyMemberFromChangeProfile() throws Exception {
        Account ann = signIn();
        SettingsChangeProfileActivity change = Robolectric.buildActivity(SettingsChangeProfileActivity.class).setup().get();
        // Add profile starts account creation from the change-profile screen. Register returns
        // there and makes the new child, Cy, the effective account.
        click(change, R.id.add_profile);
        AccountCreation3Activity step3 = CreateAccountTest.person(next(change, AccountCreation1Activity.class), "Cy", "Lee", "7777");
        click(step3, R.id.register);
        waitFor(() -> shadowOf(step3).peekNextStartedActivity() != null);
        next(step3, SettingsChangeProfileActivity.class);
        Account cy = AccountsRepository.getEffectiveAccount(context);
        assertEquals("Cy", cy.getFirstName());
        assertEquals(ann.getId(), AccountsRepository.getAccount(context).getId());
        // On the server, Cy is Ann's first child account.
        assertEquals(cy.getId(), ServiceFactory.createService(AccountsService.class)
                .getChildAccounts(ann.getId(), bearer(ann)).execute().body().get(0).getId());
    }

    @Test
    public void logInToAnotherProfileFromSettings() throws Exception {
        signIn();
        // Dee is a separate account with no parent, registered with SSN 2468 and licence 1357.
        Account dee = register("Dee", "Ray", "2468", "1357", "1975-11-30T00:00:00", 0);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.add_profile);
        SettingsAddProfileActivity add = next(settings, SettingsAddProfileActivity.class);
        click(add, R.id.log_in);
        SettingsLoginActivity login = next(add, SettingsLoginActivity.class);
        // The settings log-in screen uses the default background colour.
        assertEquals(login.getColor(R.color.colorDefaultBackground),
                ((ColorDrawable) login.findViewById(R.id.background).getBackground()).getColor());

        // Log in uses only the licence. The date callback gets month 10, which is November in the
        // zero-based picker, matching 1975-11-30.
        LoginTest.enter(login, "Ray", "", "1357");
        ((CustomDateSelection) login.findViewById(R.id.dob)).onDateSet(null, 1975, 10, 30);
        click(login, R.id.log_in);
        waitFor(login::isFinishing);
        // Unlike switching profiles, logging in here replaces both the main and the effective
        // account with Dee.
        assertEquals(dee.getId(), AccountsRepository.getAccount(context).getId());
        assertEquals(dee.getId(), AccountsRepository.getEffectiveAccount(context).getId());

        // The add-profile screen is still usable after the log-in screen finished. Its create
        // button records it as the screen to return to after account creation.
        click(add, R.id.create_account);
        next(add, AccountCreation1Activity.class);
        assertEquals(SettingsAddProfileActivity.class, AccountsRepository.accountCreationReturnClass);
    }

    @Test
    public void editAccountUpdatesTheServerAndTheStoredAccount() throws Exception {
        Account ann = signIn();
        SettingsChangeProfileActivity change = Robolectric.buildActivity(SettingsChangeProfileActivity.class).setup().get();
        click(change, R.id.update_profile);
        AccountEditActivity edit = next(change, AccountEditActivity.class);
        // The edit screen starts with the stored email filled in.
        assertEquals("ann@example.com", ((CustomEditText) edit.findViewById(R.id.email)).getText());
        type(edit, R.id.address_1, "9 Pine Rd");
        click(edit, R.id.save);
        waitFor(edit::isFinishing);
        assertEquals("9 Pine Rd", AccountsRepository.getAccount(context).getAddress1());
        // The new address is checked both in the stored account and on the server, where it is
        // read back with Ann's credentials.
        assertEquals("9 Pine Rd", ServiceFactory.createService(AccountsService.class)
                .getAccount(new GetAccount("Lee", "1234", "", "1980-03-07"), bearer(ann)).execute().body().getAddress1());
    }

    @Test
    public void editAccountAsksForAddressAndEmailAndReportsARefusal() throws Exception {
        Account ann = signIn();
        AccountEditActivity edit = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        // A save with the address empty is refused at once; after the address is filled, an empty
        // email is refused next.
        click(edit, R.id.save);
        assertEquals("Please enter Address", toast());
        type(edit, R.id.address_1, "9 Pine Rd");
        type(edit, R.id.email, "");
        click(edit, R.id.save);
        assertEquals("Please enter Email address", toast());

        // With the effective account's id set to 999, the test expects the server to refuse the
        // update. Afterwards save is enabled with its normal label and the screen stays open.
        ann.setId(999);
        AccountsRepository.setEffectiveAccount(context, ann);
        type(edit, R.id.email, "ann@example.com");
        click(edit, R.id.save);
        waitFor(() -> "Could not update profile. Please verify your input.".equals(toast()));
        Button save = edit.findViewById(R.id.save);
        assertTrue(save.isEnabled());
        assertEquals(edit.getString(R.string.save), save.getText().toString());
        assertFalse(edit.isFinishing());
    }
}
