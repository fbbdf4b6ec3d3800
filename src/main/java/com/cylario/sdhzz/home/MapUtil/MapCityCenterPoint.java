/*
 * Turns an administrative division code into a map centre, returned as a two-element array with
 * longitude at index 0 and latitude at index 1. getCityPoint returns the default point at once for
 * type "1". Otherwise it reduces the code to its city form with getCityXzqh and looks that up in a
 * fixed table of seventeen city codes. Any code outside the table keeps the default 118.05, 35.78,
 * and so does the empty string that getCityXzqh returns for unusable input.
 */
package com.cylario.sdhzz.home.MapUtil;

import android.text.TextUtils;

/**
 * 各市中心点的数据
 */

public class MapCityCenterPoint {

    /*济南市 370100
        青岛市 370200 、
        淄博市 370300 、
        枣庄市 370400 、
        东营市 370500 、
        烟台市 370600 、
        潍坊市 370700 、
        济宁市 370800 、
        泰安市 370900 、
        威海市 371000 、
        日照市 371100 、
        莱芜市 371200 、
        临沂市 371300 、
        德州市 371400 、
        聊城市 371500 、
        滨州市 371600 、
        菏泽市 371700*/

    public static double[] getCityPoint(String type, String xzqh) {
        // Default centre, longitude first; it is also the fallback when no case below matches.
        double[] point = new double[]{118.05, 35.78};
        //1.省级
        if (TextUtils.equals("1", type)) {
            return point;
        }
        // getCityXzqh never returns null, so the switch cannot throw. For example, "370212"
        // becomes "370200" and selects that case.
        String areacode = getCityXzqh(xzqh);
        // Same values as the default point, so the default branch writes the default back
        // unchanged.
        double weidu = 35.78;
        double jingdu = 118.05;
        switch (areacode) {
            case "370100"://济南市 117.0,36.65
                jingdu =117.0;
                weidu = 36.65;
                break;
            case "370200"://青岛市 120.33,36.07
                jingdu =120.33;
                weidu = 36.07;
                break;
            case "370300"://淄博市 118.05,36.78
                jingdu =118.05;
                weidu = 36.78;
                break;
            case "370400"://枣庄市 117.57,34.86
                jingdu =117.57;
                weidu = 34.86;
                break;
            case "370500"://东营市 118.49,37.46
                jingdu =118.49;
                weidu = 37.46;
                break;
            case "370600"://烟台市 121.39,37.52
                jingdu =121.39;
                weidu = 37.52;
                break;
            case "370700"://潍坊市 119.10,36.62
                jingdu =119.10;
                weidu = 36.62;
                break;
            case "370800"://济宁市 116.59,35.38
                jingdu =116.59;
                weidu = 35.38;
                break;
            case "370900"://泰安市 117.13,36.18
                jingdu =117.13;
                weidu = 36.18;
                break;
            case "371000"://威海市 122.10,37.50
                jingdu =122.10;
                weidu = 37.50;
                break;
            case "371100"://日照市 119.46,35.42
                jingdu =119.46;
                weidu = 35.42;
                break;
            case "371200"://莱芜市 117.67,36.19
                jingdu =117.67;
                weidu = 36.19;
                break;
            case "371300"://临沂市 118.35,35.05
                jingdu =118.35;
                weidu = 35.05;
                break;
            case "371400"://德州市 116.29,37.45
                jingdu =116.29;
                weidu = 37.45;
                break;
            case "371500"://聊城市 115.97,36.45
                jingdu =115.97;
                weidu = 36.45;
                break;
            case "371600"://滨州市 118.03,37.36
                jingdu =118.03;
                weidu = 37.36;
                break;
            case "371700"://菏泽市 115.43,35.24
                jingdu =115.43;
                weidu = 35.24;
                break;
            default:
                break;
        }
        point[1] = weidu;
        point[0] = jingdu;
        return point;
    }

    /**
     * 从行政区划编码中取出市级编码
     */
    public static String getCityXzqh(String cityXzqh) {
        String result = "";
        if (TextUtils.isEmpty(cityXzqh)) return result;
        // The literal text "null" is treated like a missing code.
        if (TextUtils.equals("null", cityXzqh)) return result;
        // Only codes longer than four characters are cut. "371302001" gives "3713" + "00" =
        // "371300", while "3713" or anything shorter yields "".
        if (cityXzqh.length() > 4) {
            cityXzqh = cityXzqh.substring(0, 4) + "00";
            result = cityXzqh;
        }
        return result;
    }


}
