/*
 * Exercises the look-back statistics screens against supervision problems seeded on the test
 * server. It covers region and river counts, the drill-down from a count to
 * ClearHtkListAllActivity, the choice of detail screen by tbType, paging at the end of a full
 * region page, and the filter drawer. The @Before step replaces dcProblems with four problems:
 * three in 370102001 and one in 370112001. Every count asserted below traces back to those four.
 * Tests needing other data clear or extend that list before logging in and building the activity.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.dc.activity.DcListActivity;
import com.cylario.sdhzz.works.activity.CheckAfDetailActivity;
import com.cylario.sdhzz.works.activity.CheckGzDetailActivity;
import com.cylario.sdhzz.works.activity.CheckHfDetailActivity;
import com.cylario.sdhzz.works.activity.CheckQwDetailActivity;
import com.cylario.sdhzz.works.activity.CheckTzDetailActivity;
import com.cylario.sdhzz.works.activity.CheckXzDetailActivity;
import com.cylario.sdhzz.works.activity.CheckYgDetailActivity;
import com.cylario.sdhzz.works.activity.ClearHtkListAllActivity;
import com.cylario.sdhzz.works.activity.ClearHtkXzqhListActivity;
import com.cylario.sdhzz.works.fragment.ClearHtkRiverListFragment;
import com.cylario.sdhzz.works.fragment.ClearHtkXzqhListFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** 清违清障回头看 — statistics by region / river → the problems behind a number → the detail screen of its type */
public class ClearHtkTest extends JobTest {

    /** A supervision problem on the look-back list: dcType 1 核查 / 0 抽查 / 2 未核查, xhzt 2 已销号 / 1 未销号, tbType its table */
    private static JSONObject problem(String id, String xzqh, String rvcd, String dcType, String xhzt, String tbType) {
        // The ordered JSONObject keeps insertion order; the record is stored in dcProblems and
        // also returned, so a caller can still change a field afterwards, as the filter test does
        // with wtDescr.
        JSONObject p = new JSONObject(true);
        p.put("id", id);
        p.put("xh", "HTK" + id);
        p.put("xzqh", xzqh);
        p.put("rvcd", rvcd);
        // Only AA1010 is named 小清河; every other river code gets 大明湖, the name the by-river test
        // uses to prove other rivers' problems are left out.
        p.put("rvnm", "AA1010".equals(rvcd) ? "小清河" : "大明湖");
        p.put("hdbm", rvcd + "-01");
        p.put("hdmc", "历下段");
        p.put("hhlx", "1");
        p.put("wtlx", "wt01");
        p.put("wtlxXl", "wt0101");
        p.put("wtDescr", "问题" + id);
        // The day is built from the id's last character, so h3 gives day 03 and sorts newer than
        // h1; the lists below show the newest first.
        p.put("wttime", "2026-12-0" + id.charAt(id.length() - 1) + " 09:00:00");
        p.put("addr", "历下区小清河北岸");
        p.put("lgtd", "117.0301");
        p.put("lttd", "36.6601");
        p.put("tbr", "张河长");
        p.put("tbType", tbType);
        p.put("lType", tbType);
        p.put("dcType", dcType);
        p.put("xhzt", xhzt);
        p.put("fjlist", new JSONArray());
        p.put("ccList", new JSONArray());
        server.list("dcProblems").add(p);
        return p;
    }

    @Before
    public void seed() {
        // Clearing first keeps problems added by other tests out of every count below.
        server.list("dcProblems").clear();
        problem("h1", "370102001", "AA1010", "1", "2", "1"); // 核查、已销号
        problem("h2", "370102001", "AA1020", "2", "1", "5"); // 未核查
        problem("h3", "370102001", "AA1010", "0", "1", "3"); // 抽查、未销号
        problem("h4", "370112001", "AA1030", "1", "2", "1"); // 历城区：不在历下区的统计里
    }

    private static Intent taken(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static Fragment page(FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /** Row texts of a list without its footer */
    private static List<String> rows(ListView lv) {
        List<String> out = new ArrayList<>();
        // The loop stops before the footer rows, so three problems with a load-more footer give
        // size 3; each row is rebuilt with no convertView, so its texts reflect the adapter's
        // current data.
        for (int i = 0; i < lv.getAdapter().getCount() - lv.getFooterViewsCount(); i++) out.add(texts(lv.getAdapter().getView(i, null, lv)));
        return out;
    }

    private static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static DcListActivity openDc() {
        loginAs("hz_lixia", "Hz@20240601");
        // Clearing the queue drops whatever was started during login, so the first intent taken
        // from dc is the one its click opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(DcListActivity.class, new Intent(RuntimeEnvironment.getApplication(), DcListActivity.class)).setup().get();
    }

    private static ClearHtkListAllActivity openList(Intent i) {
        // Checking the target class first makes a wrong click fail with a clear mismatch rather
        // than inside the activity build.
        assertEquals(ClearHtkListAllActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(ClearHtkListAllActivity.class, i).setup().get();
    }

    @Test
    public void byRegionToTheProblemsAndTheirDetail() {
        DcListActivity dc = openDc();
        ListView regions = page(dc, ClearHtkXzqhListFragment.class).getView().findViewById(R.id.listview);
        // Two rows: the one street 解放路街道 and the 合计 total; h4 lies in another district and adds no
        // row.
        waitFor(() -> rows(regions).size() == 2);
        View street = regions.getAdapter().getView(0, null, regions);
        assertEquals("解放路街道", cell(street, R.id.tv_name));
        // 3 is h1, h2 and h3, the problems in 370102001.
        assertEquals("3", cell(street, R.id.tv_zsl));
        assertEquals("合计", cell(regions.getAdapter().getView(1, null, regions), R.id.tv_name));

        street.findViewById(R.id.tv_name).performClick();
        ClearHtkListAllActivity list = openList(taken(dc));
        ListView lv = list.findViewById(R.id.listview);
        // The street opens all three of its problems, newest first: h3 heads the list and h1, the
        // 已销号 one, is row 2.
        waitFor(() -> rows(lv).size() == 3);
        View newest = lv.getAdapter().getView(0, null, lv);
        assertEquals("序号：HTKh3", cell(newest, R.id.xh));
        assertEquals("乱占(违法占用河道)", cell(newest, R.id.eventitle));
        assertEquals("监管", cell(newest, R.id.tv_wttype));
        View checked = lv.getAdapter().getView(2, null, lv);
        assertEquals("已销号", cell(checked, R.id.tv_sfxh));

        checked.findViewById(R.id.linecontent).performClick();
        Intent open = taken(list);
        // h1 has tbType 1, which opens CheckQwDetailActivity, the first entry of the screens array
        // in the type test.
        assertEquals(CheckQwDetailActivity.class.getName(), open.getComponent().getClassName());
        CheckQwDetailActivity detail = Robolectric.buildActivity(CheckQwDetailActivity.class, open).setup().get();
        waitFor(() -> cell(detail.getWindow().getDecorView(), R.id.eventms).length() > 0);
        assertEquals("问题h1", cell(detail.getWindow().getDecorView(), R.id.eventms));
        // Joining the two holder cells with | checks both texts in one assertion.
        assertEquals("张河长(历下区副区长)|赵河长(解放路街道办事处主任)", cell(detail.getWindow().getDecorView(), R.id.xzjhzw) + "|" + cell(detail.getWindow().getDecorView(), R.id.zjhzzw));
    }

    /** Each count cell opens exactly the problems it counts (销号状态 and 核查类型 from the cell) */
    @Test
    public void aCountCellListsTheProblemsItCounts() {
        DcListActivity dc = openDc();
        ListView regions = page(dc, ClearHtkXzqhListFragment.class).getView().findViewById(R.id.listview);
        waitFor(() -> rows(regions).size() == 2);
        View total = regions.getAdapter().getView(1, null, regions);
        // The total row splits the counts by dcType and xhzt. tv_yhc_dw 1 is h1 (核查, 已销号), and
        // tv_whc 1 is h2 (未核查). tv_ycc_dw is 0 because no 抽查 problem is 已销号, and tv_ycc_wdw 1 is
        // h3 (抽查, 未销号).
        assertEquals("1", cell(total, R.id.tv_yhc_dw));
        assertEquals("1", cell(total, R.id.tv_whc));
        assertEquals("0", cell(total, R.id.tv_ycc_dw));
        assertEquals("1", cell(total, R.id.tv_ycc_wdw));

        // Clicking the 未核查 cell must carry that cell's own filter into the list, so only h2 comes
        // back.
        total.findViewById(R.id.tv_whc).performClick();
        ClearHtkListAllActivity list = openList(taken(dc));
        ListView lv = list.findViewById(R.id.listview);
        waitFor(() -> rows(lv).size() == 1);
        assertTrue(rows(lv).get(0).contains("HTKh2"));
    }

    /** By river: the river's row opens its regions, whose list holds only that river's problems */
    @Test
    public void byRiverToItsRegionsAndProblems() {
        DcListActivity dc = openDc();
        ((androidx.viewpager.widget.ViewPager) dc.findViewById(R.id.viewpager)).setCurrentItem(1);
        advance(600);
        ListView rivers = page(dc, ClearHtkRiverListFragment.class).getView().findViewById(R.id.listview);
        // Two rivers have problems in the district; 小清河 (AA1010) holds h1 and h3, hence its count
        // of 2.
        waitFor(() -> rows(rivers).size() == 2);
        View river = rivers.getAdapter().getView(0, null, rivers);
        assertEquals("小清河", cell(river, R.id.tv_name));
        assertEquals("2", cell(river, R.id.tv_zsl));

        river.findViewById(R.id.tv_name).performClick();
        Intent byRegion = taken(dc);
        assertEquals(ClearHtkXzqhListActivity.class.getName(), byRegion.getComponent().getClassName());
        ClearHtkXzqhListActivity regionsOfRiver = Robolectric.buildActivity(ClearHtkXzqhListActivity.class, byRegion).setup().get();
        ListView lv = regionsOfRiver.findViewById(R.id.listview);
        // The river's regions are the street and the total; the street's 2 is again h1 and h3.
        waitFor(() -> rows(lv).size() == 2);
        View street = lv.getAdapter().getView(0, null, lv);
        assertEquals("2", cell(street, R.id.tv_zsl));

        street.findViewById(R.id.tv_name).performClick();
        ClearHtkListAllActivity list = openList(taken(regionsOfRiver));
        ListView problems = list.findViewById(R.id.listview);
        waitFor(() -> rows(problems).size() == 2);
        // h2 is in the same street but on AA1020 (大明湖), so its absence shows the river code
        // travelled with the region into the list.
        assertTrue(rows(problems).toString(), rows(problems).stream().noneMatch(r -> r.contains("大明湖")));
    }

    /** A river's regions fill a whole page: stopping at its end neither repeats the rows nor counts other rivers */
    @Test
    public void aRiversFullRegionPageIsNotRepeatedAtItsEnd() throws Exception {
        // Eighteen more streets, 370102002 to 370102019, join 解放路街道 under 370102; with the total
        // row they make the 20 rows the test waits for.
        for (int i = 2; i <= 19; i++)
            server.list("xzqh").add(new JSONObject(true).fluentPut("code", String.format("370102%03d", i)).fluentPut("name", "街道" + i)
                    .fluentPut("parent", "370102").fluentPut("level", "4"));
        loginAs("hz_lixia", "Hz@20240601");
        ClearHtkXzqhListActivity regions = Robolectric.buildActivity(ClearHtkXzqhListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClearHtkXzqhListActivity.class).putExtra("xzqh", "370102").putExtra("rvcd", "AA1010")).setup().get();
        ListView lv = regions.findViewById(R.id.listview);
        waitFor(() -> rows(lv).size() == 20);
        // Selecting the last position puts the end of the list on screen, which the next assertion
        // confirms before the idle scroll event is sent.
        lv.setSelection(lv.getCount() - 1);
        advance(1);
        assertEquals(lv.getCount() - 1, lv.getLastVisiblePosition());
        // The scroll listener sits in a private AbsListView field, so reflection reads it and the
        // test sends an idle scroll state directly, as a user stopping at the end would.
        java.lang.reflect.Field f = android.widget.AbsListView.class.getDeclaredField("mOnScrollListener");
        f.setAccessible(true);
        ((android.widget.AbsListView.OnScrollListener) f.get(lv)).onScrollStateChanged(lv, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        View footer = lv.getAdapter().getView(lv.getCount() - 1, null, lv).findViewById(R.id.loadmore_lay);
        waitFor(() -> footer.getVisibility() != View.VISIBLE);
        // After the footer hides, the list must still hold 20 rows and the street's count must
        // still be 2. That shows the next-page request neither appended the same rows again nor
        // dropped the rvcd filter.
        assertEquals(20, rows(lv).size());
        assertEquals("2", cell(lv.getAdapter().getView(0, null, lv), R.id.tv_zsl)); // 小清河's two, not 大明湖's as well
    }

    /** The row's table type picks the detail screen; types 5–7 also pass the label type, others open nothing */
    @Test
    public void theDetailScreenFollowsTheProblemsType() {
        server.list("dcProblems").clear();
        Class<?>[] screens = {CheckQwDetailActivity.class, CheckAfDetailActivity.class, CheckYgDetailActivity.class, CheckHfDetailActivity.class,
                CheckXzDetailActivity.class, CheckGzDetailActivity.class, CheckTzDetailActivity.class};
        // One problem is made per tbType 1 to 8 in the same street and river. Because rows come
        // newest first, each row's type is read back from its number rather than its position.
        for (int t = 1; t <= 8; t++) problem("t" + t, "370102001", "AA1010", "1", "1", String.valueOf(t));
        loginAs("hz_lixia", "Hz@20240601");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ClearHtkListAllActivity list = Robolectric.buildActivity(ClearHtkListAllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClearHtkListAllActivity.class).putExtra("xzqh", "370102")).setup().get();
        ListView lv = list.findViewById(R.id.listview);
        waitFor(() -> rows(lv).size() == 8);
        for (int i = 0; i < 8; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            // The type is parsed from the row's 序号 text, e.g. 序号：HTKt6 gives 6.
            int type = Integer.parseInt(cell(row, R.id.xh).substring("序号：HTKt".length()));
            row.findViewById(R.id.linecontent).performClick();
            Intent open = taken(list);
            // tbType 8 has no detail screen, so its click starts nothing.
            if (type == 8) {
                assertNull(open);
                continue;
            }
            // screens is indexed by type minus one, e.g. type 5 opens CheckXzDetailActivity.
            assertEquals(screens[type - 1].getName(), open.getComponent().getClassName());
            assertEquals("t" + type, open.getStringExtra("id"));
            // ltype is passed only for types 5, 6 and 7; for 1 to 4 the extra is absent and
            // getStringExtra gives null.
            assertEquals(type >= 5 ? String.valueOf(type) : null, open.getStringExtra("ltype"));
        }
    }

    /** The filter drawer: 已销号 and a description keyword reload the list from the first page */
    @Test
    public void filterByCancelledAndDescription() {
        loginAs("hz_lixia", "Hz@20240601");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // h5 joins the seed with the keyword in its description; with h4 in another district, the
        // list for 370102 has four rows.
        problem("h5", "370102001", "AA1010", "1", "2", "1").put("wtDescr", "堤岸垃圾已清");
        ClearHtkListAllActivity list = Robolectric.buildActivity(ClearHtkListAllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClearHtkListAllActivity.class).putExtra("xzqh", "370102")).setup().get();
        ListView lv = list.findViewById(R.id.listview);
        waitFor(() -> rows(lv).size() == 4);
        TextView filter = list.findViewById(R.id.xheader_right_text);
        assertEquals("筛选", filter.getText().toString());
        filter.performClick();
        DrawerLayout drawer = list.findViewById(R.id.drawer_layout);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        GridView states = list.findViewById(R.id.gridview);
        // Item 1 of the state grid is 已销号; texts joins cells with " | ", which the replace strips
        // before comparing.
        View cancelled = states.getAdapter().getView(1, null, states);
        assertEquals("已销号", texts(cancelled).replace(" | ", ""));
        cancelled.findViewById(R.id.river).performClick();
        ((EditText) list.findViewById(R.id.et_wtms)).setText("垃圾");
        // One tick lets the text change be handled before tv_sx applies the filter.
        advance(1);
        list.findViewById(R.id.tv_sx).performClick();
        // Only h5 is both 已销号 and contains 垃圾; h1 is 已销号 but has another description.
        waitFor(() -> rows(lv).size() == 1);
        assertTrue(rows(lv).get(0).contains("HTKh5"));
    }
}
