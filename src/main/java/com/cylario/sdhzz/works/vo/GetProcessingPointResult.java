/*
 * Carries two independent lists of located rows. In both, lgtd and lttd are strings that must be
 * parsed into numbers before any map use, and an unset list stays null. ListBean shares address,
 * createtime, decription, id, photoArrays and xingming with HandPhotoBean.RowsBean, but it is a
 * separate type.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Events (rows) and hand photos (list) to mark on the patrol map.
 */
public class GetProcessingPointResult extends CommonBean {
    public List<ListBean> list;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String eventname;
        public String id;
        public String lgtd;
        public String lttd;
        public String status;
    }

    public static class ListBean {
        public String address;
        public String createtime;
        public String decription;
        public String id;
        public String lgtd;
        public String lttd;
        public List<String> photoArrays;
        public String xingming;
    }
}
