/*
 * Holds a string total, status, message and a list of entries, each with address, position, time
 * and type strings.
 */
package com.cylario.sdhzz.dc.vo;

import java.util.List;

public class NearAfEventBean {

    /**
     * total is a String, not a number, so any arithmetic or comparison with list's size needs
     * parsing first; it may also be null.
     */
    public String total;
    public String message;
    public String status;
    public List<ListBean> list;

    /**
     * Every field is a String and starts null. distaStr, wtlxnm and the other fields are read
     * exactly as assigned.
     */
    public static class ListBean {

        public String distaStr;
        public String visit;
        public String xzqh;
        public String addr;
        public String id;
        public String issure;
        public String createtime;
        public String lttd;
        public String xh;
        public String lgtd;
        public String xzqhnm;
        public String type;
        public String wttime;
        public String rvnm;
        public String wtlxnm;
        public String wtlx_xlnm;
    }
}
