/*
 * Runs the 遥感复核 screens end to end against the fake server's ygfh, ygfhFh and ygfhCc lists. Each
 * test seeds spots built by spot(), logs in as a district or city account, and opens a screen with
 * an intent. It then fills the form through the real views and checks either the toast that stops
 * submission or the record the server stored. The static helpers (pickRiver, confirmPicker,
 * pickPhotos, photo, views, fillNoProblem, fillProblem) are public so other test classes can fill
 * the same forms. clearData tears down the kept records screen and empties the three lists after
 * every test.
 */
package com.cylario.sdhzz.ygfh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ygfh.activity.FhListRecordActivity;
import com.cylario.sdhzz.ygfh.activity.FhNoWtReportActivity;
import com.cylario.sdhzz.ygfh.activity.FhYesWtReportActivity;
import com.cylario.sdhzz.ygfh.activity.YgAfccReportActivity;
import com.cylario.sdhzz.ygfh.activity.YgfhAfccListActivity;
import com.cylario.sdhzz.ygfh.activity.YgfhAhpcDetailActivity;
import com.cylario.sdhzz.ygfh.activity.YgfhDetailActivity;
import com.cylario.sdhzz.ygfh.activity.YgfhHhSlWtDetailActivity;
import com.cylario.sdhzz.ygfh.fragment.WeiFhListFragment;
import com.cylario.sdhzz.ygfh.fragment.YiFhListFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** 遥感复核记录, 图斑复核 (detail, 不是问题 / 是问题, linked problems), 暗访抽查 report and records (city level) */
public class YgfhTest extends JobTest {

    /** The records screen; destroyed after the test so its lists stop reloading on later reports (EventBus) */
    private org.robolectric.android.controller.ActivityController<?> recordScreen;

    @After
    public void clearData() {
        // Steps through pause, stop and destroy in lifecycle order so the activity's own teardown
        // runs. Tests that never open the screen leave the field null.
        if (recordScreen != null) recordScreen.pause().stop().destroy();
        // These are the three lists the tests write reports and spots to, so no stored report
        // carries into the next test.
        for (String c : new String[]{"ygfh", "ygfhFh", "ygfhCc"}) server.list(c).clear();
    }

    /**
     * Builds a spot row in the shape the server stores, with insertion order kept by fastjson's
     * ordered JSONObject. xtbm is "YG" + id, which the detail screen shows and openDetail waits
     * for. xzqh needs at least six characters, since areaid takes its first six: 370102001 gives
     * 370102. fhzt "1" lands the spot on the verified tab and "0" on the unverified one.
     */
    public static JSONObject spot(String id, String xzqh, String fhzt) {
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("xtbm", "YG" + id);
        row.put("dwdx", "违建房屋" + id);
        row.put("rvnm", "小清河");
        row.put("rvcd", "AA1010");
        row.put("hhlx", "1");
        row.put("hdbm", "HD01");
        row.put("xzqh", xzqh);
        row.put("fhzt", fhzt);
        row.put("status", "0");
        row.put("address", "解放路桥");
        row.put("lgtd", "117.03");
        row.put("lttd", "36.69");
        row.put("cityid", "370100");
        row.put("cityname", "济南市");
        row.put("areaid", xzqh.substring(0, 6));
        row.put("areaname", "历下区");
        row.put("yxcjrq", "2026-11-20");
        return row;
    }

    static ListView list(Fragment f) {
        return f.getView().findViewById(R.id.listview);
    }

    /**
     * Asks the adapter for a fresh view at the position instead of a laid-out child, so rows can
     * be checked before the list lays them out.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void recordsSplitByVerifiedStateAndOpenDetail() {
        server.list("ygfh").add(spot("g1", "370102001", "1"));
        server.list("ygfh").add(spot("g2", "370102002", "0"));
        server.list("ygfh").add(spot("g3", "370112001", "0")); // 其他区的不显示
        loginAs("hz_lixia", "Hz@20240601");
        // Kept in the field so clearData can destroy it after the test.
        recordScreen = Robolectric.buildActivity(FhListRecordActivity.class).setup();
        FhListRecordActivity activity = (FhListRecordActivity) recordScreen.get();
        List<Fragment> tabs = new ArrayList<>();
        // The fragments are re-read on every poll because the tabs are added after setup. Both
        // tabs need a view and more than the footer row before the test goes on.
        waitFor(() -> {
            tabs.clear();
            tabs.addAll(activity.getSupportFragmentManager().getFragments());
            return tabs.size() == 2 && tabs.get(0).getView() != null && tabs.get(1).getView() != null
                    && list(tabs.get(0)).getAdapter().getCount() > 1 && list(tabs.get(1)).getAdapter().getCount() > 1;
        });
        // The tab order is not relied on; each fragment is picked by its type.
        Fragment yi = tabs.get(0) instanceof YiFhListFragment ? tabs.get(0) : tabs.get(1);
        Fragment wei = tabs.get(0) instanceof WeiFhListFragment ? tabs.get(0) : tabs.get(1);
        // one row + the footer each
        assertEquals(2, list(yi).getAdapter().getCount());
        assertEquals(2, list(wei).getAdapter().getCount());
        assertTrue(texts(row(list(yi), 0)), texts(row(list(yi), 0)).contains("序号：YGg1"));
        View first = row(list(wei), 0);
        assertTrue(texts(first), texts(first).contains("序号：YGg2"));
        // Tapping linecontent on an unverified row opens YgfhDetailActivity with the spot's id.
        first.findViewById(R.id.linecontent).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(YgfhDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("g2", open.getStringExtra("id"));

        // the city account (济南市 370100) sees its districts' spots: g1, g2, g3 and the seeded ones (历城区, 章丘区)
        loginAs("sj_jinan", "Sj@20240604");
        // Counts include each tab's footer: 5 on the unverified tab is four spots plus the footer,
        // and 3 on the verified tab is two spots plus the footer.
        FhListRecordActivity city = Robolectric.buildActivity(FhListRecordActivity.class).setup().get();
        waitFor(() -> city.getSupportFragmentManager().getFragments().size() == 2 && city.getSupportFragmentManager().getFragments().stream()
                .allMatch(f -> f.getView() != null && list(f).getAdapter().getCount() == (f instanceof WeiFhListFragment ? 5 : 3))); // with the footers
    }

    @Test
    public void noProblemReportChecksRiverReasonPhotosAndProofThenIsStored() throws Exception {
        server.list("ygfh").add(spot("g2", "370102002", "0"));
        loginAs("hz_lixia", "Hz@20240601");
        YgfhDetailActivity detail = openDetail("g2");
        View root = detail.getWindow().getDecorView();
        assertTrue(texts(root), texts(root).contains("违建房屋g2"));
        // The confirm row is visible for a spot not yet verified (fhzt "0").
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_queren).getVisibility());
        // 键值行显示在 lin_content1（不是附件行 lin_content3）
        ListView rows = detail.findViewById(R.id.list_view_content);
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.lin_content1).getVisibility());
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.lin_content3).getVisibility());
        // pro_txt opens a two-button dialog. confirm leads to the 不是问题 form, and cancel leads to
        // the 是问题 form.
        detail.findViewById(R.id.pro_txt).performClick();
        advance(1);
        latestDialog().findViewById(R.id.confirm).performClick(); // 不是问题
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(FhNoWtReportActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("g2", open.getStringExtra("id"));

        FhNoWtReportActivity form = Robolectric.buildActivity(FhNoWtReportActivity.class, open).setup().get();
        // Same wait that fillNoProblem and fillProblem start with, before any field is checked.
        advance(1000);
        // Each tap of zxcl stops at the first missing field with a toast. The toasts show the
        // order of checks: river, reason, photos, then proof text.
        form.findViewById(R.id.zxcl).performClick();
        assertEquals("请选择河湖", ShadowToast.getTextOfLatestToast());
        pickRiver();
        form.findViewById(R.id.zxcl).performClick();
        assertEquals("请选择不是问题原因", ShadowToast.getTextOfLatestToast());
        advance(1);
        form.findViewById(R.id.tv_bswtyy).performClick();
        confirmPicker("请选择不是问题原因");
        assertEquals("已清理整治", ((android.widget.TextView) form.findViewById(R.id.tv_bswtyy)).getText().toString()); // 种子里的原因
        form.findViewById(R.id.zxcl).performClick();
        assertEquals("请选择至少两张现场核查照片", ShadowToast.getTextOfLatestToast());
        // Two photos is the minimum that the toast before this asks for.
        pickPhotos(form, photo("a.png"), photo("b.png"));
        ((EditText) form.findViewById(R.id.et_dz)).setText("解放路桥");
        ((EditText) form.findViewById(R.id.et_dz_lgtd)).setText("117.03");
        ((EditText) form.findViewById(R.id.et_dz_lttd)).setText("36.69");
        // The coordinates are typed rather than located; the isInput check at the end depends on
        // this.
        advance(1);
        form.findViewById(R.id.zxcl).performClick();
        assertEquals("请输入佐证说明", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_des_dx)).setText("房屋已拆除");
        advance(1);
        form.findViewById(R.id.tv_bswtyy).performClick(); // 改选“其他”（种子里的第三项），写上说明
        waitFor(() -> latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains("请选择不是问题原因"));
        // setValue(2) picks the third option. views() does not enter a NumberPicker, so the picker
        // itself is reached as one view.
        for (View v : views(latestDialog().getWindow().getDecorView()))
            if (v instanceof android.widget.NumberPicker) ((android.widget.NumberPicker) v).setValue(2);
        confirmPicker("请选择不是问题原因");
        ((EditText) form.findViewById(R.id.et_qtsm)).setText("房屋系防汛仓库");
        advance(1);
        form.findViewById(R.id.zxcl).performClick();
        // The report reaches the server asynchronously, so the test polls until it is stored.
        waitFor(() -> !server.list("ygfhFh").isEmpty());
        JSONObject fh = server.list("ygfhFh").getJSONObject(0);
        assertEquals("g2", fh.getString("ygfhId"));
        assertEquals("不是问题", fh.getString("result"));
        assertEquals("HD01", fh.getString("hdbm"));
        // The third option (picker index 2) is stored as "3", so the stored reason codes count
        // from one.
        assertEquals("3", fh.getString("bswtyy"));
        assertEquals("房屋系防汛仓库", fh.getString("bswtsm"));
        assertEquals("房屋已拆除", fh.getString("zzsm"));
        assertEquals("1", fh.getString("isInput")); // typed, not located
        // The two uploaded photos come back as one comma-separated string.
        assertEquals(2, fh.getString("files").split(",").length);
        // Submitting also marks the spot verified on the server, turning fhzt from "0" to "1".
        assertEquals("1", server.find("ygfh", "id", "g2").getString("fhzt"));
        // the server's message; 确定 closes the form and the detail
        shownNotice("提交成功").findViewById(R.id.save).performClick();
        assertTrue(form.isFinishing() && detail.isFinishing());
        // 已复核: 是否是问题：否
        recordScreen = Robolectric.buildActivity(FhListRecordActivity.class).setup();
        androidx.fragment.app.FragmentManager tabs = ((FhListRecordActivity) recordScreen.get()).getSupportFragmentManager();
        waitFor(() -> tabs.getFragments().stream().anyMatch(f -> f instanceof YiFhListFragment && f.getView() != null && list(f).getAdapter().getCount() > 1));
        Fragment yi = tabs.getFragments().stream().filter(f -> f instanceof YiFhListFragment).findFirst().get();
        assertTrue(texts(row(list(yi), 0)), texts(row(list(yi), 0)).contains("是否是问题：否") && texts(row(list(yi), 0)).contains("状态：不是问题"));
        // Reopening the detail shows the stored report together with the chosen reason and its
        // note.
        String shown = texts(openDetail("g2").getWindow().getDecorView());
        assertTrue(shown, shown.contains("其他说明") && shown.contains("房屋系防汛仓库")); // the reason chosen and its note
    }

    @Test
    public void noProblemReportOfTheSeededDikeSpotPostsItsDikeRows() throws Exception {
        loginAs("sj_jinan", "Sj@20240604");
        YgfhDetailActivity detail = openDetail("yg02", "JN2024002"); // 种子里的河滩生产围堤，zsWtlxXl 8
        detail.findViewById(R.id.pro_txt).performClick();
        advance(1);
        latestDialog().findViewById(R.id.confirm).performClick(); // 不是问题
        FhNoWtReportActivity form = Robolectric.buildActivity(FhNoWtReportActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // This spot's type shows the dike height and water-blocking rows while the forest row
        // stays hidden.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_weidi_height).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_zushui_jielun).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.ll_forest).getVisibility());
        // The shared fields are filled first, then the two fields only a dike spot has.
        fillNoProblem(form);
        ((EditText) form.findViewById(R.id.et_zushui_jielun)).setText("围堤不阻水");
        ((EditText) form.findViewById(R.id.et_weidi_height)).setText("1.5");
        advance(1);
        form.findViewById(R.id.zxcl).performClick();
        waitFor(() -> !server.list("ygfhFh").isEmpty());
        JSONObject fh = server.list("ygfhFh").getJSONObject(0);
        // Joined into one string so one assertion shows all four values on failure. sfzswt is not
        // typed in, yet is stored as "0" beside the typed conclusion and the height 1.5.
        assertEquals("yg02 0 围堤不阻水 1.5", fh.getString("ygfhId") + " " + fh.getString("sfzswt") + " " + fh.getString("zsyxfxjl") + " " + fh.getString("gd"));
    }

    @Test
    public void linkedProblemOpensAndAFloodProblemIsLinked() {
        JSONObject spot = spot("g2", "370102002", "0");
        // The seeded problem's id becomes the spot's slid, and slwt "1" makes the detail offer it.
        JSONObject wt = com.cylario.sdhzz.dc.DcTest.seedProblem("u1001", "DC981", "河道内新建房屋");
        spot.put("slwt", "1");
        spot.put("slid", wt.getString("id"));
        server.list("ygfh").add(spot);
        // Flood problem h1 is seeded for the same user so it can be linked below.
        server.list("ahpc").add(com.cylario.sdhzz.ahpc.AhpcRecordsTest.ahpc("h1", "u1001"));
        loginAs("hz_lixia", "Hz@20240601");
        YgfhDetailActivity detail = openDetail("g2");
        // The slwt button opens the linked-problem detail with the extras checked next.
        detail.findViewById(R.id.slwt).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(YgfhHhSlWtDetailActivity.class.getName(), open.getComponent().getClassName());
        YgfhHhSlWtDetailActivity linked = Robolectric.buildActivity(YgfhHhSlWtDetailActivity.class, open).setup().get();
        waitFor(() -> texts(linked.getWindow().getDecorView()).contains("河道内新建房屋"));

        // a flood problem opened from the problems to link (HhslAndAhWtListActivity: id, fhid), 关联 → 确认
        Intent flood = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), YgfhAhpcDetailActivity.class).putExtra("id", "h1").putExtra("fhid", "g2");
        YgfhAhpcDetailActivity a = Robolectric.buildActivity(YgfhAhpcDetailActivity.class, flood).setup().get();
        // The flood problem's own text appearing means its detail has loaded.
        waitFor(() -> texts(a.getWindow().getDecorView()).contains("桥墩阻水"));
        a.findViewById(R.id.pro_txt).performClick();
        advance(1);
        // Confirming the dialog links h1 to the spot g2 named in fhid.
        latestDialog().findViewById(R.id.confirm).performClick();
        advance(200);
        // The check reads the link straight from the spot object. This works because the server
        // list holds this very object, and ahpcid is set to h1 there.
        waitFor(() -> "h1".equals(spot.getString("ahpcid")));
        shownNotice("关联成功");
        // the spot's detail now offers the linked flood problem
        YgfhDetailActivity again = openDetail("g2");
        // Once ahpcid is set, the detail shows the ahwt entry, and tapping it opens h1.
        assertTrue(again.findViewById(R.id.ahwt).isShown());
        again.findViewById(R.id.ahwt).performClick();
        assertEquals("h1", shadowOf(again).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void noProblemReportShowsTheServersRefusalAndStaysOpen() throws Exception {
        server.list("ygfh").add(spot("g2", "370102002", "0"));
        loginAs("hz_lixia", "Hz@20240601");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FhNoWtReportActivity.class);
        intent.putExtra("id", "g2");
        // Opened straight from an intent with the spot id, without going through the detail
        // screen.
        FhNoWtReportActivity form = Robolectric.buildActivity(FhNoWtReportActivity.class, intent).setup().get();
        fillNoProblem(form);
        server.list("ygfh").clear(); // 图斑已被删除
        form.findViewById(R.id.zxcl).performClick();
        // The server's refusal is shown in a dialog rather than as a toast.
        waitFor(() -> latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains("该图斑不存在"));
        // Closing the refusal leaves the form open and nothing stored, so the user can go back to
        // the form.
        latestDialog().findViewById(R.id.save).performClick();
        assertTrue(!form.isFinishing() && server.list("ygfhFh").isEmpty());
    }

    /** The river lists hand their choice back as an event */
    public static void pickRiver() {
        // The river fields match spot(), so a stored report carries hdbm HD01.
        com.cylario.sdhzz.works.vo.ClearRiverBean.ListBean river = new com.cylario.sdhzz.works.vo.ClearRiverBean.ListBean();
        river.rvcd = "AA1010";
        river.rvnm = "小清河";
        river.hdbm = "HD01";
        river.hdmc = "历下段";
        river.flag = "1";
        river.cityid = "370100";
        river.cityname = "济南市";
        river.areaid = "370102";
        river.areaname = "历下区";
        // A plain post reaches only subscribers registered at that moment, so the form must
        // already be created when this runs.
        de.greenrobot.event.EventBus.getDefault().post(river);
        advance(1);
    }

    /** Waits for the option picker with the title and takes its first items (确定) */
    public static void confirmPicker(String title) {
        // The title check keeps an earlier dialog from being taken for this picker.
        waitFor(() -> latestDialog() != null && latestDialog().isShowing()
                && texts(latestDialog().getWindow().getDecorView()).contains(title));
        // Clicks every view labelled 确定, so the picker confirms whatever items are selected at
        // that moment.
        for (View label : views(latestDialog().getWindow().getDecorView()))
            if (label instanceof android.widget.TextView && "确定".contentEquals(((android.widget.TextView) label).getText())) label.performClick();
        advance(1);
    }

    /** Fills every required field of a "no problem" form (city or province: same views) */
    public static void fillNoProblem(Activity form) throws Exception {
        // The fields are filled in the order the form checks them: river, reason, photos,
        // location, then proof text.
        advance(1000);
        pickRiver();
        form.findViewById(R.id.tv_bswtyy).performClick();
        confirmPicker("请选择不是问题原因");
        pickPhotos(form, photo("a.png"), photo("b.png"));
        ((EditText) form.findViewById(R.id.et_dz)).setText("解放路桥");
        ((EditText) form.findViewById(R.id.et_dz_lgtd)).setText("117.03");
        ((EditText) form.findViewById(R.id.et_dz_lttd)).setText("36.69");
        ((EditText) form.findViewById(R.id.et_des_dx)).setText("房屋已拆除");
        advance(1);
    }

    /** Fills every required field of a "problem found" form (city or province: same views): 四乱 type, river section type (its picker's title) */
    public static void fillProblem(Activity form, String sectionTitle) throws Exception {
        advance(1000); // 公示牌核对 options load after 500 ms
        pickRiver();
        // The section-type picker's title differs between forms, so callers pass it in.
        form.findViewById(R.id.tv_hdlx).performClick();
        confirmPicker(sectionTitle);
        // ch_1 ticks the 四乱 problem kind, which enables tv_type1 just below.
        form.findViewById(R.id.ch_1).performClick();
        advance(1);
        form.findViewById(R.id.tv_type1).performClick();
        confirmPicker("河湖四乱问题类型");
        // rb_tcwt_2 is stored as sfahtcwt "0", as the 是问题 test checks.
        form.findViewById(R.id.rb_tcwt_2).performClick();
        advance(1);
        // The first item of this picker is stored as gsphd "1".
        form.findViewById(R.id.tv_gsphd).performClick();
        confirmPicker("公示牌核对结果");
        // tv_zgsx opens a DatePickerDialog, and its positive button accepts the date shown.
        form.findViewById(R.id.tv_zgsx).performClick();
        advance(1);
        ((android.app.DatePickerDialog) latestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) form.findViewById(R.id.et_dz)).setText("解放路桥");
        ((EditText) form.findViewById(R.id.et_dz_lgtd)).setText("117.03");
        ((EditText) form.findViewById(R.id.et_dz_lttd)).setText("36.69");
        // Two photos again, the least the form accepts.
        pickPhotos(form, photo("a.png"), photo("b.png"));
        ((EditText) form.findViewById(R.id.et_des_dx)).setText("河道内新建房屋");
        ((EditText) form.findViewById(R.id.et_des_syax_length)).setText("12");
        ((EditText) form.findViewById(R.id.et_des_syax_area)).setText("80");
        advance(1);
    }

    /**
     * Flattens the tree depth-first, root first. A NumberPicker is listed but not entered, so its
     * inner views never match the 确定 search or the picker loops.
     */
    public static List<View> views(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof android.view.ViewGroup && !(view instanceof android.widget.NumberPicker))
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(views(((android.view.ViewGroup) view).getChildAt(i)));
        return out;
    }

    @Test
    public void problemFoundReportIsStoredWithItsTypes() throws Exception {
        server.list("ygfh").add(spot("g2", "370102002", "0"));
        loginAs("hz_lixia", "Hz@20240601");
        YgfhDetailActivity detail = openDetail("g2");
        detail.findViewById(R.id.pro_txt).performClick();
        advance(1);
        latestDialog().findViewById(R.id.cancel).performClick(); // 是问题
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(FhYesWtReportActivity.class.getName(), open.getComponent().getClassName());
        // This form gets fhid and xtbm rather than id.
        assertEquals("g2", open.getStringExtra("fhid"));
        assertEquals("YGg2", open.getStringExtra("xtbm"));

        FhYesWtReportActivity form = Robolectric.buildActivity(FhYesWtReportActivity.class, open).setup().get();
        advance(1000);
        form.findViewById(R.id.zxcl).performClick();
        assertEquals("请选择河湖", ShadowToast.getTextOfLatestToast());
        // The section picker on this form is titled 请选择河段类型.
        fillProblem(form, "请选择河段类型");
        form.findViewById(R.id.ch_2).performClick(); // 也是碍洪：2.阻水围堤-围堤（小类 8）带出围堤高度
        waitFor(() -> { form.findViewById(R.id.tv_type2).performClick(); return latestDialog() != null && latestDialog().isShowing(); }); // 第一次点只取类型
        for (View v : views(latestDialog().getWindow().getDecorView()))
            if (v instanceof android.widget.NumberPicker && ((android.widget.NumberPicker) v).getMaxValue() == 6) ((android.widget.NumberPicker) v).setValue(1);
        confirmPicker("碍洪类型");
        // Subtype 8 brings up the dike height row, which must then be filled.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_weidi_height).getVisibility());
        ((EditText) form.findViewById(R.id.et_weidi_height)).setText("2");
        form.findViewById(R.id.zxcl).performClick();
        waitFor(() -> !server.list("ygfhFh").isEmpty());
        JSONObject fh = server.list("ygfhFh").getJSONObject(0);
        assertEquals("g2", fh.getString("ygfhId"));
        assertEquals("是问题", fh.getString("result"));
        assertEquals("YGg2", fh.getString("xtbm"));
        // With both ch_1 and ch_2 ticked, sjlx is stored as "3".
        assertEquals("3 2 8 2", fh.getString("sjlx") + " " + fh.getString("ahlxDl") + " " + fh.getString("ahlxXl") + " " + fh.getString("gd")); // 四乱和碍洪
        assertEquals("wt01", fh.getString("sllxDl"));
        assertEquals("wt0101", fh.getString("sllxXl"));
        assertEquals("1", fh.getString("hdlx"));
        assertEquals("1", fh.getString("gsphd"));
        assertEquals("0", fh.getString("sfahtcwt"));
        assertEquals("12", fh.getString("zysyaxcd"));
        assertEquals(2, fh.getString("files").split(",").length);
        // A 是问题 report sets fhflag "2" on the spot.
        assertEquals("2", server.find("ygfh", "id", "g2").getString("fhflag"));
        shownNotice("提交成功").findViewById(R.id.save).performClick();
        assertTrue(form.isFinishing() && detail.isFinishing());
    }

    /**
     * Matches the "YG" + id system code that spot() gives.
     */
    private YgfhDetailActivity openDetail(String id) {
        return openDetail(id, "YG" + id);
    }

    private YgfhDetailActivity openDetail(String id, String xtbm) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), YgfhDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isShow", false);
        intent.putExtra("MenuTag", "");
        // The wait on the system code ensures the detail has loaded the spot before the caller
        // uses it.
        YgfhDetailActivity detail = Robolectric.buildActivity(YgfhDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains(xtbm));
        return detail;
    }

    @Test
    public void spotCheckReportIsStoredAndListed() throws Exception {
        server.list("ygfh").add(spot("g1", "370102001", "1"));
        loginAs("hz_lixia", "Hz@20240601");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), YgAfccReportActivity.class);
        intent.putExtra("fhid", "g1");
        intent.putExtra("sfwt", "");
        YgAfccReportActivity report = Robolectric.buildActivity(YgAfccReportActivity.class, intent).setup().get();
        ((RadioButton) report.findViewById(R.id.rb_sfyz_yes)).setChecked(true);
        pickPhotos(report, photo("a.png"), photo("b.png"));
        ((EditText) report.findViewById(R.id.et_des)).setText("与复核结果一致");
        // A consistent report needs no 是问题 / 不是问题 choice; radio, two photos and a description are
        // enough here.
        report.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> !server.list("ygfhCc").isEmpty());
        JSONObject cc = server.list("ygfhCc").getJSONObject(0);
        assertEquals("g1", cc.getString("wtid"));
        // The yes radio is stored as sfyz "0"; the next tests show no stored as "1".
        assertEquals("0", cc.getString("sfyz"));
        assertEquals("与复核结果一致", cc.getString("wtms"));
        assertEquals(2, cc.getString("xczp").split(",").length);

        // The records list reads the stored check back, so more than the footer row means it
        // arrived.
        YgfhAfccListActivity records = Robolectric.buildActivity(YgfhAfccListActivity.class).setup().get();
        ListView lv = records.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getCount() > 1);
        View first = row(lv, 0);
        assertTrue(texts(first), texts(first).contains("序号：YGg1") && texts(first).contains("是否一致：是"));
        first.findViewById(R.id.linecontent).performClick();
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(YgfhDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("g1", open.getStringExtra("id"));
    }

    @Test
    public void spotCheckReportRefusesOnePhoto() throws Exception {
        server.list("ygfh").add(spot("g1", "370102001", "1"));
        loginAs("hz_lixia", "Hz@20240601");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), YgAfccReportActivity.class);
        intent.putExtra("fhid", "g1");
        YgAfccReportActivity report = Robolectric.buildActivity(YgAfccReportActivity.class, intent).setup().get();
        // The order of the toasts follows the order of the checks: consistency, then the problem
        // choice, then photos.
        report.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择与现场情况是否一致", ShadowToast.getTextOfLatestToast());
        ((RadioButton) report.findViewById(R.id.rb_sfyz_no)).setChecked(true);
        advance(1);
        report.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择是问题或不是问题", ShadowToast.getTextOfLatestToast());
        ((RadioButton) report.findViewById(R.id.rb_wt_no)).setChecked(true);
        pickPhotos(report, photo("a.png"));
        ((EditText) report.findViewById(R.id.et_des)).setText("不一致");
        report.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择至少两张现场核查照片", ShadowToast.getTextOfLatestToast());
        // No submission reached the server after any of the three refusals.
        assertTrue(server.list("ygfhCc").isEmpty());
    }

    @Test
    public void spotCheckNotConsistentIsStoredAsNotConsistent() throws Exception {
        server.list("ygfh").add(spot("g1", "370102001", "1"));
        loginAs("hz_lixia", "Hz@20240601");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), YgAfccReportActivity.class);
        intent.putExtra("fhid", "g1");
        intent.putExtra("sfwt", "");
        YgAfccReportActivity report = Robolectric.buildActivity(YgAfccReportActivity.class, intent).setup().get();
        // Each pair is clicked twice so the later tap has to win: not consistent, not a problem.
        report.findViewById(R.id.rb_sfyz_yes).performClick();
        report.findViewById(R.id.rb_sfyz_no).performClick(); // the user changes to 不一致
        report.findViewById(R.id.rb_wt_yes).performClick();
        report.findViewById(R.id.rb_wt_no).performClick();
        pickPhotos(report, photo("a.png"), photo("b.png"));
        ((EditText) report.findViewById(R.id.et_des)).setText("现场已整改");
        report.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> !server.list("ygfhCc").isEmpty());
        JSONObject cc = server.list("ygfhCc").getJSONObject(0);
        assertEquals("1", cc.getString("sfyz"));
        // The stored status follows the 不是问题 radio.
        assertEquals("1", cc.getString("status")); // 不是问题
    }

    /**
     * Writes an 8×8 blue PNG into the app cache. A second call with the same name overwrites the
     * file.
     */
    public static File photo(String name) throws Exception {
        File f = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Taps the add-photo button and hands the files back the way PictureSelector returns them (request 188) */
    public static void pickPhotos(Activity activity, File... files) {
        advance(1);
        activity.findViewById(R.id.addView).performClick();
        // The tap must start a for-result request with code 188, or the assertion fails.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, request.requestCode);
        List<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            LocalMedia media = new LocalMedia();
            // Each file is given as both the path and the compressed path, and flagged compressed,
            // so whichever path the form reads points at the PNG.
            media.setPath(f.getPath());
            media.setCompressPath(f.getPath());
            media.setCompressed(true);
            media.setMimeType("image/png");
            picked.add(media);
        }
        // Robolectric calls the form's onActivityResult with the PictureSelector-shaped result, as
        // if the picker screen had returned.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        advance(1);
    }
}
