package com.cylario.sdhzz.works;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.AhpcReportTest;
import com.cylario.sdhzz.home.activity.RiverNearSelectListActivity;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.EventRecordListActivity;
import com.cylario.sdhzz.works.activity.RiverwayReportActivity;
import com.cylario.sdhzz.works.audio.AudioRecordActivity;
import com.cylario.sdhzz.works.vo.OffLineEvent;

import com.activeandroid.query.Select;
import com.cylario.sdhzz.api.ApiConfig;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.db.PointToUploadDB;
import com.cylario.sdhzz.service.UploadService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Report a river event with photos and a voice note (the river picked from the nearby-river list; the voice plays from the detail) */
public class EventReportTest extends JobTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ActivityController<RiverwayReportActivity> opened;

    /** The screen is gone after the test, as when the user leaves it: it no longer hears the upload results */
    @After
    public void closeReport() {
        if (opened != null) opened.pause().stop().destroy();
    }

    /** The report screen as the map's 上报 → 巡河 opens it, after the current position is known */
    RiverwayReportActivity open() {
        loginAs("hz_lixia", "Hz@20240601");
        Const.rvReachCode = "";
        Const.taskId = "";
        Bundle b = new Bundle();
        b.putString("type", "Map");
        opened = Robolectric.buildActivity(RiverwayReportActivity.class, new Intent().putExtras(b)).setup();
        RiverwayReportActivity a = opened.get();
        // the place of the event, picked on the map (MapPointSelectActivity answers with result 2, in AMap's
        // coordinates: GPS 36.6750, 117.0235)
        a.findViewById(R.id.btn_dz).performClick();
        Intent map = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(map, 2, new Intent().putExtra("addr", "济南市历下区大明湖路").putExtra("lat", "36.6753")
                .putExtra("log", "117.0294").putExtra("xzqhcode", "370102"));
        advance(1);
        return a;
    }

    /** The report of 大明湖 with the type dialog's first type (河面漂浮物) and one photo picked */
    RiverwayReportActivity withPhoto(String photo) throws Exception {
        RiverwayReportActivity a = open();
        pickRiver(a, "大明湖");
        a.findViewById(R.id.tv_type1).performClick();
        EventHandleTest.clickText(latestDialog().getWindow().getDecorView(), "确定");
        advance(1);
        a.findViewById(R.id.addView).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, Picked.result("image/png", Picked.photo(tmp.getRoot(), photo)));
        return a;
    }

    /**
     * The words of all the list's rows: laid out tall, as the test screen is never touched and the list keeps its
     * footer selected in view (scrolling the first rows off under the search bar)
     */
    static String rows(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return texts(list);
    }

    /** 河湖选择 lists the rivers nearest first; the picked one goes back to the report */
    static void pickRiver(RiverwayReportActivity a, String name) {
        a.findViewById(R.id.tv_hlmc).performClick();
        Intent near;
        do {
            near = shadowOf(a).getNextStartedActivity(); // the login's start is still queued
        } while (near != null && !RiverNearSelectListActivity.class.getName().equals(near.getComponent().getClassName()));
        if (near == null) throw new AssertionError("no river list: " + ShadowToast.getTextOfLatestToast() + " xzcj=" + com.android.mylibrary.utils.SPUtil.get(a, "xzcj", ""));
        assertEquals(RiverNearSelectListActivity.class.getName(), near.getComponent().getClassName());
        RiverNearSelectListActivity select = Robolectric.buildActivity(RiverNearSelectListActivity.class, near).setup().get();
        ListView rivers = select.findViewById(R.id.listview);
        waitFor(() -> rows(rivers).contains(name));
        ((CheckBox) EventRecordTest.rowOf(rivers, name).findViewById(R.id.checkbox1)).setChecked(true);
        EventHandleTest.clickText(select.getWindow().getDecorView(), "完成");
        advance(1);
    }

    @Test
    public void nearbyRiversAreListedNearestFirstInKm() {
        RiverwayReportActivity a = open();
        a.findViewById(R.id.tv_hlmc).performClick();
        Intent near;
        do {
            near = shadowOf(a).getNextStartedActivity();
        } while (!RiverNearSelectListActivity.class.getName().equals(near.getComponent().getClassName()));
        ListView rivers = Robolectric.buildActivity(RiverNearSelectListActivity.class, near).setup().get().findViewById(R.id.listview);
        waitFor(() -> rows(rivers).contains("大明湖"));
        assertTrue(rows(rivers), rows(rivers).startsWith("大明湖 | 0.1km | 小清河 | 2.4km | "));
    }

    /** The event's voice note, recorded on the 录音 screen (RECORD_AUDIO asked there), plays from its detail */
    @Test
    public void anEventWithAPhotoAndAVoiceNoteIsReportedAndItsVoicePlaysFromTheDetail() throws Exception {
        RiverwayReportActivity a = open();
        pickRiver(a, "大明湖");
        a.findViewById(R.id.tv_type1).performClick();
        EventHandleTest.clickText(latestDialog().getWindow().getDecorView(), "确定");
        assertEquals("河道保洁-河面漂浮物", ((android.widget.TextView) a.findViewById(R.id.tv_type1)).getText().toString());
        advance(1);
        a.findViewById(R.id.addView).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, Picked.result("image/png", Picked.photo(tmp.getRoot(), "float.png")));
        // 点击录音 → 开始录音, allowed on the permission screen → 完成
        a.findViewById(R.id.tv_audio).performClick();
        AudioRecordActivity rec = Robolectric.buildActivity(AudioRecordActivity.class, RiverPatrolTest.started(a, AudioRecordActivity.class)).setup().get();
        rec.findViewById(R.id.btn_record).performClick();
        answerPermissions(shadowOf(rec).getNextStartedActivity(), true);
        assertEquals("完成", ((TextView) rec.findViewById(R.id.btn_record)).getText().toString());
        // the device's recorder writes the file the app named, its media engine reads the length
        java.lang.reflect.Field recorder = AudioRecordActivity.class.getDeclaredField("recorder");
        recorder.setAccessible(true);
        String path = shadowOf((MediaRecorder) recorder.get(rec)).getOutputPath();
        byte[] voice = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' ', 1, 2, 3};
        Files.write(Paths.get(path), voice);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        advance(3000);
        rec.findViewById(R.id.btn_record).performClick();
        assertTrue(rec.isFinishing());
        advance(1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.pp_sound_item_view).getVisibility());
        ((CheckBox) a.findViewById(R.id.check1)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_des)).setText("河面有大片漂浮垃圾K6");
        advance(1);
        a.findViewById(R.id.zxcl).performClick();
        waitFor(() -> server.find("events", "eventcontent", "河面有大片漂浮垃圾K6") != null);
        // the reply comes back on the app's own thread, the notice 200 ms after it: the clock moves while real time passes
        waitFor(() -> {
            advance(50);
            return latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("上报成功");
        });
        latestDialog().findViewById(R.id.save).performClick();
        assertTrue(a.isFinishing());

        JSONObject e = server.find("events", "eventcontent", "河面有大片漂浮垃圾K6");
        assertEquals("AA1020", e.getString("rvcd"));
        assertEquals("大明湖", e.getString("rvnm"));
        assertEquals("大明湖", e.getString("hdmc")); // 河段名称 of a whole-river report
        assertEquals("河面漂浮物", e.getString("eventname"));
        assertEquals("u1001", e.getString("reporterid"));
        assertEquals("1", e.getString("clfs"));
        assertEquals("0", e.getString("status"));
        assertEquals(1, e.getJSONArray("beforeImgArray").size());
        // 上报: 大明湖 lies in 历下区, whose river chief (hz_lixia) handles it
        assertEquals("u1001", e.getString("sprid"));
        assertEquals("u1001", e.getString("zxclrid"));
        assertEquals("wf" + e.getString("id"), e.getString("workflowId"));
        // the voice note is kept and served at its address
        assertArrayEquals(voice, new java.net.URL(e.getString("voiceUrl")).openStream().readAllBytes());

        // 事件记录 → the row → its detail: 现场录音 plays, the icon animating until the end
        EventRecordListActivity records = Robolectric.buildActivity(EventRecordListActivity.class, new Intent().putExtra("ismy", "")).setup().get();
        advance(600);
        waitFor(() -> texts(EventRecordTest.page(records, 0)).contains("河面漂浮物"));
        EventRecordTest.rowOf(EventRecordTest.page(records, 0), "河面漂浮物").findViewById(R.id.linecontent).performClick();
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, RiverPatrolTest.started(records, EventDetailActivity.class)).setup().get();
        ImageView play = detail.findViewById(R.id.iv_audio);
        waitFor(() -> play.getVisibility() == View.VISIBLE);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(e.getString("voiceUrl")), new ShadowMediaPlayer.MediaInfo(3000, 0));
        play.performClick();
        advance(1000);
        assertTrue(((AnimationDrawable) play.getDrawable()).isRunning());
        advance(2100);
        assertEquals(R.mipmap.v1, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aReportNeedsRiverTypePhotoAndHandling() throws Exception {
        RiverwayReportActivity a = open();
        a.findViewById(R.id.zxcl).performClick();
        assertEquals("请选择河段", ShadowToast.getTextOfLatestToast());
        advance(1);
        pickRiver(a, "小清河");
        a.findViewById(R.id.zxcl).performClick();
        assertEquals("请选择事件类型", ShadowToast.getTextOfLatestToast());
        advance(1);
        a.findViewById(R.id.tv_type1).performClick();
        EventHandleTest.clickText(latestDialog().getWindow().getDecorView(), "确定");
        advance(1);
        a.findViewById(R.id.zxcl).performClick();
        assertEquals("请拍照后再上传", ShadowToast.getTextOfLatestToast());
        advance(1);
        a.findViewById(R.id.addView).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, Picked.result("image/png", Picked.photo(tmp.getRoot(), "p.png")));
        advance(1);
        a.findViewById(R.id.zxcl).performClick();
        assertEquals("请选择处理方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickerLeftWithoutChoosingKeepsThePhotoAlreadyChosen() throws Exception {
        RiverwayReportActivity a = withPhoto("kept.png");
        advance(1);
        AhpcReportTest.leavePickerWithoutChoosing(a, a.findViewById(R.id.addView));
        ((CheckBox) a.findViewById(R.id.check1)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_des)).setText("拣选取消后照片仍在K6");
        advance(1);
        a.findViewById(R.id.zxcl).performClick();
        waitFor(() -> server.find("events", "eventcontent", "拣选取消后照片仍在K6") != null);
        assertEquals(1, server.find("events", "eventcontent", "拣选取消后照片仍在K6").getJSONArray("beforeImgArray").size());
    }

    /** An edit whose video is too large for the form ("仍要上传") sends the compressed copy of the video */
    @Test
    public void aLargeVideoOfAnEditIsSentCompressed() throws Exception {
        RiverwayReportActivity a = open();
        JSONObject e = EventRecordTest.event("u1001", "张河长", "0", "视频过大K6");
        // the host has no /mnt/sdcard: the compressed copy goes to the test's folder
        java.lang.reflect.Field cache = BasePresentActivity.class.getDeclaredField("currentOutputVideo");
        cache.setAccessible(true);
        cache.set(a, tmp.getRoot().getPath());
        File video = tmp.newFile("big.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        a.compressVideo(video.getPath(), new OffLineEvent(new ArrayList<>(), new ArrayList<>(List.of(video)),
                new ArrayList<>(), "河道保洁", "视频过大K6", "换了视频K6", e.getString("id"), "", "", "", "", "", "", "1"));
        waitFor(() -> e.getString("videoUrl") != null && !e.getString("videoUrl").isEmpty());
        assertTrue(e.getString("videoUrl"), e.getString("videoUrl").contains("/VID_"));
    }

    /** An edit whose video cannot be compressed (the cache folder's name is taken by a file) sends the original video */
    @Test
    public void aLargeVideoOfAnEditThatFailsToCompressIsSentAsIs() throws Exception {
        RiverwayReportActivity a = open();
        JSONObject e = EventRecordTest.event("u1001", "张河长", "0", "压缩失败K6");
        java.lang.reflect.Field cache = BasePresentActivity.class.getDeclaredField("currentOutputVideo");
        cache.setAccessible(true);
        cache.set(a, tmp.newFile("video_cache").getPath());
        File video = tmp.newFile("original.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        a.compressVideo(video.getPath(), new OffLineEvent(new ArrayList<>(), new ArrayList<>(List.of(video)),
                new ArrayList<>(), "河道保洁", "压缩失败K6", "原视频K6", e.getString("id"), "", "", "", "", "", "", "1"));
        waitFor(() -> e.getString("videoUrl") != null && !e.getString("videoUrl").isEmpty());
        assertTrue(e.getString("videoUrl"), e.getString("videoUrl").contains("original"));
    }

    /** Offline: the report that cannot reach the server is kept (PointToUpload) and UploadService sends it later */
    @Test
    public void aReportThatCannotReachTheServerIsQueuedAndSentByTheUploadService() throws Exception {
        RiverwayReportActivity a = withPhoto("heap.png");
        ((CheckBox) a.findViewById(R.id.check1)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_des)).setText("岸边垃圾堆放K6离线");
        advance(1);
        // the connection drops: nothing answers at the server's address
        String base = ApiConfig.BASEURL;
        int closed;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            closed = free.getLocalPort();
        }
        ApiConfig.BASEURL = "http://127.0.0.1:" + closed + "/sdhzsys/app-";
        try {
            a.findViewById(R.id.zxcl).performClick();
            waitFor(() -> latestDialog() != null && latestDialog().isShowing()
                    && texts(latestDialog().getWindow().getDecorView()).contains("网络异常，已在后台重新上传"));
        } finally {
            ApiConfig.BASEURL = base;
        }
        latestDialog().findViewById(R.id.save).performClick();
        assertTrue(a.isFinishing());
        assertNull(server.find("events", "eventcontent", "岸边垃圾堆放K6离线"));
        List<PointToUploadDB> queued = new Select().from(PointToUploadDB.class).execute();
        assertEquals(1, queued.size());
        assertEquals("false", queued.get(0).isPoint); // an event, not a track point
        assertEquals("岸边垃圾堆放K6离线", queued.get(0).eventDesc);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (start != null && !"com.cylario.uploadservice".equals(start.getAction())) start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.cylario.uploadservice", start.getAction());

        // the service runs (Robolectric only records the start) and sends the queued report once the device is online
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        ServiceController<UploadService> service = Robolectric.buildService(UploadService.class, start).create();
        try {
            advance(5100);
            Thread.sleep(300);
            assertNull(server.find("events", "eventcontent", "岸边垃圾堆放K6离线"));
            assertEquals(1, new Select().from(PointToUploadDB.class).execute().size());
            shadowOf(cm).setActiveNetworkInfo(online);
            for (int i = 0; i < 100 && !new Select().from(PointToUploadDB.class).execute().isEmpty(); i++) {
                advance(1000);
                Thread.sleep(50);
            }
            JSONObject e = server.find("events", "eventcontent", "岸边垃圾堆放K6离线");
            assertEquals("AA1020", e.getString("rvcd"));
            assertEquals("u1001", e.getString("reporterid"));
            assertEquals("河面漂浮物", e.getString("eventname"));
            assertEquals("1", e.getString("clfs"));
            assertEquals(queued.get(0).pointTime, e.getString("reportdate"));
            assertEquals(1, e.getJSONArray("beforeImgArray").size());
            assertTrue(new Select().from(PointToUploadDB.class).execute().isEmpty());
        } finally {
            service.destroy();
            shadowOf(cm).setActiveNetworkInfo(online);
        }
    }
}
