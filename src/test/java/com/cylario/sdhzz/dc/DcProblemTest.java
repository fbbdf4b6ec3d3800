/*
 * Covers the supervision problem screens against problems seeded through DcTest.seedProblem. These
 * are the list of problems near a picked point, the detail screens for each problem type, the
 * survey path's merged detail, the recheck form that writes a record into the problem's ccList,
 * and the two tabs of the supervision history. Each test builds a screen from an intent made by
 * detail() or taken from a tap, waits for the server data to show, then asserts on texts or on the
 * server rows. Static state such as Const.hcLbBean is cleared before any test waits on it.
 */
package com.cylario.sdhzz.dc;

import static com.cylario.sdhzz.dc.DcTest.click;
import static com.cylario.sdhzz.dc.DcTest.pick;
import static com.cylario.sdhzz.dc.DcTest.rows;
import static com.cylario.sdhzz.dc.DcTest.seedProblem;
import static com.cylario.sdhzz.dc.DcTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.dc.activity.CkwqListActivity;
import com.cylario.sdhzz.dc.activity.DcGzDetailActivity;
import com.cylario.sdhzz.dc.activity.DcHfDetailActivity;
import com.cylario.sdhzz.dc.activity.DcListActivity;
import com.cylario.sdhzz.dc.activity.DcListHisActivity;
import com.cylario.sdhzz.dc.activity.DcQwDetailActivity;
import com.cylario.sdhzz.dc.activity.DcReportActivity;
import com.cylario.sdhzz.dc.activity.DcSameProActivity;
import com.cylario.sdhzz.dc.activity.DcSameProNewActivity;
import com.cylario.sdhzz.dc.activity.DcYgDetailActivity;
import com.cylario.sdhzz.dc.activity.DcXzDetailActivity;
import com.cylario.sdhzz.dc.activity.EventMergeDetailActivity;
import com.cylario.sdhzz.dc.activity.MapPointDcSelectActivity;
import com.cylario.sdhzz.dc.activity.RiverwayinspectionDcDetailActivity;
import com.cylario.sdhzz.dc.fragment.DcRandomListHisFragment;
import com.cylario.sdhzz.dc.fragment.RiverwayDcHisListFragment;
import com.cylario.sdhzz.works.activity.CheckQwDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Problems near me, problem detail (types 0, 1, 3, 4, 6; the survey path's merged detail) and past records, re-check of the same problem, history */
public class DcProblemTest extends JobTest {

    @Before
    public void login() {
        // Problems stay on the server between tests, so each test starts from an empty problem
        // list, logged in as hz_lixia.
        server.list("dcProblems").clear();
        loginAs("hz_lixia", "Hz@20240601");
    }

    /**
     * A detail screen gets the problem's id, the type the test names for it, and checkType "2".
     */
    static Intent detail(Class<?> screen, JSONObject p, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", p.getString("id"))
                .putExtra("type", type).putExtra("checkType", "2");
    }

    @Test
    public void nearbyListFollowsThePickedPointAndReportsOnThePatrolRiver() {
        JSONObject far = seedProblem("u1002", "DC911", "远处问题");
        // 117.0900 is 0.06° east of the picked 117.030000, about 5.3 km at this latitude, which
        // puts DC911 well away from the picked point.
        far.put("lgtd", "117.0900");
        seedProblem("u1001", "DC912", "近处问题");
        // Reuses the patrol's report intent, only retargeted at the list screen, so the task and
        // segment extras come along.
        Intent i = DcTest.reportFromPatrol("2").setClass(RuntimeEnvironment.getApplication(), DcListActivity.class);
        DcListActivity a = Robolectric.buildActivity(DcListActivity.class, i).setup().get();

        click(a, R.id.lin_wz);
        // The map picker is started for a result, so the test takes it from that queue instead of
        // through nextStarted.
        Intent map = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MapPointDcSelectActivity.class.getName(), map.getComponent().getClassName());
        Intent picked = new Intent().putExtra("addr", "泺源大街").putExtra("lat", "36.660000").putExtra("log", "117.030000").putExtra("code", "370102");
        // The picked point comes back with request code 2, and the list reloads around it.
        shadowOf(a).receiveResult(map, 2, picked);
        ListView list = a.findViewById(R.id.listview);
        waitFor(() -> rows(list).size() == 2);
        // Rows are ordered nearest first: DC912 comes before the moved DC911.
        assertTrue(rows(list).get(0).contains("DC912"));
        assertTrue(rows(list).get(1).contains("DC911"));
        assertEquals("泺源大街", DcTest.text(a, R.id.tv_wz));

        click(a, R.id.tv_add);
        Intent report = nextStarted(a);
        assertEquals(DcReportActivity.class.getName(), report.getComponent().getClassName());
        // t77 and AA1010-01 come from the patrol intent, not from the picked point.
        assertEquals("t77", report.getStringExtra("taskid"));
        assertEquals("AA1010-01", report.getStringExtra("hdbm"));
    }

    @Test
    public void detailShowsTheProblemAndItsPastRecords() {
        seedProblem("u1002", "DC921", "去年发现的堆放");
        JSONObject p = seedProblem("u1001", "DC922", "河岸堆放建筑垃圾");
        p.put("sfsbslb", "0"); // as 督查上报 (without 来源) stores it: 是否上报水利部 是, no wtly_xl
        p.remove("wtly_xl");
        // two voice notes (type 2), then a 公示牌 photo and a recheck that the detail fills after them
        String voice = server.base() + "/upload/" + p.getString("id") + "/a.mp3";
        // Registering a 1000 ms duration for the voice URL lets the shadow media player prepare it
        // and finish playing on the test clock.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Both notes share one URL, so the one registered media info serves both.
        for (int i = 0; i < 2; i++) p.getJSONArray("fjlist").add(new JSONObject().fluentPut("type", "2").fluentPut("gsp", "0").fluentPut("url", voice));
        p.getJSONArray("fjlist").add(new JSONObject().fluentPut("type", "1").fluentPut("gsp", "1").fluentPut("url", "/sdhzsys/upload/dc922/gsp.png"));
        p.getJSONArray("ccList").add(new JSONObject().fluentPut("cczt_name", "问题仍存在").fluentPut("bcsm", "垃圾仍未清理").fluentPut("fjlist", new JSONArray()));
        DcXzDetailActivity a = Robolectric.buildActivity(DcXzDetailActivity.class, detail(DcXzDetailActivity.class, p, "0")).setup().get();
        waitFor(() -> texts(a.getWindow().getDecorView()).contains("河岸堆放建筑垃圾"));
        // Only the entry with gsp "1" lands in the 公示牌 container, hence one child.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.img_gsp_continter)).getChildCount());
        assertTrue(rows(a.findViewById(R.id.lv_ccsm)).get(0).contains("垃圾仍未清理"));
        ViewGroup files = a.findViewById(R.id.img_continter);
        // Both note icons are animation drawables, read before the tap so the test can tell which
        // one plays.
        AnimationDrawable first = (AnimationDrawable) ((ImageView) files.getChildAt(0).findViewById(R.id.iv_fj)).getDrawable();
        AnimationDrawable second = (AnimationDrawable) ((ImageView) files.getChildAt(1).findViewById(R.id.iv_fj)).getDrawable();
        advance(1);
        files.getChildAt(0).performClick();
        // 10 ms after the tap the first icon runs and the second is idle.
        advance(10);
        assertTrue(first.isRunning() && !second.isRunning()); // the tapped note's icon plays
        // Once the 1000 ms duration has passed, playback ends and the icon stops.
        advance(1000);
        assertFalse(first.isRunning());
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("违法占用河道") && shown.contains("历下区泺源大街") && shown.contains("DC922"));
        assertEquals("是", DcTest.text(a, R.id.sfsbslb));
        assertEquals("督查", DcTest.text(a, R.id.tv_reporterValue)); // 问题来源
        assertEquals("张河长(历下区副区长)", DcTest.text(a, R.id.xzjhzw)); // 县级河长职务: 历下区's chief

        // pro_ckwq2 opens the list of past records.
        click(a, R.id.pro_ckwq2);
        Intent past = nextStarted(a);
        assertEquals(CkwqListActivity.class.getName(), past.getComponent().getClassName());
        CkwqListActivity c = Robolectric.buildActivity(CkwqListActivity.class, past).setup().get();
        ListView list = c.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && rows(list).size() == 1);
        // The list holds DC921, the older problem, and only one row.
        assertTrue(rows(list).get(0).contains("DC921"));
    }

    @Test
    public void rectifiedProblemDetailShowsItsRows() {
        JSONObject p = seedProblem("u1001", "DC961", "河道内堆放砂石");
        // tbType "6" matches the type "6" the detail is opened with.
        p.put("tbType", "6");
        DcGzDetailActivity a = Robolectric.buildActivity(DcGzDetailActivity.class, detail(DcGzDetailActivity.class, p, "6")).setup().get();
        waitFor(() -> texts(a.getWindow().getDecorView()).contains("河道内堆放砂石"));
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("DC961") && shown.contains("违法占用河道") && shown.contains("历下段") && shown.contains("张河长"));
    }

    @Test
    public void occupationAndRemoteSensingDetailsShowReporterTypeAndTime() {
        JSONObject p = seedProblem("u1001", "DC981", "河道内违建");
        p.put("wtxz", "2");
        p.put("villId", "370102001001"); // 上报时的村（解放路街道下）：县级、镇级、村级河长都有
        p.getJSONArray("fjlist").add(new JSONObject().fluentPut("type", "1").fluentPut("gsp", "0").fluentPut("url", "/sdhzsys/upload/dc981/a.png"));
        // The same record is opened under type "1" here and type "3" below, and each screen shows
        // different fields.
        DcQwDetailActivity qw = Robolectric.buildActivity(DcQwDetailActivity.class, detail(DcQwDetailActivity.class, p, "1")).setup().get();
        waitFor(() -> texts(qw.getWindow().getDecorView()).contains("河道内违建"));
        // On this screen the reporter field shows the reporter's name, where the type "0" screen
        // shows the source.
        assertEquals("张河长", DcTest.text(qw, R.id.tv_reporterValue)); // 上报人
        assertEquals("张河长(历下区副区长)|赵河长(解放路街道办事处主任)|孙河长(社区党委书记)",
                DcTest.text(qw, R.id.xzjhzw) + "|" + DcTest.text(qw, R.id.zjhzzw) + "|" + DcTest.text(qw, R.id.cjhzzw));

        DcYgDetailActivity yg = Robolectric.buildActivity(DcYgDetailActivity.class, detail(DcYgDetailActivity.class, p, "3")).setup().get();
        waitFor(() -> texts(yg.getWindow().getDecorView()).contains("河道内违建"));
        assertEquals("乱占", DcTest.text(yg, R.id.eventname));
        assertEquals("违法占用河道", DcTest.text(yg, R.id.eventlx));
        assertEquals("2026-12-01 09:00:81", DcTest.text(yg, R.id.tv_time));
        assertEquals("较重问题", DcTest.text(yg, R.id.eventxz));
        assertEquals("河流", DcTest.text(yg, R.id.hdmc)); // 河湖类型
        assertEquals("专项行动", DcTest.text(yg, R.id.tv_reporterValue)); // 问题来源 93
        // The one attachment with gsp "0" fills the general photo container.
        assertEquals(1, ((android.view.ViewGroup) yg.findViewById(R.id.img_continter)).getChildCount());
    }

    @Test
    public void surveyPathDetailShowsTheProblemAndStoresTheRecheck() throws Exception {
        seedProblem("u1002", "DC971", "去年发现的堆放");
        JSONObject p = seedProblem("u1001", "DC972", "河岸堆放建筑垃圾");
        // 排查巡查的问题列表（DcListActivity 带 pagetype）打开合并详情
        EventMergeDetailActivity d = Robolectric.buildActivity(EventMergeDetailActivity.class, detail(EventMergeDetailActivity.class, p, "0")).setup().get();
        // The merged detail shows its fields as rows of a list rather than as fixed views.
        ListView rows = d.findViewById(R.id.list_view_content);
        waitFor(() -> rows.getAdapter() != null);
        assertTrue(rows(rows).toString(), rows(rows).toString().contains("河岸堆放建筑垃圾") && rows(rows).toString().contains("乱占-违法占用河道"));
        assertEquals(android.view.View.VISIBLE, d.findViewById(R.id.pro_ckwq2).getVisibility()); // 有往期 DC971

        // hcLbBean is static; clearing it keeps an earlier test's value out of the recheck form.
        Const.hcLbBean = null;
        click(d, R.id.pro_hc);
        Intent same = nextStarted(d);
        assertEquals(DcSameProNewActivity.class.getName(), same.getComponent().getClassName());
        DcSameProNewActivity a = Robolectric.buildActivity(DcSameProNewActivity.class, same).setup().get();
        // Only a type and one photo are filled in before the form is sent.
        pick(a, R.id.lx_txt, "类型");
        pickPhotos(a, R.id.addView, 1);
        click(a, R.id.update);
        // The test watches the problem's own ccList on the server for the new record.
        waitFor(() -> p.getJSONArray("ccList").size() == 1);
        assertEquals("问题仍存在", p.getJSONArray("ccList").getJSONObject(0).getString("ccztName"));
    }

    @Test
    public void restoredProblemDetailAndMissingProblemMessage() {
        JSONObject p = seedProblem("u1001", "DC931", "恢复原状问题");
        p.put("tbType", "4");
        // tbType "4" matches the type "4" the detail is opened with.
        DcHfDetailActivity a = Robolectric.buildActivity(DcHfDetailActivity.class, detail(DcHfDetailActivity.class, p, "4")).setup().get();
        waitFor(() -> texts(a.getWindow().getDecorView()).contains("DC931"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("乱占"));

        // With the list emptied, the detail's request finds no problem and the screen shows the
        // message in a dialog.
        server.list("dcProblems").clear();
        Robolectric.buildActivity(DcXzDetailActivity.class, detail(DcXzDetailActivity.class, p, "0")).setup();
        waitFor(() -> latestDialog() != null && latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains("问题不存在"));
    }

    @Test
    public void recheckOfTheSameProblemIsStoredOnIt() throws Exception {
        JSONObject p = seedProblem("u1002", "DC941", "河岸堆放建筑垃圾");
        // Cleared so that the wait below sees the type list the recheck screen loads, not an older
        // one.
        Const.hcLbBean = null;
        DcXzDetailActivity d = Robolectric.buildActivity(DcXzDetailActivity.class, detail(DcXzDetailActivity.class, p, "0")).setup().get();
        waitFor(() -> texts(d.getWindow().getDecorView()).contains("河岸堆放建筑垃圾"));
        click(d, R.id.pro_hc);
        Intent same = nextStarted(d);
        assertEquals(DcSameProActivity.class.getName(), same.getComponent().getClassName());
        DcSameProActivity a = Robolectric.buildActivity(DcSameProActivity.class, same).setup().get();
        // The form cannot be filled before its type list has loaded.
        waitFor(() -> Const.hcLbBean != null);

        click(a, R.id.update);
        // With nothing filled in, the type is reported missing first; the photo message only comes
        // once a type is picked.
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.lx_txt, "类型");
        click(a, R.id.update);
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        pickPhotos(a, R.id.addView, 1);
        type(a, R.id.update_txt, "垃圾仍未清理");
        click(a, R.id.update);
        waitFor(() -> p.getJSONArray("ccList").size() == 1);
        JSONObject cc = p.getJSONArray("ccList").getJSONObject(0);
        // The stored record keeps both the status code and its name, and bcsm holds the typed
        // text.
        assertEquals("1", cc.getString("cczt"));
        assertEquals("问题仍存在", cc.getString("ccztName"));
        assertEquals("垃圾仍未清理", cc.getString("bcsm"));
        assertEquals(36.6601, cc.getDoubleValue("lttd"), 1e-6); // the problem's own position (the form starts from it)
        assertEquals("0", cc.getString("input"));
        // One picBc entry for the one photo picked.
        assertEquals(1, cc.getJSONArray("picBc").size());
        // The success dialog shows only after the record has been stored.
        waitFor(() -> latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains("提交成功"));
    }

    @Test
    public void supervisionHistoryListsTheRegionsProblemsAndMyPatrols() {
        seedProblem("u1001", "DC951", "本人上报");
        seedProblem("u1002", "DC952", "同区他人上报");
        // xzqh 370112 puts DC953 outside the account's region, so the region list holds two rows.
        seedProblem("u1002", "DC953", "外区问题").put("xzqh", "370112");
        JSONObject task = new JSONObject(true);
        // nextId gives the task a fresh server id.
        task.put("id", server.nextId());
        task.put("userid", "u1001");
        task.put("rvcd", "AA1010");
        task.put("starttime", "2026-12-01 08:00:00");
        // The zonglength, status and xhtype set here are what the patrol tab lists; this task is
        // the only one, so it yields a single row.
        task.put("zonglength", "1.20");
        task.put("status", "2");
        task.put("xhtype", "2");
        server.list("tasks").add(task);

        DcListHisActivity a = Robolectric.buildActivity(DcListHisActivity.class).setup().get();
        // The history holds two fragments; fragment() returns the given one once its view exists.
        ListView problems = fragment(a, DcRandomListHisFragment.class).getView().findViewById(R.id.listview);
        waitFor(() -> problems.getAdapter() != null && rows(problems).size() == 2);
        assertTrue(rows(problems).toString().contains("DC951") && rows(problems).toString().contains("DC952"));

        Fragment patrols = fragment(a, RiverwayDcHisListFragment.class);
        ListView tasks = patrols.getView().findViewById(R.id.listView);
        waitFor(() -> tasks.getAdapter() != null && rows(tasks).size() == 1);
        assertTrue(rows(tasks).get(0).contains("小清河"));
        // A fresh row view is taken from the adapter and its river_item tapped.
        tasks.getAdapter().getView(0, null, tasks).findViewById(R.id.river_item).performClick();
        Intent next = nextStarted(a);
        assertEquals(RiverwayinspectionDcDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void supervisionHistoryOpensTheProblemsDetail() {
        // tbType "1" leads to the detail screen checked below.
        seedProblem("u1001", "DC956", "河道内违建").put("tbType", "1");
        DcListHisActivity a = Robolectric.buildActivity(DcListHisActivity.class).setup().get();
        ListView problems = fragment(a, DcRandomListHisFragment.class).getView().findViewById(R.id.listview);
        waitFor(() -> problems.getAdapter() != null && rows(problems).size() == 1);
        // linecontent is the tappable part of the problem row.
        problems.getAdapter().getView(0, null, problems).findViewById(R.id.linecontent).performClick();
        Intent open = nextStarted(a);
        assertEquals(CheckQwDetailActivity.class.getName(), open.getComponent().getClassName());
        CheckQwDetailActivity d = Robolectric.buildActivity(CheckQwDetailActivity.class, open).setup().get();
        ListView steps = d.findViewById(R.id.progresslistview);
        waitFor(() -> steps.getAdapter() != null);
        assertEquals("DC956", DcTest.text(d, R.id.tv_xh));
        assertEquals("河道内违建", DcTest.text(d, R.id.eventms));
        // A single progress step is expected: the report, with the reporter's name.
        assertTrue(rows(steps).toString(), rows(steps).size() == 1 && rows(steps).get(0).contains("上报") && rows(steps).get(0).contains("张河长"));
    }

    static Fragment fragment(Activity a, Class<?> type) {
        // Waits until a fragment of the class is attached and has created its view, then returns
        // it.
        waitFor(() -> find(a, type) != null && find(a, type).getView() != null);
        return find(a, type);
    }

    static Fragment find(Activity a, Class<?> type) {
        // Scans the support fragment manager; the first fragment of the class wins if there are
        // several.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f;
        return null;
    }
}
