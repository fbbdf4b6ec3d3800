/*
 * Drives registration end to end against the test server: opening the screen from the login
 * screen, requesting an SMS code, entering it, setting a password, then logging in with the new
 * account. openAndSendCode leaves the shared activity field on the code-entry step. The tests read
 * the code from the server's smsCodes table instead of any real message. The other tests check
 * that a wrong code, a backdated code and an empty phone number each stop the flow before the next
 * step appears.
 */
package com.cylario.sdhzz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.MainTest;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.login.activity.RegisterActivity;
import com.cylario.sdhzz.my.fragment.MyNewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Register an ordinary account with an SMS code; the code's rules */
public class RegisterTest extends JobTest {

    /**
     * Assigned by openAndSendCode or directly by a test; type() writes into whichever screen this
     * holds, so it must be set before type is called.
     */
    private RegisterActivity activity;

    /** Opens the screen from the login screen's 注册 and asks for a code for the phone */
    private void openAndSendCode(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_register).performClick();
        // The click only records the start; the recorded intent is used to build the real screen,
        // so whatever extras the login screen adds reach it.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(R.id.ed_phone_num, phone);
        activity.findViewById(R.id.btn_next_one).performClick();
        // Both conditions are awaited, so later steps can rely on a stored code and on the code
        // field being visible.
        waitFor(() -> sentCode(phone) != null);
        waitFor(() -> activity.findViewById(R.id.layTwo).isShown());
    }

    private static String sentCode(String phone) {
        // Returns null while no code has been stored for the phone, which is the condition waitFor
        // polls on.
        JSONObject code = server.db.getJSONObject("smsCodes").getJSONObject(phone);
        return code == null ? null : code.getString("code");
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void registerThenLogIn() {
        openAndSendCode("13900000011");
        type(R.id.ed_verty_code, sentCode("13900000011"));
        // Lets pending work run before the next click, so the typed code is in place when the step
        // is submitted.
        advance(1);
        activity.findViewById(R.id.btn_next_two).performClick();
        waitFor(() -> activity.findViewById(R.id.layThree).isShown());
        type(R.id.ed_psd, "Reg@20240611");
        type(R.id.ed_psd_cfm, "Reg@20240611");
        advance(1);
        activity.findViewById(R.id.btn_register).performClick();
        waitFor(() -> texts(latestDialog().getWindow().getDecorView()).contains("注册成功"));
        // Confirming the success dialog is what finishes the screen, so the finishing check comes
        // after this click.
        latestDialog().findViewById(R.id.save).performClick();
        assertTrue(activity.isFinishing());
        assertNotNull(server.find("users", "telphone", "13900000011"));

        Intent next = loginAs("13900000011", "Reg@20240611");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the Mine tab shows the new account's own profile
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.btn_my).performClick();
        advance(1);
        View mine = MainTest.fragment(main, MyNewFragment.class).getView();
        waitFor(() -> ((TextView) mine.findViewById(R.id.tv_user_phone)).getText().length() > 0);
        // The new account's user name is its phone number, so the same string appears in both
        // fields.
        assertEquals("13900000011", ((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void wrongOrExpiredCodeIsRefused() {
        openAndSendCode("13900000012");
        String code = sentCode("13900000012");
        // Always differs from the sent code: if the server sent "000000" the test types "111111",
        // otherwise "000000".
        type(R.id.ed_verty_code, code.equals("000000") ? "111111" : "000000");
        advance(1);
        activity.findViewById(R.id.btn_next_two).performClick();
        waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        JSONObject stored = server.db.getJSONObject("smsCodes").getJSONObject("13900000012");
        // Moves the stored send time back by 6 × 60 × 1000 = 360000 ms, six minutes, and expects
        // the server to report the code as expired.
        stored.put("time", stored.getLongValue("time") - 6 * 60 * 1000);
        // The correct code is typed again, so only the code's age can cause the refusal.
        type(R.id.ed_verty_code, code);
        advance(1);
        activity.findViewById(R.id.btn_next_two).performClick();
        waitFor(() -> "验证码已过期".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.findViewById(R.id.layThree).isShown());
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        // Built without the login screen's intent and with the phone field left empty, so the
        // check happens before any request.
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.findViewById(R.id.btn_next_one).performClick();
        advance(1);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.layTwo).isShown());
    }
}
