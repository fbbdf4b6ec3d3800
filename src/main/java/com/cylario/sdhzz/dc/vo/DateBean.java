/*
 * Carries three string fields, status, zgqx and message, and has no behaviour.
 */
package com.cylario.sdhzz.dc.vo;

public class DateBean {

    public String status;
    public String zgqx;
    public String message;
}
