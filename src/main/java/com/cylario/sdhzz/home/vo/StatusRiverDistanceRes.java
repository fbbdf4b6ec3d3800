/*
 * Distance check result in which isHg, distance and message all arrive as strings, so callers
 * compare text.
 */
package com.cylario.sdhzz.home.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * 开始巡河前与河道距离的判断（TaskApp-queryRiverDistance.do）：isHg 为 "1" 表示在范围内。
 */
public class StatusRiverDistanceRes extends CommonBean {
    public String isHg;
    public String distance;
    public String message;
}
