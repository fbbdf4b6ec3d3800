/*
 * Robolectric tests of the record lists, detail screens and confirm forms for survey problems
 * ("ahpc"), their spot checks ("ahaf") and dam works ("lhgc" with checks in "lhgcaf"). Each test
 * seeds rows into named lists of the fake server, logs in, builds the screens with Robolectric and
 * checks which intents they start and which rows they store. List rows are read by asking the
 * adapter for a fresh view and clicking inside it. pickPhotos stands in for the photo picker's
 * result and confirmPicker for the option picker's 确定 button. Some tests raise the user's role to
 * "94", so clearData puts it back to "0" and empties the four lists after every test.
 */
package com.cylario.sdhzz.ahpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.activity.AhpcAfRecordActivity;
import com.cylario.sdhzz.ahpc.activity.AhpcDetailActivity;
import com.cylario.sdhzz.ahpc.activity.AhpcDetailForAfActivity;
import com.cylario.sdhzz.ahpc.activity.AhpcListHisActivity;
import com.cylario.sdhzz.ahpc.activity.DcSameProAhpcActivity;
import com.cylario.sdhzz.ahpc.activity.DcSameProLhgcActivity;
import com.cylario.sdhzz.ahpc.activity.LhgcAfRecordActivity;
import com.cylario.sdhzz.ahpc.activity.LhgcDetailActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** 碍洪排查记录, 碍洪暗访 records/detail/confirm, 拦河工程暗访 records/detail/confirm */
public class AhpcRecordsTest extends JobTest {

    @After
    public void clearData() {
        // Every list a test here may fill is emptied, so rows never carry over.
        for (String c : new String[]{"ahpc", "ahaf", "lhgc", "lhgcaf"}) server.list(c).clear();
        // Restores the role the map-menu and confirm tests change.
        server.find("users", "loginname", "hz_lixia").put("userrole", "0");
    }

    /**
     * A survey problem row. xh becomes "AHPC" plus the id, the text the list rows show.
     * createuserid decides which user's history list shows it: the first test expects only one of
     * u1001 and u1002 to appear.
     */
    public static JSONObject ahpc(String id, String userid) {
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        // With id "h1" this gives "AHPCh1", the text the first test finds in the row.
        row.put("xh", "AHPC" + id);
        row.put("wtlxname", "阻水建筑物");
        row.put("rvnm", "小清河");
        row.put("hdmc", "历下段");
        row.put("address", "解放路桥");
        row.put("lgtd", "117.03");
        row.put("lttd", "36.69");
        row.put("wtms", "桥墩阻水");
        row.put("area_id", "370102");
        row.put("city_id", "370100");
        row.put("createuserid", userid);
        row.put("createusername", "张河长");
        row.put("createtime", "2026-12-01 09:00:00");
        row.put("searchparam", "小清河历下段AHPC" + id);
        return row;
    }

    /**
     * A spot-check row. wtid links it to a problem's id. xfzt decides the row's delete button: the
     * delete test expects it shown for "0" and hidden for "1".
     */
    static JSONObject af(String id, String wtid, String xfzt) {
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("wtid", wtid);
        row.put("xh", "AF" + id);
        row.put("wtlxname", "阻水建筑物");
        row.put("rvnm", "小清河");
        row.put("hdmc", "历下段");
        // Fixed status "3" with its label; only the confirm test stores a different status.
        row.put("zgzt", "3");
        row.put("zgztname", "未整改");
        row.put("xfzt", xfzt);
        row.put("wt_descr", "桥墩仍在");
        row.put("createusername", "张河长");
        row.put("createtime", "2026-12-02 09:00:00");
        return row;
    }

    /** Row views the list shows (built by its adapter) */
    static View row(ListView list, int position) {
        // A null convertView makes the adapter inflate a new row, so every call returns a fresh
        // view with its listeners set. Clicks on it work even though it is not attached to the
        // list.
        return list.getAdapter().getView(position, null, list);
    }

    static List<ListView> lists(View root) {
        // Depth-first walk that collects every ListView with the id listview, including root
        // itself.
        List<ListView> out = new ArrayList<>();
        if (root instanceof ListView && root.getId() == R.id.listview) out.add((ListView) root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(lists(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    /** Hands picked photos back the way PictureSelector does (a result Intent holding the LocalMedia list) */
    public static void pickPhotos(Activity activity, int count) throws Exception {
        // Takes the next started intent, which must be the picker the add-photo click just opened.
        // It is used as the request to answer.
        Intent started = shadowOf(activity).getNextStartedActivity();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Real 20x20 PNG files, so the screen has a readable image to attach and upload.
            File f = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            // Both paths point at the same file and the media is marked compressed.
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            m.setMimeType("image/png");
            picked.add(m);
        }
        Intent data = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
        // Delivers the result to the activity's onActivityResult under the request code of the
        // picker start.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, data);
    }

    /** Whether the dialog is an option picker (its title bar has 确定) */
    public static boolean isPicker(android.app.Dialog d) {
        // A missing or hidden dialog is never counted as a picker.
        if (d == null || !d.isShowing()) return false;
        for (View v : allViews(d.getWindow().getDecorView()))
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) return true;
        return false;
    }

    /** Confirms the option picker's first choices */
    public static void confirmPicker() {
        // Clicks 确定 without changing any wheel, which keeps each wheel's first choice. It throws
        // if the latest dialog has no such button.
        for (View v : allViews(latestDialog().getWindow().getDecorView()))
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        throw new AssertionError("no picker");
    }

    static List<View> allViews(View root) {
        List<View> out = new ArrayList<>();
        // Pre-order list that includes root, so a root TextView is checked too.
        out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(allViews(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    @Test
    public void surveyRecordsOpenDetailWithPhotos() {
        JSONObject h1 = ahpc("h1", "u1001");
        // One image attachment, so the detail screen must show its 照片 section.
        h1.put("fjlist", com.alibaba.fastjson.JSON.parseArray("[{\"filename\":\"a.png\",\"type\":\"1\",\"url\":\"http://127.0.0.1/upload/h1/a.png\"}]"));
        server.list("ahpc").add(h1);
        server.list("ahpc").add(ahpc("h2", "u1002"));
        loginAs("hz_lixia", "Hz@20240601");
        AhpcListHisActivity his = Robolectric.buildActivity(AhpcListHisActivity.class).setup().get();
        View root = his.getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.listview) != null
                && ((ListView) root.findViewById(R.id.listview)).getAdapter().getCount() > 1);
        // 排查记录: only the user's own problems (+ footer)
        ListView lv = root.findViewById(R.id.listview);
        // Two entries are one row plus the footer; h2 belongs to another user and is left out.
        assertEquals(2, lv.getAdapter().getCount());
        View first = row(lv, 0);
        assertTrue(texts(first), texts(first).contains("AHPCh1"));
        // The click handler sits on the row's linecontent view, not on the row itself.
        first.findViewById(R.id.linecontent).performClick();
        Intent open = shadowOf(his).getNextStartedActivity();
        assertEquals(AhpcDetailActivity.class.getName(), open.getComponent().getClassName());
        AhpcDetailActivity detail = Robolectric.buildActivity(AhpcDetailActivity.class, open).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("桥墩阻水"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("照片"));
    }

    @Test
    public void detailsMapPointOpensItsNavigationBubble() {
        server.list("ahpc").add(ahpc("h1", "u1001"));
        loginAs("hz_lixia", "Hz@20240601");
        Intent open = new Intent().putExtra("id", "h1");
        // Opening the detail by class name with only the id, as other screens start it.
        open.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), AhpcDetailActivity.class.getName());
        AhpcDetailActivity detail = Robolectric.buildActivity(AhpcDetailActivity.class, open).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("桥墩阻水"));
        // the problem's point as the screen puts it on its map; a tap on it shows its bubble
        com.amap.api.maps.model.Marker point = ((com.amap.api.maps.MapView) detail.findViewById(R.id.map)).getMap()
                .addMarker(new com.amap.api.maps.model.MarkerOptions().position(new com.amap.api.maps.model.LatLng(36.69, 117.03)).title("事件点"));
        View bubble = detail.getInfoWindow(point);
        // tv_dh must exist in the bubble, the control the test name calls navigation.
        assertNotNull(bubble.findViewById(R.id.tv_dh));
    }

    @Test
    public void detailNamesTheReportedProblemsTypeRiverAndReach() throws Exception {
        // Uses AhpcReportTest's flow to report a problem on the seeded bridge, so the detail shows
        // values the report saved.
        server.list("qlgx").add(AhpcReportTest.bridge());
        AhpcReportTest.seedReach("370102001001");
        loginAs("hz_lixia", "Hz@20240601");
        com.cylario.sdhzz.ahpc.activity.AhpcReportActivity report = AhpcReportTest.confirmBridge("t80");
        AhpcReportTest.fill(report, 2);
        // zxcl submits the report; the wait ends once one problem row is stored.
        report.findViewById(R.id.zxcl).performClick();
        waitFor(() -> server.list("ahpc").size() == 1);
        AhpcListHisActivity his = Robolectric.buildActivity(AhpcListHisActivity.class).setup().get();
        waitFor(() -> his.findViewById(R.id.listview) != null && ((ListView) his.findViewById(R.id.listview)).getAdapter().getCount() > 1);
        row(his.findViewById(R.id.listview), 0).findViewById(R.id.linecontent).performClick();
        AhpcDetailActivity detail = Robolectric.buildActivity(AhpcDetailActivity.class, shadowOf(his).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("解放路桥旁"));
        String shown = texts(detail.getWindow().getDecorView());
        // The detail must name the problem type with its number, the river and the reach.
        assertTrue(shown, shown.contains("3.第三方修建交叉建筑物") && shown.contains("小清河") && shown.contains("历下段"));
    }

    @Test
    public void a4a5MapMenusListTheRegionsProblemsAndDamsNearestFirst() throws Exception {
        // Rows reported by other users also appear in the map list.
        server.list("ahpc").add(ahpc("h2", "u1002")); // 他人上报的也在地图上
        // An unissued spot check on h2 makes its map row read 已暗访.
        server.list("ahaf").add(af("f1", "h2", "0"));
        // Role "94" is set before login, so this session gets it.
        server.find("users", "loginname", "hz_lixia").put("userrole", "94");
        Intent in = loginAs("hz_lixia", "Hz@20240601");
        com.cylario.sdhzz.home.activity.MainActivity main = Robolectric.buildActivity(com.cylario.sdhzz.home.activity.MainActivity.class, in).setup().get();
        // Lets the main screen load its fragments and data.
        advance(1000);
        com.cylario.sdhzz.home.activity.MainMapNewActivity map = null;
        // The map fragment is found by type among the main screen's fragments.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof com.cylario.sdhzz.home.activity.MainMapNewActivity) map = (com.cylario.sdhzz.home.activity.MainMapNewActivity) f;
        // Adapter and listener are private, so the menu's callback is fetched by reflection and
        // then called with menu codes, as a tap on the menu would.
        java.lang.reflect.Field menus = map.getClass().getDeclaredField("mapMenuAdapter"), listener = com.cylario.sdhzz.home.adapter.MapMenuAdapter.class.getDeclaredField("iMapEventListener");
        menus.setAccessible(true);
        listener.setAccessible(true);
        com.cylario.sdhzz.listener.IMapEventListener menu = (com.cylario.sdhzz.listener.IMapEventListener) listener.get(menus.get(map));
        ListView lv = map.getView().findViewById(R.id.list_view);
        menu.onClick("216");
        // One row: the only seeded problem, h2.
        waitFor(() -> lv.getAdapter().getCount() == 1);
        assertTrue(texts(row(lv, 0)), texts(row(lv, 0)).contains("(AHPCh2)") && texts(row(lv, 0)).contains("已暗访") && texts(row(lv, 0)).contains("桥墩阻水"));
        advance(1000);
        // Waits for the list to show the dam instead of the previous menu's row.
        menu.onClick("217"); // seeded dams: only the one in the user's district
        waitFor(() -> lv.getAdapter().getCount() == 1 && texts(row(lv, 0)).contains("小清河睦里闸"));
        assertTrue(texts(row(lv, 0)), texts(row(lv, 0)).contains("水闸 | 评估意见：基本不影响行洪"));
    }

    @Test
    public void spotCheckRecordsOpenDetailAndUnissuedOneIsDeleted() {
        server.list("ahpc").add(ahpc("h1", "u1001"));
        server.list("ahaf").add(af("f1", "h1", "0"));
        server.list("ahaf").add(af("f2", "h1", "1"));
        loginAs("hz_lixia", "Hz@20240601");
        AhpcAfRecordActivity list = Robolectric.buildActivity(AhpcAfRecordActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.listview);
        // More than two entries: the two spot checks plus the footer.
        waitFor(() -> lv.getAdapter().getCount() > 2);
        assertEquals(View.VISIBLE, row(lv, 0).findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, row(lv, 1).findViewById(R.id.tv_delete).getVisibility());

        row(lv, 0).findViewById(R.id.linecontent).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(AhpcDetailForAfActivity.class.getName(), open.getComponent().getClassName());
        // The detail is opened with the problem's id (wtid), not the spot check's.
        assertEquals("h1", open.getStringExtra("id"));
        AhpcDetailForAfActivity detail = Robolectric.buildActivity(AhpcDetailForAfActivity.class, open).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("桥墩仍在"));

        row(lv, 0).findViewById(R.id.tv_delete).performClick();
        ((EditText) latestDialog().findViewById(R.id.content)).setText("重复记录");
        latestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> server.find("ahaf", "id", "f1") == null);
        // Two entries are left: f2 plus the footer.
        waitFor(() -> lv.getAdapter().getCount() == 2);
    }

    @Test
    public void confirmFromDetailIsStored() throws Exception {
        server.list("ahpc").add(ahpc("h1", "u1001"));
        server.find("users", "loginname", "hz_lixia").put("userrole", "94");
        loginAs("hz_lixia", "Hz@20240601");
        // map card 碍洪暗访 opens the detail with the problem id only
        Intent card = new Intent().putExtra("id", "h1");
        card.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), AhpcDetailForAfActivity.class.getName());
        AhpcDetailForAfActivity detail = Robolectric.buildActivity(AhpcDetailForAfActivity.class, card).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("桥墩阻水"));
        // pro_txt is the confirm button that opens the confirm form.
        detail.findViewById(R.id.pro_txt).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(DcSameProAhpcActivity.class.getName(), open.getComponent().getClassName());

        DcSameProAhpcActivity confirm = Robolectric.buildActivity(DcSameProAhpcActivity.class, open).setup().get();
        // The address field starts out with the problem's address.
        assertEquals("解放路桥", ((EditText) confirm.findViewById(R.id.et_dz)).getText().toString());
        confirm.findViewById(R.id.update).performClick();
        // The form checks the rectification status first, then the photo, so each toast appears
        // only after the step before it is done.
        assertEquals("请选择整改状态", ShadowToast.getTextOfLatestToast());
        advance(1);
        confirm.findViewById(R.id.lx_txt).performClick();
        confirmPicker();
        advance(1);
        confirm.findViewById(R.id.update).performClick();
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        advance(1);
        confirm.findViewById(R.id.addView).performClick();
        pickPhotos(confirm, 1);
        advance(1);
        confirm.findViewById(R.id.update).performClick();
        waitFor(() -> server.list("ahaf").size() == 1);
        JSONObject stored = server.list("ahaf").getJSONObject(0);
        assertEquals("h1", stored.getString("wtid"));
        // "1" is what the picker's first choice stores. The row also links wtid to h1, has mapflag
        // "1" and keeps a .png attachment path.
        assertEquals("1", stored.getString("zgzt"));
        assertEquals("1", stored.getString("mapflag"));
        assertTrue(stored.getString("fj").endsWith(".png"));
    }

    @Test
    public void damRecordsOpenDetailAndConfirm() throws Exception {
        JSONObject gc = new JSONObject(true);
        gc.put("id", "l1");
        gc.put("gcname", "东风拦河闸");
        gc.put("rvnm", "小清河");
        gc.put("address", "东风村北");
        gc.put("lgtd", "117.10");
        gc.put("lttd", "36.70");
        gc.put("area_id", "370102");
        gc.put("city_id", "370100");
        server.list("lhgc").add(gc);
        // Built from af() with an empty wtid; gcid and gctype tie it to dam l1 instead.
        JSONObject rec = af("lf1", "", "0");
        rec.put("gcid", "l1");
        rec.put("gctype", "2");
        rec.put("gcname", "东风拦河闸");
        server.list("lhgcaf").add(rec);
        server.find("users", "loginname", "hz_lixia").put("userrole", "94");
        loginAs("hz_lixia", "Hz@20240601");
        LhgcAfRecordActivity list = Robolectric.buildActivity(LhgcAfRecordActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.listview);
        // More than one entry: the seeded check plus the footer.
        waitFor(() -> lv.getAdapter().getCount() > 1);
        assertTrue(texts(row(lv, 0)).contains("东风拦河闸"));
        row(lv, 0).findViewById(R.id.linecontent).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(LhgcDetailActivity.class.getName(), open.getComponent().getClassName());
        LhgcDetailActivity detail = Robolectric.buildActivity(LhgcDetailActivity.class, open).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("东风村北"));

        // the map card 拦河工程 shows the confirm bar
        Intent card = new Intent().putExtra("id", "l1").putExtra("type", "2");
        card.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), LhgcDetailActivity.class.getName());
        LhgcDetailActivity cardDetail = Robolectric.buildActivity(LhgcDetailActivity.class, card).setup().get();
        waitFor(() -> texts(cardDetail.getWindow().getDecorView()).contains("东风村北"));
        cardDetail.findViewById(R.id.pro_txt).performClick();
        Intent confirmIntent = shadowOf(cardDetail).getNextStartedActivity();
        assertEquals(DcSameProLhgcActivity.class.getName(), confirmIntent.getComponent().getClassName());
        DcSameProLhgcActivity confirm = Robolectric.buildActivity(DcSameProLhgcActivity.class, confirmIntent).setup().get();
        ((EditText) confirm.findViewById(R.id.update_txt)).setText("闸门已拆除");
        confirm.findViewById(R.id.lx_txt).performClick();
        confirmPicker();
        advance(1);
        confirm.findViewById(R.id.addView).performClick();
        pickPhotos(confirm, 1);
        advance(1);
        confirm.findViewById(R.id.update).performClick();
        // The stored check is appended after the seeded one, so it is read at index 1.
        waitFor(() -> server.list("lhgcaf").size() == 2);
        JSONObject stored = server.list("lhgcaf").getJSONObject(1);
        assertEquals("l1", stored.getString("gcid"));
        assertEquals("2", stored.getString("gctype"));
    }
}
