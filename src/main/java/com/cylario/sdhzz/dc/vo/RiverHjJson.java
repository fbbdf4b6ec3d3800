/*
 * Holds an int total, status, message and a three-level nested point list.
 */
package com.cylario.sdhzz.dc.vo;

import java.util.List;

public class RiverHjJson {

    /**
     * As a primitive int, total is 0 when never assigned, never null.
     */
    public int total;
    public String status;
    public String message;
    public List<List<List<Double>>> point;
}
