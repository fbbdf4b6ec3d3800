/*
 * Checks that the to-do screen, opened from the Work tab's grid, sorts a user's events into its
 * three pages by role. Events are seeded in the server list. fromWorkTab opens the main screen,
 * waits for the grid tile and returns the Intent the tap started. The test builds the to-do screen
 * from that Intent, switches the ViewPager and reads each page's rows as concatenated text.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.works.activity.TaskActivityNew;
import com.cylario.sdhzz.works.fragment.TaskDoingFragmentNew;
import com.cylario.sdhzz.works.fragment.TaskDoneFragmentNew;
import com.cylario.sdhzz.works.fragment.TaskMergeFragment;
import com.cylario.sdhzz.works.fragment.TaskTodoFragmentNew;

import org.junit.Test;
import org.robolectric.Robolectric;

/** To-do list (Work code 301): 待我处理 / 我发起的 / 我转交的 */
public class TaskListTest extends JobTest {

    /** The next activity the given one started, taken off the queue */
    private static Intent taken(android.app.Activity a) {
        // Pops the Intent, so an empty queue gives null.
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }


    static JSONObject event(String id, String name, String reporterid, String handler, String status) {
        JSONObject e = new JSONObject(true);
        e.put("id", id);
        e.put("eventname", name);
        e.put("rvcd", "AA1010");
        e.put("rvnm", "小清河");
        e.put("reporterid", reporterid);
        // The reporter name follows the reporter id, so rows show one name for u1001 and another
        // for everyone else.
        e.put("reporter", "u1001".equals(reporterid) ? "张河长" : "李巡查");
        e.put("zxclrid", handler);
        e.put("clfs", "1");
        e.put("eventsource", "1");
        e.put("status", status);
        e.put("reportdate", "2026-12-10 09:00:00");
        e.put("beforeImgArray", new JSONArray());
        return e;
    }

    private static String rows(Fragment page) {
        ListView lv = page.getView().findViewById(R.id.listView);
        StringBuilder out = new StringBuilder();
        // Builds every row through the adapter and joins their texts, so a contains check matches
        // any row.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) out.append(texts(lv.getAdapter().getView(i, null, lv)));
        return out.toString();
    }

    private static Fragment page(androidx.fragment.app.FragmentActivity a, Class<?> type) {
        // Returns the first attached fragment of that type, or null if none is attached yet.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /** Opens the Work tab of the main screen and taps the grid entry with the given title */
    static Intent fromWorkTab(Intent afterLogin, String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, afterLogin).setup().get();
        // Gives the main screen a second to finish its startup before the tab tap.
        advance(1000);
        main.findViewById(R.id.btn_task).performClick();
        advance(1);
        // The Work tab's fragment is attached only after the tap, so the test waits for it.
        waitFor(() -> page(main, TaskMergeFragment.class) != null);
        GridView grid = page(main, TaskMergeFragment.class).getView().findViewById(R.id.gridview);
        // the grid holds its footer before the menu arrives: wait for the tile
        waitFor(() -> grid.getAdapter() != null && tile(grid, title) != null);
        tile(grid, title).findViewById(R.id.lin_content).performClick();
        // Returns the first start queued by the main screen, which is expected to be the tile's.
        return taken(main);
    }

    private static View tile(GridView grid, String title) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Builds a fresh view for each position instead of reading the grid's children, so it
            // works without layout. Views without the title field, such as the footer, are
            // skipped.
            View tile = grid.getAdapter().getView(i, null, grid);
            if (tile.findViewById(R.id.tv_title_item) != null
                    && title.contentEquals(((TextView) tile.findViewById(R.id.tv_title_item)).getText())) return tile;
        }
        return null;
    }

    @Test
    public void threeListsOfMyEvents() {
        Intent afterLogin = loginAs("hz_lixia", "Hz@20240601");
        // Reported by u1002, assigned to u1001 and still open, so it belongs on the first page
        // only.
        server.list("events").add(event("k10a", "排污口异常排放", "u1002", "u1001", "0"));
        // Reported by u1001, so it belongs on the second page and not the first.
        server.list("events").add(event("k10b", "河道采砂痕迹", "u1001", "u1002", "0"));
        JSONObject forwarded = event("k10c", "护栏损坏", "u1002", "u1002", "1");
        JSONArray zj = new JSONArray();
        zj.add("u1001");
        // zjrids holding u1001 is what puts this event on the third page.
        forwarded.put("zjrids", zj);
        server.list("events").add(forwarded);
        // Assigned to u1001 but at status "2", so it stays off the to-do page.
        server.list("events").add(event("k10d", "已办结的漂浮物", "u1002", "u1001", "2"));

        Intent start = fromWorkTab(afterLogin, "待办事项");
        assertEquals(TaskActivityNew.class.getName(), start.getComponent().getClassName());
        TaskActivityNew a = Robolectric.buildActivity(TaskActivityNew.class, start).setup().get();
        assertTrue(texts(a.findViewById(R.id.xheader)).contains("待办事项"));
        // The tab strip is hidden, so pages are switched through the ViewPager.
        assertEquals(View.GONE, a.findViewById(R.id.viewpagertab).getVisibility());
        Fragment todo = page(a, TaskTodoFragmentNew.class);
        waitFor(() -> rows(todo).contains("排污口异常排放"));
        assertFalse(rows(todo).contains("河道采砂痕迹"));
        assertFalse(rows(todo).contains("已办结的漂浮物"));

        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Each page's fragment is looked up only after switching, since ViewPager by default
        // creates just the pages next to the current one.
        Fragment mine = page(a, TaskDoingFragmentNew.class);
        waitFor(() -> rows(mine).contains("河道采砂痕迹"));
        assertFalse(rows(mine).contains("排污口异常排放"));

        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(2);
        Fragment done = page(a, TaskDoneFragmentNew.class);
        waitFor(() -> rows(done).contains("护栏损坏"));
        assertFalse(rows(done).contains("河道采砂痕迹"));
    }
}
