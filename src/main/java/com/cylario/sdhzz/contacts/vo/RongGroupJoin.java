/*
 * Join response carrying only status and message strings.
 */
package com.cylario.sdhzz.contacts.vo;

public class RongGroupJoin {

    public String status;
    public String message;
}
