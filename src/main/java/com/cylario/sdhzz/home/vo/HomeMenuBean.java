/*
 * Holds a menu response with two lists: mylist of flat entries, and funclist of groups that each
 * hold their own entries in list. Every type here implements Serializable, so a whole response can
 * be passed wherever Serializable is required.
 */
package com.cylario.sdhzz.home.vo;

import java.io.Serializable;
import java.util.List;

public class HomeMenuBean implements Serializable {

    public String status;
    public String message;
    public List<MylistBean> mylist;
    public List<FunclistBean> funclist;

    public static class MylistBean implements Serializable {

        /**
         * funcright_code is an int here and in ListBean but a String in FunclistBean, so matching
         * a group's code to an entry's code needs a conversion.
         */
        public int funcright_code;
        public String funcright_name;
        public String funcright_type_code;
        public String remark;
        public String parent_code;
        /**
         * Here list is a single String, while in FunclistBean the same name holds the nested List
         * of entries.
         */
        public String list;
        public String icon;
        public String loginname;
        public String path;
        public String show_order;
        public String status;
        /**
         * Starts false on every new instance and is never set here, so callers set it themselves;
         * it is not transient, so it is serialized with the rest.
         */
        public boolean isSel = false;
    }

    public static class FunclistBean implements Serializable {

        public String funcright_code;
        public String funcright_name;
        public String funcright_type_code;
        public String remark;
        public String parent_code;
        public List<ListBean> list;
        public String icon;
        public String loginname;
        /**
         * Groups and nested entries carry url, while flat entries carry path instead.
         */
        public String url;
        public String show_order;
        public String status;

        public static class ListBean implements Serializable {

            public int funcright_code;
            public String funcright_name;
            public String funcright_type_code;
            public String remark;
            public String parent_code;
            public String list;
            public String icon;
            public String loginname;
            public String url;
            public String show_order;
            public String status;
            public boolean isSel = false;
        }
    }
}
