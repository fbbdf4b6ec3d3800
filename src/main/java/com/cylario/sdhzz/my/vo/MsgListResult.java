/*
 * Holds one page of message rows plus status, message and paging values; every paging value,
 * including totalrows and pagerpageNo, is kept as a String, so callers must convert it before any
 * arithmetic.
 */
package com.cylario.sdhzz.my.vo;

import java.util.List;

/**
 * 描述:消息
 */

public class MsgListResult {

    public String direction;
    public String status;
    public String sort;
    public String totalrows;
    public String message;
    public String pagerpageNo;
    public List<RowsEntity> rows;

    public static class RowsEntity {

        public String userId;
        public String content;
        public String eventname;
        public String eventId;
        public String alert;
        public String hdmc;
        public String messageTime;
        public String title;
        public String id;
        public String messageType;

    }
}
