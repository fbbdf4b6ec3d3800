/*
 * Only RowsBean implements Serializable, so a single row can go into an Intent extra but the page
 * wrapper cannot. Every row field is a String.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of experience-exchange posts; a RowsBean is handed to the detail screen as a Serializable extra.
 */
public class JyjlListBean extends CommonBean {
    public String message;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {
        public String content;
        public String createdate;
        public String creatername;
        public String title;
        public String type;
    }
}
