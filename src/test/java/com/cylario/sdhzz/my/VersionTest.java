/*
 * Drives the about screen against the shared fake server from the test base. The first test raises
 * the server's version record in place, so the screen marks a newer version and the check button
 * opens a dialog holding the record's remark. The second test leaves the record as seeded, so the
 * tag stays hidden and the check only toasts that this is already the latest version. The first
 * test puts the version back in a finally block, because server.db outlives the test and the
 * second test depends on the seeded value.
 */
package com.cylario.sdhzz.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.my.activity.VersionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** About — the installed version, the server's version checked, a newer one offered */
public class VersionTest extends JobTest {

    @Test
    public void newerServerVersionIsOffered() {
        // The record is edited in place on server.db, so every request the screen makes in this
        // test reads the raised version and remark.
        JSONObject version = server.db.getJSONObject("version");
        String was = version.getString("version");
        version.put("version", "314");
        version.put("remark", "1. 修复巡河轨迹丢点");
        try {
            Intent entry = MineTab.click(loginAs("hz_lixia", "Hz@20240601"), R.id.tv_about);
            assertEquals(VersionActivity.class.getName(), entry.getComponent().getClassName());
            VersionActivity about = Robolectric.buildActivity(VersionActivity.class, entry).setup().get();
            assertEquals("V1.0", ((TextView) about.findViewById(R.id.tv_verName)).getText().toString());
            // The tag only turns visible once the version reply has been handled, so the test
            // waits for it before checking the code image.
            waitFor(() -> about.findViewById(R.id.tv_newVerTag).getVisibility() == View.VISIBLE);
            assertNotNull(((ImageView) about.findViewById(R.id.ewm)).getDrawable());

            about.findViewById(R.id.tv_checkVer).performClick();
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("1. 修复巡河轨迹丢点", shadowOf(offer).getMessage().toString());
        } finally {
            // Runs even when an assertion fails, so later tests see the seeded version again; the
            // remark is cleared rather than restored.
            version.put("version", was);
            version.put("remark", "");
        }
    }

    @Test
    public void sameVersionIsTheLatest() {
        VersionActivity about = Robolectric.buildActivity(VersionActivity.class).setup().get();
        // The code image arriving shows that the version request has been answered; only after
        // that does a GONE tag prove the versions matched.
        waitFor(() -> ((ImageView) about.findViewById(R.id.ewm)).getDrawable() != null);
        assertEquals(View.GONE, about.findViewById(R.id.tv_newVerTag).getVisibility());
        about.findViewById(R.id.tv_checkVer).performClick();
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
