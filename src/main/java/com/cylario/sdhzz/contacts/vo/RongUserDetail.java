/*
 * Single-user response whose UserBean has the same four fields as RongSelectBean.ListBean, minus
 * isCheck.
 */
package com.cylario.sdhzz.contacts.vo;

public class RongUserDetail {

    public String status;
    public UserBean user;
    public String message;

    public static class UserBean {

        public String userid;
        public String name;
        public String portraitUri;
        public String tsid;
    }
}
