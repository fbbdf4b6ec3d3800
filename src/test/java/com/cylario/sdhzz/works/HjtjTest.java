/*
 * Tests the boundary-demarcation progress list and its detail screen against rivers seeded into
 * the fake server. Four rivers in one sub-region, three with hjzt "1" and one with "0", give the
 * first row's totals. Clicking the not-demarcated count opens the detail list of that region's
 * rivers. The test then logs in again as a city account, whose list starts at its districts.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.works.activity.HjtjXzqhListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Boundary-demarcation progress (Work code 313) of the user's sub-regions */
public class HjtjTest extends JobTest {

    /**
     * Builds a server river record whose id equals its code. The 沟渠 prefix gives each river a name
     * the detail list can be searched for, and hjzt is the field the counts split on.
     */
    private static JSONObject river(String rvcd, String xzqh, String hjzt) {
        JSONObject r = new JSONObject(true);
        r.put("id", rvcd);
        r.put("rvcd", rvcd);
        r.put("rvnm", "沟渠" + rvcd);
        r.put("xzqh", xzqh);
        r.put("lgtd", "117.04");
        r.put("lttd", "36.67");
        r.put("length", "2");
        r.put("hjzt", hjzt);
        return r;
    }

    @Test
    public void progressBySubRegion() {
        loginAs("hz_lixia", "Hz@20240601");
        // Clears the activities started during login, so getNextStartedActivity below returns the
        // detail screen's intent.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        server.list("rivers").add(river("K15A", "370102001", "1"));
        server.list("rivers").add(river("K15B", "370102001", "0"));
        server.list("rivers").add(river("K15C", "370102001", "1"));
        server.list("rivers").add(river("K15D", "370102001", "1"));

        HjtjXzqhListActivity a = Robolectric.buildActivity(HjtjXzqhListActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getCount() > 1);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("解放路街道", ((TextView) row.findViewById(R.id.tv_1)).getText().toString());
        // Row 0 counts 4 rivers: 3 with hjzt "1", 1 with "0", and 3 of 4 shown as 75%.
        assertEquals("4", ((TextView) row.findViewById(R.id.tv_2)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_3)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_4)).getText().toString());
        assertEquals("75%", ((TextView) row.findViewById(R.id.tv_5)).getText().toString());

        // 未划界 opens the region's rivers that are not demarcated
        row.findViewById(R.id.tv_4).performClick();
        android.content.Intent open = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(com.cylario.sdhzz.works.activity.HjtjXzqhListDetailActivity.class.getName(), open.getComponent().getClassName());
        android.app.Activity d = Robolectric.buildActivity(com.cylario.sdhzz.works.activity.HjtjXzqhListDetailActivity.class, open).setup().get();
        ListView rivers = d.findViewById(R.id.listview);
        waitFor(() -> texts(rivers).contains("沟渠K15B"));
        assertTrue(texts(rivers).contains("未划界"));
        // K15A has hjzt "1", so it is left out of the not-demarcated list.
        assertFalse(texts(rivers).contains("沟渠K15A"));

        // the city account (济南市, xzcj 2) opens at its districts
        loginAs("sj_jinan", "Sj@20240604");
        HjtjXzqhListActivity city = Robolectric.buildActivity(HjtjXzqhListActivity.class).setup().get();
        ListView districts = city.findViewById(R.id.listview);
        waitFor(() -> districts.getAdapter().getCount() > 3);
        // texts joins the row's texts with " | ". This district shows 6 rivers, 3 and 3, so 3 of 6
        // gives 50%.
        assertEquals("历下区 | 6 | 3 | 3 | 50% | ", texts(districts.getAdapter().getView(0, null, districts)));
        // 0 of 1 shows as 0%.
        assertEquals("章丘区 | 1 | 0 | 1 | 0% | ", texts(districts.getAdapter().getView(2, null, districts)));
    }
}
