/*
 * Holds a reply with message, status and two lists, list1 and list2, whose element classes declare
 * the same eighteen fields.
 */
package com.cylario.sdhzz.works.vo;

import java.util.List;

public class ShxmLxBean {

    public String message;
    public String status;
    public List<List1Bean> list1;
    public List<List2Bean> list2;

    /**
     * Most fields are typed Object, so values are kept without a fixed type; only key and value
     * are Strings and open is a boolean.
     */
    public static class List1Bean {

        public Object istree;
        public Object parentId;
        public Object isdel;
        public String key;
        public Object sort;
        public Object id;
        public Object name;
        public String value;
        /**
         * A primitive, so it reads false when never set rather than null.
         */
        public boolean open;
        public Object treeid;
        public Object symbol;
        public Object rank;
        public Object iconClass;
        public Object isfirnode;
        public Object treename;
        public Object symbolname;
        public Object treeparentid;
        public List<?> children;
    }

    /**
     * Same shape as List1Bean but a distinct type, so a list of one cannot be assigned to a field
     * of the other.
     */
    public static class List2Bean {

        public Object istree;
        public Object parentId;
        public Object isdel;
        public String key;
        public Object sort;
        public Object id;
        public Object name;
        public String value;
        public boolean open;
        public Object treeid;
        public Object symbol;
        public Object rank;
        public Object iconClass;
        public Object isfirnode;
        public Object treename;
        public Object symbolname;
        public Object treeparentid;
        public List<?> children;
    }
}
