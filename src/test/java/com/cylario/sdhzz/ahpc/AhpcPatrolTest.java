/*
 * Robolectric tests of the flood-obstruction survey patrol. Each test seeds points into the fake
 * server's "qlgx" list, opens RiverwayInspectionAhpcActivity with the reach's extras, runs
 * LocationService by hand and feeds it GPS fixes. It then drives the screen through start, the
 * report button and end, checking the intents it starts and the server and Const state it leaves.
 * openPatrol must run before start() and gpsFix(), because only openPatrol creates the service.
 * Everything a test changes is global (seeded list, static Const task fields, the service), so
 * stopPatrol resets it after every test.
 */
package com.cylario.sdhzz.ahpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.activity.AhpcQueRenDetail2Activity;
import com.cylario.sdhzz.ahpc.activity.AhpcQueRenDetailActivity;
import com.cylario.sdhzz.ahpc.activity.AhpcYczSjListActivity;
import com.cylario.sdhzz.ahpc.activity.RiverwayInspectionAhpcActivity;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.works.activity.DaiylRecordEditActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/** 碍洪排查巡查: nearby existing/suspected points on the map, start (xhtype 5), GPS track, end → patrol log */
public class AhpcPatrolTest extends JobTest {

    /**
     * Both the position of the fixes and the base of the seeded points; q1 and q2 sit 0.0003
     * degrees of latitude (about 33 m) north and south of it.
     */
    static final double LAT = 36.6942, LNG = 117.0356; // 小清河 in the seed

    private ServiceController<LocationService> service;

    /** An existing (flag 1 桥梁, 2 管线) or suspected (3, 4) point of QtWtApp in 历下区 */
    static JSONObject point(String id, String flag, String name, double lat, double lng) {
        // fastjson's ordered constructor, so keys keep the order they are put in.
        JSONObject p = new JSONObject(true);
        p.put("id", id);
        p.put("flag", flag);
        p.put("name", name);
        p.put("wtlxname", name);
        p.put("rvcd", "AA1010");
        p.put("rvnm", "小清河");
        p.put("hdbm", "AA1010");
        p.put("hdmc", "历下段");
        p.put("hhlx", "1");
        // The bubble test looks for this derived text, e.g. "解放路桥旁" for the bridge.
        p.put("address", name + "旁");
        // Coordinates are stored as strings; marker() parses them back with Double.parseDouble.
        p.put("lttd", "" + lat);
        p.put("lgtd", "" + lng);
        // Region code the test compares against; the third point overrides it with another
        // district's code, so only two of the three points are expected on the map.
        p.put("xzqh", "370102001");
        p.put("createtime", "2026-12-01 09:00:00");
        return p;
    }

    /** Opens the survey patrol as map menu 214 does (river of the running selection), the location service running */
    RiverwayInspectionAhpcActivity openPatrol() {
        loginAs("hz_lixia", "Hz@20240601");
        Bundle b = new Bundle();
        b.putString("title", "小清河");
        b.putString("hdmc", "历下段");
        b.putString("rvcode", "AA1010");
        b.putString("hdbm", "AA1010");
        b.putString("rvxzcj", "4");
        b.putString("rvlength", "216");
        b.putString("cityid", "370100");
        b.putString("areaid", "370102");
        b.putString("townid", "370102001");
        b.putString("villid", "");
        b.putString("riverlx", "1");
        // setup() runs the activity through create, start and resume with the reach extras.
        RiverwayInspectionAhpcActivity a = Robolectric.buildActivity(RiverwayInspectionAhpcActivity.class, new Intent().putExtras(b)).setup().get();
        // the screen asks for com.cylario.locationservice; Robolectric only records the start, so run it here
        service = Robolectric.buildService(LocationService.class).create();
        // Four fixes stepping 0.00001 degrees of longitude (under 1 m each) give the screen a
        // current position before the patrol starts.
        for (int i = 0; i < 4; i++) gpsFix(LAT, LNG + i * 0.00001);
        return a;
    }

    /** 开始排查 (the mobile-data notice confirmed) */
    JSONObject start(RiverwayInspectionAhpcActivity a) {
        // Returns the task row the start call created; the tests read its id, xhtype and hdbm.
        return startPatrol(a);
    }

    /**
     * The nearby points the screen put on its map as markers. Without AMap's native engine the map can't list its
     * markers (getMapScreenMarkers answers empty), so they are read from the screen's list of them.
     */
    @SuppressWarnings("unchecked")
    static List<AhpcListBean.RowsBean> nearby(RiverwayInspectionAhpcActivity a) {
        try {
            // The list is private, so it is read by name. If the field is renamed, the lookup
            // throws, and the catch turns that into a test failure.
            java.lang.reflect.Field f = RiverwayInspectionAhpcActivity.class.getDeclaredField("rowsEntities");
            f.setAccessible(true);
            return (List<AhpcListBean.RowsBean>) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A marker carrying a point's row, as getProcessingpoint places it (what the bubble is built from) */
    static Marker marker(RiverwayInspectionAhpcActivity a, AhpcListBean.RowsBean row) {
        // A fresh marker at the row's coordinates, carrying the same title and the "checkpoint"
        // snippet the screen gives point markers.
        Marker m = ((MapView) a.findViewById(R.id.mapview)).getMap().addMarker(new MarkerOptions()
                .position(new LatLng(Double.parseDouble(row.lttd), Double.parseDouble(row.lgtd))).title(row.wtlxname).snippet("checkpoint"));
        // getInfoWindow builds the bubble from this attached row, so without it the bubble has
        // nothing to show.
        m.setObject(row);
        return m;
    }

    @After
    public void stopPatrol() {
        // Destroying the service stops further location callbacks into the next test.
        if (service != null) service.destroy();
        server.list("qlgx").clear();
        // The task fields are static, so a patrol left open here would be seen as running by the
        // next test.
        Const.taskId = "";
        Const.taskStatus = "";
        Const.taskXjLx = "";
        Const.rvReachCode = "";
        Const.IsRecordTrack = false;
        Const.isPausing = false;
        Const.inspTrackList.clear();
        Const.inspTrackStateList.clear();
        Const.inspTotalMeters = 0;
        Const.inspTotalSecs = 0;
    }

    @Test
    public void surveyPatrolShowsNearbyPointsRecordsTheTrackAndEndsInTheLog() {
        // The bridge is flag 1 (existing) and the heap is flag 4 (suspected); each flag type opens
        // a different confirm screen.
        server.list("qlgx").add(point("q1", "1", "解放路桥", LAT + 0.0003, LNG));
        server.list("qlgx").add(point("q2", "4", "疑似阻水堆土", LAT - 0.0003, LNG));
        JSONObject far = point("q3", "3", "别区疑似点", LAT, LNG);
        far.put("xzqh", "370112001");
        server.list("qlgx").add(far);
        RiverwayInspectionAhpcActivity a = openPatrol();

        // the points of the user's region are on the map; a point's bubble opens its confirm screen
        waitFor(() -> nearby(a).size() == 2);
        Marker bridge = null, suspected = null;
        for (AhpcListBean.RowsBean row : nearby(a)) {
            if ("q1".equals(row.id)) bridge = marker(a, row);
            if ("q2".equals(row.id)) suspected = marker(a, row);
        }
        View bubble = a.getInfoWindow(bridge);
        assertTrue(texts(bubble).contains("解放路桥旁"));
        bubble.findViewById(R.id.lin_content).performClick();
        // The bridge's start must carry its id and flag so the confirm screen can load it.
        Intent confirm = nextStarted(a);
        assertEquals(AhpcQueRenDetailActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("q1", confirm.getStringExtra("id"));
        assertEquals("1", confirm.getStringExtra("flag"));
        // Clears the pending start so the next read returns only what the second tap opens.
        shadowOf(a).getNextStartedActivity();
        a.getInfoWindow(suspected).findViewById(R.id.lin_content).performClick();
        assertEquals(AhpcQueRenDetail2Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        JSONObject task = start(a);
        // "5" marks a survey patrol; Const.taskXjLx must hold the same type for the running task.
        assertEquals("5", task.getString("xhtype"));
        assertEquals("AA1010", task.getString("hdbm"));
        assertEquals("5", Const.taskXjLx);

        // the report button opens the list of points to confirm, for this task
        advance(1);
        a.findViewById(R.id.iv_event_report).performClick();
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(AhpcYczSjListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(task.getString("id"), list.getStringExtra("taskid"));

        // Two steps of 0.0001 degrees of latitude, about 11 m each, bring the track to roughly 22
        // m, past the 10 m the wait needs.
        gpsFix(LAT + 0.0001, LNG);
        gpsFix(LAT + 0.0002, LNG);
        waitFor(() -> Const.inspTotalMeters > 10);
        advance(1);
        a.findViewById(R.id.tv_end).performClick();
        latestDialog().findViewById(R.id.confirm).performClick();
        // One-element array, so the lambda can hand out the intent it found.
        Intent[] log = new Intent[1];
        // started() skips any starts queued earlier, such as the report list's.
        waitFor(() -> (log[0] = started(a, DaiylRecordEditActivity.class)) != null);
        assertEquals(task.getString("id"), log[0].getStringExtra("taskId"));
        assertTrue(log[0].getStringExtra("title"), log[0].getStringExtra("title").endsWith("碍洪排查"));
        // No problem was reported on this patrol, so the log text should say that none were found.
        assertTrue(log[0].getStringExtra("content").contains("没有发现任何问题"));
    }

    @Test
    public void aTrackTooShortIsRefusedAndDiscardingDeletesTheTask() {
        // No fix comes after the start, so the track stays near zero length and ending must be
        // refused.
        RiverwayInspectionAhpcActivity a = openPatrol();
        JSONObject task = start(a);
        advance(1);
        a.findViewById(R.id.tv_end).performClick();
        latestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("排查里程太短"));
        // Confirming the too-short dialog discards the patrol; the task must then be gone from the
        // server and Const.taskId cleared.
        latestDialog().findViewById(R.id.confirm).performClick(); // 丢弃
        waitFor(a::isFinishing);
        assertNull(server.find("tasks", "id", task.getString("id")));
        assertTrue(Const.taskId == null || Const.taskId.isEmpty());
    }

    @Test
    public void aTapOnTheTracksStartMarkerIsPassedOver() throws Exception {
        RiverwayInspectionAhpcActivity a = openPatrol();
        start(a);
        // The first fix after the start is what puts the start flag marker on the map.
        gpsFix(LAT + 0.0001, LNG);
        // The marker field is private and is filled asynchronously, so it is read by reflection
        // and polled until set.
        java.lang.reflect.Field f = RiverwayInspectionAhpcActivity.class.getDeclaredField("myOriginStartMarker");
        f.setAccessible(true);
        waitFor(() -> {
            try {
                return f.get(a) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // the start flag carries no snippet: the tap opens nothing
        assertTrue(a.onMarkerClick((Marker) f.get(a)));
        assertTrue(!a.isFinishing());
    }

    /** The next start of that screen (starts queued before it are passed over), or null */
    static Intent started(android.app.Activity a, Class<?> screen) {
        // Reading a start removes it from the queue, so any non-matching starts are used up. The
        // result is null once the queue is empty.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            if (screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }
}
