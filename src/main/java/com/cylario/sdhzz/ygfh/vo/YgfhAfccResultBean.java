/*
 * Holds a status, a message and one result record rather than a list.
 */
package com.cylario.sdhzz.ygfh.vo;

public class YgfhAfccResultBean {

    public String message;
    public String status;
    public YgfhAfccResult data;

    /**
     * A non-static inner class, so creating one needs an enclosing YgfhAfccResultBean. It is a
     * different type from the same-named class in YgfhAfccListBean.
     */
    public class YgfhAfccResult {
        public String xczp; // 现场照片
        public String lttd; // 纬度
        public String wtms; // 问题描述
        public String lgtd; // 经度
        public String address; //位置信息
        public String isInput; //是否录入
        public String sfyz; //是否已做处理
        public String id;
        public String status;
    }
}
