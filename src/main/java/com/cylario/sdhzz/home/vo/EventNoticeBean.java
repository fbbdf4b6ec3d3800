/*
 * Holds a status, a message and one nested tip with content, id and type text.
 */
package com.cylario.sdhzz.home.vo;

public class EventNoticeBean {

    public String status;
    public String message;
    public TipBean tip;


    public static class TipBean {

        public String content;
        public String id;
        public String type;

    }
}
