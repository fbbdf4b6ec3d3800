/*
 * Holds a paged result and its rows as plain mutable data: the outer object carries status,
 * message, sort, direction, a row count and a list of nested RowsBean records, and each RowsBean
 * carries one record's fields. Every method is a plain getter or setter that reads or assigns a
 * single field. None of them validates, copies, derives or cross-checks anything, so each value is
 * exactly what the last setter or mapper wrote. Fields typed Object can receive any runtime type,
 * and primitive fields read as zero until set. No method depends on another being called first.
 */
package com.cylario.sdhzz.home.vo;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance has every reference field null
 * and totalrows at 0. No equals or hashCode is declared, so two results compare by identity only.
 */
public class ZaiJianAnFangXiangMuResult {

    /**
     * Declared as Object, so direction and sort accept whatever value a setter receives, including
     * null. Code that reads them must test the runtime type with instanceof before casting, or a
     * wrong cast throws ClassCastException.
     */
    private Object direction;
    private String message;
    private Object sort;
    /**
     * Stored as a plain String with no check against any set of allowed values. The message field
     * beside it is equally unchecked, and both stay null when never set.
     */
    private String status;
    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from a real count of
     * zero. It is not tied to rows, so totalrows can be 25 while rows holds 10 entries or is null.
     */
    private int totalrows;

    /**
     * Null until setRows is called, and nothing here creates a default list, so readers must
     * handle null as well as an empty list.
     */
    private List<RowsBean> rows;

    /**
     * Returns the stored count as set, not rows.size(). For example, after setTotalrows(120) and
     * setRows with a three-element list, this still returns 120.
     */
    public int getTotalrows() {
        return totalrows;
    }

    public void setTotalrows(int totalrows) {
        this.totalrows = totalrows;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getDirection() {
        return direction;
    }

    public void setDirection(Object direction) {
        this.direction = direction;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the same list reference held in the field, so adding or removing entries through the
     * returned list also changes this result's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
     * list show up through getRows. Passing null clears the rows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so a RowsBean can be created with new
     * ZaiJianAnFangXiangMuResult.RowsBean() without any outer instance. Like the outer class, it
     * has only the default constructor and no equality beyond identity.
     */
    public static class RowsBean {
        /**
         * Most fields in this row are typed Object, so their runtime type comes from whatever is
         * assigned. The String fields accept only strings, and the three primitives lgtd, lttd and
         * zmzl_count cannot hold null.
         */
        private Object all_xzqh;
        private Object all_xzqh_dz;
        private String area_id;
        private String area_name;
        private Object bak;
        private String city_id;
        private String city_name;
        private Object createdate;
        private Object createuser;
        private Object createuser_xzcj;
        private Object createuser_xzqh;
        private Object czlx;
        private String dz;
        private String gcid;
        private String gcmc;
        private String hhbm;
        private String hhlx;
        /**
         * Each code field and its _name field, such as hhlx and hhlx_name, are separate,
         * independently set values. Nothing here keeps a name consistent with its code, so setting
         * hhlx alone leaves hhlx_name as it was.
         */
        private String hhlx_name;
        private String hhmc;
        /**
         * Stored as a String with no format, uniqueness or non-null rule enforced, so two rows in
         * one list may carry the same id.
         */
        private String id;
        private Object isdel;
        private Object jjcs;
        private Object jsdw_id;
        private String jsdw_mc;
        private Object last_lc_id;
        private Object last_wtzgjl_id;
        private Object lcfj;
        /**
         * Typed Object despite the List suffix, so it may hold a list, a string or null depending
         * on what was assigned; cast only after checking instanceof List. The lcfj field beside it
         * is also Object and is not derived from this list.
         */
        private Object lcfjList;
        /**
         * lczt and the four fields after it are five unrelated Object slots, and none of them is
         * computed from another.
         */
        private Object lczt;
        private Object lczt_name;
        private Object lczt_name_view;
        private Object lczt_xzcj;
        private Object lczt_zt;
        /**
         * lgtd and lttd are primitive doubles, so an unset value reads as 0.0. That is a valid
         * double, so these fields cannot show whether a value was supplied or was a real zero.
         */
        private double lgtd;
        private double lttd;
        /**
         * Unlike most fields here, this name mixes case. JavaBean introspection of getOperateType
         * still gives the property name operateType, which matches the field.
         */
        private Object operateType;
        private Object operatedate;
        private Object operateuser;
        private Object operateuser_name;
        private Object opinion;
        private Object searchname;
        private Object sfczhh;
        private Object sfwczg;
        private Object sfwczg_name;
        private String sfyxxh;
        private String sfyxxh_name;
        private String shfs;
        private String shfs_name;
        /**
         * spdw_xzcj is an Object, while xzcj further down is a String, so comparing the two needs
         * a type check or conversion first.
         */
        private Object spdw_xzcj;
        private Object spdw_xzcj_name;
        private String spdwwh;
        private Object spjg_mc;
        private Object spwh;
        private String town_id;
        private String town_name;
        private Object updatedate;
        private Object updateuser;
        private Object vill_id;
        private Object vill_name;
        /**
         * wtfj is a String, while wtfjList next to it is an Object. They are set separately, so
         * wtfjList is not parsed from wtfj and the two can disagree.
         */
        private String wtfj;
        private Object wtfjList;
        private String wtlx;
        private String wtlx_name;
        private String wtly;
        private String wtly_name;
        private String wtms;
        private Object wtnd;
        private String wtxh;
        private Object wtzgjl_bak;
        private Object xcjl_id;
        private String xmid;
        private String xmmc;
        private String xmmc_gcmc;
        private Object xpcj;
        private String xzcj;
        private String xzqh;
        private String xzqh_name;
        private Object zgjb;
        private Object zgjl_updateuser_xzcj;
        private Object zgjl_updateuser_xzqh;
        private Object zgqk;
        private Object zgsj_end;
        private Object zgsj_start;
        private Object zgsx;
        private Object zgwcsj;
        private Object zmzl;
        private Object zmzlList;
        /**
         * Primitive int that defaults to 0. It is stored independently of zmzl and zmzlList, so it
         * does not count their entries and can differ from them.
         */
        private int zmzl_count;
        private Object zxjz;

        /**
         * Accessor names keep the field's underscore, so JavaBean introspection decapitalizes
         * getAll_xzqh to the property all_xzqh, matching the field name exactly. Renaming a field
         * without renaming its accessors breaks that match for any bean-based mapper.
         */
        public Object getAll_xzqh() {
            return all_xzqh;
        }

        public void setAll_xzqh(Object all_xzqh) {
            this.all_xzqh = all_xzqh;
        }

        public Object getAll_xzqh_dz() {
            return all_xzqh_dz;
        }

        public void setAll_xzqh_dz(Object all_xzqh_dz) {
            this.all_xzqh_dz = all_xzqh_dz;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public Object getBak() {
            return bak;
        }

        public void setBak(Object bak) {
            this.bak = bak;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public Object getCreatedate() {
            return createdate;
        }

        public void setCreatedate(Object createdate) {
            this.createdate = createdate;
        }

        public Object getCreateuser() {
            return createuser;
        }

        public void setCreateuser(Object createuser) {
            this.createuser = createuser;
        }

        public Object getCreateuser_xzcj() {
            return createuser_xzcj;
        }

        public void setCreateuser_xzcj(Object createuser_xzcj) {
            this.createuser_xzcj = createuser_xzcj;
        }

        public Object getCreateuser_xzqh() {
            return createuser_xzqh;
        }

        public void setCreateuser_xzqh(Object createuser_xzqh) {
            this.createuser_xzqh = createuser_xzqh;
        }

        public Object getCzlx() {
            return czlx;
        }

        public void setCzlx(Object czlx) {
            this.czlx = czlx;
        }

        public String getDz() {
            return dz;
        }

        public void setDz(String dz) {
            this.dz = dz;
        }

        public String getGcid() {
            return gcid;
        }

        public void setGcid(String gcid) {
            this.gcid = gcid;
        }

        public String getGcmc() {
            return gcmc;
        }

        public void setGcmc(String gcmc) {
            this.gcmc = gcmc;
        }

        public String getHhbm() {
            return hhbm;
        }

        public void setHhbm(String hhbm) {
            this.hhbm = hhbm;
        }

        public String getHhlx() {
            return hhlx;
        }

        public void setHhlx(String hhlx) {
            this.hhlx = hhlx;
        }

        public String getHhlx_name() {
            return hhlx_name;
        }

        public void setHhlx_name(String hhlx_name) {
            this.hhlx_name = hhlx_name;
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

        /**
         * isdel is an Object rather than a boolean, so it may be null, a Boolean, a number or a
         * string. Callers must not assume Boolean when casting.
         */
        public Object getIsdel() {
            return isdel;
        }

        public void setIsdel(Object isdel) {
            this.isdel = isdel;
        }

        public Object getJjcs() {
            return jjcs;
        }

        public void setJjcs(Object jjcs) {
            this.jjcs = jjcs;
        }

        public Object getJsdw_id() {
            return jsdw_id;
        }

        public void setJsdw_id(Object jsdw_id) {
            this.jsdw_id = jsdw_id;
        }

        public String getJsdw_mc() {
            return jsdw_mc;
        }

        public void setJsdw_mc(String jsdw_mc) {
            this.jsdw_mc = jsdw_mc;
        }

        public Object getLast_lc_id() {
            return last_lc_id;
        }

        public void setLast_lc_id(Object last_lc_id) {
            this.last_lc_id = last_lc_id;
        }

        public Object getLast_wtzgjl_id() {
            return last_wtzgjl_id;
        }

        public void setLast_wtzgjl_id(Object last_wtzgjl_id) {
            this.last_wtzgjl_id = last_wtzgjl_id;
        }

        public Object getLcfj() {
            return lcfj;
        }

        public void setLcfj(Object lcfj) {
            this.lcfj = lcfj;
        }

        public Object getLcfjList() {
            return lcfjList;
        }

        public void setLcfjList(Object lcfjList) {
            this.lcfjList = lcfjList;
        }

        public Object getLczt() {
            return lczt;
        }

        public void setLczt(Object lczt) {
            this.lczt = lczt;
        }

        public Object getLczt_name() {
            return lczt_name;
        }

        public void setLczt_name(Object lczt_name) {
            this.lczt_name = lczt_name;
        }

        public Object getLczt_name_view() {
            return lczt_name_view;
        }

        public void setLczt_name_view(Object lczt_name_view) {
            this.lczt_name_view = lczt_name_view;
        }

        public Object getLczt_xzcj() {
            return lczt_xzcj;
        }

        public void setLczt_xzcj(Object lczt_xzcj) {
            this.lczt_xzcj = lczt_xzcj;
        }

        public Object getLczt_zt() {
            return lczt_zt;
        }

        public void setLczt_zt(Object lczt_zt) {
            this.lczt_zt = lczt_zt;
        }

        public double getLgtd() {
            return lgtd;
        }

        /**
         * Accepts any double without range checks, including negatives, NaN and infinities;
         * setLttd behaves the same way.
         */
        public void setLgtd(double lgtd) {
            this.lgtd = lgtd;
        }

        public double getLttd() {
            return lttd;
        }

        public void setLttd(double lttd) {
            this.lttd = lttd;
        }

        public Object getOperateType() {
            return operateType;
        }

        public void setOperateType(Object operateType) {
            this.operateType = operateType;
        }

        public Object getOperatedate() {
            return operatedate;
        }

        public void setOperatedate(Object operatedate) {
            this.operatedate = operatedate;
        }

        public Object getOperateuser() {
            return operateuser;
        }

        public void setOperateuser(Object operateuser) {
            this.operateuser = operateuser;
        }

        public Object getOperateuser_name() {
            return operateuser_name;
        }

        public void setOperateuser_name(Object operateuser_name) {
            this.operateuser_name = operateuser_name;
        }

        public Object getOpinion() {
            return opinion;
        }

        public void setOpinion(Object opinion) {
            this.opinion = opinion;
        }

        public Object getSearchname() {
            return searchname;
        }

        public void setSearchname(Object searchname) {
            this.searchname = searchname;
        }

        public Object getSfczhh() {
            return sfczhh;
        }

        public void setSfczhh(Object sfczhh) {
            this.sfczhh = sfczhh;
        }

        public Object getSfwczg() {
            return sfwczg;
        }

        public void setSfwczg(Object sfwczg) {
            this.sfwczg = sfwczg;
        }

        public Object getSfwczg_name() {
            return sfwczg_name;
        }

        public void setSfwczg_name(Object sfwczg_name) {
            this.sfwczg_name = sfwczg_name;
        }

        public String getSfyxxh() {
            return sfyxxh;
        }

        public void setSfyxxh(String sfyxxh) {
            this.sfyxxh = sfyxxh;
        }

        public String getSfyxxh_name() {
            return sfyxxh_name;
        }

        public void setSfyxxh_name(String sfyxxh_name) {
            this.sfyxxh_name = sfyxxh_name;
        }

        public String getShfs() {
            return shfs;
        }

        public void setShfs(String shfs) {
            this.shfs = shfs;
        }

        public String getShfs_name() {
            return shfs_name;
        }

        public void setShfs_name(String shfs_name) {
            this.shfs_name = shfs_name;
        }

        public Object getSpdw_xzcj() {
            return spdw_xzcj;
        }

        public void setSpdw_xzcj(Object spdw_xzcj) {
            this.spdw_xzcj = spdw_xzcj;
        }

        public Object getSpdw_xzcj_name() {
            return spdw_xzcj_name;
        }

        public void setSpdw_xzcj_name(Object spdw_xzcj_name) {
            this.spdw_xzcj_name = spdw_xzcj_name;
        }

        public String getSpdwwh() {
            return spdwwh;
        }

        public void setSpdwwh(String spdwwh) {
            this.spdwwh = spdwwh;
        }

        public Object getSpjg_mc() {
            return spjg_mc;
        }

        public void setSpjg_mc(Object spjg_mc) {
            this.spjg_mc = spjg_mc;
        }

        public Object getSpwh() {
            return spwh;
        }

        public void setSpwh(Object spwh) {
            this.spwh = spwh;
        }

        public String getTown_id() {
            return town_id;
        }

        public void setTown_id(String town_id) {
            this.town_id = town_id;
        }

        public String getTown_name() {
            return town_name;
        }

        public void setTown_name(String town_name) {
            this.town_name = town_name;
        }

        public Object getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }

        public Object getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(Object updateuser) {
            this.updateuser = updateuser;
        }

        /**
         * vill_id is an Object, while area_id, city_id and town_id are Strings. A caller that
         * treats all four ids alike must convert vill_id rather than cast it to String.
         */
        public Object getVill_id() {
            return vill_id;
        }

        public void setVill_id(Object vill_id) {
            this.vill_id = vill_id;
        }

        public Object getVill_name() {
            return vill_name;
        }

        public void setVill_name(Object vill_name) {
            this.vill_name = vill_name;
        }

        public String getWtfj() {
            return wtfj;
        }

        public void setWtfj(String wtfj) {
            this.wtfj = wtfj;
        }

        public Object getWtfjList() {
            return wtfjList;
        }

        public void setWtfjList(Object wtfjList) {
            this.wtfjList = wtfjList;
        }

        public String getWtlx() {
            return wtlx;
        }

        public void setWtlx(String wtlx) {
            this.wtlx = wtlx;
        }

        public String getWtlx_name() {
            return wtlx_name;
        }

        public void setWtlx_name(String wtlx_name) {
            this.wtlx_name = wtlx_name;
        }

        public String getWtly() {
            return wtly;
        }

        public void setWtly(String wtly) {
            this.wtly = wtly;
        }

        public String getWtly_name() {
            return wtly_name;
        }

        public void setWtly_name(String wtly_name) {
            this.wtly_name = wtly_name;
        }

        public String getWtms() {
            return wtms;
        }

        public void setWtms(String wtms) {
            this.wtms = wtms;
        }

        public Object getWtnd() {
            return wtnd;
        }

        public void setWtnd(Object wtnd) {
            this.wtnd = wtnd;
        }

        public String getWtxh() {
            return wtxh;
        }

        public void setWtxh(String wtxh) {
            this.wtxh = wtxh;
        }

        public Object getWtzgjl_bak() {
            return wtzgjl_bak;
        }

        public void setWtzgjl_bak(Object wtzgjl_bak) {
            this.wtzgjl_bak = wtzgjl_bak;
        }

        public Object getXcjl_id() {
            return xcjl_id;
        }

        public void setXcjl_id(Object xcjl_id) {
            this.xcjl_id = xcjl_id;
        }

        public String getXmid() {
            return xmid;
        }

        public void setXmid(String xmid) {
            this.xmid = xmid;
        }

        public String getXmmc() {
            return xmmc;
        }

        public void setXmmc(String xmmc) {
            this.xmmc = xmmc;
        }

        /**
         * Returns the stored xmmc_gcmc value as set. It is not built from xmmc and gcmc, so
         * updating either of those leaves this value unchanged.
         */
        public String getXmmc_gcmc() {
            return xmmc_gcmc;
        }

        public void setXmmc_gcmc(String xmmc_gcmc) {
            this.xmmc_gcmc = xmmc_gcmc;
        }

        public Object getXpcj() {
            return xpcj;
        }

        public void setXpcj(Object xpcj) {
            this.xpcj = xpcj;
        }

        public String getXzcj() {
            return xzcj;
        }

        public void setXzcj(String xzcj) {
            this.xzcj = xzcj;
        }

        public String getXzqh() {
            return xzqh;
        }

        public void setXzqh(String xzqh) {
            this.xzqh = xzqh;
        }

        public String getXzqh_name() {
            return xzqh_name;
        }

        public void setXzqh_name(String xzqh_name) {
            this.xzqh_name = xzqh_name;
        }

        public Object getZgjb() {
            return zgjb;
        }

        public void setZgjb(Object zgjb) {
            this.zgjb = zgjb;
        }

        public Object getZgjl_updateuser_xzcj() {
            return zgjl_updateuser_xzcj;
        }

        public void setZgjl_updateuser_xzcj(Object zgjl_updateuser_xzcj) {
            this.zgjl_updateuser_xzcj = zgjl_updateuser_xzcj;
        }

        public Object getZgjl_updateuser_xzqh() {
            return zgjl_updateuser_xzqh;
        }

        public void setZgjl_updateuser_xzqh(Object zgjl_updateuser_xzqh) {
            this.zgjl_updateuser_xzqh = zgjl_updateuser_xzqh;
        }

        public Object getZgqk() {
            return zgqk;
        }

        public void setZgqk(Object zgqk) {
            this.zgqk = zgqk;
        }

        public Object getZgsj_end() {
            return zgsj_end;
        }

        public void setZgsj_end(Object zgsj_end) {
            this.zgsj_end = zgsj_end;
        }

        public Object getZgsj_start() {
            return zgsj_start;
        }

        public void setZgsj_start(Object zgsj_start) {
            this.zgsj_start = zgsj_start;
        }

        public Object getZgsx() {
            return zgsx;
        }

        public void setZgsx(Object zgsx) {
            this.zgsx = zgsx;
        }

        public Object getZgwcsj() {
            return zgwcsj;
        }

        public void setZgwcsj(Object zgwcsj) {
            this.zgwcsj = zgwcsj;
        }

        public Object getZmzl() {
            return zmzl;
        }

        public void setZmzl(Object zmzl) {
            this.zmzl = zmzl;
        }

        public Object getZmzlList() {
            return zmzlList;
        }

        public void setZmzlList(Object zmzlList) {
            this.zmzlList = zmzlList;
        }

        public int getZmzl_count() {
            return zmzl_count;
        }

        /**
         * Accepts any int, including negative values, and nothing checks it against the size of
         * zmzlList.
         */
        public void setZmzl_count(int zmzl_count) {
            this.zmzl_count = zmzl_count;
        }

        public Object getZxjz() {
            return zxjz;
        }

        /**
         * Like every other setter here, stores the reference as given and returns nothing, so a
         * caller can overwrite zxjz with null at any time.
         */
        public void setZxjz(Object zxjz) {
            this.zxjz = zxjz;
        }
    }
}
