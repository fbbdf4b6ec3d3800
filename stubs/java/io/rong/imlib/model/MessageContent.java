package io.rong.imlib.model;

/**
 * Plain stand-in for RongCloud IMLib 2.x's MessageContent (cn.rongcloud.sdk:im_lib, not served;
 * a cloud IM service with a native core): the base type of a message's content; the app's own
 * message types extend it and register with RongIM.registerMessageType.
 */
public abstract class MessageContent {
}
