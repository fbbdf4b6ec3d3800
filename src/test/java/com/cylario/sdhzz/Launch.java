/*
 * Starts the app from its launcher intent with every permission denied, as on a fresh install. It
 * follows each screen the app opens and prints its class name and visible texts, until the login
 * screen shows. A permission screen is answered with allow, and the screen that asked stays the
 * one watched for the next start. After each screen it advances the looper in 100 ms steps, for 30
 * s at most. It prints the screen only when its texts change and each newly showing dialog once.
 */
package com.cylario.sdhzz;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.cylario.sdhzz.login.activity.LoginActivity;
import com.github.dfqin.grantor.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README "Start"): the server stand-in (JobTest's setup) and the app from its launcher activity,
 * as a fresh install (no permission granted), following each screen the app opens and printing its name and visible
 * texts (the permission screen: what it asks, allowed), until the login screen shows.
 * Not a test: its name doesn't match surefire's patterns, so it runs only when named (-Dtest=Launch).
 */
public class Launch extends JobTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Prints the base address of the shared server, which JobTest's setup has just created or
        // reset.
        System.out.println("sdhzsys stand-in at " + server.base());
        Context app = RuntimeEnvironment.getApplication();
        // as a fresh install: none of the permissions the app asks for is granted yet
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stays the last screen built across loop turns: after a permission screen is answered,
        // the wait below watches the screen that asked.
        Activity activity = null;
        String shown = null;
        while (true) {
            // The permission screen names what it asks for in its "permission" string-array extra.
            if (PermissionActivity.class.getName().equals(intent.getComponent().getClassName())) {
                // grantor's permission screen: the user allows what it asks, and the screen that asked goes on
                System.out.println("[" + PermissionActivity.class.getName() + "] asks for "
                        + String.join(", ", intent.getStringArrayExtra("permission")) + ": allowed");
                // answerPermissions builds, answers and checks that the permission screen
                // finished; nothing of it stays to watch.
                answerPermissions(intent, true);
            } else {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                activity = Robolectric.buildActivity(type, intent).setup().get();
                shown = show(activity, null);
                // At login the run ends: one more second of looper time lets delayed posts fill
                // the screen, and texts that changed are printed again.
                if (activity instanceof LoginActivity) {
                    advance(1000);
                    show(activity, shown);
                    return;
                }
            }
            Dialog dialog = null;
            // Each screen gets 30 s of real time to start the next one.
            long end = System.currentTimeMillis() + 30000;
            // getNextStartedActivity pops the intent, so each start is handled once, and the loop
            // goes on with the new intent.
            while ((intent = shadowOf(activity).getNextStartedActivity()) == null) {
                if (System.currentTimeMillis() > end) fail("no next screen after " + activity.getClass().getName());
                advance(100);
                shown = show(activity, shown);
                // dialog holds the last dialog printed, so a dialog is printed once when it first
                // shows and not on every turn.
                if (latestDialog() != null && latestDialog() != dialog && latestDialog().isShowing()) {
                    dialog = latestDialog();
                    System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView()));
                }
                // The real sleep lets the app's background threads post before the next looper
                // step.
                Thread.sleep(20);
            }
        }
    }

    /** Prints the screen when its texts differ from the ones last printed; returns them */
    private static String show(Activity activity, String last) {
        String texts = texts(activity.getWindow().getDecorView());
        // Comparing with last keeps a screen that doesn't change from printing every 100 ms.
        if (!texts.equals(last)) System.out.println("[" + activity.getClass().getName() + "] " + texts);
        return texts;
    }
}
