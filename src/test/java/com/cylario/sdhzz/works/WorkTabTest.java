/*
 * Drives the Work tab of the main screen against the fake server's userFuncs and events lists.
 * openWorkTab switches to the tab and waits until the favourites show. The tests then find grid
 * tiles by their text, check the to-do badge and the intent a tile starts, and go through
 * EditWorkActivity to add or remove a favourite. Each test ends by checking the codes the server
 * stored. clear() runs after every test, so each test starts from the seeded favourites and
 * events.
 */
package com.cylario.sdhzz.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdhzz.JobTest;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.MainTest;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.works.activity.EditWorkActivity;
import com.cylario.sdhzz.works.activity.TaskActivityNew;
import com.cylario.sdhzz.works.fragment.TaskMergeFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** The Work tab grid, to-do badge and grid entries; customising its favourites */
public class WorkTabTest extends JobTest {

    @After
    public void clear() {
        // Without this, favourites saved by one test would change the grid that the next test
        // opens with.
        server.list("userFuncs").clear();
        // Only the event this class seeds is removed. The element is cast because the list hands
        // it back as a plain object.
        server.list("events").removeIf(e -> "k1-todo".equals(((JSONObject) e).getString("id")));
    }

    private static MainActivity openWorkTab() {
        MainActivity main = MainTest.openMain();
        // btn_task switches the main screen to the Work tab. The grid then loads asynchronously,
        // which is why the waits below follow.
        main.findViewById(R.id.btn_task).performClick();
        advance(1);
        // the grid holds its footer before the menu arrives: wait for the favourites, then for the grid to show them
        waitFor(() -> grid(main).getAdapter() != null && tileTexts(grid(main)).contains("事件记录"));
        waitFor(() -> texts(grid(main)).contains("事件记录"));
        return main;
    }

    /**
     * Builds a fresh view for every adapter position, so it sees tiles the grid has not laid out
     * as children yet. The texts are joined with no separator, so the result suits contains checks
     * only.
     */
    private static String tileTexts(GridView grid) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) out.append(texts(grid.getAdapter().getView(i, null, grid)));
        return out.toString();
    }

    /**
     * Looked up again on every call rather than cached, so the waits keep seeing the current
     * fragment view.
     */
    private static GridView grid(MainActivity main) {
        return MainTest.fragment(main, TaskMergeFragment.class).getView().findViewById(R.id.gridview);
    }

    /** The grid tile (or list row) that shows the text */
    private static View itemWithText(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Requiring the " | " right after the text means a longer label that only begins with
            // the text does not match.
            if (texts(child).contains(text + " | ")) return child;
        }
        // Only laid-out direct children are searched. A caller inside waitFor treats null as not
        // ready yet.
        return null;
    }

    private static View find(View root, String text) {
        // Depth-first search for a TextView whose whole text equals the string. It returns the
        // first match in child order, or null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** The RecyclerView item that holds the view */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Climbs parents until the next one up is the RecyclerView. The view must sit inside one.
        return v;
    }

    @Test
    public void workTabShowsFavouritesWithTheToDoBadgeAndOpensThem() {
        // A status-1 event assigned to u1001 is what the test expects to make the to-do tile count
        // 1.
        JSONObject event = new JSONObject();
        event.put("id", "k1-todo");
        event.put("zxclrid", "u1001");
        event.put("status", "1");
        server.list("events").add(event);
        MainActivity main = openWorkTab();
        GridView grid = grid(main);
        String shown = texts(grid);
        // 工作动态 is not among the seeded favourites; the add test saves it later.
        assertTrue(shown, shown.contains("待办事项") && shown.contains("巡河记录") && shown.contains("事件记录")
                && !shown.contains("工作动态"));
        // The badge fills in after the grid appears, so its visibility is polled before its text
        // is read.
        waitFor(() -> {
            View tile = itemWithText(grid, "待办事项");
            return tile != null && tile.findViewById(R.id.tv_task_num).getVisibility() == View.VISIBLE;
        });
        assertEquals("1", ((TextView) itemWithText(grid, "待办事项").findViewById(R.id.tv_task_num)).getText().toString());
        // A tile with nothing pending keeps its badge GONE rather than showing 0.
        assertEquals(View.GONE, itemWithText(grid, "巡河记录").findViewById(R.id.tv_task_num).getVisibility());

        itemWithText(grid, "待办事项").findViewById(R.id.lin_content).performClick();
        Intent next = nextStarted(main);
        assertEquals(TaskActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("clfs"));
        assertEquals("待办事项", next.getStringExtra("title"));
    }

    /**
     * The editor is built from the exact intent main started, so it gets the same extras.
     */
    private static EditWorkActivity openEditor(MainActivity main) {
        main.findViewById(R.id.edit).performClick();
        Intent edit = nextStarted(main);
        assertEquals(EditWorkActivity.class.getName(), edit.getComponent().getClassName());
        return Robolectric.buildActivity(EditWorkActivity.class, edit).setup().get();
    }

    @Test
    public void addingAFunctionSavesItAndTheTabReloads() {
        MainActivity main = openWorkTab();
        EditWorkActivity editor = openEditor(main);
        View tool = find(editor.findViewById(R.id.edit), "工作动态");
        rowOf(tool).performClick();
        advance(1);
        // The header's right text saves the choice, and the editor then finishes by itself, which
        // the next line waits for.
        editor.findViewById(R.id.xheader_right_text).performClick();
        waitFor(editor::isFinishing);
        assertEquals(32, shadowOf(editor).getResultCode());
        JSONObject saved = server.find("userFuncs", "loginname", "hz_lixia");
        // The seeded codes are 301, 305 and 306, and the added function is appended as 309, after
        // them.
        assertEquals(Arrays.asList("301", "305", "306", "309"), saved.getJSONArray("codes").toJavaList(String.class));

        // The result is handed back to main by hand, because Robolectric does not deliver it
        // between activities. This delivery is what makes the tab reload.
        Intent editIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(editIntent, 32, shadowOf(editor).getResultIntent());
        waitFor(() -> texts(grid(main)).contains("工作动态"));
    }

    @Test
    public void removingAFavouriteSavesTheRest() {
        MainActivity main = openWorkTab();
        EditWorkActivity editor = openEditor(main);
        View fav = rowOf(find(editor.findViewById(R.id.edit), "事件记录"));
        // tv_menu_action on a favourite's row removes it from the favourites.
        fav.findViewById(R.id.tv_menu_action).performClick();
        advance(1);
        editor.findViewById(R.id.xheader_right_text).performClick();
        waitFor(editor::isFinishing);
        JSONObject saved = server.find("userFuncs", "loginname", "hz_lixia");
        // Of the three seeded codes, dropping 事件记录 leaves 301 and 305, so 事件记录 is stored as 306.
        assertEquals(Arrays.asList("301", "305"), saved.getJSONArray("codes").toJavaList(String.class));
    }
}
