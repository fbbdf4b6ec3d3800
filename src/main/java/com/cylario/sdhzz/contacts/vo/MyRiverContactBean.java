/*
 * Two-level river contact list. Each LxrlistBean holds the one-prefixed fields for a top entry
 * plus hdbm, userid, xzqh and searchParam, and a childList of ChildListBean entries whose matching
 * fields carry the two prefix. All values are Strings.
 */
package com.cylario.sdhzz.contacts.vo;

import java.util.List;

public class MyRiverContactBean {

    public String message;
    public String status;
    public List<LxrlistBean> lxrlist;

    public static class LxrlistBean {

        public String hdbm;
        public String oneAdminDuty;
        public String oneHdmc;
        public String oneHzId;
        public String oneHzNm;
        public String oneTelephone;
        public String oneUserId;
        public String searchParam;
        public String userid;
        public String xzqh;
        public List<ChildListBean> childList;

        public static class ChildListBean {

            public String hdbm;
            public String twoAdminDuty;
            public String twoHdmc;
            public String twoHzId;
            public String twoHzNm;
            public String twoTelephone;
            public String twoUserId;
        }
    }
}
