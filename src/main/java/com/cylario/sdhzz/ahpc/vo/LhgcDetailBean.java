/*
 * Holds a detail response: status, message, a qlBean entity, four Hzztjb* entities with identical
 * fields, and two row lists, with list2 sharing EventMergeBean's row type.
 */
package com.cylario.sdhzz.ahpc.vo;

import com.cylario.sdhzz.dc.vo.EventMergeBean;

import java.io.Serializable;
import java.util.List;

public class LhgcDetailBean implements Serializable {

    public String status;
    public String message;
    public QlBeanEntity qlBean;
    public HzztjbszEntity hzztjbsz;
    public HzztjbskEntity hzztjbsk;
    public HzztjblhbEntity hzztjblhb;
    public HzztjbxjbEntity hzztjbxjb;
    public List<List1Bean> list1;
    public List<EventMergeBean.List2Bean> list2;

    /**
     * Has the same shape as AhpcDetailBean.List1Bean, except that value1 and value2 are Object, so
     * a reader must check the runtime type before casting.
     */
    public static class List1Bean implements Serializable {

        public String type1;
        public String key1;
        public Object value1;
        public String type2;
        public String key2;
        public Object value2;
        public List<FjBean> fj;

        /**
         * All FjBean fields are Strings, and this class duplicates AhpcDetailBean.List1Bean.FjBean
         * as a separate type.
         */
        public static class FjBean implements Serializable {
            public String yt;
            public String url;
            public String slt;
            public String type;
            public String filename;
        }
    }

    /**
     * The four Hzztjb* classes and QlBeanEntity each repeat id, lttd, lgtd, address, cityid and
     * areaid. None extends another, so code handling them cannot treat them as one type.
     */
    public static class HzztjbxjbEntity {

        public String id;
        public String lttd;
        public String lgtd;
        public String address;
        public String cityid;
        public String areaid;
    }

    public static class HzztjblhbEntity {

        public String id;
        public String lttd;
        public String lgtd;
        public String address;
        public String cityid;
        public String areaid;
    }

    public static class HzztjbskEntity {

        public String id;
        public String lttd;
        public String lgtd;
        public String address;
        public String cityid;
        public String areaid;
    }

    public static class HzztjbszEntity {

        public String id;
        public String lttd;
        public String lgtd;
        public String address;
        public String cityid;
        public String areaid;
    }

    public static class QlBeanEntity {

        public String id;
        public String lttd;
        public String lgtd;
        public String cityid;
        public String areaid;
        public String address;
    }
}
