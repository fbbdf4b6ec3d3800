/*
 * Wraps the pwkrows list. Each row keeps the upper-case field names SMSNM and SMSCD, both held as
 * text.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 实时监测 排污口（IndexApp-queryPwk.do）。
 */
public class RiverSsjcPwkBean extends CommonBean {
    public List<PwkrowsBean> pwkrows;

    public static class PwkrowsBean {
        public String SMSNM;
        public String SMSCD;
    }
}
