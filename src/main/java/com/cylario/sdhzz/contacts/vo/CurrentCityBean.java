/*
 * Three-level tree: AreaListBean items hold TownBeanX lists, which in turn hold TownBean lists,
 * and each level carries xzqh and name. The X suffix keeps the middle class distinct from the
 * innermost TownBean. Only AreaListBean implements IPickerViewData, labelled by name.
 */
package com.cylario.sdhzz.contacts.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class CurrentCityBean {

    public String message;
    public String status;
    public ArrayList<AreaListBean> areaList;

    public static class AreaListBean implements IPickerViewData {

        public String xzqh;
        public String name;
        public List<TownBeanX> town;

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class TownBeanX {

            public String xzqh;
            public String name;
            public List<TownBean> town;

            public static class TownBean {

                public String xzqh;
                public String name;
            }
        }
    }
}
