/*
 * Response for a contact detail request: status and message plus a UserBeanBean of string-only
 * user fields, delivered to the view by ContactDetailPresent request 21.
 */
package com.cylario.sdhzz.contacts.vo;

public class ContactDetailBean {

    public UserBeanBean userBean;
    public String status;
    public String message;

    /**
     * Every field is a String, including createtime and the xzqh variants, so any numeric or date
     * use needs parsing. Its own status field is separate from the outer response status.
     */
    public static class UserBeanBean {

        public String adminduty;
        public String areaxzqh;
        public String cityxzqh;
        public String createtime;
        public String deptCode;
        public String duty;
        public String email;
        public String flag;
        public String hdmc;
        public String headUrl;
        public String hzid;
        public String id;
        public String ipPort;
        public String logId;
        public String loginname;
        public String newpassword;
        public String newtelphone;
        public String password;
        public String position;
        public String realname;
        public String remark;
        public String sqlparam;
        public String status;
        public String sub;
        public String telphone;
        public String townxzqh;
        public String type;
        public String userDept;
        public String villxzqh;
        public String xzcj;
        public String xzqh;
    }
}
