/*
 * Checks the home map tab inside a freshly opened MainActivity: the weather and menu grid, the
 * layer drawer, the unfinished-patrol tip, the history-imagery picker, and saving the function
 * grid from its editor. Tests write to shared server lists and to the static Const task fields.
 * clear() puts both back after each test so that the next MainActivity starts from the same state.
 * Polling goes through JobTest.waitFor, with the looper advanced inside each condition.
 */
package com.cylario.sdhzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.activity.EditActivity;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.home.activity.MainMapNewActivity;
import com.cylario.sdhzz.works.fragment.TaskMergeFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** The home map tab (function menu, layer tree, weather, current patrol, history imagery) */
public class MapTabTest extends JobTest {

    @After
    public void clear() {
        // Only what these tests added is removed; the task list keeps every entry except h2-task.
        server.db.remove("weather");
        server.list("mapHistory").clear();
        server.list("userFuncs").clear();
        server.list("tasks").removeIf(t -> "h2-task".equals(((JSONObject) t).getString("id")));
        // Const fields are static and outlive each test in the same JVM, so they are reset here.
        Const.REQUEST_TASK = false;
        Const.taskId = "";
        Const.taskStatus = "";
    }

    @Test
    public void mapTabShowsMenuLayersAndWeather() {
        JSONObject weather = new JSONObject();
        weather.put("tem", "18");
        weather.put("wea", "晴");
        server.db.put("weather", weather);
        Const.REQUEST_TASK = false;
        MainActivity main = MainTest.openMain();
        View map = MainTest.fragment(main, MainMapNewActivity.class).getView();
        waitFor(() -> {
            advance(100);
            // The seeded tem is shown with ℃ appended.
            return "18℃".equals(((TextView) map.findViewById(R.id.tv_xq)).getText().toString());
        });
        GridView menu = map.findViewById(R.id.gridview_menu);
        // Four entries are shown, with 更多 as the last.
        assertEquals(4, menu.getAdapter().getCount());
        StringBuilder shownNames = new StringBuilder();
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            shownNames.append(texts(menu.getAdapter().getView(i, null, menu)));
        String names = shownNames.toString();
        assertTrue(names, names.contains("巡河") && names.contains("附近问题") && names.contains("我的河湖") && names.contains("更多"));
        String layers = texts(map.findViewById(R.id.mylistview));
        assertTrue(layers, layers.contains("河湖水系") && layers.contains("采砂场"));
        assertEquals(View.GONE, map.findViewById(R.id.tv_task_tip).getVisibility());
        // 图层 pulls the layer panel out of the right edge
        map.findViewById(R.id.iv_river).performClick();
        DrawerLayout drawer = map.findViewById(R.id.drawer_layout);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        // The layer list's grandparent is the drawer child that opened, so the list lies inside
        // the END panel.
        assertTrue(drawer.isDrawerOpen((View) map.findViewById(R.id.mylistview).getParent().getParent()));
    }

    @Test
    public void unfinishedPatrolShowsTheTaskTip() {
        JSONObject task = new JSONObject();
        task.put("id", "h2-task");
        task.put("userid", "u1001");
        task.put("status", "3");
        task.put("rvcd", "AA1010");
        task.put("starttime", "2026-05-01 08:00:00");
        task.put("zongtime", "600");
        task.put("zonglength", "1200");
        server.list("tasks").add(task);
        Const.REQUEST_TASK = false;
        MainActivity main = MainTest.openMain();
        View map = MainTest.fragment(main, MainMapNewActivity.class).getView();
        waitFor(() -> {
            advance(100);
            return map.findViewById(R.id.tv_task_tip).getVisibility() == View.VISIBLE;
        });
        // Opening the tab stores the unfinished task's id in Const, and the river name for rvcd
        // AA1010.
        assertEquals("h2-task", Const.taskId);
        assertEquals("小清河", Const.rvName);
    }

    @Test
    public void historyImageryIsPickedFromTheServerList() {
        JSONObject img = new JSONObject();
        img.put("id", "his1");
        img.put("name", "2023年影像");
        img.put("url", "http://127.0.0.1/tiles/2023");
        server.list("mapHistory").add(img);
        MainActivity main = MainTest.openMain();
        View map = MainTest.fragment(main, MainMapNewActivity.class).getView();
        advance(3000);
        map.findViewById(R.id.update_his_map).performClick();
        waitFor(() -> latestDialog() != null && latestDialog().isShowing()
                && texts(latestDialog().getWindow().getDecorView()).contains("选择影像底图"));
        NumberPicker wheel = wheel(latestDialog().getWindow().getDecorView());
        // The wheel lists a main-service entry ahead of the server's entries, in server order.
        assertEquals(Arrays.asList("主服务影像", "2023年影像"), Arrays.asList(wheel.getDisplayedValues()));
        // Value 1 selects the seeded 2023 imagery.
        wheel.setValue(1);
        find(latestDialog().getWindow().getDecorView(), "确定").performClick();
        // After the choice, the button reads the imagery name followed by （点击切换）.
        assertEquals("2023年影像（点击切换）", ((TextView) map.findViewById(R.id.update_his_map)).getText().toString());
    }

    /** The map's 功能配置 saves the map grid; the Work tab keeps its own favourites */
    @Test
    public void savingTheMapGridKeepsTheWorkFavourites() {
        MainActivity main = MainTest.openMain();
        GridView menu = MainTest.fragment(main, MainMapNewActivity.class).getView().findViewById(R.id.gridview_menu);
        waitFor(() -> {
            advance(100);
            return menu.getAdapter().getCount() == 4;
        });
        // Position 3 is the 更多 cell, which opens EditActivity.
        menu.getAdapter().getView(3, null, menu).findViewById(R.id.lin_content).performClick(); // 更多
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, nextStarted(main)).setup().get();
        View report = find(editor.findViewById(R.id.edit), "上报");
        while (!(report.getParent() instanceof RecyclerView)) report = (View) report.getParent();
        report.performClick();
        advance(1);
        editor.findViewById(R.id.xheader_right_text).performClick();
        waitFor(editor::isFinishing);
        // The codes saved for the user come back in this order.
        assertEquals(Arrays.asList("201", "203", "209", "211"), server.find("userFuncs", "loginname", "hz_lixia").getJSONArray("codes").toJavaList(String.class));

        MainActivity again = MainTest.openMain();
        again.findViewById(R.id.btn_task).performClick();
        advance(1);
        GridView work = MainTest.fragment(again, TaskMergeFragment.class).getView().findViewById(R.id.gridview);
        waitFor(() -> {
            advance(100);
            // The work tab's favourites still list their own entries after the map grid was saved.
            return texts(work).contains("待办事项") && texts(work).contains("事件记录");
        });
    }

    private static NumberPicker wheel(View root) {
        // Depth-first; the first NumberPicker found is returned, or null if there is none.
        if (root instanceof NumberPicker) return (NumberPicker) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                NumberPicker w = wheel(((ViewGroup) root).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }

    private static View find(View root, String text) {
        // Unlike MapJob.clickText, this matches the whole text as a String and returns the view
        // without clicking it.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }
}
