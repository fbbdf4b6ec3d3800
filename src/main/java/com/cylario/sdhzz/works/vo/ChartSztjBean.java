/*
 * Holds a status, a message, eight count fields named one through eight, and a list of records
 * that pair hdmc and hdbm with waterquality. All are Strings, as in the class comment's sample.
 * Several hdbm values in that sample hold no digits, so code that parses hdbm or waterquality as a
 * number must allow for that.
 */
package com.cylario.sdhzz.works.vo;

import java.util.List;

public class ChartSztjBean {


    /**
     * four : 0
     * two : 0
     * riverHdList : [{"hdmc":"柴加河","hdbm":"","waterquality":"6"},{"hdmc":"羊子河","hdbm":"","waterquality":"6"},{"hdmc":"南城河","hdbm":"2","waterquality":"6"},{"hdmc":"脚子河","hdbm":"4","waterquality":"6"},{"hdmc":"雷夏河","hdbm":"","waterquality":"6"},{"hdmc":"车子干沟","hdbm":"","waterquality":"6"},{"hdmc":"南牛角河","hdbm":"3","waterquality":"2"},{"hdmc":"楼家主段","hdbm":"5","waterquality":"2"},{"hdmc":"袁家河","hdbm":"","waterquality":"3"},{"hdmc":"钱李家干沟","hdbm":"","waterquality":"3"},{"hdmc":"车子干沟","hdbm":"","waterquality":"3"},{"hdmc":"冯家干沟","hdbm":"","waterquality":"3"},{"hdmc":"张馨河","hdbm":"","waterquality":"3"},{"hdmc":"陈家河","hdbm":"","waterquality":"3"},{"hdmc":"台北河","hdbm":"","waterquality":"3"},{"hdmc":"镇国寺河","hdbm":"","waterquality":"3"},{"hdmc":"雷夏河","hdbm":"","waterquality":"3"},{"hdmc":"青山河","hdbm":"","waterquality":"3"},{"hdmc":"南城河","hdbm":"","waterquality":"3"},{"hdmc":"羊子河","hdbm":"","waterquality":"3"},{"hdmc":"齐家河","hdbm":"","waterquality":"4"},{"hdmc":"中丘河","hdbm":"","waterquality":"4"},{"hdmc":"齐家河","hdbm":"","waterquality":"3"},{"hdmc":"富国河","hdbm":"","waterquality":"3"},{"hdmc":"大郡","hdbm":"01","waterquality":"5"},{"hdmc":"镇国寺河","hdbm":"999","waterquality":"5"},{"hdmc":"张馨河","hdbm":"","waterquality":"3"},{"hdmc":"官寨河","hdbm":"","waterquality":"3"},{"hdmc":"南海子干沟","hdbm":"","waterquality":"3"}]
     * message :
     * one : 1
     * three : 24
     * status : 0
     * seven : 0
     * six : 3
     * five : 0
     * eight : 0
     */

    public String four;
    public String two;
    public String message;
    public String one;
    public String three;
    public String status;
    public String seven;
    public String six;
    public String five;
    public String eight;
    public List<RiverHdListBean> riverHdList;

    /**
     * Each element keeps hdmc, hdbm and waterquality as Strings. The same hdmc can appear in more
     * than one row, as in the sample, so hdmc alone does not identify a row.
     */
    public static class RiverHdListBean {
        /**
         * hdmc : 柴加河
         * hdbm :
         * waterquality : 6
         */

        public String hdmc;
        public String hdbm;
        public String waterquality;

    }
}
