/*
 * Carries rows that repeat a subset of CsxkDetail.BeanBean's fields, plus id and distance. Both of
 * these are strings, so sorting by distance needs parsing first.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Page of sand-mining licences.
 */
public class CsxkListBean extends CommonBean {
    public String message;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String csr;
        public String ddfw;
        public String distance;
        public String fddb;
        public String id;
        public String jtsdEndtime;
        public String jtsdStarttime;
        public String kcqmc;
    }
}
