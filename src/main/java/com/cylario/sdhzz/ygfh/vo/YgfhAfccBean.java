/*
 * Carries one record's position, address, flags, description, status and attached files; every
 * field starts as null.
 */
package com.cylario.sdhzz.ygfh.vo;

import java.io.File;
import java.util.List;

public class YgfhAfccBean {

    public String lttd; // 纬度
    public String lgtd; // 经度
    public String address; //位置信息
    public String isInput; //是否录入
    public List<File> imgFile; //录入照片和视频
    public String sfyz; //是否已做处理
    public String id;
    public String wtms;
    public String status;
}
