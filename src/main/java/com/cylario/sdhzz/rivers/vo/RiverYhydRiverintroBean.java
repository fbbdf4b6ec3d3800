/*
 * Holds one rvjj object with a single String field; rvjj itself is null until assigned, so check
 * it before reading url.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * 一河一档 河湖简介（IndexApp-queryHhjj.do）：rvjj.url 为简介页面地址。
 */
public class RiverYhydRiverintroBean extends CommonBean {
    public RvjjBean rvjj;

    public static class RvjjBean {
        public String url;
    }
}
