/*
 * Carries a status, a message and a list of entries whose fields are all Strings except isCheck.
 */
package com.cylario.sdhzz.rivers.vo;

import java.util.List;

public class YhydMenu {

    public String status;
    public String message;

    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String name;
        public String rvcd;
        public String hdbm;
        public String xzqh;
        public String tab;
        public String sign;
        public String symbol;
        public String type;
        public String order_show;

        /**
         * The explicit false equals the Java default, so every new entry starts unchecked. The
         * flag is independent of every String field.
         */
        public boolean isCheck = false;
    }
}
