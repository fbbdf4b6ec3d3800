/*
 * Notice holder with no base class, in which every field, codes and status included, is a string.
 */
package com.cylario.sdhzz.login.vo;

/**
 * 维护公告/版本提示（MyApplication 读取）：CODE 为 "200" 时有提示，STATUS "1"/"2" 选择提示方式。
 */
public class CheckVersionBean {
    public String CODE;
    public String ANDROIDHZ;
    public String STATUS;
    public String CONTENT;
    public String VERSION;
}
