/*
 * Holds a status, a flag and a message plus two lists. One lists river records with hdmc, rvnm and
 * count; the other lists user groups with num, flagName and flag. All values are Strings, so
 * numbers need parsing before arithmetic; the sample userlist nums 51, 38, 42 and 11 sum to 142.
 */
package com.cylario.sdhzz.works.vo;

import java.util.List;

public class ChartXhtjBean {

    /**
     * status : 0
     * flag :
     * message :
     * riverHdList : [{"hdmc":"燕台河","hdmclxr":"11","rvnm":"黑峪河","count":"2","hdbm":"8"},{"hdmc":"脱塔干沟","hdmclxr":"","rvnm":"南沙河","count":"2","hdbm":"284"},{"hdmc":"黑峪河","hdmclxr":"","rvnm":"黑峪河","count":"3","hdbm":"277"},{"hdmc":"汪家沟河","hdmclxr":"33","rvnm":"箭杆河","count":"56","hdbm":"290"},{"hdmc":"岑家社河","hdmclxr":"","rvnm":"浸水河","count":"3","hdbm":"293"},{"hdmc":"中沙河1期","hdmclxr":"","rvnm":"南沙河","count":"1","hdbm":"310"},{"hdmc":"北邢山沟河","hdmclxr":"","rvnm":"北邢山沟河","count":"3","hdbm":"311"},{"hdmc":"中沙河2期","hdmclxr":"","rvnm":"南沙河","count":"2","hdbm":"313"},{"hdmc":"小罗河","hdmclxr":"十年九旱地区单井供水工程","rvnm":"小罗河（西），小罗河（中），小罗河（东）","count":"3","hdbm":"314"},{"hdmc":"石河子河","hdmclxr":"","rvnm":"焦石河","count":"1","hdbm":"39"},{"hdmc":"汪家沟河","hdmclxr":"","rvnm":"汪家沟河","count":"1","hdbm":"42"},{"hdmc":"黑峪河","hdmclxr":"","rvnm":"黑峪河","count":"2","hdbm":"47"},{"hdmc":"招家河","hdmclxr":"县道","rvnm":"钱进排干Ⅰ","count":"2","hdbm":"20180116001"},{"hdmc":"马石河","hdmclxr":"煎茶镇 煎平路","rvnm":"马石河","count":"3","hdbm":"222"},{"hdmc":"中沙河3期","hdmclxr":"","rvnm":"南沙河","count":"1","hdbm":"316"},{"hdmc":"南沙河3期","hdmclxr":"","rvnm":"南沙河","count":"1","hdbm":"317"},{"hdmc":"姜家庄排干","hdmclxr":"","rvnm":"姜家庄排干","count":"1","hdbm":"318"},{"hdmc":"周马河","hdmclxr":"三德街道东流路","rvnm":"周马河","count":"5","hdbm":"147"},{"hdmc":"南石河","hdmclxr":"","rvnm":"南石河","count":"2","hdbm":"119"},{"hdmc":"黄方河","hdmclxr":"马昌干线及支干渠道","rvnm":"黄方河","count":"2","hdbm":"200"},{"hdmc":"南沙河","hdmclxr":"","rvnm":"南沙河","count":"1","hdbm":"97"},{"hdmc":"东沙河1期","hdmclxr":"","rvnm":"东沙河","count":"1","hdbm":"280"},{"hdmc":"南沙河4期","hdmclxr":"","rvnm":"南沙河","count":"2","hdbm":"319"},{"hdmc":"中沙河4期","hdmclxr":"","rvnm":"南沙河","count":"1","hdbm":"321"},{"hdmc":"项家河","hdmclxr":"","rvnm":"黄石河","count":"2","hdbm":"323"},{"hdmc":"官寨河","hdmclxr":"","rvnm":"金泉沟河","count":"2","hdbm":"324"},{"hdmc":"中沙河5期","hdmclxr":"","rvnm":"南沙河","count":"1","hdbm":"327"},{"hdmc":"南沙河5期","hdmclxr":"","rvnm":"南沙河","count":"1","hdbm":"328"}]
     * userlist : [{"num":"51","flagName":"村级巡河人员","flag":"1"},{"num":"38","flagName":"乡镇级巡河人员","flag":"2"},{"num":"42","flagName":"县级以上河长","flag":"3"},{"num":"11","flagName":"县级巡河员","flag":"4"}]
     */

    public String status;
    public String flag;
    public String message;
    public List<RiverHdListBean> riverHdList;
    public List<UserlistBean> userlist;

    /**
     * The sample rows also carry hdmclxr and hdbm, but this class declares no field to hold them.
     */
    public static class RiverHdListBean {
        /**
         * hdmc : 燕台河
         * rvnm : 黑峪河
         * count : 2
         */

        public String hdmc;
        public String rvnm;
        /**
         * count is text such as "56" in the sample; Integer.parseInt throws NumberFormatException
         * on a value that is not a number.
         */
        public String count;

    }

    /**
     * flag pairs with flagName. In the sample, each of the four entries has its own flag value
     * from 1 to 4.
     */
    public static class UserlistBean {
        /**
         * num : 51
         * flagName : 村级巡河人员
         * flag : 1
         */

        public String num;
        public String flagName;
        public String flag;

    }
}
