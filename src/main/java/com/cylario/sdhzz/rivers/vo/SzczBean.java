/*
 * Wraps a status, a message and a list of entries whose nine fields are all Strings, so any
 * numeric use needs parsing.
 */
package com.cylario.sdhzz.rivers.vo;

import java.util.List;

public class SzczBean {

    public String status;

    public String message;

    public List<ListEntity> list;

    public static class ListEntity {
        public String rvnm;
        public String stCd;
        public String stNm;
        public String stlc;
        public String lgtd;
        public String lttd;
        public String tm;
        public String nh3;
        public String cod;
    }
}
