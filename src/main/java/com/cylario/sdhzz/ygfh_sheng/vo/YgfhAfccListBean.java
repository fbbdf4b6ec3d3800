/*
 * Wraps a status, a message and a list of result records whose fields are all public strings.
 */
package com.cylario.sdhzz.ygfh_sheng.vo;

import java.util.List;

public class YgfhAfccListBean{

    public String status;
    public String message;
    public List<YgfhAfccResult> data;

    /**
     * Not static, so each result holds a reference to an enclosing list bean and must be built
     * through one.
     */
    public class YgfhAfccResult {
        public String id;
        public String lgtd;
        public String lttd;
        public String address;
        public String realname;
        public String wtms;
        public String sfyz;
        public String status;
        public String isInput;
        public String rvnm;
        public String wtid;
        public String xczp;
        public String dwdx;
        public String xtbm;

    }
}
