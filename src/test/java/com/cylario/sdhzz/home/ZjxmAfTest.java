/*
 * Walks the spot check of a project under construction end to end: the project detail screen, then
 * the report form, then submission, then the record list and the record detail. It also checks
 * that a report with only one photo is refused and that the record list searches by project name.
 * The @Before method empties the project and record lists, logs in and seeds project zj1, so every
 * count asserted below starts from zero records. openReport goes from the detail screen to the
 * report and fills every field except the photos, leaving each test to choose how many photos to
 * attach.
 */
package com.cylario.sdhzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.activity.AddXinJianXiangMuAnFangActivity;
import com.cylario.sdhzz.home.activity.ZaiJianXiangMuAnFangDetailActivity;
import com.cylario.sdhzz.home.activity.ZjxmAfListActivity;
import com.cylario.sdhzz.home.activity.ZjxmafRecordDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** 在建项目暗访: project detail → 暗访 report → record list (Work code 328) */
public class ZjxmAfTest extends MapJob {

    /**
     * The record counts asserted later (1 stored, 2 rows with footer) hold only because both lists
     * are cleared before zj1 is seeded.
     */
    @Before
    public void seed() {
        server.list("zjxm").clear();
        server.list("zjxmafRecords").clear();
        loginAs("hz_lixia", "Hz@20240601");
        // The coordinates are given longitude first, then latitude, matching the report's
        // longitude field check below.
        project("zj1", "小清河综合治理", "117.0400", "36.6950");
    }

    /** The report screen as the project detail's 暗访 opens it, with the form filled up to the photos */
    private AddXinJianXiangMuAnFangActivity openReport() {
        Intent in = new Intent().putExtra("id", "zj1");
        in.setClassName("com.cylario.sdhzz", ZaiJianXiangMuAnFangDetailActivity.class.getName());
        ZaiJianXiangMuAnFangDetailActivity d = Robolectric.buildActivity(ZaiJianXiangMuAnFangDetailActivity.class, in).setup().get();
        located(36.6946, 117.0416, "济南市历下区", "370102"); // AMap's position at GPS 36.6942, 117.0356
        // The 暗访 button is tapped only after it has become visible.
        until(() -> d.findViewById(R.id.tv_af).getVisibility() == View.VISIBLE);
        assertEquals("小清河综合治理", ((TextView) d.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("距您0.4km", ((TextView) d.findViewById(R.id.tv_distance)).getText().toString());
        click(d, R.id.tv_af);
        Intent report = nextStarted(d);
        assertEquals(AddXinJianXiangMuAnFangActivity.class.getName(), report.getComponent().getClassName());
        AddXinJianXiangMuAnFangActivity a = Robolectric.buildActivity(AddXinJianXiangMuAnFangActivity.class, report).setup().get();
        assertEquals("小清河综合治理工程", ((TextView) a.findViewById(R.id.tv_project)).getText().toString());
        // A fix at the project's own point fills the report's coordinate fields, and 117.0400
        // appears trimmed to 117.04.
        located(36.6950, 117.0400, "", "370102");
        assertEquals("117.04", ((EditText) a.findViewById(R.id.et_dz_lgtd)).getText().toString());
        // These picks supply the stored wtlx_name 未批先建 and sfyxxh "1" that are asserted after
        // submission.
        pick(a, R.id.tv_question, "请选择问题类型");
        pick(a, R.id.tv_hedao, "请选择是否影响河道行洪");
        ((EditText) a.findViewById(R.id.et_dz)).setText("小清河北岸施工段");
        ((EditText) a.findViewById(R.id.et_des)).setText("弃渣堆放在河道内");
        return a;
    }

    @Test
    public void spotCheckIsSubmittedAndListedInTheRecords() throws Exception {
        AddXinJianXiangMuAnFangActivity a = openReport();
        // Two photos is the fewest the report accepts, since the one-photo test below is refused.
        pickPhotos(a, R.id.addView, 2);
        click(a, R.id.tv_commit);
        until(() -> ShadowToast.showedToast("添加成功"));
        assertTrue(a.isFinishing());
        assertEquals(1, server.list("zjxmafRecords").size());
        // The stored record ties back to zj1 through gcid and keeps the picked type, the flag, the
        // address and both images.
        JSONObject rec = server.list("zjxmafRecords").getJSONObject(0);
        assertEquals("zj1", rec.getString("gcid"));
        assertEquals("未批先建", rec.getString("wtlx_name"));
        assertEquals("1", rec.getString("sfyxxh"));
        assertEquals("小清河北岸施工段", rec.getString("dz"));
        assertEquals(2, rec.getJSONArray("images").size());

        ZjxmAfListActivity list = Robolectric.buildActivity(ZjxmAfListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.listView);
        until(() -> rows.getAdapter().getCount() == 2); // the record and the load-more footer
        String row = texts(rows.getAdapter().getView(0, null, rows));
        assertTrue(row, row.contains("小清河综合治理工程") && row.contains("问题类型：未批先建") && row.contains("地址：小清河北岸施工段"));

        // Clicking row 0 starts the record detail, which is built from the intent that the list
        // started.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        ZjxmafRecordDetailActivity detail = Robolectric.buildActivity(ZjxmafRecordDetailActivity.class, nextStarted(list)).setup().get();
        ListView lines = detail.findViewById(R.id.listView);
        // The detail's rows load asynchronously, so the test waits for an adapter before reading
        // every row's text into one string.
        until(() -> lines.getAdapter() != null);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < lines.getAdapter().getCount(); i++) shown.append(texts(lines.getAdapter().getView(i, null, lines)));
        // Detail lines read "label | value", and the flag stored as "1" is shown as 是.
        assertTrue(shown.toString(), shown.toString().contains("问题类型 | 未批先建") && shown.toString().contains("是否影响河道行洪 | 是"));
    }

    @Test
    public void reportWithOnePhotoIsRefused() throws Exception {
        AddXinJianXiangMuAnFangActivity a = openReport();
        pickPhotos(a, R.id.addView, 1);
        click(a, R.id.tv_commit);
        assertEquals("请先选择至少两张图片", ShadowToast.getTextOfLatestToast());
        // Running the clock for a second gives any stray request time to land before the test
        // checks that nothing was stored.
        advance(1000);
        assertEquals(0, server.list("zjxmafRecords").size());
    }

    @Test
    public void recordListSearchesByProjectName() {
        // Passing true makes the record keep its fields in insertion order.
        JSONObject other = new JSONObject(true);
        other.put("id", "r9");
        other.put("xmmc", "巨野河堤防工程");
        other.put("wtlx_name", "未按批复建设");
        other.put("dz", "历城区");
        server.list("zjxmafRecords").add(other);
        JSONObject mine = new JSONObject(true);
        mine.put("id", "r8");
        mine.put("xmmc", "小清河综合治理工程");
        mine.put("wtlx_name", "未批先建");
        mine.put("dz", "历下区");
        server.list("zjxmafRecords").add(mine);
        ZjxmAfListActivity list = Robolectric.buildActivity(ZjxmAfListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.listView);
        // Three rows are the two seeded records plus the load-more footer.
        until(() -> rows.getAdapter().getCount() == 3);
        ((EditText) list.findViewById(R.id.et_search)).setText("巨野河");
        click(list, R.id.tv_search);
        // After the search, only the matching record and the footer remain, giving 2 rows.
        until(() -> rows.getAdapter().getCount() == 2);
        assertTrue(texts(rows.getAdapter().getView(0, null, rows)).contains("巨野河堤防工程"));
    }
}
