/*
 * Holds the input for one new record: six text values, a list of image files and two identifiers,
 * each behind a plain getter and setter pair that does no checking.
 */
package com.cylario.sdhzz.home.vo;

import java.io.File;
import java.util.List;

public class AddXinJianXiangMuAnFangBean {

    /**
     * All six start as null, and the setters store whatever they get, including null or empty
     * strings, so a caller must check each value before using it.
     */
    String wtlx, sfyxxh, lgtd, lttd, dz, wtms;
    /**
     * The setter keeps the caller's own list, so later changes to that list show through
     * getImgFile; it stays null until set.
     */
    List<File> imgFile;

    String gcid, xmid;

    public String getGcid() {
        return gcid;
    }

    public void setGcid(String gcid) {
        this.gcid = gcid;
    }

    public String getXmid() {
        return xmid;
    }

    public void setXmid(String xmid) {
        this.xmid = xmid;
    }

    public String getWtlx() {
        return wtlx;
    }

    public void setWtlx(String wtlx) {
        this.wtlx = wtlx;
    }

    public String getSfyxxh() {
        return sfyxxh;
    }

    public void setSfyxxh(String sfyxxh) {
        this.sfyxxh = sfyxxh;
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

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getWtms() {
        return wtms;
    }

    public void setWtms(String wtms) {
        this.wtms = wtms;
    }

    public List<File> getImgFile() {
        return imgFile;
    }

    public void setImgFile(List<File> imgFile) {
        this.imgFile = imgFile;
    }
}
