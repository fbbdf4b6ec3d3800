/*
 * Holds a reply with an rvFt list whose entries serve as picker rows, each with a nested rvSdBean
 * list.
 */
package com.cylario.sdhzz.works.vo;

import android.text.TextUtils;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class XhdRiverJson {

    public ArrayList<RvFtBean> rvFt;


    public String message;
    public String status;
    public String rvcd;

    public static class RvFtBean implements IPickerViewData {
        public String name;
        public List<RvSdBeanBean> rvSdBean;

        public String rvnm;
        public String rvcd;
        public String id;

        /**
         * Shows rvnm alone when name is null or empty, else rvnm with name in brackets: rvnm "A",
         * name "B" gives "A(B)"; a null rvnm with a name gives "null(B)".
         */
        @Override
        public String getPickerViewText() {
            String msg = "";
            if (TextUtils.isEmpty(name)) {
                msg = rvnm;
            }else{
                msg = rvnm+"("+name+")";
            }
            return msg;
        }

        public static class RvSdBeanBean {

            public String name;
            public String rvcd;
            public String id;
        }
    }
}
