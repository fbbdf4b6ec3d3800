/*
 * Drives the event record list and the event detail against the test server: each test first seeds
 * rows into the server's events list with event(), then opens an activity, moves the clock and
 * waits until the expected text appears. page() finds the fragment behind one of the three status
 * tabs and lays its list out so every row has a view; rowOf() picks the row holding a given text.
 * Tests then act on rows, dialogs or the filter popup and check both the server's lists and what
 * the screens show. The object event() returns is the one put in the server's list, so a test can
 * change it afterwards to change what the server holds.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.EventRecordListActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.fragment.EventRecordDealedFragment;
import com.cylario.sdhzz.works.fragment.EventRecordDealingFragment;
import com.cylario.sdhzz.works.fragment.EventRecordNoDealFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Event records (未处理 / 处理中 / 已完结, delete own event) and event detail (progress, photos, follow) */
public class EventRecordTest extends JobTest {

    /** An event row as the server keeps it */
    static JSONObject event(String reporterid, String reporter, String status, String name) {
        // The ordered object (fastjson's true flag keeps insertion order) gets a fresh id from the
        // server and fixed river, place and type fields, so tests vary only reporter, status and
        // name.
        JSONObject e = new JSONObject(true);
        e.put("id", server.nextId());
        e.put("reporterid", reporterid);
        e.put("reporter", reporter);
        e.put("status", status);
        e.put("eventname", name);
        e.put("eventtype", "河道保洁");
        e.put("eventcontent", name + "，需要清理");
        e.put("clfs", "1");
        e.put("rvnm", "小清河");
        e.put("rvcd", "AA1010");
        e.put("hdbm", "AA1010");
        e.put("address", "历下区解放路");
        e.put("lgtd", "117.0356");
        e.put("lttd", "36.6942");
        e.put("reportdate", "2026-12-14 09:00:00");
        // The shown state follows status: "0" gives 待受理, "1" gives 处理中, and any other value, such
        // as "2", gives 已办结.
        e.put("hpstatus", "0".equals(status) ? "待受理" : "1".equals(status) ? "处理中" : "已办结");
        // No photos by default; the photo tests replace this array after the call.
        e.put("beforeImgArray", new JSONArray());
        // Adding the row to the server's events list is what lets the app load it; the same object
        // is returned, so later changes to it reach the server's data.
        server.list("events").add(e);
        return e;
    }

    /**
     * Index 0 selects the 未处理 fragment, 1 the 处理中 one, and any other index the 已完结 one.
     */
    static ListView page(EventRecordListActivity a, int index) {
        Class<?> type = index == 0 ? EventRecordNoDealFragment.class : index == 1 ? EventRecordDealingFragment.class : EventRecordDealedFragment.class;
        Fragment f = null;
        // Every fragment the activity's manager holds is scanned; if several match, the last one
        // is used.
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (type.isInstance(x)) f = x;
        // The fragment must already have its view, so this is only usable after the activity is
        // set up.
        ListView list = f.getView().findViewById(R.id.listview);
        // lay the list out tall enough that all its rows exist
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        // The list is measured and laid out on every call, so the rows read afterwards match
        // whatever data the list holds at that moment.
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    @Test
    public void recordsListEventsByStateAndTheReporterDeletesAnUnhandledOne() {
        // The assertions below take the logged-in user to be reporter u1001.
        loginAs("hz_lixia", "Hz@20240601");
        // Two unhandled events by different reporters and one finished one: page 0 must list the
        // first two only.
        JSONObject mine = event("u1001", "张河长", "0", "河面漂浮垃圾K7");
        event("u1002", "李巡查", "0", "岸边堆放杂物K7");
        event("u1002", "李巡查", "2", "排污口渗漏K7");
        EventRecordListActivity a = Robolectric.buildActivity(EventRecordListActivity.class,
                new Intent().putExtra("ismy", "")).setup().get();
        // The clock moves so the first page's request is sent and answered before the wait on its
        // rows.
        advance(600);
        // Waiting on the other reporter's event means the list has loaded; the checks then read
        // one snapshot of its text.
        waitFor(() -> texts(page(a, 0)).contains("岸边堆放杂物K7"));
        String first = texts(page(a, 0));
        assertTrue(first.contains("河面漂浮垃圾K7"));
        assertFalse(first.contains("排污口渗漏K7"));
        // The reporter field must show the name with a title in brackets, not only the bare
        // reporter value of the row.
        assertEquals("张河长(历下区副区长)", ((android.widget.TextView) rowOf(page(a, 0), "河面漂浮垃圾K7").findViewById(R.id.reportname)).getText().toString()); // 上报人：
        // 已完结 loads when its tab is shown
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(2);
        // The 已完结 page is only checked after its tab is selected and the clock has moved.
        advance(600);
        waitFor(() -> texts(page(a, 2)).contains("排污口渗漏K7"));

        // the reporter's own unhandled event offers 删除; the confirm dialog sends the delete
        View row = rowOf(page(a, 0), "河面漂浮垃圾K7");
        // The delete button of the user's own status-0 row opens a confirm dialog; nothing is sent
        // until its confirm is clicked.
        row.findViewById(R.id.event_process_del).performClick();
        latestDialog().findViewById(R.id.confirm).performClick();
        // The wait holds until the server has dropped the row and the list no longer shows it, so
        // neither a pending reply nor a stale list passes.
        waitFor(() -> server.find("events", "id", mine.getString("id")) == null && !texts(page(a, 0)).contains("河面漂浮垃圾K7"));
        // Deleting one row must leave the other unhandled event in place.
        assertTrue(texts(page(a, 0)).contains("岸边堆放杂物K7"));
        // someone else's event has no delete button
        assertEquals(View.GONE, rowOf(page(a, 0), "岸边堆放杂物K7").findViewById(R.id.event_process_del).getVisibility());
    }

    @Test
    public void myEventsShowOnlyTheUsersOwnReports() {
        // With ismy set to "my" instead of empty, the list keeps only rows whose reporter is the
        // logged-in user.
        loginAs("hz_lixia", "Hz@20240601");
        event("u1001", "张河长", "0", "我的事件K7my");
        event("u1002", "李巡查", "0", "别人的事件K7my");
        EventRecordListActivity a = Robolectric.buildActivity(EventRecordListActivity.class,
                new Intent().putExtra("ismy", "my")).setup().get();
        advance(600);
        waitFor(() -> texts(page(a, 0)).contains("我的事件K7my"));
        // The other reporter's event has the same status, so only the ownership filter can leave
        // it out.
        assertFalse(texts(page(a, 0)).contains("别人的事件K7my"));
    }

    /** 筛选 chosen before 处理中 and 已完结 were shown: each lists only the chosen events when opened */
    @Test
    public void theFilterReachesThePagesNotShownYet() {
        loginAs("hz_lixia", "Hz@20240601");
        event("u1001", "张河长", "0", "我的未处理K7sx");
        event("u1001", "张河长", "1", "我的处理中K7sx");
        event("u1002", "李巡查", "1", "别人的处理中K7sx");
        event("u1001", "张河长", "2", "我的已完结K7sx");
        event("u1002", "李巡查", "2", "别人的已完结K7sx");
        // Five events spread over the three states, with the user's and someone else's event in
        // each of 处理中 and 已完结.
        EventRecordListActivity a = Robolectric.buildActivity(EventRecordListActivity.class,
                new Intent().putExtra("ismy", "")).setup().get();
        advance(600);
        waitFor(() -> texts(page(a, 0)).contains("我的未处理K7sx"));
        // The header's right text opens the filter as a popup window, read back through
        // Robolectric's shadow of the application.
        a.findViewById(R.id.xheader_right_text).performClick();
        View filter = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Choosing myevent and pressing sub applies the filter; the 已完结 page must show the user's
        // event before its tab was ever selected.
        filter.findViewById(R.id.myevent).performClick();
        filter.findViewById(R.id.sub).performClick();
        waitFor(() -> texts(page(a, 2)).contains("我的已完结K7sx"));
        for (int i = 1; i <= 2; i++) {
            ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(i);
            advance(600);
            String mine = i == 1 ? "我的处理中K7sx" : "我的已完结K7sx";
            // A copy of i, since the lambda needs an effectively final variable and the loop
            // changes i.
            int index = i;
            waitFor(() -> texts(page(a, index)).contains(mine));
            // Every other reporter's event name starts with 别人的, so no such text may appear on
            // either page.
            assertFalse(texts(page(a, i)).contains("别人的"));
        }
        // a reply that reaches a page before its list exists would end in the app's crash handler
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("RongExceptionHandler").isEmpty());
    }

    @Test
    public void aRowsPhotoOpensTheViewerAtItsFirstPhoto() {
        loginAs("hz_lixia", "Hz@20240601");
        // Two events, each with two photos under the server's upload path; beforeImg joins the
        // same two addresses with a comma.
        for (String name : new String[]{"河面漂浮垃圾K7img", "岸边堆放杂物K7img"}) {
            JSONObject e = event("u1002", "李巡查", "0", name);
            JSONArray photos = new JSONArray();
            photos.add(server.base() + "/upload/" + name + "1.jpg");
            photos.add(server.base() + "/upload/" + name + "2.jpg");
            e.put("beforeImgArray", photos);
            e.put("beforeImg", photos.getString(0) + "," + photos.getString(1));
        }
        EventRecordListActivity a = Robolectric.buildActivity(EventRecordListActivity.class,
                new Intent().putExtra("ismy", "")).setup().get();
        advance(600);
        waitFor(() -> texts(page(a, 0)).contains("河面漂浮垃圾K7img") && texts(page(a, 0)).contains("岸边堆放杂物K7img"));
        // the first row and the second each open on their first photo, the one the row shows
        for (String name : new String[]{"河面漂浮垃圾K7img", "岸边堆放杂物K7img"}) {
            // Clicking each row's image must start the viewer; assertNotNull checks that a viewer
            // was started at all, and the one built from that intent must show 1/2.
            rowOf(page(a, 0), name).findViewById(R.id.eventimg).performClick();
            Intent viewer = RiverPatrolTest.started(a, ViewPagerActivityforPreview.class);
            assertNotNull(viewer);
            ViewPagerActivityforPreview v = Robolectric.buildActivity(ViewPagerActivityforPreview.class, viewer).setup().get();
            // The event name is the assertion message, so a failure tells which row opened the
            // wrong photo.
            assertEquals(name, "1/2", ((android.widget.TextView) v.findViewById(R.id.tv_index)).getText().toString());
        }
    }

    @Test
    public void detailShowsProgressAndPhotosAndFollowsTheEvent() {
        loginAs("hz_lixia", "Hz@20240601");
        // A 处理中 event by another reporter, with two photos and one progress step.
        JSONObject e = event("u1002", "李巡查", "1", "河岸塌陷K8");
        JSONArray photos = new JSONArray();
        photos.add(server.base() + "/upload/e1.jpg");
        photos.add(server.base() + "/upload/e2.jpg");
        e.put("beforeImgArray", photos);
        // eventProcess holds the progress steps the detail lists; the one step has a handler, an
        // opinion, a state name and no photos.
        JSONArray steps = new JSONArray();
        JSONObject step = new JSONObject(true);
        step.put("handlperson", "王镇长");
        step.put("handlpersonid", "u1003");
        step.put("opinion", "已安排人员加固");
        step.put("statusname", "处理中");
        step.put("handldate", "2026-12-14 10:00:00");
        step.put("photoArray", new JSONArray());
        steps.add(step);
        e.put("eventProcess", steps);

        // The detail is opened by id with showOperate false; the controller is kept so the test
        // can pause and resume the activity later.
        ActivityController<EventDetailActivity> detail = Robolectric.buildActivity(EventDetailActivity.class, new Intent()
                .putExtra("id", e.getString("id")).putExtra("flag", "eventrecord").putExtra("showOperate", false)
                .putExtra("fromxhy", false).putExtra("clfs", "1")).setup();
        EventDetailActivity a = detail.get();
        // Name, reporter and river come from the event row; the progress list fills separately and
        // is waited on by itself.
        waitFor(() -> texts(a.getWindow().getDecorView()).contains("河岸塌陷K8"));
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.contains("李巡查"));
        assertTrue(shown.contains("小清河"));
        ListView progress = a.findViewById(R.id.progresslistview);
        waitFor(() -> texts(progress).contains("已安排人员加固"));

        // a photo opens the image viewer at that photo
        android.view.ViewGroup imgs = a.findViewById(R.id.img_continter);
        // Two photos give two image views; clicking the second must open the viewer at 2/2.
        assertEquals(2, imgs.getChildCount());
        imgs.getChildAt(1).performClick();
        Intent viewer = RiverPatrolTest.started(a, ViewPagerActivityforPreview.class);
        assertNotNull(viewer);
        ViewPagerActivityforPreview v = Robolectric.buildActivity(ViewPagerActivityforPreview.class, viewer).setup().get();
        assertEquals("2/2", ((android.widget.TextView) v.findViewById(R.id.tv_index)).getText().toString());
        // back from the viewer to the detail (it keeps what it shows: ST_LOOK_PHOTO)
        detail.pause().resume();

        // 跟踪 toggles the follow on the server
        a.findViewById(R.id.gz).performClick();
        // The label turning to 已跟踪 marks the reply; the server must then hold exactly one follow
        // row for this event and user u1001.
        waitFor(() -> "已跟踪".contentEquals(((android.widget.TextView) a.findViewById(R.id.gz)).getText()));
        assertEquals(1, server.list("follows").stream().filter(f -> e.getString("id").equals(((JSONObject) f).getString("eventid"))
                && "u1001".equals(((JSONObject) f).getString("userid"))).count());
        // The clock moves one step before the second click, which turns the follow off and the
        // label back to 跟踪.
        advance(1);
        a.findViewById(R.id.gz).performClick();
        waitFor(() -> "跟踪".contentEquals(((android.widget.TextView) a.findViewById(R.id.gz)).getText()));
    }

    @Test
    public void deletingAnEventAlreadyInHandShowsTheServerRefusal() {
        loginAs("hz_lixia", "Hz@20240601");
        // The user's own unhandled event, so its row offers 删除 once loaded.
        JSONObject mine = event("u1001", "张河长", "0", "已被受理K7");
        EventRecordListActivity a = Robolectric.buildActivity(EventRecordListActivity.class,
                new Intent().putExtra("ismy", "")).setup().get();
        advance(600);
        waitFor(() -> texts(page(a, 0)).contains("已被受理K7"));
        mine.put("status", "1"); // taken into hand meanwhile
        // The row was drawn while the status was "0", so it still offers delete; the server, now
        // holding status "1", must refuse.
        rowOf(page(a, 0), "已被受理K7").findViewById(R.id.event_process_del).performClick();
        latestDialog().findViewById(R.id.confirm).performClick();
        // The refusal appears as a new dialog carrying the server's message, and the event stays
        // on the server.
        waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("事件已在处理，不能删除"));
        assertNotNull(server.find("events", "id", mine.getString("id")));
    }

    /**
     * Looks through the children the list already has, and only if none holds the text lays the
     * list out 4000 pixels tall and looks again.
     */
    static View rowOf(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // lay the list out so that its rows exist
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // text cannot be null here, since contains would already have thrown, so this always fails
        // the test with a message naming the missing row; the return is not reached.
        assertNull("no row " + text, text);
        return null;
    }
}
