/*
 * Wraps status and message with a nested TotalBean that holds two string fields, qwzznum and
 * shxmnum.
 */
package com.cylario.sdhzz.dc.vo;

public class NearClearRecordBean {

    public String status;
    public String message;
    public TotalBean total;

    public static class TotalBean {

        public String qwzznum;
        public String shxmnum;
    }
}
