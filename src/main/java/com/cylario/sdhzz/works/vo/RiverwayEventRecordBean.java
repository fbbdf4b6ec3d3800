/*
 * Each EventListBean carries its photos twice: beforeImg as a single string and beforeImgArray as
 * a list. A status code comes with a statusname string beside it. The reporter, the handling
 * person and their dates are separate string fields.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Events reported during one patrol task.
 */
public class RiverwayEventRecordBean extends CommonBean {
    public String message;
    public List<EventListBean> eventList;

    public static class EventListBean {
        public String adminduty;
        public String beforeImg;
        public List<String> beforeImgArray;
        public String eventname;
        public String hadminduty;
        public String handlperson;
        public String hpdate;
        public String hpstatus;
        public String id;
        public String reportdate;
        public String reporter;
        public String rvnm;
        public String status;
        public String statusname;
    }
}
