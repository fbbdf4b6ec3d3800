/*
 * Carries a status, a message and a list of entries with four Strings, id, name, sign and symbol,
 * which is a subset of YhydMenu.ListBean's fields.
 */
package com.cylario.sdhzz.rivers.vo;

import java.util.List;

public class YhydMenuContent {

    public String status;
    public String message;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String name;
        public String sign;
        public String symbol;
    }
}
