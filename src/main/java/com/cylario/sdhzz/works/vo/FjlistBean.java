/*
 * Holds five plain string fields with no constructor or logic, and all of them start as null.
 */
package com.cylario.sdhzz.works.vo;

/**
 * One attachment of a shoreline project detail, copied by the screen from the detail's sections.
 */
public class FjlistBean {
    public String filename;
    public String slt;
    public String type;
    public String yt;
    public String url;
}
