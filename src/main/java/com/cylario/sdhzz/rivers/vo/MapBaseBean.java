package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;

/**
 * 地图监测点详情的共同父类，整体放进 MapChartFragment 的参数里画图，所以可序列化。
 */
public class MapBaseBean extends CommonBean implements Serializable {
}
