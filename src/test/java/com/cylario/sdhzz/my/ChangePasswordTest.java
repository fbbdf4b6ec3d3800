/*
 * Checks password changes against the test server: the normal change reached from the Mine tab,
 * and the forced change a login leads to when the user's pwdflag is "1". Each test adds its own
 * user with addUser, logs in, and submits through change(), which returns the text of the result
 * dialog. After a successful change the old password must fail and the new one must log in.
 * forgetStarted clears the queue of started screens between steps, so each check sees only what
 * the step it follows started.
 */
package com.cylario.sdhzz.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.my.activity.ChangePasswordActivity;
import com.cylario.sdhzz.my.activity.ChangeRklPasswordActivity;

import org.junit.Test;

import java.util.LinkedHashMap;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change the password, and the forced change of a weak one; afterwards only the new password logs in */
public class ChangePasswordTest extends JobTest {

    /** A user of its own per test, so the seeded ones keep their passwords */
    private static void addUser(String id, String loginname, String password, String pwdflag) {
        // Builds a shallow copy of the seeded u1001 record in a new LinkedHashMap, so the new user
        // keeps the other fields and editing it leaves u1001 unchanged.
        JSONObject user = new JSONObject(new LinkedHashMap<>(server.find("users", "id", "u1001")));
        user.put("id", id);
        user.put("loginname", loginname);
        user.put("password", password);
        user.put("pwdflag", pwdflag);
        // Duplicate ids or login names are not checked here; each test passes its own.
        server.list("users").add(user);
    }

    /** Forgets the screens started so far (the login's next screen), so the next start is the one checked */
    private static void forgetStarted() {
        // Clears the application-wide queue, so it also drops screens started by activities other
        // than the one in use.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Types the three fields and submits; returns the shown notice dialog's texts */
    private static String change(android.app.Activity screen, String now, String nw, String confirm) {
        ((EditText) screen.findViewById(R.id.nowpwd)).setText(now);
        ((EditText) screen.findViewById(R.id.newpwd)).setText(nw);
        ((EditText) screen.findViewById(R.id.confirmpwd)).setText(confirm);
        screen.findViewById(R.id.submit).performClick();
        // Requires the save button to be present, so a dialog without it doesn't count as the
        // result.
        waitFor(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.save) != null);
        return texts(latestDialog().getWindow().getDecorView());
    }

    /** A login through the login screen that the server refuses: the message shown */
    private static String failedLogin(String loginname, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets the login screen's start-up work finish before the fields are filled.
        advance(1000);
        ((EditText) login.findViewById(R.id.autoTxt_account)).setText(loginname);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.save) != null);
        return texts(latestDialog().getWindow().getDecorView());
    }

    @Test
    public void changedPasswordReplacesTheOldOne() {
        // A pwdflag of "0" makes loginAs land on the main screen, which MineTab.click needs.
        addUser("u1901", "hz_pwd1", "Old@20240601", "0");
        Intent entry = MineTab.click(loginAs("hz_pwd1", "Old@20240601"), R.id.tv_xgmm);
        assertEquals(ChangePasswordActivity.class.getName(), entry.getComponent().getClassName());
        forgetStarted();
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, entry).setup().get();

        String shown = change(screen, "Old@20240601", "New@20241201", "New@20241201");
        assertTrue(shown, shown.contains("修改结果") && shown.contains("密码修改成功"));
        latestDialog().findViewById(R.id.save).performClick();
        // Confirming success sends the user back to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        forgetStarted();

        // The old password is now refused with the server's login error.
        assertTrue(failedLogin("hz_pwd1", "Old@20240601").contains("用户名或密码错误"));
        Intent next = loginAs("hz_pwd1", "New@20241201");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void weakPasswordLoginForcesTheChange() {
        // A pwdflag of "1" makes the login go to ChangeRklPasswordActivity instead of the main
        // screen.
        addUser("u1902", "hz_pwd2", "Weak@20240601", "1");
        Intent next = loginAs("hz_pwd2", "Weak@20240601");
        assertEquals(ChangeRklPasswordActivity.class.getName(), next.getComponent().getClassName());

        forgetStarted();
        ChangeRklPasswordActivity screen = Robolectric.buildActivity(ChangeRklPasswordActivity.class, next).setup().get();
        assertTrue(change(screen, "Weak@20240601", "Strong@20241201", "Strong@20241201").contains("密码修改成功"));
        latestDialog().findViewById(R.id.save).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        forgetStarted();

        assertEquals(MainActivity.class.getName(), loginAs("hz_pwd2", "Strong@20241201").getComponent().getClassName());
    }

    @Test
    public void wrongCurrentPasswordShowsTheServerMessage() {
        addUser("u1903", "hz_pwd3", "Old@20240601", "0");
        loginAs("hz_pwd3", "Old@20240601");
        forgetStarted();
        // Built without an intent; it relies on the session that loginAs left behind.
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

        String shown = change(screen, "Bad@20240601", "New@20241201", "New@20241201");
        assertTrue(shown, shown.contains("原密码错误"));
        latestDialog().findViewById(R.id.save).performClick();
        // Dismissing an error starts nothing, and the stored password stays as it was.
        assertEquals(null, nextStarted(screen));
        assertEquals("Old@20240601", server.find("users", "id", "u1903").getString("password"));
    }

    @Test
    public void mismatchedOrWeakNewPasswordIsRefusedBeforeSending() {
        addUser("u1904", "hz_pwd4", "Old@20240601", "0");
        loginAs("hz_pwd4", "Old@20240601");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

        ((EditText) screen.findViewById(R.id.nowpwd)).setText("Old@20240601");
        ((EditText) screen.findViewById(R.id.newpwd)).setText("New@20241201");
        ((EditText) screen.findViewById(R.id.confirmpwd)).setText("New@20241202");
        screen.findViewById(R.id.submit).performClick();
        // The mismatch is caught on the device with a toast, and no dialog is shown.
        assertEquals(screen.getString(R.string.tv_toast_noequalpassword), ShadowToast.getTextOfLatestToast());
        advance(1);

        ((EditText) screen.findViewById(R.id.newpwd)).setText("12345678");
        ((EditText) screen.findViewById(R.id.confirmpwd)).setText("12345678");
        screen.findViewById(R.id.submit).performClick();
        assertEquals(screen.getString(R.string.passrule), ShadowToast.getTextOfLatestToast());
        // After 500 the unchanged stored password shows that neither attempt reached the server.
        advance(500);
        assertEquals("Old@20240601", server.find("users", "id", "u1904").getString("password"));
    }
}
