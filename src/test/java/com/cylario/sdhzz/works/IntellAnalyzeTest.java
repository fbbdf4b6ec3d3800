package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;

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

/** K13: smart analysis (Work code 307): patrol counts by river, filtered by patroller identity */
public class IntellAnalyzeTest extends JobTest {

    @Test
    public void patrolChartCountsByRiverAndIdentity() {
        loginAs("hz_lixia", "Hz@20240601");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        server.list("tasks").clear();
        server.list("tasks").add(RiverwayHisTest.task("k13a", "u1001", "10"));
        server.list("tasks").add(RiverwayHisTest.task("k13b", "u1001", "10"));
        com.alibaba.fastjson.JSONObject other = RiverwayHisTest.task("k13c", "u1002", "2");
        other.put("rvcd", "AA1020");
        server.list("tasks").add(other);
        com.alibaba.fastjson.JSONObject lastYear = RiverwayHisTest.task("k13d", "u1002", "2");
        lastYear.put("starttime", "2020-01-05 08:00:00");
        server.list("tasks").add(lastYear);

        IntellAnalyzeActivity a = Robolectric.buildActivity(IntellAnalyzeActivity.class).setup().get();
        advance(700);
        BarChart chart = a.findViewById(R.id.barchart);
        GridView groups = a.findViewById(R.id.mylistview);
        waitFor(() -> chart.getData() != null && groups.getAdapter() != null);
        BarDataSet set = (BarDataSet) chart.getData().getDataSetByIndex(0);
        // every finished patrol of this month, whoever made it: river AA1010 twice, the other river once
        assertEquals(2, set.getEntryCount());
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getY();
        assertEquals(3f, total, 0f);

        View hgy = null;
        for (int i = 0; i < groups.getAdapter().getCount(); i++) {
            View item = groups.getAdapter().getView(i, null, groups);
            if (((TextView) item.findViewById(R.id.tv_title)).getText().toString().startsWith("河管员")) hgy = item;
        }
        assertEquals("1次", ((TextView) hgy.findViewById(R.id.tv_count)).getText().toString());
        hgy.findViewById(R.id.lin_content).performClick();
        waitFor(() -> "河管员".contentEquals(((TextView) a.findViewById(R.id.tab4_rvnm)).getText()));
        BarDataSet only = (BarDataSet) chart.getData().getDataSetByIndex(0);
        assertEquals(1, only.getEntryCount());
        assertEquals(1f, only.getEntryForIndex(0).getY(), 0f);

        // the period picker: its 本年 label goes to the request, so a patrol of 1 January counts too
        com.alibaba.fastjson.JSONObject january = RiverwayHisTest.task("k13e", "u1002", "2");
        january.put("rvcd", "AA1020");
        january.put("starttime", java.time.LocalDate.now().getYear() + "-01-01 08:00:00");
        server.list("tasks").add(january);
        a.findViewById(R.id.tv_time).performClick();
        View picker = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(picker, "本年");
        tap(picker, "确定");
        waitFor(() -> {
            advance(100);
            BarDataSet year = (BarDataSet) chart.getData().getDataSetByIndex(0);
            return "本年".contentEquals(((TextView) a.findViewById(R.id.tab4time)).getText()) && year.getEntryForIndex(0).getY() == 2f;
        });
    }

    private static boolean tap(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (tap(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
