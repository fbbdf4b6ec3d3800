/*
 * Holds a status, a message and a list of entries pairing tm and drp, both Strings.
 */
package com.cylario.sdhzz.rivers.vo;

import java.util.List;

public class YqChartBean {

    public String status;

    public String message;

    public List<ListBean> list;

    public static class ListBean {
        public String tm;
        public String drp;
    }
}
