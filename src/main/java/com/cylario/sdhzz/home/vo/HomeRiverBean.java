package com.cylario.sdhzz.home.vo;

/**
 * 首页河流列表（QwzzApp-queryMyAndQtRiver.do）；界面没有读取其中字段。
 */
public class HomeRiverBean {
}
