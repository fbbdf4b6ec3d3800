/*
 * Extends CommonBean; rows holds RowsBean items, each with content, newstime, source and title as
 * strings.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Page of news / policy items.
 */
public class NewsBean extends CommonBean {
    public String message;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String content;
        public String newstime;
        public String source;
        public String title;
    }
}
