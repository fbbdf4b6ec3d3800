/*
 * Holds the per-river marker statistics list. Every length and count arrives as a string, so any
 * arithmetic on them needs parsing first.
 */
package com.cylario.sdhzz.rivershj.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 界桩统计：按河道统计列表（appjz-JzTj-queryHjtjByRvcd.do）。
 */
public class TjRiver extends CommonBean {
    public List<ListBean> list;
    public String message;

    /**
     * 按河道的界桩统计一行（由 JztRiverAdapter 显示），统计列与按行政区划统计（TjXzqh.ListBean）同名。
     */
    public static class ListBean {
        /** 河道编码 */
        public String rvcd;
        /** 河道名称 */
        public String rvnm;
        /** 应划界长度 */
        public String yhjcd;
        /** 已划界长度 */
        public String hjcd;
        /** 界桩数量 */
        public String jzsl;
        /** 行政区划编码 */
        public String xzqh_id;
        /** 行政层级 */
        public String xzcj;
    }
}
