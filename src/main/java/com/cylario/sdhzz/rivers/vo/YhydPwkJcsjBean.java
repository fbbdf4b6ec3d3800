/*
 * Holds three name/value series with float values plus four int fields: bzList, minphList,
 * maxphList and bzcodcrList. Despite their names, these four are single numbers rather than lists,
 * and they read 0 when never set.
 */
package com.cylario.sdhzz.rivers.vo;

import java.util.List;

public class YhydPwkJcsjBean {

    public String status;
    public String message;
    public int bzList;
    public int minphList;
    public int maxphList;
    public int bzcodcrList;
    public List<PhListBean> phList;
    public List<CodcrListBean> codcrList;
    public List<YListBean> yList;

    public static class PhListBean {

        public String name;
        public float value;
    }

    public static class CodcrListBean {

        public String name;
        public float value;

        /**
         * CodcrListBean alone exposes a getter, and it returns the public name field directly;
         * value has no getter.
         */
        public String getName() {
            return name;
        }
    }

    public static class YListBean {

        public String name;
        public float value;
    }
}
