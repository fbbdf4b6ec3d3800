/*
 * Holds a status, a message and a list of rows of twelve String fields; both types implement
 * Serializable, so rows can be passed wherever Serializable is required.
 */
package com.cylario.sdhzz.home.vo;

import java.io.Serializable;
import java.util.List;

public class HomeMfhhBean implements Serializable {

    public String status;
    public String message;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public String hdbm;
        public String stcd;
        public String tm;
        /**
         * q and z are text too, so parse them before comparing.
         */
        public String q;
        public String hdmc;
        public String rvnm;
        public String mbsz;
        public String z;
        public String dqsz;
        public String sz;
        public String rvcd;
        public String jkzk;
    }

}
