/*
 * Covers the on-site photo screen, reached from a running patrol or opened straight for a task.
 * Each test picks photos through a PictureSelector result, supplies a position by posting a
 * locatePointBean on EventBus, and taps publish. The server's taskimgs list and uploads map then
 * show what was sent. When a test starts a real patrol through RiverPatrolTest, the patrol field
 * keeps it so the @After hook can stop the location service and reset the static patrol state.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.AhpcReportTest;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.works.activity.InspectionReportActivity;
import com.cylario.sdhzz.works.activity.RiverwayInspectionActivity;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Upload patrol photos during a patrol */
public class PatrolPhotoTest extends JobTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set only by the test that starts a real patrol and null otherwise, which endPatrol checks
     * before stopping it.
     */
    private RiverPatrolTest patrol;

    @After
    public void endPatrol() {
        if (patrol != null) patrol.stopPatrol();
    }

    InspectionReportActivity open(JSONObject task) {
        // This screen takes the task id under "taskid" in lower case, unlike the log screen's
        // "taskId".
        return open(new Intent().putExtra("taskid", task.getString("id")).putExtra("hdbm", "AA1010"));
    }

    InspectionReportActivity open(Intent in) {
        InspectionReportActivity a = Robolectric.buildActivity(InspectionReportActivity.class, in).setup().get();
        // The one-photo notice appearing shows the screen has loaded the task's photo rule.
        waitFor(() -> "本次巡河需上传1张现场照片".contentEquals(((TextView) a.findViewById(R.id.tv_noticce)).getText()));
        return a;
    }

    /**
     * The screen asks LocationService for one position and stops after the first answer (under Robolectric AMap's
     * network locate fails, so that answer may be the empty one): wait for it, then the position as LocationService
     * posts a one-off location, a locatePointBean on the EventBus (eX latitude, eY longitude)
     */
    static void located(double lat, double lng, String address) throws Exception {
        // Reflection reads the private static client, which is non-null while the screen's one-off
        // request is outstanding.
        java.lang.reflect.Field client = LocationService.class.getDeclaredField("outLocationClient");
        client.setAccessible(true);
        long end = System.currentTimeMillis() + 10000;
        // Polls until the screen's own answer has arrived and the client is cleared, so the
        // position posted below is the last one the screen receives. The wait is bounded by 10 s
        // of wall-clock time. Each round advances the scheduler 100 ms and sleeps 20 ms to give
        // background threads time to run.
        while (client.get(null) != null) {
            if (System.currentTimeMillis() > end) org.junit.Assert.fail("the screen's location never answered");
            advance(100);
            Thread.sleep(20);
        }
        locatePointBean bean = new locatePointBean();
        // Latitude and longitude travel as strings, and the same strings come back as gdlttd and
        // gdlgtd on each uploaded photo record.
        bean.eX = "" + lat;
        bean.eY = "" + lng;
        bean.address = address;
        bean.xzqhcode = "370102";
        EventBus.getDefault().post(bean);
        // Lets the EventBus delivery reach the screen before the caller reads the address view.
        advance(1);
    }

    @Test
    public void photosPickedOnAPatrolAreUploadedWithTheTaskAndPosition() throws Exception {
        patrol = new RiverPatrolTest();
        // A real patrol means the photo screen is opened by the patrol screen's own Intent,
        // carrying that patrol's task id.
        RiverwayInspectionActivity p = patrol.openPatrol();
        JSONObject task = patrol.start(p);
        advance(1);
        p.findViewById(R.id.iv_photo_report).performClick();
        // started passes over the other queued starts and returns the photo screen's Intent, which
        // open then builds.
        InspectionReportActivity a = open(RiverPatrolTest.started(p, InspectionReportActivity.class));

        a.findViewById(R.id.addView).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, Picked.result("image/png",
                Picked.photo(tmp.getRoot(), "bank.png"), Picked.photo(tmp.getRoot(), "outlet.png")));
        // Each picked file becomes one child of the image container: two files give two children.
        assertEquals(2, ((LinearLayout) a.findViewById(R.id.img_continter)).getChildCount());
        located(36.6945, 117.0358, "济南市历下区小清河南岸");
        assertEquals("济南市历下区小清河南岸", ((TextView) a.findViewById(R.id.tv_location)).getText().toString());
        advance(1);
        EventHandleTest.clickText(a.getWindow().getDecorView(), "发布");
        // shownNotice returns the success dialog, whose save button closes the screen further
        // down.
        Dialog done = shownNotice("上传成功");

        // One record per photo, each tied to the patrol's task and to the posted position.
        assertEquals(2, server.list("taskimgs").size());
        for (Object o : server.list("taskimgs")) {
            JSONObject img = (JSONObject) o;
            assertEquals(task.getString("id"), img.getString("taskid"));
            assertEquals("117.0358", img.getString("gdlgtd")); // as sent (AMap's)
            assertEquals("36.6945", img.getString("gdlttd"));
        }
        assertTrue(server.uploads.containsKey("task" + task.getString("id") + "/bank.png"));
        assertTrue(server.uploads.containsKey("task" + task.getString("id") + "/outlet.png"));
        done.findViewById(R.id.save).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void photosStayWhenThePickerIsLeftWithoutAChoice() throws Exception {
        loginAs("hz_lixia", "Hz@20240601");
        JSONObject task = PatrolLogTest.runningTask();
        InspectionReportActivity a = open(task);
        while (shadowOf(a).getNextStartedActivityForResult() != null) ; // the screens the login started
        // The loop above drained the starts queued by login, so the next started-for-result Intent
        // is the picker's.
        a.findViewById(R.id.addView).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                Picked.result("image/png", Picked.photo(tmp.getRoot(), "gate.png")));
        advance(1);
        // After a second picker trip that returns nothing, the container still holds the one
        // photo.
        AhpcReportTest.leavePickerWithoutChoosing(a, a.findViewById(R.id.addView));
        assertEquals(1, ((LinearLayout) a.findViewById(R.id.img_continter)).getChildCount());
        locatePointBean here = new locatePointBean(); // the screen's one-off location, as LocationService posts it
        here.eX = "36.6945";
        here.eY = "117.0358";
        here.address = "济南市历下区小清河南岸";
        // Publishing below needs this position; without one the screen refuses, as the last test
        // shows.
        EventBus.getDefault().post(here);
        advance(1);
        EventHandleTest.clickText(a.getWindow().getDecorView(), "发布");
        shownNotice("上传成功");
        assertTrue(server.uploads.containsKey("task" + task.getString("id") + "/gate.png"));
    }

    @Test
    public void publishingWaitsForALocation() throws Exception {
        loginAs("hz_lixia", "Hz@20240601");
        InspectionReportActivity a = open(PatrolLogTest.runningTask());
        // No position has been posted, so publish stops at the location check with a toast.
        EventHandleTest.clickText(a.getWindow().getDecorView(), "发布");
        assertEquals("定位失败,请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
