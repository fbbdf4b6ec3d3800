/*
 * Carries one record of public String fields plus a list of local image files, and every field
 * starts null.
 */
package com.cylario.sdhzz.ygfh_sheng.vo;

import java.io.File;
import java.util.List;

public class    YgfhAfccBean {
    public String id;

    public String isInput;


    public String lgtd;
    public String lttd;
    public String address;
    public List<File> imgFile;

    public String wtms;
    public String sfyz;

    public String status;

}
