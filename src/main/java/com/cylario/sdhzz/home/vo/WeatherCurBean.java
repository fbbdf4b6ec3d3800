/*
 * Current weather as two strings, with no base response fields.
 */
package com.cylario.sdhzz.home.vo;

/**
 * 当前天气：tem 温度，wea 天气现象。
 */
public class WeatherCurBean {
    public String tem;
    public String wea;
}
