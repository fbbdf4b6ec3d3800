/*
 * Shows a title and explanation in a borderless, non-modal dialog pinned to the top of the screen
 * while a permission request is showing. Only one tip exists at a time: the static tipDialog is
 * replaced on each show and cleared on hide. hideTopTip has to run once the request finishes;
 * otherwise the dialog and the context it holds stay alive.
 */
package com.cylario.sdhzz.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 申请权限时在屏幕顶部显示用途说明，系统权限框关闭后收起
 */
public class ShowTopTips {

    private static Dialog tipDialog;

    /**
     * 在顶部显示说明（不拦截触摸，不影响下面的权限框）
     */
    public static void showTopTip(Context context, String title, String content) {
        // Dismisses any tip still on screen before building a new one.
        hideTopTip(context);
        int padding = DipPixUtil.dip2px(context, 15);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(tvTitle);

        TextView tvContent = new TextView(context);
        tvContent.setText(content);
        tvContent.setTextColor(Color.DKGRAY);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setPadding(0, DipPixUtil.dip2px(context, 5), 0, 0);
        layout.addView(tvContent);

        // Dialog needs an Activity context to get a window token.
        tipDialog = new Dialog(context);
        tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tipDialog.setContentView(layout);
        tipDialog.setCancelable(false);
        Window window = tipDialog.getWindow();
        // Transparent window background, so only the white layout shows, stretched across the full
        // width at the top.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.TOP);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Without dimming, and with FLAG_NOT_TOUCH_MODAL, touches outside the tip reach the window
        // behind. FLAG_NOT_FOCUSABLE keeps focus and key events with the permission dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        tipDialog.show();
    }

    /**
     * 收起说明
     */
    public static void hideTopTip(Context context) {
        // The context argument is not used; only the static reference decides what is dismissed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = null;
    }
}
