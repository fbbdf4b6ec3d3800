/*
 * Wraps one event record, eventBean, whose eventProcess list holds the steps in the order the
 * reply gives; nothing here sorts them. Each step has three string lists, fileNameArray,
 * fileUrlArray and photoArray, plus single strings such as opinion and statusname.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Detail of one event with its process steps.
 */
public class EventRecordDetailBean extends CommonBean {
    public String message;
    public EventBeanBean eventBean;

    public static class EventBeanBean {
        public String address;
        public List<String> beforeImgArray;
        public String clfs;
        public List<EventProcessBean> eventProcess;
        public String eventcontent;
        public String eventleavel;
        public String eventname;
        public String eventtype;
        public String handlperson;
        public String hdbm;
        public String hdmc;
        public String lgtd;
        public String lttd;
        public String photobefore;
        public String reporter;
        public String reporterid;
        public String rvnm;
        public String sfsc;
        public String sprid;
        public String status;
        public String videoPicUrl;
        public String videoUrl;
        public String voiceUrl;
        public String workflowId;

        public static class EventProcessBean {
            public String adminduty;
            /**
             * fileNameArray and fileUrlArray are separate lists. Pairing a name with a url by
             * index assumes both lists have the same length, and this class does not enforce that.
             */
            public List<String> fileNameArray;
            public List<String> fileUrlArray;
            public String handldate;
            public String handlperson;
            public String handlpersonid;
            public String headUrl;
            public String opinion;
            public List<String> photoArray;
            public String status;
            public String statusname;
        }
    }
}
