/*
 * Wires ScrollLayout scroll listeners that hide a top view when the layout reaches the EXIT
 * status, and computes the screen height minus the status bar. Both setters install a listener on
 * the given layout. Variant 1 also shows the view again for any other finished status, while
 * variant 2 only ever hides it.
 */
package com.cylario.sdhzz.home.MapUtil;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.yinglan.scrolllayout.ScrollLayout;

public class ScrollLayoutUtil {

    /*** 有两层1 ***/
    public static void setScrollDownLayout1(ScrollLayout scrollLayout, final View topView) {
        scrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Logs every progress value under the tag FFFFF.
                LogUtil.printE("FFFFF", currentProgress + "*");
            }
            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // Any finished status other than EXIT makes the view visible again, so the view
                // follows the layout in both directions.
                if (currentStatus == ScrollLayout.Status.EXIT) {
                    topView.setVisibility(View.GONE);
                } else {
                    topView.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onChildScroll(int top) {
            }
        });
    }

    /*** 有两层2  ***/
    public static void setScrollDownLayout2(ScrollLayout scrollLayout, final View topView) {
        scrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
            }
            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // There is no else branch, so after EXIT the view stays gone until other code
                // makes it visible again.
                if (currentStatus == ScrollLayout.Status.EXIT) {
                    topView.setVisibility(View.GONE);
                }
            }
            @Override
            public void onChildScroll(int top) {
            }
        });
    }


    // ** 屏幕高度  **//
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // The cast throws ClassCastException when the context is not an Activity, for example an
        // application context.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        /** 得到 header getStatusBarHeight **/
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen cannot be found, and in that case nothing is
        // subtracted.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(
                    resourceId);
        }
        // Example: heightPixels 1920 with a 72 px status bar gives 1848, which is passed through
        // DipPixUtil.px2dip and returned.
        int result = dm.heightPixels - statusBarHeight;
        int panelHeight = DipPixUtil.px2dip(context, result);
        return panelHeight;
    }
}
