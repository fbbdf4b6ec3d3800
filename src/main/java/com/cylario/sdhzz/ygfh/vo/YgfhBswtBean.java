/*
 * Collects the inputs of one reported item before it is sent: text fields, three file lists and
 * notes. The fields from wtlx to zzzl start as empty strings. The other text fields, including
 * hcrq, qtsm, hhlx and zzsm, start as null, so only the first group can be read without a null
 * check.
 */
package com.cylario.sdhzz.ygfh.vo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YgfhBswtBean {
    public String id;
    public String lttd;
    public String lgtd;
    public String address;
    public String xzqh;
    public String bswtyyValue;
    public String rvcd;
    public String hdbm;
    public String isInput;

    public String hcrq; // 核查日期

    public String wtlx = "";
    public String wtlx_xl = "";

    public String zysyaxmj = "";
    public String type = "";
    public String sfzswt = "";
    public String zsyxfxjl = "";
    public String plqs = "";
    public String plxz = "";
    public String ywlqz = "";
    public String plzl = "";
    public String gd = "";
    public String tdsx = "";
    public String tdqs = "";
    public String zzzl = "";

    // 照片
    public List<File> imgFile;

    // 视频
    public List<File> videoFile;

    /**
     * Starts as an empty list, so items can be added at once. imgFile and videoFile stay null
     * until they are assigned.
     */
    public List<File> linQuanFile = new ArrayList<>();

    // 其他说明
    public String qtsm;

    public String hhlx;

    // 整改说明
    public String zzsm;
}
