/*
 * Holds a list of pending AMap fixes. The field starts null, so the owner must create the list
 * before adding to it.
 */
package com.cylario.sdhzz.service;

import com.amap.api.location.AMapLocation;

import java.util.List;

/**
 * 巡河页面暂存的待处理定位点（去重后依次加入轨迹）
 */
public class PathSaveData {
    public List<AMapLocation> mAmaps;
}
