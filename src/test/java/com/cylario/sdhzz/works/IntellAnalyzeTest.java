/*
 * Tests the analysis screen: the patrol chart with its identity filter and period picker, then the
 * event-rate, water-quality and event-type pages. Tasks, events and readings are seeded into the
 * fake server's lists before the activity is built, and the clock is then moved because the screen
 * loads after a delay. tab switches to a page and returns the view of its fragment. tap clicks a
 * label inside the period popup.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.works.activity.IntellAnalyzeActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Smart analysis (Work code 307): patrol counts by river, filtered by patroller identity */
public class IntellAnalyzeTest extends JobTest {

    @Test
    public void patrolChartCountsByRiverAndIdentity() {
        loginAs("hz_lixia", "Hz@20240601");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Clears the store so only the tasks below are counted.
        server.list("tasks").clear();
        server.list("tasks").add(RiverwayHisTest.task("k13a", "u1001", "10"));
        server.list("tasks").add(RiverwayHisTest.task("k13b", "u1001", "10"));
        com.alibaba.fastjson.JSONObject other = RiverwayHisTest.task("k13c", "u1002", "2");
        other.put("rvcd", "AA1020");
        server.list("tasks").add(other);
        com.alibaba.fastjson.JSONObject lastYear = RiverwayHisTest.task("k13d", "u1002", "2");
        // Moving this task's start into 2020 puts it outside the current month, so the chart
        // leaves it out.
        lastYear.put("starttime", "2020-01-05 08:00:00");
        server.list("tasks").add(lastYear);

        IntellAnalyzeActivity a = Robolectric.buildActivity(IntellAnalyzeActivity.class).setup().get();
        // Moves the clock past the screen's delayed first load before waiting for data.
        advance(700);
        BarChart chart = a.findViewById(R.id.barchart);
        GridView groups = a.findViewById(R.id.mylistview);
        waitFor(() -> chart.getData() != null && groups.getAdapter() != null);
        // the "querying" tip goes with the no-data layer once patrols are shown
        assertFalse(a.findViewById(R.id.error_title).isShown());
        BarDataSet set = (BarDataSet) chart.getData().getDataSetByIndex(0);
        // every finished patrol of this month, whoever made it: river AA1010 twice, the other river once
        assertEquals(2, set.getEntryCount());
        float total = 0;
        // Adds up the heights of all bars: 2 on AA1010 plus 1 on AA1020 gives 3.
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getY();
        assertEquals(3f, total, 0f);

        // Keeps the grid item whose title starts with 河管员; it stays null if no item matches.
        View hgy = null;
        for (int i = 0; i < groups.getAdapter().getCount(); i++) {
            View item = groups.getAdapter().getView(i, null, groups);
            if (((TextView) item.findViewById(R.id.tv_title)).getText().toString().startsWith("河管员")) hgy = item;
        }
        assertEquals("1次", ((TextView) hgy.findViewById(R.id.tv_count)).getText().toString());
        // Clicking the group filters the chart to that identity, leaving one bar of height 1.
        hgy.findViewById(R.id.lin_content).performClick();
        waitFor(() -> "河管员".contentEquals(((TextView) a.findViewById(R.id.tab4_rvnm)).getText()));
        BarDataSet only = (BarDataSet) chart.getData().getDataSetByIndex(0);
        assertEquals(1, only.getEntryCount());
        assertEquals(1f, only.getEntryForIndex(0).getY(), 0f);

        // the period picker: its 本年 label goes to the request, so a patrol of 1 January counts too
        com.alibaba.fastjson.JSONObject january = RiverwayHisTest.task("k13e", "u1002", "2");
        january.put("rvcd", "AA1020");
        // A task on the first of January of the current year is added only now, so the month
        // counts above are unaffected.
        january.put("starttime", java.time.LocalDate.now().getYear() + "-01-01 08:00:00");
        server.list("tasks").add(january);
        a.findViewById(R.id.tv_time).performClick();
        View picker = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(picker, "本年");
        tap(picker, "确定");
        // Moves the clock on each poll so the delayed reload can run. The wait ends when the label
        // reads 本年 and the first bar reaches 2.
        waitFor(() -> {
            advance(100);
            BarDataSet year = (BarDataSet) chart.getData().getDataSetByIndex(0);
            return "本年".contentEquals(((TextView) a.findViewById(R.id.tab4time)).getText()) && year.getEntryForIndex(0).getY() == 2f;
        });
    }

    /**
     * Searches depth first for a TextView whose text equals text and clicks it. performClick
     * returns true only if a click listener ran, so a matching label without a listener lets the
     * search go on to later views.
     */
    private static boolean tap(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (tap(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Clicks the tab and waits 600 ms of clock, then returns the view of the first attached
     * fragment of the given class. It throws if no such fragment exists.
     */
    private static View tab(IntellAnalyzeActivity a, int tab, Class<?> page) {
        a.findViewById(tab).performClick();
        advance(600); // a page loads 500 ms after it shows
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (page.isInstance(f)) return f.getView();
        throw new AssertionError("no page " + page);
    }

    private static com.alibaba.fastjson.JSONObject event(String status, String type, String day) {
        com.alibaba.fastjson.JSONObject e = EventRecordTest.event("u1001", "张河长", status, "K13事件");
        e.put("eventtype", type);
        e.put("reportdate", day + " 09:00:00");
        return e;
    }

    @Test
    public void resolutionWaterQualityAndEventTypesOfTheFirstRiver() {
        loginAs("hz_lixia", "Hz@20240601");
        server.list("events").clear();
        event("2", "河道保洁", RiverwayHisTest.today());
        event("0", "河道保洁", RiverwayHisTest.today());
        event("1", "违法行为", RiverwayHisTest.today());
        // This event is dated in 2020, outside the current month, so none of the counts below
        // include it.
        event("0", "违法行为", "2020-01-05");
        com.alibaba.fastjson.JSONObject reading = new com.alibaba.fastjson.JSONObject(true);
        reading.put("stCd", "SZ370102001");
        reading.put("tm", RiverwayHisTest.today() + " 08:00:00");
        reading.put("cod", "25"); // IV
        reading.put("nh3", "0.4"); // II
        server.list("szReadings").add(reading);
        IntellAnalyzeActivity a = Robolectric.buildActivity(IntellAnalyzeActivity.class).setup().get();

        // 事件解决率 of 小清河 this month: 1 of 3 resolved
        View rate = tab(a, R.id.tv_sjjjl, com.cylario.sdhzz.works.fragment.IntellEventRateFragment.class);
        // Three events fall in this month, and one of them counts as resolved.
        waitFor(() -> "3".contentEquals(((TextView) rate.findViewById(R.id.sjzs)).getText()));
        assertEquals("1", ((TextView) rate.findViewById(R.id.yjj)).getText().toString());
        // 1 of 3 is shown as 33.3%, rounded to one decimal.
        assertEquals("33.3%", ((TextView) rate.findViewById(R.id.rate)).getText().toString());

        // 河道水质: the station is class IV this month, the worse of its COD (IV) and ammonia (II) classes
        View quality = tab(a, R.id.tv_hdsz, com.cylario.sdhzz.works.fragment.IntellRiverQualityFragment.class);
        // The one station falls in the class IV slot, and class III is empty.
        waitFor(() -> "1条".contentEquals(((TextView) quality.findViewById(R.id.tab2_water4)).getText()));
        assertEquals("0条", ((TextView) quality.findViewById(R.id.tab2_water3)).getText().toString());

        // 事件统计: counts by type; the first type's bars by reach
        View types = tab(a, R.id.tv_sjtj, com.cylario.sdhzz.works.fragment.IntellEventAnalyzeFragment.class);
        BarChart bars = types.findViewById(R.id.barchart);
        com.github.mikephil.charting.charts.RadarChart radar = types.findViewById(R.id.rachart);
        waitFor(() -> bars.getData() != null);
        // The radar holds one value per type: 2 for the first type and 1 for the second, from this
        // month's events only.
        assertEquals(2f, radar.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(1f, radar.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
        assertEquals(2f, bars.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
    }
}
