/*
 * Base class for the app's screen tests, each run under Robolectric. Before every test it makes or
 * reuses one server whose address goes into the sdhzsys.server property, resets it, and clears
 * static state that libraries keep across tests in the one JVM. Then it grants the app's
 * permissions and installs a Picasso that never reaches the network. The helpers drive the main
 * looper: some only run tasks that are due, others move its clock on. They sleep for real between
 * looper runs so background threads can post their results. Subclasses use them in order: log in
 * or open a screen, act, then wait for a screen, a dialog or server data.
 */
package com.cylario.sdhzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cylario.sdhzz.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import sdhzsys.SdhzServer;

/**
 * Base of the job tests: one server stand-in for the whole run (the app's address setting points at it), the
 * permissions the app asks for granted, and helpers that drive the main looper while the app's Rx chains
 * (computation thread → main thread) deliver.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    /**
     * Shared by all tests in the JVM; the first test to run creates it and later tests reuse it.
     */
    protected static SdhzServer server;

    @Before
    public void startServer() throws Exception {
        // Only the first test creates the server and sets the property, so the app sees one
        // address for the whole run.
        if (server == null) {
            server = new SdhzServer(0);
            System.setProperty("sdhzsys.server", server.base());
        }
        // Runs before every test, the first included, so each test starts from the server's reset
        // state.
        server.reset();
        // PictureSelector ignores a pick within 800 ms of the last one by System.currentTimeMillis, which is
        // Robolectric's clock here and starts over in every test
        java.lang.reflect.Field lastPick = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastPick.setAccessible(true);
        // Half of Long.MIN_VALUE keeps a current time minus it inside the long range: about 1e12 −
        // (−4.6e18) ≈ 4.6e18, a gap far beyond 800 ms. Long.MIN_VALUE itself would overflow into a
        // negative gap.
        lastPick.setLong(null, Long.MIN_VALUE / 2);
        // EventBus.getDefault() is one bus for the whole JVM: screens of earlier tests (never destroyed) stay
        // registered and would take this test's events too (a GPS fix recorded by every old patrol screen)
        java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance null, the next EventBus.getDefault() builds a new bus, so only
        // screens of this test register on it.
        bus.set(null, null);
        // LocationService's shared client for screens (startOutLocation) is bound to an earlier test's
        // Application and LocationManager if that screen never stopped it: it would get no fixes here
        com.cylario.sdhzz.service.LocationService.stopOutLocation(RuntimeEnvironment.getApplication());
        // AMap's GPS part hands a new client the last fix if it is under 5 s old by SystemClock, which starts
        // over in every test: forget an earlier test's fix (com.loc.g: j = last fix, k = its time)
        Class<?> gps = Class.forName("com.loc.g");
        java.lang.reflect.Field lastFix = gps.getDeclaredField("j");
        lastFix.setAccessible(true);
        lastFix.set(null, null);
        java.lang.reflect.Field lastFixTime = gps.getDeclaredField("k");
        lastFixTime.setAccessible(true);
        lastFixTime.setLong(null, 0);
        // FileProvider keeps each authority's roots (this test's storage folders) in a static cache: forget an
        // earlier test's folders
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Every test starts with the app's permissions granted; Launch denies them again for its
        // fresh-install run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA);
        // Android creates the manifest's content providers at process start; Robolectric does not, and
        // Picasso.get() takes its context from its provider
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // Picasso allows its singleton to be set only once per JVM, so a static flag guards it
        // while the provider setup above runs in every test.
        if (!picassoSet) {
            // Tests stay on this machine: image addresses the server hands out point elsewhere, so http(s) loads
            // just fail instead of going to the network.
            com.squareup.picasso.Picasso.setSingletonInstance(new com.squareup.picasso.Picasso.Builder(RuntimeEnvironment.getApplication())
                    .downloader(new com.squareup.picasso.Downloader() {
                        @Override
                        public okhttp3.Response load(okhttp3.Request request) throws java.io.IOException {
                            // Any fetch through the downloader fails at once instead of waiting on
                            // the network.
                            throw new java.io.IOException("no image server in tests");
                        }

                        @Override
                        public void shutdown() {
                        }
                    })
                    .addRequestHandler(new com.squareup.picasso.RequestHandler() {
                        @Override
                        public boolean canHandleRequest(com.squareup.picasso.Request data) {
                            // Claims only http and https addresses; String.valueOf turns a null
                            // scheme into "null", which doesn't match. Loads of local files and
                            // resources still go to Picasso's other handlers.
                            return data.uri != null && String.valueOf(data.uri.getScheme()).startsWith("http");
                        }

                        @Override
                        public Result load(com.squareup.picasso.Request request, int networkPolicy) throws java.io.IOException {
                            throw new java.io.IOException("no image server in tests");
                        }
                    }).build());
            picassoSet = true;
        }
    }

    /**
     * Static, so it lasts as long as the Picasso singleton it guards.
     */
    private static boolean picassoSet;

    @After
    public void idleMainLooper() {
        // Runs whatever is queued and due on the main looper after each test, so a test's last
        // posts run before the next test's setup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs a seeded user in through the login screen (as LoginActivity does: SharedPreferences, Const.userBean),
     * identity pick included when the user has several. Returns the intent of the screen opened after login.
     */
    protected static Intent loginAs(String loginname, String password) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // an earlier screen's would pass for the login's
        // setup takes the screen through create, start and resume, as a launch does.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets the login screen's delayed posts run before the fields are filled.
        advance(1000);
        ((EditText) login.findViewById(R.id.autoTxt_account)).setText(loginname);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Login ends one of two ways: a next screen is started, or a showing dialog with a list
        // appears for a user with several identities.
        waitFor(() -> nextStarted(login) != null || (latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.list) != null));
        // No screen started means the identity dialog is showing; save confirms it with whatever
        // item it has selected.
        if (nextStarted(login) == null) {
            latestDialog().findViewById(R.id.save).performClick();
            waitFor(() -> nextStarted(login) != null);
        }
        // nextStarted only peeks, so the intent stays queued for the caller to pop and build the
        // next screen.
        return nextStarted(login);
    }

    /** Advances the main looper's clock (delayed posts run) */
    protected static void advance(long millis) {
        // Moves the looper's clock on and runs every post that falls due on the way, in time
        // order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A GPS fix as the device gives it (satellites in the extras), after AMap's location request interval;
     * AMap's client (LocationService's) works it on its own thread before it calls back on the main looper
     */
    protected static void gpsFix(double lat, double lng) {
        android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        // With the GPS provider enabled, the 2.1 s advance passes the location request interval
        // before the fix arrives.
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        advance(2100);
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        // The fix carries the current time by both Robolectric clocks, so it counts as fresh by
        // wall time and by elapsed time.
        l.setTime(org.robolectric.shadows.ShadowSystem.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("satellites", 9);
        l.setExtras(extras);
        shadowOf(lm).simulateLocation(l);
        // Five rounds of 100 ms looper time and 100 ms real sleep: the sleep lets AMap's own
        // thread work the fix, and the advance runs the callback it posts to the main looper.
        for (int i = 0; i < 5; i++) {
            advance(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last advance runs a callback posted during the final sleep.
        advance(100);
    }

    /**
     * 开始 on a patrol screen (its mobile-data notice confirmed); the start request goes out 200 ms after the
     * screen's checks. Answers the task the server stored.
     */
    protected static com.alibaba.fastjson.JSONObject startPatrol(Activity a) {
        a.findViewById(R.id.tv_start).performClick();
        if (latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.confirm) != null) {
            latestDialog().findViewById(R.id.confirm).performClick();
        }
        // Polls at most 100 times, up to 10 s of looper time, until Const.taskId is non-empty. The
        // 50 ms real sleeps let the start request's background work deliver.
        for (int i = 0; i < 100 && (Const.taskId == null || Const.taskId.isEmpty()); i++) {
            advance(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // No task id after the loop means the start never completed; the test fails here instead
        // of at the lookup.
        assertFalse(Const.taskId == null || Const.taskId.isEmpty());
        // Looks up the task record by the id the app now holds.
        return server.find("tasks", "id", Const.taskId);
    }

    /** Opens the picker by the view and hands back n picked photos the way PictureSelector returns them */
    protected static void pickPhotos(Activity a, int id, int n) throws Exception {
        advance(1);
        a.findViewById(id).performClick();
        advance(1);
        // Pops the picker's intent with its request code; receiveResult needs that same intent to
        // route the result back to the request that asked.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        java.util.List<com.luck.picture.lib.entity.LocalMedia> media = new java.util.ArrayList<>();
        for (int i = 0; i < n; i++) {
            java.io.File f = java.io.File.createTempFile("photo", ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                // Each file starts with the PNG signature bytes and ends with its index, so no two
                // files have the same content.
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, (byte) i});
            }
            com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
            m.setPath(f.getPath());
            m.setCompressPath(f.getPath());
            // Path and compressed path both point at the file and it is marked compressed, so
            // either path the screen reads finds it.
            m.setCompressed(true);
            media.add(m);
        }
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(media));
        advance(1);
    }

    /** Runs the main looper until the condition holds (10 s at most) */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle runs only tasks already due; the clock doesn't move, so delayed posts stay
            // waiting.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                // The real sleep lets background threads post their results before the next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Ends a drawer's slide: nothing draws here, and its settling runs from computeScroll during a draw */
    protected static void settle(androidx.drawerlayout.widget.DrawerLayout drawer) {
        // The advance passes the slide's timing; computeScroll then moves the drawer to its end,
        // and the last advance runs what that posts.
        advance(1000);
        drawer.computeScroll();
        advance(1);
    }

    /**
     * The last dialog shown with the text, showing or closed since: the app's screens share one dialog
     * (DialogUtil), and another screen's progress hide (a reload, a patrol's requests) may close the notice again,
     * on a phone as here
     */
    protected static Dialog shownNotice(String text) {
        // A one-element array lets the lambda store its find, since lambdas capture only
        // effectively final locals.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Scans from the newest dialog and stops at the first match, so a notice shown twice
            // yields its latest showing, even if it is closed now.
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--)
                if (texts(shown.get(i).getWindow().getDecorView()).contains(text)) found[0] = shown.get(i);
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Answers grantor's permission screen, started (ask) to ask for permissions not granted yet, as a user does
     * (allow or deny all it asks); a denial then shows grantor's 帮助 tip, where the user taps 取消
     */
    protected static void answerPermissions(Intent ask, boolean allow) {
        // The intent must open grantor's permission screen, or the answer below would go to the
        // wrong screen.
        assertEquals(com.github.dfqin.grantor.PermissionActivity.class.getName(), ask.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(com.github.dfqin.grantor.PermissionActivity.class, ask).setup().get();
        // The request the screen made while setup ran; its codes and permissions are echoed back
        // in the answer.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(screen).getNextStartedActivity(); // the system's permission dialog, which the answer below stands for
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting in the app too makes later permission checks pass; the results array alone only
        // tells the screen.
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // A denial must bring up grantor's missing-permission tip; its negative button is the 取消
        // the user taps.
        if (!allow) {
            assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("当前应用缺少必要权限"));
            ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        advance(100);
        // Whether allowed or denied, the permission screen must close itself once answered.
        assertTrue(screen.isFinishing());
    }

    /** The next activity the given one started, or null */
    protected static Intent nextStarted(Activity activity) {
        // Peeks without removing, so the intent can still be popped later.
        return shadowOf(activity).peekNextStartedActivity();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** All texts shown in a view tree, in order */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden and gone views are skipped with all their children, so only what a user can see
        // is collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each text ends with " | ", so a caller can match a whole text such as "巡河记录 | "
            // rather than any text that contains it.
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
