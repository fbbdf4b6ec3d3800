/*
 * Tests of H5HandleUI, the activity hosting the web portal, driven wholly from Java. Login sends
 * the sand-mining account straight to it, and openWorkPortal opens it the way Const.jumpH5Page
 * does for a work user. pageLoaded then yields the MainJavascriptInterface that the page's
 * JsBridge calls. Each bridge test calls one handler with a JSON argument and a callback id, and
 * answers any native screen it starts: scanner, picture picker, liveness screen or an EventBus
 * location. It then reads the last JavaScript the WebView evaluated, a JsBridge._fromNative call
 * carrying the same id. The fake server's users and uploads show the server-side effects.
 */
package com.cylario.sdhzz.superweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.huawei.hms.mlsdk.livenessdetection.ui.LivenessDetectActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/**
 * The sand-mining H5 portal in the X5 WebView. Under Robolectric the X5 WebView runs on the system WebView, which
 * loads no page and runs no script: the test fetches the page the portal's address serves, reports the page as loaded,
 * calls the bridge object the way the page's JsBridge.callHandler does and reads what goes back to the page. The
 * liveness check (Huawei ML kit, a plain stand-in here) is answered through MLLivenessCapture as its screen answers.
 */
public class H5Test extends JobTest {

    private static WebView web(H5HandleUI h5) {
        // BridgeWebView wraps the view. getView returns the inner android WebView whose shadow
        // records loads, clients and interfaces.
        return (WebView) ((BridgeWebView) h5.findViewById(R.id.webView)).getView();
    }

    /** The WebView reports the page loaded (the bridge script goes in); returns the object the page's JsBridge calls */
    private static MainJavascriptInterface pageLoaded(H5HandleUI h5) {
        WebView web = web(h5);
        // The app's own WebViewClient is called with the last loaded URL, as a real page load
        // would end. This also hides loading_page.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        advance(1);
        // The bridge object is read from the shadow's registry under the name the app registered
        // it with.
        return (MainJavascriptInterface) shadowOf(web(h5)).getJavascriptInterface("WebViewJavascriptBridge");
    }

    @Test
    public void sandMiningLoginOpensThePortalWhoseLogOutReturnsToLogin() throws Exception {
        // The sand-mining account's login leads directly to the portal instead of the home screen.
        Intent next = loginAs("cs_zhangqiu", "Cs@20240603");
        assertEquals(H5HandleUI.class.getName(), next.getComponent().getClassName());
        H5HandleUI h5 = Robolectric.buildActivity(H5HandleUI.class, next).setup().get();
        String url = shadowOf(web(h5)).getLastLoadedUrl();
        // The query carries the user id u1003, iOS=0, cscid as the literal text null and an empty
        // extras.
        assertEquals(server.base() + "/sdhzsys/csh5/#/pages/index/index?userid=u1003&iOS=0&cscid=null&extras=", url);
        String page;
        // The page is fetched over HTTP from the fake server to check that it calls the handlers
        // the test then invokes.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("JsBridge.callHandler('exit'"));
        assertTrue(page, page.contains("JsBridge.callHandler('scan'"));

        MainJavascriptInterface bridge = pageLoaded(h5);
        assertEquals(View.GONE, h5.findViewById(R.id.loading_page).getVisibility());
        // exit is called with an empty callback id, since the test reads no JavaScript answer for
        // it.
        bridge.exit("{}", "");
        waitFor(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.save) != null
                && "结果".equals(((TextView) latestDialog().findViewById(R.id.title)).getText().toString()));
        assertEquals("退出成功", ((TextView) latestDialog().findViewById(R.id.content)).getText().toString());
        // Logging out sets logouttime on the server's user record.
        assertNotNull(server.find("users", "id", "u1003").get("logouttime"));
        latestDialog().findViewById(R.id.save).performClick();
        advance(1);
        assertEquals(LoginActivity.class.getName(), nextStarted(h5).getComponent().getClassName());
        // The default "x" tells a stored empty account apart from a missing key.
        assertEquals("", SPUtil.get(MyApplication.get(), "USERACCOUNT", "x"));
    }

    @Test
    public void scanFromThePageIsAnsweredWithTheCodeOrEmptyWhenCancelled() {
        H5HandleUI h5 = openWorkPortal();
        MainJavascriptInterface bridge = pageLoaded(h5);
        ShadowActivity shadow = shadowOf(h5);

        // The callback id is echoed back as responseId, so the page can match the answer to its
        // call.
        bridge.scan("{}", "JS_CB_1");
        advance(1);
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(ScanKitActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner's answer is an HmsScan under SCAN_RESULT, as the scan kit returns it.
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("CSC-370114-07")));
        // responseData is the JSON {"data": code} encoded once more as a string, and the call is
        // guarded by window.JsBridge so it does nothing without the page's bridge.
        assertEquals("window.JsBridge && JsBridge._fromNative({\"responseId\":\"JS_CB_1\",\"responseData\":\"{\\\"data\\\":\\\"CSC-370114-07\\\"}\"});",
                shadowOf(web(h5)).getLastEvaluatedJavascript());

        bridge.scan("{}", "JS_CB_2");
        advance(1);
        // A cancelled scan with no data is answered with an empty data value instead of no answer.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("window.JsBridge && JsBridge._fromNative({\"responseId\":\"JS_CB_2\",\"responseData\":\"{\\\"data\\\":\\\"\\\"}\"});",
                shadowOf(web(h5)).getLastEvaluatedJavascript());
    }

    @Test
    public void exitFromTheWorkPortalClosesItWithoutLoggingOut() {
        H5HandleUI h5 = openWorkPortal();
        pageLoaded(h5).exit("{}", "");
        advance(1);
        // For the work portal, exit only finishes the activity.
        assertTrue(h5.isFinishing());
        // No logout is recorded for u1001, and no login screen is started.
        assertNull(server.find("users", "id", "u1001").get("logouttime"));
        assertNull(nextStarted(h5));
    }

    @Test
    public void theFileInputOfThePageGetsThePickedFiles() throws Exception {
        H5HandleUI h5 = openWorkPortal();
        WebView web = web(h5);
        // A one-element array serves as a holder the lambda can write to.
        Uri[][] got = new Uri[1][];
        // <input type="file" accept="image/*"> tapped on the page
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> got[0] = uris, new android.webkit.WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        }));
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(h5).getNextStartedActivity().getComponent().getClassName());
        File photo = new File(h5.getCacheDir(), "csc.png");
        // The bytes are never read as an image; only the file's existence and name matter.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        // the picker hands the chosen files to the listener it was opened with
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The listener is cleared so it cannot reach later tests.
        PictureSelectionConfig.listener = null;
        assertEquals(1, got[0].length);
        // The cache file is turned into a content URI under the app's luckProvider authority,
        // which the page's input receives.
        assertEquals("content://com.cylario.sdhzz.luckProvider/cache/csc.png", got[0][0].toString());
    }

    @Test
    public void faceCheckFromThePageUploadsTheLivePhotoAndAnswersThePage() {
        H5HandleUI h5 = openWorkPortal();
        MainJavascriptInterface bridge = pageLoaded(h5);
        // The page passes the token and user id as JSON, and JS_CB_3 tags the answer.
        bridge.faceVerify("{\"token\":\"t1\",\"userId\":\"u1001\"}", "JS_CB_3");
        advance(1);
        Intent liveness = shadowOf(h5).getNextStartedActivity();
        assertEquals(LivenessDetectActivity.class.getName(), liveness.getComponent().getClassName());
        // the liveness screen opens (its camera and detector are the ML kit's plain stand-in); it is closed at the end
        org.robolectric.android.controller.ActivityController<LivenessDetectActivity> check =
                Robolectric.buildActivity(LivenessDetectActivity.class, liveness).setup();
        Bitmap face = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // A live result with a face bitmap is the success path, and it leads to an upload.
        MLLivenessCapture.getInstance().notifySuccess(new MLLivenessCaptureResult.Builder().setLive(true).setBitmap(face).build());
        waitFor(() -> String.valueOf(shadowOf(web(h5)).getLastEvaluatedJavascript()).contains("JS_CB_3"));
        assertTrue(shadowOf(web(h5)).getLastEvaluatedJavascript(), shadowOf(web(h5)).getLastEvaluatedJavascript().contains("上传成功"));
        // The face is stored under face/<userId>/ as a PNG.
        assertTrue(server.uploads.keySet().stream().anyMatch(k -> k.startsWith("face/u1001/") && k.endsWith(".png")));

        // a face that is not live is refused on the phone: the page is told, nothing is sent
        bridge.faceVerify("{\"token\":\"t1\",\"userId\":\"u1001\"}", "JS_CB_4");
        advance(1);
        // A not-live result is answered at once with verify-error.
        MLLivenessCapture.getInstance().notifySuccess(new MLLivenessCaptureResult.Builder().setLive(false).setBitmap(face).build());
        assertTrue(shadowOf(web(h5)).getLastEvaluatedJavascript().contains("JS_CB_4")
                && shadowOf(web(h5)).getLastEvaluatedJavascript().contains("verify-error"));
        // Still exactly one face upload, the one from the live check.
        assertEquals(1, server.uploads.keySet().stream().filter(k -> k.startsWith("face/")).count());
        // The liveness activity is torn down so it does not outlive the test.
        check.pause().stop().destroy();
    }

    @Test
    public void thePageAsksForThePositionTheLocationServiceGave() {
        H5HandleUI h5 = openWorkPortal();
        MainJavascriptInterface bridge = pageLoaded(h5);
        locatePointBean here = new locatePointBean();
        // eX holds the latitude and eY the longitude.
        here.eX = "36.6942";
        here.eY = "117.0356";
        here.address = "济南市历下区泺源大街";
        // Posted on the default EventBus, as the app's location updates arrive, so the portal
        // keeps the latest position.
        de.greenrobot.event.EventBus.getDefault().post(here);
        advance(1);
        bridge.getLocation("{}", "JS_CB_5");
        advance(1);
        String js = shadowOf(web(h5)).getLastEvaluatedJavascript();
        // The page is answered with the stored address and coordinates under its callback id.
        assertTrue(js, js.contains("JS_CB_5") && js.contains("济南市历下区泺源大街") && js.contains("36.6942"));
    }

    /** The portal as the Work grid's "325" and the map menu's "221" open it (type WORK, the stored user id) */
    private static H5HandleUI openWorkPortal() {
        // Login stores the userid in SPUtil, which the bundle below reads.
        loginAs("hz_lixia", "Hz@20240601");
        // Empties the queue of Intents started during login, so the next one read is the portal's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Bundle bundle = new Bundle();
        bundle.putString("type", "WORK");
        bundle.putString("userid", (String) SPUtil.get(MyApplication.get(), "userid", ""));
        // A plain Activity is enough to launch from, because jumpH5Page only needs a context to
        // start the portal.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Const.jumpH5Page(from, bundle);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(H5HandleUI.class, intent).setup().get();
    }
}
