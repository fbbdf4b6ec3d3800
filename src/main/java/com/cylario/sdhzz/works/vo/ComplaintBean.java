/*
 * Holds rows of entries in which images appear twice, as the single string beforeImg and as the
 * list beforeImgArray. The two are independent, so readers pick one form and null-check whichever
 * they use.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Page of complaint (投诉举报) events.
 */
public class ComplaintBean extends CommonBean {
    public String message;
    public List<RowsEntity> rows;

    public static class RowsEntity {
        public String beforeImg;
        public List<String> beforeImgArray;
        public String eventname;
        public String id;
        public String reportdate;
        public String reporter;
        public String rvnm;
        public String status;
        public String statusname;
    }
}
