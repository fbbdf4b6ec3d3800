/*
 * Drives the screen that ends a running patrol with its log. runningTask seeds an open task, and
 * openLog starts the screen with the extras the patrol screen would send. Each test then picks
 * photos through a PictureSelector result, sets the description text and taps submit. The asserts
 * read the same JSONObject that runningTask put in the server's task list, so they depend on the
 * server updating that stored object in place rather than replacing it.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.AhpcReportTest;
import com.cylario.sdhzz.works.activity.DaiylRecordEditActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Finish a patrol with its patrol log (巡河日志) and photos */
public class PatrolLogTest extends JobTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A running task of hz_lixia on the server */
    public static JSONObject runningTask() {
        // The true flag keeps insertion order. Status "1" is the running state, which these tests
        // expect to become "2" once the log goes through. u1001 is the user id the tests treat as
        // the logged-in account.
        JSONObject t = new JSONObject(true);
        t.put("id", server.nextId());
        t.put("userid", "u1001");
        t.put("rvcd", "AA1010");
        t.put("hdbm", "AA1010");
        t.put("standard", "1");
        t.put("status", "1");
        // Adding the task to the server list makes it visible to the screen. The returned object
        // is the one the server holds, so later asserts see its changes.
        server.list("tasks").add(t);
        return t;
    }

    /** The log screen as the patrol screen opens it when the track is accepted */
    static DaiylRecordEditActivity openLog(JSONObject task) {
        // dailyLength is in metres and dailyTime in seconds. 1200.0 m is expected back as
        // zonglength "1.20" (1200.0 / 1000 to two decimals), and 600 s as zongtime "600".
        Intent i = new Intent().putExtra("isHg", "1").putExtra("distance", "20").putExtra("autorecord", "1")
                .putExtra("title", "小清河历下段12月14日巡河")
                .putExtra("content", "今天天气晴，巡查了小清河历下段，巡查里程1200.0米，历时10分钟，没有发现任何问题")
                .putExtra("taskId", task.getString("id")).putExtra("hdbm", "AA1010")
                .putExtra("dailyTime", "600").putExtra("dailyLength", "1200.0")
                .putExtra("lttd", "36.6945").putExtra("lgtd", "117.0356").putExtra("endTime", "2026-12-14 10:10:00")
                .putExtra("stand", "1");
        DaiylRecordEditActivity a = Robolectric.buildActivity(DaiylRecordEditActivity.class, i).setup().get();
        // Advances the scheduler a full second so the screen's startup work can run before the
        // wait on its notice.
        advance(1000);
        // The notice saying one more photo is needed shows the screen has loaded. Tapping before
        // it appears would race the screen's setup.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_notice)).getText().toString().contains("还需上传1张"));
        return a;
    }

    @Test
    public void theLogWithAPhotoFinishesTheTask() throws Exception {
        loginAs("hz_lixia", "Hz@20240601");
        JSONObject task = runningTask();
        DaiylRecordEditActivity a = openLog(task);
        assertEquals("小清河历下段12月14日巡河", ((EditText) a.findViewById(R.id.et_title)).getText().toString());

        // Tapping the add tile starts the picker for a result. The shadow records that Intent, so
        // the test can answer it with receiveResult instead of running a real picker.
        a.findViewById(R.id.addView).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, Picked.result("image/png", Picked.photo(tmp.getRoot(), "river.png")));
        ((EditText) a.findViewById(R.id.et_des)).setText("河面清洁，堤岸完好");
        // Lets the picked photo and the text change be handled before submit is tapped.
        advance(1);
        a.findViewById(R.id.submit_btn).performClick();
        // The screen finishing is the sign that submit succeeded; the checks below run only after
        // it.
        waitFor(a::isFinishing);

        assertEquals("2", task.getString("status"));
        assertEquals("1.20", task.getString("zonglength")); // sent in metres, kept in km as the records show it
        assertEquals("600", task.getString("zongtime"));
        JSONObject log = task.getJSONObject("xhLog");
        assertEquals("小清河历下段12月14日巡河", log.getString("title"));
        assertEquals("河面清洁，堤岸完好", log.getString("description"));
        assertEquals(1, log.getJSONArray("img").size());
        assertTrue(server.uploads.containsKey("task" + task.getString("id") + "/river.png"));
    }

    @Test
    public void aPickerLeftWithoutChoosingKeepsThePhotoForTheLog() throws Exception {
        loginAs("hz_lixia", "Hz@20240601");
        JSONObject task = runningTask();
        DaiylRecordEditActivity a = openLog(task);
        a.findViewById(R.id.addView).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, Picked.result("image/png", Picked.photo(tmp.getRoot(), "bank.png")));
        advance(1);
        // Simulates a second trip to the picker that comes back with nothing. The photo from the
        // first trip must survive, so the log still carries one image.
        AhpcReportTest.leavePickerWithoutChoosing(a, a.findViewById(R.id.addView));
        a.findViewById(R.id.submit_btn).performClick();
        waitFor(a::isFinishing);
        assertEquals("2", task.getString("status"));
        assertEquals(1, task.getJSONObject("xhLog").getJSONArray("img").size());
    }

    @Test
    public void theLogIsRefusedWithoutThePhotosOrTextTheRulesAskFor() throws Exception {
        loginAs("hz_lixia", "Hz@20240601");
        JSONObject task = runningTask();
        DaiylRecordEditActivity a = openLog(task);
        // With no photo, the photo-count check fires first, before the text is looked at.
        a.findViewById(R.id.submit_btn).performClick();
        assertEquals("请拍摄足够数量的照片", ShadowToast.getTextOfLatestToast());

        advance(1);
        a.findViewById(R.id.addView).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, Picked.result("image/png", Picked.photo(tmp.getRoot(), "r.png")));
        ((EditText) a.findViewById(R.id.et_des)).setText("");
        advance(1);
        // A photo is now present but the description is empty, so the second rule trips. The task
        // stays at status "1" because neither submit went through.
        a.findViewById(R.id.submit_btn).performClick();
        assertEquals("请填写日志信息", ShadowToast.getTextOfLatestToast());
        assertEquals("1", task.getString("status"));
    }
}
