package com.cylario.sdhzz.network;
import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.home.vo.DitRes;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.cylario.sdhzz.ygfh.vo.YgfhAfccBean;
import com.cylario.sdhzz.ygfh.vo.YgfhAfccListBean;
import com.cylario.sdhzz.ygfh.vo.YgfhAfccResultBean;
import com.cylario.sdhzz.ygfh.vo.YgfhBswtBean;
import com.cylario.sdhzz.ygfh.vo.YgfhDetailBean;
import com.cylario.sdhzz.ygfh.vo.YgfhListBean;
import com.cylario.sdhzz.ygfh.vo.YgfhYesWtReportbean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Builds the request parameters for each hidden-danger review call and maps the JSON reply with
 * fastjson. Most methods fill the inherited mParams field in place, so a call resets any keys left
 * there by an earlier call.
 */
public class ApiService extends BaseLoader {
    public static String deviceid = "";
    /**
     * These static fields are read from SPUtil once, when the class is first loaded. A later
     * change to the stored value is not seen here unless the field is reassigned.
     */
    public static String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
    public static String userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    public static String username = (String) SPUtil.get(MyApplication.get(), "username", "");
    /**
     * The qlztbm argument is sent as the page number. A page size of 1000 fetches the whole result
     * in one request for typical sizes.
     */
    public Observable<com.cylario.sdhzz.ygfh_sheng.vo.SlwtAhwtListBean> getSlWtHhWtListData_sheng(String qlztbm, String lgtd, String lttd, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        // The telphone key carries the user id, the same as userid.
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("pager.pageNo", qlztbm);
        mParams.put("pager.pageSize", "1000");
        mParams.put("qlBean.lgtd", lgtd);
        mParams.put("qlBean.lttd", lttd);
        mParams.put("qlBean.xzqh", userXzqh);
        mParams.put("qlBean.flag", "4");
        // A reply that fastjson cannot parse makes map throw, and the subscriber receives it
        // through onError.
        return makeObservable("appahpc-ProvinceYgfh-queryWtAhpcList.do", mParams, tag).map(json -> JSON.parseObject(json, com.cylario.sdhzz.ygfh_sheng.vo.SlwtAhwtListBean.class));
    }
    public Observable<YgfhListBean> getYgfhJlListData(String fhzt, String pageNo, String hdlx, String searchtag, String tag) {
        // This replaces mParams with a new map instead of clearing it, so a map handed out by an
        // earlier call is not emptied.
        mParams = new HashMap<>();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        // The fhzt argument fills searchname and hdlx fills fhzt. Callers must pass the arguments
        // in that order, whatever their names say.
        mParams.put("ygfhxxBean.fhzt", hdlx);
        mParams.put("ygfhxxBean.searchname", fhzt);
        // userid is added only for the "isMy" search. TextUtils.equals returns false for a null
        // searchtag, so any other value lists records without a user filter.
        if (TextUtils.equals("isMy", searchtag)) {
            mParams.put("ygfhxxBean.userid", userid);

        }
        mParams.put("ygfhxxBean.xzqh", userXzqh);
        return makeObservable("appahpc-YgfhApp-queryYgfhJiluList.do", mParams, tag).map(json -> JSON.parseObject(json, YgfhListBean.class));
    }
    public Observable<com.cylario.sdhzz.ygfh_sheng.vo.YgfhListBean> getYgfhJlListData_sheng(String fhzt, String pageNo, String hdlx, String searchtag, String tag) {
        mParams = new HashMap<>();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        mParams.put("ygfhxxBean.fhzt", hdlx);
        mParams.put("ygfhxxBean.searchname", fhzt);
        if (TextUtils.equals("isMy", searchtag)) {
            mParams.put("ygfhxxBean.userid", userid);

        }
        mParams.put("ygfhxxBean.xzqh", userXzqh);
        return makeObservable("appahpc-ProvinceYgfhApp-queryYgfhJiluList.do", mParams, tag).map(json -> JSON.parseObject(json, com.cylario.sdhzz.ygfh_sheng.vo.YgfhListBean.class));
    }
    /**
     * 获取详情
     */
    public Observable<YgfhDetailBean> getYgfhDetailData(String id, String tag) {
        // mParams is cleared, not replaced, so any reference to the same map held by earlier
        // callers sees this call's keys.
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("ygfhxxBean.id", id);
        return makeObservable("appahpc-YgfhApp-queryYgfhDetails.do", mParams, tag).map(json -> JSON.parseObject(json, YgfhDetailBean.class));
    }
    public Observable<com.cylario.sdhzz.ygfh_sheng.vo.YgfhDetailBean> getYgfhDetailData_Sheng(String id, String tag) {
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("ygfhxxBean.id", id);
        return makeObservable("appahpc-ProvinceYgfhApp-queryYgfhDetails.do", mParams, tag).map(json -> JSON.parseObject(json, com.cylario.sdhzz.ygfh_sheng.vo.YgfhDetailBean.class));
    }
    /**
     * 隐患复核信息
     */
    public Observable<YgfhAfccResultBean> getYgfhAfccData(String id, String tag) {
        // A local map is used, so the shared mParams is neither read nor changed by this call.
        Map<String, String> params = new HashMap<>();
        params.put("userDevBean.telphone", userid);
        params.put("userDevBean.deviceid", deviceid);
        params.put("hzzYgfhCcBean.wtid", id);
        return makeObservable("appyg-HzzYgfhCcApp-queryCcInfo.do", params, tag).map(json -> JSON.parseObject(json, YgfhAfccResultBean.class));
    }

    public Observable<com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccResultBean> getYgfhAfccData_sheng(String id, String tag) {
        Map<String, String> params = new HashMap<>();
        params.put("userDevBean.telphone", userid);
        params.put("userDevBean.deviceid", deviceid);
        params.put("hzzYgfhCcBean.wtid", id);
        return makeObservable("appyg-HzzProvinceYgfhCcApp-queryCcInfo.do", params, tag).map(json -> JSON.parseObject(json, com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccResultBean.class));
    }
    /**
     * 隐患复核历史
     */
    public Observable<YgfhAfccListBean> getYgAfccListData(String sfyz, String filteData, String pageNo, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        // sfyz is sent as xtbm.
        mParams.put("hzzYgfhCcBean.xtbm", sfyz);
        return makeObservable("appyg-HzzYgfhCcApp-queryCcList.do", mParams, tag).map(json -> JSON.parseObject(json, YgfhAfccListBean.class));
    }

    public Observable<com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccListBean> getYgAfccListData_sheng(String sfyz, String filteData, String pageNo, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        mParams.put("hzzYgfhCcBean.xtbm", sfyz);
        return makeObservable("appyg-HzzProvinceYgfhCcApp-queryCcList.do", mParams, tag).map(json -> JSON.parseObject(json, com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccListBean.class));
    }
    /**
     * 获取详情
     */
    public Observable<YgfhDetailBean> getYgfhBswtDetailData(String wtid, String tag) {
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("ygfhxxBean.id", wtid);
        return makeObservable("appahpc-Ygfh-getYgfhInfo.do", mParams, tag).map(json -> JSON.parseObject(json, YgfhDetailBean.class));
    }
    public Observable<com.cylario.sdhzz.ygfh_sheng.vo.YgfhDetailBean> getYgfhBswtDetailData_sheng(String wtid, String tag) {
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("ygfhxxBean.id", wtid);
        return makeObservable("appahpc-ProvinceYgfh-getYgfhInfo.do", mParams, tag).map(json -> JSON.parseObject(json, com.cylario.sdhzz.ygfh_sheng.vo.YgfhDetailBean.class));
    }
    /**
     * 提交复核
     */
    public Observable<StatusRes> subYgfhAfccData(YgfhAfccBean bean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // userid is sent both as a top-level key and as the record's createuser.
        mParams.put("userid", userid);
        mParams.put("hzzYgfhCcBean.createuser", userid);
        // The review record's wtid is taken from bean.id.
        mParams.put("hzzYgfhCcBean.wtid", bean.id);
        mParams.put("hzzYgfhCcBean.sfyz", bean.sfyz);
        mParams.put("hzzYgfhCcBean.status", bean.status);
        mParams.put("hzzYgfhCcBean.lttd", bean.lttd);
        mParams.put("hzzYgfhCcBean.lgtd", bean.lgtd);
        mParams.put("hzzYgfhCcBean.wtms", bean.wtms);
        // The three empty lists fill the attachment slots this submission does not use, so only
        // bean.imgFile is uploaded.
        return makeYgfhFileObservable("appyg-HzzYgfhCcApp-hzzYgfhCc.do", bean.imgFile, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), mParams, tag).map(json -> JSON.parseObject(json, StatusRes.class));
    }
    /**
     * 提交复核
     */
    public Observable<StatusRes> subYgfhAfccData_sheng(com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccBean bean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userid", userid);
        mParams.put("hzzYgfhCcBean.createuser", userid);
        mParams.put("hzzYgfhCcBean.wtid", bean.id);
        mParams.put("hzzYgfhCcBean.sfyz", bean.sfyz);
        mParams.put("hzzYgfhCcBean.status", bean.status);
        mParams.put("hzzYgfhCcBean.lttd", bean.lttd);
        mParams.put("hzzYgfhCcBean.lgtd", bean.lgtd);
        mParams.put("hzzYgfhCcBean.wtms", bean.wtms);
        return makeYgfhFileObservable("appyg-HzzProvinceYgfhCcApp-hzzYgfhCc.do", bean.imgFile, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), mParams, tag).map(json -> JSON.parseObject(json, StatusRes.class));
    }
    /**
     * 回访上报
     */
    public Observable<StatusRes> subYgfhBswtData(YgfhBswtBean bean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userid", userid);
        mParams.put("hdbm", bean.hdbm);
        mParams.put("ygfhId", bean.id);
        mParams.put("address", bean.address);
        mParams.put("lttd", bean.lttd);
        mParams.put("lgtd", bean.lgtd);
        mParams.put("zzsm", bean.zzsm);
        mParams.put("hhlx", bean.hhlx);
        mParams.put("isInput", bean.isInput);
        mParams.put("bswtyy", bean.bswtyyValue);
        mParams.put("hcrq", bean.hcrq);
        mParams.put("bswtsm", bean.qtsm);
        // 不同类型附带各自的额外字段
        if (bean.type.equals("8")) {
            mParams.put("sfzswt", bean.sfzswt);
            mParams.put("zsyxfxjl", bean.zsyxfxjl);
            mParams.put("gd", bean.gd);
        } else if (bean.type.equals("9")) {
            mParams.put("sfzswt", bean.sfzswt);
            mParams.put("zsyxfxjl", bean.zsyxfxjl);
            mParams.put("plqs", bean.plqs);
            mParams.put("plxz", bean.plxz);
            mParams.put("plzl", bean.plzl);
            mParams.put("ywlqz", bean.ywlqz);
            mParams.put("zysyaxmj", bean.zysyaxmj);
        } else if (bean.type.equals("10")) {
            mParams.put("sfzswt", bean.sfzswt);
            mParams.put("zsyxfxjl", bean.zsyxfxjl);
            mParams.put("tdsx", bean.tdsx);
            mParams.put("tdqs", bean.tdqs);
            mParams.put("zzzl", bean.zzzl);
            mParams.put("zysyaxmj", bean.zysyaxmj);
        }
        // This passes a fifth list, linQuanFile, which the provincial upload does not send.
        return makeYgfhFileObservable("appahpc-Ygfh-insertYgfhInfoNo.do", bean.imgFile, new ArrayList<>(), bean.videoFile, new ArrayList<>(), bean.linQuanFile, mParams, tag).map(json -> JSON.parseObject(json, StatusRes.class));
    }
    //字典表获取，固定查询 qwhz_hdlx
    public Observable<DitRes> queryDitData(String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userid", userid);
        // The dictionary symbol is fixed here. Use the two-argument overload for any other symbol.
        mParams.put("dictBean.symbol", "qwhz_hdlx");
        return makeObservable("DictApp-getDictList.do", mParams, tag).map(json -> JSON.parseObject(json, DitRes.class));
    }
    //字典表获取
    public Observable<DitRes> queryDitData(String symbol, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userid", userid);
        mParams.put("dictBean.symbol", symbol);
        return makeObservable("DictApp-getDictList.do", mParams, tag).map(json -> JSON.parseObject(json, DitRes.class));
    }
    /**
     * 回访上报
     */
    public Observable<StatusRes> subYgfhBswtData_sheng(com.cylario.sdhzz.ygfh_sheng.vo.YgfhBswtBean bean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userid", userid);
        mParams.put("hdbm", bean.hdbm);
        mParams.put("ygfhId", bean.id);
        mParams.put("address", bean.address);
        mParams.put("lttd", bean.lttd);
        mParams.put("lgtd", bean.lgtd);
        mParams.put("zzsm", bean.zzsm);
        mParams.put("hhlx", bean.hhlx);
        mParams.put("isInput", bean.isInput);
        mParams.put("bswtyy", bean.bswtyyValue);
        mParams.put("hcrq", bean.hcrq);
        mParams.put("bswtsm", bean.qtsm);
        // Unlike the non-provincial upload, this sends no type-specific fields and no linQuanFile.
        return makeYgfhFileObservable("appahpc-ProvinceYgfh-insertYgfhInfoNo.do", bean.imgFile, new ArrayList<>(), bean.videoFile, new ArrayList<>(), mParams, tag).map(json -> JSON.parseObject(json, StatusRes.class));
    }
    /**
     * 提交隐患
     */
    public Observable<SubmitResult> subYgfhYesWtAddData(YgfhYesWtReportbean reportbean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.loginname", username);
        mParams.put("userid", userid);
        // xzcj comes from the static value loaded at class start.
        mParams.put("xzcj", userXzcj);
        mParams.put("ygfhId", reportbean.ygfhId);
        mParams.put("hhlx", reportbean.hhlx);
        mParams.put("hdlx", reportbean.hdlx);
        mParams.put("hdbm", reportbean.hdbm);
        mParams.put("rvcd", reportbean.rvcd);
        mParams.put("rvnm", reportbean.rvnm);
        mParams.put("status", reportbean.status);
        mParams.put("sjlx", reportbean.sjlx);
        mParams.put("sllxDl", reportbean.sllxDl);
        mParams.put("sllxXl", reportbean.sllxXl);
        mParams.put("ahlxDl", reportbean.ahlxDl);
        mParams.put("ahlxXl", reportbean.ahlxXl);
        mParams.put("zzsm", reportbean.zzsm);
        mParams.put("zysyaxcd", reportbean.zysyaxcd);
        mParams.put("zysyaxmj", reportbean.zysyaxmj);
        mParams.put("tj", reportbean.tj);
        mParams.put("wtxz", reportbean.wtxz);
        mParams.put("gsphd", reportbean.gsphd);
        mParams.put("lgtd", reportbean.lgtd);
        mParams.put("lttd", reportbean.lttd);
        mParams.put("address", reportbean.address);
        mParams.put("wttime", reportbean.wttime);
        mParams.put("yqzgrq", reportbean.yqzgrq);
        mParams.put("bak", reportbean.bak);
        mParams.put("isInput", reportbean.isInput);
        // The server key sfahtcwt takes its value from the bean's sfrdwahtcwt field.
        mParams.put("sfahtcwt", reportbean.sfrdwahtcwt);
        mParams.put("city_id", reportbean.city_id);
        mParams.put("area_id", reportbean.area_id);
        mParams.put("town_id", reportbean.town_id);
        mParams.put("city_name", reportbean.city_name);
        mParams.put("area_name", reportbean.area_name);
        mParams.put("town_name", reportbean.town_name);
        mParams.put("xtbm", reportbean.xtbm);
        // These type-specific fields are sent every time, even when null, unlike the type switch
        // in subYgfhBswtData.
        mParams.put("plqs", reportbean.plqs);
        mParams.put("plxz", reportbean.plxz);
        mParams.put("ywlqz", reportbean.ywlqz);
        mParams.put("plzl", reportbean.plzl);
        mParams.put("gd", reportbean.gd);
        mParams.put("tdsx", reportbean.tdsx);
        mParams.put("tdqs", reportbean.tdqs);
        mParams.put("zzzl", reportbean.zzzl);
        mParams.put("zsyxfxjl", reportbean.zsyxfxjl);
        mParams.put("sfzswt", reportbean.sfzswt);
        // linQuanFile must be non-null. When it is empty, the upload takes the four-list overload,
        // with no linQuan slot.
        if (reportbean.linQuanFile.size() != 0) {
            return makeYgfhFileObservable("appahpc-Ygfh-insertYgfhInfoYes.do", reportbean.imgFile, reportbean.gspimgFile, reportbean.videoFile, reportbean.voiceFile, reportbean.linQuanFile, mParams, tag).map(json -> JSON.parseObject(json, SubmitResult.class));

        }
        return makeYgfhFileObservable("appahpc-Ygfh-insertYgfhInfoYes.do", reportbean.imgFile, reportbean.gspimgFile, reportbean.videoFile, reportbean.voiceFile, mParams, tag).map(json -> JSON.parseObject(json, SubmitResult.class));
    }
    /**
     * 提交隐患
     */
    public Observable<SubmitResult> subYgfhYesWtAddData_sheng(com.cylario.sdhzz.ygfh_sheng.vo.YgfhYesWtReportbean reportbean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.loginname", username);
        mParams.put("userid", userid);
        mParams.put("xzcj", userXzcj);
        mParams.put("ygfhId", reportbean.ygfhId);
        mParams.put("hhlx", reportbean.hhlx);
        mParams.put("hdlx", reportbean.hdlx);
        mParams.put("hdbm", reportbean.hdbm);
        mParams.put("rvcd", reportbean.rvcd);
        mParams.put("rvnm", reportbean.rvnm);
        mParams.put("status", reportbean.status);
        mParams.put("sjlx", reportbean.sjlx);
        mParams.put("sllxDl", reportbean.sllxDl);
        mParams.put("sllxXl", reportbean.sllxXl);
        mParams.put("ahlxDl", reportbean.ahlxDl);
        mParams.put("ahlxXl", reportbean.ahlxXl);
        mParams.put("zzsm", reportbean.zzsm);
        mParams.put("zysyaxcd", reportbean.zysyaxcd);
        mParams.put("zysyaxmj", reportbean.zysyaxmj);
        mParams.put("tj", reportbean.tj);
        mParams.put("wtxz", reportbean.wtxz);
        mParams.put("gsphd", reportbean.gsphd);
        mParams.put("lgtd", reportbean.lgtd);
        mParams.put("lttd", reportbean.lttd);
        mParams.put("address", reportbean.address);
        mParams.put("wttime", reportbean.wttime);
        mParams.put("yqzgrq", reportbean.yqzgrq);
        mParams.put("bak", reportbean.bak);
        mParams.put("isInput", reportbean.isInput);
        mParams.put("sfahtcwt", reportbean.sfrdwahtcwt);
        mParams.put("city_id", reportbean.city_id);
        mParams.put("area_id", reportbean.area_id);
        mParams.put("town_id", reportbean.town_id);
        mParams.put("city_name", reportbean.city_name);
        mParams.put("area_name", reportbean.area_name);
        mParams.put("town_name", reportbean.town_name);
        mParams.put("xtbm", reportbean.xtbm);
        // This always uses the four-list upload overload and sends no type-specific fields.
        return makeYgfhFileObservable("appahpc-ProvinceYgfh-insertYgfhInfoYes.do", reportbean.imgFile, reportbean.gspimgFile, reportbean.videoFile, reportbean.voiceFile, mParams, tag).map(json -> JSON.parseObject(json, SubmitResult.class));
    }
}
