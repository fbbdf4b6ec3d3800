/*
 * Holds the chief rows in hzml plus a top-level message. hzflag is a String, so compare it as
 * text. hzml stays null until assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 一河一档 河长信息（IndexApp-chiefInfo.do）。
 */
public class RiverYhydHzxxBean extends CommonBean {
    public List<HzmlBean> hzml;
    public String message;

    public static class HzmlBean {
        public String telphone;
        public String adminduty;
        public String hzflag;
        public String name;
        public String hdmc;
    }
}
