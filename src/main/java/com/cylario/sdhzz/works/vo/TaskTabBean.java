/*
 * Holds a reply whose list is two-level: each named group holds rows, and each row carries an id,
 * name and url.
 */
package com.cylario.sdhzz.works.vo;

import java.util.List;

public class TaskTabBean {

    public String message;
    public String status;
    public List<ListBean> list;

    public static class ListBean {

        public String name;
        public List<RowsBean> rows;

        public static class RowsBean {

            public String id;
            public String name;
            public String url;
        }
    }
}
