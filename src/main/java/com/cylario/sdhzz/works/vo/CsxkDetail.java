/*
 * Pairs one main record, bean, with four separate string lists, gsp, pmt, qt and xkz. The main
 * record also has its own qt string, which is distinct from the top-level qt list. Start and end
 * times come as separate string pairs (jcStarttime/jcEndtime, jtsdStarttime/jtsdEndtime), so any
 * range check has to parse both values.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Detail of one sand-mining licence with its image lists.
 */
public class CsxkDetail extends CommonBean {
    public String message;
    public BeanBean bean;
    public List<String> gsp;
    public List<String> pmt;
    public List<String> qt;
    public List<String> xkz;

    public static class BeanBean {
        public String cfqx;
        public String csr;
        public String ddfw;
        public String fddb;
        public String fzjg;
        public String fzrq;
        public String gjmc;
        public String hdmc;
        public String hlab;
        public String jcEndtime;
        public String jcStarttime;
        public String jtsdEndtime;
        public String jtsdStarttime;
        public String kcqmc;
        public String qt;
        public String rvnm;
        public String scsl;
        public String xkzCode;
        public String xsdd;
        public String xzqhName;
        public String zyfsName;
    }
}
