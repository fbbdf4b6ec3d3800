/*
 * Drives the river detail screen and the monitoring, detail and camera screens it leads to,
 * against rows seeded into server lists. Tests open RiverInfoActivity the way the map card does
 * and reach its pages by fragment index: 0 for the profile menus, 1 for the plan tab, 2 for
 * monitoring. Each next screen is built from the intent the previous one started. The listed
 * helper reads every adapter row, not just the ones laid out, and menu taps an entry by its
 * leading name. The camera tests send a raw touch-down to the direction buttons and read the
 * commands the server recorded. The last test checks that the hydropower popup's label and value
 * arrays line up.
 */
package com.cylario.sdhzz.rivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.rivers.activity.RiverInfoActivity;
import com.cylario.sdhzz.rivers.activity.SsjcSkSqActivity;
import com.cylario.sdhzz.rivers.activity.SsjcPwkActivity;
import com.cylario.sdhzz.rivers.activity.SsjcSqActivity;
import com.cylario.sdhzz.rivers.activity.SsjcSzActivity;
import com.cylario.sdhzz.rivers.activity.SsjcYqActivity;
import com.cylario.sdhzz.rivers.activity.YhydDetailActivity;
import com.cylario.sdhzz.rivers.live.PreviewActivity;
import com.cylario.sdhzz.rivers.utils.MapTableUtil;
import com.cylario.sdhzz.rivers.vo.ArcgisPopBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** River profile, real-time monitoring with its chart, live camera preview. */
public class RiverInfoTest extends JobTest {

    /**
     * Builds an ordered fastjson object (the true argument) from alternating keys and values:
     * row("a", "1", "b", "2") gives {"a":"1","b":"2"}. An odd number of arguments throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static JSONObject row(String... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put(kv[i], kv[i + 1]);
        return o;
    }

    /** How the home map's river card opens the river screen (flag 1 = river) */
    private static RiverInfoActivity openRiver(String rvcd, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiverInfoActivity.class);
        intent.putExtra("riverCode", rvcd);
        // The "hdbm" extra is derived from the river code, so AA1010 gives HDAA1010.
        intent.putExtra("hdbm", "HD" + rvcd);
        intent.putExtra("rivername", name);
        intent.putExtra("type", "1");
        return Robolectric.buildActivity(RiverInfoActivity.class, intent).setup().get();
    }

    /** All rows of the page's content list (more than the screen shows) */
    private static String listed(View page) {
        android.widget.ListView list = page.findViewById(R.id.list_conetent);
        StringBuilder out = new StringBuilder();
        // getView(i, null, list) inflates every row afresh, so rows that are off screen are read
        // too. Row texts are joined with no separator. If the adapter is null, the loop stops at
        // once and returns "".
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) out.append(texts(list.getAdapter().getView(i, null, list)));
        return out.toString();
    }

    /** Taps the entry of the page's menu that bears the name */
    private static void menu(View page, String name) {
        android.widget.ListView menus = page.findViewById(R.id.list_menu);
        for (int i = 0; i < menus.getAdapter().getCount(); i++) {
            View row = menus.getAdapter().getView(i, null, menus);
            // A space is required after the name, so a name does not match a longer entry that
            // only begins with it. The tap goes to lin_content in the freshly built row, where the
            // adapter attaches its click handling.
            if (texts(row).startsWith(name + " ")) {
                row.findViewById(R.id.lin_content).performClick();
                return;
            }
        }
        throw new AssertionError("no menu " + name);
    }

    @Test
    public void riverProfileMenusShowTheRiversRecords() {
        loginAs("hz_lixia", "Hz@20240601");
        // Clears the app's recorded launches so that launches left over from earlier work are not
        // picked up later.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Seeds one problem record for this river and district, which the daily-supervision menu
        // later counts.
        server.list("dcProblems").add(row("id", "r1p", "xzqh", "370102001", "rvcd", "AA1010", "shzt", "2"));
        RiverInfoActivity river = openRiver("AA1010", "小清河");
        // Fragment 0 is the profile page, whose content list and menu the helpers read.
        View yhyd = river.getSupportFragmentManager().getFragments().get(0).getView();
        // 基本情况 (the first menu) shows the river's entry in place
        waitFor(() -> listed(yhyd).contains("216公里"));

        menu(yhyd, "河长信息");
        waitFor(() -> listed(yhyd).contains("河长姓名：张河长"));
        assertTrue(listed(yhyd).contains("河道职务：县级河长"));
        // the city's chief (济南市 370100) holds the district's rivers too, and comes first
        assertTrue(listed(yhyd), listed(yhyd).startsWith("小清河 | 河长姓名：陈主任 | 河道职务：市级河长"));
        menu(yhyd, "日常监管");
        waitFor(() -> listed(yhyd).contains("解放路街道 | 1 | 1 | 0 | 100%"));
        menu(yhyd, "划界进展");
        waitFor(() -> listed(yhyd).contains("历下区 | 216 | 0 | 216 | 0%"));

        // 涉河工程 lists the river's works; one opens with its details and place
        menu(yhyd, "涉河工程");
        waitFor(() -> listed(yhyd).contains("五柳闸"));
        android.widget.ListView works = yhyd.findViewById(R.id.list_conetent);
        // The first row of the works list is tapped, and the detail screen is then built from the
        // intent the river screen started.
        works.getAdapter().getView(0, null, works).findViewById(R.id.lin_content).performClick();
        Intent open = shadowOf(river).getNextStartedActivity();
        assertEquals(YhydDetailActivity.class.getName(), open.getComponent().getClassName());
        YhydDetailActivity detail = Robolectric.buildActivity(YhydDetailActivity.class, open).setup().get();
        waitFor(() -> texts(detail.findViewById(R.id.mylistview)).contains("节制闸"));
        // The detail screen is expected to show its map view as well as the record.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.map).getVisibility());
    }

    @Test
    public void riverPlanTabListsItsProblemsAndTargets() {
        loginAs("hz_lixia", "Hz@20240601");
        RiverInfoActivity river = openRiver("AA1010", "小清河");
        river.findViewById(R.id.tv_menu_yhyc).performClick();
        // After the plan tab is tapped, its page is fragment 1.
        View yhyc = river.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> listed(yhyc).contains("小清河历下段岸坡垃圾"));
        menu(yhyc, "目标任务");
        waitFor(() -> listed(yhyc).contains("IV类"));
    }

    @Test
    public void waterStationOpensItsLevelChart() {
        loginAs("hz_lixia", "Hz@20240601");
        // Seeds one level station on river AA1020, with its latest reading, and two readings for
        // the chart.
        server.list("sqStations").add(row("STCD", "41800100", "STNM", "黄台桥站", "STTP", "ZZ", "Z", "23.41",
                "IFOWZ", "否", "TM", "2026-12-14 08:00:00", "rvcd", "AA1020", "lgtd", "117.05", "lttd", "36.70", "stlc", "历城区"));
        server.list("sqReadings").add(row("stCd", "41800100", "tm", "2026-12-14 08:00:00", "rz", "23.41"));
        server.list("sqReadings").add(row("stCd", "41800100", "tm", "2026-12-14 06:00:00", "rz", "23.10"));

        RiverInfoActivity river = openRiver("AA1020", "大明湖");
        river.findViewById(R.id.tv_menu_ssjc).performClick();
        advance(1);
        View ssjc = river.getSupportFragmentManager().getFragments().get(2).getView();
        RecyclerView rv = ssjc.findViewById(R.id.rv_ssjc);
        // The monitoring list fills asynchronously, so the test waits for a child view before
        // checking the station name and tapping its row.
        waitFor(() -> rv.getChildCount() > 0);
        assertTrue(texts(ssjc).contains("黄台桥站"));
        rv.getChildAt(0).findViewById(R.id.sq_item).performClick();
        Intent next = nextStarted(river);
        assertEquals(SsjcSqActivity.class.getName(), next.getComponent().getClassName());

        SsjcSqActivity station = Robolectric.buildActivity(SsjcSqActivity.class, next).setup().get();
        LineChart chart = station.findViewById(R.id.water_chart);
        waitFor(() -> chart.getData() != null);
        assertEquals("黄台桥站", ((TextView) station.findViewById(R.id.water_czname)).getText().toString());
        LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);
        // The readings were added newest first, yet entry 0 holds the earlier 23.10 and entry 1
        // the later 23.41. The chart is therefore in time order.
        assertEquals(2, set.getEntryCount());
        assertEquals(23.10f, set.getEntryForIndex(0).getY(), 0.001f);
        assertEquals(23.41f, set.getEntryForIndex(1).getY(), 0.001f);
        // The label is "截至" followed by the station's TM value as stored.
        assertEquals("截至2026-12-14 08:00:00", ((TextView) station.findViewById(R.id.water_jcsj)).getText().toString());
    }

    @Test
    public void cameraPreviewGetsTheUrlAndShowsThePlayerFailure() {
        loginAs("hz_lixia", "Hz@20240601");
        server.list("videos").add(row("name", "小清河闸口", "camindexcode", "cam001", "rvcd", "AA1010",
                "url", "rtsp://127.0.0.1:554/openUrl/cam001", "isControl", "1"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        intent.putExtra("camindexcode", "cam001");
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        ((TextureView) preview.findViewById(R.id.texture_view)).setSurfaceTexture(new SurfaceTexture(0));
        preview.findViewById(R.id.Center).performClick();
        TextView hint = preview.findViewById(R.id.result_hint_text);
        waitFor(() -> hint.getText().length() > 0);
        assertEquals(View.VISIBLE, hint.getVisibility());

        // Only the prefix is checked because the error code after it is not fixed. On failure the
        // assertion message shows the whole hint.
        assertTrue(hint.getText().toString(), hint.getText().toString().startsWith("预览失败，错误码："));
        // The Center button still reads 预览 after the failure.
        assertEquals("预览", ((TextView) preview.findViewById(R.id.Center)).getText().toString());
    }

    /** Opens the monitoring tab's kind (tab) and its first station's screen */
    private static Intent station(RiverInfoActivity river, int tab, int item, String name) {
        // Switches to the monitoring page and then to the kind tab given by id. It waits until a
        // row shows the station name, taps the given item in the first row, and returns the intent
        // that tap started. getNextStartedActivity removes each intent as it reads it, so repeated
        // calls return each new launch.
        river.findViewById(R.id.tv_menu_ssjc).performClick();
        advance(1);
        View ssjc = river.getSupportFragmentManager().getFragments().get(2).getView();
        ssjc.findViewById(tab).performClick();
        RecyclerView rv = ssjc.findViewById(R.id.rv_ssjc);
        waitFor(() -> texts(rv).contains(name));
        rv.getChildAt(0).findViewById(item).performClick();
        return shadowOf(river).getNextStartedActivity();
    }

    @Test
    public void rainOutfallAndWaterQualityStationsShowTheirReadings() {
        loginAs("hz_lixia", "Hz@20240601");
        // Clears earlier launches so that each station() call returns the intent this test's tap
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RiverInfoActivity river = openRiver("AA1010", "小清河");

        // rain: the last hour's rainfall and the day's and month's sums up to it
        SsjcYqActivity rain = Robolectric.buildActivity(SsjcYqActivity.class,
                station(river, R.id.tv_ssjc_tab2, R.id.yq_item, "五柳闸雨量站")).setup().get();
        // The wait is on the first field only. The other fields are read after it, on the
        // assumption that the same reply filled them.
        waitFor(() -> "9.5".contentEquals(((TextView) rain.findViewById(R.id.rjyl)).getText()));
        assertEquals("22", ((TextView) rain.findViewById(R.id.byjyl)).getText().toString());
        assertEquals("1", ((TextView) rain.findViewById(R.id.sdc)).getText().toString());

        // outfall: its record and its COD readings in time order
        SsjcPwkActivity outfall = Robolectric.buildActivity(SsjcPwkActivity.class,
                station(river, R.id.tv_ssjc_tab3, R.id.pwk_item, "小清河历下排污口")).setup().get();
        LineChart cod = outfall.findViewById(R.id.pwk_chart);
        waitFor(() -> cod.getData() != null);
        assertEquals("生活污水", ((TextView) outfall.findViewById(R.id.prsylb)).getText().toString());
        // The second COD entry must be exactly 27, with zero tolerance.
        assertEquals(27f, cod.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);

        // water quality: the latest reading
        SsjcSzActivity quality = Robolectric.buildActivity(SsjcSzActivity.class,
                station(river, R.id.tv_ssjc_tab4, R.id.sz_item, "小清河五柳闸断面")).setup().get();
        // The test waits for one reading field before checking another from the same reply.
        waitFor(() -> "22".contentEquals(((TextView) quality.findViewById(R.id.sz_hxxyl_txt)).getText()));
        assertEquals("0.9", ((TextView) quality.findViewById(R.id.sz_ad_txt)).getText().toString());
    }

    @Test
    public void aReservoirStationOpensTheReservoirScreen() {
        loginAs("hz_lixia", "Hz@20240601");
        // Seeds a reservoir station (type RR) whose FSLTDZ is 121.0. Its reading has a level of
        // 121.3, an inflow of 35.2 and an outflow of 20.
        server.list("sqStations").add(row("STCD", "41800300", "STNM", "卧虎山水库", "STTP", "RR", "Z", "120.5",
                "IFOWZ", "否", "TM", "2026-12-14 08:00:00", "rvcd", "AA1040", "FSLTDZ", "121.0"));
        server.list("sqReadings").add(row("stCd", "41800300", "tm", "2026-12-14 09:00:00", "rz", "121.3", "inq", "35.2", "otq", "20"));

        RiverInfoActivity river = openRiver("AA1040", "绣源河");
        river.findViewById(R.id.tv_menu_ssjc).performClick();
        advance(1);
        RecyclerView rv = river.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.rv_ssjc);
        waitFor(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).findViewById(R.id.sq_item).performClick();

        Intent next = nextStarted(river);
        assertEquals(SsjcSkSqActivity.class.getName(), next.getComponent().getClassName());
        // The station code reaches the reservoir screen through the "bm" extra.
        assertEquals("41800300", next.getStringExtra("bm"));
        // the latest level is over the flood-season limit
        SsjcSkSqActivity reservoir = Robolectric.buildActivity(SsjcSkSqActivity.class, next).setup().get();
        // The latest level is 121.3 against an FSLTDZ of 121.0, so the over-limit field is
        // expected to read 是.
        waitFor(() -> "是".contentEquals(((TextView) reservoir.findViewById(R.id.sfcxxsw)).getText()));
        assertEquals("35.2", ((TextView) reservoir.findViewById(R.id.rkll)).getText().toString());
    }

    /**
     * Opens the camera screen for a code and attaches a SurfaceTexture, as the first preview test
     * does inline.
     */
    private static PreviewActivity openCamera(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        intent.putExtra("camindexcode", code);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        ((TextureView) preview.findViewById(R.id.texture_view)).setSurfaceTexture(new SurfaceTexture(0));
        return preview;
    }

    @Test
    public void anAddressThatIsNotRtspIsRefusedAndNotPlayed() {
        loginAs("hz_lixia", "Hz@20240601");
        server.list("videos").add(row("name", "大明湖北岸", "camindexcode", "cam002", "rvcd", "AA1020",
                "url", "http://127.0.0.1/live/cam002.m3u8", "isControl", "1"));

        PreviewActivity preview = openCamera("cam002");
        preview.findViewById(R.id.Center).performClick();
        // The seeded address is http, not rtsp. The screen refuses it with a 非法URI toast.
        waitFor(() -> "非法URI".equals(ShadowToast.getTextOfLatestToast()));

        // The hint stays empty, which shows no player was started for the refused address.
        assertEquals("", ((TextView) preview.findViewById(R.id.result_hint_text)).getText().toString());
    }

    @Test
    public void turningIsSentOnlyForACameraWithControlRight() {
        loginAs("hz_lixia", "Hz@20240601");
        server.list("videos").add(row("name", "巨野河桥", "camindexcode", "cam003", "rvcd", "AA1030",
                "url", "rtsp://127.0.0.1:554/openUrl/cam003", "isControl", "0"));
        server.list("videos").add(row("name", "绣源河闸", "camindexcode", "cam004", "rvcd", "AA1040",
                "url", "rtsp://127.0.0.1:554/openUrl/cam004", "isControl", "1"));

        PreviewActivity locked = openCamera("cam003");
        locked.findViewById(R.id.Center).performClick();
        TextView lockedHint = locked.findViewById(R.id.result_hint_text);
        waitFor(() -> lockedHint.getText().length() > 0);
        // press sends only a touch-down. The locked camera answers with a toast.
        press(locked.findViewById(R.id.Left));
        assertEquals("暂无控制权限", ShadowToast.getTextOfLatestToast());

        PreviewActivity free = openCamera("cam004");
        free.findViewById(R.id.Center).performClick();
        TextView freeHint = free.findViewById(R.id.result_hint_text);
        waitFor(() -> freeHint.getText().length() > 0);
        press(free.findViewById(R.id.Left));
        // The wait requires exactly one recorded command. A command from the locked camera would
        // have made it two.
        waitFor(() -> server.list("videoCommands").size() == 1);

        JSONObject cmd = server.list("videoCommands").getJSONObject(0);
        assertEquals("cam004", cmd.getString("code"));
        // The recorded command carries the camera code, action "0" and the LEFT direction.
        assertEquals("0", cmd.getString("action"));
        assertEquals("LEFT", cmd.getString("command"));
    }

    private static void press(View button) {
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState. Only
        // ACTION_DOWN at (1,1) is sent, with no up event after it.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** The hydropower station popup of the river map: each row's two labels get their own fields */
    @Test
    public void hydropowerStationPopupRowsShowTheirOwnFields() {
        // The JSON holds only an "sdz" object with the four fields that feed rows 8 and 9.
        ArcgisPopBean bean = JSON.parseObject("{\"sdz\":{\"sttdt\":\"2001-03\",\"bldt\":\"2003-10\",\"encl_name\":\"Ⅲ等\",\"zyjzwjb\":\"3级\"}}", ArcgisPopBean.class);
        // getSdzValue returns values index by index with SDZ_MAP_TABLE. Where a table entry joins
        // two labels with a comma, the value joins the two matching fields the same way.
        String[] values = MapTableUtil.getSdzValue(bean);
        assertEquals("开工年月,建成年月 2001-03,2003-10", MapTableUtil.SDZ_MAP_TABLE[8] + " " + values[8]);
        assertEquals("工程等别,建筑物级别 Ⅲ等,3级", MapTableUtil.SDZ_MAP_TABLE[9] + " " + values[9]);
    }
}
