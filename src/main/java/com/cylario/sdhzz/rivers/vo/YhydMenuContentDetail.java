/*
 * Carries a list of entries, each holding text fields and its own nested fjcontent list of
 * name/url/type items. The content is therefore two levels deep: an outer list, then a per-entry
 * sub-list.
 */
package com.cylario.sdhzz.rivers.vo;

import java.util.List;

public class YhydMenuContentDetail {

    public String status;
    public String message;
    public List<ListBean> list;

    public static class ListBean {

        public String lx;
        public String name;
        public String name1;
        /**
         * rown, coln and px are Strings, so comparing them numerically needs a parse that handles
         * null.
         */
        public String rown;
        public String coln;
        public String content;
        public String content1;

        public String px;
        public List<FjcontentBean> fjcontent;

        public static class FjcontentBean {

            public String name;
            public String url;
            public String type;
        }

    }
}
