/*
 * Static helpers shared by the map tests. They seed the fake server's mapPoints and zjxm lists
 * with records in the shape the map endpoints answer. They step the main looper until a condition
 * holds, click views, and build list rows through their own adapters. They also search a view tree
 * for a text to click, open a picker by tapping repeatedly, and post a location fix on the
 * EventBus as the location service would. Apart from stopOutLocation, which runs around every
 * test, nothing is tied to an instance, so other test classes call these helpers directly.
 */
package com.cylario.sdhzz.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.bean.locatePointBean;
import de.greenrobot.event.EventBus;
import com.cylario.sdhzz.service.LocationService;



import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;






/** Shared steps of the map job tests: seeded map points, taps, picks and GPS fixes. */
abstract class MapJob extends JobTest {

    /** The screens' one-off location client is static: a previous test's client listens to an old application */
    @Before
    @After
    public void stopOutLocation() {
        LocationService.stopOutLocation(RuntimeEnvironment.getApplication());
    }

    /** A map point the search endpoints find; detail goes under "bean"+flag in the detail answer */
    static JSONObject point(String id, String flag, String flagName, String name, String lgtd, String lttd, JSONObject detail) {
        // Every point gets xzqh 370102, the same code the nearby screen is opened with; detail may
        // be null.
        JSONObject p = new JSONObject(true);
        p.put("id", id);
        p.put("flag", flag);
        p.put("flagName", flagName);
        p.put("name", name);
        p.put("lgtd", lgtd);
        p.put("lttd", lttd);
        p.put("xzqh", "370102");
        p.put("detail", detail);
        server.list("mapPoints").add(p);
        return p;
    }

    /** A project under construction (在建项目) */
    static JSONObject project(String id, String name, String lgtd, String lttd) {
        JSONObject p = new JSONObject(true);
        p.put("id", id);
        p.put("name", name);
        // xmmc is the name plus 工程, which is what the result rows display.
        p.put("xmmc", name + "工程");
        p.put("jcxx_id", "jc" + id);
        p.put("hhmc", "小清河");
        p.put("xmlx_dl_name", "跨河");
        p.put("xzqh_name", "历下区");
        p.put("dz", "济南市历下区");
        p.put("jsdw_mc", "济南城建集团");
        p.put("lgtd", lgtd);
        p.put("lttd", lttd);
        server.list("zjxm").add(p);
        return p;
    }

    static JSONObject waterStation(String stnm) {
        JSONObject d = new JSONObject(true);
        // stcd is SZ plus the name's hashCode, so two stations with the same name share a code.
        d.put("stcd", "SZ" + stnm.hashCode());
        d.put("stnm", stnm);
        d.put("stlc", "济南市历下区");
        d.put("ph", "7.6");
        return d;
    }

    /** Runs the main looper, its clock moving on (the app's Rx chains and delayed posts), until the condition holds */
    static void until(java.util.function.BooleanSupplier condition) {
        // The 10 s limit is measured in wall-clock time, not looper time. Each round moves the
        // looper on by 100 ms and sleeps 20 ms, giving work on other threads time to finish.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) org.junit.Assert.fail("timed out waiting");
            advance(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, which lets until take a plain
                // BooleanSupplier.
                throw new RuntimeException(e);
            }
        }
    }

    static void click(View v) {
        // Advancing by 1 ms on both sides runs what was already posted before the click, and what
        // the click posts after it.
        advance(1);
        v.performClick();
        advance(1);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The row view of a list item, built by the list's own adapter */
    static View row(ListAdapter adapter, int position, ViewGroup parent) {
        // A null convertView makes the adapter inflate a fresh row outside the list each time.
        return adapter.getView(position, null, parent);
    }

    static boolean clickText(View v, String s) {
        // Depth-first: the first TextView whose text equals s is clicked and the search stops;
        // false means nothing matched.
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) {
            v.performClick();
            return true;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (clickText(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    /** Clicks the view until the picker with the title shows, then takes the item at index */
    static void pick(Activity a, int id, String title) {
        // the screen opens its picker only once the choices have come from the server: tap again (once a second)
        int[] tries = {0};
        // tries counts polls. With until's 100 ms steps, clicking on every tenth poll means one
        // tap per simulated second, and the very first poll always taps.
        until(() -> {
            if (tries[0]++ % 10 == 0) click(a, id);
            Dialog d = latestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(title);
        });
        // The picker is confirmed with 确定, and the extra 200 ms lets the choice settle on the
        // screen.
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        advance(200);
    }

    /**
     * The position the app's one-off location (LocationService.startOutLocation) hands its screens: a
     * locatePointBean on the EventBus, as it posts it from AMap's answer
     */
    static void located(double lat, double lng, String address, String xzqhcode) {
        locatePointBean bean = new locatePointBean();
        // eX carries the latitude and eY the longitude, both as strings.
        bean.eX = "" + lat;
        bean.eY = "" + lng;
        bean.address = address;
        bean.xzqhcode = xzqhcode;
        EventBus.getDefault().post(bean);
        // Advancing by 1 ms runs anything the post queued on the main looper.
        advance(1);
    }
}
