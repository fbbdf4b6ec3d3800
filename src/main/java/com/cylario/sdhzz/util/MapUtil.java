/*
 * Checks whether the map apps named by PN_GAODE_MAP and PN_BAIDU_MAP are installed, and launches
 * driving route planning in one of them. Each open method builds a deep-link URI by string
 * concatenation, URI-encoding only the place names and the caller's package. It then fires an
 * ACTION_VIEW intent pinned to that app's package. Run the matching is…Installed check before
 * opening: when the pinned package is missing, startActivity throws ActivityNotFoundException.
 */
package com.cylario.sdhzz.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cylario.sdhzz.MyApplication;

/**
 * 调起第三方地图（高德、百度）导航。起终点都用 GCJ-02 坐标。
 */
public class MapUtil {

    /**
     * 高德地图包名
     */
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    /**
     * 百度地图包名
     */
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";

    /**
     * 是否安装了高德地图
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    /**
     * 是否安装了百度地图
     */
    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    /**
     * Uses the application context from MyApplication, not a caller's context. A missing package
     * shows up as NameNotFoundException, which is turned into false.
     */
    private static boolean isInstallPackage(String packageName) {
        try {
            MyApplication.get().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开高德地图驾车路线规划
     *
     * @param slat  起点纬度（为 0 时由高德用当前位置作起点）
     * @param slon  起点经度
     * @param sname 起点名称
     * @param dlat  终点纬度
     * @param dlon  终点经度
     * @param dname 终点名称
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder builder = new StringBuilder("amapuri://route/plan?sourceApplication=")
                .append(Uri.encode(context.getPackageName()));
        // Only slat is tested. When slat is 0, the start name and both start coordinates are left
        // out whatever slon holds, and the app picks the start itself.
        if (slat != 0) {
            builder.append("&sname=").append(Uri.encode(sname))
                    .append("&slat=").append(slat)
                    .append("&slon=").append(slon);
        }
        // Coordinates go in through StringBuilder.append(double), so they keep Java's default
        // decimal form and are not encoded.
        builder.append("&dlat=").append(dlat)
                .append("&dlon=").append(dlon)
                .append("&dname=").append(Uri.encode(dname))
                .append("&dev=0")
                .append("&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(builder.toString()));
        // NEW_TASK lets this run from a non-Activity context, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开百度地图驾车路线规划（坐标类型 gcj02）
     *
     * @param slat  起点纬度（为 0 时由百度用当前位置作起点）
     * @param slon  起点经度
     * @param sname 起点名称
     * @param dlat  终点纬度
     * @param dlon  终点经度
     * @param dname 终点名称
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder builder = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        // Same rule as the other method: slat 0 drops the origin parameter entirely.
        if (slat != 0) {
            // The ':', ',' and '|' separators stay unencoded; only the name after 'name:' is
            // encoded.
            builder.append("&origin=latlng:").append(slat).append(",").append(slon)
                    .append("|name:").append(Uri.encode(sname));
        }
        builder.append("&destination=latlng:").append(dlat).append(",").append(dlon)
                .append("|name:").append(Uri.encode(dname))
                .append("&src=").append(Uri.encode(context.getPackageName()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(builder.toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
