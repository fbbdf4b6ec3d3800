/*
 * Holds the rivers near the user's position. Each NearRivers row carries the river and reach names
 * and codes, plus the names and ids of the city, area, town and village it lies in.
 */
package com.cylario.sdhzz.rivershj.vo;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * 附近河流列表（appjz-Jz-queryNearRiverList.do）。
 */
public class NearRiversBean extends CommonBean {
    public String message;
    public List<NearRivers> list;

    /**
     * Serializable so a chosen row can travel in an Intent or Bundle; IPickerViewData lets the
     * picker library show it as an option.
     */
    public static class NearRivers implements Serializable, IPickerViewData {
        public String rvnm;
        public String hdbm;
        public String hdmc;
        public String flag;
        public String rvcd;
        public String city_name;
        public String city_id;
        public String area_name;
        public String area_id;
        public String town_name;
        public String town_id;
        public String vill_name;
        public String vill_id;
        public String xzqh_py;
        public String hhsx;
        public String range;

        /**
         * Same text as a row of the river list: the river name with its reach in full-width brackets.
         */
        @Override
        public String getPickerViewText() {
            // For example, rvnm "X" and hdmc "Y" give "X（Y）". A null hdmc shows as the text null
            // through string concatenation.
            return rvnm + "（" + hdmc + "）";
        }
    }
}
