/*
 * Drives the survey-problem report form, the patrol problem list and the survey-records history
 * through Robolectric against the test server's "dcProblems" list. Each test builds a screen from
 * an intent, usually the extras from reportFromPatrol. It fills the form with type, pick,
 * describeWithPhotos and pickPhotos, taps the submit view through click, then polls with waitFor
 * until the server list holds the posted problem and checks its JSON. The static helpers are
 * shared with other tests. They move the clock around every UI step because pickers, toasts and
 * uploads arrive through posted callbacks.
 */
package com.cylario.sdhzz.dc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.AhpcReportTest;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.activity.DcListActivity;
import com.cylario.sdhzz.dc.activity.DcReportActivity;
import com.cylario.sdhzz.dc.activity.PcRandomListHisActivity;



import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;



import java.util.ArrayList;
import java.util.List;

/** Report a supervision/survey problem, survey records */
public class DcTest extends JobTest {

    @Before
    public void login() {
        // Emptied before every test so that checks such as size() == 1 count only what the test
        // itself posted or seeded; seedProblem appends to this same list.
        server.list("dcProblems").clear();
        loginAs("hz_lixia", "Hz@20240601");
    }

    /** The extras DcListActivity's 上报 passes during a running patrol */
    static Intent reportFromPatrol(String riverlx) {
        // Only riverlx varies between callers. The first test passes "1" and expects hhlx "1" in
        // the posted problem, while the others pass "2".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DcReportActivity.class);
        i.putExtra("selrvcd", "AA1010");
        i.putExtra("selhdbm", "AA1010-01");
        i.putExtra("taskid", "t77");
        i.putExtra("name", "小清河(历下段)");
        i.putExtra("rvcd", "AA1010");
        i.putExtra("hdbm", "AA1010-01");
        i.putExtra("rvnm", "小清河");
        i.putExtra("hdmc", "历下段");
        i.putExtra("cityid", "370100");
        i.putExtra("areaid", "370102");
        // Town and village start empty: the townId "370102001" expected in the first test comes
        // from the 选择行政区划 picker, not from these extras.
        i.putExtra("townid", "");
        i.putExtra("villid", "");
        i.putExtra("riverlx", riverlx);
        return i;
    }

    @Test
    public void reportFromPatrolSendsEveryFieldAndPhotos() throws Exception {
        // 排查巡查中的上报（DcListActivity 带 pagetype）：镇级用户的问题来源 93
        DcReportActivity a = Robolectric.buildActivity(DcReportActivity.class, reportFromPatrol("1").putExtra("pagetype", "排查")).setup().get();
        assertTrue(texts(a.findViewById(R.id.xheader)).contains("排查上报"));
        assertEquals("小清河(历下段)", text(a, R.id.tv_hlmc));
        pick(a, R.id.tv_type1, "问题类型");
        assertEquals("乱占-违法占用河道", text(a, R.id.tv_type1));
        pick(a, R.id.tv_hdlx, "公示牌核对结果");
        assertEquals("城区段", text(a, R.id.tv_hdlx));
        pick(a, R.id.tv_gsphd, "公示牌核对结果");
        assertEquals("公示牌合格", text(a, R.id.tv_gsphd));
        pick(a, R.id.tv_xzqh, "选择行政区划");
        // Second level of the same picker: with a null activity pick clicks nothing and only waits
        // for the next dialog titled 选择行政区划, then confirms it. The two levels together give the
        // city, district and street text asserted next.
        pick(null, 0, "选择行政区划");
        assertEquals("济南市历下区解放路街道", text(a, R.id.tv_xzqh));
        type(a, R.id.et_dz, "历下区泺源大街");
        type(a, R.id.et_dz_lgtd, "117.0301");
        type(a, R.id.et_dz_lttd, "36.6601");
        type(a, R.id.et_des_dx, "河岸堆放建筑垃圾");
        type(a, R.id.et_des_syax_area, "120");
        type(a, R.id.et_des_syax_length, "30");
        type(a, R.id.et_des_syax_tj, "60");
        type(a, R.id.et_bz, "已拍照");
        ((CheckBox) a.findViewById(R.id.ch_dc2)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.ch_slb_no)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.pcwt1)).setChecked(true);
        // Two photos, the least the form accepts; the next test shows one being refused.
        pickPhotos(a, R.id.addView, 2);

        // Submitting starts the upload asynchronously, so the test polls the server list instead
        // of checking right after the click.
        click(a, R.id.zxcl);
        waitFor(() -> server.list("dcProblems").size() == 1);
        JSONObject p = server.list("dcProblems").getJSONObject(0);
        String[][] expected = {{"hhlx", "1"}, {"rvnm", "小清河"}, {"rvcd", "AA1010"}, {"hdbm", "AA1010-01"}, {"wtlx", "wt01"},
                {"wtlxXl", "wt0101"}, {"addr", "历下区泺源大街"}, {"gdlgtd", "117.0301"}, {"gdlttd", "36.6601"},
                {"wtDescr", "河岸堆放建筑垃圾"}, {"axmj", "120"}, {"axcd", "30"}, {"tj", "60"}, {"gsphdjg", "1"},
                {"gsphdjg_name", "公示牌合格"}, {"bak", "已拍照"}, {"cityId", "370100"}, {"areaId", "370102"},
                {"townId", "370102001"}, {"villId", ""}, {"tabtype", ""}, {"odlId", ""}, {"input", "1"}, {"zrr", ""},
                {"zczgqx", ""}, {"taskid", "t77"}, {"dcType", "0"}, {"wtxz", "2"}, {"sfsbslb", "1"}, {"wtly_xl", "93"},
                {"sfffpw", "1"}, {"sfmywr", "0"}, {"sfyzwr", "0"}, {"sfhcst", "0"}, {"hdlx", "1"}, {"cType", "1"},
                {"xzcj", "3"}, {"sbrdh", "13800000001"}, {"userid", "u1001"}};
        // The field name is the assertion message, so a failure names the JSON key that differs
        // rather than only the two values.
        for (String[] e : expected) assertEquals(e[0], e[1], p.getString(e[0]));
        JSONArray files = p.getJSONArray("fjlist");
        assertEquals(2, files.size());
        // Two attachments are expected, one per picked photo, and the first is sent with part
        // "imzzq1".
        assertEquals("imzzq1", files.getJSONObject(0).getString("part"));
        // The success dialog shows only after the server replies; its save button closes the form,
        // which the isFinishing check confirms.
        waitFor(() -> latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains("上报成功"));
        latestDialog().findViewById(R.id.save).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void reportFromMapMenuIsRefusedWithoutRiverOrSecondPhoto() throws Exception {
        // A map entry carries no river extras, so submitting is refused with 请选择河段 before any
        // other field is checked.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DcReportActivity.class);
        i.putExtra("type", "Map");
        i.putExtra("lx", "39");
        DcReportActivity a = Robolectric.buildActivity(DcReportActivity.class, i).setup().get();
        assertTrue(texts(a.findViewById(R.id.xheader)).contains("排查问题"));
        click(a, R.id.zxcl);
        assertEquals("请选择河段", ShadowToast.getTextOfLatestToast());

        // Second refusal: a river and a problem type are given but only one photo. Both refusals
        // stay on the device, so the server list is still empty afterwards.
        a = Robolectric.buildActivity(DcReportActivity.class, reportFromPatrol("2")).setup().get();
        pick(a, R.id.tv_type1, "问题类型");
        pickPhotos(a, R.id.addView, 1);
        click(a, R.id.zxcl);
        assertEquals("请至少选择2张问题照片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.list("dcProblems").size());
    }

    /** The photo picker opened again and left without a choice keeps the two photos already shown */
    @Test
    public void aCancelledSecondPickKeepsThePhotosForTheReport() throws Exception {
        DcReportActivity a = Robolectric.buildActivity(DcReportActivity.class, reportFromPatrol("2")).setup().get();
        pick(a, R.id.tv_type1, "问题类型");
        type(a, R.id.et_dz, "历下区泺源大街");
        type(a, R.id.et_dz_lgtd, "117.0301");
        type(a, R.id.et_dz_lttd, "36.6601");
        // A null volume leaves the 体积 field untouched; the later test passes "60".
        describeWithPhotos(a, null);
        // Reopening the photo picker and leaving it without a choice must not drop the two photos;
        // the posted fjlist still holds two entries.
        AhpcReportTest.leavePickerWithoutChoosing(a, a.findViewById(R.id.addView));
        click(a, R.id.zxcl);
        waitFor(() -> server.list("dcProblems").size() == 1);
        assertEquals(2, server.list("dcProblems").getJSONObject(0).getJSONArray("fjlist").size());
    }

    /** A problem reported where I stand (the form takes AMap's fix) lies 0 m from me in the nearby list */
    @Test
    public void aProblemReportedWhereIStandIsListedAtNoDistanceFromMe() throws Exception {
        DcReportActivity a = Robolectric.buildActivity(DcReportActivity.class, reportFromPatrol("2")).setup().get();
        // The form takes the position posted on EventBus. The test sets eX "36.6606" and eY
        // "117.0361" and then expects eY in the longitude field et_dz_lgtd.
        locatePointBean fix = new locatePointBean(); // LocationService's answer: AMap's position
        fix.eX = "36.6606";
        fix.eY = "117.0361";
        fix.address = "济南市历下区泺源大街";
        fix.xzqhcode = "370102";
        EventBus.getDefault().post(fix);
        advance(1);
        assertEquals("117.0361", text(a, R.id.et_dz_lgtd));
        pick(a, R.id.tv_type1, "问题类型");
        describeWithPhotos(a, "60");
        click(a, R.id.zxcl);
        waitFor(() -> server.list("dcProblems").size() == 1);

        // The same patrol extras are reused with the class switched, so the list is queried for
        // the same river and reach.
        Intent i = reportFromPatrol("2").setClass(RuntimeEnvironment.getApplication(), DcListActivity.class);
        DcListActivity list = Robolectric.buildActivity(DcListActivity.class, i).setup().get();
        click(list, R.id.lin_wz);
        // lin_wz starts a location picker for a result. The test answers with result code 2 and
        // exactly the coordinates of the earlier fix, so the row's distance works out to zero.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 2, new Intent().putExtra("addr", "泺源大街")
                .putExtra("lat", "36.6606").putExtra("log", "117.0361").putExtra("code", "370102"));
        ListView rows = list.findViewById(R.id.listview);
        waitFor(() -> rows(rows).size() == 1);
        assertEquals("0m", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_distance)).getText().toString());
    }

    @Test
    public void surveyRecordsListShowsOnlyMyRecordsAndSearches() {
        // Two rows belong to u1001, the logged-in user's id as checked in the first test, and one
        // to u1002, which the history list must leave out.
        seedProblem("u1001", "DC901", "排污口未登记");
        seedProblem("u1001", "DC902", "河道堆放垃圾");
        seedProblem("u1002", "DC903", "他人上报");
        PcRandomListHisActivity a = Robolectric.buildActivity(PcRandomListHisActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && rows(list).size() == 2);
        // Newest first: seedProblem builds wttime seconds from the last two characters of xh, so
        // DC902 gets ":02" and sorts above DC901's ":01".
        assertTrue(rows(list).get(0).contains("DC902"));
        assertTrue(rows(list).get(1).contains("DC901"));

        type(a, R.id.et_search, "排污");
        EditText search = a.findViewById(R.id.et_search);
        // Typing alone does not filter; the search runs on an Enter key-down sent to the field,
        // and only DC901's description contains 排污.
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        waitFor(() -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).contains("DC901"));
    }

    // ---- helpers ----

    public static JSONObject seedProblem(String userid, String xh, String descr) {
        // fastjson's JSONObject(true) keeps keys in insertion order.
        JSONObject p = new JSONObject(true);
        // server.nextId gives each seeded row its own id even when the same xh is seeded twice.
        p.put("id", "dc" + server.nextId());
        p.put("xh", xh);
        p.put("userid", userid);
        p.put("tbr", "u1001".equals(userid) ? "张河长" : "李巡查");
        p.put("xzqh", "370102");
        // The seconds come from xh, for example "DC901" gives ":01", which orders rows by their xh
        // suffix within the same minute; xh must have at least two characters.
        p.put("wttime", "2026-12-01 09:00:" + xh.substring(xh.length() - 2));
        p.put("tbType", "0");
        p.put("rvcd", "AA1010");
        p.put("rvnm", "小清河");
        p.put("hdbm", "AA1010-01");
        p.put("hdmc", "历下段");
        p.put("hhlx", "1");
        p.put("wtlx", "wt01");
        p.put("wtlxXl", "wt0101");
        p.put("addr", "历下区泺源大街");
        p.put("lgtd", "117.0301");
        p.put("lttd", "36.6601");
        p.put("wtDescr", descr);
        p.put("axmj", "10");
        p.put("axcd", "5");
        p.put("areaId", "370102");
        p.put("wtly_xl", "93");
        // Empty attachment and cc arrays are seeded rather than leaving the keys out.
        p.put("fjlist", new JSONArray());
        p.put("ccList", new JSONArray());
        server.list("dcProblems").add(p);
        return p;
    }

    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        // Counts only data rows. For example, an adapter count of 4 with one header and one footer
        // gives n = 2, read from adapter positions 1 and 2 because of the header offset below.
        int n = list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
        for (int i = 0; i < n; i++) out.add(texts(list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list)));
        return out;
    }

    /** The problem's description and size (the volume when given), 公示牌 checked, 较重问题, not for 水利部, two photos */
    static void describeWithPhotos(Activity a, String volume) throws Exception {
        type(a, R.id.et_des_dx, "河岸堆放建筑垃圾");
        type(a, R.id.et_des_syax_area, "120");
        type(a, R.id.et_des_syax_length, "30");
        // Volume is optional, so callers can check a report sent with or without it.
        if (volume != null) type(a, R.id.et_des_syax_tj, volume);
        pick(a, R.id.tv_gsphd, "公示牌核对结果");
        ((CheckBox) a.findViewById(R.id.ch_dc2)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.ch_slb_no)).setChecked(true);
        // Two photos meet the form's minimum that the refusal test checks.
        pickPhotos(a, R.id.addView, 2);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static void click(Activity a, int id) {
        // Moving the clock before and after the tap lets pending posted work finish first and lets
        // the click's own follow-up run before the caller checks anything.
        advance(1);
        a.findViewById(id).performClick();
        advance(1);
    }

    /** Clicks the view (if any) until the picker with the title shows, then takes its first items (确定) */
    static void pick(Activity a, int id, String title) {
        // a screen opens its picker only once the choices have come from the server: tap again (once a second);
        // a progress dialog may show after the picker, so the picker is looked for among all showing dialogs
        Dialog[] picker = {null};
        // Held in arrays so the lambda passed to waitFor can update them.
        int[] tries = {0};
        waitFor(() -> {
            // the clock moves on too: a screen may open its picker a little after the choices arrive (postDelayed)
            advance(20);
            // Taps on the first poll and then every 50th; with 20 ms added per poll that is one
            // tap per 1000 ms, so a picker opened by one tap is not hit by a second tap.
            if (a != null && tries[0]++ % 50 == 0) click(a, id);
            List<Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            // Walks from the most recently shown dialog back and stops at the first one still
            // showing whose text contains the title, so an older closed picker with the same title
            // is skipped.
            for (int i = shown.size() - 1; i >= 0 && picker[0] == null; i--) {
                Dialog d = shown.get(i);
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(title)) picker[0] = d;
            }
            return picker[0] != null;
        });
        // Confirms whatever the picker has selected by default.
        clickText(picker[0].getWindow().getDecorView(), "确定");
        // Lets the picker's confirm callback and any request it starts run before the caller reads
        // the field.
        advance(200);
    }

    static boolean clickText(View v, String s) {
        // contentEquals compares against the CharSequence, so styled text matches as long as its
        // characters equal s exactly.
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) {
            v.performClick();
            return true;
        }
        // Depth-first search in child order; the first match wins and stops the walk, so with
        // duplicate labels only the earliest one is clicked.
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (clickText(((android.view.ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

}
