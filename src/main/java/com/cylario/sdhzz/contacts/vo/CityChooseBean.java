/*
 * Three-level tree of named xzqh entries: top-level XzqhListBean items hold AreaBean lists, which
 * hold TownBean lists. Only the top level implements IPickerViewData, returning name as its picker
 * label, so only that level can feed a picker directly.
 */
package com.cylario.sdhzz.contacts.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

public class CityChooseBean {

    public String message;
    public String status;
    public ArrayList<XzqhListBean> xzqhList;


    public static class XzqhListBean implements IPickerViewData {

        public String name;
        public ArrayList<AreaBean> area;
        public String xzqh;


        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class AreaBean {

            public String name;
            public String xzqh;
            public ArrayList<TownBean> town;

            public static class TownBean {

                public String xzqh;
                public String name;
            }
        }
    }


}
