/*
 * Drives the supervision and survey patrol screen under Robolectric. open builds the screen with
 * river extras, creates the location service and feeds GPS fixes. start clicks 开始巡查 until a task
 * exists on the server. The cases then check the stored task, the report-list Intent, the track
 * and the positions sent, the time counted while away, the start marker and the navigation target.
 * Two more cases check a finished patrol in the history and the river picker's request. The
 * running patrol lives in static Const fields, so @After resets them.
 */
package com.cylario.sdhzz.dc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.dc.activity.DcListActivity;
import com.cylario.sdhzz.dc.activity.DcListHisActivity;
import com.cylario.sdhzz.dc.activity.RiverSelectListDcActivity;
import com.cylario.sdhzz.dc.activity.RiverwayInspectionDcActivity;
import com.cylario.sdhzz.dc.activity.RiverwayinspectionDcDetailActivity;
import com.cylario.sdhzz.dc.fragment.RiverwayDcHisListFragment;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.TimeUtil;
import com.cylario.sdhzz.works.PatrolLogTest;
import com.cylario.sdhzz.works.activity.DaiylRecordEditActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sdhzsys.SdhzServer;

/**
 * Supervision (督查) / survey (排查) patrol: start on the river at the GPS fix, report list of the running task;
 * the finished patrol in the supervision history
 */
public class DcPatrolTest extends JobTest {

    /**
     * This is the GPS fix the patrol starts at. Later fixes step away from it by small offsets.
     */
    static final double LAT = 36.6942, LNG = 117.0356;

    /**
     * Created in open and destroyed after each test, so no location service outlives its case.
     */
    private ServiceController<LocationService> service;

    /** Opens the patrol screen as map menu 202 (or 213 with pagetype 排查) does, the location service running */
    RiverwayInspectionDcActivity open(String pagetype) {
        // Problems left by other tests are cleared so the screen sees only the one seeded next.
        server.list("dcProblems").clear();
        loginAs("hz_lixia", "Hz@20240601");
        // This problem belongs to another user, u1002. It is placed at lttd 36.6945, 0.0003°
        // (about 33 m) north of LAT.
        DcTest.seedProblem("u1002", "DC961", "附近的问题").put("lttd", "36.6945");
        // The extras are set as the map menu passes them. hdbm here is the river code AA1010,
        // which the report list and the sent positions carry back.
        Bundle b = new Bundle();
        b.putString("title", "小清河");
        b.putString("hdmc", "历下段");
        b.putString("rvcode", "AA1010");
        b.putString("hdbm", "AA1010");
        b.putString("rvxzcj", "4");
        b.putString("rvlength", "216");
        b.putString("cityid", "370100");
        b.putString("areaid", "370102");
        b.putString("townid", "");
        b.putString("villid", "");
        b.putString("riverlx", "2");
        Intent i = new Intent().putExtras(b);
        // pagetype is left out for a supervision patrol and set to 排查 for a survey.
        if (pagetype != null) i.putExtra("pagetype", pagetype);
        RiverwayInspectionDcActivity a = Robolectric.buildActivity(RiverwayInspectionDcActivity.class, i).setup().get();
        // create() alone runs the service's onCreate without starting it. Four fixes follow, n =
        // 0..3, each 0.00001° further east, so no two are identical.
        service = Robolectric.buildService(LocationService.class).create();
        // the client passes a fix on once the GPS has settled (a few fixes)
        for (int n = 0; n < 4; n++) gpsFix(LAT, LNG + n * 0.00001);
        return a;
    }

    /** 开始巡查 (the mobile-data notice confirmed); until the first GPS fix has reached the screen it answers 正在定位中 */
    JSONObject start(RiverwayInspectionDcActivity a) {
        // Retries until the server has made a task. A click before the first fix reaches the
        // screen only shows the locating notice, and the mobile-data dialog must be confirmed when
        // it shows. The early return stops further clicks once Const.taskId is set.
        waitFor(() -> {
            if (Const.taskId != null && !Const.taskId.isEmpty()) return true;
            a.findViewById(R.id.tv_start).performClick();
            if (latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.confirm) != null) {
                latestDialog().findViewById(R.id.confirm).performClick();
            }
            // Each try advances 500 ms of simulated time so the start request and pending fixes
            // can be handled.
            advance(500);
            return Const.taskId != null && !Const.taskId.isEmpty();
        });
        // The task is looked up on the server by the id the screen stored in Const.
        return server.find("tasks", "id", Const.taskId);
    }

    @After
    public void stopPatrol() {
        // Const holds the patrol in static fields that outlive the activity. Without this reset,
        // the next test's start() would see the old taskId and return that task at once, and the
        // old track and totals would carry over.
        if (service != null) service.destroy();
        Const.taskId = "";
        Const.taskStatus = "";
        Const.rvReachCode = "";
        Const.IsRecordTrack = false;
        Const.inspTrackList.clear();
        Const.inspTrackStateList.clear();
        Const.inspTotalMeters = 0;
        Const.inspTotalSecs = 0;
        Const.toBackgroundDate = null;
    }

    @Test
    public void supervisionPatrolStartsATaskAndOpensTheReportListOfIt() {
        RiverwayInspectionDcActivity a = open(null);
        JSONObject task = start(a);
        // xhtype and taskXjLx are 2 here and 4 for the survey patrol below.
        assertEquals("2", task.getString("xhtype"));
        assertEquals("AA1010", task.getString("rvcd"));
        assertEquals("2", Const.taskXjLx);

        advance(1);
        a.findViewById(R.id.iv_event_report).performClick();
        Intent list = nextStarted(a);
        assertEquals(DcListActivity.class.getName(), list.getComponent().getClassName());
        // The report list is tied to the running task and to the hdbm passed in the extras.
        assertEquals(task.getString("id"), list.getStringExtra("taskid"));
        assertEquals("AA1010", list.getStringExtra("hdbm"));
    }

    @Test
    public void fixesDuringTheSupervisionPatrolAreKeptInTheTrackAndSentToTheServer() {
        RiverwayInspectionDcActivity a = open(null);
        JSONObject task = start(a);
        // Counts the points the settling fixes already left in the track, so only the two new ones
        // are waited for.
        int before = Const.inspTrackList.size();
        gpsFix(LAT + 0.0001, LNG);
        gpsFix(LAT + 0.0002, LNG);
        // Both the local track and the positions sent to the server for this task must have grown.
        waitFor(() -> Const.inspTrackList.size() >= before + 2 && positions(task.getString("id")).size() >= 2);
        // AMap hands the fixes on in its own (GCJ-02) coordinates, a few hundred metres off the GPS ones
        com.amap.api.maps.model.LatLng p1 = Const.inspTrackList.get(Const.inspTrackList.size() - 2);
        com.amap.api.maps.model.LatLng p2 = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
        // The conversion shifts the absolute position but keeps the 0.0001° step between the two
        // fixes to within 1e-6. The latitude also stays within 0.001 of LAT + 0.0002 = 36.6944.
        assertEquals(0.0001, p2.latitude - p1.latitude, 1e-6);
        assertEquals(LAT + 0.0002, p2.latitude, 0.001);
        JSONObject last = null;
        // Picks the server position whose latitude equals the track's last point exactly. If
        // several match, the last one stored is kept.
        for (JSONObject p : positions(task.getString("id"))) if (p.getDoubleValue("gdlttd") == p2.latitude) last = p; // as sent (AMap's)
        assertEquals(p2.longitude, last.getDoubleValue("gdlgtd"), 1e-9);
        // hdbm comes from the extras set in open, and userid from the logged-in account.
        assertEquals("AA1010", last.getString("hdbm"));
        assertEquals("u1001", last.getString("userid"));
    }

    /** 后台运行 for an hour, back, 暂停 and left again: the hour away is counted once, not again at the next opening */
    @Test
    public void timeAwayFromTheRunningPatrolIsCountedOnce() {
        RiverwayInspectionDcActivity a = open(null);
        start(a);
        gpsFix(LAT + 0.0001, LNG);
        // Pressing back while the patrol runs asks whether to keep it running in the background.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        latestDialog().findViewById(R.id.confirm).performClick(); // 后台运行
        assertTrue(a.isFinishing());
        // Moving the stored leave time back one hour makes the next opening count 3600 s away.
        Const.toBackgroundDate = new Date(Const.toBackgroundDate.getTime() - 3600 * 1000L); // left an hour ago

        RiverwayInspectionDcActivity back = Robolectric.buildActivity(RiverwayInspectionDcActivity.class, a.getIntent()).setup().get();
        back.findViewById(R.id.tv_paus_goon).performClick(); // 暂停
        // The total is read only after taskStatus has turned 3.
        waitFor(() -> "3".equals(Const.taskStatus));
        long counted = Const.inspTotalSecs;
        // The bound is the 3600 s away plus the simulated seconds spent in the test, which must
        // stay under 100.
        assertTrue(String.valueOf(counted), counted >= 3600 && counted < 3700);
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // paused: closes at once
        assertTrue(back.isFinishing());

        RiverwayInspectionDcActivity again = Robolectric.buildActivity(RiverwayInspectionDcActivity.class, a.getIntent()).setup().get();
        // Reopening must not add the hour again, so both the total and the tv_zsj text stay at the
        // counted value.
        assertEquals(counted, Const.inspTotalSecs);
        assertEquals(TimeUtil.transform(counted), DcTest.text(again, R.id.tv_zsj));
    }

    /** The track's start marker has no snippet: tapping it leaves the patrol screen running */
    @Test
    public void tappingTheTracksStartMarkerKeepsThePatrolScreen() throws Exception {
        RiverwayInspectionDcActivity a = open(null);
        start(a);
        gpsFix(LAT + 0.0001, LNG);
        // myOriginStartMarker is private, so it is read by reflection.
        java.lang.reflect.Field field = RiverwayInspectionDcActivity.class.getDeclaredField("myOriginStartMarker");
        field.setAccessible(true);
        com.amap.api.maps.model.Marker startMarker = (com.amap.api.maps.model.Marker) field.get(a);
        // onMarkerClick returning true means the screen consumed the tap, so the map takes no
        // default action on it.
        assertTrue(startMarker != null && a.onMarkerClick(startMarker));
    }

    /** 河道导航, 应用内导航: the route leads from the GPS fix to the reach's start point as the reach reply gives it, not to 0,0 */
    @Test
    public void riverNavigationLeadsToTheReachsStartPoint() {
        RiverwayInspectionDcActivity a = open(null);
        // The river is read before the patrol starts so its lttd and lgtd can be compared with the
        // route's end.
        JSONObject river = server.find("rivers", "rvcd", "AA1010"); // the stand-in answers its point as the reach's start
        start(a); // the GPS fix has reached the screen
        advance(1000); // the reach is asked for a second after the screen shows
        // A one-element array lets the lambda hand the end point out.
        NaviLatLng[] end = {null};
        // Repeats the navigation choice until the reach reply has filled in the start point. Until
        // then the end latitude is 0.
        waitFor(() -> {
            a.findViewById(R.id.iv_river_dh).performClick();
            DcTest.clickText(latestDialog().getWindow().getDecorView(), "应用内导航");
            end[0] = shadowOf(a).getNextStartedActivity().getParcelableExtra("end");
            return end[0].getLatitude() != 0;
        });
        assertEquals(river.getDoubleValue("lttd"), end[0].getLatitude(), 1e-9);
        assertEquals(river.getDoubleValue("lgtd"), end[0].getLongitude(), 1e-9);
    }

    /**
     * Returns the positions sent to the server for one task, in stored order. The track test waits
     * on their count and reads the matching one.
     */
    static java.util.List<JSONObject> positions(String taskId) {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (Object p : server.list("positions")) if (taskId.equals(((JSONObject) p).getString("taskid"))) out.add((JSONObject) p);
        return out;
    }

    @Test
    public void surveyPatrolIsStoredAsASurveyTask() {
        RiverwayInspectionDcActivity a = open("排查");
        JSONObject task = start(a);
        assertEquals("4", task.getString("xhtype"));
        assertEquals("4", Const.taskXjLx);
        advance(1);
        a.findViewById(R.id.iv_event_report).performClick();
        // The survey's pagetype is passed on to the report list.
        assertEquals("排查", nextStarted(a).getStringExtra("pagetype"));
    }

    /** A finished patrol (its length sent in metres) reads in km in the history and its detail, with its time and problems */
    @Test
    public void aFinishedPatrolShowsItsKmTimeAndProblemsInTheHistory() throws Exception {
        loginAs("hz_lixia", "Hz@20240601");
        // Reuses a running task from the patrol-log tests and turns it into a supervision patrol
        // on the county reach.
        JSONObject task = PatrolLogTest.runningTask();
        task.put("starttime", "2026-12-14 09:45:00");
        task.put("xhtype", "2");
        task.put("hdbm", "AA1010-0102"); // 小清河历下段, 12.5 km
        // Tying the problem to the task gives the detail's count of 1条.
        DcTest.seedProblem("u1001", "DC963", "巡查中上报的问题").put("taskid", task.getString("id"));
        // 结束巡查: the log screen as the patrol screen opens it
        Intent end = new Intent().putExtra("autorecord", "1").putExtra("title", "小清河历下段12月14日巡查").putExtra("content", "巡查里程44.5米")
                .putExtra("taskId", task.getString("id")).putExtra("hdbm", "AA1010").putExtra("dailyTime", "1507").putExtra("dailyLength", "44.5")
                .putExtra("lttd", "36.6945").putExtra("lgtd", "117.0356").putExtra("endTime", "2026-12-14 10:10:07").putExtra("stand", "1");
        // These extras mirror the end of a patrol. dailyLength 44.5 m becomes 0.04 km (0.0445 to
        // two places). dailyTime 1507 s equals the span from 09:45:00 to 10:10:07, which is 25 min
        // 7 s, shown as 00:25:07.
        DaiylRecordEditActivity log = Robolectric.buildActivity(DaiylRecordEditActivity.class, end).setup().get();
        advance(1000);
        // The form asks for one more photo. Waiting on its notice makes sure the requirement has
        // loaded before the photo is picked.
        waitFor(() -> ((TextView) log.findViewById(R.id.tv_notice)).getText().toString().contains("还需上传1张"));
        pickPhotos(log, R.id.addView, 1);
        ((EditText) log.findViewById(R.id.et_des)).setText("河面清洁");
        advance(1);
        log.findViewById(R.id.submit_btn).performClick();
        // The log counts as submitted once the screen finishes.
        waitFor(log::isFinishing);

        DcListHisActivity his = Robolectric.buildActivity(DcListHisActivity.class).setup().get();
        // The history list sits inside a fragment of the history screen.
        ListView tasks = DcProblemTest.fragment(his, RiverwayDcHisListFragment.class).getView().findViewById(R.id.listView);
        waitFor(() -> tasks.getAdapter() != null && DcTest.rows(tasks).size() == 1);
        assertTrue(DcTest.rows(tasks).get(0), DcTest.rows(tasks).get(0).contains("0.04km"));
        // A row is built with getView so its river_item can be clicked. That click starts the
        // detail screen, and its Intent is reused to build it.
        tasks.getAdapter().getView(0, null, tasks).findViewById(R.id.river_item).performClick();
        RiverwayinspectionDcDetailActivity detail = Robolectric.buildActivity(RiverwayinspectionDcDetailActivity.class, nextStarted(his)).setup().get();
        // The chief's name appears once the detail reply is shown, so the other fields are read
        // after it.
        waitFor(() -> "张河长".contentEquals(((TextView) detail.findViewById(R.id.xh_username)).getText()));
        assertEquals("0.04km", DcTest.text(detail, R.id.xh_xclc));
        assertEquals("小清河历下段 12.5km", DcTest.text(detail, R.id.xh_xdmc) + " " + DcTest.text(detail, R.id.xh_xdcd));
        assertEquals("00:25:07", DcTest.text(detail, R.id.xh_xcys));
        assertEquals("1条", DcTest.text(detail, R.id.xh_eventnumber));
    }

    /** The river picker opened for a river (rvcd, hdbm, xzqh) searches that river's reaches */
    @Test
    public void riverPickerOfARiverSearchesItsReaches() {
        loginAs("hz_lixia", "Hz@20240601");
        List<String> asked = new ArrayList<>();
        // An empty-list reply, used by the recording handler and to restore the endpoint
        // afterwards.
        SdhzServer.Endpoint none = r -> SdhzServer.ok().fluentPut("list", new JSONArray()); // the stand-in's answer
        // Records the rvcd, hdbm and xzqh that each request sends.
        server.on("QwzzApp-selectSubRiverList.do", r -> {
            asked.add(r.get("riverXzqhBean.rvcd") + " " + r.get("riverXzqhBean.hdbm") + " " + r.get("riverXzqhBean.xzqh"));
            return none.handle(r);
        });
        try {
            RiverSelectListDcActivity a = Robolectric.buildActivity(RiverSelectListDcActivity.class, new Intent()
                    .putExtra("rvcd", "AA1010").putExtra("hdbm", "AA1010-0102").putExtra("xzqh", "370102")).setup().get();
            // Pressing Enter in the search field runs the search.
            a.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            waitFor(() -> !asked.isEmpty());
            assertEquals("AA1010 AA1010-0102 370102", asked.get(0));
        } finally {
            // The server is shared with later tests, so the recording handler is replaced even
            // when an assertion fails.
            server.on("QwzzApp-selectSubRiverList.do", none);
        }
    }
}
