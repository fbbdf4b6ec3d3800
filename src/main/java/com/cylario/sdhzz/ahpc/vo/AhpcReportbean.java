/*
 * Mutable holder of report values: text fields plus three List<File> fields for image, voice and
 * video files. It has only the default constructor, so every field starts null and must be
 * assigned by the caller.
 */
package com.cylario.sdhzz.ahpc.vo;

import java.io.File;
import java.util.List;

public class AhpcReportbean {
    public String ab;
    public String hdbm;
    public String address;
    public String wtsm;
    public String wtlb;
    public String wtlx;
    public String wtlxms;
    public String lgtd;
    public String lttd;
    public String zysyaxmj;
    public String zysyaxcd;
    public String zgcs;
    public String zgsx;
    public String areasxzzgbmfzr;
    public String sxzzgbmfzr;
    public String areazrrzw;
    public String zrrzw;
    public String xzqh;
    public String tj;
    public String sflxlg;
    public String hhlx;
    public List<File> imgFile;
    public List<File> voiceFile;
    public List<File> videoFile;
    public String mapflag;
    public String rvcd;
    public String taskid;
    public String qlgxid;
    public String qlgxlx;
}
