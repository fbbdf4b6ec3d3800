/*
 * Groups one detail reply into a single main record, qwzzbean, and three independent lists, list,
 * yslist and aflist. Each is a flat bean of String fields with no methods. Image groups arrive as
 * lists of strings (beforeImg, afterImg, imgs) rather than as one joined string, so readers
 * iterate them directly. Any list, or the main record, stays null when it is not set.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Detail of one clearance (清四乱) problem with its handling log (list), acceptance (yslist) and spot checks
 * (aflist).
 */
public class ClearDetail extends CommonBean {
    public String message;
    public List<AflistBean> aflist;
    public List<ListBean> list;
    /**
     * Unlike the three lists, this is a single object, so readers null-check it before reading any
     * of its fields.
     */
    public QwzzbeanBean qwzzbean;
    public List<YslistBean> yslist;

    public static class ListBean {
        public String bak;
        public String createtime;
        public String czusername;
        public String statusNm;
    }

    /**
     * Shares bak, imgs and xzcj with AflistBean but has its own yslb and yssj, and it is a
     * separate type, so one list cannot be assigned to the other.
     */
    public static class YslistBean {
        public String bak;
        public List<String> imgs;
        public String xzcj;
        public String yslb;
        public String yssj;
    }

    public static class QwzzbeanBean {
        public String addr;
        public List<String> afterImg;
        public String axcd;
        public String axmj;
        public String bak;
        public List<String> beforeImg;
        public String bh;
        public String createuser;
        public String glid;
        public String hdbm;
        public String hdmc;
        public String hhlx;
        public String lgtd;
        public String lttd;
        public String rvnm;
        public String sfhf;
        public String sfzddc;
        public String shtg;
        public String tj;
        public String tjxh;
        public String type;
        public String video;
        public String videoPicUrl;
        public String videoUrl;
        public String voiceUrl;
        public String wt_descr;
        public String wtlx_xlnm;
        public String wtlxnm;
        public String wttime;
        public String xh;
        public String yzgwxh;
        public String zzhxh;
        public String zzhzp;
    }

    public static class AflistBean {
        // 暗访记录，由 AfProgressAdapter 显示
        public String xzcj;
        public String afsj;
        public String afjg;
        public String bak;
        public List<String> imgs;
    }
}
