/*
 * Robolectric tests for the boundary-marker screens: recording a marker, listing, filtering and
 * deleting one's own records, the record detail, and the statistics by river and by district. Each
 * test first seeds the fake server's homeFuncs and jzRecords lists through workEntry and marker.
 * It then logs in with JobTest's helpers, taps a Work-tab tile and builds the started activity
 * itself, because Robolectric only records started Intents and never launches them. Results passed
 * between screens are replayed by hand with receiveResult or onActivityResult. advance and waitFor
 * run the looper until the fake server's answers arrive, and fillMarker is the common form-filling
 * path the submit tests extend.
 */
package com.cylario.sdhzz.rivershj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.rivershj.activity.JzAddActivity;
import com.cylario.sdhzz.rivershj.activity.JzRiverSelectListActivity;
import com.cylario.sdhzz.rivershj.activity.JztjListSumVpActivity;
import com.cylario.sdhzz.rivershj.activity.RiverHistoryRecordDetailActivity;
import com.cylario.sdhzz.rivershj.activity.RiversHistoryRecordActivity;
import com.cylario.sdhzz.rivershj.fragment.JztjRiverListFragment;
import com.cylario.sdhzz.rivershj.fragment.JztjXzqhListFragment;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.works.fragment.TaskMergeFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** 界桩录入, 界桩记录 / 删除 / 详情, 界桩统计 */
public class JzTest extends JobTest {

    /** The screens' one-off location client is static: a previous test's client listens to an old application */
    @Before
    @After
    public void stopOutLocation() {
        // Stopping it both before and after each test means neither an earlier test's client nor
        // this test's own can outlive the test.
        LocationService.stopOutLocation(RuntimeEnvironment.getApplication());
    }

    /** A Work-tab entry of the 专项工作 group, a default favourite so that the grid shows it */
    private static void workEntry(String code, String name) {
        // fastjson's ordered JSONObject keeps the keys in insertion order.
        JSONObject f = new JSONObject(true);
        f.put("funcright_code", code);
        f.put("funcright_name", name);
        f.put("parent_code", "032");
        f.put("fav", "1");
        // Tests call this before fromWorkTab, so the entry is already in the server's list when
        // the Work tab fetches its menu.
        server.list("homeFuncs").add(f);
    }

    /**
     * Returns the first fragment of the given type that the support FragmentManager currently
     * holds, or null. Callers poll it in waitFor because the fragments attach after asynchronous
     * steps.
     */
    private static Fragment page(FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /** Logs hz_lixia (or the given account) in, opens the Work tab and taps the grid entry with the title; the started screen */
    private static Intent fromWorkTab(String title, String... account) {
        // The varargs are read as account name then password, so callers pass either nothing or
        // exactly those two values.
        Intent afterLogin = account.length == 0 ? loginAs("hz_lixia", "Hz@20240601") : loginAs(account[0], account[1]);
        // setup() runs create, start and resume, and the home screen sends its first requests.
        // advance(1000) lets their answers arrive before the tab is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, afterLogin).setup().get();
        advance(1000);
        main.findViewById(R.id.btn_task).performClick();
        advance(1);
        // The Work fragment appears only after the tab switch's transaction runs, so it is polled
        // rather than read at once.
        waitFor(() -> page(main, TaskMergeFragment.class) != null);
        GridView grid = page(main, TaskMergeFragment.class).getView().findViewById(R.id.gridview);
        // The grid fills from the server's menu answer, so both the adapter and the wanted title
        // are awaited.
        waitFor(() -> grid.getAdapter() != null && texts(grid).contains(title));
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each tile is built from the adapter with no convert view, so the search does not
            // depend on which tiles the grid has laid out.
            View tile = grid.getAdapter().getView(i, null, grid);
            TextView t = tile.findViewById(R.id.tv_title_item);
            if (t != null && title.contentEquals(t.getText())) {
                // The click listener sits on lin_content, not on the tile root. The Intent
                // MainActivity started is returned for the caller to build.
                tile.findViewById(R.id.lin_content).performClick();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /**
     * Running the looper before the tap clears pending posted work. Running it after lets the
     * tap's own posted follow-ups happen.
     */
    private static void click(View v) {
        advance(1);
        v.performClick();
        advance(1);
    }

    /** Taps the photo box and hands back one photo the way PictureSelector returns it */
    private static void photo(JzAddActivity a, int id, String name) throws Exception {
        // PictureSelector ignores a pick within 800 ms of the last one (System.currentTimeMillis)
        java.lang.reflect.Field lastPick = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        // The field is read and set on null, so it is static.
        lastPick.setAccessible(true);
        // Half of Long.MIN_VALUE lies far in the past, so any current time counts as more than 800
        // ms later. The difference, about 4.6e18 plus now, still fits in a long, whereas MIN_VALUE
        // itself would wrap.
        lastPick.setLong(null, Long.MIN_VALUE / 2);
        click(a.findViewById(id));
        // the three boxes start the same picker Intent, so the result goes back by its request code
        int requestCode = shadowOf(a).getNextStartedActivityForResult().requestCode;
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A real 8x8 PNG is written so that the screen and the upload get a decodable image file.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        // Path, real path and compress path all name the same file, so whichever one the screen
        // reads points at it.
        m.setCompressed(true);
        m.setCompressPath(f.getPath());
        m.setMimeType("image/png");
        List<LocalMedia> media = new ArrayList<>();
        media.add(m);
        // putIntentResult packs the list the way the picker's own result does, and the activity's
        // handler is called directly with the captured request code.
        a.onActivityResult(requestCode, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
        advance(1);
    }

    /**
     * The screen's region tree (asked for at start, or after each list page) has been delivered. Its answer
     * calls dismissProgress, which closes whatever DialogUtil's shared dialog holds: a prompt opened before it
     * arrives would be closed under the test, and the region picker has nothing to show until then.
     */
    private static boolean regionsLoaded(Activity a) {
        // getDeclaredField looks only at the activity's own class, so this works just for screens
        // that declare a field named first. A non-empty list means the tree has arrived.
        try {
            java.lang.reflect.Field first = a.getClass().getDeclaredField("first");
            first.setAccessible(true);
            return !((List<?>) first.get(a)).isEmpty();
        } catch (ReflectiveOperationException e) {
            // A screen without that field fails the test instead of waiting forever.
            throw new AssertionError(e);
        }
    }

    /**
     * Joins the texts of every adapter row. It is used for contains checks and as the failure
     * message, and a match can span two adjacent rows.
     */
    private static String rows(ListView lv) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) out.append(texts(lv.getAdapter().getView(i, null, lv)));
        return out.toString();
    }

    /** The list row (built by the list's adapter) whose texts contain the text */
    private static View row(ListView lv, String text) {
        // The first row whose texts contain the text wins. The row is built fresh, so its
        // listeners are the ones the adapter attaches.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View v = lv.getAdapter().getView(i, null, lv);
            if (texts(v).contains(text)) return v;
        }
        throw new AssertionError("no row " + text + " in " + rows(lv));
    }

    private static String dialogText() {
        // Empty text when no dialog exists or it has closed, so waitFor can poll contains without
        // null checks.
        return latestDialog() != null && latestDialog().isShowing() ? texts(latestDialog().getWindow().getDecorView()) : "";
    }

    /** A recorded marker as the server keeps it */
    private static JSONObject marker(String id, String userid, String jzbh, String rvcd, String rvnm, String bz) {
        // The place and coordinates are those fillMarker enters. Seeded records therefore fall in
        // the same district and on rivers the statistics tests count.
        JSONObject jz = new JSONObject(true);
        jz.put("id", id);
        jz.put("userid", userid);
        jz.put("jzbh", jzbh);
        jz.put("rvcd", rvcd);
        jz.put("rvnm", rvnm);
        jz.put("hdmc", "历下区段");
        jz.put("hhzya", "1");
        jz.put("city_id", "370100");
        jz.put("city_name", "济南市");
        jz.put("area_id", "370102");
        jz.put("area_name", "历下区");
        jz.put("town_id", "370102001");
        jz.put("town_name", "解放路街道");
        jz.put("dqwz", "济南市历下区解放路");
        jz.put("jd", "117.0356");
        jz.put("wd", "36.6942");
        jz.put("bz", bz);
        jz.put("jy", "");
        jz.put("zpq", new JSONArray());
        jz.put("zph", new JSONArray());
        jz.put("zpy", new JSONArray());
        // Added straight to the server's list, so the record exists before any screen asks for it.
        server.list("jzRecords").add(jz);
        return jz;
    }

    /**
     * Opens 界桩填报 from the Work tab, picks the nearby river (after a GPS fix), the town, 新增 left-bank
     * marker number 7, the position from the map picker, GPS coordinates, and the front and back photos
     */
    private JzAddActivity fillMarker() throws Exception {
        workEntry("311", "界桩填报");
        // The login and tile tap happen after the 311 entry is registered, so the grid can show
        // it.
        Intent start = fromWorkTab("界桩填报");
        assertEquals(JzAddActivity.class.getName(), start.getComponent().getClassName());
        JzAddActivity a = Robolectric.buildActivity(JzAddActivity.class, start).setup().get();
        // Lets the form's start-up requests, including the region tree, be answered.
        advance(500);

        click(a.findViewById(R.id.tv_hlmc));
        // The river picker is started for a result. Its Intent is taken from the shadow and the
        // picker is built by hand.
        Intent pickRiver = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(JzRiverSelectListActivity.class.getName(), pickRiver.getComponent().getClassName());
        JzRiverSelectListActivity sel = Robolectric.buildActivity(JzRiverSelectListActivity.class, pickRiver).setup().get();
        // The fix comes after the picker is created so that its location listener receives it, and
        // the rivers near the fix are then listed.
        gpsFix(36.6942, 117.0356);
        ListView rivers = sel.findViewById(R.id.listview);
        waitFor(() -> rivers.getAdapter().getCount() > 1 && rows(rivers).contains("小清河"));
        // 巨野河 lies in another county, so a nearby-river list must leave it out.
        assertFalse(rows(rivers), rows(rivers).contains("巨野河")); // another county
        row(rivers, "小清河").findViewById(R.id.tv_text).performClick();
        assertTrue(sel.isFinishing());
        // The picker's result Intent is handed back to the form as the answer to the request it
        // was started with.
        shadowOf(a).receiveResult(pickRiver, 5, shadowOf(sel).getResultIntent());
        advance(1);
        // The label joins the river name with its section name in full-width parentheses.
        assertEquals("小清河（历下区段）", ((TextView) a.findViewById(R.id.tv_hlmc)).getText().toString());

        // The region picker is tapped only once the tree is present.
        waitFor(() -> regionsLoaded(a));
        click(a.findViewById(R.id.tv_xzqh));
        waitFor(() -> dialogText().contains("请选择行政区划"));
        // Confirming without changing anything accepts the picker's preselected city, district and
        // town.
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        advance(200);
        assertEquals("济南市历下区解放路街道", ((TextView) a.findViewById(R.id.tv_xzqh)).getText().toString());

        click(a.findViewById(R.id.jz_xz));
        click(a.findViewById(R.id.rv_left));
        // The left bank gives the auto-number prefix ending in L. With 7 typed into et_bm, the
        // submitted number becomes 01-LX-L0007, the prefix plus the number padded to four digits,
        // as the submit test finds on the server.
        assertEquals("01-LX-L", ((TextView) a.findViewById(R.id.tv_jz_auto_number)).getText().toString());
        ((EditText) a.findViewById(R.id.et_bm)).setText("7");

        // The map picker's answer is replayed with addr, lat and log as string extras, the keys
        // the form reads back.
        click(a.findViewById(R.id.tv_address_change));
        Intent pickPoint = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent point = new Intent();
        point.putExtra("addr", "济南市历下区解放路1号");
        point.putExtra("lat", "36.694210");
        point.putExtra("log", "117.035620");
        shadowOf(a).receiveResult(pickPoint, 3, point);
        advance(1);
        ((EditText) a.findViewById(R.id.et_dz_lgtd)).setText("117.035620");
        ((EditText) a.findViewById(R.id.et_dz_lttd)).setText("36.694210");
        // Only the front and back photos are added here. The far photo is left to each test, so
        // that submitting without it can be checked.
        photo(a, R.id.iv_z, "jz_front.png");
        photo(a, R.id.iv_f, "jz_back.png");
        return a;
    }

    /**
     * Depth-first search that clicks the first TextView whose text equals s exactly, and stops at
     * that hit.
     */
    private static boolean clickText(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) {
            v.performClick();
            return true;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (clickText(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    @Test
    public void markerIsRecordedWithRiverRegionNumberPlaceAndThreePhotos() throws Exception {
        JzAddActivity a = fillMarker();
        // The far photo completes the three photo kinds the form needs.
        photo(a, R.id.iv_far, "jz_far.png");
        ((EditText) a.findViewById(R.id.et_bz)).setText("新埋设");
        click(a.findViewById(R.id.zxcl));
        // Submitting uploads the photos and posts the record asynchronously, so the success dialog
        // is awaited.
        waitFor(() -> dialogText().contains("提交成功"));
        JSONObject jz = server.find("jzRecords", "jzbh", "01-LX-L0007");
        assertNotNull(server.list("jzRecords").toString(), jz);
        // u1001 is the user id of the account fillMarker logs in with.
        assertEquals("u1001", jz.getString("userid"));
        assertEquals("AA1010", jz.getString("rvcd"));
        assertEquals("370102001", jz.getString("town_id"));
        assertEquals("1", jz.getString("hhzya"));
        assertEquals("济南市历下区解放路1号", jz.getString("dqwz"));
        // The longitude is stored as the typed string, with all six decimals kept.
        assertEquals("117.035620", jz.getString("gpsjd"));
        assertEquals("新埋设", jz.getString("bz"));
        for (String kind : new String[]{"zpq", "zph", "zpy"}) {
            String url = jz.getJSONArray(kind).getJSONObject(0).getString("url");
            // The part of the URL after "/upload/", which is 8 characters long, must be a key of
            // the server's uploads, so each photo kind was really sent.
            assertTrue(url, server.uploads.containsKey(url.substring(url.indexOf("/upload/") + 8)));
        }
        // Confirming the success dialog closes the form.
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        assertTrue(a.isFinishing());
    }

    /** GPS longitude range and the far photo are checked by the screen; a number already recorded is refused by the server */
    @Test
    public void missingPhotoIsRefusedAndATakenNumberShowsTheServersMessage() throws Exception {
        // Another user's record already holds the number the form will produce.
        marker("j1-old", "u1002", "01-LX-L0007", "AA1010", "小清河", "");
        JzAddActivity a = fillMarker();
        ((EditText) a.findViewById(R.id.et_dz_lgtd)).setText("113.035620"); // west of Shandong
        click(a.findViewById(R.id.zxcl));
        // The longitude range is checked before the far photo, so 113.03 is refused while that
        // photo is still missing.
        assertEquals("GPS坐标经度范围在114-123之间", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_dz_lgtd)).setText("117.035620");
        click(a.findViewById(R.id.zxcl));
        assertEquals("请拍摄界桩远景照片", ShadowToast.getTextOfLatestToast());
        // Only the seeded record exists, so nothing was sent.
        assertEquals(1, server.list("jzRecords").size());

        photo(a, R.id.iv_far, "jz_far.png");
        click(a.findViewById(R.id.zxcl));
        // The server's refusal comes back in the error dialog, and the form stays open for another
        // try.
        waitFor(() -> dialogText().contains("出错了"));
        assertTrue(dialogText(), dialogText().contains("界桩编号01-LX-L0007已存在"));
        assertEquals(1, server.list("jzRecords").size());
        assertFalse(a.isFinishing());
    }

    /** A longitude typed with a comma for the point is refused with the range message, not a crash */
    @Test
    public void aLongitudeThatIsNoNumberIsRefused() throws Exception {
        JzAddActivity a = fillMarker();
        photo(a, R.id.iv_far, "jz_far.png");
        ((EditText) a.findViewById(R.id.et_dz_lgtd)).setText("117,035620");
        click(a.findViewById(R.id.zxcl));
        // A comma makes the text no number, and the same range message is shown.
        assertEquals("GPS坐标经度范围在114-123之间", ShadowToast.getTextOfLatestToast());
        // Nothing reaches the server.
        assertTrue(server.list("jzRecords").isEmpty());
    }

    /** My records only; the 筛选 drawer filters them; delete one; the marker's detail as the map card opens it */
    @Test
    public void myRecordsAreListedAndOneIsDeleted() {
        // Two records belong to the logged-in user u1001 and one to u1002, so the list must show
        // exactly the first two.
        marker("j2a", "u1001", "01-LX-L0001", "AA1010", "小清河", "东岸桩");
        marker("j2b", "u1001", "02-LX-R0002", "AA1020", "大明湖", "西岸桩");
        marker("j2c", "u1002", "01-LX-L0003", "AA1010", "小清河", "别人的桩");
        workEntry("312", "填报历史");
        Intent start = fromWorkTab("填报历史");
        assertEquals(RiversHistoryRecordActivity.class.getName(), start.getComponent().getClassName());
        RiversHistoryRecordActivity a = Robolectric.buildActivity(RiversHistoryRecordActivity.class, start).setup().get();
        // This screen's list id is listView, unlike the listview of the statistics pages.
        ListView list = a.findViewById(R.id.listView);
        waitFor(() -> rows(list).contains("01-LX-L0001"));
        assertTrue(rows(list), rows(list).contains("02-LX-R0002") && !rows(list).contains("01-LX-L0003"));

        DrawerLayout drawer = a.findViewById(R.id.drawer_layout_jz_history);
        // The header's right text opens the drawer at the END edge. settle lets its animation
        // finish before the state is read.
        click(a.findViewById(R.id.xheader_right_text)); // 筛选
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        ((EditText) a.findViewById(R.id.et_hhmc_filter)).setText("大明湖");
        // Confirming closes the drawer and reloads the list, keeping only the records whose river
        // name matches.
        click(a.findViewById(R.id.tv_filter_confirm));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        waitFor(() -> !rows(list).contains("01-LX-L0001"));
        assertTrue(rows(list), rows(list).contains("02-LX-R0002"));

        // The same wait as in fillMarker, here before the delete prompt opens.
        waitFor(() -> regionsLoaded(a));
        click(row(list, "02-LX-R0002").findViewById(R.id.tv_delete));
        // shownNotice finds the shown prompt with that text, and its confirm button sends the
        // delete.
        click(shownNotice("确定要删除吗？").findViewById(R.id.confirm));
        waitFor(() -> !rows(list).contains("02-LX-R0002"));
        assertNull(server.find("jzRecords", "id", "j2b"));
        // The other user's record and the remaining own record are untouched.
        assertEquals(2, server.list("jzRecords").size());

        // The detail needs only the record id in the jzid extra.
        Intent card = new Intent(RuntimeEnvironment.getApplication(), RiverHistoryRecordDetailActivity.class);
        card.putExtra("jzid", "j2a");
        RiverHistoryRecordDetailActivity d = Robolectric.buildActivity(RiverHistoryRecordDetailActivity.class, card).setup().get();
        waitFor(() -> texts(d.getWindow().getDecorView()).contains("01-LX-L0001"));
        String shown = texts(d.getWindow().getDecorView());
        // The stored hhzya of "1" is shown as 左岸, and the town path as one joined text.
        assertTrue(shown, shown.contains("小清河") && shown.contains("左岸") && shown.contains("济南市历下区解放路街道")
                && shown.contains("东岸桩"));
    }

    /** 应划界长度/已划界长度/界桩数量 of a statistics row */
    private static String columns(View row) {
        // The three columns are joined with slashes so that one string can be compared.
        return ((TextView) row.findViewById(R.id.tv_zsl)).getText() + "/" + ((TextView) row.findViewById(R.id.tv_wxh)).getText()
                + "/" + ((TextView) row.findViewById(R.id.tv_zzl)).getText();
    }

    /** The county user sees statistics by river; a river opens everyone's markers on it, without delete */
    @Test
    public void statisticsByRiverOpenTheRiversMarkers() {
        marker("j3a", "u1001", "01-LX-L0001", "AA1010", "小清河", "");
        // Two users' markers on the same river are both counted for the county user.
        marker("j3b", "u1002", "01-LX-L0002", "AA1010", "小清河", "");
        workEntry("304", "界桩统计");
        Intent start = fromWorkTab("界桩统计");
        assertEquals(JztjListSumVpActivity.class.getName(), start.getComponent().getClassName());
        JztjListSumVpActivity a = Robolectric.buildActivity(JztjListSumVpActivity.class, start).setup().get();
        // The county user gets a single page, so the tab strip is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.viewpagertab).getVisibility());
        waitFor(() -> page(a, JztjRiverListFragment.class) != null && page(a, JztjRiverListFragment.class).getView() != null);
        ListView list = page(a, JztjRiverListFragment.class).getView().findViewById(R.id.listview);
        waitFor(() -> rows(list).contains("大明湖"));
        // The marker count of 2 comes from the two seeded records.
        assertEquals("216/216/2", columns(row(list, "小清河")));
        // A river in the district with no markers still gets a row.
        assertEquals("5/0/0", columns(row(list, "大明湖")));
        assertFalse(rows(list).contains("巨野河"));

        // Tapping a river row opens the record list for that river.
        row(list, "小清河").findViewById(R.id.loadmore_lay).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RiversHistoryRecordActivity.class.getName(), next.getComponent().getClassName());
        RiversHistoryRecordActivity h = Robolectric.buildActivity(RiversHistoryRecordActivity.class, next).setup().get();
        ListView records = h.findViewById(R.id.listView);
        waitFor(() -> rows(records).contains("01-LX-L0002"));
        assertTrue(rows(records).contains("01-LX-L0001"));
        // In this view other users' records appear too, and the delete button is hidden on every
        // row.
        assertEquals(View.GONE, row(records, "01-LX-L0001").findViewById(R.id.tv_delete).getVisibility());

        // the city account (济南市, xzcj 2) opens at its districts: rivers, share demarcated, markers
        JztjListSumVpActivity city = Robolectric.buildActivity(JztjListSumVpActivity.class, fromWorkTab("界桩统计", "sj_jinan", "Sj@20240604")).setup().get();
        // The city account has more than one page, so the tab strip shows.
        assertEquals(View.VISIBLE, city.findViewById(R.id.viewpagertab).getVisibility());
        waitFor(() -> page(city, JztjXzqhListFragment.class) != null && page(city, JztjXzqhListFragment.class).getView() != null);
        ListView districts = page(city, JztjXzqhListFragment.class).getView().findViewById(R.id.listview);
        waitFor(() -> rows(districts).contains("章丘区"));
        assertEquals("2/98%/2", columns(row(districts, "历下区")));
        // A district with no seeded markers shows 0% and no markers.
        assertEquals("1/0%/0", columns(row(districts, "历城区")));
    }
}
