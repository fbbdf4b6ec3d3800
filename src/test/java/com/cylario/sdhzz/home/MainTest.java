/*
 * Checks the main screen and the lock-screen overlay after login, under Robolectric. Start-up
 * stores a notice in preferences through SPUtil and may show a patrol reminder whose confirmation
 * is written to the server. It also resumes queued PointToUploadDB rows by starting the upload
 * service. With location off it offers the settings screen. Tab buttons show one fragment, hide
 * the others and save the tab index. A screen-off broadcast during a patrol opens
 * ScreenOffActivity, whose one-second timer thread ends with the screen that started it. Server
 * lists and Const flags are shared, so @After clears them.
 */
package com.cylario.sdhzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.db.PointToUploadDB;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.home.activity.MainMapNewActivity;
import com.cylario.sdhzz.home.activity.ScreenOffActivity;
import com.cylario.sdhzz.my.fragment.MyNewFragment;
import com.cylario.sdhzz.works.fragment.TaskMergeFragment;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen (tabs, start-up notices, GPS check, resumed offline uploads); the lock-screen overlay */
public class MainTest extends JobTest {

    /**
     * Logs in and builds the main screen from the Intent that loginAs returns.
     */
    public static MainActivity openMain() {
        Intent next = loginAs("hz_lixia", "Hz@20240601");
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * Returns the first fragment of the given type added to the activity's own fragment manager,
     * or null. Child fragments nested inside others are not searched.
     */
    public static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @After
    public void clearNotices() {
        // Server lists and Const flags outlive each test, so notices and the patrol flags are
        // reset after each one.
        server.list("tips").clear();
        server.list("xhReminds").clear();
        Const.IsRecordTrack = false;
        Const.HasOpenScrAct = false;
    }

    @Test
    public void mainScreenStoresTheNoticeAndSwitchesTabs() {
        JSONObject tip = new JSONObject();
        tip.put("id", "tip1");
        tip.put("type", "1");
        tip.put("content", "汛期请加强巡河");
        server.list("tips").add(tip);
        MainActivity main = openMain();
        // The tip's content is stored under eventnotice with four tab characters in front.
        waitFor(() -> "\t\t\t\t汛期请加强巡河".equals(SPUtil.get(main, "eventnotice", "")));
        // The map fragment is the first tab, and its button starts out selected.
        assertTrue(fragment(main, MainMapNewActivity.class).isVisible());
        assertTrue(main.findViewById(R.id.btn_msg).isSelected());

        main.findViewById(R.id.btn_task).performClick();
        advance(1);
        assertTrue(fragment(main, TaskMergeFragment.class).isVisible());
        assertTrue(fragment(main, MainMapNewActivity.class).isHidden());
        assertTrue(main.findViewById(R.id.btn_task).isSelected());
        assertFalse(main.findViewById(R.id.btn_msg).isSelected());
        // The chosen tab's index is saved as a string: 1 for tasks, 2 for the my page.
        assertEquals("1", SPUtil.get(main, "CurrentIndex", ""));

        main.findViewById(R.id.btn_my).performClick();
        advance(1);
        assertTrue(fragment(main, MyNewFragment.class).isVisible());
        assertTrue(fragment(main, TaskMergeFragment.class).isHidden());
        assertEquals("2", SPUtil.get(main, "CurrentIndex", ""));
    }

    @Test
    public void withoutATipTheDefaultNoticeIsStored() {
        MainActivity main = openMain();
        // Without a tip, the tv_notice string is stored as it is, with no tab prefix.
        String fallback = main.getString(R.string.tv_notice);
        waitFor(() -> fallback.equals(SPUtil.get(main, "eventnotice", "")));
    }

    @Test
    public void patrolReminderIsShownAndConfirmingStopsIt() {
        JSONObject remind = new JSONObject();
        remind.put("userid", "u1001");
        remind.put("content", "本月还需巡河2次");
        server.list("xhReminds").add(remind);
        MainActivity main = openMain();
        // Each try advances 100 ms until the reminder dialog for u1001 is showing with its
        // content.
        waitFor(() -> {
            advance(100);
            return latestDialog() != null && latestDialog().isShowing()
                    && texts(latestDialog().getWindow().getDecorView()).contains("本月还需巡河2次");
        });
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("巡河提醒"));
        latestDialog().findViewById(R.id.save).performClick();
        // Confirming marks the server's reminder record with bztx 1.
        waitFor(() -> "1".equals(remind.getString("bztx")));

        // 已确认：再次进入不再提醒
        MainActivity again = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // The second screen is built with an empty Intent. Waiting for the default notice lets its
        // start-up replies be handled before checking that the confirmed reminder does not show
        // again.
        advance(3000);
        waitFor(() -> again.getString(R.string.tv_notice).equals(SPUtil.get(again, "eventnotice", "")));
        advance(1000);
        assertFalse(latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains("本月还需巡河2次"));
    }

    @Test
    public void queuedOfflineRecordsStartTheUploadService() {
        Intent next = loginAs("hz_lixia", "Hz@20240601");
        // Three rows are queued for u1001, one with isPoint true and two with false.
        for (String isPoint : new String[]{"true", "false", "false"}) {
            PointToUploadDB row = new PointToUploadDB();
            row.userId = "u1001";
            row.isPoint = isPoint;
            row.pointTime = "2026-05-01 08:00:0" + Const.uploadState.size();
            row.save();
        }
        // uploadState is cleared so only what this start-up adds is counted.
        Const.uploadState.clear();
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // Start-up starts the upload service by its action. Two states are expected, matching the
        // two rows with isPoint false: the first uploading, the next waiting.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.cylario.uploadservice", service.getAction());
        assertEquals(2, Const.uploadState.size());
        assertEquals("上传中...", Const.uploadState.get(0));
        assertEquals("等待...", Const.uploadState.get(1));
    }

    @Test
    public void locationSwitchedOffAsksToOpenTheSettings() {
        Intent next = loginAs("hz_lixia", "Hz@20240601");
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are switched off, so the location switch reads as off.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("您的定位开关未打开"));
        latestDialog().findViewById(R.id.save).performClick();
        // The settings screen is started for a result.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
    }

    @Test
    public void screenOffDuringAPatrolShowsTheLockOverlay() {
        MainActivity main = openMain();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The empty loop above drains the Intents started during start-up, so the next one read is
        // the overlay's. IsRecordTrack true marks a patrol as running.
        Const.IsRecordTrack = true;
        main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        advance(1);
        Intent lock = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The screen-off broadcast opens the overlay and sets HasOpenScrAct.
        assertEquals(ScreenOffActivity.class.getName(), lock.getComponent().getClassName());
        assertTrue(Const.HasOpenScrAct);

        ScreenOffActivity overlay = Robolectric.buildActivity(ScreenOffActivity.class, lock).setup().get();
        assertEquals("正在巡河", ((TextView) overlay.findViewById(R.id.tv_status)).getText().toString());
        // the patrol's time and distance (Const, counted on by the patrol screens), sent each second while the overlay shows
        waitFor(() -> ((TextView) overlay.findViewById(R.id.times)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        // The distance shows digits with two decimals, and the time shows as HH:MM:SS.
        assertTrue(((TextView) overlay.findViewById(R.id.dis)).getText().toString().matches("\\d+\\.\\d\\d"));
        // 右滑关闭
        long t = SystemClock.uptimeMillis();
        // A swipe along y = 400 from x = 50 to x = 450 (400 px to the right, within 40 ms) closes
        // the overlay and clears HasOpenScrAct.
        overlay.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 400, 0));
        overlay.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 250, 400, 0));
        overlay.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 450, 400, 0));
        assertTrue(overlay.isFinishing());
        assertFalse(Const.HasOpenScrAct);
    }

    /** The overlay's timer (one tick a second) belongs to the screen that started it: it ends when that screen is destroyed */
    @Test
    public void theOverlaysTimerEndsWithTheScreenThatStartedIt() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, loginAs("hz_lixia", "Hz@20240601")).setup();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        Const.IsRecordTrack = true;
        main.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        advance(1);
        // timeThread is private in BasePresentActivity, so it is read by reflection from the main
        // screen.
        java.lang.reflect.Field field = BasePresentActivity.class.getDeclaredField("timeThread");
        field.setAccessible(true);
        Thread timer = (Thread) field.get(main.get());
        assertTrue(timer.isAlive());
        // Destroying the screen must end the thread. join waits up to 3 s before the check.
        main.pause().stop().destroy();
        timer.join(3000);
        assertFalse(timer.isAlive());
    }

    @Test
    public void screenOffWithoutAPatrolShowsNoOverlay() {
        MainActivity main = openMain();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // IsRecordTrack is not set in this test, so the broadcast must start nothing.
        main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        advance(1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
