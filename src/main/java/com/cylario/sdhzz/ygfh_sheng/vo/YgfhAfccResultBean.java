/*
 * Wraps a status, a message and a single result record rather than a list.
 */
package com.cylario.sdhzz.ygfh_sheng.vo;

public class YgfhAfccResultBean{
    public String status;
    public String message;
    public YgfhAfccResult data;

    /**
     * A separate non-static inner type, distinct from the list bean's YgfhAfccResult despite the
     * shared simple name.
     */
    public class YgfhAfccResult {
        public String id;
        public String lgtd;
        public String lttd;
        public String address;
        public String wtms ;
        public String sfyz;
        public String isInput;
        public String status;
        public String xczp;
    }
}
