/*
 * Holds the marker entry form as plain public Strings, coordinates and flags included, so nothing
 * here parses or checks values. Fields are null until set.
 */
package com.cylario.sdhzz.rivershj.vo;

/**
 * 界桩录入时提交的信息，字段逐个作为 jzBean.* 表单项发送。
 */
public class AddJzBean {
    public String jzlx;
    public String hhzya;
    public String rvnm;
    public String hdmc;
    public String hdbm;
    public String rvcd;
    public String flag;
    public String city_id;
    public String area_id;
    public String town_id;
    public String vill_id;
    public String city_name;
    public String area_name;
    public String town_name;
    public String vill_name;
    public String jzbh;
    public String dqwz;
    public String jd;
    public String wd;
    public String gpsjd;
    public String gpswd;
    public String jszpq;
    public String jzzph;
    public String jzzpy;
    public String sfyjy;
    public String jy;
    public String bz;
}
