/*
 * Two-level region list in which each city entry names itself and carries its own area list.
 */
package com.cylario.sdhzz.login.vo;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.cylario.sdhzz.bean.CommonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 采砂注册用的市/区县两级行政区划（appcs-Register-queryRegisterXzqh.do）。
 */
public class XzqhResult extends CommonBean {
    public ArrayList<DataDTO> data;

    public static class DataDTO implements IPickerViewData {
        /**
         * Both levels implement IPickerViewData, so a picker shows city_name at the first level
         * and area_name at the second.
         */
        public List<CsAreaBeanListDTO> csAreaBeanList;
        public String city_id;
        public String city_name;

        @Override
        public String getPickerViewText() {
            return city_name;
        }

        public static class CsAreaBeanListDTO implements IPickerViewData {
            public String area_id;
            public String area_name;

            /**
             * The picker text is the bare name, while area_id and city_id travel with the chosen
             * entry.
             */
            @Override
            public String getPickerViewText() {
                return area_name;
            }
        }
    }
}
