package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.works.activity.InspectionReportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** K4 upload patrol photos during a patrol */
public class PatrolPhotoTest extends JobTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static void gpsFix(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        advance(2100);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(org.robolectric.shadows.ShadowSystem.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        Bundle extras = new Bundle();
        extras.putInt("satellites", 9);
        l.setExtras(extras);
        shadowOf(lm).simulateLocation(l);
        // AMap's client works the fix on its own thread before it calls back on the main looper
        for (int i = 0; i < 5; i++) {
            advance(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        advance(100);
    }

    InspectionReportActivity open(JSONObject task) {
        InspectionReportActivity a = Robolectric.buildActivity(InspectionReportActivity.class,
                new Intent().putExtra("taskid", task.getString("id")).putExtra("hdbm", "AA1010")).setup().get();
        waitFor(() -> "本次巡河需上传1张现场照片".contentEquals(((TextView) a.findViewById(R.id.tv_noticce)).getText()));
        return a;
    }

    @Test
    public void publishingWaitsForALocation() throws Exception {
        loginAs("hz_lixia", "Hz@20240601");
        InspectionReportActivity a = open(PatrolLogTest.runningTask());
        EventHandleTest.clickText(a.getWindow().getDecorView(), "发布");
        assertEquals("定位失败,请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
