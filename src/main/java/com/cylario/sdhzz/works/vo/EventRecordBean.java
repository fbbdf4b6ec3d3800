/*
 * Holds rows of entries, each a flat set of String fields with no behaviour. Several values come
 * in pairs (eventname/eventnamemc, eventtype/eventtypemc). Images appear as beforeImg and as the
 * list beforeImgArray, and photobefore is a third, separate image field.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Page of events of the event record lists.
 */
public class EventRecordBean extends CommonBean {
    public String message;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String address;
        public String adminduty;
        public String beforeImg;
        /**
         * This list is independent of beforeImg, so one may be set while the other is empty or
         * null.
         */
        public List<String> beforeImgArray;
        public String clfs;
        public String eventcontent;
        public String eventleavel;
        public String eventname;
        public String eventnamemc;
        public String eventtype;
        public String eventtypemc;
        public String hadminduty;
        public String handlperson;
        public String hpdate;
        public String hpstatus;
        public String id;
        public String photobefore;
        public String reportdate;
        public String reporter;
        public String reporterid;
        public String rvnm;
        public String sprflag;
        public String sprid;
        public String status;
        public String xzcj;
    }
}
