package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.works.activity.DaiylRecordEditActivity;
import com.cylario.sdhzz.works.activity.RiverwayInspectionActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** K2 river patrol: start (distance + face check), GPS track recorded and sent, pause/resume, discard; end → K3 */
public class RiverPatrolTest extends JobTest {

    static final double LAT = 36.6942, LNG = 117.0356; // 小清河 in the seed

    private ServiceController<LocationService> service;
    private LocationManager lm;

    /** A GPS fix as the device gives it (satellites in the extras), after the location request interval */
    public void fix(double lat, double lng) {
        advance(2100);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(org.robolectric.shadows.ShadowSystem.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        Bundle extras = new Bundle();
        extras.putInt("satellites", 9);
        l.setExtras(extras);
        shadowOf(lm).simulateLocation(l);
        // AMap's client works the fix on its own thread before it calls back on the main looper
        for (int i = 0; i < 5; i++) {
            advance(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        advance(100);
    }

    /** Opens the patrol screen as the map menu 201 does, with the location service running */
    public RiverwayInspectionActivity openPatrol() {
        loginAs("hz_lixia", "Hz@20240601");
        lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Bundle b = new Bundle();
        b.putString("title", "小清河");
        b.putString("hdmc", "历下段");
        b.putString("rvcode", "AA1010");
        b.putString("hdbm", "AA1010");
        b.putString("rvlength", "216");
        RiverwayInspectionActivity a = Robolectric.buildActivity(RiverwayInspectionActivity.class, new Intent().putExtras(b)).setup().get();
        // the screen asks for com.cylario.locationservice; Robolectric only records the start, so run it here
        service = Robolectric.buildService(LocationService.class).create();
        // the client passes a fix on once the GPS has settled (a few fixes)
        for (int i = 0; i < 4; i++) fix(LAT, LNG + i * 0.00001);
        return a;
    }

    /** Starts the patrol through 开始巡河 (the mobile-data notice confirmed) */
    JSONObject start(RiverwayInspectionActivity a) {
        a.findViewById(R.id.tv_start).performClick();
        if (latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.confirm) != null) {
            latestDialog().findViewById(R.id.confirm).performClick();
        }
        // the start request goes out 200 ms after the checks (Handler.postDelayed)
        for (int i = 0; i < 100 && (Const.taskId == null || Const.taskId.isEmpty()); i++) {
            advance(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertFalse(Const.taskId == null || Const.taskId.isEmpty());
        return server.find("tasks", "id", Const.taskId);
    }

    @After
    public void stopPatrol() {
        if (service != null) service.destroy();
        Const.taskId = "";
        Const.taskStatus = "";
        Const.rvReachCode = "";
        Const.IsRecordTrack = false;
        Const.inspTrackList.clear();
        Const.inspTrackStateList.clear();
        Const.inspTotalMeters = 0;
        Const.inspTotalSecs = 0;
    }

    @Test
    public void endingWithATrackOpensThePatrolLogWithTheTaskData() {
        RiverwayInspectionActivity a = openPatrol();
        JSONObject task = start(a);
        fix(LAT + 0.0001, LNG);
        fix(LAT + 0.0002, LNG);
        waitFor(() -> Const.inspTotalMeters > 10);
        advance(1);
        a.findViewById(R.id.tv_end).performClick();
        latestDialog().findViewById(R.id.confirm).performClick();
        Intent[] log1 = new Intent[1];
        waitFor(() -> (log1[0] = started(a, DaiylRecordEditActivity.class)) != null);
        Intent log = log1[0];
        assertEquals(DaiylRecordEditActivity.class.getName(), log.getComponent().getClassName());
        assertEquals(task.getString("id"), log.getStringExtra("taskId"));
        assertEquals("1", log.getStringExtra("stand"));
        assertTrue(log.getStringExtra("title").startsWith("小清河历下段"));
        assertTrue(log.getStringExtra("content").contains("没有发现任何问题"));
    }

    @Test
    public void aTrackTooShortIsRefusedAndOffersToDiscard() {
        RiverwayInspectionActivity a = openPatrol();
        JSONObject task = start(a);
        advance(1);
        a.findViewById(R.id.tv_end).performClick();
        latestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("巡河里程太短"));
        latestDialog().findViewById(R.id.confirm).performClick(); // 丢弃
        waitFor(a::isFinishing);
        assertNull(server.find("tasks", "id", task.getString("id")));
    }

    @Test
    public void startingFarFromTheRiverAsksFirstAndAbandonLeavesNoTask() {
        RiverwayInspectionActivity a = openPatrol();
        fix(LAT + 0.1, LNG); // about 11 km away
        int tasks = server.list("tasks").size();
        a.findViewById(R.id.tv_start).performClick();
        if (latestDialog() != null && latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains("流量")) {
            latestDialog().findViewById(R.id.confirm).performClick();
        }
        waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("不在巡河范围内"));
        latestDialog().findViewById(R.id.cancel).performClick(); // 放弃巡河
        advance(500);
        assertEquals(tasks, server.list("tasks").size());
        assertTrue(Const.taskId == null || Const.taskId.isEmpty());
        assertFalse(a.isFinishing());
    }

    /** The next start of that screen (starts queued before it, like the login's, are passed over), or null */
    static Intent started(android.app.Activity a, Class<?> screen) {
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            if (screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    static int positions(String taskId) {
        int n = 0;
        for (Object p : server.list("positions")) if (taskId.equals(((JSONObject) p).getString("taskid"))) n++;
        return n;
    }
}
