/*
 * Opens the main screen from a login intent, switches to the Mine tab, waits for the profile to
 * load, and clicks one of its entries. It returns the intent of the screen that entry starts, or
 * null if it starts none.
 */
package com.cylario.sdhzz.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.MainTest;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.my.fragment.MyNewFragment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The Mine tab entry the my-jobs start from: the main screen opened after login, tab 2 clicked */
final class MineTab {

    /**
     * Static helpers only; no instances.
     */
    private MineTab() {
    }

    /** Clicks the entry with the given id on the Mine tab and returns the screen it starts */
    static Intent click(Intent afterLogin, int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, afterLogin).setup().get();
        main.findViewById(R.id.btn_my).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View mine = MainTest.fragment(main, MyNewFragment.class).getView();
        // as a user does, wait for the tab's own load (the name shown): its answer closes DialogUtil's shared
        // dialog, which would otherwise close the next screen's dialog if it came late
        TextView name = mine.findViewById(R.id.tv_user_name);
        // Polls for up to 10 s of wall-clock time, running main-looper tasks on each pass and
        // yielding so background work can deliver. On timeout it goes on without failing.
        for (long end = System.currentTimeMillis() + 10000; name.getText().length() == 0 && System.currentTimeMillis() < end; ) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // Drops earlier starts, so the returned intent belongs to the clicked entry.
        Shadows.shadowOf(main).clearNextStartedActivities();
        mine.findViewById(entry).performClick();
        return Shadows.shadowOf(main).getNextStartedActivity();
    }
}
