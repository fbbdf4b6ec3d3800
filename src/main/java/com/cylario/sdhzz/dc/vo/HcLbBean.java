/*
 * Carries a list of key/value options. Each ListBean hands its key to the picker as the visible
 * text and keeps value alongside it.
 */
package com.cylario.sdhzz.dc.vo;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 巡查周期项目等选择项列表（QwHtkApp-getCcztList.do），也用于页面内固定的选择项。
 */
public class HcLbBean extends CommonBean {
    public List<ListBean> list;

    public static class ListBean implements IPickerViewData {
        public String key;
        public String value;

        public ListBean() {
        }

        /**
         * Builds an option straight from a key and value, for lists put together in code.
         */
        public ListBean(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * The picker shows key; value is the code carried behind it.
         */
        @Override
        public String getPickerViewText() {
            return key;
        }
    }
}
