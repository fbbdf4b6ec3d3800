/*
 * Walks the splash screen's start-up paths and two behaviours that span the whole app. The splash
 * paths are the permission request, the server version check, silent login with saved credentials,
 * and the fallback to the login screen. The app-wide ones are foreground tracking through Const
 * counters, and the update prompt sent to MyApplication.apkhandler. startFresh denies three
 * permissions so the splash launches a permission screen, and answerPermissions feeds the grant or
 * refusal back. The version test bumps the server's version and restores it in a finally block.
 */
package com.cylario.sdhzz.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.login.vo.CheckVersionBean;
import com.cylario.sdhzz.welcome.activity.WelcomeActivity;
import com.cylario.sdhzz.works.activity.EventRecordListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Splash → version check → public key → saved credentials ? silent login : the login screen */
public class WelcomeTest extends JobTest {

    /** A fresh install has none of the permissions the splash asks for: it asks through grantor's permission screen */
    private static WelcomeActivity startFresh() {
        // Denying the three permissions makes the splash start a permission activity. The tests
        // take that intent from the splash's shadow and answer it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @Test
    public void freshInstallGoesToLogin() {
        WelcomeActivity activity = startFresh();
        answerPermissions(shadowOf(activity).getNextStartedActivity(), true);
        // The clock is advanced 3000 first, then the test polls until the splash has started
        // something, so the launch is not read too early.
        advance(3000);
        waitFor(() -> nextStarted(activity) != null);
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsShowTheReminder() {
        WelcomeActivity activity = startFresh();
        answerPermissions(shadowOf(activity).getNextStartedActivity(), false);
        Dialog notice = shownNotice("权限提醒");
        assertTrue(texts(notice.getWindow().getDecorView()).contains("您需要允许访问设备上的照片存储权限"));
        // After a refusal only the reminder dialog shows, and the splash starts no next screen.
        assertNull(nextStarted(activity));
    }

    @Test
    public void savedCredentialsLogInSilently() {
        // Account, password and sfflag are stored before the splash is built, so its start-up sees
        // saved credentials.
        SPUtil.putAndApply(MyApplication.get(), "USERACCOUNT", "hz_lixia");
        SPUtil.putAndApply(MyApplication.get(), "PASSWORD", "Hz@20240601");
        SPUtil.putAndApply(MyApplication.get(), "sfflag", "1");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        advance(3000);
        waitFor(() -> nextStarted(activity) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The silent login stores the server's user id u1001 under "userid", and the splash
        // finishes itself.
        assertEquals("u1001", SPUtil.get(MyApplication.get(), "userid", ""));
        assertTrue(activity.isFinishing());
    }

    /** The splash, started before the app's delayed set-up counts screens, stops behind the login: the app is still in front */
    @Test
    public void theAppStaysInFrontWhenTheSplashStopsBehindTheLogin() {
        Const.actNumsInStack = 0; // a new process
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        advance(1000);
        // The order pause welcome, set up login, stop welcome matches a real hand-over in which
        // the next screen starts before the splash stops. Const.isForeground must still be true
        // afterwards.
        welcome.pause();
        Robolectric.buildActivity(LoginActivity.class).setup();
        welcome.stop();
        assertTrue(Const.isForeground);
    }

    /** The timed version check's prompt shows on the screen open at its reply, not on one closed since the first reply */
    @Test
    public void aTimedUpdatePromptShowsOnTheScreenOpenNow() {
        CheckVersionBean reply = new CheckVersionBean();
        reply.CODE = "200";
        reply.STATUS = "1";
        // A reply with status "1" and a version above the app's is posted straight to the handler,
        // bypassing the network check.
        reply.VERSION = "999999";
        reply.CONTENT = "发现新版本";
        ActivityController<EventRecordListActivity> first = Robolectric.buildActivity(EventRecordListActivity.class, new Intent().putExtra("ismy", "")).setup();
        // Message what=1 carries the reply. advance(1) lets the handler run it while the first
        // screen is open.
        MyApplication.apkhandler.obtainMessage(1, reply).sendToTarget();
        advance(1);
        // The first screen is destroyed before the second reply, so a prompt attached to it could
        // not show.
        first.pause().stop().destroy();
        EventRecordListActivity second = Robolectric.buildActivity(EventRecordListActivity.class, new Intent().putExtra("ismy", "")).setup().get();
        MyApplication.apkhandler.obtainMessage(1, reply).sendToTarget();
        advance(1);
        // The dialog's context is a wrapper, so its base context is compared with the second
        // screen instance.
        assertSame(second, ((ContextWrapper) latestDialog().getContext()).getBaseContext());
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() {
        JSONObject version = server.db.getJSONObject("version");
        String current = version.getString("version");
        // The server's version is raised by one, for example "5" becomes "6". Integer.parseInt
        // throws if the stored version is not all digits.
        version.put("version", String.valueOf(Integer.parseInt(current) + 1));
        version.put("remark", "修复若干问题");
        try {
            WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            advance(3000);
            waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
            String shown = texts(latestDialog().getWindow().getDecorView());
            assertTrue(shown, shown.contains("发现新版本") && shown.contains("修复若干问题"));
            // 以后再说 → the login flow goes on
            ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            waitFor(() -> nextStarted(activity) != null);
            assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        } finally {
            // Puts back the original version and sets the remark to "", so later tests see no
            // newer version.
            version.put("version", current);
            version.put("remark", "");
        }
    }
}
