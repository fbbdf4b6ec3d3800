/*
 * Two-level layer tree: named groups, each holding child layers with an id and a selection flag.
 */
package com.cylario.sdhzz.home.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 地图查询标签（图层）树：一级分组及其子图层。
 */
public class MapTabBean extends CommonBean {
    public List<ListBean> list;

    public static class ListBean {
        public List<ChildrenBean> children;
        public String name;

        public static class ChildrenBean {
            public String name;
            public String id;
            /**
             * Defaults to false when the response leaves it out.
             */
            public boolean issel;
        }
    }
}
