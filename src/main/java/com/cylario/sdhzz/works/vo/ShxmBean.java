/*
 * Each ListBean row holds an id, xmname and type strings such as xmlx_xl, xmlxdlname and
 * xmlxxlname, plus xmlx_count kept as text.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Page of river-related projects (涉河项目).
 */
public class ShxmBean extends CommonBean {
    public String message;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String xmlx_count;
        public String xmlx_xl;
        public String xmlxdlname;
        public String xmlxxlname;
        public String xmname;
        public String xmxzname;
    }
}
