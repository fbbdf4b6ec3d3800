/*
 * Search tabs keyed by code, each with a display name and a selection flag that defaults to false.
 */
package com.cylario.sdhzz.home.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 按编码查询的搜索标签。
 */
public class SearchTabBean extends CommonBean {
    public List<ListBean> list;

    public static class ListBean {
        public String code;
        public String name;
        public boolean issel;
    }
}
