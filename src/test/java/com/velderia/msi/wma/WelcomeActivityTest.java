/*
 * Launches the app's launcher activity under Robolectric, checks that it is WelcomeActivity, and
 * checks that its log-in and create-account buttons lead to the login and first account-creation
 * screens.
 */
package com.velderia.msi.wma;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WelcomeActivityTest extends AppTestBase {

    @Test
    public void launcherOpensLogInAndCreateAccount() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Resolving the launcher intent tests the manifest's entry point rather than
        // WelcomeActivity directly; get(0) throws if no launcher activity is declared.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity welcome = Robolectric.buildActivity(cls, main).setup().get();
        assertEquals(WelcomeActivity.class, welcome.getClass());

        click(welcome, R.id.log_in);
        next(welcome, LoginActivity.class);
        click(welcome, R.id.create_account);
        next(welcome, AccountCreation1Activity.class);
    }
}
