/*
 * Carries the version-check fields as strings; version must be parsed to an int before
 * UpdateManager.checkUpdate, and isupdate "1" forces the update.
 */
package com.cylario.sdhzz.welcome.vo;

/**
 * 查询更新版本接口（LoginApp-checkVersion.do）：version 为整数版本号，versionurl 为安装包地址。
 */
public class UpdateBean {
    public String version;
    public String versionurl;
    public String isupdate;
    public String remark;
}
