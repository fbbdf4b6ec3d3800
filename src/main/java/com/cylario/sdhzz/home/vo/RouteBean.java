/*
 * Route point holding a display name plus a navigation coordinate.
 */
package com.cylario.sdhzz.home.vo;

import com.amap.api.navi.model.NaviLatLng;

/**
 * 导航路线上的一个点（途经点或终点）：名称和坐标；空行时两者都为 null。
 */
public class RouteBean {
    public String name;
    /**
     * The field shares its type's name, and Java tells the two apart by context.
     */
    public NaviLatLng NaviLatLng;

    public RouteBean() {
    }

    public RouteBean(String name, NaviLatLng naviLatLng) {
        this.name = name;
        this.NaviLatLng = naviLatLng;
    }
}
