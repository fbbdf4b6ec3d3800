/*
 * Walks by touch from the splash screen through sign-in to the three main tabs on a 360 by 740 dp
 * phone. After each step it checks the layout: each control with a click listener and each shown
 * text has a size and lies inside the window. The check does not descend into parts that scroll,
 * since their content is reached by a swipe. A tap is a down and up event sent at the control's
 * centre through the decor view. It counts only if the view found by a hit test is the control,
 * lies inside it or holds it. Screens that are opened get their intent popped and are built with
 * Robolectric to check their own layout.
 */
package com.cylario.sdhzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.my.activity.ChangePasswordActivity;
import com.cylario.sdhzz.my.activity.UserHeaderActivity;
import com.cylario.sdhzz.welcome.activity.WelcomeActivity;
import com.cylario.sdhzz.works.activity.RiverwayHisListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The way in from the first screen on a phone of 360 by 740 dp, by touch: splash, sign-in, the three tabs and an
 * entry of each list tab. Each control touched, and each control and text on the screens reached, has a size, lies
 * on the screen (or in a part that scrolls) and takes the touch at its centre.
 */
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends JobTest {

    @Test
    public void signInAndTabsFitAPhoneScreen() {
        // The splash screen opens the login screen after a delay; three seconds of looper time and
        // the wait let it start.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        advance(3000);
        waitFor(() -> nextStarted(welcome) != null);
        // The login screen is built from the intent the splash screen started, so it gets whatever
        // extras that intent carries.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(welcome).getNextStartedActivity())
                .setup().get();
        advance(1000);
        fits(login);
        // Each field is tapped before its text is set, so it must be reachable by touch; the text
        // itself is set directly.
        tap(login, R.id.autoTxt_account);
        ((EditText) login.findViewById(R.id.autoTxt_account)).setText("hz_lixia");
        tap(login, R.id.et_password);
        ((EditText) login.findViewById(R.id.et_password)).setText("Hz@20240601");
        tap(login, R.id.btn_login);
        waitFor(() -> nextStarted(login) != null);

        // The main screen is built from the intent the login started after the server accepted the
        // sign-in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity())
                .setup().get();
        advance(3000);
        fits(main);
        tap(main, R.id.btn_task);
        assertTrue(main.findViewById(R.id.btn_task).isSelected());
        // The record tile appears only after the task tab has loaded its grid, so the walk waits
        // for it before checking the layout.
        waitFor(() -> tile(main.getWindow().getDecorView(), "巡河记录") != null);
        fits(main);
        tap(main, tile(main.getWindow().getDecorView(), "巡河记录"));
        // opened pops the intent, so the next tap's start is the one checked.
        assertEquals(RiverwayHisListActivity.class.getName(), opened(main).getComponent().getClassName());

        tap(main, R.id.btn_my);
        assertTrue(main.findViewById(R.id.btn_my).isSelected());
        fits(main);
        tap(main, R.id.tv_xgmm);
        // Built only to check its layout; the walk goes on tapping main, whose views still take
        // touches here.
        Activity password = Robolectric.buildActivity(ChangePasswordActivity.class, opened(main)).setup().get();
        fits(password);
        tap(main, R.id.iv_head_img);
        Activity header = Robolectric.buildActivity(UserHeaderActivity.class, opened(main)).setup().get();
        fits(header);

        tap(main, R.id.btn_msg);
        assertTrue(main.findViewById(R.id.btn_msg).isSelected());
        fits(main);
    }

    /**
     * Waits for a start and pops its intent, so each call returns a different screen's intent.
     */
    private static Intent opened(Activity from) {
        waitFor(() -> nextStarted(from) != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The grid tile or row, inside the view, that shows the text */
    private static View tile(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // A tile is a direct child of a list or grid. Matching the text with its " | " separator
        // keeps "巡河记录" from matching a longer text that starts with it.
        if (v.getParent() instanceof AbsListView && texts(v).contains(text + " | ")) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = tile(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static void tap(Activity a, int id) {
        tap(a, a.findViewById(id));
    }

    /** A touch at the centre of the view, as the window dispatches it; the view (or one inside it) must take it */
    private static void tap(Activity a, View target) {
        // onScreen first, so the centre point lies inside the window.
        onScreen(a, target);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // Window coordinates of the centre: a 200 by 48 px view at (20, 100) is touched at (120,
        // 124).
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        View taker = takerAt(a.getWindow().getDecorView(), x, y);
        assertTrue(name(target) + " is covered by " + name(taker) + " on " + a.getClass().getSimpleName(),
                taker != null && inside(taker, target) || inside(target, taker));
        long t = SystemClock.uptimeMillis();
        View decor = a.getWindow().getDecorView();
        // Down and up at the same point 50 ms apart make a click through the normal touch
        // dispatch.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advancing the clock runs the click the view posts on up and any delayed work it starts;
        // idle then runs what those posted.
        advance(100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view that a touch at (x, y) reaches first: the topmost clickable one, children above their parents */
    private static View takerAt(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Hit test in window coordinates: the right and bottom edges lie outside, so a 100 px wide
        // view at x 0 takes x 0 to 99.
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = takerAt(((ViewGroup) v).getChildAt(i), x, y);
                if (found != null) return found;
            }
        // Only clickable or long-clickable views take a touch; otherwise null lets the caller try
        // earlier siblings, then the parent itself.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean inside(View v, View ancestor) {
        // Walks up the parents to the root; the view itself counts as its own ancestor.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            if (p == ancestor) return true;
        return false;
    }

    /** Each control and text the screen shows has a size and lies on the screen, but in a part that scrolls */
    private static void fits(Activity a) {
        fits(a, a.getWindow().getDecorView());
    }

    private static void fits(Activity a, View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Only views a user acts on or reads are checked: those with click listeners and text
        // views that show text.
        if (v.hasOnClickListeners() || v instanceof TextView && ((TextView) v).getText().length() > 0) onScreen(a, v);
        // A scrolling part is checked itself but not its children, which may lie beyond the window
        // until swiped in.
        if (v instanceof ViewGroup && !scrolls(v))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fits(a, ((ViewGroup) v).getChildAt(i));
    }

    /** A part that scrolls or pulls its content in: what lies outside it now is reached by a swipe */
    private static boolean scrolls(View v) {
        return v instanceof AbsListView || v instanceof ScrollView || v instanceof android.widget.HorizontalScrollView
                || v instanceof androidx.core.widget.NestedScrollView || v instanceof androidx.recyclerview.widget.RecyclerView
                || v instanceof androidx.viewpager.widget.ViewPager || v instanceof in.srain.cube.views.ptr.PtrFrameLayout;
    }

    private static void onScreen(Activity a, View v) {
        String where = name(v) + " on " + a.getClass().getSimpleName();
        // A zero width or height fails here, with the size in the message.
        assertTrue(where + " is " + v.getWidth() + "x" + v.getHeight() + " px", v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View decor = a.getWindow().getDecorView();
        // The view must lie wholly inside the decor view; a view partly past the right or bottom
        // edge fails.
        assertTrue(where + " lies off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= decor.getWidth() && at[1] + v.getHeight() <= decor.getHeight());
    }

    private static String name(View v) {
        if (v == null) return "nothing";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Names a view by its id's resource entry name, or by its class when it has no id; text
        // views add their quoted text.
        return (v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId())) + text;
    }
}
