package com.cylario.sdhzz.my;

import android.content.Intent;
import android.view.View;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.home.MainTest;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.my.fragment.MyNewFragment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The Mine tab entry the my-jobs start from: the main screen opened after login, tab 2 clicked */
final class MineTab {

    private MineTab() {
    }

    /** Clicks the entry with the given id on the Mine tab and returns the screen it starts */
    static Intent click(Intent afterLogin, int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, afterLogin).setup().get();
        main.findViewById(R.id.btn_my).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View mine = MainTest.fragment(main, MyNewFragment.class).getView();
        Shadows.shadowOf(main).clearNextStartedActivities();
        mine.findViewById(entry).performClick();
        return Shadows.shadowOf(main).getNextStartedActivity();
    }
}
