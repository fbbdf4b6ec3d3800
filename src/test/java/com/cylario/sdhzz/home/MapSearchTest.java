/*
 * Exercises the map's keyword-search screen and nearby screen against four points seeded before
 * each test: three water stations (one far to the south, in 泰安) and one river project. A search
 * screen is opened from the map's search tap or built directly, given a position through
 * MapJob.located, and the test waits for its six type tabs before searching. A pick ends the
 * screen with a result code and a serialized ListBean under data, which the map fragment turns
 * into a card. openNearby builds the nearby screen with the extras the card would give it and is
 * reused by MapFeatureTest.
 */
package com.cylario.sdhzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.home.activity.MainMapNewActivity;
import com.cylario.sdhzz.home.activity.MapNearNewActivity;
import com.cylario.sdhzz.home.activity.MapSearchNewActivity;
import com.cylario.sdhzz.home.vo.MapSearchResult;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import android.content.Intent;

/** Keyword search on the map, nearby list */
public class MapSearchTest extends MapJob {

    private Intent loggedIn;

    @Before
    public void seed() {
        // Only mapPoints is cleared, so each test starts from the four points below plus its own.
        server.list("mapPoints").clear();
        loggedIn = loginAs("hz_lixia", "Hz@20240601");
        point("sz1", "19", "水质测站", "小清河水质站", "117.0400", "36.6950", waterStation("小清河水质站"));
        point("sh1", "17", "涉河项目", "小清河大桥", "117.0500", "36.7000", null);
        point("sz2", "19", "水质测站", "黄河泺口水质站", "117.0000", "36.7200", waterStation("黄河泺口水质站"));
        point("sz3", "19", "水质测站", "泰安水质站", "117.1300", "36.1900", waterStation("泰安水质站"));
    }

    /**
     * The Enter key-down is sent after the text is set, so the screen's key handling sees the new
     * keyword.
     */
    private static void searchFor(MapSearchNewActivity a, String key) {
        EditText et = a.findViewById(R.id.et_search);
        et.setText(key);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void keywordSearchListsTheMatchesAndHandsThePickedOneToTheMap() {
        point("tdt02", "99", "公园", "小清河公园", "117.0480", "36.6990", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, loggedIn).setup().get();
        MainMapNewActivity map = MainTest.fragment(main, MainMapNewActivity.class);
        click(map.getView().findViewById(R.id.tv_search));
        // getNextStartedActivityForResult keeps the request code as well, which receiveResult
        // needs below to route the answer back.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        MapSearchNewActivity a = Robolectric.buildActivity(MapSearchNewActivity.class, open).setup().get();
        located(36.6942, 117.0356, "济南市历下区", "370102");
        GridView tabs = a.findViewById(R.id.gridview);
        // The test waits for all six tabs before searching.
        until(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 6);
        searchFor(a, "小清河");
        ListView list = a.findViewById(R.id.listView);
        // Three seeded names contain 小清河: the water station, the bridge project and the park.
        until(() -> list.getAdapter().getCount() == 3);
        View first = row(list.getAdapter(), 0, list);
        assertTrue(texts(first), texts(first).contains("小清河"));
        // the 天地图 tab (the last; 0 is 全选) keeps its places only
        click(row(tabs.getAdapter(), 5, tabs).findViewById(R.id.tv_name));
        until(() -> list.getAdapter().getCount() == 1);
        View place = row(list.getAdapter(), 0, list);
        assertTrue(texts(place), texts(place).contains("小清河公园") && texts(place).contains("公园") && texts(place).contains("距您1.7km"));
        click(place.findViewById(R.id.lin_content));
        ShadowActivity sa = shadowOf(a);
        assertEquals(21, sa.getResultCode());
        assertTrue(a.isFinishing());
        // The result goes to MainActivity under the original request, from which it reaches the
        // map fragment.
        shadowOf(main).receiveResult(open, 21, sa.getResultIntent());
        View card = map.getView();
        until(() -> ((TextView) card.findViewById(R.id.tv_jcsj_lable)).getText().toString().equals("小清河公园"));
        assertEquals("公园", ((TextView) card.findViewById(R.id.tv_jcsj_type)).getText().toString());
        assertEquals("距离：1.7km", ((TextView) card.findViewById(R.id.tv_jcsj_tab1)).getText().toString());
        assertEquals("具体位置：小清河公园", ((TextView) card.findViewById(R.id.tv_jcsj_tab2)).getText().toString());
        // A place card offers navigation.
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_caozuo_dh).getVisibility());
    }

    @Test
    public void typeTabNarrowsTheSearchAndNoMatchShowsNoData() {
        MapSearchNewActivity a = Robolectric.buildActivity(MapSearchNewActivity.class).setup().get();
        located(36.6942, 117.0356, "济南市历下区", "370102");
        GridView tabs = a.findViewById(R.id.gridview);
        until(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 6);
        ((EditText) a.findViewById(R.id.et_search)).setText("水质站");
        // tab 3 of the grid is 水质测站 (0 is 全选)
        click(row(tabs.getAdapter(), 3, tabs).findViewById(R.id.tv_name));
        ListView list = a.findViewById(R.id.listView);
        until(() -> list.getAdapter().getCount() == 3);
        // All three stations are listed, including the far 泰安 one, so the keyword search is not
        // limited by distance.
        for (int i = 0; i < 3; i++) assertTrue(texts(row(list.getAdapter(), i, list)).contains("水质测站"));
        searchFor(a, "不存在的河");
        until(() -> list.getAdapter().getCount() == 0);
        // With no match, the no-data view shows and the back-to-map link is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_back_map).getVisibility());
    }

    /** The nearby screen at 小清河 (历下区), as the map card's "附近" opens it */
    static MapNearNewActivity openNearby() {
        Intent in = new Intent();
        in.putExtra("lgtd", "117.0356");
        in.putExtra("lttd", "36.6942");
        in.putExtra("addr", "小清河");
        in.putExtra("xzqh", "370102");
        in.putExtra("zbType", "1");
        in.setClassName("com.cylario.sdhzz", MapNearNewActivity.class.getName());
        return Robolectric.buildActivity(MapNearNewActivity.class, in).setup().get();
    }

    @Test
    public void nearbyListKeepsPointsWithinTheRadiusNearestFirst() {
        MapNearNewActivity a = openNearby();
        // The title is addr followed by 附近.
        assertEquals("小清河附近", ((TextView) a.findViewById(R.id.tv_wz)).getText().toString());
        ListView list = a.findViewById(R.id.listView);
        // sz1 lies about 0.4 km away, the project about 1.4 km and the 黄河 station about 4.3 km; 泰安
        // lies some 56 km south and is dropped.
        until(() -> list.getAdapter().getCount() == 3);
        View first = row(list.getAdapter(), 0, list);
        assertTrue(texts(first), texts(first).contains("小清河水质站"));
        assertTrue(texts(first), texts(first).contains("距您0.4km"));
        for (int i = 0; i < 3; i++) assertTrue(!texts(row(list.getAdapter(), i, list)).contains("泰安"));
        click(first.findViewById(R.id.lin_content));
        assertEquals(11, shadowOf(a).getResultCode());
        // The picked point comes back as a Serializable ListBean under data.
        MapSearchResult.ListBean picked = (MapSearchResult.ListBean) shadowOf(a).getResultIntent().getSerializableExtra("data");
        assertEquals("sz1", picked.id);
    }
}
