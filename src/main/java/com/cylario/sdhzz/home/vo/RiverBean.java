/*
 * River reach list whose rows double as picker entries through IPickerViewData. totalrows is kept
 * as a string.
 */
package com.cylario.sdhzz.home.vo;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.cylario.sdhzz.bean.CommonBean;

import java.util.ArrayList;

/**
 * 首页获取我的河段（IndexApp-getMyRiverList.do），登录后缓存在 Const.riverBean。
 */
public class RiverBean extends CommonBean {
    public String message;
    public ArrayList<RowsBean> rows;
    public String totalrows;

    /**
     * Every field is a string, lengths and times included, so callers parse them as needed.
     */
    public static class RowsBean implements IPickerViewData {
        public String rvcd;
        public String hdbm;
        public String newxhtime;
        public String rvnm;
        public String hdmc;
        public String startpos;
        public String endpos;
        public String photo;
        public String length;
        public String chiefname;
        public String adminduty;
        public String id;
        public String xzqh;

        /**
         * River name with the reach name in brackets, as the report screen shows a chosen river.
         */
        @Override
        public String getPickerViewText() {
            // Java string joining prints a null field as "null": rvnm "A" with hdmc null gives
            // "A(null)".
            return rvnm + "(" + hdmc + ")";
        }
    }
}
