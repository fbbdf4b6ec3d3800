/*
 * Holds one detail record as mutable data, together with a list of attached SpwjListBean entries.
 * Each method only reads or assigns its own field. None of them validates, copies or derives
 * anything, so the record holds whatever the last setter or mapper wrote.
 */
package com.cylario.sdhzz.home.vo;

import java.util.List;

public class ZaiJianXiangMuAnFangDetailBean {

    private Object bak;
    /**
     * distance is a String, not a number, so arithmetic or numeric sorting needs parsing first.
     * Compared as strings, "10" sorts before "9".
     */
    private String distance;
    private String dz;
    private String hhmc;
    private String id;
    private String jcxx_id;
    private String jsdw_mc;
    private String jsqk_name;
    /**
     * lgtd and lttd are Strings here, whereas RowsBean in ZaiJianAnFangXiangMuResult stores fields
     * of the same names as double. Copying between the two needs Double.parseDouble, which throws
     * NumberFormatException on a non-numeric string and NullPointerException on null.
     */
    private String lgtd;
    private String lttd;
    private String lybm;
    private String lymc;
    /**
     * maxx, maxy, minx and miny are four independent Object slots, and nothing checks that minx is
     * below maxx or miny below maxy.
     */
    private Object maxx;
    private Object maxy;
    private Object minx;
    private Object miny;
    private String name;
    private String pfwjmc;
    private String spdw_xzcj_name;
    private String spjg_mc;
    private String sprq;
    private String spwh;
    private String spwj;
    /**
     * spwjList is a typed list of SpwjListBean, while spwj above it is a separate String. Neither
     * is derived from the other, and the list stays null until setSpwjList is called.
     */
    private List<SpwjListBean> spwjList;
    private String xcjdgldw;
    private String xmbh;
    private String xmlx_dl_name;
    private Object xmlx_xl_name;
    private String xmmc;
    private Object xmszaxgnfq_name;
    private String xzqh_name;
    private String yxq;

    public Object getBak() {
        return bak;
    }

    public void setBak(Object bak) {
        this.bak = bak;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getHhmc() {
        return hhmc;
    }

    public void setHhmc(String hhmc) {
        this.hhmc = hhmc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJcxx_id() {
        return jcxx_id;
    }

    public void setJcxx_id(String jcxx_id) {
        this.jcxx_id = jcxx_id;
    }

    public String getJsdw_mc() {
        return jsdw_mc;
    }

    public void setJsdw_mc(String jsdw_mc) {
        this.jsdw_mc = jsdw_mc;
    }

    public String getJsqk_name() {
        return jsqk_name;
    }

    public void setJsqk_name(String jsqk_name) {
        this.jsqk_name = jsqk_name;
    }

    public String getLgtd() {
        return lgtd;
    }

    public void setLgtd(String lgtd) {
        this.lgtd = lgtd;
    }

    public String getLttd() {
        return lttd;
    }

    public void setLttd(String lttd) {
        this.lttd = lttd;
    }

    public String getLybm() {
        return lybm;
    }

    public void setLybm(String lybm) {
        this.lybm = lybm;
    }

    public String getLymc() {
        return lymc;
    }

    public void setLymc(String lymc) {
        this.lymc = lymc;
    }

    public Object getMaxx() {
        return maxx;
    }

    public void setMaxx(Object maxx) {
        this.maxx = maxx;
    }

    public Object getMaxy() {
        return maxy;
    }

    public void setMaxy(Object maxy) {
        this.maxy = maxy;
    }

    public Object getMinx() {
        return minx;
    }

    public void setMinx(Object minx) {
        this.minx = minx;
    }

    public Object getMiny() {
        return miny;
    }

    public void setMiny(Object miny) {
        this.miny = miny;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPfwjmc() {
        return pfwjmc;
    }

    public void setPfwjmc(String pfwjmc) {
        this.pfwjmc = pfwjmc;
    }

    public String getSpdw_xzcj_name() {
        return spdw_xzcj_name;
    }

    public void setSpdw_xzcj_name(String spdw_xzcj_name) {
        this.spdw_xzcj_name = spdw_xzcj_name;
    }

    public String getSpjg_mc() {
        return spjg_mc;
    }

    public void setSpjg_mc(String spjg_mc) {
        this.spjg_mc = spjg_mc;
    }

    public String getSprq() {
        return sprq;
    }

    public void setSprq(String sprq) {
        this.sprq = sprq;
    }

    public String getSpwh() {
        return spwh;
    }

    public void setSpwh(String spwh) {
        this.spwh = spwh;
    }

    public String getSpwj() {
        return spwj;
    }

    public void setSpwj(String spwj) {
        this.spwj = spwj;
    }

    public String getXcjdgldw() {
        return xcjdgldw;
    }

    public void setXcjdgldw(String xcjdgldw) {
        this.xcjdgldw = xcjdgldw;
    }

    public String getXmbh() {
        return xmbh;
    }

    public void setXmbh(String xmbh) {
        this.xmbh = xmbh;
    }

    public String getXmlx_dl_name() {
        return xmlx_dl_name;
    }

    public void setXmlx_dl_name(String xmlx_dl_name) {
        this.xmlx_dl_name = xmlx_dl_name;
    }

    public Object getXmlx_xl_name() {
        return xmlx_xl_name;
    }

    public void setXmlx_xl_name(Object xmlx_xl_name) {
        this.xmlx_xl_name = xmlx_xl_name;
    }

    public String getXmmc() {
        return xmmc;
    }

    public void setXmmc(String xmmc) {
        this.xmmc = xmmc;
    }

    public Object getXmszaxgnfq_name() {
        return xmszaxgnfq_name;
    }

    public void setXmszaxgnfq_name(Object xmszaxgnfq_name) {
        this.xmszaxgnfq_name = xmszaxgnfq_name;
    }

    public String getXzqh_name() {
        return xzqh_name;
    }

    public void setXzqh_name(String xzqh_name) {
        this.xzqh_name = xzqh_name;
    }

    public String getYxq() {
        return yxq;
    }

    public void setYxq(String yxq) {
        this.yxq = yxq;
    }

    /**
     * Returns the held list reference itself, not a copy, so adding or removing entries through it
     * changes this bean.
     */
    public List<SpwjListBean> getSpwjList() {
        return spwjList;
    }

    public void setSpwjList(List<SpwjListBean> spwjList) {
        this.spwjList = spwjList;
    }

    /**
     * Static nested class that can be created without an outer instance. Each entry carries four
     * String fields and one Object field, all null until set.
     */
    public static class SpwjListBean {

        private String filename;
        private String slt;
        private String type;
        private String url;
        /**
         * yt is the only Object field in this entry, so its runtime type depends on what was
         * assigned; check it with instanceof before casting.
         */
        private Object yt;

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getSlt() {
            return slt;
        }

        public void setSlt(String slt) {
            this.slt = slt;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Stores the URL string as given. Nothing checks its form, so an empty or malformed value
         * is kept unchanged.
         */
        public void setUrl(String url) {
            this.url = url;
        }

        public Object getYt() {
            return yt;
        }

        public void setYt(Object yt) {
            this.yt = yt;
        }
    }
}
