/*
 * Extends CommonBean; rows holds one RowsBean per record, with every field, including xh, wttime
 * and sltUrl, kept as a plain String. A caller that needs numbers or dates must parse them itself.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Page of spot-check (回头看) records.
 */
public class HtkListBean extends CommonBean {
    public String message;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String hdmc;
        public String id;
        public String lType;
        public String rvnm;
        public String sltUrl;
        public String tbType;
        public String tbr;
        public String wtlx_dlname;
        public String wtlx_xlname;
        public String wttime;
        public String xh;
        public String xhzt;
    }
}
