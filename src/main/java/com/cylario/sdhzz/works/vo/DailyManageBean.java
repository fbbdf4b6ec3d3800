/*
 * Carries a list of flat rows with no behaviour. Each wtly category is present twice, as
 * wtly_dl/wtly_xl and as the separate _cd strings. wtfjUrl is the only list field, and it stays
 * null when absent.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Page of daily supervision (日常监管) problems.
 */
public class DailyManageBean extends CommonBean {
    public String message;
    public List<ListBean> list;

    public static class ListBean {
        public String createtime;
        public String id;
        public String rvnm;
        public String shzt;
        public List<String> wtfjUrl;
        public String wtfxsj;
        public String wtlx_dl;
        public String wtlx_xl;
        public String wtly_dl;
        public String wtly_dl_cd;
        public String wtly_xl;
        public String wtly_xl_cd;
        public String xh;
        public String xzqh;
        public String yqzgwc_sx;
    }
}
