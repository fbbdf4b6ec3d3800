/*
 * Drives the engineering survey forms, their records list and detail, and the problem survey list,
 * detail, past records and recheck, all against the shared fake server. Report tests open a form
 * from the type grid through openReport, fill it with fillPoint, pick a region with pickRegion,
 * then tap submit and read what landed in server.list("gcpc"). seedVillages must run before any
 * region pick that finishes, because the picker's second step needs a village under the seeded
 * town. Server lists are shared across tests, so each test clears the list it filled, and
 * seedVillages skips seeding when its village is already present.
 */
package com.cylario.sdhzz.pcreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.AhpcReportTest;
import com.cylario.sdhzz.dc.activity.CkwqListActivity;
import com.cylario.sdhzz.dc.activity.DcSameProActivity;
import com.cylario.sdhzz.pcreport.activity.HcPcDetailActivity;
import com.cylario.sdhzz.pcreport.activity.HhPcListHisActivity;
import com.cylario.sdhzz.pcreport.activity.PcDetailActivity;
import com.cylario.sdhzz.pcreport.activity.PcListActivity;

import android.widget.GridView;
import android.widget.TextView;

import com.cylario.sdhzz.ahpc.AhpcRecordsTest;
import com.cylario.sdhzz.pcreport.activity.PcGjqkReportActivity;
import com.cylario.sdhzz.pcreport.activity.PcLqgcReportActivity;
import com.cylario.sdhzz.pcreport.activity.PcLxListActivity;
import com.cylario.sdhzz.works.vo.ClearRiverBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

/** Engineering survey records + detail, problem survey records + detail, past records and re-check */
public class PcReportTest extends JobTest {

    /**
     * Builds a stored engineering record; JSONObject(true) keeps key order. Ownership rides on
     * createuserid: ownRecordIsDeletedOnTheServer seeds u1001 and u1002 and expects only the first
     * row to show a delete button.
     */
    static JSONObject gcpc(String id, String name, String lx, String lxname, String userid) {
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("xh", "GCPC" + id);
        row.put("name", name);
        row.put("lx", lx);
        row.put("lxname", lxname);
        row.put("rvnm", "小清河");
        row.put("hdmc", "历下段");
        row.put("addr", "历下区解放路");
        row.put("lgtd", "117.03");
        row.put("lttd", "36.69");
        row.put("createuser", "张河长");
        row.put("createuserid", userid);
        row.put("createdate", "2026-12-01 10:00:00");
        row.put("fjlist", new JSONArray());
        return row;
    }

    /** Row views the list shows (built by its adapter) */
    static View row(ListView list, int position) {
        // Passing a null convertView makes the adapter inflate a fresh row, so rows beyond the
        // visible area can be read too; the row is not attached to the list.
        return list.getAdapter().getView(position, null, list);
    }

    /** Villages under the seeded town 解放路街道 (the 4th level the region picker needs) */
    static void seedVillages() {
        // Returns early when the code exists, so calling it from several tests never adds a second
        // copy to the shared list.
        if (server.find("villages", "code", "370102001001") != null) return;
        JSONObject v = new JSONObject(true);
        v.put("code", "370102001001");
        v.put("name", "东关社区");
        v.put("parent", "370102001");
        server.list("villages").add(v);
    }

    /** Picks the river reach as the river picker screen does (it posts the chosen reach) */
    static void pickReach() {
        // Mirrors what the river picker posts; hdbm is the value the stored record must carry, as
        // tubeWellReportIsStored asserts.
        ClearRiverBean.ListBean reach = new ClearRiverBean.ListBean();
        reach.rvcd = "AA1010";
        reach.rvnm = "小清河";
        reach.hdbm = "AA1010-01";
        reach.hdmc = "历下段";
        reach.flag = "1";
        EventBus.getDefault().post(reach);
        // Gives the form a tick to take the posted reach before the next step.
        advance(1);
    }

    /** The report form of 管井情况, opened from the type grid (map menu 210) */
    static PcGjqkReportActivity openGjqkReport() {
        // Cell 11 opens type code 12, which tubeWellReportIsStored later finds in the stored lx.
        return openReport(11, "管井情况", PcGjqkReportActivity.class);
    }

    /** The report form of the type in the grid's cell (type code = cell + 1) */
    static <T extends Activity> T openReport(int index, String name, Class<T> form) {
        // Worked example: index 5 shows the dam-type name and starts the form with type 6, the
        // same lx the detail test then passes to PcDetailActivity.
        PcLxListActivity grid = Robolectric.buildActivity(PcLxListActivity.class).setup().get();
        GridView gv = grid.findViewById(R.id.listview);
        View cell = gv.getAdapter().getView(index, null, gv);
        // Checking the cell's name first makes a reordered grid fail here, rather than later with
        // a form of the wrong type.
        assertEquals(name, ((TextView) cell.findViewById(R.id.tv_name)).getText().toString());
        cell.performClick();
        Intent open = nextStarted(grid);
        assertEquals(form.getName(), open.getComponent().getClassName());
        // The type extra is always the cell index plus one, carried as a string.
        assertEquals(String.valueOf(index + 1), open.getStringExtra("type"));
        return Robolectric.buildActivity(form, open).setup().get();
    }

    /** The reach, name, address, position and two photos every engineering survey form takes */
    private static void fillPoint(android.app.Activity report, String name) throws Exception {
        // Every form gets 1100 ms before any input. The reach is posted first, the text fields are
        // typed, and the photos come last.
        advance(1100);
        pickReach();
        ((EditText) report.findViewById(R.id.rt_mc)).setText(name);
        ((EditText) report.findViewById(R.id.et_dz)).setText("历下区东关大街");
        ((EditText) report.findViewById(R.id.et_dz_lgtd)).setText("117.03");
        ((EditText) report.findViewById(R.id.et_dz_lttd)).setText("36.69");
        // addView opens the photo picker that pickPhotos answers; two photos are taken, so the
        // at-least-two rule on submit passes.
        report.findViewById(R.id.addView).performClick();
        AhpcRecordsTest.pickPhotos(report, 2);
    }

    @Test
    public void tubeWellReportIsStored() throws Exception {
        // The region pick below confirms its second step, which needs the village seeded here.
        seedVillages();
        loginAs("hz_lixia", "Hz@20240601");
        PcGjqkReportActivity report = openGjqkReport();
        fillPoint(report, "东关1号管井");
        advance(1);
        // Each picked photo adds one child view to the image container, so the count of 2 is the
        // count of photos.
        assertEquals(2, ((ViewGroup) report.findViewById(R.id.img_continter)).getChildCount());
        pickRegion(report, true);
        // The region label joins city, area, town and village with no separator.
        assertEquals("济南市历下区解放路街道东关社区", ((TextView) report.findViewById(R.id.tv_xzqh)).getText().toString());
        advance(1);
        // zxcl submits; the server list fills asynchronously, hence the waitFor.
        report.findViewById(R.id.zxcl).performClick();
        waitFor(() -> server.list("gcpc").size() == 1);
        JSONObject stored = server.list("gcpc").getJSONObject(0);
        assertEquals("东关1号管井", stored.getString("name"));
        // Type code 12 is grid cell 11 plus one.
        assertEquals("12", stored.getString("lx"));
        assertEquals("AA1010-01", stored.getString("hdbm"));
        // vill_id is the seeded village's code, so the fourth level chosen in the picker reaches
        // the request.
        assertEquals("370102001001", stored.getString("vill_id"));
        assertEquals(2, stored.getJSONArray("fjlist").size());
        // The success dialog's save button closes the form, which the finishing check then
        // confirms.
        waitFor(() -> texts(latestDialog().getWindow().getDecorView()).contains("上报成功"));
        latestDialog().findViewById(R.id.save).performClick();
        assertTrue(report.isFinishing());
        // Cleared so later tests that expect an empty or single-row gcpc list start from nothing.
        server.list("gcpc").clear();
    }

    @Test
    public void detailShowsTheNamesOfTheOptionsReportedThroughTheForm() throws Exception {
        seedVillages();
        loginAs("hz_lixia", "Hz@20240601");
        PcLqgcReportActivity report = openReport(5, "拦渠工程", PcLqgcReportActivity.class);
        fillPoint(report, "东关拦渠闸");
        // Taps each dictionary picker in turn and confirms its first entry. The waitFor advances
        // 20 ms on every poll, so the picker's delayed load can finish.
        for (int id : new int[]{R.id.tv_gcdb, R.id.tv_jzwjb}) {  // 工程等别、建筑物级别：字典的第一项
            advance(1);
            report.findViewById(id).performClick();
            waitFor(() -> { advance(20); return AhpcRecordsTest.isPicker(latestDialog()); });
            AhpcRecordsTest.confirmPicker();
        }
        ((CheckBox) report.findViewById(R.id.jsqk2)).setChecked(true);  // 已建
        ((CheckBox) report.findViewById(R.id.sfhj1)).setChecked(true);  // 是
        advance(1);
        // Picks the region the same way pickRegion(report, true) does, inline.
        report.findViewById(R.id.tv_xzqh).performClick();
        android.app.Dialog cities = latestDialog();
        AhpcRecordsTest.confirmPicker();
        // The city dialog is saved before it is confirmed, so the wait only ends once a different
        // picker dialog, the town and village step, is on top.
        waitFor(() -> { advance(200); return latestDialog() != cities && AhpcRecordsTest.isPicker(latestDialog()); });
        AhpcRecordsTest.confirmPicker();
        advance(1);
        report.findViewById(R.id.zxcl).performClick();
        waitFor(() -> server.list("gcpc").size() == 1);

        // Type 6 is the dam-type cell (index 5) plus one, as the records list passes it.
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PcDetailActivity.class)
                .putExtra("id", server.list("gcpc").getJSONObject(0).getString("id")).putExtra("lx", "6"); // as the records list opens it
        PcDetailActivity detail = Robolectric.buildActivity(PcDetailActivity.class, open).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("东关拦渠闸"));
        int[] ids = {R.id.tv_lqgc_lqgc, R.id.tv_lqgc_zyjzwjb, R.id.tv_lqgc_jsqk, R.id.tv_lqgc_sfhjqq};
        // The expected texts are the first dictionary entries and the checked boxes' labels, which
        // shows the detail turns stored codes back into names.
        String[] names = {"Ⅰ等", "1级", "已建", "是"};
        for (int i = 0; i < ids.length; i++) assertEquals(names[i], ((TextView) detail.findViewById(ids[i])).getText().toString());
        server.list("gcpc").clear();
    }

    /** Picks the city and area, then the town and village (the region picker's two steps) */
    private static void pickRegion(Activity report, boolean finish) {
        // pickRegion waits 600 ms first, then runs the picker's two steps. With finish false the
        // second dialog is dismissed, leaving the town and village unchosen.
        advance(600);
        report.findViewById(R.id.tv_xzqh).performClick();
        android.app.Dialog cities = latestDialog();
        AhpcRecordsTest.confirmPicker();           // 济南市 历下区
        waitFor(() -> { advance(200); return latestDialog() != cities && AhpcRecordsTest.isPicker(latestDialog()); });
        if (finish) AhpcRecordsTest.confirmPicker(); // 解放路街道 东关社区
        else latestDialog().dismiss();               // closed without a town and village
        advance(1);
    }

    @Test
    public void photosStayWhenThePhotoPickerIsLeftWithoutAChoice() throws Exception {
        seedVillages();
        loginAs("hz_lixia", "Hz@20240601");
        PcGjqkReportActivity report = openGjqkReport();
        fillPoint(report, "东关4号管井");
        advance(600);
        // The picker is opened from addView and left with nothing chosen. The two photos already
        // picked must survive, both on screen and in the stored fjlist.
        AhpcReportTest.leavePickerWithoutChoosing(report, report.findViewById(R.id.addView));
        assertEquals(2, ((ViewGroup) report.findViewById(R.id.img_continter)).getChildCount());
        pickRegion(report, true);
        advance(600);
        report.findViewById(R.id.zxcl).performClick();
        waitFor(() -> server.list("gcpc").size() == 1);
        assertEquals(2, server.list("gcpc").getJSONObject(0).getJSONArray("fjlist").size());
        server.list("gcpc").clear();
    }

    @Test
    public void regionPickedAgainIsNotSentWithTheOldVillage() throws Exception {
        seedVillages();
        loginAs("hz_lixia", "Hz@20240601");
        PcGjqkReportActivity report = openGjqkReport();
        fillPoint(report, "东关5号管井");
        // The second pick is abandoned after its city step. The label must then be empty rather
        // than keep the earlier village, and submit refuses with the region toast.
        pickRegion(report, true);
        pickRegion(report, false);
        assertEquals("", ((TextView) report.findViewById(R.id.tv_xzqh)).getText().toString());
        advance(600);
        report.findViewById(R.id.zxcl).performClick();
        assertEquals("请选择行政区划", ShadowToast.getTextOfLatestToast());
        // Gives any request that submit might have started time to reach the server before the
        // empty-list check.
        advance(500);
        assertEquals(0, server.list("gcpc").size());
    }

    @Test
    public void reportRefusesMissingReachAndASinglePhoto() throws Exception {
        loginAs("hz_lixia", "Hz@20240601");
        PcGjqkReportActivity report = openGjqkReport();
        // Submitted with nothing filled in: the reach check is the first to fail.
        advance(1100);
        report.findViewById(R.id.zxcl).performClick();
        assertEquals("请选择河段", ShadowToast.getTextOfLatestToast());
        pickReach();
        ((EditText) report.findViewById(R.id.rt_mc)).setText("东关2号管井");
        report.findViewById(R.id.addView).performClick();
        // A single photo passes the reach and name checks but fails the two-photo minimum, so
        // nothing is stored.
        AhpcRecordsTest.pickPhotos(report, 1);
        advance(1);
        report.findViewById(R.id.zxcl).performClick();
        assertEquals("请至少选择2张问题照片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.list("gcpc").size());
    }

    @Test
    public void reportRefusesBadCoordinatesAndMissingRegion() throws Exception {
        loginAs("hz_lixia", "Hz@20240601");
        PcGjqkReportActivity report = openGjqkReport();
        advance(1100);
        pickReach();
        ((EditText) report.findViewById(R.id.rt_mc)).setText("东关3号管井");
        report.findViewById(R.id.addView).performClick();
        AhpcRecordsTest.pickPhotos(report, 2);
        ((EditText) report.findViewById(R.id.et_dz)).setText("历下区东关大街");
        ((EditText) report.findViewById(R.id.et_dz_lgtd)).setText("217.03");
        ((EditText) report.findViewById(R.id.et_dz_lttd)).setText("36.69");
        advance(1);
        report.findViewById(R.id.zxcl).performClick();
        assertEquals("请输入有效的经纬度", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_dz_lgtd)).setText("117.03");
        advance(1);
        report.findViewById(R.id.zxcl).performClick();
        assertEquals("请选择行政区划", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.list("gcpc").size());
    }

    @Test
    public void recordsListOpensDetail() {
        // The one seeded record belongs to u1001, the same owner as in the delete test.
        server.list("gcpc").add(gcpc("g1", "东关水源井", "1", "水源点", "u1001"));
        loginAs("hz_lixia", "Hz@20240601");
        PcListActivity list = Robolectric.buildActivity(PcListActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.listview);
        // Waits for more than one adapter entry, though only one record is seeded here; row 0 must
        // then be the seeded one.
        waitFor(() -> lv.getAdapter().getCount() > 1);
        View first = row(lv, 0);
        assertTrue(texts(first).contains("东关水源井"));
        // a finger on the shown row's title opens it
        advance(100);
        // The tap goes through real touch dispatch on the laid-out row, not performClick. Offsets
        // are summed from the title up to the row to get row coordinates 5 px inside the title.
        // Example: a title at left 12 inside a layout at left 8 gives x = 5 + 12 + 8 = 25.
        View shown = lv.getChildAt(0), title = shown.findViewById(R.id.eventitle);
        int x = 5, y = 5;
        for (View v = title; v != shown; v = (View) v.getParent()) { x += v.getLeft(); y += v.getTop(); }
        // A DOWN and then an UP at the same point form a click that the row dispatches to the
        // title's listener.
        shown.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        shown.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        advance(100);
        Intent open = nextStarted(list);
        assertEquals(PcDetailActivity.class.getName(), open.getComponent().getClassName());

        PcDetailActivity detail = Robolectric.buildActivity(PcDetailActivity.class, open).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("东关水源井"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("水源点"));
        server.list("gcpc").clear();
    }

    @Test
    public void ownRecordIsDeletedOnTheServer() {
        // Two records of the same type: g2 is owned by u1001 and g3 by another user.
        server.list("gcpc").add(gcpc("g2", "我的护砌", "3", "护砌工程", "u1001"));
        server.list("gcpc").add(gcpc("g3", "别人的护砌", "3", "护砌工程", "u1002"));
        loginAs("hz_lixia", "Hz@20240601");
        PcListActivity list = Robolectric.buildActivity(PcListActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.listview);
        // Waits for more than two adapter entries, with two records seeded.
        waitFor(() -> lv.getAdapter().getCount() > 2);
        // Row 1 is the other user's record, so its delete button is hidden; row 0 is the own
        // record and gets the delete.
        assertEquals(View.GONE, row(lv, 1).findViewById(R.id.tv_delete).getVisibility());
        View mine = row(lv, 0);
        mine.findViewById(R.id.tv_delete).performClick();
        // The confirm dialog's save button sends the delete; the server row g2 then disappears.
        latestDialog().findViewById(R.id.save).performClick();
        waitFor(() -> server.find("gcpc", "id", "g2") == null);
        // After the delete the list reloads with one adapter entry fewer.
        waitFor(() -> lv.getAdapter().getCount() == 2);
        server.list("gcpc").clear();
    }

    /** 问题排查记录 w1 (小清河历下段 乱占) */
    static JSONObject pcwt() {
        // Adds the record to the server list and returns that same object, so a test can read back
        // what the app writes onto it, as the recheck test does with ccList.
        JSONObject wt = new JSONObject(true);
        wt.put("id", "w1");
        wt.put("xh", "PC0001");
        wt.put("tbType", "0");
        wt.put("xzqh", "370102");
        wt.put("rvnm", "小清河");
        wt.put("hdmc", "历下段");
        wt.put("addr", "解放路桥下");
        wt.put("wtlx_dlname", "乱堆");
        wt.put("wtlx_xlname", "垃圾堆放");
        wt.put("wtlx_dlmc", "乱堆");
        wt.put("wtlx_xlmc", "垃圾堆放");
        wt.put("wt_descr", "桥下堆放建筑垃圾");
        wt.put("lgtd", "117.03");
        wt.put("lttd", "36.69");
        wt.put("wttime", "2026-12-01");
        wt.put("hdbm", "AA1010-01");
        wt.put("wtlx", "wt01");
        wt.put("sfsbslb", "0"); // 是否上报水利部：是
        server.list("pcwt").add(wt);
        return wt;
    }

    @Test
    public void problemSurveyListOpensDetailAndPastRecords() {
        // The clone is the same problem with its own id, serial number and an earlier time, so the
        // past-records screen has an older record to list.
        JSONObject old = pcwt().clone();
        old.put("id", "w0");
        old.put("xh", "PC0000");
        old.put("wttime", "2026-11-01");
        server.list("pcwt").add(old);
        loginAs("hz_lixia", "Hz@20240601");
        HhPcListHisActivity list = Robolectric.buildActivity(HhPcListHisActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getCount() > 1);
        View first = row(lv, 0);
        assertTrue(texts(first), texts(first).contains("小清河"));
        // The row's content area is the clickable part that opens HcPcDetailActivity.
        first.findViewById(R.id.linecontent).performClick();
        Intent open = nextStarted(list);
        assertEquals(HcPcDetailActivity.class.getName(), open.getComponent().getClassName());
        HcPcDetailActivity detail = Robolectric.buildActivity(HcPcDetailActivity.class, open).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("桥下堆放建筑垃圾"));
        assertEquals("张河长(历下区副区长)", ((TextView) detail.findViewById(R.id.xzjhzw)).getText().toString()); // 县级河长职务
        assertEquals("督查", ((TextView) detail.findViewById(R.id.tv_reporterValue)).getText().toString()); // 问题来源：没有来源代码
        assertEquals("是", ((TextView) detail.findViewById(R.id.sfsbslb)).getText().toString()); // 是否上报水利部
        // pro_ckwq2 opens the past records of the same problem, and their first row must be the
        // older clone's serial.
        detail.findViewById(R.id.pro_ckwq2).performClick();
        Intent past = nextStarted(detail);
        assertEquals(CkwqListActivity.class.getName(), past.getComponent().getClassName());
        ListView pastList = Robolectric.buildActivity(CkwqListActivity.class, past).setup().get().findViewById(R.id.listview);
        waitFor(() -> pastList.getAdapter() != null && pastList.getAdapter().getCount() > 1);
        assertTrue(texts(row(pastList, 0)), texts(row(pastList, 0)).contains("PC0000"));
        server.list("pcwt").clear();
    }

    @Test
    public void detailShowsItsTimeAndStoredRechecks() {
        // Cleared first because pcwt() appends, and an earlier test may have left a w1 of its own.
        server.list("pcwt").clear();
        JSONObject cc = new JSONObject(true);
        cc.put("cczt_name", "问题仍存在");
        cc.put("bcsm", "垃圾仍未清理");
        cc.put("createdate", "2026-12-05 09:00:00");
        cc.put("fjlist", new JSONArray());
        // The stored recheck is attached to the record as a one-entry ccList before the detail
        // asks for it.
        pcwt().put("ccList", new JSONArray().fluentAdd(cc));
        loginAs("hz_lixia", "Hz@20240601");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HcPcDetailActivity.class).putExtra("id", "w1").putExtra("type", "0")
                .putExtra("checkType", "checkRandomHis"); // as the records list opens it
        HcPcDetailActivity detail = Robolectric.buildActivity(HcPcDetailActivity.class, open).setup().get();
        ListView rechecks = detail.findViewById(R.id.lv_ccsm);
        waitFor(() -> rechecks.getAdapter() != null && rechecks.getAdapter().getCount() == 1);
        // The time shown is the record's wttime, not the recheck's createdate.
        assertEquals("2026-12-01", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        assertTrue(texts(row(rechecks, 0)), texts(row(rechecks, 0)).contains("垃圾仍未清理") && texts(row(rechecks, 0)).contains("问题仍存在"));
        server.list("pcwt").clear();
    }

    @Test
    public void recheckOfASurveyRecordIsStoredOnIt() throws Exception {
        JSONObject wt = pcwt();
        loginAs("hz_lixia", "Hz@20240601");
        // the detail as the screen shows it with 确认同一问题 (checkType 2)
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HcPcDetailActivity.class)
                .putExtra("id", "w1").putExtra("type", "0").putExtra("checkType", "2");
        HcPcDetailActivity detail = Robolectric.buildActivity(HcPcDetailActivity.class, open).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("桥下堆放建筑垃圾"));
        // The static is nulled first, so the wait below only passes once DcSameProActivity has
        // loaded it again, not on a value left over from an earlier test.
        Const.hcLbBean = null;
        detail.findViewById(R.id.pro_hc).performClick();
        Intent same = nextStarted(detail);
        assertEquals(DcSameProActivity.class.getName(), same.getComponent().getClassName());
        DcSameProActivity a = Robolectric.buildActivity(DcSameProActivity.class, same).setup().get();
        waitFor(() -> Const.hcLbBean != null);
        advance(1);
        // The status picker is confirmed on its first entry, which the final assertion expects to
        // read as the problem still existing.
        a.findViewById(R.id.lx_txt).performClick();
        waitFor(() -> AhpcRecordsTest.isPicker(latestDialog()));
        AhpcRecordsTest.confirmPicker();
        // One photo is picked here, and update is tapped with it.
        pickPhotos(a, R.id.addView, 1);
        a.findViewById(R.id.update).performClick();
        // wt is the very object in the server list, so the recheck written by the server shows up
        // on it; the key read back is ccztName.
        waitFor(() -> wt.getJSONArray("ccList") != null && wt.getJSONArray("ccList").size() == 1);
        assertEquals("问题仍存在", wt.getJSONArray("ccList").getJSONObject(0).getString("ccztName"));
    }
}
