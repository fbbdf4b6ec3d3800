/*
 * Result for all three river contact requests in RiverContactPresent. It holds a riverlist of top
 * entries whose One-suffixed fields describe the first tier, plus xzqh, xzcj, phoneid and
 * adminduty, and each entry holds a childList of ChildListEntity contacts. Every value is a
 * String.
 */
package com.cylario.sdhzz.contacts.vo;

import java.util.List;

@SuppressWarnings("WeakerAccess") public class RiverContactFirResult {
    public String status;
    public String message;
    public List<RiverlistEntity> riverlist;

    public static class RiverlistEntity {
        public String adminduty;
        public String chiefidOne;
        public String chiefnameOne;
        public String hdbmOne;
        public String hdmcOne;
        public String telphoneOne;
        public String xzqh;
        public String xzcj;
        public String phoneid;
        public List<ChildListEntity> childList;

        public static class ChildListEntity {
            public String adminduty;
            public String hdbm;
            public String hdmc;
            public String id;
            public String name;
            public String phoneid;
            public String telphone;
            public String xzcj;
            public String xzqh;
        }
    }
}
