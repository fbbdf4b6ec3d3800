/*
 * Group detail response; maxNum and memberCount are Strings, so comparing them numerically
 * requires parsing first.
 */
package com.cylario.sdhzz.contacts.vo;

public class RongGroupDetail {

    public GroupBean group;
    public String status;
    public String message;

    public static class GroupBean {

        public String creatorId;
        public String name;
        public String maxNum;
        public String creatorNm;
        public String portraitUri;
        public String id;
        public String explain;
        public String memberCount;
    }
}
