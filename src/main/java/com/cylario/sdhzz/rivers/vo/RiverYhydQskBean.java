/*
 * Holds the water intake rows, each only swfnm and swfcd as Strings; qskrows stays null until
 * assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 一河一档 取水口信息（IndexApp-queryQsk.do）。
 */
public class RiverYhydQskBean extends CommonBean {
    public List<QskrowsBean> qskrows;

    public static class QskrowsBean {
        public String swfnm;
        public String swfcd;
    }
}
