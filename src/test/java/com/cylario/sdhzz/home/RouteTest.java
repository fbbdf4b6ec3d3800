/*
 * Exercises the route planner, the map point picker and in-app navigation under Robolectric, using
 * the login, click, clock and polling helpers inherited from MapJob. openPlanner builds the
 * planner with a map position in its extras. The planner tests then feed it search answers by
 * replaying the intent it started for a result, with result code 21 and a result intent carrying
 * the picked place. Next they press plan and read the time, distance and start point of the route
 * held by the AMap navigation engine. The other tests check the picker's result extras after a
 * location callback, and the start and end points of a navigation launched from a feature card.
 */
package com.cylario.sdhzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.MapUtil.MapLayerDataUtil;
import com.cylario.sdhzz.home.activity.MapSearchDhActivity;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.works.activity.CustomRouteNaviActivity;
import com.cylario.sdhzz.works.activity.MapPointSelectActivity;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.activity.RouteNaviActivityNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Route planning, navigate to a point, pick a point on the map */
public class RouteTest extends MapJob {

    /**
     * Returns the planner after setup() has taken it through create, start, resume and visible,
     * and after advance(100). The extras are crossed, with longitude 117.0356 under "lttd" and
     * latitude 36.6942 under "lgtd". plannedRouteStartsAtTheMapsPosition relies on the planner
     * reading them back the same crossed way, because it expects the route to start at 36.6942 N,
     * 117.0356 E.
     */
    private static CustomRouteNaviActivity openPlanner() {
        // MainMapNewActivity iv_dh passes its X (longitude) as "lttd" and Y (latitude) as "lgtd"
        Bundle b = new Bundle();
        b.putDouble("lttd", 117.0356);
        b.putDouble("lgtd", 36.6942);
        Intent in = new Intent().putExtras(b);
        // The intent is built without a context, so the component is set by package and class name
        // before it is handed to buildActivity.
        in.setClassName("com.cylario.sdhzz", CustomRouteNaviActivity.class.getName());
        CustomRouteNaviActivity a = Robolectric.buildActivity(CustomRouteNaviActivity.class, in).setup().get();
        advance(100);
        return a;
    }

    @Test
    public void plannedRouteRunsThroughTheWaypointToTheSearchedPlace() {
        loginAs("hz_lixia", "Hz@20240601");
        CustomRouteNaviActivity a = openPlanner();
        RecyclerView rows = a.findViewById(R.id.rv_1);
        if (rows.getChildCount() == 0) { // lay the list out if the window's pass left it empty
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 480, 300);
        }
        // Tapping the name in the first row starts the destination search for a result.
        // getNextStartedActivityForResult removes that intent from the queue, so it has to be read
        // before anything else is launched.
        click(rows.getChildAt(0).findViewById(R.id.tv_name));
        ShadowActivity.IntentForResult search = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MapSearchDhActivity.class.getName(), search.intent.getComponent().getClassName());

        // the destination search screen: keyword search, pick a result
        server.list("mapPoints").clear();
        point("sz1", "19", "水质测站", "小清河水质站", "117.0400", "36.6950", waterStation("小清河水质站"));
        // The search screen is built from the very intent the planner started, so it gets whatever
        // extras the planner put on it.
        MapSearchDhActivity dh = Robolectric.buildActivity(MapSearchDhActivity.class, search.intent).setup().get();
        located(36.6942, 117.0356, "济南市历下区", "370102");
        EditText et = dh.findViewById(R.id.et_search);
        et.setText("小清河");
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("小清河", et.getText().toString()); // Enter searches, puts no line break in the box
        ListView found = dh.findViewById(R.id.listView);
        // The search answers asynchronously, so the test polls for exactly one result row before
        // tapping it.
        until(() -> found.getAdapter().getCount() == 1);
        click(row(found.getAdapter(), 0, found).findViewById(R.id.lin_content));
        // The search screen sets result code 21 when a result is picked. receiveResult passes that
        // code and the screen's result intent back to the planner under the original request
        // intent, and the planner then fills the "end" field with the picked name.
        assertEquals(21, shadowOf(dh).getResultCode());
        shadowOf(a).receiveResult(search.intent, 21, shadowOf(dh).getResultIntent());
        assertEquals("小清河水质站", ((TextView) a.findViewById(R.id.end)).getText().toString());

        // a waypoint: 添加 puts an empty row before the destination, its search answers a place
        click(a, R.id.add);
        // After the add, the list is measured and laid out again at 480×300 so the new empty row
        // exists as child 0. Without this, getChildAt(0) might still hold the earlier row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 300);
        click(rows.getChildAt(0).findViewById(R.id.tv_name));
        ShadowActivity.IntentForResult via = shadowOf(a).getNextStartedActivityForResult();
        // The waypoint row starts its search with request code 0.
        assertEquals(0, via.requestCode);
        // The waypoint answer is built directly instead of going through the search screen. In
        // this bean "lttd" holds the latitude (36.66) and "lgtd" the longitude (117.015), the
        // opposite of the planner's launch extras.
        MapSearchResult.ListBean place = new MapSearchResult.ListBean();
        place.name = "趵突泉";
        place.lttd = "36.6600";
        place.lgtd = "117.0150";
        shadowOf(a).receiveResult(via.intent, 21, new Intent().putExtra("data", place));

        // 规划: one route through the waypoint (straight legs, 8 km and more at the stand-in's 40 km/h)
        click(a, R.id.ok);
        // Route calculation is asynchronous. The test waits until the time label has any text,
        // then checks the exact minute and kilometre strings for the one planned route.
        until(() -> ((TextView) a.findViewById(R.id.tm1)).getText().length() > 0);
        assertEquals("13分钟", ((TextView) a.findViewById(R.id.tm1)).getText().toString());
        assertEquals("8公里", ((TextView) a.findViewById(R.id.km1)).getText().toString());
        // The go-navigate button is checked as visible once a route exists. Tapping it is expected
        // to start RouteNaviActivityNew.
        assertEquals(View.VISIBLE, a.findViewById(R.id.gonavi).getVisibility());
        click(a, R.id.gonavi);
        assertEquals(RouteNaviActivityNew.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void plannedRouteStartsAtTheMapsPosition() {
        loginAs("hz_lixia", "Hz@20240601");
        CustomRouteNaviActivity a = openPlanner();
        RecyclerView rows = a.findViewById(R.id.rv_1);
        if (rows.getChildCount() == 0) {
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 480, 300);
        }
        click(rows.getChildAt(0).findViewById(R.id.tv_name));
        MapSearchResult.ListBean place = new MapSearchResult.ListBean();
        place.name = "小清河水质站";
        place.lttd = "36.6950";
        place.lgtd = "117.0400";
        // The pending search intent is read and answered in one step, so the test takes the
        // destination without opening the search screen.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 21, new Intent().putExtra("data", place));
        click(a, R.id.ok);
        until(() -> ((TextView) a.findViewById(R.id.tm1)).getText().length() > 0);
        // the route starts at the map's position (36.6942 N, 117.0356 E), moved onto AMap's GCJ-02
        double[] here = CoordinateConverter.wgs2GCJ(36.6942, 117.0356);
        // The test takes the first path the navigation engine holds and reads the first coordinate
        // in its list.
        NaviLatLng start = AMapNavi.getInstance(a).getNaviPaths().values().iterator().next().getCoordList().get(0);
        assertEquals(here[0], start.getLatitude(), 1e-6);
        assertEquals(here[1], start.getLongitude(), 1e-6);
    }

    @Test
    public void planningWithoutADestinationIsRefused() {
        loginAs("hz_lixia", "Hz@20240601");
        CustomRouteNaviActivity a = openPlanner();
        // Plan is pressed straight after opening, with no destination chosen. The only check is
        // the text of the latest toast.
        click(a, R.id.ok);
        assertEquals("请选择起始点", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapPointPickerReturnsTheLocatedPoint() {
        loginAs("hz_lixia", "Hz@20240601");
        // as the report screens open it (no "type"): answer with result 2
        MapPointSelectActivity a = Robolectric.buildActivity(MapPointSelectActivity.class).setup().get();
        // AMap's location answer, through the screen's own listener
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(36.6942);
        here.setLongitude(117.0356);
        here.setAddress("山东省济南市历下区泺源大街");
        here.setAdCode("370102");
        // The test calls the picker's own location listener directly with a hand-built
        // AMapLocation instead of waiting for a real fix.
        a.onLocationChanged(here);
        // the POI search around it fails offline (AMap search answers 1806): the located point stays picked
        until(() -> ShadowToast.showedToast("搜索失败"));
        // clickText finds the view showing the confirm label anywhere in the window and taps it.
        clickText(a.getWindow().getDecorView(), "确定");
        // Result code 2 is expected. The coordinates come back as strings formatted as they were
        // given, "36.6942" and "117.0356", together with the address and the district code.
        assertEquals(2, shadowOf(a).getResultCode());
        Intent out = shadowOf(a).getResultIntent();
        assertEquals("36.6942", out.getStringExtra("lat"));
        assertEquals("117.0356", out.getStringExtra("log"));
        assertEquals("山东省济南市历下区泺源大街", out.getStringExtra("addr"));
        assertEquals("370102", out.getStringExtra("xzqhcode"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void inAppNavigationStartsFromMyPositionToTheFeature() {
        loginAs("hz_lixia", "Hz@20240601");
        // The picker serves only as a host activity that the action dialog can attach to and
        // launch from.
        Activity host = Robolectric.buildActivity(MapPointSelectActivity.class).setup().get();
        // the card's 导航: showAction(context, my lat, my lng, target lgtd, target lttd, name)
        MapLayerDataUtil.showAction(host, 36.6942, 117.0356, "117.0400", "36.6950", "小清河水质站");
        // clickText returns whether it found and tapped the label, so the assertion fails if the
        // dialog has no in-app navigation entry.
        assertTrue(clickText(latestDialog().getWindow().getDecorView(), "应用内导航"));
        Intent navi = nextStarted(host);
        assertEquals(RouteNaviActivity.class.getName(), navi.getComponent().getClassName());
        NaviLatLng start = navi.getParcelableExtra("start");
        NaviLatLng end = navi.getParcelableExtra("end");
        // The start must match to 1e-6 degrees, while the end is only checked to within 0.01
        // degrees, so a small shift applied to the target still passes.
        assertEquals(36.6942, start.getLatitude(), 1e-6);
        assertEquals(117.0356, start.getLongitude(), 1e-6);
        assertEquals(36.695, end.getLatitude(), 0.01);
        assertEquals(117.04, end.getLongitude(), 0.01);
        RouteNaviActivity r = Robolectric.buildActivity(RouteNaviActivity.class, navi).setup().get();
        advance(100);
        // The navigation screen is expected to stay open after setup and advance(100).
        assertFalse(r.isFinishing());
        // the engine's route runs from my position to the feature
        java.util.List<NaviLatLng> path = AMapNavi.getInstance(r).getNaviPaths().values().iterator().next().getCoordList();
        assertEquals(36.6942, path.get(0).getLatitude(), 1e-6);
        // The engine's route must start at the launch point's latitude and end at exactly the
        // longitude passed in the intent's "end" extra, to 1e-9.
        assertEquals(end.getLongitude(), path.get(path.size() - 1).getLongitude(), 1e-9);
        // Cancelling navigation through the screen's callback is expected to finish it.
        r.onNaviCancel();
        assertTrue(r.isFinishing());
    }
}
