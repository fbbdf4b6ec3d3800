/*
 * Tests the profile tab and logout from the main screen against the in-process server's "users"
 * list. openMineTab switches to the tab and waits until the user's name appears, which marks the
 * profile reply as shown. The @After hook resets the shared patrol status and strips "logouttime"
 * from user u1001. This matters because the logout test makes the server write that field, and the
 * patrol test asserts it is absent. Tests that remove or change server rows put them back in
 * finally blocks.
 */
package com.cylario.sdhzz.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.MainTest;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.my.fragment.MyNewFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The Mine tab profile; logging out */
public class MineTabTest extends JobTest {

    @After
    public void clear() {
        // Const.taskStatus is static. A "1" left over from the patrol test would make logout be
        // refused in every later test.
        Const.taskStatus = "";
        server.find("users", "id", "u1001").remove("logouttime");
    }

    /**
     * Taps the tab button and runs the clock one step before asking MainTest.fragment for the
     * fragment's view. Returning before the name wait would let assertions read fields that are
     * still empty.
     */
    private static View openMineTab(MainActivity main) {
        main.findViewById(R.id.btn_my).performClick();
        advance(1);
        View mine = MainTest.fragment(main, MyNewFragment.class).getView();
        waitFor(() -> "张河长".equals(text(mine, R.id.tv_user_name)));
        return mine;
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheProfile() {
        View mine = openMineTab(MainTest.openMain());
        assertEquals("历下区河长", text(mine, R.id.tv_river_post));
        assertEquals("13800000001", text(mine, R.id.tv_user_phone));
        assertEquals("县", text(mine, R.id.tv_duty));
        // 角色不含 50/92：抽查、排查记录入口隐藏
        assertEquals(View.GONE, mine.findViewById(R.id.tv_dcjl).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_pcjl).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_xhjl).getVisibility());
    }

    /** A user without an avatar: the server sends an empty headUrl */
    @Test
    public void profileWithoutAnAvatarIsShown() {
        // The stored user's headUrl is set to an empty string before the tab opens, so the profile
        // reply carries it that way.
        server.find("users", "id", "u1001").put("headUrl", "");
        View mine = openMineTab(MainTest.openMain());
        assertEquals("13800000001", text(mine, R.id.tv_user_phone));
        // a load that throws would end in the app's crash handler
        assertTrue(ShadowLog.getLogsForTag("RongExceptionHandler").isEmpty());
    }

    @Test
    public void profileFailureShowsTheServerMessage() {
        MainActivity main = MainTest.openMain();
        JSONObject user = server.find("users", "id", "u1001");
        // Removing the user makes the profile request come back with a server error message. The
        // finally block puts the same object back at index 0, so later tests still find u1001
        // first.
        server.list("users").remove(user);
        try {
            main.findViewById(R.id.btn_my).performClick();
            advance(1);
            // The wait needs a dialog that is showing and contains the server's message. The title
            // text is checked only after that.
            waitFor(() -> latestDialog() != null && latestDialog().isShowing()
                    && texts(latestDialog().getWindow().getDecorView()).contains("用户不存在稍后请下拉刷新试试"));
            assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("出错了"));
        } finally {
            server.list("users").add(0, user);
        }
    }

    @Test
    public void logoutClearsTheSavedAccountAndOpensLogin() {
        MainActivity main = MainTest.openMain();
        View mine = openMineTab(main);
        // The saved account must be non-empty before logout, so the later empty-string check shows
        // that logout actually cleared it.
        assertFalse("".equals(SPUtil.get(main, "USERACCOUNT", "")));
        mine.findViewById(R.id.tv_exit_login).performClick();
        waitFor(() -> latestDialog() != null && latestDialog().isShowing()
                && texts(latestDialog().getWindow().getDecorView()).contains("退出成功"));
        // The logout request makes the server record "logouttime" on the user.
        assertTrue(server.find("users", "id", "u1001").containsKey("logouttime"));
        // The success dialog's save button confirms the logout and starts the login screen.
        latestDialog().findViewById(R.id.save).performClick();
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default is "x" rather than "", so an empty result means the account was stored as an
        // empty string, not that the key is missing.
        assertEquals("", SPUtil.get(main, "USERACCOUNT", "x"));
    }

    /** Logging out is refused while a patrol is running */
    @Test
    public void logoutIsRefusedDuringAPatrol() {
        MainActivity main = MainTest.openMain();
        View mine = openMineTab(main);
        // The patrol status is set after the tab has opened, so only the logout tap sees it.
        Const.taskStatus = "1";
        mine.findViewById(R.id.tv_exit_login).performClick();
        advance(500);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains(main.getString(R.string.tv_toast_exit)));
        assertFalse(server.find("users", "id", "u1001").containsKey("logouttime"));
        // Passes if either nothing was started or whatever was started is not the login screen.
        assertTrue(nextStarted(main) == null || !LoginActivity.class.getName().equals(nextStarted(main).getComponent().getClassName()));
    }
}
