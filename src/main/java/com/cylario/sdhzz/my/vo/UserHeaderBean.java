/*
 * Holds a status, a message and a header image URL string.
 */
package com.cylario.sdhzz.my.vo;

public class UserHeaderBean {

    public String status;
    public String headUrl;
    public String message;
}
