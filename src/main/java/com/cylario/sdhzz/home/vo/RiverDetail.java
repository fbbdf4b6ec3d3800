package com.cylario.sdhzz.home.vo;

/**
 * 河流详情（appzh-ZhNearRiver-getRiverInfo.do）；界面没有读取其中字段。
 */
public class RiverDetail {
}
