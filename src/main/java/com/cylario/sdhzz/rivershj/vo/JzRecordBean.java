/*
 * Carries the boundary-marker records for the list screen with the server's message. The total
 * count arrives as text and must be parsed before any paging arithmetic.
 */
package com.cylario.sdhzz.rivershj.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 界桩记录列表（appjz-Jz-queryJzList.do）。
 */
public class JzRecordBean extends CommonBean {
    public String message;
    public List<JzInfo> list;
    public String total;

    /**
     * 界桩记录列表的一行（由 RiverHistoryRecordAdapter 显示）：id 供删除和打开详情（jzid），其余字段与界桩录入的字段同名。
     */
    public static class JzInfo {
        /** 界桩记录 id */
        public String id;
        /** 界桩编号 */
        public String jzbh;
        /** 河湖名称 */
        public String rvnm;
        /** 河段名称 */
        public String hdmc;
        /** 当前位置 */
        public String dqwz;
        /** 备注 */
        public String bz;
    }
}
