/*
 * Resets a forgotten password through the three-step screen, where the phone number, the SMS code
 * and the new password each show the next layout. A user is added to the test server, and the
 * screen is reached from the login screen's link. The SMS code is read back from the server's
 * stored codes, so the test never depends on its value. Success shows a dialog whose save button
 * closes the screen, and afterwards the old password must be refused while the new one must log
 * in.
 */
package com.cylario.sdhzz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.login.activity.ForgetPasswordActivity;
import com.cylario.sdhzz.login.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Reset a forgotten password with an SMS code */
public class ForgetPasswordTest extends JobTest {

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        // The user's telphone is the number typed in step one, so the reset finds this account.
        server.list("users").add(JSON.parseObject("{\"id\": \"u1901\", \"loginname\": \"hz_wangfang\", \"password\": \"Hz@20240701\","
                + " \"realname\": \"王河长\", \"telphone\": \"13900000021\", \"xzqh\": \"370112\", \"xzcj\": \"3\", \"hzflag\": \"1\","
                + " \"roletypecode\": \"3\", \"tsid\": \"tsu1901\", \"role\": \"1\", \"userrole\": \"0\","
                + " \"roles\": [{\"roleName\": \"河长\", \"flag\": \"1\"}], \"cuiban\": \"3\", \"duban\": \"5\", \"pwdflag\": \"0\"}"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_forget_psd).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.ed_phone_num)).setText("13900000021");
        activity.findViewById(R.id.btn_next_one).performClick();
        // The second layout shows only once the phone step is accepted, and the code it needs is
        // then read from the server's smsCodes entry for that number.
        waitFor(() -> activity.findViewById(R.id.layTwo).isShown());
        ((EditText) activity.findViewById(R.id.ed_verty_code))
                .setText(server.db.getJSONObject("smsCodes").getJSONObject("13900000021").getString("code"));
        // Runs the tasks queued by typing before the next tap.
        advance(1);
        activity.findViewById(R.id.btn_next_two).performClick();
        waitFor(() -> activity.findViewById(R.id.layThree).isShown());
        ((EditText) activity.findViewById(R.id.ed_psd)).setText("New@20240721");
        ((EditText) activity.findViewById(R.id.ed_psd_cfm)).setText("New@20240721");
        advance(1);
        activity.findViewById(R.id.btn_register).performClick();
        // Success is recognised by the dialog's text, and the dialog's save button is what
        // finishes the screen.
        waitFor(() -> texts(latestDialog().getWindow().getDecorView()).contains("密码修改成功"));
        latestDialog().findViewById(R.id.save).performClick();
        assertTrue(activity.isFinishing());

        // refusedLogin from LoginTest drives the login screen and returns the server's refusal
        // message.
        assertEquals("用户名或密码错误", LoginTest.refusedLogin("hz_wangfang", "Hz@20240701"));
        Intent next = loginAs("hz_wangfang", "New@20240721");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
