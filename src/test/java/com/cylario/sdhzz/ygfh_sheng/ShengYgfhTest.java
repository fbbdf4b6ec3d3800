/*
 * Robolectric tests for the province-level remote-sensing review screens, run against the fake
 * server that JobTest provides. Each test first seeds spots into the server's "ygfhSheng"
 * collection, then logs in, then builds the screens by hand. It clicks through the flow and checks
 * both what the server stored and what the screens show. The server's collections, the hz_lixia
 * user's role and the records screen held in recordScreen are shared across tests, so clearData
 * undoes all three after every test. Seeding must happen before a screen is built, because screens
 * load their data while they are being set up.
 */
package com.cylario.sdhzz.ygfh_sheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ygfh.YgfhTest;
import com.cylario.sdhzz.ygfh_sheng.activity.FhListRecordActivity;
import com.cylario.sdhzz.ygfh_sheng.activity.FhNoWtReportActivity;
import com.cylario.sdhzz.ygfh_sheng.activity.FhYesWtReportActivity;
import com.cylario.sdhzz.ygfh_sheng.activity.YgAfccReportActivity;
import com.cylario.sdhzz.ygfh_sheng.activity.YgfhAfccListActivity;
import com.cylario.sdhzz.ygfh_sheng.activity.YgfhDetailActivity;
import com.cylario.sdhzz.ygfh_sheng.fragment.WeiFhListFragment;
import com.cylario.sdhzz.ygfh_sheng.fragment.YiFhListFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 省遥感复核记录, 省图斑复核 (detail, 不是问题 / 是问题), 省暗访抽查 report and records */
public class ShengYgfhTest extends JobTest {

    /** The records screen; destroyed after the test so its lists stop reloading on later reports (EventBus) */
    private org.robolectric.android.controller.ActivityController<?> recordScreen;

    /**
     * Runs after every test. The records screen is destroyed before the collections are emptied,
     * so that it cannot reload from half-cleared data.
     */
    @After
    public void clearData() {
        if (recordScreen != null) recordScreen.pause().stop().destroy();
        // Empties every collection these tests write to, so the next test starts with no spots,
        // reviews or spot checks.
        for (String c : new String[]{"ygfh", "ygfhSheng", "ygfhShengFh", "ygfhShengCc"}) server.list(c).clear();
        // Sets the role back to "0", because the spot-check test raises it to "94". Without this
        // reset, later logins would carry the review role.
        server.find("users", "loginname", "hz_lixia").put("userrole", "0");
    }

    /**
     * Reads the list from the fragment's view, which is null until the fragment's view has been
     * created. Callers must wait for that, as the records test does before calling this.
     */
    static ListView list(Fragment f) {
        return f.getView().findViewById(R.id.listview);
    }

    /**
     * Builds a fresh row for the given position straight from the adapter, passing no view to
     * reuse. This lets a test read and click the row without laying the list out.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Seeds one spot per tab plus one city-level spot, then checks that each tab lists only its
     * own spot and that a row opens the detail.
     */
    @Test
    public void recordsSplitByVerifiedStateAndOpenDetail() {
        // The third argument sets the verified state: p1 ("1") is expected in the YiFh tab and p2
        // ("0") in the WeiFh tab.
        server.list("ygfhSheng").add(YgfhTest.spot("p1", "370102001", "1"));
        server.list("ygfhSheng").add(YgfhTest.spot("p2", "370102002", "0"));
        // This spot is put only in the city collection, so neither province tab may show it; the
        // counts asserted below would grow if it leaked in.
        server.list("ygfh").add(YgfhTest.spot("c9", "370102003", "0")); // 市级图斑不在省级记录里
        loginAs("hz_lixia", "Hz@20240601");
        recordScreen = Robolectric.buildActivity(FhListRecordActivity.class).setup();
        FhListRecordActivity activity = (FhListRecordActivity) recordScreen.get();
        List<Fragment> tabs = new ArrayList<>();
        // Polls until both tab fragments exist, have views, and have filled their lists. The list
        // is cleared on every poll so that a fragment added late is not counted twice.
        waitFor(() -> {
            tabs.clear();
            tabs.addAll(activity.getSupportFragmentManager().getFragments());
            return tabs.size() == 2 && tabs.get(0).getView() != null && tabs.get(1).getView() != null
                    && list(tabs.get(0)).getAdapter().getCount() > 1 && list(tabs.get(1)).getAdapter().getCount() > 1;
        });
        // The fragment manager's order is not relied on; each tab is found by its class.
        Fragment yi = tabs.get(0) instanceof YiFhListFragment ? tabs.get(0) : tabs.get(1);
        Fragment wei = tabs.get(0) instanceof WeiFhListFragment ? tabs.get(0) : tabs.get(1);
        assertEquals(2, list(yi).getAdapter().getCount());
        assertEquals(2, list(wei).getAdapter().getCount());
        // Row text shows the spot id prefixed with "YG", the same text openDetail waits for.
        assertTrue(texts(row(list(yi), 0)), texts(row(list(yi), 0)).contains("YGp1"));
        View first = row(list(wei), 0);
        assertTrue(texts(first), texts(first).contains("YGp2"));
        first.findViewById(R.id.linecontent).performClick();
        // The click on linecontent is expected to start the detail and pass the spot's id as "id".
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(YgfhDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("p2", open.getStringExtra("id"));
    }

    /**
     * Opens the detail for a spot with isShow false and the given MenuTag. It returns only once
     * the "YG" + id text appears, which means the spot has been loaded from the server. Most tests
     * pass an empty MenuTag.
     */
    private YgfhDetailActivity openDetail(String id, String menuTag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YgfhDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isShow", false);
        intent.putExtra("MenuTag", menuTag);
        YgfhDetailActivity detail = Robolectric.buildActivity(YgfhDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("YG" + id));
        return detail;
    }

    @Test
    public void noProblemReportIsStoredAndClosesTheDetail() throws Exception {
        server.list("ygfhSheng").add(YgfhTest.spot("p2", "370102002", "0"));
        loginAs("hz_lixia", "Hz@20240601");
        YgfhDetailActivity detail = openDetail("p2", "");
        // The confirm bar is visible for an unverified spot ("0").
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_queren).getVisibility());
        detail.findViewById(R.id.pro_txt).performClick();
        advance(1);
        latestDialog().findViewById(R.id.confirm).performClick(); // 不是问题
        Intent no = shadowOf(detail).getNextStartedActivity();
        assertEquals(FhNoWtReportActivity.class.getName(), no.getComponent().getClassName());
        assertEquals("p2", no.getStringExtra("id"));
        FhNoWtReportActivity form = Robolectric.buildActivity(FhNoWtReportActivity.class, no).setup().get();
        // Moves the clock on so that work the form queued on the main looper runs before the first
        // click. That first submit, with nothing filled in, must be refused with 请选择河湖.
        advance(1000);
        form.findViewById(R.id.zxcl).performClick();
        assertEquals("请选择河湖", ShadowToast.getTextOfLatestToast());
        // fillNoProblem supplies the values checked below: reason "1", the note 房屋已拆除 and two
        // photos.
        YgfhTest.fillNoProblem(form);
        form.findViewById(R.id.zxcl).performClick();
        waitFor(() -> !server.list("ygfhShengFh").isEmpty());
        JSONObject fh = server.list("ygfhShengFh").getJSONObject(0);
        assertEquals("p2", fh.getString("ygfhId"));
        assertEquals("不是问题", fh.getString("result"));
        assertEquals("1", fh.getString("bswtyy"));
        assertEquals("房屋已拆除", fh.getString("zzsm"));
        assertEquals(2, fh.getString("files").split(",").length);
        // A no-problem verdict marks the spot's fhzt as "1" on the server.
        assertEquals("1", server.find("ygfhSheng", "id", "p2").getString("fhzt"));
        assertTrue(server.list("ygfhFh").isEmpty()); // 不记到市级
        shownNotice("提交成功").findViewById(R.id.save).performClick();
        // Saving the success notice finishes both the form and the detail that opened it.
        assertTrue(form.isFinishing() && detail.isFinishing());
        // Reopened, the detail shows the text for reason "1".
        assertTrue(texts(openDetail("p2", "").getWindow().getDecorView()).contains("已清理整治")); // the reason chosen
    }

    @Test
    public void linkedFloodProblemShowsOnTheDetailAndOpens() {
        JSONObject spot = YgfhTest.spot("p2", "370102002", "0");
        // With ahpc "1" and the id h1, the detail shows ahwt, and clicking it opens that linked
        // problem.
        spot.put("ahpc", "1");
        spot.put("ahpcid", "h1");
        server.list("ygfhSheng").add(spot);
        loginAs("hz_lixia", "Hz@20240601");
        YgfhDetailActivity detail = openDetail("p2", "");
        assertTrue(detail.findViewById(R.id.ahwt).isShown());
        detail.findViewById(R.id.ahwt).performClick();
        assertEquals("h1", shadowOf(detail).getNextStartedActivity().getStringExtra("id"));
    }

    /**
     * The form is built directly with only the spot id, skipping the detail, to test the "other"
     * reason by itself.
     */
    @Test
    public void noProblemReasonOtherNeedsItsNote() throws Exception {
        server.list("ygfhSheng").add(YgfhTest.spot("p2", "370102002", "0"));
        loginAs("hz_lixia", "Hz@20240601");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FhNoWtReportActivity.class);
        intent.putExtra("id", "p2");
        FhNoWtReportActivity form = Robolectric.buildActivity(FhNoWtReportActivity.class, intent).setup().get();
        YgfhTest.fillNoProblem(form);
        form.findViewById(R.id.tv_bswtyy).performClick();
        waitFor(() -> latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains("请选择不是问题原因"));
        // Picker value 2 is the third entry; the server stores it as bswtyy "3", as asserted
        // below.
        for (View v : YgfhTest.views(latestDialog().getWindow().getDecorView()))
            if (v instanceof android.widget.NumberPicker) ((android.widget.NumberPicker) v).setValue(2); // 其他（种子里的第三项）
        YgfhTest.confirmPicker("请选择不是问题原因");
        // Choosing "other" reveals the note field. The submit below is refused until the field is
        // filled, and nothing reaches the server.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_qtsm).getVisibility());
        form.findViewById(R.id.zxcl).performClick();
        assertEquals("请填写其他说明", ShadowToast.getTextOfLatestToast());
        assertTrue(server.list("ygfhShengFh").isEmpty());
        ((EditText) form.findViewById(R.id.et_qtsm)).setText("已办理审批手续");
        advance(1);
        form.findViewById(R.id.zxcl).performClick();
        waitFor(() -> !server.list("ygfhShengFh").isEmpty());
        assertEquals("3", server.list("ygfhShengFh").getJSONObject(0).getString("bswtyy"));
        assertEquals("已办理审批手续", server.list("ygfhShengFh").getJSONObject(0).getString("bswtsm"));
        String shown = texts(openDetail("p2", "").getWindow().getDecorView());
        assertTrue(shown, shown.contains("其他说明") && shown.contains("已办理审批手续"));
    }

    @Test
    public void problemReportIsStoredWithItsTypes() throws Exception {
        server.list("ygfhSheng").add(YgfhTest.spot("p2", "370102002", "0"));
        loginAs("hz_lixia", "Hz@20240601");
        YgfhDetailActivity detail = openDetail("p2", "");
        detail.findViewById(R.id.pro_txt).performClick();
        advance(1);
        latestDialog().findViewById(R.id.cancel).performClick(); // 是问题
        Intent yes = shadowOf(detail).getNextStartedActivity();
        assertEquals(FhYesWtReportActivity.class.getName(), yes.getComponent().getClassName());
        // The 是问题 choice passes the spot as "fhid" together with its section code HD01.
        assertEquals("p2", yes.getStringExtra("fhid"));
        assertEquals("HD01", yes.getStringExtra("hdbm"));
        FhYesWtReportActivity form = Robolectric.buildActivity(FhYesWtReportActivity.class, yes).setup().get();
        // The forest fields stay hidden unless their type is chosen.
        assertEquals(View.GONE, form.findViewById(R.id.ll_forest).getVisibility()); // 林木等其他类的字段只在选中时显示
        YgfhTest.fillProblem(form, "公示牌核对结果"); // the province screen titles its section-type picker so
        // fillProblem leaves ch_1 ticked, so this click unticks it and no event type is left; the
        // click at the later step ticks it again so the submit succeeds.
        form.findViewById(R.id.ch_1).performClick(); // 不勾事件类型
        advance(1);
        form.findViewById(R.id.zxcl).performClick();
        assertEquals("请选择事件类型", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.ch_1).performClick();
        advance(1);
        form.findViewById(R.id.zxcl).performClick();
        waitFor(() -> !server.list("ygfhShengFh").isEmpty());
        JSONObject fh = server.list("ygfhShengFh").getJSONObject(0);
        assertEquals("p2", fh.getString("ygfhId"));
        assertEquals("是问题", fh.getString("result"));
        assertEquals("wt01", fh.getString("sllxDl"));
        assertEquals("80", fh.getString("zysyaxmj"));
        assertEquals(2, fh.getString("files").split(",").length);
        // A problem verdict sets the spot's fhflag to "2".
        assertEquals("2", server.find("ygfhSheng", "id", "p2").getString("fhflag"));
        shownNotice("提交成功").findViewById(R.id.save).performClick();
        assertTrue(form.isFinishing() && detail.isFinishing());
    }

    @Test
    public void problemReportSendsTheFloodBlockingAnswerAndConclusion() throws Exception {
        server.list("ygfhSheng").add(YgfhTest.spot("p2", "370102002", "0"));
        loginAs("hz_lixia", "Hz@20240601");
        YgfhDetailActivity detail = openDetail("p2", "");
        detail.findViewById(R.id.pro_txt).performClick();
        advance(1);
        latestDialog().findViewById(R.id.cancel).performClick(); // 是问题
        FhYesWtReportActivity form = Robolectric.buildActivity(FhYesWtReportActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        YgfhTest.fillProblem(form, "公示牌核对结果");
        form.findViewById(R.id.tv_zushuiwenti).performClick();
        waitFor(() -> latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains("请选择是否为阻水问题"));
        // Of the pickers in the dialog, only the yes/no picker has a maximum of 1, so only it is
        // set; value 1 is stored as sfzswt "1".
        for (View v : YgfhTest.views(latestDialog().getWindow().getDecorView()))
            if (v instanceof android.widget.NumberPicker && ((android.widget.NumberPicker) v).getMaxValue() == 1) ((android.widget.NumberPicker) v).setValue(1); // 否（value 1）
        YgfhTest.confirmPicker("请选择是否为阻水问题");
        // That answer reveals the conclusion field, which is then filled and sent as zsyxfxjl.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_zushui_jielun).getVisibility());
        ((EditText) form.findViewById(R.id.et_zushui_jielun)).setText("房屋不阻水");
        advance(1);
        form.findViewById(R.id.zxcl).performClick();
        waitFor(() -> !server.list("ygfhShengFh").isEmpty());
        JSONObject fh = server.list("ygfhShengFh").getJSONObject(0);
        assertEquals("1 房屋不阻水", fh.getString("sfzswt") + " " + fh.getString("zsyxfxjl"));
    }

    @Test
    public void spotCheckIsStoredListedAndShownOnTheDetail() throws Exception {
        server.list("ygfhSheng").add(YgfhTest.spot("p1", "370102001", "1"));
        // Role "94" is needed for the spot-check form and its records; clearData puts the role
        // back afterwards.
        server.find("users", "loginname", "hz_lixia").put("userrole", "94"); // 复核角色
        loginAs("hz_lixia", "Hz@20240601");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YgAfccReportActivity.class);
        intent.putExtra("fhid", "p1");
        intent.putExtra("sfwt", "");
        YgAfccReportActivity report = Robolectric.buildActivity(YgAfccReportActivity.class, intent).setup().get();
        ((RadioButton) report.findViewById(R.id.rb_sfyz_no)).setChecked(true);
        ((RadioButton) report.findViewById(R.id.rb_wt_yes)).setChecked(true);
        YgfhTest.pickPhotos(report, YgfhTest.photo("a.png"), YgfhTest.photo("b.png"));
        ((EditText) report.findViewById(R.id.et_des)).setText("现场有新建房屋");
        report.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> !server.list("ygfhShengCc").isEmpty());
        JSONObject cc = server.list("ygfhShengCc").getJSONObject(0);
        assertEquals("p1", cc.getString("wtid"));
        assertEquals("1", cc.getString("sfyz"));
        assertEquals("0", cc.getString("status"));

        // The records list shows the new check with its spot name and description, and a row opens
        // the detail with MenuTag "219".
        YgfhAfccListActivity records = Robolectric.buildActivity(YgfhAfccListActivity.class).setup().get();
        ListView lv = records.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getCount() > 1);
        View first = row(lv, 0);
        assertTrue(texts(first), texts(first).contains("YGp1") && texts(first).contains("现场有新建房屋"));
        first.findViewById(R.id.linecontent).performClick();
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(YgfhDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("p1", open.getStringExtra("id"));
        assertEquals("219", open.getStringExtra("MenuTag"));

        // 复核角色从暗访记录打开详情：显示最近一次抽查
        YgfhDetailActivity detail = Robolectric.buildActivity(YgfhDetailActivity.class, open).setup().get();
        // Opened with that tag by a review role, the detail shows the latest check. Its answers
        // read 否 and 是问题, matching the two radios checked above.
        waitFor(() -> detail.llAfccContent.getVisibility() == View.VISIBLE);
        assertEquals("否", detail.tvSfyz.getText().toString());
        assertEquals("是问题", detail.tvSfwt.getText().toString());
    }
}
