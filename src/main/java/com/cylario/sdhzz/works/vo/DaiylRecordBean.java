/*
 * Carries rows of five strings each; taskid is the only identifier in a row, and updatetime is
 * text, so ordering by time needs parsing.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Page of patrol logs.
 */
public class DaiylRecordBean extends CommonBean {
    public String message;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String description;
        public String taskid;
        public String title;
        public String updatetime;
        public String username;
    }
}
