/*
 * Holds one record of public String fields plus two lists of local files, one for images and one
 * for video. Every field starts null.
 */
package com.cylario.sdhzz.ygfh_sheng.vo;

import java.io.File;
import java.util.List;

public class YgfhBswtBean{
    public String id;

    public String xzqh;
    public String rvcd;
    public String hhlx;
    public String hdbm;

    public String lgtd;
    public String lttd;
    public String address;

    public String hcrq;

    public String zzsm;
    public String qtsm;

    public String bswtyyValue;

    public List<File> imgFile;
    public List<File> videoFile;

    public String isInput;
}
