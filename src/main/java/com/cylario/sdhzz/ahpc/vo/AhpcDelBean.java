/*
 * Holds only the status and message strings of a response.
 */
package com.cylario.sdhzz.ahpc.vo;

public class AhpcDelBean {

    public String status;
    public String message;
}
