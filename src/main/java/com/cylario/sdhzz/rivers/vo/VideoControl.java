/*
 * Holds only a status and a message string, both null until set.
 */
package com.cylario.sdhzz.rivers.vo;

public class VideoControl {

    public String status;
    public String message;
}
