/*
 * bean holds only the item's lgtd/lttd. Each list row can show two name/content pairs
 * (name/content and name1/content1) plus rown, lx and an fjcontent attachment list, each
 * attachment with name, type and url.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Detail of one project item: its location and its rows of content with attachments.
 */
public class ShxmBirdgeDetailBean extends CommonBean {
    public String message;
    public BeanBean bean;
    public List<ListBean> list;

    public static class ListBean {
        public String content;
        public String content1;
        public List<FjcontentBean> fjcontent;
        public String lx;
        public String name;
        public String name1;
        public String rown;

        public static class FjcontentBean {
            public String name;
            public String type;
            public String url;
        }
    }

    public static class BeanBean {
        public String lgtd;
        public String lttd;
    }
}
