/*
 * Plain holder with public fields; getters cover address and both coordinates, while xzqhcode is
 * reachable only through its public field.
 */
package com.cylario.sdhzz.bean;

/**
 * 定位结果（经 EventBus 发出）：eX 纬度，eY 经度，address 地址，xzqhcode 所在行政区划编码。
 */
public class locatePointBean extends CommonBean {
    public String eX;
    public String eY;
    public String address;
    public String xzqhcode;

    public String getAddress() {
        return address;
    }

    public String geteX() {
        return eX;
    }

    public String geteY() {
        return eY;
    }
}
