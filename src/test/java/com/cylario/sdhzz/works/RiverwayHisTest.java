/*
 * Walks patrol history from the list to the detail, and from there to the patrol's log, its remark
 * and its events, all against records seeded into the server lists. task builds a finished patrol.
 * The tests clear the starts queued by login, build each screen from the Intent the previous one
 * started, and wait for the text that shows loading is done before reading. The second test checks
 * the detail screen for a record owned by another user, and the third checks the list's
 * search-range rule.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.works.activity.DaiylRecordDetailActivity;
import com.cylario.sdhzz.works.activity.RiverwayDetailActivity;
import com.cylario.sdhzz.works.activity.RiverwayEventListActivity;
import com.cylario.sdhzz.works.activity.RiverwayHisListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Patrol history (Work code 305) → detail, its events, its log, remark */
public class RiverwayHisTest extends JobTest {

    /** The next activity the given one started, taken off the queue */
    private static Intent taken(android.app.Activity a) {
        // Pops the Intent, so each call returns a different start and an empty queue gives null.
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }


    static String today() {
        // Formats today's date in the default time zone, so the seeded times move with the run
        // rather than being fixed.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A finished phone patrol as the river patrol stores it */
    static JSONObject task(String id, String userid, String flag) {
        JSONObject t = new JSONObject(true);
        t.put("id", id);
        t.put("userid", userid);
        t.put("rvcd", "AA1010");
        t.put("weather", "晴");
        t.put("starttime", today() + " 08:00:00");
        t.put("endtime", today() + " 09:00:00");
        // The list row shows this value as "3.2km".
        t.put("zonglength", "3.2");
        t.put("zongtimestr", "3600");
        t.put("xhtype", "1");
        t.put("flag", flag);
        // Status "2" is the finished state that PatrolLogTest sees after a log is submitted.
        t.put("status", "2");
        return t;
    }

    private static TextView text(android.app.Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void historyDetailEventsLogAndRemark() {
        loginAs("hz_lixia", "Hz@20240601");
        // Drops the starts queued during login, so taken returns only what these screens start.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // u1001 is the user id the tests treat as the logged-in account, which is what makes the
        // remark button visible below.
        JSONObject t = task("k11a", "u1001", "10");
        JSONObject log = new JSONObject(true);
        log.put("title", "小清河巡河日志");
        log.put("description", "河面无漂浮物");
        log.put("updatetime", today() + " 09:00:00");
        t.put("xhLog", log);
        server.list("tasks").add(t);
        // Two track points tied to the task by taskid, each given as longitude then latitude.
        for (String[] p : new String[][]{{"117.0356", "36.6942"}, {"117.0400", "36.6950"}}) {
            JSONObject pos = new JSONObject(true);
            pos.put("taskid", "k11a");
            pos.put("lgtd", p[0]);
            pos.put("lttd", p[1]);
            pos.put("datatime", today() + " 08:10:00");
            server.list("positions").add(pos);
        }
        JSONObject ev = new JSONObject(true);
        ev.put("id", "k11e");
        // Linking the event to the task by taskid is what gives the "1条" count on the detail.
        ev.put("taskid", "k11a");
        ev.put("eventname", "岸边垃圾堆放");
        ev.put("rvnm", "小清河");
        ev.put("status", "0");
        ev.put("reporter", "张河长");
        ev.put("reportdate", today() + " 08:30:00");
        ev.put("beforeImgArray", new JSONArray());
        server.list("events").add(ev);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), RiverwayHisListActivity.class).putExtra("ismy", "");
        RiverwayHisListActivity list = Robolectric.buildActivity(RiverwayHisListActivity.class, start).setup().get();
        ListView lv = list.findViewById(R.id.listView);
        // Waits until the adapter holds more than one item before reading row 0.
        waitFor(() -> lv.getAdapter().getCount() > 1);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("小清河", ((TextView) row.findViewById(R.id.r_name)).getText().toString());
        assertEquals("3.2km", ((TextView) row.findViewById(R.id.r_distance)).getText().toString());
        // Tapping the row starts the detail screen, and taken(list) supplies its Intent.
        row.findViewById(R.id.river_item).performClick();

        RiverwayDetailActivity detail = Robolectric.buildActivity(RiverwayDetailActivity.class, taken(list)).setup().get();
        // The patrol's user name appearing shows the detail has loaded.
        waitFor(() -> "张河长".contentEquals(text(detail, R.id.xh_username).getText()));
        assertEquals("1条", text(detail, R.id.xh_eventnumber).getText().toString());
        // "查看" appears because the task carries an xhLog; without one the detail shows "无", as the
        // next test checks.
        assertEquals("查看", text(detail, R.id.xh_dailyRecord).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.edit_bz).getVisibility());

        detail.findViewById(R.id.xh_dailyRecord).performClick();
        // Waits until the log screen's start is queued, then takes it off the queue.
        waitFor(() -> nextStarted(detail) != null);
        Intent logIntent = taken(detail);
        assertEquals(DaiylRecordDetailActivity.class.getName(), logIntent.getComponent().getClassName());
        DaiylRecordDetailActivity logScreen = Robolectric.buildActivity(DaiylRecordDetailActivity.class, logIntent).setup().get();
        assertEquals("小清河巡河日志", text(logScreen, R.id.title).getText().toString());
        assertEquals("河面无漂浮物", text(logScreen, R.id.content).getText().toString());

        advance(1);
        // The remark dialog saves xhbz on the server task, and the detail then shows the same
        // text.
        detail.findViewById(R.id.edit_bz).performClick();
        ((EditText) latestDialog().findViewById(R.id.content)).setText("下游水质良好");
        latestDialog().findViewById(R.id.save).performClick();
        waitFor(() -> "下游水质良好".contentEquals(text(detail, R.id.xh_bz).getText()));
        assertEquals("下游水质良好", server.find("tasks", "id", "k11a").getString("xhbz"));

        advance(1);
        detail.findViewById(R.id.xh_eventnumber).performClick();
        RiverwayEventListActivity events = Robolectric.buildActivity(RiverwayEventListActivity.class, taken(detail)).setup().get();
        ListView elv = events.findViewById(R.id.listView);
        // The adapter can be null before loading ends, hence the null check.
        waitFor(() -> elv.getAdapter() != null && elv.getAdapter().getCount() > 0);
        assertTrue(texts(elv.getAdapter().getView(0, null, elv)).contains("岸边垃圾堆放"));
    }

    @Test
    public void anotherPatrollersRecordCannotBeRemarked() {
        loginAs("hz_lixia", "Hz@20240601");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The same kind of finished record, but owned by u1002 and with no xhLog.
        server.list("tasks").add(task("k11b", "u1002", "2"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RiverwayDetailActivity.class).putExtra("id", "k11b");
        RiverwayDetailActivity detail = Robolectric.buildActivity(RiverwayDetailActivity.class, open).setup().get();
        // Any user name text means the detail has loaded.
        waitFor(() -> text(detail, R.id.xh_username).getText().length() > 0);
        // Remark editing is hidden for another user's record.
        assertEquals(View.GONE, detail.findViewById(R.id.edit_bz).getVisibility());
        assertEquals("无", text(detail, R.id.xh_dailyRecord).getText().toString());
        advance(1);
        detail.findViewById(R.id.xh_dailyRecord).performClick();
        // With no log, tapping the log entry gives a toast.
        assertEquals("暂无巡河日志", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchAcrossYearsIsRefused() {
        loginAs("hz_lixia", "Hz@20240601");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RiverwayHisListActivity.class).putExtra("ismy", "");
        RiverwayHisListActivity list = Robolectric.buildActivity(RiverwayHisListActivity.class, start).setup().get();
        // Waits for any loading dialog to close before the dates are edited.
        waitFor(() -> latestDialog() == null || !latestDialog().isShowing());
        // Sets a fixed start date; the refusal is expected because the end date shown lies in a
        // later year.
        text(list, R.id.tv_start).setText("2025-12-01");
        advance(1);
        list.findViewById(R.id.tv_ok).performClick();
        assertEquals("请选择同一年份查询", ShadowToast.getTextOfLatestToast());
    }
}
