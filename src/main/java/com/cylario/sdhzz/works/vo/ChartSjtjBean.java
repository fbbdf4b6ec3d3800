/*
 * Holds a status, a message and two lists whose elements pair a name with a count, as in the class
 * comment's sample. Every field is a String, counts included, so totals need parsing; the sample
 * eventlist counts sum to 4812.
 */
package com.cylario.sdhzz.works.vo;

import java.util.List;

public class ChartSjtjBean {


    /**
     * status : 0
     * riverHdList : [{"hdbm":"474","hdmc":"燕台河","count":"2"},{"hdbm":"475","hdmc":"宝丰河","count":"10"},{"hdbm":"476","hdmc":"东马厂干沟","count":"4"},{"hdbm":"477","hdmc":"方家店干沟","count":"10"},{"hdbm":"478","hdmc":"狮子园干沟","count":"10"},{"hdbm":"479","hdmc":"黑峪河","count":"7"},{"hdbm":"480","hdmc":"脱塔干沟","count":"6"},{"hdbm":"481","hdmc":"小东桥干沟","count":"9"},{"hdbm":"482","hdmc":"穆庄干沟","count":"9"},{"hdbm":"483","hdmc":"桑德园干沟","count":"5"}]
     * message :
     * eventlist : [{"count":"276","eventtypemc":"雨洪资源利用"},{"count":"48","eventtypemc":"地下水超采治理"},{"count":"46","eventtypemc":"排污口整治"},{"count":"53","eventtypemc":"小水电整治"},{"count":"94","eventtypemc":"农村饮水水源地保护"},{"count":"715","eventtypemc":"水土流失综合治理"},{"count":"26","eventtypemc":"河湖水域岸线岸坡整治"},{"count":"8","eventtypemc":"重点河湖采砂治理"},{"count":"77","eventtypemc":"违法行为取缔"},{"count":"1343","eventtypemc":"水面保洁"},{"count":"47","eventtypemc":"剩余事件类型"},{"count":"2079","eventtypemc":"考核工作"}]
     */

    public String status;
    public String message;
    public List<RiverHdListBean> riverHdList;
    public List<EventlistBean> eventlist;

    /**
     * Differs from the RiverHdListBean classes nested in the other beans here: it has only hdbm,
     * hdmc and count.
     */
    public static class RiverHdListBean {
        /**
         * hdbm : 474
         * hdmc : 燕台河
         * count : 2
         */

        public String hdbm;
        public String hdmc;
        public String count;

    }

    /**
     * Numeric counts arrive as text, for example "276", and must be parsed before sorting or
     * summing.
     */
    public static class EventlistBean {
        /**
         * count : 276
         * eventtypemc : 雨洪资源利用
         */

        public String count;
        public String eventtypemc;

    }
}
