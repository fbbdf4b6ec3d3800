/*
 * Task list response in which each taskRows entry carries a type, a title and a description, all
 * as strings.
 */
package com.cylario.sdhzz.home.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 我的任务列表（HomeApp-getMyTaskList.do）。
 */
public class NoticeBean extends CommonBean {
    public String message;
    public List<TaskRowsBean> taskRows;

    public static class TaskRowsBean {
        public String taskType;
        public String taskDes;
        public String taskTitle;
    }
}
