/*
 * Holds a reply with an xhcount text and a list of entries, each with userid, username, lgtd and
 * lttd plus a nested userPositionList of records.
 */
package com.cylario.sdhzz.works.vo;

import java.util.List;

public class TaskXjgjBean {

    public String message;
    public String status;
    public String xhcount;
    public List<ListEntity> list;

    public static class ListEntity {

        public List<UserPositionListEntity> userPositionList;

        public String hdmc;
        public String userid;
        public String flag;
        public String lgtd;
        public String lttd;
        public String username;
        public String hzflag;
        public String id;
        public static class UserPositionListEntity {

            /**
             * Every position value, including area_id, city_id and month_id, is a String.
             */
            public String area_id;
            public String city_id;
            public String datatime;
            public String flag;
            public String hdbm;
            /**
             * Spelled hzFlag here but hzflag on the outer entry; the two are separate fields.
             */
            public String hzFlag;
            public String id;
            public String lgtd;
            public String lttd;
            public String month_id;
            public String rvcd;
            public String sql;
            public String status;
            public String suspend;
            public String taskid;
            public String userid;
            public String username;
        }
    }
}
