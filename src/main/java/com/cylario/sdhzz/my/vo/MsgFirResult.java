/*
 * Carries a status, a message and one nested message bean holding content and a time string.
 */
package com.cylario.sdhzz.my.vo;

public class MsgFirResult {

    public String message;
    public String status;
    public MessageBeanBean messageBean;

    public static class MessageBeanBean {
        public String content;
        public String messageTime;

    }
}
