/*
 * Exercises the river patrol screen end to end. openScreen logs in and opens the screen;
 * openPatrol also runs LocationService and feeds GPS fixes; start begins a patrol and returns its
 * task. Tests then feed more fixes, end or abandon the patrol, and check the track in Const, the
 * positions and tasks on the server, and the Intent for the log screen. The patrol state lives in
 * Const static fields and the service is built by hand, so stopPatrol must run after each test;
 * PatrolPhotoTest reuses these helpers and calls it too.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** River patrol: start (distance + face check), GPS track recorded and sent, pause/resume, discard; end → patrol log */
public class RiverPatrolTest extends JobTest {

    /**
     * The river point the tests patrol; every fix is an offset from here.
     */
    static final double LAT = 36.6942, LNG = 117.0356; // 小清河 in the seed

    /**
     * Created only by openPatrol, and null when a test used openScreen alone.
     */
    private ServiceController<LocationService> service;

    /** Opens the patrol screen as the map menu 201 does, with the location service running */
    public RiverwayInspectionActivity openPatrol() {
        RiverwayInspectionActivity a = openScreen();
        // the screen asks for com.cylario.locationservice; Robolectric only records the start, so run it here
        service = Robolectric.buildService(LocationService.class).create();
        // the client passes a fix on once the GPS has settled (a few fixes)
        for (int i = 0; i < 4; i++) gpsFix(LAT, LNG + i * 0.00001);
        return a;
    }

    /** The patrol screen as the map menu 201 opens it, before any GPS fix (the location service not run) */
    static RiverwayInspectionActivity openScreen() {
        loginAs("hz_lixia", "Hz@20240601");
        Bundle b = new Bundle();
        b.putString("title", "小清河");
        b.putString("hdmc", "历下段");
        b.putString("rvcode", "AA1010");
        b.putString("hdbm", "AA1010");
        b.putString("rvlength", "216");
        return Robolectric.buildActivity(RiverwayInspectionActivity.class, new Intent().putExtras(b)).setup().get();
    }

    /** Starts the patrol through 开始巡河 (the mobile-data notice confirmed) */
    JSONObject start(RiverwayInspectionActivity a) {
        // startPatrol handles the start tap and the mobile-data notice, and returns the task it
        // created.
        return startPatrol(a);
    }

    @After
    public void stopPatrol() {
        // Destroying the service ends its location updates. The Const fields below are static and
        // would otherwise carry a running patrol into the next test.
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
        // Each step adds 0.0001° of latitude, about 11 m, so two fixes pass the 10 m awaited
        // below.
        gpsFix(LAT + 0.0001, LNG);
        gpsFix(LAT + 0.0002, LNG);
        waitFor(() -> Const.inspTotalMeters > 10);
        advance(1);
        a.findViewById(R.id.tv_end).performClick();
        latestDialog().findViewById(R.id.confirm).performClick();
        // A one-element array holds the result because the lambda can only assign through an
        // effectively final reference.
        Intent[] log1 = new Intent[1];
        // started drops each non-matching queued start while it searches.
        waitFor(() -> (log1[0] = started(a, DaiylRecordEditActivity.class)) != null);
        Intent log = log1[0];
        assertEquals(DaiylRecordEditActivity.class.getName(), log.getComponent().getClassName());
        assertEquals(task.getString("id"), log.getStringExtra("taskId"));
        assertEquals("1", log.getStringExtra("stand"));
        assertTrue(log.getStringExtra("title").startsWith("小清河历下段"));
        assertTrue(log.getStringExtra("content").contains("没有发现任何问题"));
    }

    @Test
    public void fixesDuringThePatrolAreKeptInTheTrackAndSentToTheServer() {
        RiverwayInspectionActivity a = openPatrol();
        JSONObject task = start(a);
        // Records the track length before the new fixes, so the wait counts only the two added.
        int before = Const.inspTrackList.size();
        gpsFix(LAT + 0.0001, LNG);
        gpsFix(LAT + 0.0002, LNG);
        waitFor(() -> Const.inspTrackList.size() >= before + 2 && positions(task.getString("id")) >= 2);
        // AMap hands the fixes on in its own (GCJ-02) coordinates, a few hundred metres off the GPS ones
        com.amap.api.maps.model.LatLng p1 = Const.inspTrackList.get(Const.inspTrackList.size() - 2);
        com.amap.api.maps.model.LatLng p2 = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
        // AMap's coordinate shift is nearly the same for points 11 m apart. The step between fixes
        // therefore keeps its 0.0001° within 1e-6, while the absolute latitude is only within
        // 0.001° (about 111 m).
        assertEquals(0.0001, p2.latitude - p1.latitude, 1e-6);
        assertEquals(LAT + 0.0002, p2.latitude, 0.001);
        JSONObject last = null;
        // Picks the last server position of this task whose gdlttd equals p2's latitude exactly.
        // The longitude check below then shows the coordinates are sent unrounded.
        for (Object p : server.list("positions")) {
            if (task.getString("id").equals(((JSONObject) p).getString("taskid")) && ((JSONObject) p).getDoubleValue("gdlttd") == p2.latitude) last = (JSONObject) p;
        }
        assertEquals(p2.longitude, last.getDoubleValue("gdlgtd"), 1e-9); // as sent (AMap's)
        assertEquals("AA1010", last.getString("hdbm"));
        assertEquals("u1001", last.getString("userid"));
    }

    @Test
    public void aTrackTooShortIsRefusedAndOffersToDiscard() {
        RiverwayInspectionActivity a = openPatrol();
        JSONObject task = start(a);
        advance(1);
        // Ending straight after start leaves almost no distance, so the screen offers to discard
        // instead of opening the log.
        a.findViewById(R.id.tv_end).performClick();
        latestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("巡河里程太短"));
        latestDialog().findViewById(R.id.confirm).performClick(); // 丢弃
        waitFor(a::isFinishing);
        // Discarding removes the task from the server, so find returns null.
        assertNull(server.find("tasks", "id", task.getString("id")));
    }

    @Test
    public void startingFarFromTheRiverAsksFirstAndAbandonLeavesNoTask() {
        RiverwayInspectionActivity a = openPatrol();
        // 0.1° of latitude puts the fix about 11.1 km north of the river point.
        gpsFix(LAT + 0.1, LNG); // about 11 km away
        int tasks = server.list("tasks").size();
        a.findViewById(R.id.tv_start).performClick();
        // The mobile-data notice may or may not appear first. It is confirmed only when showing,
        // so the test passes either way.
        if (latestDialog() != null && latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains("流量")) {
            latestDialog().findViewById(R.id.confirm).performClick();
        }
        waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("不在巡河范围内"));
        latestDialog().findViewById(R.id.cancel).performClick(); // 放弃巡河
        advance(500);
        assertEquals(tasks, server.list("tasks").size());
        // Abandoning leaves no task id; either null or empty passes.
        assertTrue(Const.taskId == null || Const.taskId.isEmpty());
        // Abandoning keeps the screen open for another try.
        assertFalse(a.isFinishing());
    }

    @Test
    public void startingBeforeTheFirstFixAsksToWait() {
        RiverwayInspectionActivity a = openScreen();
        int tasks = server.list("tasks").size();
        a.findViewById(R.id.tv_start).performClick(); // no GPS fix yet
        if (latestDialog() != null && latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains("流量")) {
            latestDialog().findViewById(R.id.confirm).performClick();
        }
        advance(500);
        // The wait message shows in the latest dialog, and no task is created.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("正在定位中，请稍后重试"));
        assertEquals(tasks, server.list("tasks").size());
        assertFalse(a.isFinishing());
    }

    /** The next start of that screen (starts queued before it, like the login's, are passed over), or null */
    static Intent started(android.app.Activity a, Class<?> screen) {
        // Each getNextStartedActivity call removes that Intent from the queue, so starts before
        // the match are lost to later calls. Returns null once the queue runs out.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            if (screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    static int positions(String taskId) {
        int n = 0;
        // Calling equals on taskId means entries with no taskid count as non-matching.
        for (Object p : server.list("positions")) if (taskId.equals(((JSONObject) p).getString("taskid"))) n++;
        return n;
    }
}
