/*
 * Each ListBean row holds id, name, address, xzqhname and the xmlx_xl / xmlxxlname type pair, all
 * strings.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Page of project items (bridges and the like) of a project type.
 */
public class ShxmBirdgeBean extends CommonBean {
    public String message;
    public List<ListBean> list;

    public static class ListBean {
        public String address;
        public String id;
        public String name;
        public String xmlx_xl;
        public String xmlxxlname;
        public String xzqhname;
    }
}
