/*
 * Pairs a url string with isControl, which is text rather than a boolean.
 */
package com.cylario.sdhzz.rivers.vo;

public class VideoPlay {

    public String url;
    public String isControl;
}
