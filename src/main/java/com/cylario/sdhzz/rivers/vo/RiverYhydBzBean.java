/*
 * Holds the pump station rows, each just PUMPNM and PUMPCD as Strings; bzrows is null until
 * assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 一河一档 泵站信息（IndexApp-queryBz.do）。
 */
public class RiverYhydBzBean extends CommonBean {
    public List<BzrowsBean> bzrows;

    public static class BzrowsBean {
        public String PUMPNM;
        public String PUMPCD;
    }
}
