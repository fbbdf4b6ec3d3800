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

/** K11: patrol history (Work code 305) → detail, its events, its log, remark */
public class RiverwayHisTest extends JobTest {

    /** The next activity the given one started, taken off the queue */
    private static Intent taken(android.app.Activity a) {
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }


    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A finished phone patrol as the patrol job (issue 7) stores it */
    static JSONObject task(String id, String userid, String flag) {
        JSONObject t = new JSONObject(true);
        t.put("id", id);
        t.put("userid", userid);
        t.put("rvcd", "AA1010");
        t.put("weather", "晴");
        t.put("starttime", today() + " 08:00:00");
        t.put("endtime", today() + " 09:00:00");
        t.put("zonglength", "3.2");
        t.put("zongtimestr", "3600");
        t.put("xhtype", "1");
        t.put("flag", flag);
        t.put("status", "2");
        return t;
    }

    private static TextView text(android.app.Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void anotherPatrollersRecordCannotBeRemarked() {
        loginAs("hz_lixia", "Hz@20240601");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        server.list("tasks").add(task("k11b", "u1002", "2"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RiverwayDetailActivity.class).putExtra("id", "k11b");
        RiverwayDetailActivity detail = Robolectric.buildActivity(RiverwayDetailActivity.class, open).setup().get();
        waitFor(() -> text(detail, R.id.xh_username).getText().length() > 0);
        assertEquals(View.GONE, detail.findViewById(R.id.edit_bz).getVisibility());
        assertEquals("无", text(detail, R.id.xh_dailyRecord).getText().toString());
        advance(1);
        detail.findViewById(R.id.xh_dailyRecord).performClick();
        assertEquals("暂无巡河日志", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchAcrossYearsIsRefused() {
        loginAs("hz_lixia", "Hz@20240601");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RiverwayHisListActivity.class).putExtra("ismy", "");
        RiverwayHisListActivity list = Robolectric.buildActivity(RiverwayHisListActivity.class, start).setup().get();
        waitFor(() -> latestDialog() == null || !latestDialog().isShowing());
        text(list, R.id.tv_start).setText("2025-12-01");
        advance(1);
        list.findViewById(R.id.tv_ok).performClick();
        assertEquals("请选择同一年份查询", ShadowToast.getTextOfLatestToast());
    }
}
