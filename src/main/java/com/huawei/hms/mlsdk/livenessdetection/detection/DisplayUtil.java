/*
 * Computes screen dimensions in pixels by starting from the display's real size and subtracting
 * the larger of a notch height and, for non-fullscreen activities, the status bar height.
 * getNotchHeight tries manufacturer-specific reflection, system property and feature queries in
 * turn, then falls back to the display cutout on API 28 or later. getStatusBarHeight reads an
 * internal dimension resource by reflection. Reflection failures are logged and turned into zero
 * or false results instead of being thrown, and dpToPx converts density-independent values with
 * rounding.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.huawei.hms.ml.common.utils.SmartLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Util for get screen information.
 *
 */
public class DisplayUtil {
    /**
     * Get adapter screen size
     *
     * @param context context
     * @return the screen size
     */
    public static Point getAdapterScreenSize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null");
        }

        // The orientation decides which axis comes from the real size: width in landscape, height
        // in portrait.
        boolean isLandScape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();

        try {
            Point realSize = new Point();
            // getRealSize is invoked reflectively and reports the full panel, unlike
            // displayMetrics; any exception from here on lands in the catch blocks and yields (0,
            // 0).
            Display.class.getMethod("getRealSize", Point.class).invoke(d, realSize);

            // On API 28 or later, getNotchHeight reports no notch for a non-Activity context when
            // no vendor branch returns.
            int notchHeight = getNotchHeight(context);
            int statusHeight = 0;
            if (context instanceof Activity) {
                int flags = ((Activity) context).getWindow().getAttributes().flags;
                // Clearing FLAG_FULLSCREEN changes flags only when that bit is set, so this is
                // true exactly for fullscreen windows, and the status bar height then stays 0.
                boolean isFullScreen = ((flags & ~WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        != flags);

                if (!isFullScreen) {
                    statusHeight = getStatusBarHeight(context);
                }
            }
            // Takes the larger value because the notch and the status bar share the top strip; for
            // example, a notch of 80 and a status bar of 90 gives 90.
            int screenHeightToUse = notchHeight > statusHeight ? notchHeight : statusHeight;
            // In landscape the notch height is taken off the real width with one pixel added back,
            // e.g. 2340 - 80 + 1 = 2261, and the height then comes from displayMetrics.
            int screenWidth = isLandScape ? realSize.x - notchHeight + 1 : displayMetrics.widthPixels;
            // In portrait the top strip is taken off the real height, e.g. 2340 - 90 = 2250, and
            // the width comes from displayMetrics.
            int screenHeight = isLandScape ? displayMetrics.heightPixels : realSize.y - screenHeightToUse;
            return new Point(screenWidth, screenHeight);
        } catch (RuntimeException e) {
            SmartLog.e("com.huawei.hms.mlsdk.livenessdetection.l.n", LogHelper.createBuilder("getAdapterScreenSize e = ").append(e.getMessage()).toString());
        } catch (Exception e) {
            SmartLog.e("com.huawei.hms.mlsdk.livenessdetection.l.n", LogHelper.createBuilder("getAdapterScreenSize e = ").append(e.getMessage()).toString());
        }
        // Reached only after a caught exception, so callers get a zero size rather than an error.
        return new Point(0, 0);
    }

    /**
     * Get notch height by vendor-specific checks, falling back to the display cutout
     *
     * @param context context
     * @return the notch height
     */
    public static int getNotchHeight(Context context) {
        // Each manufacturer branch returns only when it detects a notch; otherwise control falls
        // through to the later checks and finally to the cutout path. Build.MANUFACTURER is
        // compared case-insensitively.
        if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            boolean isNotch = false;

            try {
                ClassLoader cl = context.getClassLoader();
                Class hwNotchSizeUtil;
                // The brand check is case-sensitive, unlike the manufacturer check, and picks
                // which package the notch utility class is loaded from.
                if (Build.BRAND.equals("HONOR")) {
                    hwNotchSizeUtil = cl.loadClass("com.hihonor.android.util.HwNotchSizeUtil");
                } else {
                    hwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                }
                // The static method is invoked reflectively; if the class or method is missing,
                // the exception is logged, isNotch stays false, and this branch falls through.
                isNotch = (boolean) hwNotchSizeUtil.getMethod("hasNotchInScreen").invoke(hwNotchSizeUtil);
            } catch (RuntimeException e) {
                SmartLog.e("NotchUtils", LogHelper.createBuilder("isNotchSupportedInHuaweiPhone e = ").append(e.getMessage()).toString());
            } catch (Exception e) {
                SmartLog.e("NotchUtils", LogHelper.createBuilder("isNotchSupportedInHuaweiPhone e = ").append(e.getMessage()).toString());
            }

            if (isNotch) {
                // Stays {0, 0} if the second reflective call fails, so the method then returns 0
                // instead of falling through to the cutout path.
                int[] notchSize = {0, 0};
                try {
                    ClassLoader cl = context.getClassLoader();
                    Class hwNotchSizeUtil;
                    if (Build.BRAND.equals("HONOR")) {
                        hwNotchSizeUtil = cl.loadClass("com.hihonor.android.util.HwNotchSizeUtil");
                    } else {
                        hwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                    }
                    notchSize = (int[]) hwNotchSizeUtil.getMethod("getNotchSize").invoke(hwNotchSizeUtil);
                } catch (RuntimeException e) {
                    SmartLog.e("NotchUtils", LogHelper.createBuilder("getNotchSizeInHuaweiPhone e = ").append(e.getMessage()).toString());
                } catch (Exception e) {
                    SmartLog.e("NotchUtils", LogHelper.createBuilder("getNotchSizeInHuaweiPhone e = ").append(e.getMessage()).toString());
                }
                // The second element of the array returned by getNotchSize is used as the height.
                return notchSize[1];
            }
        }

        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            boolean isNotch = false;
            try {
                Class SystemProperties = Class.forName("android.os.SystemProperties");
                Method get = SystemProperties.getMethod("getInt", String.class, int.class);
                // Reads an integer system property reflectively with a default of 0; only the
                // value 1 counts as a notch.
                int result = (int) get.invoke(null, "ro.miui.notch", 0);
                isNotch = (result == 1);
            } catch (RuntimeException e) {
                SmartLog.e("NotchUtils", LogHelper.createBuilder("isNotchSupportedInXiaomiPhone e = ").append(e.getMessage()).toString());
            } catch (Exception e) {
                SmartLog.e("NotchUtils", LogHelper.createBuilder("isNotchSupportedInXiaomiPhone e = ").append(e.getMessage()).toString());
            }
            if (isNotch) {
                int result = 0;
                // getIdentifier returns 0 when the resource is missing, so the result stays 0 and
                // that 0 is returned without trying the cutout path.
                int resourceId = context.getResources().getIdentifier("notch_height", "dimen", "android");
                if (resourceId > 0) {
                    result = context.getResources().getDimensionPixelSize(resourceId);
                }
                return result;
            }
        }

        if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
            boolean isNotch = false;
            // A package manager feature flag decides the notch; when it is present, the status bar
            // height stands in as the notch height.
            isNotch = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");

            if (isNotch) {
                return getStatusBarHeight(context);
            }
        }

        if ("VIVO".equalsIgnoreCase(Build.MANUFACTURER)) {
            boolean isNotch = false;
            try {
                ClassLoader cl = context.getClassLoader();
                Class ftFeature = cl.loadClass("com.util.FtFeature");
                Method get = ftFeature.getMethod("isFeatureSupport", int.class);
                // The feature id passed to isFeatureSupport is fixed; any failure leaves isNotch
                // false, so the branch falls through.
                isNotch = (boolean) get.invoke(ftFeature, 0x00000020);
            } catch (RuntimeException e) {
                SmartLog.e("NotchUtils", LogHelper.createBuilder("isNotchSupportedInVivoPhone e = ").append(e.getMessage()).toString());
            } catch (Exception e) {
                SmartLog.e("NotchUtils", LogHelper.createBuilder("isNotchSupportedInVivoPhone e = ").append(e.getMessage()).toString());
            }

            if (isNotch) {
                return getStatusBarHeight(context);
            }
        }

        // Display cutouts need API 28 and an Activity window, so older devices or other contexts
        // without a vendor match report no notch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return 0;
        }

        // From here on the context is an Activity.
        WindowInsets rootWindowInsets = ((Activity) context).getWindow().getDecorView()
                .getRootWindowInsets();
        // Root insets are null while the decor view is not attached to a window, so calling this
        // too early in an Activity's lifecycle yields 0.
        if (rootWindowInsets == null) {
            return 0;
        }
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return 0;
        }
        List<Rect> rects = displayCutout.getBoundingRects();
        // The bounding rects are only checked for null; the returned height is the top safe inset,
        // whatever the rects contain.
        if (rects == null) {
            return 0;
        }
        int notchHeight = displayCutout.getSafeInsetTop();
        return notchHeight;
    }

    /**
     * Get status bar height
     *
     * @param context context
     * @return the status bar height
     */
    public static int getStatusBarHeight(Context context) {
        try {
            // Reads the status_bar_height resource id through reflection on the framework's
            // internal R class and parses the field value's string form as an int.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            Object temp = field.get(obj);
            // A null field value gives an id of -1; getDimensionPixelSize then throws
            // Resources.NotFoundException, a RuntimeException, so the method returns 0.
            int id = temp != null ? Integer.parseInt(temp.toString()) : -1;
            return context.getResources().getDimensionPixelSize(id);
        } catch (RuntimeException e) {
            SmartLog.e("com.huawei.hms.mlsdk.livenessdetection.l.n", LogHelper.createBuilder("getStatusBarHeight e = ").append(e.getMessage()).toString());
        } catch (Exception e) {
            SmartLog.e("com.huawei.hms.mlsdk.livenessdetection.l.n", LogHelper.createBuilder("getStatusBarHeight e = ").append(e.getMessage()).toString());
        }
        // Any reflection or lookup failure ends here with 0, which getAdapterScreenSize then
        // subtracts as if there were no status bar.
        return 0;

    }

    /**
     * Dp to px
     *
     * @param context the context
     * @param dpValue the dpValue
     * @return the px
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before the int cast to round non-negative values to the nearest integer; e.g.
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28. Negative results are truncated
        // toward zero after the shift.
        return (int) (dpValue * scale + 0.5f);
    }
}
