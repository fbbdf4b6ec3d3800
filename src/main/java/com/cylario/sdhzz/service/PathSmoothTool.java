/*
 * pathOptimize runs two stages in order. kalmanFilter returns a list of the same length with the
 * interior points smoothed. reduce then marks which of those points to keep, using a recursive
 * Douglas-Peucker pass over distances from distanceToSegment. The class keeps no state between
 * calls.
 */
package com.cylario.sdhzz.service;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹平滑：先对经纬度做卡尔曼滤波去掉定位抖动，再用道格拉斯-普克算法抽稀（去掉偏离直线不足阈值的点）
 */
public class PathSmoothTool {

    /**
     * 卡尔曼滤波的过程噪声与测量噪声，两者之比决定平滑强度
     */
    private static final double PROCESS_NOISE = 1;
    private static final double MEASURE_NOISE = 2;
    /**
     * 抽稀阈值（米）
     */
    private static final double REDUCE_THRESHOLD = 1.5;

    /**
     * 平滑并抽稀一段轨迹，首尾点保持不变
     */
    public List<LatLng> pathOptimize(List<LatLng> originList) {
        if (originList == null || originList.size() <= 2) {
            // Paths of two points or fewer have nothing to smooth or drop and come back as a copy;
            // null gives an empty list.
            return originList == null ? new ArrayList<LatLng>() : new ArrayList<>(originList);
        }
        List<LatLng> filtered = kalmanFilter(originList);
        return reduce(filtered, REDUCE_THRESHOLD);
    }

    private List<LatLng> kalmanFilter(List<LatLng> list) {
        List<LatLng> result = new ArrayList<>();
        double lat = list.get(0).latitude;
        double lng = list.get(0).longitude;
        double p = 1;
        result.add(list.get(0));
        // With these constants the gain never changes. p starts at 1 and grows to 2, giving k = 2
        // / (2 + 2) = 0.5, then falls back to 1. So each interior point becomes the halfway mix of
        // the previous estimate and its raw value.
        for (int i = 1; i < list.size() - 1; i++) {
            p = p + PROCESS_NOISE;
            double k = p / (p + MEASURE_NOISE);
            lat = lat + k * (list.get(i).latitude - lat);
            lng = lng + k * (list.get(i).longitude - lng);
            p = (1 - k) * p;
            result.add(new LatLng(lat, lng));
        }
        // The last raw point is appended unfiltered, matching the raw first point, so the ends
        // never move.
        result.add(list.get(list.size() - 1));
        return result;
    }

    private List<LatLng> reduce(List<LatLng> list, double threshold) {
        boolean[] keep = new boolean[list.size()];
        keep[0] = true;
        keep[list.size() - 1] = true;
        douglasPeucker(list, 0, list.size() - 1, threshold, keep);
        List<LatLng> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (keep[i]) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    private void douglasPeucker(List<LatLng> list, int start, int end, double threshold, boolean[] keep) {
        // When end is fewer than two steps after start, no point lies between them.
        if (end - start < 2) {
            return;
        }
        double maxDistance = 0;
        int index = start;
        for (int i = start + 1; i < end; i++) {
            double distance = distanceToSegment(list.get(i), list.get(start), list.get(end));
            if (distance > maxDistance) {
                maxDistance = distance;
                index = i;
            }
        }
        // The test is strictly greater, so a point exactly 1.5 m off the segment is dropped.
        // Recursing on both halves with the split point shared keeps that point as an end of each
        // half.
        if (maxDistance > threshold) {
            keep[index] = true;
            douglasPeucker(list, start, index, threshold, keep);
            douglasPeucker(list, index, end, threshold, keep);
        }
    }

    /**
     * 点到线段的距离（米），在线段起点附近按平面近似计算
     */
    private double distanceToSegment(LatLng p, LatLng a, LatLng b) {
        // Scales degrees to metres using the latitude of a: 110540 m per degree of latitude, and
        // 111320 m times its cosine per degree of longitude. For a=(30,120), b=(30,120.001) and
        // p=(30.00001,120.0005), b lies about 96.4 m east and p about 48.2 m east and 1.1 m north.
        // So t is 0.5 and the distance is 1.1 m, below the threshold.
        double cos = Math.cos(Math.toRadians(a.latitude));
        double px = (p.longitude - a.longitude) * cos * 111320;
        double py = (p.latitude - a.latitude) * 110540;
        double bx = (b.longitude - a.longitude) * cos * 111320;
        double by = (b.latitude - a.latitude) * 110540;
        double len2 = bx * bx + by * by;
        // Equal end points give a zero-length segment, and the distance is then measured to a.
        if (len2 == 0) {
            return Math.sqrt(px * px + py * py);
        }
        // t is clamped to 0..1, so a point beyond either end is measured to that end, not to the
        // infinite line.
        double t = Math.max(0, Math.min(1, (px * bx + py * by) / len2));
        double dx = px - t * bx;
        double dy = py - t * by;
        return Math.sqrt(dx * dx + dy * dy);
    }
}
