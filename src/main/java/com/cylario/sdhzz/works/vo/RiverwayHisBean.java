/*
 * Each RowsBean row has an id, the river and reach names, starttime, username and zonglength, all
 * as strings.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Page of patrol tasks.
 */
public class RiverwayHisBean extends CommonBean {
    public String message;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String hdmc;
        public String id;
        public String rvnm;
        public String starttime;
        public String username;
        public String zonglength;
    }
}
