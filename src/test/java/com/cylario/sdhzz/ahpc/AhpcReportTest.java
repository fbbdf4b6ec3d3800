/*
 * Drives the flood-obstruction report flow end to end under Robolectric. Each test seeds the fake
 * server's lists, logs in, and opens the survey list the way a running patrol would. It then posts
 * a position on the EventBus and follows each started intent into the confirm screen and the
 * report form. Finally it checks the record the server stored, or the toast and dialog shown when
 * the form is refused. The server lists, the EventBus and SharedPreferences are shared across
 * calls. The position must be posted after the list activity is set up, because the list waits for
 * that position before it fills.
 */
package com.cylario.sdhzz.ahpc;

import static com.cylario.sdhzz.ahpc.AhpcRecordsTest.confirmPicker;
import static com.cylario.sdhzz.ahpc.AhpcRecordsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.activity.AhpcQueRenDetail3Activity;
import com.cylario.sdhzz.ahpc.activity.AhpcQueRenDetailActivity;
import com.cylario.sdhzz.ahpc.activity.AhpcReportActivity;
import com.cylario.sdhzz.ahpc.activity.AhpcYczSjListActivity;
import com.cylario.sdhzz.bean.locatePointBean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

/** 碍洪问题上报: confirm an existing/suspected point from the list of a running survey patrol, or report a new problem */
public class AhpcReportTest extends JobTest {

    /**
     * Base position for every point. Seeded points sit 0.0002 or 0.0003 degrees of latitude north
     * of it, so they are near the posted location.
     */
    static final double LAT = 36.6942, LNG = 117.0356;

    @After
    public void clearData() {
        // Runs after every test so that seeded reaches, types, villages and stored reports never
        // leak into the next test.
        for (String c : new String[]{"ahpc", "qlgx", "riverHds", "ahpcWtlx", "villages"}) server.list(c).clear();
        // Only the dc901 entry is removed, so any other dcProblems entries seeded outside this
        // class are kept.
        server.list("dcProblems").removeIf(p -> "dc901".equals(((JSONObject) p).getString("id")));
    }

    /** 已有桥梁 (flag 1) near 小清河 */
    static JSONObject bridge() {
        // Flag "1" is the existing-bridge kind: it opens AhpcQueRenDetailActivity and is stored as
        // qlgxlx "1".
        JSONObject p = AhpcPatrolTest.point("q1", "1", "解放路桥", LAT + 0.0003, LNG);
        // The region ids run from city down to village, and the report form reads them to show
        // 燕子山村 in tv_xzqh, which confirmBridge waits for.
        p.put("cityid", "370100");
        p.put("areaid", "370102");
        p.put("townid", "370102001");
        p.put("villid", "370102001001");
        return p;
    }

    /** The reach 小清河历下段 with its regions down to the town, and the village too when given */
    static void seedReach(String villId) {
        // The true argument makes an ordered JSONObject, so keys keep their insertion order.
        JSONObject hd = new JSONObject(true);
        hd.put("hdbm", "AA1010");
        hd.put("rvcd", "AA1010");
        hd.put("rvnm", "小清河");
        hd.put("hdmc", "历下段");
        hd.put("flag", "1");
        hd.put("city_id", "370100");
        hd.put("city_name", "济南市");
        hd.put("area_id", "370102");
        hd.put("area_name", "历下区");
        hd.put("town_id", "370102001");
        hd.put("town_name", "解放路街道");
        hd.put("vill_id", villId);
        // An empty villId leaves the reach at town level, so the form must ask for the village;
        // the new-report test depends on this to see 请选择行政区划.
        hd.put("vill_name", villId.isEmpty() ? "" : "燕子山村");
        server.list("riverHds").add(hd);
        // The village is seeded in every case, so that the town-to-village picker always has one
        // entry to confirm.
        JSONObject vill = new JSONObject(true);
        vill.put("code", "370102001001");
        vill.put("name", "燕子山村");
        vill.put("parent", "370102001");
        server.list("villages").add(vill);
    }

    /** 碍洪问题类型 (1–7, 1 with subtypes) */
    static void seedTypes() {
        // Cleared first so that a second call does not double every type.
        server.list("ahpcWtlx").clear();
        String[] names = {"1.阻水建筑物", "2.阻水围堤", "3.第三方修建交叉建筑物", "4.阻水林木", "5.阻水高杆作物", "6.弃置物", "7.其他"};
        for (int i = 0; i < names.length; i++) {
            JSONObject t = new JSONObject(true);
            t.put("key", names[i]);
            // The value is the one-based position, so "1.阻水建筑物" gets "1" and "7.其他" gets "7".
            t.put("value", "" + (i + 1));
            com.alibaba.fastjson.JSONArray children = new com.alibaba.fastjson.JSONArray();
            // Only type 1 has subtypes, with 其他 (19) first. confirmPicker takes the first entry,
            // which is why the new-report test stores wtlb "19".
            if (i == 0) {
                children.add(JSONObject.parseObject("{\"key\":\"其他\",\"value\":\"19\"}"));
                children.add(JSONObject.parseObject("{\"key\":\"厂房\",\"value\":\"11\"}"));
            }
            // The other types still get an empty children array rather than no key.
            t.put("children", children);
            server.list("ahpcWtlx").add(t);
        }
    }

    /** The list as the running patrol's report button opens it */
    static Intent fromPatrol(String taskid) {
        // The extras are those the patrol's report button passes; taskid travels through to the
        // stored report's taskid.
        Bundle b = new Bundle();
        b.putString("type", "eventreport");
        b.putString("address", "济南市历下区解放路");
        b.putString("taskid", taskid);
        b.putString("name", "小清河历下段");
        b.putString("rvcode", "AA1010");
        b.putString("hdbm", "AA1010");
        b.putString("selrvcode", "AA1010");
        b.putString("selhdbm", "AA1010");
        b.putString("rvnm", "小清河");
        b.putString("hdmc", "历下段");
        b.putString("riverlx", "1");
        return new Intent().putExtras(b);
    }

    /** The one-off position LocationService.startOutLocation posts on the EventBus */
    static void located(double lat, double lng, String address, String xzqhcode) {
        // eX carries the latitude and eY the longitude, both as strings.
        locatePointBean bean = new locatePointBean();
        bean.eX = "" + lat;
        bean.eY = "" + lng;
        bean.address = address;
        bean.xzqhcode = xzqhcode;
        EventBus.getDefault().post(bean);
        // Advances one step after posting, so the subscribers act on the position before the
        // caller checks the screen.
        advance(1);
    }

    /** PictureSelector ignores an open within 800 ms (by the wall clock) of the last one */
    static void allowAnotherPick() throws Exception {
        // Reflection on the picker's static lastClickTime clears its 800 ms guard against a second
        // open.
        java.lang.reflect.Field lastPick = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastPick.setAccessible(true);
        // Long.MIN_VALUE / 2 puts the last click far in the past. The current time minus it stays
        // positive and huge, whereas subtracting Long.MIN_VALUE itself would overflow to a
        // negative number.
        lastPick.setLong(null, Long.MIN_VALUE / 2);
    }

    /** Opens the photo picker again by its button and leaves it without a choice: PictureSelector hands back no data */
    public static void leavePickerWithoutChoosing(Activity a, android.view.View add) throws Exception {
        allowAnotherPick();
        add.performClick();
        // Hands the intent the picker started back with RESULT_CANCELED and null data, as when the
        // user backs out.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        advance(1);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Advances one step before the click, so pending posted work on the screen runs before the
     * tap.
     */
    static void click(Activity a, int id) {
        advance(1);
        a.findViewById(id).performClick();
    }

    /** From the patrol's list: the bridge's confirm screen → the report form it opens */
    static AhpcReportActivity confirmBridge(String taskid) {
        // setup() runs the whole lifecycle before the position is posted, so the list is already
        // subscribed when the bean arrives.
        AhpcYczSjListActivity list = Robolectric.buildActivity(AhpcYczSjListActivity.class, fromPatrol(taskid)).setup().get();
        located(LAT, LNG, "济南市历下区解放路", "370102");
        ListView lv = list.findViewById(R.id.listview);
        // Waits for more than one row, meaning the list has filled from the seeded points after
        // the position arrived.
        waitFor(() -> lv.getAdapter().getCount() > 1);
        assertTrue(texts(row(lv, 0)), texts(row(lv, 0)).contains("解放路桥"));
        // The tap on the row content starts the confirm screen, which is read back from the shadow
        // rather than launched for real.
        row(lv, 0).findViewById(R.id.linecontent).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(AhpcQueRenDetailActivity.class.getName(), open.getComponent().getClassName());
        AhpcQueRenDetailActivity detail = Robolectric.buildActivity(AhpcQueRenDetailActivity.class, open).setup().get();
        // 解放路桥旁 is the address the detail screen shows for the bridge; it later becomes the stored
        // address.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("解放路桥旁"));
        // pro_txt on the confirm screen starts the report form, carrying the point's data.
        detail.findViewById(R.id.pro_txt).performClick();
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(AhpcReportActivity.class.getName(), report.getComponent().getClassName());
        AhpcReportActivity r = Robolectric.buildActivity(AhpcReportActivity.class, report).setup().get();
        // The form has loaded the point's regions once the village name appears.
        waitFor(() -> text(r, R.id.tv_xzqh).contains("燕子山村"));
        return r;
    }

    /** Fills what the bridge's form still asks for: lengths, 岸别, 立行立改, two photos */
    static void fill(AhpcReportActivity r, int photos) throws Exception {
        ((EditText) r.findViewById(R.id.et_des_syax_length)).setText("12");
        ((EditText) r.findViewById(R.id.et_des_syax_area)).setText("30");
        // The bank picker's first entry is confirmed, which is stored as ab "1".
        click(r, R.id.tv_ab);
        confirmPicker();
        ((CheckBox) r.findViewById(R.id.ch_1)).setChecked(true);
        // addView opens the photo picker, and pickPhotos returns the given number of photos to the
        // form.
        click(r, R.id.addView);
        AhpcRecordsTest.pickPhotos(r, photos);
        advance(1);
    }

    @Test
    public void confirmingABridgeFromThePatrolListStoresTheReport() throws Exception {
        server.list("qlgx").add(bridge());
        seedReach("370102001001");
        loginAs("hz_lixia", "Hz@20240601");
        // The task id t77 must reach both the stored report and the SharedPreferences key checked
        // at the end.
        AhpcReportActivity r = confirmBridge("t77");
        // a bridge is type 3 / 跨河桥梁, its name the description, its place the address
        assertEquals("3.第三方修建交叉建筑物", text(r, R.id.tv_type1));
        // A bridge fills type and category itself, so fill does not touch the type pickers.
        assertEquals("跨河桥梁", text(r, R.id.tv_wtlb));
        assertEquals("小清河历下段", text(r, R.id.tv_hlmc));
        fill(r, 2);
        click(r, R.id.zxcl);
        waitFor(() -> server.list("ahpc").size() == 1);
        JSONObject stored = server.list("ahpc").getJSONObject(0);
        assertEquals("q1", stored.getString("qlgxid"));
        assertEquals("1", stored.getString("qlgxlx"));
        assertEquals("t77", stored.getString("taskid"));
        assertEquals("AA1010", stored.getString("hdbm"));
        assertEquals("370102001001", stored.getString("xzqh"));
        assertEquals("3", stored.getString("wtlx"));
        // The category 跨河桥梁 is stored by its code, "31".
        assertEquals("31", stored.getString("wtlb"));
        assertEquals("1", stored.getString("ab"));
        assertEquals("解放路桥", stored.getString("wtms"));
        assertEquals("解放路桥旁", stored.getString("address"));
        assertEquals("12", stored.getString("zysyaxcd"));
        assertEquals("30", stored.getString("zysyaxmj"));
        assertEquals("1", stored.getString("sflxlg"));
        // mapflag "1" marks a report confirmed from a map point.
        assertEquals("1", stored.getString("mapflag"));
        assertEquals(2, stored.getJSONArray("fjlist").size());
        // 上报成功: 确定 closes the form (result 301); the patrol log counts the problem type under the task
        waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("上报成功"));
        latestDialog().findViewById(R.id.save).performClick();
        assertTrue(r.isFinishing());
        assertEquals(301, shadowOf(r).getResultCode());
        // After success the problem type name is saved in SharedPreferences under the task id.
        assertEquals("3.第三方修建交叉建筑物", SPUtil.get(r, "t77", ""));
    }

    @Test
    public void aPhotoPickLeftWithoutChoosingKeepsThePhotosShown() throws Exception {
        server.list("qlgx").add(bridge());
        seedReach("370102001001");
        loginAs("hz_lixia", "Hz@20240601");
        AhpcReportActivity r = confirmBridge("t81");
        fill(r, 2);
        // The picker is reopened and left without a choice after two photos were picked; the
        // cancelled result must not clear them.
        leavePickerWithoutChoosing(r, r.findViewById(R.id.addView));
        click(r, R.id.zxcl);
        waitFor(() -> server.list("ahpc").size() == 1);
        // Both earlier photos still go with the report.
        assertEquals(2, server.list("ahpc").getJSONObject(0).getJSONArray("fjlist").size());
    }

    @Test
    public void aPointAlreadyConfirmedIsRefusedWithTheServersMessage() throws Exception {
        server.list("qlgx").add(bridge());
        // An earlier report by another user already points at q1, so the server refuses a second
        // one.
        JSONObject earlier = AhpcRecordsTest.ahpc("h1", "u1002");
        earlier.put("qlgxid", "q1");
        server.list("ahpc").add(earlier);
        seedReach("370102001001");
        loginAs("hz_lixia", "Hz@20240601");
        AhpcReportActivity r = confirmBridge("t78");
        fill(r, 2);
        click(r, R.id.zxcl);
        waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("请勿重复上报"));
        // Dismissing the refusal leaves the form open and adds nothing to the store.
        latestDialog().findViewById(R.id.save).performClick();
        assertEquals(1, server.list("ahpc").size());
        assertTrue(!r.isFinishing());
    }

    @Test
    public void aNewReportIsRefusedUntilTheFormsRequiredPartsAreGiven() throws Exception {
        // An empty village makes the form ask for the village, and seedTypes gives the type list
        // with subtypes.
        seedReach("");
        seedTypes();
        loginAs("hz_lixia", "Hz@20240601");
        AhpcYczSjListActivity list = Robolectric.buildActivity(AhpcYczSjListActivity.class, fromPatrol("t79")).setup().get();
        // tv_add starts a blank report form instead of a confirm screen.
        list.findViewById(R.id.tv_add).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(AhpcReportActivity.class.getName(), open.getComponent().getClassName());
        AhpcReportActivity r = Robolectric.buildActivity(AhpcReportActivity.class, open).setup().get();
        // Posted after the form is set up; the address goes into et_dz.
        located(LAT, LNG, "济南市历下区解放路12号", "370102");
        waitFor(() -> text(r, R.id.tv_hlmc).equals("小清河历下段"));
        assertEquals("济南市历下区解放路12号", text(r, R.id.et_dz));

        // the reach stops at the town: the village is picked from the town's villages
        click(r, R.id.zxcl);
        // Each submit shows the first missing requirement, in order: region, type, category,
        // category description, bank, description, volume, photo count.
        assertEquals("请选择行政区划", ShadowToast.getTextOfLatestToast());
        click(r, R.id.tv_xzqh);
        waitFor(() -> AhpcRecordsTest.isPicker(latestDialog()));
        confirmPicker();
        assertTrue(text(r, R.id.tv_xzqh).endsWith("燕子山村"));

        click(r, R.id.zxcl);
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        click(r, R.id.tv_type1);
        waitFor(() -> AhpcRecordsTest.isPicker(latestDialog()));
        // After type 1, the submit asks for the category next.
        confirmPicker(); // 1.阻水建筑物: subtype, length, area and volume asked for
        click(r, R.id.zxcl);
        assertEquals("请选择问题类别", ShadowToast.getTextOfLatestToast());
        click(r, R.id.tv_wtlb);
        confirmPicker(); // 其他: its description is asked for
        click(r, R.id.zxcl);
        assertEquals("请填写问题类别描述", ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.wtlb_ms)).setText("临时板房");
        click(r, R.id.zxcl);
        assertEquals("请选择岸别", ShadowToast.getTextOfLatestToast());
        click(r, R.id.tv_ab);
        confirmPicker();
        click(r, R.id.zxcl);
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.et_des_dx)).setText("河道内板房阻水");
        ((EditText) r.findViewById(R.id.et_des_syax_length)).setText("8");
        ((EditText) r.findViewById(R.id.et_des_syax_area)).setText("20");
        click(r, R.id.zxcl);
        // Length and area were given just before, so volume is the next requirement type 1 asks
        // for.
        assertEquals("请填写体积", ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.et_des_syax_tj)).setText("40");
        ((CheckBox) r.findViewById(R.id.ch_2)).setChecked(true);
        click(r, R.id.addView);
        // With one photo picked, the next submit is refused for having fewer than two.
        AhpcRecordsTest.pickPhotos(r, 1);
        click(r, R.id.zxcl);
        assertEquals("请至少选择2张问题照片", ShadowToast.getTextOfLatestToast());
        // A refused submit sends nothing to the server.
        assertEquals(0, server.list("ahpc").size());

        // The picker's guard goes by wall-clock time, so it is cleared before the second open.
        allowAnotherPick();
        click(r, R.id.addView);
        AhpcRecordsTest.pickPhotos(r, 2);
        click(r, R.id.zxcl);
        waitFor(() -> server.list("ahpc").size() == 1);
        JSONObject stored = server.list("ahpc").getJSONObject(0);
        assertEquals("1", stored.getString("wtlx"));
        assertEquals("19", stored.getString("wtlb"));
        // The category description typed for 其他 is stored as wtlxms.
        assertEquals("临时板房", stored.getString("wtlxms"));
        assertEquals("40", stored.getString("tj"));
        // ch_2 gives sflxlg "0".
        assertEquals("0", stored.getString("sflxlg"));
        assertEquals("370102001001", stored.getString("xzqh"));
        assertEquals("t79", stored.getString("taskid"));
    }

    @Test
    public void aSuspectedProjectPointIsConfirmedThroughTheProjectsDetail() throws Exception {
        // a 河湖问题 already on record, listed as a suspected point (flag 3) of the survey
        JSONObject p = new JSONObject(true);
        p.put("id", "dc901");
        p.put("xh", "DC901");
        p.put("userid", "u1002");
        p.put("tbr", "李巡查");
        p.put("xzqh", "370102");
        p.put("wttime", "2026-12-01 09:00:00");
        p.put("rvcd", "AA1010");
        p.put("rvnm", "小清河");
        p.put("hdbm", "AA1010");
        p.put("hdmc", "历下段");
        p.put("hhlx", "1");
        p.put("wtlx", "wt01");
        p.put("addr", "历下区泺源大街桥下");
        p.put("lgtd", "" + LNG);
        p.put("lttd", "" + (LAT + 0.0002));
        p.put("wtDescr", "桥下堆放建材");
        p.put("fjlist", new com.alibaba.fastjson.JSONArray());
        p.put("ccList", new com.alibaba.fastjson.JSONArray());
        server.list("dcProblems").add(p);
        // The point shares the problem's id dc901 and has flag 3, which leads to
        // AhpcQueRenDetail3Activity instead of the bridge's confirm screen.
        server.list("qlgx").add(AhpcPatrolTest.point("dc901", "3", "桥下堆放建材", LAT + 0.0002, LNG));
        seedReach("370102001001"); // the problem types are the seed's own
        loginAs("hz_lixia", "Hz@20240601");
        AhpcYczSjListActivity list = Robolectric.buildActivity(AhpcYczSjListActivity.class, fromPatrol("t80")).setup().get();
        located(LAT, LNG, "济南市历下区解放路", "370102");
        ListView lv = list.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getCount() > 1);
        row(lv, 0).findViewById(R.id.linecontent).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(AhpcQueRenDetail3Activity.class.getName(), open.getComponent().getClassName());
        // The task id is carried through the detail screen to the report.
        assertEquals("t80", open.getStringExtra("taskid"));
        AhpcQueRenDetail3Activity detail = Robolectric.buildActivity(AhpcQueRenDetail3Activity.class, open).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("历下区泺源大街桥下"));
        assertEquals("张河长(历下区副区长)", text(detail, R.id.xzjhzw)); // 县级河长职务: 历下区's chief
        detail.findViewById(R.id.pro_txt).performClick();
        Intent report = shadowOf(detail).getNextStartedActivity();
        // The route extra tells the report form it came from a project's detail.
        assertEquals("合法项目", report.getStringExtra("route"));
        AhpcReportActivity r = Robolectric.buildActivity(AhpcReportActivity.class, report).setup().get();
        waitFor(() -> text(r, R.id.tv_xzqh).contains("燕子山村"));
        // The form takes the problem's own address, not the posted one.
        assertEquals("历下区泺源大街桥下", text(r, R.id.et_dz));

        click(r, R.id.tv_type1);
        waitFor(() -> AhpcRecordsTest.isPicker(latestDialog()));
        confirmPicker();
        click(r, R.id.tv_wtlb);
        // Unlike the bridge, a suspected point leaves type and category to be picked, and they
        // come from the server's default types.
        confirmPicker(); // 1.阻水建筑物 / 房屋
        ((EditText) r.findViewById(R.id.et_des_dx)).setText("桥下堆放建材约40方");
        ((EditText) r.findViewById(R.id.et_des_syax_tj)).setText("40");
        // fill adds what is still required: lengths, bank, 立行立改 and two photos.
        fill(r, 2);
        click(r, R.id.zxcl);
        waitFor(() -> server.list("ahpc").size() == 1);
        JSONObject stored = server.list("ahpc").getJSONObject(0);
        // The stored qlgxid is the problem's id, and qlgxlx keeps the point's flag 3.
        assertEquals("dc901", stored.getString("qlgxid"));
        assertEquals("11", stored.getString("wtlb"));
        assertEquals("3", stored.getString("qlgxlx"));
        assertEquals("t80", stored.getString("taskid"));
        assertEquals("桥下堆放建材约40方", stored.getString("wtms"));
    }
}
