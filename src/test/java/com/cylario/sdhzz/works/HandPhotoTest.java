/*
 * Robolectric tests that drive the photo-sharing screen, the shared-photo list and the comment
 * screen against the base class's fake server, then check both the server's "xmhh" store and what
 * the screens show. The helpers run in the order a user would: openShare or openList opens a
 * screen, post seeds a server record, pickPhoto answers the picker with a file, and share submits
 * and dismisses the result notice. Each test chains them and then reads the post back from the
 * server and the list. Share screens opened through openShare are recorded so endPatrol can tear
 * them down after every test. endPatrol also resets the list's static Rrfresh flag, which would
 * otherwise outlive a test.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.works.activity.HandPhotoActivity;
import com.cylario.sdhzz.works.activity.HandPhotoListActivity;
import com.cylario.sdhzz.works.activity.HandPhotoPlActivity;
import com.cylario.sdhzz.works.activity.MapPointSelectActivity;
import com.cylario.sdhzz.works.activity.RiverwayInspectionActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 美景分享: a scenic photo shared during a patrol, the shared-photo list (310) with likes, and comments */
public class HandPhotoTest extends JobTest {

    /**
     * JUnit gives each test a fresh directory for the picked photo files and deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set only by the test that starts a real patrol and null otherwise, so endPatrol stops a
     * patrol only when one was begun.
     */
    private RiverPatrolTest patrol;
    /**
     * Holds every share screen opened through openShare so the teardown can drive each one through
     * pause, stop and destroy; screens built directly with Robolectric.buildActivity are not in
     * it.
     */
    private final java.util.List<ActivityController<HandPhotoActivity>> shareScreens = new java.util.ArrayList<>();

    /**
     * setup runs create, start and resume with the given intent. The controller is kept for
     * teardown, and the live activity is returned.
     */
    HandPhotoActivity openShare(Intent open) {
        ActivityController<HandPhotoActivity> c = Robolectric.buildActivity(HandPhotoActivity.class, open).setup();
        shareScreens.add(c);
        return c.get();
    }

    @After
    public void endPatrol() {
        if (patrol != null) patrol.stopPatrol();
        // Rrfresh is static on the list activity, so a value set during one test would otherwise
        // carry into the next.
        HandPhotoListActivity.Rrfresh = false;
        // the share screen is gone, as when the user leaves it: it no longer hears upload results
        for (ActivityController<HandPhotoActivity> c : shareScreens) c.pause().stop().destroy();
    }

    /** A shared post in the server's store */
    static JSONObject post(String text) {
        // The true argument makes fastjson keep the keys in insertion order.
        JSONObject p = new JSONObject(true);
        p.put("id", server.nextId());
        p.put("userid", "u1001");
        p.put("xingming", "张河长");
        p.put("address", "济南市历下区");
        // The tests look posts up by this key through server.find, so it must match the key the
        // share screen sends.
        p.put("decription", text);
        p.put("rvnm", "小清河");
        p.put("createtime", "2026-12-01 09:30:00");
        // A seeded post starts with no photos.
        p.put("photoArrays", new JSONArray());
        // Adding the post to the server's "xmhh" list is what makes a list opened afterwards show
        // it, so seeding has to come before openList.
        server.list("xmhh").add(p);
        return p;
    }

    /** The list as the work tab's item 310 opens it (no extras), with its rows shown */
    static HandPhotoListActivity openList(String text) {
        HandPhotoListActivity list = Robolectric.buildActivity(HandPhotoListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.listview);
        // Returns only once a row with the text is on screen, so callers can read or click that
        // row straight away.
        waitFor(() -> listed(rows, text));
        return list;
    }

    /** Whether the list shows a row with the text (rowOf fails at once when it doesn't, so waitFor could not wait on it) */
    static boolean listed(ListView rows, String text) {
        // Turns rowOf's assertion into a boolean, false until the row appears.
        try {
            EventRecordTest.rowOf(rows, text);
            return true;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    /**
     * Reads one view's text inside the row containing text. For example, row(list, "泉水清澈",
     * R.id.zan) gives the like count as shown, "0" before any like.
     */
    static String row(HandPhotoListActivity list, String text, int id) {
        return ((TextView) EventRecordTest.rowOf(list.findViewById(R.id.listview), text).findViewById(id)).getText().toString();
    }

    void pickPhoto(Activity a, String name) throws Exception {
        // Clicking addView starts a picker for a result. The test answers it with RESULT_OK and a
        // png written under the temporary folder, as if the user had chosen that file.
        a.findViewById(R.id.addView).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, Picked.result("image/png", Picked.photo(tmp.getRoot(), name)));
        // Lets the screen handle the picker result before the caller goes on.
        advance(1);
    }

    /** Posts and answers the result notice (it shows 200 ms after the reply) */
    static void share(HandPhotoActivity h, String text) {
        // wtsb is the submit button.
        h.findViewById(R.id.wtsb).performClick();
        // First waits until the post has reached the server's store, then waits for the notice.
        waitFor(() -> server.find("xmhh", "decription", text) != null);
        // Polls at most 40 times, each step moving the clock 50 ms and sleeping 20 ms of real
        // time, until the latest dialog contains "分享成功". The 40 steps of 50 ms cover the 200 ms
        // delay with plenty to spare.
        for (int i = 0; i < 40 && (latestDialog() == null || !texts(latestDialog().getWindow().getDecorView()).contains("分享成功")); i++) {
            advance(50);
            try {
                // The real sleep gives work off the main thread time to run while the clock is
                // being moved.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The notice's save button closes it; the first test then expects the share screen to be
        // finishing.
        latestDialog().findViewById(R.id.save).performClick();
    }

    @Test
    public void aPhotoSharedOnAPatrolIsListedLikedAndCommented() throws Exception {
        // Reuses RiverPatrolTest's patrol helpers. The instance is stored in the field so the
        // teardown stops the patrol.
        patrol = new RiverPatrolTest();
        RiverwayInspectionActivity a = patrol.openPatrol();
        JSONObject task = patrol.start(a);
        advance(1);
        // The capture button of a running patrol starts the share screen. started returns that
        // intent, which carries the patrol's reach and task.
        a.findViewById(R.id.iv_event_capture).performClick();
        Intent open = RiverPatrolTest.started(a, HandPhotoActivity.class);
        HandPhotoActivity h = openShare(open);
        // The river label comes from the patrol's reach, not from a pick.
        assertEquals("小清河历下段", ((TextView) h.findViewById(R.id.hlmc)).getText().toString());
        pickPhoto(h, "willow.png");
        ((EditText) h.findViewById(R.id.et_des)).setText("泉水清澈，岸柳成行");
        advance(1);
        share(h, "泉水清澈，岸柳成行");
        assertTrue(h.isFinishing());
        JSONObject p = server.find("xmhh", "decription", "泉水清澈，岸柳成行");
        // The post is tied to the running patrol's task and to the reach's river code.
        assertEquals(task.getString("id"), p.getString("taskid"));
        assertEquals("AA1010", p.getString("rvcd"));
        assertEquals("u1001", p.getString("userid"));
        assertEquals("张河长", p.getString("xingming"));
        // where the patroller stands (latitude, longitude each in its own field)
        assertTrue(p.getString("gdlttd"), p.getString("gdlttd").startsWith("36.69")); // as sent (AMap's)
        assertTrue(p.getString("gdlgtd"), p.getString("gdlgtd").startsWith("117.0"));
        assertEquals(1, p.getJSONArray("photoArrays").size());
        // The uploaded photo is stored under "xmhh", the post id, a slash and the file name; for a
        // post with id 42 that is xmhh42/willow.png.
        assertTrue(server.uploads.containsKey("xmhh" + p.getString("id") + "/willow.png"));

        // the list shows it; a like and its undo reach the server and the count
        HandPhotoListActivity list = openList("泉水清澈，岸柳成行");
        assertTrue(texts(list.findViewById(R.id.listview)).contains("小清河"));
        // A fresh post shows no likes.
        assertEquals("0", row(list, "泉水清澈", R.id.zan));
        EventRecordTest.rowOf(list.findViewById(R.id.listview), "泉水清澈").findViewById(R.id.lin_zan).performClick();
        waitFor(() -> "1".equals(row(list, "泉水清澈", R.id.zan)));
        assertEquals(1, server.list("xmhhZans").size());
        advance(1);
        // A second click on the same row undoes the like, so the shown count returns to "0" and
        // the like store empties.
        EventRecordTest.rowOf(list.findViewById(R.id.listview), "泉水清澈").findViewById(R.id.lin_zan).performClick();
        waitFor(() -> "0".equals(row(list, "泉水清澈", R.id.zan)));
        assertEquals(0, server.list("xmhhZans").size());

        // 评论: the comment screen lists it, and back on the list the row counts it
        advance(1);
        EventRecordTest.rowOf(list.findViewById(R.id.listview), "泉水清澈").findViewById(R.id.lin_pl).performClick();
        // The comment screen is started for a result so that the list can learn the new comment
        // count.
        Intent plIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(HandPhotoPlActivity.class.getName(), plIntent.getComponent().getClassName());
        HandPhotoPlActivity pl = Robolectric.buildActivity(HandPhotoPlActivity.class, plIntent).setup().get();
        // A visible no_data_txt means the comment list has loaded and is empty.
        waitFor(() -> pl.findViewById(R.id.no_data_txt).getVisibility() == View.VISIBLE);
        assertEquals("泉水清澈，岸柳成行", ((TextView) pl.findViewById(R.id.tv_ms)).getText().toString());
        ((EditText) pl.findViewById(R.id.et_pl)).setText("景色真美");
        pl.findViewById(R.id.send).performClick();
        waitFor(() -> texts(pl.findViewById(R.id.listview)).contains("景色真美"));
        assertTrue(texts(pl.findViewById(R.id.listview)).contains("张河长"));
        JSONObject c = (JSONObject) server.list("xmhhComments").get(0);
        assertEquals(p.getString("id"), c.getString("xmhhid"));
        assertEquals("u1001", c.getString("userid"));
        // The input box is cleared after a successful send.
        assertEquals("", ((EditText) pl.findViewById(R.id.et_pl)).getText().toString());
        pl.findViewById(R.id.xheader_left).performClick();
        assertTrue(pl.isFinishing());
        // Robolectric does not pass results between activities built separately, so the test hands
        // the comment screen's result to the list itself.
        shadowOf(list).receiveResult(plIntent, shadowOf(pl).getResultCode(), shadowOf(pl).getResultIntent());
        // The "count" extra carries the number of comments, "1" after this one send.
        assertEquals("1", shadowOf(pl).getResultIntent().getStringExtra("count"));
        waitFor(() -> "1".equals(row(list, "泉水清澈", R.id.pl)));
    }

    @Test
    public void sharingNeedsAPhotoAShortTextAndAPosition() throws Exception {
        // Logs in without a patrol screen; runningTask supplies the task id that the intent passes
        // on.
        loginAs("hz_lixia", "Hz@20240601");
        JSONObject task = PatrolLogTest.runningTask();
        // as the patrol screen opens it before it has a position
        Intent open = new Intent().putExtra("rvnm", "小清河").putExtra("hdmc", "历下段").putExtra("hdbm", "AA1010")
                .putExtra("address", "").putExtra("lgtd", "").putExtra("lttd", "").putExtra("taskid", task.getString("id"));
        // The address and both coordinates are empty strings here.
        HandPhotoActivity h = openShare(open);
        h.findViewById(R.id.wtsb).performClick();
        // The checks run in this order: photo, then description length, then position. Each
        // failure shows a toast and sends nothing.
        assertEquals("请拍照之后再发布", ShadowToast.getTextOfLatestToast());
        advance(1);
        pickPhoto(h, "bank.png");
        ((EditText) h.findViewById(R.id.et_des)).setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        h.findViewById(R.id.wtsb).performClick();
        assertEquals("描述内容请控制在50字以内", ShadowToast.getTextOfLatestToast());
        advance(1);
        ((EditText) h.findViewById(R.id.et_des)).setText("河堤新绿");
        h.findViewById(R.id.wtsb).performClick();
        assertEquals("GPS未确认位置，请重新定位", ShadowToast.getTextOfLatestToast());
        // None of the three refused attempts reached the server.
        assertEquals(0, server.list("xmhh").size());

        // 手动选点 on the map gives the position
        advance(1);
        // start_locate opens the map point picker for a result.
        h.findViewById(R.id.start_locate).performClick();
        Intent map = shadowOf(h).getNextStartedActivityForResult().intent;
        assertEquals(MapPointSelectActivity.class.getName(), map.getComponent().getClassName());
        // The share screen reads result code 3 with the extras addr, lat and log; it shows addr at
        // once and sends lat and log, as the asserts below check.
        shadowOf(h).receiveResult(map, 3, new Intent().putExtra("addr", "济南市历下区泉城路").putExtra("lat", "36.6900").putExtra("log", "117.0300"));
        assertEquals("济南市历下区泉城路", ((TextView) h.findViewById(R.id.address)).getText().toString());
        advance(1);
        share(h, "河堤新绿");
        JSONObject p = server.find("xmhh", "decription", "河堤新绿");
        // The coordinates are sent as the exact strings returned from the map.
        assertEquals("36.6900", p.getString("gdlttd")); // as picked on the map (AMap's)
        assertEquals("117.0300", p.getString("gdlgtd"));
        assertEquals("济南市历下区泉城路", p.getString("address"));
        assertEquals(task.getString("id"), p.getString("taskid"));
    }

    @Test
    public void aPhotoSharedOnAReachPatrolShowsTheReachsRiverOnItsRow() throws Exception {
        loginAs("hz_lixia", "Hz@20240601");
        JSONObject task = PatrolLogTest.runningTask();
        // the patrol of a reach (a map reach: 巨野河历城段) hands its reach code as the river
        Intent open = new Intent().putExtra("rvnm", "巨野河").putExtra("hdmc", "历城段").putExtra("hdbm", "AA1030-0112")
                .putExtra("address", "济南市历城区巨野河").putExtra("lgtd", "117.2671").putExtra("lttd", "36.6512").putExtra("taskid", task.getString("id"));
        // This intent already carries a position, so the share goes through without a map pick.
        HandPhotoActivity h = openShare(open);
        pickPhoto(h, "reach.png");
        ((EditText) h.findViewById(R.id.et_des)).setText("芦苇摇曳");
        advance(1);
        share(h, "芦苇摇曳");
        // The reach code AA1030-0112 is sent as rvcd AA1030, without its -0112 suffix.
        assertEquals("AA1030", server.find("xmhh", "decription", "芦苇摇曳").getString("rvcd"));
        // The list row shows the river's name, not the reach's name.
        assertEquals("巨野河", row(openList("芦苇摇曳"), "芦苇摇曳", R.id.tv_hlmc));
    }

    @Test
    public void aCommentIsOneToFiftyCharacters() {
        loginAs("hz_lixia", "Hz@20240601");
        // A seeded post lets this test reach the comment screen without sharing anything.
        post("湖面如镜");
        HandPhotoListActivity list = openList("湖面如镜");
        EventRecordTest.rowOf(list.findViewById(R.id.listview), "湖面如镜").findViewById(R.id.lin_pl).performClick();
        HandPhotoPlActivity pl = Robolectric.buildActivity(HandPhotoPlActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> pl.findViewById(R.id.no_data_txt).getVisibility() == View.VISIBLE);
        // Sending with an empty box is refused first.
        pl.findViewById(R.id.send).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        advance(1);
        ((EditText) pl.findViewById(R.id.et_pl)).setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        pl.findViewById(R.id.send).performClick();
        assertEquals("评论内容过长请保持在50字以内", ShadowToast.getTextOfLatestToast());
        // Moves the clock well ahead so that any delayed send would have reached the store before
        // the check.
        advance(500);
        assertEquals(0, server.list("xmhhComments").size());
    }

    @Test
    public void aLikeTheServerRefusesShowsItsMessageAndKeepsTheCount() {
        loginAs("hz_lixia", "Hz@20240601");
        JSONObject p = post("晚霞映河");
        HandPhotoListActivity list = openList("晚霞映河");
        // The post leaves the store after the list has shown it, so the row is still there but the
        // server refuses the like.
        server.list("xmhh").remove(p); // deleted meanwhile
        EventRecordTest.rowOf(list.findViewById(R.id.listview), "晚霞映河").findViewById(R.id.lin_zan).performClick();
        // String.valueOf keeps the comparison working while no toast has been shown yet and the
        // latest toast text is null.
        waitFor(() -> "该分享已删除".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refused like leaves the shown count unchanged.
        assertEquals("0", row(list, "晚霞映河", R.id.zan));
    }

    @Test
    public void sharingFromTheListPicksTheRiverAndTheListShowsTheNewPhoto() throws Exception {
        loginAs("hz_lixia", "Hz@20240601");
        // The controller is kept so the list can be paused and resumed around the share.
        ActivityController<HandPhotoListActivity> screen = Robolectric.buildActivity(HandPhotoListActivity.class).setup();
        HandPhotoListActivity list = screen.get();
        // A visible nodata view means the list has loaded empty.
        waitFor(() -> list.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.xheader_right_text).performClick(); // 分享
        // Pauses the list as the share screen covers it, so that resume below replays the return
        // to it.
        screen.pause();
        Intent open = RiverPatrolTest.started(list, HandPhotoActivity.class);
        HandPhotoActivity h = openShare(open);
        // With no patrol, the river label shows the prompt to pick one.
        assertEquals("点击选择河湖", ((TextView) h.findViewById(R.id.hlmc)).getText().toString());
        // 河湖 comes from the rivers the server offers
        waitFor(() -> {
            h.findViewById(R.id.hlmc).performClick();
            advance(1);
            return latestDialog() != null && latestDialog().isShowing() && firstWheel(latestDialog().getWindow().getDecorView()) != null;
        });
        android.widget.NumberPicker rivers = firstWheel(latestDialog().getWindow().getDecorView());
        // Selects 大明湖 by its position in the wheel's displayed values.
        rivers.setValue(java.util.Arrays.asList(rivers.getDisplayedValues()).indexOf("大明湖"));
        EventHandleTest.clickText(latestDialog().getWindow().getDecorView(), "确定");
        assertEquals("大明湖", ((TextView) h.findViewById(R.id.hlmc)).getText().toString());
        advance(1);
        pickPhoto(h, "lake.png");
        ((EditText) h.findViewById(R.id.et_des)).setText("荷花满湖");
        h.findViewById(R.id.start_locate).performClick();
        shadowOf(h).receiveResult(shadowOf(h).getNextStartedActivityForResult().intent, 3,
                new Intent().putExtra("addr", "济南市历下区大明湖路").putExtra("lat", "36.6750").putExtra("log", "117.0235"));
        advance(1);
        share(h, "荷花满湖");
        JSONObject p = server.find("xmhh", "decription", "荷花满湖");
        // Picking 大明湖 sends its code AA1020.
        assertEquals("AA1020", p.getString("rvcd"));
        assertEquals("", p.getString("taskid")); // no patrol running

        // back on the list, which reloads after a share
        screen.resume();
        // After resume, the list must show the new post and hide its empty view.
        waitFor(() -> listed(list.findViewById(R.id.listview), "荷花满湖"));
        assertTrue(texts(list.findViewById(R.id.listview)).contains("大明湖"));
        assertEquals(View.GONE, list.findViewById(R.id.nodata).getVisibility());
    }

    /**
     * Searches depth first and returns the first NumberPicker in the view tree's order, or null if
     * there is none; the tests call it on a dialog's decor view.
     */
    static android.widget.NumberPicker firstWheel(View v) {
        if (v instanceof android.widget.NumberPicker) return (android.widget.NumberPicker) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.NumberPicker w = firstWheel(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }
}
