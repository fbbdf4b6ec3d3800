/*
 * Holds a reply's message and status plus a standard value, all text.
 */
package com.cylario.sdhzz.works.vo;

public class TrackValid {

    public String standard;
    public String message;
    public String status;
}
