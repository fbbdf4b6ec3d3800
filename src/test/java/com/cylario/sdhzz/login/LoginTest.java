/*
 * Covers login. A successful login opens the main screen and saves the user id and sfflag in
 * shared preferences, a wrong password shows the server's message and saves no account, and an
 * empty password is refused with a toast before any dialog appears. refusedLogin is shared with
 * ForgetPasswordTest, and it drives the screen until the result dialog appears.
 */
package com.cylario.sdhzz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.login.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Log in with account and password, the identity picked when the user has several */
public class LoginTest extends JobTest {

    @Test
    public void loginOpensMainScreenAndSavesTheUser() {
        Intent next = loginAs("xcy_licheng", "Xc@20240602");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Both values are read back through SPUtil with an empty default, so a missing key would
        // fail the comparison.
        assertEquals("u1002", SPUtil.get(MyApplication.get(), "userid", ""));
        assertEquals("2", SPUtil.get(MyApplication.get(), "sfflag", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        assertEquals("用户名或密码错误", refusedLogin("hz_lixia", "Hz@20240699"));
        // The empty default coming back shows that a refused login stores no account.
        assertEquals("", SPUtil.get(MyApplication.get(), "USERACCOUNT", ""));
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets the screen's delayed start-up work run before the fields are typed into.
        advance(1000);
        ((EditText) login.findViewById(R.id.autoTxt_account)).setText("hz_lixia");
        login.findViewById(R.id.btn_login).performClick();
        advance(1);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // No dialog at all means the empty password was refused locally, before a result dialog
        // could appear.
        assertNull(latestDialog());
    }

    /** Logs in through the login screen where the server refuses; returns the message of the notice dialog shown */
    static String refusedLogin(String loginname, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        advance(1000);
        ((EditText) login.findViewById(R.id.autoTxt_account)).setText(loginname);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The dialog is accepted only when it is showing, has a save button and is titled 登录结果,
        // which keeps other dialogs from matching.
        waitFor(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.save) != null
                && "登录结果".equals(((TextView) latestDialog().findViewById(R.id.title)).getText().toString()));
        // A refused login must start no next screen.
        assertNull(nextStarted(login));
        return ((TextView) latestDialog().findViewById(R.id.content)).getText().toString();
    }
}
