package com.cylario.sdhzz.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.welcome.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** W1: splash → version check → public key → saved credentials ? silent login : the login screen */
public class WelcomeTest extends JobTest {

    @Test
    public void freshInstallGoesToLogin() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        advance(3000);
        waitFor(() -> nextStarted(activity) != null);
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedCredentialsLogInSilently() {
        SPUtil.putAndApply(MyApplication.get(), "USERACCOUNT", "hz_lixia");
        SPUtil.putAndApply(MyApplication.get(), "PASSWORD", "Hz@20240601");
        SPUtil.putAndApply(MyApplication.get(), "sfflag", "1");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        advance(3000);
        waitFor(() -> nextStarted(activity) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("u1001", SPUtil.get(MyApplication.get(), "userid", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() {
        JSONObject version = server.db.getJSONObject("version");
        String current = version.getString("version");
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
            version.put("version", current);
            version.put("remark", "");
        }
    }
}
