package com.cylario.sdhzz.rivers.vo;

/**
 * 河流详情信息（CyGzApp-getJbxx.do）；界面没有读取其中字段。
 */
public class ArcgisRiverDetail {
}
