/*
 * Extends CommonBean; each RankListBean pairs hzxm and a headUrl image address with khdf, which is
 * kept as a string rather than a number.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Assessment ranking of river chiefs.
 */
public class KhpmBean extends CommonBean {
    public String message;
    public List<RankListBean> rankList;

    public static class RankListBean {
        public String headUrl;
        public String hzxm;
        public String khdf;
    }
}
