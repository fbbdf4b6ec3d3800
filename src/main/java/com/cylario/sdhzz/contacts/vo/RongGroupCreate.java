/*
 * Group-creation response holding status, message and a groupId string.
 */
package com.cylario.sdhzz.contacts.vo;

public class RongGroupCreate {

    public String status;
    public String groupId;
    public String message;
}
