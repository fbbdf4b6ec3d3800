/*
 * Robolectric tests of the 我家河道美 screens, run against the server state that JobTest provides. Each
 * test seeds or rewrites records in the server's "mlhh" list, logs in as hz_lixia, builds
 * activities from the intents the previous screen started, and asserts on visible texts and on the
 * stored record. Tiles and rows are found by building adapter views and matching their text, and
 * waitFor gates each step on the expected text appearing. Every reach helper call replaces any
 * record with the same river and district, so a test controls exactly what the server returns for
 * it.
 */
package com.cylario.sdhzz.beautiful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.beautiful.activity.BeautifulHisListActivity;
import com.cylario.sdhzz.beautiful.activity.BeautifulListActivity;
import com.cylario.sdhzz.beautiful.activity.BeautifulPlanActivity;
import com.cylario.sdhzz.beautiful.activity.BeautifulPlanDetailActivity;
import com.cylario.sdhzz.beautiful.activity.BeautifulPlanReportActivity;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.home.activity.MainMapNewActivity;
import com.cylario.sdhzz.works.fragment.TaskMergeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 我家河道美 near me, plan and report, my reports and plan detail */
public class BeautifulTest extends JobTest {

    /** A river reach to be made beautiful, as the server keeps it (in place of the seeded one of that river and district) */
    private static JSONObject reach(String id, String rvcd, String rvnm, String xzqh, String areaName, String status, String userId) {
        // Drops any record with the same rvcd and xzqh first, so reach("m1", "AA1010", …,
        // "370102", …) replaces the seeded 小清河 of 历下区 rather than adding a second one.
        server.list("mlhh").removeIf(o -> rvcd.equals(((JSONObject) o).getString("rvcd")) && xzqh.equals(((JSONObject) o).getString("xzqh")));
        // fastjson's ordered constructor keeps the keys in insertion order.
        JSONObject m = new JSONObject(true);
        m.put("id", id);
        m.put("rvcd", rvcd);
        m.put("rvnm", rvnm);
        m.put("xzqh", xzqh);
        m.put("xzcj", "3");
        m.put("flag", "1");
        m.put("flagName", "河流");
        // The report test reads these back: tv_start shows "starty,startx" (36.6900,117.0300),
        // starty is stored as qlttd1 and endx as zlgtd1 (117.0500).
        m.put("startx", "117.0300");
        m.put("starty", "36.6900");
        m.put("endx", "117.0500");
        m.put("endy", "36.7000");
        // qd comes back as qaddress1 and len as cd1 in the reported record.
        m.put("qd", "解放桥");
        m.put("qid", "历山桥");
        m.put("len", "2.1");
        m.put("cityName", "济南市");
        m.put("areaName", areaName);
        // Status "0" with an empty userId is a reach not yet reported; after a report the record
        // holds "1" and the reporter's id, and "1" reaches of another user are kept out of the
        // near-me list.
        m.put("status", status);
        m.put("userId", userId);
        server.list("mlhh").add(m);
        return m;
    }

    private static Fragment page(FragmentActivity a, Class<?> type) {
        // Returns null when no fragment of the type is attached yet, which the waitFor on
        // TaskMergeFragment relies on.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /** The tile of the grid whose texts contain the text */
    private static View tile(GridView grid, String text) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Builds each tile fresh through the adapter with no convertView, so the match is on
            // adapter data rather than on what is laid out on screen; the first match wins.
            View v = grid.getAdapter().getView(i, null, grid);
            if (texts(v).contains(text)) return v;
        }
        // The message lists every tile's texts run together, enough to see what the grid did hold.
        throw new AssertionError("no tile " + text + " in " + tiles(grid));
    }

    private static String tiles(GridView grid) {
        StringBuilder out = new StringBuilder();
        // Joined with no separator, so it serves only for contains checks.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) out.append(texts(grid.getAdapter().getView(i, null, grid)));
        return out.toString();
    }

    private static String rows(ListView lv) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) out.append(texts(lv.getAdapter().getView(i, null, lv)));
        return out.toString();
    }

    private static View row(ListView lv, String text) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View v = lv.getAdapter().getView(i, null, lv);
            // Same first-match rule as tile; the texts are built afresh on each call.
            if (texts(v).contains(text)) return v;
        }
        throw new AssertionError("no row " + text + " in " + rows(lv));
    }

    private static String dialogText() {
        // Gives "" when no dialog exists or it is hidden, so a waitFor on dialog text keeps
        // waiting instead of hitting a null.
        return latestDialog() != null && latestDialog().isShowing() ? texts(latestDialog().getWindow().getDecorView()) : "";
    }

    private static void click(View v) {
        // Wraps the click in advance(1) calls so work queued before it and work it triggers are
        // advanced past before the next step.
        advance(1);
        v.performClick();
        advance(1);
    }

    /** The plan screen as a 我家河道美 row opens it */
    private static BeautifulPlanActivity openPlan() {
        Intent plan = new Intent(RuntimeEnvironment.getApplication(), BeautifulPlanActivity.class);
        // These extras match the seeded 小清河 reach: lttd and lgtd equal its starty and startx, rvcd
        // AA1010 and xzqh 370102.
        plan.putExtra("lttd", "36.6900");
        plan.putExtra("lgtd", "117.0300");
        plan.putExtra("rvcd", "AA1010");
        plan.putExtra("xzcj", "3");
        plan.putExtra("xzqh", "370102");
        plan.putExtra("type", "1");
        BeautifulPlanActivity a = Robolectric.buildActivity(BeautifulPlanActivity.class, plan).setup().get();
        // The name view showing 小清河 is the sign that the reach data has loaded.
        waitFor(() -> "小清河".contentEquals(((TextView) a.findViewById(R.id.name)).getText()));
        return a;
    }

    /** The plan detail a tap on the 小清河 row of my reports opens: its texts once it shows the reach */
    private static String planDetail(BeautifulHisListActivity a, ListView list) {
        row(list, "小清河").findViewById(R.id.lin_content).performClick();
        // The detail is built from the intent the list itself started, so it receives exactly the
        // extras the row put.
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(BeautifulPlanDetailActivity.class.getName(), detail.getComponent().getClassName());
        BeautifulPlanDetailActivity d = Robolectric.buildActivity(BeautifulPlanDetailActivity.class, detail).setup().get();
        waitFor(() -> "小清河".contentEquals(((TextView) d.findViewById(R.id.name)).getText()));
        return texts(d.getWindow().getDecorView());
    }

    /** The seeded reaches (小清河 of 历下区, 巨野河 of 历城区 …) */
    @Test
    public void nearMeListsTheRegionsReachesStillToReport() {
        // 大明湖 is in the same district but already reported by another user, and 巨野河 is in 历城区, so
        // neither should appear for the 历下区 login.
        reach("m2", "AA1020", "大明湖", "370102", "历下区", "1", "u1002");
        JSONObject func = new JSONObject(true);
        func.put("funcright_code", "212");
        func.put("funcright_name", "我家河道美");
        func.put("parent_code", "02");
        func.put("fav", "1");
        // Code 212 with fav "1" is added to homeFuncs so the 我家河道美 tile appears in the map page's
        // menu grid.
        server.list("homeFuncs").add(func);
        Intent afterLogin = loginAs("hz_lixia", "Hz@20240601");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, afterLogin).setup().get();
        advance(1000);
        GridView menu = page(main, MainMapNewActivity.class).getView().findViewById(R.id.gridview_menu);
        waitFor(() -> {
            advance(100);
            // Advances 100 on each poll as well, so the menu's data load can finish while the
            // condition is retried.
            return menu.getAdapter() != null && tiles(menu).contains("我家河道美");
        });
        tile(menu, "我家河道美").findViewById(R.id.lin_content).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(BeautifulListActivity.class.getName(), start.getComponent().getClassName());

        BeautifulListActivity a = Robolectric.buildActivity(BeautifulListActivity.class, start).setup().get();
        // Checks the layout: the search box sits directly inside lin_search.
        assertEquals(R.id.lin_search, ((View) a.findViewById(R.id.et_search).getParent()).getId());
        ListView list = a.findViewById(R.id.listview);
        waitFor(() -> rows(list).contains("小清河"));
        String shown = rows(list);
        // An unreported row shows the 济南市-历下区 district label, 未填报 and a 距您 distance.
        assertTrue(shown, shown.contains("济南市-历下区") && shown.contains("未填报") && shown.contains("距您"));
        assertFalse(shown, shown.contains("大明湖") || shown.contains("巨野河"));

        row(list, "小清河").findViewById(R.id.lin_content).performClick();
        Intent plan = shadowOf(a).getNextStartedActivity();
        assertEquals(BeautifulPlanActivity.class.getName(), plan.getComponent().getClassName());
        // The plan screen is keyed by river and district, taken from the clicked row.
        assertEquals("AA1010", plan.getStringExtra("rvcd"));
        assertEquals("370102", plan.getStringExtra("xzqh"));
    }

    /** Plan year 2021 for the whole reach, reported */
    @Test
    public void aPlanYearIsReportedForTheReach() {
        // Status "0" and no user: not yet reported, so the plan screen accepts a new report.
        reach("m1", "AA1010", "小清河", "370102", "历下区", "0", "");
        loginAs("hz_lixia", "Hz@20240601");
        BeautifulPlanActivity a = openPlan();
        assertTrue(texts(a.getWindow().getDecorView()).contains("解放桥"));
        click(a.findViewById(R.id.wwc));
        // With wwc chosen, plan1 is the plan year that reaches the report screen as check "2021".
        click(a.findViewById(R.id.plan1));
        click(a.findViewById(R.id.sub));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BeautifulPlanReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2021", next.getStringExtra("check"));

        BeautifulPlanReportActivity r = Robolectric.buildActivity(BeautifulPlanReportActivity.class, next).setup().get();
        advance(100);
        // Start shown as latitude first: starty then startx of the seeded reach.
        assertEquals("36.6900,117.0300", ((TextView) r.findViewById(R.id.tv_start)).getText().toString());
        click(r.findViewById(R.id.tv_sub));
        waitFor(() -> dialogText().contains("提交成功"));
        JSONObject m = server.find("mlhh", "id", "m1");
        // After submitting, the record is marked reported and owned by u1001, the logged-in user,
        // with jhnd1 "1" from plan1 and iswc "0" from wwc.
        assertEquals("1", m.getString("status"));
        assertEquals("u1001", m.getString("userId"));
        assertEquals("1", m.getString("jhnd1"));
        assertEquals("0", m.getString("iswc"));
        assertEquals("36.6900", m.getString("qlttd1"));
        assertEquals("117.0500", m.getString("zlgtd1"));
        assertEquals("解放桥", m.getString("qaddress1"));
        assertEquals("2.1", m.getString("cd1"));
    }

    /** 重新定位 tapped just before the report screen closes: the fix that comes after it is dropped */
    @Test
    public void aFixAfterTheReportScreenClosedIsDropped() {
        reach("m1", "AA1010", "小清河", "370102", "历下区", "0", "");
        loginAs("hz_lixia", "Hz@20240601");
        BeautifulPlanActivity a = openPlan();
        click(a.findViewById(R.id.wwc));
        click(a.findViewById(R.id.plan1));
        click(a.findViewById(R.id.sub));
        ActivityController<BeautifulPlanReportActivity> r = Robolectric.buildActivity(BeautifulPlanReportActivity.class,
                shadowOf(a).getNextStartedActivity()).setup();
        // lin_cxdw is the 重新定位 button; it asks for a new position just before the screen is torn
        // down.
        r.get().findViewById(R.id.lin_cxdw).performClick();
        r.pause().stop().destroy();
        // The GPS position arrives only after destroy; the test passes if delivering it to the
        // closed screen throws nothing.
        gpsFix(36.6900, 117.0300);
        assertTrue(r.get().isDestroyed());
    }

    /** 未完成 without a plan year is refused by the screen's own check */
    @Test
    public void notCompletedWithoutAPlanYearIsRefused() {
        reach("m1", "AA1010", "小清河", "370102", "历下区", "0", "");
        loginAs("hz_lixia", "Hz@20240601");
        BeautifulPlanActivity a = openPlan();
        click(a.findViewById(R.id.wwc));
        // Choosing wwc alone leaves plan1 unchecked, so no plan year is set.
        assertFalse(((CheckBox) a.findViewById(R.id.plan1)).isChecked());
        click(a.findViewById(R.id.sub));
        // The toast shows the screen refused on its own check.
        assertEquals("请选择计划年度", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(a).getNextStartedActivity(); // the latest started screen: still the one after login
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Nothing was sent: the record is still unreported.
        assertEquals("0", server.find("mlhh", "id", "m1").getString("status"));
    }

    /** A reach kept as one centre point (flag 2), whose 2021 plan was reported with its centre and no end */
    @Test
    public void thePlanDetailOfACentrePointReachOpens() {
        JSONObject m = reach("m1", "AA1010", "小清河", "370102", "历下区", "1", "u1001");
        // flag "2" turns the reach into a single centre point; only the q* start fields carry a
        // position.
        m.put("flag", "2");
        m.put("flagName", "湖泊");
        m.put("jhnd1", "1");
        m.put("qlttd1", "36.6910");
        m.put("qlgtd1", "117.0310");
        m.put("zlttd1", ""); // the report sends an empty end for a centre point
        m.put("zlgtd1", "");
        m.put("qaddress1", "解放桥");
        loginAs("hz_lixia", "Hz@20240601");
        BeautifulHisListActivity a = Robolectric.buildActivity(BeautifulHisListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BeautifulHisListActivity.class)).setup().get();
        ListView list = a.findViewById(R.id.listview);
        waitFor(() -> rows(list).contains("小清河"));
        String shown = planDetail(a, list);
        // For a centre-point reach the detail labels the start as 中心坐标 and shows "qlttd1,qlgtd1".
        assertTrue(shown, shown.contains("中心坐标") && shown.contains("36.6910,117.0310") && shown.contains("解放桥"));
    }

    @Test
    public void myReportsAreListedAndOpenThePlanDetail() {
        JSONObject m = reach("m1", "AA1010", "小清河", "370102", "历下区", "1", "u1001");
        // For y = 1 this gives qlttd1 "36.691" and zlgtd1 "117.051"; for y = 2, "36.692" and
        // "117.052".
        for (int y = 1; y <= 2; y++) { // the reported plan of 2021 and 2022
            m.put("jhnd" + y, "1");
            m.put("qlttd" + y, "36.69" + y);
            m.put("qlgtd" + y, "117.03" + y);
            m.put("zlttd" + y, "36.70" + y);
            m.put("zlgtd" + y, "117.05" + y);
            m.put("qaddress" + y, "解放桥");
            m.put("zaddress" + y, "历山桥");
            m.put("cd" + y, "2.1");
        }
        // A reported reach of another user, which must not be listed under my reports.
        reach("m2", "AA1020", "大明湖", "370102", "历下区", "1", "u1002");
        JSONObject f = new JSONObject(true);
        // Code 316 under parent 032 places the 美丽河湖 tile in the task page grid, not in the map
        // menu.
        f.put("funcright_code", "316");
        f.put("funcright_name", "美丽河湖");
        f.put("parent_code", "032");
        f.put("fav", "1");
        server.list("homeFuncs").add(f);
        Intent afterLogin = loginAs("hz_lixia", "Hz@20240601");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, afterLogin).setup().get();
        advance(1000);
        // btn_task switches the main screen to the page that hosts TaskMergeFragment.
        main.findViewById(R.id.btn_task).performClick();
        advance(1);
        waitFor(() -> page(main, TaskMergeFragment.class) != null);
        GridView grid = page(main, TaskMergeFragment.class).getView().findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter() != null && tiles(grid).contains("美丽河湖"));
        tile(grid, "美丽河湖").findViewById(R.id.lin_content).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(BeautifulHisListActivity.class.getName(), start.getComponent().getClassName());

        BeautifulHisListActivity a = Robolectric.buildActivity(BeautifulHisListActivity.class, start).setup().get();
        ListView list = a.findViewById(R.id.listview);
        waitFor(() -> rows(list).contains("小清河"));
        // jhnd1 and jhnd2 both set to "1" show as "2021年、2022年" in the row.
        assertTrue(rows(list), rows(list).contains("2021年、2022年") && !rows(list).contains("大明湖"));

        String shown = planDetail(a, list);
        // Both start and end addresses appear because this reach has a full start-to-end position
        // for its plan years.
        assertTrue(shown, shown.contains("解放桥") && shown.contains("历山桥"));
    }
}
