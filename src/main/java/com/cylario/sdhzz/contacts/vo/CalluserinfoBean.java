/*
 * Response holder with code, status and message strings and a result carrying id, nickname and
 * portraitUri.
 */
package com.cylario.sdhzz.contacts.vo;

public class CalluserinfoBean {

    public String code;
    public ResultBean result;
    public String status;
    public String message;

    public static class ResultBean {

        public String id;
        public String nickname;
        public String portraitUri;
    }
}
