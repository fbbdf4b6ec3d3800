/*
 * Holds the sluice rows, each just GATENM and GATECD as Strings; szrows is null until assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 一河一档 水闸信息（IndexApp-querySz.do）。
 */
public class RiverYhydSzBean extends CommonBean {
    public List<SzrowsBean> szrows;

    public static class SzrowsBean {
        public String GATENM;
        public String GATECD;
    }
}
