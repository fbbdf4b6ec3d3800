/*
 * Wraps one patrol task whose fields, times and lengths included, all arrive as strings.
 */
package com.cylario.sdhzz.login.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * 巡河任务查询返回（SignIn-queryTask.do 等）：taskBean 为当前（未结束的）巡河任务。
 */
public class TaskResult extends CommonBean {
    public TaskBean taskBean;

    public static class TaskBean {
        public String rvcd;
        public String hdbm;
        public String rvnm;
        public String hdmc;
        public String rvlength;
        public String xhtype;
        public String id;
        public String status;
        public String starttime;
        /**
         * Duration and length come as the zongtime and zonglength strings, so any totals must be
         * parsed first.
         */
        public String zongtime;
        public String zonglength;
        public String xzcj;
        public String riverlx;
        public String cityid;
        public String areaid;
        public String townid;
        public String villid;
    }
}
