/*
 * Holds the river-related project rows, each just xmmc and an id String; shxmrows stays null until
 * assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 一河一档 涉河项目信息（IndexApp-queryShxm.do）。
 */
public class RiverYhydShxmBean extends CommonBean {
    public List<ShxmrowsBean> shxmrows;

    public static class ShxmrowsBean {
        public String xmmc;
        public String id;
    }
}
