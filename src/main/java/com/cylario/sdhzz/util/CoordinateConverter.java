/*
 * Converts between WGS-84 and GCJ-02 coordinates. delta shifts a point's longitude and latitude by
 * fixed offsets and passes them to the transformLat and transformLon polynomials. It then turns
 * the result into degrees using the ellipsoid's radii of curvature at that latitude. wgs2GCJ adds
 * that offset and gcj2WGS subtracts it, and both return the input unchanged when outOfChina is
 * true.
 */
package com.cylario.sdhzz.util;

/**
 * 坐标系转换：WGS-84（GPS、天地图 / ArcGIS 底图、服务端存的经纬度）与 GCJ-02（高德地图、高德定位）互转。
 * 入参和返回都是 {纬度, 经度}。中国境外不做偏移。
 */
public class CoordinateConverter {

    /**
     * 克拉索夫斯基椭球长半轴
     */
    private static final double A = 6378245.0;
    /**
     * 椭球第一偏心率的平方
     */
    private static final double EE = 0.00669342162296594323;

    /**
     * WGS-84 转 GCJ-02
     *
     * @return {纬度, 经度}
     */
    public static double[] wgs2GCJ(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new double[]{lat, lon};
        }
        double[] d = delta(lat, lon);
        return new double[]{lat + d[0], lon + d[1]};
    }

    /**
     * GCJ-02 转 WGS-84（用 GCJ-02 点处的偏移量反推，误差在 1~2 米内）
     *
     * @return {纬度, 经度}
     */
    public static double[] gcj2WGS(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new double[]{lat, lon};
        }
        // The offset is evaluated at the GCJ point rather than at the unknown WGS point, making
        // this a single-step inverse; running wgs2GCJ on the result lands near the input, not
        // exactly on it.
        double[] d = delta(lat, lon);
        return new double[]{lat - d[0], lon - d[1]};
    }

    /**
     * WGS-84 点的偏移量 {纬度偏移, 经度偏移}
     */
    private static double[] delta(double lat, double lon) {
        // transformLat receives the shifted longitude as x and the shifted latitude as y, the same
        // order as transformLon.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        // magic is 1 − e²·sin²φ; the meridian radius is a(1−e²)/magic^1.5 and the prime-vertical
        // radius is a/√magic.
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Dividing by radius·π/180 converts the polynomial offset into degrees of latitude; the
        // longitude line also multiplies by cos φ because parallels get shorter toward the poles.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{dLat, dLon};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    private static boolean outOfChina(double lat, double lon) {
        // A plain rectangle test on latitude and longitude: every point inside the box gets the
        // offset.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }
}
