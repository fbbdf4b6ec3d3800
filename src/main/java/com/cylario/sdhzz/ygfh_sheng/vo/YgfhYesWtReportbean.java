/*
 * Holds one report record of public String fields plus four lists of local files: images, video,
 * voice and a second image set. Every field starts null except sfzswt and zsyxfxjl, which start as
 * empty strings.
 */
package com.cylario.sdhzz.ygfh_sheng.vo;

import java.io.File;
import java.util.List;

public class YgfhYesWtReportbean {

    public String xtbm;
    /**
     * Spelled ygfhId here, while the other beans use ygfhid. The spelling is part of the field
     * name wherever names are matched.
     */
    public String ygfhId;


    public String area_id;
    public String city_id;
    public String area_name;
    public String city_name;
    public String town_id;
    public String town_name;


    public String xzqh;
    public String hdbm;
    public String rvcd;
    public String rvnm;

    public String lgtd;
    public String lttd;
    public String address;

    public String wtlb;
    public String wtlx;
    public String wtxz;
    public String wtlxms;
    public String wttime;
    public String hcrq;

    public String zzsm;
    public String yqzgrq;

    public String sllxXl;
    public String sllxDl;
    public String ahlxXl;
    public String ahlxDl;
    public String ab;

    public String sjlx;
    public String qlgxid;

    public String zysyaxmj;
    public String zysyaxcd;

    public String hdlx;
    public String hhlx;

    public String sfrdwahtcwt;
    public String bak;
    public List<File> imgFile;
    public List<File> videoFile;
    public List<File> voiceFile;

    public String status;
    public String tj;
    public String isInput;
    public String sflxlg;
    public String sfzswt = "";
    public String zsyxfxjl = "";
    public   List<File> gspimgFile;
    public String  gsphd;

}
