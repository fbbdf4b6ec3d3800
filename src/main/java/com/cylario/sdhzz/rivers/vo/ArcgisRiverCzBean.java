package com.cylario.sdhzz.rivers.vo;

/**
 * 河流实时水文数据（CyGzApp-getRealTimeData.do）；界面没有读取其中字段。
 */
public class ArcgisRiverCzBean {
}
