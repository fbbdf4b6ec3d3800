/*
 * Project list reply whose entries feed a picker by name, with no common response fields.
 */
package com.cylario.sdhzz.login.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

/**
 * 采砂注册：按区划和工程类别查询的工程列表（appcs-Miners-queryProjectList.do）。
 */
public class ProjectResult {
    public ArrayList<DataDTO> data;

    public static class DataDTO implements IPickerViewData {
        public String projectId;
        public String projectName;

        @Override
        public String getPickerViewText() {
            // Two projects with the same name look identical here, and projectId tells them apart.
            return projectName;
        }
    }
}
