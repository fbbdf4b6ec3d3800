/*
 * Collects the inputs of one report: location and classification strings, five file lists and ten
 * text fields. The fields from sfzswt to zzzl start as empty strings. Every other field, including
 * the file lists, starts as null, so callers must check a list before iterating it or adding to
 * it.
 */
package com.cylario.sdhzz.ygfh.vo;

import java.io.File;
import java.util.List;

public class YgfhYesWtReportbean {

    public String city_name;
    public String wtlxms;
    public String town_name;
    public String gsphd;
    public String city_id;
    public String area_name;
    public String ab;
    public String bak;
    public String rvnm;
    public String rvcd;
    public String area_id;
    public String town_id;
    public String hdlx;
    public String isInput;
    public String hdbm;
    public String hcrq;
    public String sflxlg;
    public String lttd;
    public String xzqh;
    public String wtlx;
    public String sjlx;
    public String ahlxDl;
    public String wtlb;
    public String status;
    public String sllxXl;
    public String lgtd;
    public String zysyaxcd;
    public String sfrdwahtcwt;
    public String ahlxXl;
    public String zysyaxmj;
    public String xtbm;
    public String wttime;
    public String zzsm;
    public String sllxDl;
    public String yqzgrq;
    public String tj;
    public String address;
    public String qlgxid;
    public String wtxz;

    public String ygfhId;
    public String hhlx;
    /**
     * YgfhBswtBean starts its linQuanFile as an empty list, but this one starts as null.
     */
    public List<File> linQuanFile;
    public List<File> imgFile;
    public List<File> videoFile;
    public List<File> voiceFile;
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
    public List<File> gspimgFile;
}
