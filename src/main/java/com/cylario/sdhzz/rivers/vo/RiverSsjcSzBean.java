package com.cylario.sdhzz.rivers.vo;

/**
 * 实时监测 断面水质（IndexApp-queryDmsz.do）；界面没有读取其中字段。
 */
public class RiverSsjcSzBean {
}
