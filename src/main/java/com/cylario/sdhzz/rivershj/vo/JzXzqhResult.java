/*
 * Region tree for the current user. Each ListBean nests its children in xzqhlist, which has the
 * same type, so the reply alone sets the depth.
 */
package com.cylario.sdhzz.rivershj.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 当前用户区划列表（appjz-Jz-queryXzqhList.do），逐级嵌套 xzqhlist。
 */
public class JzXzqhResult extends CommonBean {
    public String message;
    public List<ListBean> list;

    public static class ListBean {
        public List<ListBean> xzqhlist;
        public String xzqh_id;
        public String xzqh_name;
        public String xzqh_sx;
    }
}
