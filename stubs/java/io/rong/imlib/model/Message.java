/*
 * targetId is never set, so it stays null.
 */
package io.rong.imlib.model;

/**
 * Plain stand-in for RongCloud IMLib 2.x's Message (not served): a received message, of which
 * the app reads the conversation's target id. With no IM server no message ever arrives.
 */
public class Message {

    private String targetId;

    public String getTargetId() {
        return targetId;
    }
}
