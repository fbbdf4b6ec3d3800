/*
 * Holds static, in-memory field definitions for a registration form. init() fills one shared list
 * and four alternative lists of KeyData rows. Each row carries a widget type, a label, a dotted
 * key into a bean, a hint, preset shown and stored values, and two flags. Callers read the lists
 * through the static getters, so init() must run first or every getter returns null. The lists are
 * shared mutable state, and a row's showValue and value are public fields that can be overwritten
 * in place. Yhlx adapts a key/value pair to the picker library's IPickerViewData so it can appear
 * in a picker wheel.
 */
package com.cylario.sdhzz.login.utils;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CsrModel {
    //公共数据
    private static List<KeyData> pubmodel;
    /**
     * These are the alternative field lists: model1 has 13 rows, model2 has 9, model3 has 14 and
     * model4 has 7, and each ends with the verification-code row followed by the bak row.
     */
    private static List<KeyData> model1;
    private static List<KeyData> model2;
    private static List<KeyData> model3;
    private static List<KeyData> model4;

    /**
     * init() creates this map empty, and nothing in this class adds entries to it.
     */
    private static Map<String, SubData> subvalue;

    public static List<KeyData> getPubmodel() {
        return pubmodel;
    }

    public static List<KeyData> getModel1() {
        return model1;
    }

    public static List<KeyData> getModel2() {
        return model2;
    }

    public static List<KeyData> getModel3() {
        return model3;
    }

    public static List<KeyData> getModel4() {
        return model4;
    }

    public static Map<String, SubData> getSubvalue() {
        return subvalue;
    }

    /**
     * Rebuilds every list and the map from scratch, so a second call discards any values already
     * stored in the rows. A caller that kept a reference from an earlier getter still holds the
     * old list. Rows keep the order of the add calls below, because ArrayList preserves insertion
     * order.
     */
    public static void init() {
        pubmodel = new ArrayList<>();
        model1 = new ArrayList<>();
        model2 = new ArrayList<>();
        model3 = new ArrayList<>();
        model4 = new ArrayList<>();
        subvalue = new HashMap<>();

        // The argument order is type, label, key, hint, showValue, value, isbt, isvis. This single
        // shared row is a selection preloaded with both a shown text and a stored code, so it
        // starts filled rather than empty.
        pubmodel.add(new KeyData("sel", "用户类型", "csRegisterBean.yhlx", "请选择用户类型", "采砂人", "2", true,true));
        model1.add(new KeyData("edit", "公司名称", "csRegisterBean.companyName", "请填写公司名称", "", "", true,true));
        model1.add(new KeyData("edit", "公司地址", "csRegisterBean.gsAddr", "请填写公司地址", "", "", true,true));
        model1.add(new KeyData("sel", "行政区划", "csRegisterBean.xzqh", "请选择行政区划", "", "", true,true));
        model1.add(new KeyData("sel", "工程类别", "csRegisterBean.proType", "请选择工程类别", "", "", true,true));
        // Passes isbt true but isvis false, the same pair used by the jgxydm rows; every other row
        // in these lists has isvis true.
        model1.add(new KeyData("sel", "工程涉砂", "csRegisterBean.projectId", "请选择工程", "", "", true,false));
        model1.add(new KeyData("sel", "证件类型", "csRegisterBean.lx", "请选择证件类型", "营业执照照片", "1", true,true));
        // File rows pass null for both showValue and value instead of the empty strings that text
        // and selection rows use, so code reading these fields must allow null.
        model1.add(new KeyData("file", "营业执照", "csRegisterBean.yyzz", "请上传营业执照", null, null, true,true));
        model1.add(new KeyData("edit", "营业执照编码", "csRegisterBean.jgxydm", "请填写营业执照编码", "", "", true,false));
        model1.add(new KeyData("edit", "法人代表", "csRegisterBean.fr_name", "请填写法人代表", "", "", true,true));
        model1.add(new KeyData("edit", "负责人姓名", "csRegisterBean.legalName", "请填写负责人姓名", "", "", true,true));
        model1.add(new KeyData("edit_number", "负责人手机号", "csRegisterBean.legalPhone", "请填写负责人手机号", "", "", true,true));
        // The type joins two tokens with '|', so comparing type with equals against a single token
        // such as edit_number will not match this row.
        model1.add(new KeyData("edit_yzm|edit_number", "验证码", "userBean.checkCode", "请填写验证码", "", "", true,true));
        // Rows of this kind are the only ones with isbt false, and one closes each of the four
        // lists.
        model1.add(new KeyData("edit", "备注", "csRegisterBean.bak", "请填写备注", "", "", false,true));

        model2.add(new KeyData("sel", "行政区划", "csRegisterBean.xzqh", "请选择行政区划", "", "", true,true));
        model2.add(new KeyData("sel", "工程类别", "csRegisterBean.proType", "请选择工程类别", "", "", true,true));
        model2.add(new KeyData("sel", "工程涉砂", "csRegisterBean.projectId", "请选择工程", "", "", true,false));
        model2.add(new KeyData("edit", "姓名", "csRegisterBean.legalName", "请填写姓名", "", "", true,true));
        model2.add(new KeyData("edit", "身份证号", "csRegisterBean.sfzhm", "请填写身份证号", "", "", true,true));
        model2.add(new KeyData("file", "身份证照片", "csRegisterBean.sfzzp", "请上传身份证", null, null, true,true));
        model2.add(new KeyData("edit_number", "手机号", "csRegisterBean.legalPhone", "请填写手机号", "", "", true,true));
        model2.add(new KeyData("edit_yzm|edit_number", "验证码", "userBean.checkCode", "请填写验证码", "", "", true,true));
        model2.add(new KeyData("edit", "备注", "csRegisterBean.bak", "请填写备注", "", "", false,true));

        model3.add(new KeyData("edit", "公司名称", "csRegisterBean.companyName", "请填写公司名称", "", "", true,true));
        model3.add(new KeyData("edit", "公司地址", "csRegisterBean.gsAddr", "请填写公司地址", "", "", true,true));
        model3.add(new KeyData("sel", "行政区划", "csRegisterBean.xzqh", "请选择行政区划", "", "", true,true));
        model3.add(new KeyData("sel", "工程类别", "csRegisterBean.proType", "请选择工程类别", "", "", true,true));
        model3.add(new KeyData("sel", "工程涉砂", "csRegisterBean.projectId", "请选择工程", "", "", true,false));
        model3.add(new KeyData("sel", "证件类型", "csRegisterBean.lx", "请选择证件类型", "营业执照照片", "1", true,true));
        model3.add(new KeyData("file", "营业执照", "csRegisterBean.yyzz", "请上传营业执照", null, null, true,true));
        model3.add(new KeyData("edit", "营业执照编码", "csRegisterBean.jgxydm", "请填写营业执照编码", "", "", true,false));
        // model3 repeats model1's rows in the same order and inserts this extra file row right
        // after the jgxydm row.
        model3.add(new KeyData("file", "道路运输许可证", "csRegisterBean.zzz", "请上传道路运输许可证", null, null, true,true));
        model3.add(new KeyData("edit", "法人代表", "csRegisterBean.fr_name", "请填写法人代表", "", "", true,true));
        model3.add(new KeyData("edit", "负责人姓名", "csRegisterBean.legalName", "请填写负责人姓名", "", "", true,true));
        model3.add(new KeyData("edit_number", "负责人手机号", "csRegisterBean.legalPhone", "请填写负责人手机号", "", "", true,true));
        model3.add(new KeyData("edit_yzm|edit_number", "验证码", "userBean.checkCode", "请填写验证码", "", "", true,true));
        model3.add(new KeyData("edit", "备注", "csRegisterBean.bak", "请填写备注", "", "", false,true));

        // model4 has no file, proType or projectId rows.
        model4.add(new KeyData("sel", "行政区划", "csRegisterBean.xzqh", "请选择行政区划", "", "", true,true));
        model4.add(new KeyData("edit", "单位名称", "csRegisterBean.companyName", "请填写单位名称", "", "", true,true));
        model4.add(new KeyData("edit", "姓名", "csRegisterBean.legalName", "请填写姓名", "", "", true,true));
        model4.add(new KeyData("edit", "职务", "csRegisterBean.duty", "请填写职务", "", "", true,true));
        model4.add(new KeyData("edit_number", "手机号", "csRegisterBean.legalPhone", "请填写手机号", "", "", true,true));
        model4.add(new KeyData("edit_yzm|edit_number", "验证码", "userBean.checkCode", "请填写验证码", "", "", true,true));
        model4.add(new KeyData("edit", "备注", "csRegisterBean.bak", "请填写备注", "", "", false,true));
    }


    /**
     * Mutable row holder. showValue and value are typed Object although the constructor takes
     * Strings, so later code can store other kinds of values there. The initializers on isbt and
     * isvis never take effect, because the only constructor assigns both.
     */
    public static class KeyData {
        public String type;
        public String name;
        public String key;
        public String hint;
        public Object showValue;
        public Object value;
        public boolean isbt=false;
        public boolean isvis=true;

        public KeyData(String type, String name, String key, String hint, String showValue, String value,boolean isbt,boolean isvis) {
            this.type = type;
            this.name = name;
            this.key = key;
            this.hint = hint;
            this.showValue = showValue;
            this.value = value;
            this.value = value;
            this.isbt=isbt;
            this.isvis=isvis;
        }
    }

    /**
     * Pairs an arbitrary payload with a visibility flag; the subvalue map is the only place this
     * class declares that holds it.
     */
    public static class SubData {
        public Object data;
        public boolean isvis;

        public SubData(Object data, boolean isvis) {
            this.data = data;
            this.isvis = isvis;
        }
    }

    /**
     * Picker entry whose wheel text is key, not value. For example, new Yhlx("A", "2") displays A,
     * while value still holds 2.
     */
    public static class Yhlx implements IPickerViewData {
        public String getPickerViewText() {
            return key;
        }

        public String key;
        public String value;

        public Yhlx(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Leaves key and value null, so getPickerViewText returns null until key is assigned.
         */
        public Yhlx() {

        }
    }
}
