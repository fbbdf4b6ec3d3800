/*
 * Wraps short and long toasts and hiding the soft keyboard so pages can do either with only a
 * context.
 */
package com.cylario.sdhzz.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * 提示与输入法
 */
public class UiUtil {

    /**
     * 短提示
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 长提示
     */
    public static void showLToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 收起软键盘（context 为当前页面）
     */
    public static void closeSoftInput(Context context) {
        // The context must be an Activity or the cast throws ClassCastException; when no view has
        // focus there is no window token, so the keyboard is left as it is.
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
