/*
 * Checks the daily supervision screens against three seeded problems. It covers per-region
 * statistics with a completion rate, and the drill-down from a region to its problem list and on
 * to RcjgNewDetailActivity. It also covers a city account seeing district rows, and a plain user's
 * list filtered by problem number in the drawer. The @Before seed puts two problems in 370102001
 * and one in 370112001. The later of the two in 370102001 carries a zczgqx deadline and two
 * attached documents.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.works.activity.DailyManageListActivity;
import com.cylario.sdhzz.works.activity.Dailymanage_tj_ListActivity;
import com.cylario.sdhzz.works.activity.RcjgNewDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Daily supervision (Work code 302): statistics by region → problem list → detail */
public class DailyManageTest extends JobTest {

    /** The next activity the given one started, taken off the queue */
    private static Intent taken(android.app.Activity a) {
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }


    /**
     * Unlike the look-back test's helper, this only builds the record; callers add it to
     * dcProblems themselves, which lets k12b get its deadline and files before it is stored.
     */
    static JSONObject problem(String id, String xzqh, String descr, String shzt, String time) {
        JSONObject p = new JSONObject(true);
        p.put("id", id);
        p.put("xh", "DC" + id);
        p.put("rvcd", "AA1010");
        p.put("hdbm", "AA1010");
        p.put("rvnm", "小清河");
        p.put("xzqh", xzqh);
        p.put("addr", "历下区小清河北岸");
        p.put("wtlx", "wt01");
        p.put("wtlxXl", "wt0101");
        p.put("wtDescr", descr);
        p.put("wttime", time);
        p.put("shzt", shzt);
        p.put("tbType", "0");
        p.put("userid", "u1001");
        p.put("fjlist", new JSONArray());
        p.put("ccList", new JSONArray());
        return p;
    }

    @Before
    public void seed() {
        server.list("dcProblems").clear();
        server.list("dcProblems").add(problem("k12a", "370102001", "北岸违法搭建彩钢房", "1", "2026-12-01 10:00:00"));
        // k12b alone has zczgqx, which the list shows as 整改完成时限 and the detail as 要求整改完成时限.
        JSONObject k12b = problem("k12b", "370102001", "河道内堆放建筑垃圾", "2", "2026-12-03 10:00:00").fluentPut("zczgqx", "2026-12-31");
        for (String doc : new String[]{"巨野河清理方案.docx", "整改台账.xlsx"})
            k12b.getJSONArray("fjlist").add(new JSONObject().fluentPut("type", "4").fluentPut("url", "/sdhzsys/upload/k12b/" + doc));
        server.list("dcProblems").add(k12b);
        server.list("dcProblems").add(problem("k12c", "370112001", "历城区的问题", "1", "2026-12-04 10:00:00"));
    }

    @Test
    public void statisticsDrillDownToListAndDetail() {
        loginAs("hz_lixia", "Hz@20240601");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Dailymanage_tj_ListActivity tj = Robolectric.buildActivity(Dailymanage_tj_ListActivity.class).setup().get();
        ListView tlv = tj.findViewById(R.id.listview);
        waitFor(() -> tlv.getAdapter().getCount() > 1);
        View region = tlv.getAdapter().getView(0, null, tlv);
        assertEquals("解放路街道", ((TextView) region.findViewById(R.id.tv_name)).getText().toString());
        // tv_yxh 1 out of tv_zsl 2 gives the 50% in tv_zzl.
        assertEquals("2", ((TextView) region.findViewById(R.id.tv_zsl)).getText().toString());
        assertEquals("1", ((TextView) region.findViewById(R.id.tv_yxh)).getText().toString());
        assertEquals("50%", ((TextView) region.findViewById(R.id.tv_zzl)).getText().toString());
        // The row's loadmore_lay opens the list and passes the street code as xzqh.
        region.findViewById(R.id.loadmore_lay).performClick();
        Intent open = taken(tj);
        assertEquals(DailyManageListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("370102001", open.getStringExtra("xzqh"));

        DailyManageListActivity list = Robolectric.buildActivity(DailyManageListActivity.class, open).setup().get();
        ListView lv = list.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getCount() > 2);
        View newest = lv.getAdapter().getView(0, null, lv);
        // k12b comes first because its time is later than k12a's.
        assertEquals("序号：DCk12b", ((TextView) newest.findViewById(R.id.xh)).getText().toString());
        assertEquals("乱占(违法占用河道)", ((TextView) newest.findViewById(R.id.eventitle)).getText().toString());
        assertEquals("整改完成时限：2026-12-31", ((TextView) newest.findViewById(R.id.tv_wcsx)).getText().toString());
        String all = texts(lv.getAdapter().getView(1, null, lv));
        assertTrue(all, all.contains("DCk12a"));
        assertEquals(3, lv.getAdapter().getCount()); // two problems and the footer: 历城区's is not in this region

        newest.findViewById(R.id.linecontent).performClick();
        // taken(list) yields the intent the row click started, and the detail is built from it.
        RcjgNewDetailActivity detail = Robolectric.buildActivity(RcjgNewDetailActivity.class, taken(list)).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.eventms)).getText().length() > 0);
        assertEquals("河道内堆放建筑垃圾", ((TextView) detail.findViewById(R.id.eventms)).getText().toString());
        assertEquals("乱占", ((TextView) detail.findViewById(R.id.eventname)).getText().toString());
        assertEquals("2026-12-31", ((TextView) detail.findViewById(R.id.yqzgwcsx)).getText().toString()); // 要求整改完成时限
        ViewGroup files = detail.findViewById(R.id.img_continter);
        waitFor(() -> files.getChildCount() == 2);
        // A short advance lets layout place the two file views before their positions are
        // compared.
        advance(50);
        View first = files.getChildAt(0);
        assertTrue(files.getChildAt(1).getLeft() > first.getLeft() + first.findViewById(R.id.tv_doc).getRight()); // the names stand apart

        // the city account (济南市, xzcj 2) opens at its districts
        loginAs("sj_jinan", "Sj@20240604");
        Dailymanage_tj_ListActivity city = Robolectric.buildActivity(Dailymanage_tj_ListActivity.class).setup().get();
        ListView districts = city.findViewById(R.id.listview);
        // The city account sees one row per district plus a total; 历下区 counts k12a and k12b, and
        // 历城区 counts k12c.
        waitFor(() -> districts.getAdapter().getCount() > 3);
        assertEquals("历下区 | 2 | 1 | 1 | 50% | 0 | ", texts(districts.getAdapter().getView(0, null, districts)));
        // For 历城区, a count of 0 out of 1 is shown as 0%.
        assertEquals("历城区 | 1 | 0 | 1 | 0% | 0 | ", texts(districts.getAdapter().getView(1, null, districts)));
    }

    @Test
    public void listOfPlainUserShowsOwnRegionAndSearchesByNumber() {
        loginAs("hz_lixia", "Hz@20240601");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        DailyManageListActivity list = Robolectric.buildActivity(DailyManageListActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.listview);
        // 3 is the two problems of the user's own street plus the footer; k12c, in another
        // district, is not listed.
        waitFor(() -> lv.getAdapter().getCount() == 3);
        TextView filter = list.findViewById(R.id.xheader_right_text);
        assertEquals("筛选", filter.getText().toString());
        filter.performClick();
        DrawerLayout drawer = list.findViewById(R.id.drawer_layout);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        ((TextView) list.findViewById(R.id.et_wtxh)).setText("k12a");
        advance(1);
        list.findViewById(R.id.tv_sx).performClick();
        // One problem plus the footer remain after the search.
        waitFor(() -> lv.getAdapter().getCount() == 2);
        assertTrue(texts(lv.getAdapter().getView(0, null, lv)).contains("DCk12a"));
        assertFalse(texts(lv.getAdapter().getView(0, null, lv)).contains("DCk12b"));
    }
}
