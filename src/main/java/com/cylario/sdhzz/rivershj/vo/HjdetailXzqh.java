/*
 * Wraps the per-river rows and an optional server message. list stays null until assigned, and
 * hjflag is held as text, so compare it with string values such as "1".
 */
package com.cylario.sdhzz.rivershj.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 农村河湖划界进展：某区划下的河湖列表（HjggApp-queryList.do）。
 */
public class HjdetailXzqh extends CommonBean {
    public List<ListBean> list;
    public String message;

    /**
     * 某行政区划下河湖划界情况的一行（由 hjtjXzqhDetailAdapter 显示）。
     */
    public static class ListBean {
        /** 河湖编码 */
        public String rvcd;
        /** 河湖名称 */
        public String rvnm;
        /** 河段名称 */
        public String hdmc;
        /** 划界状态（0 应划界 1 已划界 2 未划界） */
        public String hjflag;
    }
}
