/*
 * Drives the home map fragment of a logged-in MainActivity to the cards it shows for map features,
 * and checks what those cards show and what their buttons start. Each test first seeds points or
 * projects on the fake server. It then reaches a card through one of the fragment's own entry
 * points: onActivityResult with a picked ListBean, the menu adapter's listener reached by
 * reflection, a row of the result list, or the 查询 callout. Cards fill asynchronously, so every
 * check waits with until before reading labels or the next started intent. openMap must run first,
 * because menu, resultList, card, callout and dragPickTo all read the fragment it stores in map.
 */
package com.cylario.sdhzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.beautiful.activity.BeautifulPlanActivity;
import com.cylario.sdhzz.beautiful.activity.BeautifulPlanReportActivity;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.home.activity.MainMapNewActivity;
import com.cylario.sdhzz.home.activity.MapDetailActivity;
import com.cylario.sdhzz.home.activity.MapNearNewActivity;
import com.cylario.sdhzz.home.activity.QjHtmlActivity;
import com.cylario.sdhzz.works.activity.RiverwayMapListActivity;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.home.adapter.MapMenuAdapter;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.listener.IMapEventListener;
import com.cylario.sdhzz.rivers.activity.RiverInfoActivity;
import com.cylario.sdhzz.rivers.activity.SsjcSzActivity;
import com.cylario.sdhzz.ygfh.YgfhTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * Pop-up card of a map feature → detail screen (water-quality station, patroller), panorama page,
 * map-menu quick searches. The native map
 * engine can't deliver taps here, so taps go through the map screen's own listeners (menu listener, list rows,
 * onActivityResult of the search/nearby screens).
 */
public class MapFeatureTest extends MapJob {

    private MainActivity main;
    private MainMapNewActivity map;

    @Before
    public void openMap() {
        // Both lists are shared server state. Emptying them means the list counts asserted below
        // come only from what each test seeds.
        server.list("mapPoints").clear();
        server.list("zjxm").clear();
        Intent in = loginAs("hz_lixia", "Hz@20240601");
        // setup() takes MainActivity through create, start and resume; the 1000 ms advance lets
        // the map tab's fragment attach before it is looked up.
        main = Robolectric.buildActivity(MainActivity.class, in).setup().get();
        advance(1000);
        // If no MainMapNewActivity fragment is attached, map stays null and every test fails on
        // its first use of it.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MainMapNewActivity) map = (MainMapNewActivity) f;
    }

    /** A tap on a function-menu entry, through the menu adapter's listener */
    private void menu(String id) throws Exception {
        // Both fields are private, so reflection reaches the very listener the grid's cells call;
        // the id passed is the menu code the tests use as it stands.
        Field adapter = MainMapNewActivity.class.getDeclaredField("mapMenuAdapter");
        adapter.setAccessible(true);
        Field listener = MapMenuAdapter.class.getDeclaredField("iMapEventListener");
        listener.setAccessible(true);
        ((IMapEventListener) listener.get(adapter.get(map))).onClick(id);
    }

    private ListView resultList() {
        // list_view is the fragment's own result list that menu searches fill; callers poll its
        // adapter count because results arrive later.
        return map.getView().findViewById(R.id.list_view);
    }

    private String card() {
        // tv_jcsj_lable is the point card's title; tests poll it to know the card has been filled
        // for the picked feature.
        return ((TextView) map.getView().findViewById(R.id.tv_jcsj_lable)).getText().toString();
    }

    @Test
    public void nearbyPickShowsTheStationCardAndMoreOpensItsDetail() {
        point("sz1", "19", "水质测站", "小清河水质站", "117.0400", "36.6950", waterStation("小清河水质站"));
        // what the nearby screen hands back (result 11) for a picked water-quality station
        MapSearchResult.ListBean picked = new MapSearchResult.ListBean();
        picked.id = "sz1";
        picked.flag = "19";
        picked.name = "小清河水质站";
        picked.lgtd = "117.0400";
        picked.lttd = "36.6950";
        // Request 1 with result 11 is delivered straight to the fragment, as the nearby screen's
        // answer would arrive; the card fills later, hence the wait.
        map.onActivityResult(1, 11, new Intent().putExtra("data", picked));
        until(() -> card().equals("小清河水质站"));
        assertEquals("水质测站", ((TextView) map.getView().findViewById(R.id.tv_jcsj_type)).getText().toString());
        // 7.6 is the ph value that waterStation seeds into the point's detail.
        assertEquals("PH值：7.6", ((TextView) map.getView().findViewById(R.id.tv_jcsj_tab3)).getText().toString());
        click(map.getView().findViewById(R.id.tv_caozuo_more));
        Intent detail = nextStarted(main);
        assertEquals(MapDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("水质测站", detail.getStringExtra("type"));
        // MapDetailActivity forwards as soon as it is set up, so its next started intent already
        // names SsjcSzActivity.
        MapDetailActivity forward = Robolectric.buildActivity(MapDetailActivity.class, detail).setup().get();
        Intent station = nextStarted(forward);
        assertEquals(SsjcSzActivity.class.getName(), station.getComponent().getClassName());
        // waterStation derives stcd from the name's String.hashCode, which is fixed for a given
        // string, so building it again yields the same code.
        assertEquals(waterStation("小清河水质站").getString("stcd"), station.getStringExtra("bm"));
    }

    @Test
    public void nearbyPickOfATiandituPlaceShowsItsCard() {
        point("tdt01", "99", "水闸", "五柳闸", "117.0330", "36.6925", null);
        // the nearby screen as the map card's "附近" opens it; a tap on its row hands the place back (result 11)
        MapNearNewActivity near = MapSearchTest.openNearby();
        ListView list = near.findViewById(R.id.listView);
        until(() -> list.getAdapter().getCount() == 1);
        // The row comes from the adapter itself. Its lin_content is clicked, and the nearby
        // screen's result code and intent are then replayed into the fragment.
        click(row(list.getAdapter(), 0, list).findViewById(R.id.lin_content));
        assertEquals(11, shadowOf(near).getResultCode());
        map.onActivityResult(1, 11, shadowOf(near).getResultIntent());
        until(() -> card().equals("五柳闸"));
        assertEquals("水闸", ((TextView) map.getView().findViewById(R.id.tv_jcsj_type)).getText().toString());
        // The seeded point has no detail object, and the location line shows its name.
        assertEquals("具体位置：五柳闸", ((TextView) map.getView().findViewById(R.id.tv_jcsj_tab2)).getText().toString());
    }

    @Test
    public void patrollerCardOpensTheirPatrolRecords() {
        // JSONObject(true) keeps keys in insertion order.
        JSONObject patroller = new JSONObject(true);
        patroller.put("id", "u1001");
        patroller.put("username", "张河长");
        patroller.put("hdmc", "小清河历下段");
        patroller.put("duty", "区级河长");
        point("u1001", "20", "巡河人员", "张河长", "117.0400", "36.6950", patroller);
        // what the search screen hands back (result 21) for a picked patroller
        MapSearchResult.ListBean picked = new MapSearchResult.ListBean();
        picked.id = "u1001";
        picked.flag = "20";
        picked.name = "张河长";
        picked.lgtd = "117.0400";
        picked.lttd = "36.6950";
        map.onActivityResult(1, 11, new Intent().putExtra("data", picked));
        until(() -> card().equals("张河长"));
        // The card shows the patroller's hdmc under the 巡查河段 label.
        assertEquals("巡查河段:小清河历下段", ((TextView) map.getView().findViewById(R.id.tv_jcsj_tab2)).getText().toString());
        click(map.getView().findViewById(R.id.tv_caozuo_more));
        Intent records = nextStarted(main);
        assertEquals(RiverwayMapListActivity.class.getName(), records.getComponent().getClassName());
        // The record list is keyed by the seeded user id and opened with ismy set to my.
        assertEquals("u1001", records.getStringExtra("userid"));
        assertEquals("my", records.getStringExtra("ismy"));
    }

    @Test
    public void menuNearbyTypeAndMyRiversListWhatTheServerFinds() throws Exception {
        // Two points of different flags are seeded, yet the first search lists one row, the
        // flag-16 boundary marker.
        point("jz1", "16", "界桩", "小清河1号界桩", "117.0400", "36.6950", null);
        point("sz1", "19", "水质测站", "小清河水质站", "117.0400", "36.6950", waterStation("小清河水质站"));
        menu("206");
        ListView list = resultList();
        until(() -> list.getAdapter().getCount() == 1);
        assertTrue(texts(row(list.getAdapter(), 0, list)).contains("小清河1号界桩"));
        advance(1000);
        menu("209");
        // The second menu lists rivers rather than seeded points: two rows, 小清河 and 大明湖, with 巨野河
        // absent.
        until(() -> list.getAdapter().getCount() == 2);
        String rows = texts(row(list.getAdapter(), 0, list)) + texts(row(list.getAdapter(), 1, list));
        // Passing rows as the message shows what was listed when the check fails.
        assertTrue(rows, rows.contains("小清河") && rows.contains("大明湖") && !rows.contains("巨野河"));
    }

    @Test
    public void nearbyMarkerRowReadsItsDistanceFromTheGpsFix() throws Exception {
        // gpsFix takes latitude first, whereas point takes longitude first.
        gpsFix(36.6942, 117.0356);
        point("jz1", "16", "界桩", "小清河1号界桩", "117.0356", "36.6951", null); // 100 m north of the fix
        menu("206");
        ListView list = resultList();
        until(() -> list.getAdapter().getCount() == 1);
        String shown = texts(row(list.getAdapter(), 0, list));
        // The marker is 0.0009° of latitude from the fix; at about 111 km per degree that is 0.1
        // km, shown to one decimal.
        assertTrue(shown, shown.contains("距您0.1km"));
    }

    @Test
    public void myRiverRowOpensTheRiverCardAndMoreOpensItsProfile() throws Exception {
        menu("209");
        ListView list = resultList();
        until(() -> list.getAdapter().getCount() == 2);
        // The river rows come back in no fixed order, so the index of the 小清河 row is found first
        // and the other row is taken as 1 - i later.
        int i = texts(row(list.getAdapter(), 0, list)).contains("小清河") ? 0 : 1;
        click(row(list.getAdapter(), i, list).findViewById(R.id.lin_content));
        // The test waits for the officer line and then reads the name and start point straight
        // away.
        until(() -> texts(map.getView().findViewById(R.id.lin_content_hz)).contains("张河长(县级河长) | 13800000001"));
        assertEquals("小清河", ((TextView) map.getView().findViewById(R.id.tv_detail_name)).getText().toString());
        assertEquals("起点：睦里庄", ((TextView) map.getView().findViewById(R.id.tv_detail_qd)).getText().toString());
        click(map.getView().findViewById(R.id.tv_caozuo_more));
        // getNextStartedActivity removes the intent from the queue, so each started screen is read
        // only once.
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(RiverInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("AA1010", profile.getStringExtra("riverCode"));
        assertEquals("小清河", profile.getStringExtra("rivername"));
        // 督查 from the card carries the river's region ids
        click(map.getView().findViewById(R.id.tv_caozuo_dc));
        // 370102 is the same region code the seeded points and the nearby screen use.
        assertEquals("370102", nextStarted(main).getStringExtra("areaid"));
        // 美丽河湖: the seeded 小清河 reach of 历下区 (ml01); a plan year reported from the plan screen it opens is stored on it
        View beautiful = map.getView().findViewById(R.id.tv_caozuo_beautiful);
        assertEquals(View.VISIBLE, beautiful.getVisibility());
        click(beautiful);
        Intent planned = nextStarted(main);
        assertEquals(BeautifulPlanActivity.class.getName(), planned.getComponent().getClassName());
        BeautifulPlanActivity plan = Robolectric.buildActivity(BeautifulPlanActivity.class, planned).setup().get();
        until(() -> "小清河".contentEquals(((TextView) plan.findViewById(R.id.name)).getText()));
        // These three taps choose the plan options and submit. The report screen that opens then
        // submits through tv_sub, and the stored ml01 reach is polled until jhnd1 reads 1.
        click(plan, R.id.wwc);
        click(plan, R.id.plan1);
        click(plan, R.id.sub);
        BeautifulPlanReportActivity report = Robolectric.buildActivity(BeautifulPlanReportActivity.class, nextStarted(plan)).setup().get();
        click(report, R.id.tv_sub);
        JSONObject reach = server.find("mlhh", "id", "ml01");
        until(() -> "1".equals(reach.getString("jhnd1")));
        assertEquals("五柳闸", reach.getString("qaddress1")); // the 2021 leg starts where the reach does
        assertEquals("u1001", reach.getString("userId"));
        // 大明湖 has no 美丽河湖 reach: its card doesn't offer it
        click(row(list.getAdapter(), 1 - i, list).findViewById(R.id.lin_content));
        until(() -> "大明湖".contentEquals(((TextView) map.getView().findViewById(R.id.lin_river_content).findViewById(R.id.tv_detail_name)).getText()));
        // beautiful was looked up on the first card, so this check depends on the card reusing its
        // views for the next river.
        assertEquals(View.GONE, beautiful.getVisibility());
    }

    @Test
    public void menuProjectsUnderConstructionListsThemAndARowOpensItsCard() throws Exception {
        project("zj1", "黄河大桥", "117.2000", "36.8000");
        project("zj2", "小清河综合治理", "117.0400", "36.6950");
        menu("224");
        ListView list = resultList();
        until(() -> list.getAdapter().getCount() == 2);
        String second = texts(row(list.getAdapter(), 1, list));
        // The row shows xmmc, which project builds as the name plus 工程, together with the
        // point-type label.
        assertTrue(second, second.contains("小清河综合治理工程") && second.contains("在建项目点位"));
        click(row(list.getAdapter(), 1, list).findViewById(R.id.lin_content));
        // contains rather than equals is used, since only the project name is known to be part of
        // the title.
        until(() -> card().contains("小清河综合治理"));
    }

    @Test
    public void menuRemoteSensingListsTheRegionsSpotsAndARowOpensItsCard() throws Exception {
        // The shared ygfh list is not cleared in openMap, so seeded spots stay in it alongside
        // this one.
        server.list("ygfh").add(YgfhTest.spot("g1", "370102001", "0"));
        menu("215");
        ListView list = resultList();
        until(() -> list.getAdapter().getCount() == 1); // the seeded spots lie in other districts
        assertTrue(texts(row(list.getAdapter(), 0, list)).contains("违建房屋g1 | 遥感复核"));
        click(row(list.getAdapter(), 0, list).findViewById(R.id.lin_content));
        until(() -> card().equals("违建房屋g1"));
        // The 序号 line shows YG followed by the spot's id.
        assertEquals("序号：YGg1", ((TextView) map.getView().findViewById(R.id.tv_jcsj_tab1)).getText().toString());
    }

    @Test
    public void riverProjectCardShowsTheProjectAndMoreOpensItsDetail() throws Exception {
        JSONObject project = new JSONObject(true);
        project.put("id", "sh1");
        project.put("xmname", "小清河大桥");
        project.put("spwh", "济水许字〔2024〕1号");
        project.put("xmlxdlname", "跨河");
        project.put("xmlxxlname", "桥梁");
        point("sh1", "17", "涉河项目", "小清河大桥", "117.0400", "36.6950", project);
        menu("207");
        ListView list = resultList();
        until(() -> list.getAdapter().getCount() == 1);
        click(row(list.getAdapter(), 0, list).findViewById(R.id.lin_content));
        until(() -> card().equals("小清河大桥"));
        // 项目类型 joins xmlxdlname and xmlxxlname with no separator: 跨河 + 桥梁.
        assertEquals("项目类型：跨河桥梁", ((TextView) map.getView().findViewById(R.id.tv_jcsj_tab2)).getText().toString());
        click(map.getView().findViewById(R.id.tv_caozuo_more));
        Intent detail = nextStarted(main);
        assertEquals(MapDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("sh1", detail.getStringExtra("id"));
    }

    @Test
    public void panoramaPageShowsTheFeatureTitleAndKeepsLinksInside() {
        // what the map identify handler passes for a panorama feature (TE_DESC / TE_FNAME)
        Intent in = new Intent().putExtra("title", "小清河全景").putExtra("url", server.base() + "/qj/xqh.html");
        // setClassName gives the intent the component a launching screen's intent would carry.
        in.setClassName("com.cylario.sdhzz", QjHtmlActivity.class.getName());
        QjHtmlActivity a = Robolectric.buildActivity(QjHtmlActivity.class, in).setup().get();
        assertTrue(texts(a.getWindow().getDecorView()).contains("小清河全景"));
        WebView web = a.findViewById(R.id.webview);
        assertEquals(server.base() + "/qj/xqh.html", shadowOf(web).getLastLoadedUrl());
        // shouldOverrideUrlLoading returns true and loads the link itself, so the next page opens
        // in the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.base() + "/qj/next.html"));
        assertEquals(server.base() + "/qj/next.html", shadowOf(web).getLastLoadedUrl());
    }

    /** The text of the map's 查询 callout ("（x,y）", the picked point), "" while none shows */
    private String callout() {
        // title is null while no callout view exists, and then "" is returned.
        TextView title = map.getView().findViewById(R.id.tv_map_callout_title);
        return title == null ? "" : title.getText().toString();
    }

    /** The picked point (lng, lat) the callout shows, null while none shows */
    private double[] picked() {
        // The full-width brackets are stripped and the rest is split on the comma, so
        // （117.03,36.69） gives {117.03, 36.69}. "" splits to one part, which gives null.
        String[] xy = callout().replaceAll("[（）]", "").split(",");
        return xy.length == 2 ? new double[]{Double.parseDouble(xy[0]), Double.parseDouble(xy[1])} : null;
    }

    /** A finger drag on the map that brings the picked point to (lng, lat); waits for the new callout */
    private void dragPickTo(double lng, double lat) {
        MapView mapView = map.getView().findViewById(R.id.mapView);
        // perPixel is map units per physical pixel. Dragging right moves the centre west, so a
        // target 0.1 units east at 0.001 units per pixel gives dx = -100, a leftward drag; a
        // target to the north gives a positive dy, a drag down.
        double perPixel = mapView.getUnitsPerDensityIndependentPixel() / mapView.getResources().getDisplayMetrics().density;
        double[] from = picked();
        float dx = (float) ((from[0] - lng) / perPixel), dy = (float) ((lat - from[1]) / perPixel);
        long t = SystemClock.uptimeMillis();
        // Down, move and up, 50 ms apart from a fixed start at (160, 300), make one pan gesture.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 300, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 160 + dx, 300 + dy, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 160 + dx, 300 + dy, 0));
        // The 0.01 tolerance absorbs the float pixel offsets landing near, not exactly on, the
        // target.
        until(() -> picked() != null && Math.abs(picked()[0] - lng) < 0.01 && Math.abs(picked()[1] - lat) < 0.01);
    }

    @Test
    public void pickedPointSearchShowsTheNearestPlaceWithItsDistanceFromMe() {
        // the seed's 天地图 places (cleared with the other map points)
        point("tdt01", "99", "水闸", "五柳闸", "117.0330", "36.6925", null);
        point("tdt02", "99", "公园", "小清河公园", "117.0480", "36.6990", null);
        point("tdt03", "99", "桥梁", "巨野河大桥", "117.2700", "36.6480", null);
        gpsFix(36.6830, 117.0295); // south-west of 五柳闸
        click(map.getView().findViewById(R.id.iv_dw));
        advance(200);
        // 查询: the pin at the map's centre, after the map settles a callout with the point and 查询周边
        click(map.getView().findViewById(R.id.map_select));
        until(() -> !callout().isEmpty());
        click(map.getView().findViewById(R.id.tv_map_callout_search));
        until(() -> card().equals("五柳闸"));
        assertEquals("水闸", ((TextView) map.getView().findViewById(R.id.tv_jcsj_type)).getText().toString());
        // The distance is measured from the GPS fix, not the picked point: 0.0095° of latitude
        // (≈1.06 km) and 0.0035° of longitude (≈0.31 km at this latitude) give about 1.1 km.
        assertEquals("距离：1.1km", ((TextView) map.getView().findViewById(R.id.tv_jcsj_tab1)).getText().toString());
        assertEquals("具体位置：五柳闸", ((TextView) map.getView().findViewById(R.id.tv_jcsj_tab2)).getText().toString());
        click(map.getView().findViewById(R.id.tv_caozuo_dh));
        assertTrue(clickText(latestDialog().getWindow().getDecorView(), "应用内导航"));
        NaviLatLng end = nextStarted(main).getParcelableExtra("end");
        // wgs2GCJ takes latitude, longitude and returns them in the same order, and the navigation
        // end holds the converted place.
        assertEquals(CoordinateConverter.wgs2GCJ(36.6925, 117.0330)[0], end.getLatitude(), 1e-6);
        assertEquals(CoordinateConverter.wgs2GCJ(36.6925, 117.0330)[1], end.getLongitude(), 1e-6);

        // 全览, then a drag that puts the pin by 巨野河大桥: its card, the distance still from me
        String near = callout();
        click(map.getView().findViewById(R.id.iv_quanlan));
        until(() -> !callout().isEmpty() && !callout().equals(near));
        dragPickTo(117.2650, 36.6500);
        click(map.getView().findViewById(R.id.tv_map_callout_search));
        until(() -> card().equals("巨野河大桥"));
        assertEquals("桥梁", ((TextView) map.getView().findViewById(R.id.tv_jcsj_type)).getText().toString());
        // This is again measured from the fix: 0.035° of latitude (≈3.9 km) and 0.2405° of
        // longitude (≈21.5 km) give about 21.8 km.
        assertEquals("距离：21.8km", ((TextView) map.getView().findViewById(R.id.tv_jcsj_tab1)).getText().toString());

        // by 绣源河 no place lies within 5 km: the card stays as it was
        dragPickTo(117.5300, 36.7100);
        click(map.getView().findViewById(R.id.tv_map_callout_search));
        // The search shows a dialog while it runs; once the dialog has gone, the card is checked
        // to be unchanged.
        until(() -> !latestDialog().isShowing());
        assertEquals("巨野河大桥", card());
    }
}
