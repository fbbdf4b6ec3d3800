package com.cylario.sdhzz.home.vo;

/**
 * 首页 考核分析得分（HomeApp-queryHzScoreByHzid.do）；界面没有读取其中字段。
 */
public class KhfxScoreBean {
}
