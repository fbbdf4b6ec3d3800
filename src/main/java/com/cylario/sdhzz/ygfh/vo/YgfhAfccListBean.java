/*
 * Holds a status, a message and a list of result records, each made of public String fields that
 * start as null.
 */
package com.cylario.sdhzz.ygfh.vo;

import java.util.List;

public class YgfhAfccListBean {

    public String status;
    public String message;
    public List<YgfhAfccResult> data;

    /**
     * Not static, so each instance keeps a hidden reference to an enclosing YgfhAfccListBean and
     * cannot be created without one.
     */
    public class YgfhAfccResult {
        public String xczp; // 现场照片
        public String lttd; // 纬度
        public String wtid; // 编号
        public String wtms; // 问题描述
        public String lgtd; // 经度
        public String address; //位置信息
        public String isInput; //是否录入
        public String sfyz; //是否已做处理
        public String id;
        public String status;
        public String rvnm;
        public String xtbm;//系统
        public String realname;//采集人
        public String dwdx;//单位对象
    }
}
