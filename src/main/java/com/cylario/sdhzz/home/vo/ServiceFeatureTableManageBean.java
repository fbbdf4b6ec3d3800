/*
 * Pairs a feature table with its display name and an on/off flag for map tap queries. The table
 * and name are fixed at construction.
 */
package com.cylario.sdhzz.home.vo;

import com.esri.arcgisruntime.data.ServiceFeatureTable;

/**
 * 一个可查询的图层要素表及其是否参与地图点选查询的开关。
 */
public class ServiceFeatureTableManageBean {
    public boolean isSelect;

    private ServiceFeatureTable serviceFeatureTable;
    /** 图层名称 */
    private String name;

    public ServiceFeatureTableManageBean(ServiceFeatureTable serviceFeatureTable, boolean isSelect, String name) {
        this.serviceFeatureTable = serviceFeatureTable;
        this.isSelect = isSelect;
        this.name = name;
    }

    public ServiceFeatureTable getServiceFeatureTable() {
        return serviceFeatureTable;
    }

    /**
     * Writes the same public field that callers may also set directly.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
