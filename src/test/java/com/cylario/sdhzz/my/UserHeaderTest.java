/*
 * Changes the avatar through UserHeaderActivity, reached from the Mine tab. A photo result is fed
 * back as PictureSelector's answer; the upload must reach the server byte for byte, update the
 * user's headUrl and set the headRefresh preference. The preview must then show the new URL, and
 * the Mine tab must pass it on after a pause and resume. A cancelled pick must upload nothing and
 * start nothing.
 */
package com.cylario.sdhzz.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.MainTest;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.my.fragment.MyNewFragment;
import com.cylario.sdhzz.my.activity.UserHeaderActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Change the avatar — pick a photo, upload it, the screen shows the new one */
public class UserHeaderTest extends JobTest {

    @Test
    public void pickedPhotoIsUploadedAndShown() throws Exception {
        // from the Mine tab's avatar
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, loginAs("hz_lixia", "Hz@20240601")).setup();
        MainActivity main = mainController.get();
        main.findViewById(R.id.btn_my).performClick();
        advance(1);
        View mine = MainTest.fragment(main, MyNewFragment.class).getView();
        waitFor(() -> "张河长".equals(((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString()));
        mine.findViewById(R.id.iv_head_img).performClick();
        Intent start = nextStarted(main);
        assertEquals(UserHeaderActivity.class.getName(), start.getComponent().getClassName());
        UserHeaderActivity activity = Robolectric.buildActivity(UserHeaderActivity.class, start).setup().get();

        activity.findViewById(R.id.tv_xc).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is started for a result with request code 188; the reply below is matched to
        // it through pick.intent.
        assertEquals(188, pick.requestCode);

        // PictureSelector hands back the compressed photo in the result Intent
        File photo = File.createTempFile("head", ".jpeg");
        // Eight bytes that the server's stored upload is compared against exactly.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The path and the compressed path point to the same file, so whichever one the screen
        // uploads, the bytes are the same.
        media.setCompressPath(photo.getPath());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.save) != null);

        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("头像上传成功"));
        String headUrl = server.find("users", "id", "u1001").getString("headUrl");
        // The storage key is everything after "/upload/", e.g. ".../upload/head/a.jpeg" gives
        // "head/a.jpeg".
        String key = headUrl.substring(headUrl.indexOf("/upload/") + "/upload/".length());
        assertArrayEquals(bytes, server.uploads.get(key));
        // The flag set after a successful upload.
        assertEquals(true, SPUtil.get(MyApplication.get(), "headRefresh", false));

        // the preview now opens the uploaded avatar
        latestDialog().findViewById(R.id.save).performClick();
        advance(1);
        activity.findViewById(R.id.iv_userheader).performClick();
        Intent preview = nextStarted(activity);
        assertEquals(ViewPagerActivityforPreview.class.getName(), preview.getComponent().getClassName());
        // The preview receives a one-element list holding only the new URL.
        assertEquals(Collections.singletonList(headUrl), preview.getStringArrayListExtra("photos"));

        // back on the Mine tab the profile is reloaded with the new avatar
        activity.finish();
        // Pausing and resuming the main screen makes the tab load the profile again.
        mainController.pause().resume();
        advance(200);
        // Clicks the avatar again on each poll until the started screen carries the uploaded URL
        // as userUrl, which means the reload has arrived.
        waitFor(() -> {
            mine.findViewById(R.id.iv_head_img).performClick();
            Intent again = shadowOf(main).getNextStartedActivity();
            return again != null && headUrl.equals(again.getStringExtra("userUrl"));
        });
    }

    @Test
    public void cancelledPickUploadsNothing() {
        loginAs("hz_lixia", "Hz@20240601");
        // Started directly with a userUrl extra instead of from the Mine tab.
        Intent start = new Intent(MyApplication.get(), UserHeaderActivity.class).putExtra("userUrl", "http://www.error.com");
        UserHeaderActivity activity = Robolectric.buildActivity(UserHeaderActivity.class, start).setup().get();
        int before = server.uploads.size();

        activity.findViewById(R.id.tv_xc).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Clears the picker's start, so only what follows the cancelled result is checked.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A cancelled result with no data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        advance(100);

        // The upload count is unchanged, and no screen was started.
        assertEquals(before, server.uploads.size());
        assertNull(nextStarted(activity));
    }
}
