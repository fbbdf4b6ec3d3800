/*
 * taskBean carries the whole task: its summary strings, an event list and a userPosition list.
 * Both lists have their own coordinate fields, so events and track points can be placed on a map
 * independently. All counts, lengths and times are strings.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Detail of one patrol task with its track (userPosition) and events.
 */
public class RiverwayHisDetailBean extends CommonBean {
    public String message;
    public TaskBeanBean taskBean;

    public static class TaskBeanBean {
        public String endtime;
        public List<EventBean> event;
        public String hasDailyRecord;
        public String hdmc;
        public String htknum;
        public String rvlength;
        public String rvnm;
        public String sbsjnum;
        public String starttime;
        public String telphone;
        public List<UserPositionBean> userPosition;
        public String userid;
        public String username;
        public String weather;
        public String wtNum;
        public String xhbz;
        public String zonglength;
        public String zongtimestr;

        /**
         * An event carries only its name, id and position, not its media or status.
         */
        public static class EventBean {
            public String eventname;
            public String id;
            public String lgtd;
            public String lttd;
        }

        /**
         * Each track point keeps its datatime, lgtd, lttd and suspend flag as strings.
         */
        public static class UserPositionBean {
            public String datatime;
            public String lgtd;
            public String lttd;
            public String suspend;
        }
    }
}
