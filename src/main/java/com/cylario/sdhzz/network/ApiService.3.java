package com.cylario.sdhzz.network;

import android.net.Uri;
import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.contacts.vo.CalluserinfoBean;
import com.cylario.sdhzz.contacts.vo.CityChooseBean;
import com.cylario.sdhzz.contacts.vo.ContactDetailBean;
import com.cylario.sdhzz.contacts.vo.CurrentCityContactbean;
import com.cylario.sdhzz.contacts.vo.OtherCityContactbean;
import com.cylario.sdhzz.contacts.vo.SearchContactBean;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.my.vo.MyxjBean;
import com.cylario.sdhzz.rivers.vo.MapDmszBean;
import com.cylario.sdhzz.rivers.vo.MapHdsqBean;
import com.cylario.sdhzz.rivers.vo.MapPwkBean;
import com.cylario.sdhzz.rivers.vo.MapSgnqBean;
import com.cylario.sdhzz.rivers.vo.MapSydBean;
import com.cylario.sdhzz.rivers.vo.MapWryBean;
import com.cylario.sdhzz.rivers.vo.MapYqBean;
import com.cylario.sdhzz.rivers.vo.PwkChartBean;
import com.cylario.sdhzz.rivers.vo.SksqBean;
import com.cylario.sdhzz.rivers.vo.SqChartBean;
import com.cylario.sdhzz.rivers.vo.SzBean;
import com.cylario.sdhzz.rivers.vo.SzChartBean;
import com.cylario.sdhzz.rivers.vo.SzczBean;
import com.cylario.sdhzz.rivers.vo.YhydBzBean;
import com.cylario.sdhzz.rivers.vo.YhydDmszBean;
import com.cylario.sdhzz.rivers.vo.YhydPwkBean;
import com.cylario.sdhzz.rivers.vo.YhydPwkJcsjBean;
import com.cylario.sdhzz.rivers.vo.YhydQskBean;
import com.cylario.sdhzz.rivers.vo.YhydSqBean;
import com.cylario.sdhzz.rivers.vo.YhydSsxmBean;
import com.cylario.sdhzz.rivers.vo.YhydSydBean;
import com.cylario.sdhzz.rivers.vo.YhydSzBean;
import com.cylario.sdhzz.rivers.vo.YhydYqBean;
import com.cylario.sdhzz.rivers.vo.YqChartBean;
import com.cylario.sdhzz.util.AesUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.welcome.vo.UpdateBean;
import com.cylario.sdhzz.works.vo.ChartSjztBean;
import com.cylario.sdhzz.works.vo.ChartXhtjBean;
import com.cylario.sdhzz.works.vo.EventlxBean;
import com.cylario.sdhzz.works.vo.PhotoUrlBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import rx.Observable;

/**
 * Client for the app's server endpoints. Every call rebuilds the shared mParams map and hands it
 * to makeObservable, and the returned Observable maps the raw response string into a bean with
 * fastjson. Because mParams is one field reused by all methods, each method must clear it first,
 * and a request should be built and passed on before the next method starts filling the map.
 */
public class ApiService extends BaseLoader{

    /**
     * Read once, when the class is first loaded, from the stored "userid" preference, defaulting
     * to an empty string. A later change to the stored value is not seen here unless this field is
     * assigned again. The same value is sent both as the device phone and as the user id in most
     * requests.
     */
    public static String userid = (String)SPUtil.get(MyApplication.get(), "userid", "");
    /**
     * Starts empty and is sent as-is by the methods that use it. Some methods send Const.deviceId
     * instead, so the two sources must be kept in step if the server relies on them matching.
     */
    public static String deviceid = "";

    /**
     * 常用统计-按单位行政区划
     */
    public Observable<ChartXhtjBean> getXhtjTopData(String timeperiod, String yearMonth, String statType, String str3,String tag){
        // Clearing first drops keys left by the previous request. Without it, fields such as a
        // pager or rvcd from another call would leak into this one.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.id",userid);
        mParams.put("userBean.flag",statType);
        // Null period and month arguments are passed through setNulltonullstr before being sent.
        // The str3 parameter is not used.
        mParams.put("timeperiod", StringUtil.setNulltonullstr(timeperiod));
        mParams.put("yn",StringUtil.setNulltonullstr(yearMonth));
        Observable<String> ob = makeObservable("CyGzApp-queryFlagList.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, ChartXhtjBean.class));
    }

    /**
     * 事件统计
     */
    public Observable<ChartSjztBean> getSjZttjData(String timePeriod,String yearMonth,String rvcd,String str3, String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.id",userid);
        mParams.put("userBean.rvcd", rvcd);
        mParams.put("timeperiod", StringUtil.setNulltonullstr(timePeriod));
        mParams.put("yn",StringUtil.setNulltonullstr(yearMonth));
        Observable<String> ob = makeObservable("CyGzApp-ztTj.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, ChartSjztBean.class));
    }

    /**
     * Unlike the other statistics calls, this one sends the user as "userid" and passes timeperiod
     * and yn without null conversion, so a null argument reaches makeObservable unchanged.
     */
    public Observable<ChartSjztBean> getClickSjZttjData(String timeperiod, String yearMonth,String hdbm,String str3, String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userid",userid);
        mParams.put("riverHdBean.hdbm",hdbm);
        mParams.put("timeperiod", timeperiod);
        mParams.put("yn",yearMonth);
        Observable<String> ob = makeObservable("CyGzApp-ztTjNext.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, ChartSjztBean.class));
    }

    /**
     * “一河一档”-雨量数据接口
     * @param stCd 雨量站编码
     * @return
     */
    public Observable<YhydYqBean> getYqData(String stCd, String str1,String str2,String tag){
        mParams.clear();
        // The "一河一档" and map calls send Const.deviceId. Most other methods send the deviceid
        // field.
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("yqBean.stCd", stCd);
        Observable<String> ob = makeObservable("IndexApp-getYqBycd.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydYqBean.class));
    }

    public Observable<MapYqBean> getYqMapData(String stcd,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("yqBean.stCd", stcd);
        Observable<String> ob = makeObservable("MapApp-queryYqByStcd.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, MapYqBean.class));

    }

    /**
     * “一河一档”-水位数据接口
     * @param stCd 河道水位编号
     * @return
     */
    public Observable<YhydSqBean> getSqData(final String stCd, String str1,String str2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("sqBean.stCd", stCd);
        Observable<String> ob = makeObservable("IndexApp-getSqBycd.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydSqBean.class));
    }

    public Observable<MapHdsqBean> getSqMapData(final String stCd, String str1,String str2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("sqBean.stCd", stCd);
        Observable<String> ob = makeObservable("MapApp-queryHdsqByStcd.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, MapHdsqBean.class));
    }

    public Observable<YhydQskBean> getQskData(final String swfcd, String str1,String str2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("qskBean.swfcd", swfcd);
        Observable<String> ob = makeObservable("JcxxApp-queryQskDetails.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydQskBean.class));
    }

    public Observable<YhydPwkBean> getPwkData(final String smscd, String str1,String str2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("pwkBean.smscd", smscd);
        Observable<String> ob = makeObservable("JcxxApp-queryPwkDetails.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydPwkBean.class));
    }

    public Observable<YhydPwkJcsjBean> getPwkjcsjData(final String smscd, String str1,String str2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("smsinspBean.smscd", smscd);
        Observable<String> ob = makeObservable("JcxxApp-querPwkjc.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydPwkJcsjBean.class));
    }

    /**
     * Overloads with the same name send different keys to different endpoints. This one takes
     * gatecd for the river-file gate details. The two-argument getSzData takes a station code for
     * the map gate details.
     */
    public Observable<YhydSzBean> getSzData(final String gatecd, String str1,String str2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("gateInfoBean.gatecd", gatecd);
        Observable<String> ob = makeObservable("JcxxApp-querySzDetails.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydSzBean.class));
    }

    public Observable<YhydBzBean> getBzData(final String pumpcd, String str1,String str2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("pumpBean.pumpcd", pumpcd);
        Observable<String> ob = makeObservable("JcxxApp-queryBzDetails.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydBzBean.class));
    }

    public Observable<YhydSsxmBean> getSsxmData(final String id, String str1,String str2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("shxmBean.id", id);
        Observable<String> ob = makeObservable("JcxxApp-queryShxmDetails.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydSsxmBean.class));
    }

    public Observable<YhydSydBean> getSydData(final String srcCd, String str1,String str2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("surfaceWaterBean.srcCd", srcCd);
        Observable<String> ob = makeObservable("JcxxApp-querYysSydDetails.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydSydBean.class));
    }

    /**
     * The four-argument overload goes to the river-file endpoint. The two-argument one goes to the
     * map endpoint with the same dmszBean.id key.
     */
    public Observable<YhydDmszBean> getDmszData(final String id, String str1,String str2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("dmszBean.id", id);
        Observable<String> ob = makeObservable("JcxxApp-queryDmszDetails.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydDmszBean.class));
    }

    public Observable<SzczBean> getSzCzData(final String rvcd,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("rvcd", rvcd);
        Observable<String> ob = makeObservable("SzApp-queryStationList.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, SzczBean.class));
    }

    public Observable<YqChartBean> getYqChartData(final String stCd, String str1,String str2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("stCd", stCd);
        Observable<String> ob = makeObservable("SjcApp-queryCzTbList.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YqChartBean.class));
    }

    /**
     * Only the chart call for water level forwards a type. The other chart methods ignore their
     * extra string parameters.
     */
    public Observable<SqChartBean> getSqChartData(final String stCd, String type,String str2,String str3,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("stCd", stCd);
        mParams.put("type", type);
        Observable<String> ob = makeObservable("SjcApp-queryZjSwList.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, SqChartBean.class));
    }

    public Observable<PwkChartBean> getPwkChartData(final String smscd, String str1,String str2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("smsinspBean.smscd", smscd);
        Observable<String> ob = makeObservable("GcApp-queryPwkList.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, PwkChartBean.class));
    }

    public Observable<SzChartBean> getSzChartData(final String stCd, String str1,String str2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("stCd", stCd);
        Observable<String> ob = makeObservable("SzApp-querySzDataList.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, SzChartBean.class));
    }

    /**
     * 水库水情
     * @param stCd
     * @return
     */
    public Observable<SksqBean> getSksqData(final String stCd,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("sqBean.stCd", stCd);
        Observable<String> ob = makeObservable("MapApp-querySksqByStcd.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, SksqBean.class));
    }

    /**
     * 闸坝
     * @param stcd
     * @param tag
     * @return
     */
    public Observable<SzBean> getSzData(final String stcd,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("stbprpBean.stcd", stcd);
        Observable<String> ob = makeObservable("MapApp-querySzxqByStcd.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, SzBean.class));
    }

    /**
     * 水功能区
     * @param wfzcd  水功能区编码
     * @param tag
     * @return
     */
    public Observable<MapSgnqBean> getSgnqData(final String wfzcd,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("reswfzBean.wfz_cd", wfzcd);
        Observable<String> ob = makeObservable("MapApp-querySgnqByWfzcd.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, MapSgnqBean.class));
    }

    /**
     * 断面水质
     * @param id
     * @param tag
     * @return
     */
    public Observable<MapDmszBean> getDmszData(final String id,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("dmszBean.id", id);
        Observable<String> ob = makeObservable("MapApp-queryDmszById.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, MapDmszBean.class));
    }

    /**
     * 排污口
     * @param smscd
     * @param tag
     * @return
     */
    public Observable<MapPwkBean> getPwkData(final String smscd,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("pwkBean.smscd", smscd);
        Observable<String> ob = makeObservable("MapApp-queryPwkBySmscd.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, MapPwkBean.class));
    }

    /**
     * 污染源
     * @param fid
     * @param tag
     * @return
     */
    public Observable<MapWryBean> getWryData(final String fid,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("xqhBean.fid", fid);
        Observable<String> ob = makeObservable("MapApp-queryGywrByFid.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, MapWryBean.class));
    }

    /**
     * 水源地
     * @param srcCd
     * @param tag
     * @return
     */
    public Observable<MapSydBean> getSydData(final String srcCd,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("surfaceWaterBean.srcCd", srcCd);
        Observable<String> ob = makeObservable("MapApp-querySydBySrcCd.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, MapSydBean.class));
    }

    /**
     * 我的巡检列表（分页）
     * @param pageNo
     * @param pageSize
     * @param tag
     * @return
     */
    public Observable<MyxjBean> getMyxjData(final String pageNo,final String pageSize,String tag){
        // pageNo and pageSize are sent as given, as strings, so callers pick the numbering the
        // server expects.
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.id", userid);
        Observable<String> ob = makeObservable("LoginApp-queryMySubList.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, MyxjBean.class));
    }

    public Observable<EventlxBean> getEventLx(String s1,String s2,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        Observable<String> ob = makeObservable("EventApp-getEventLx.do", mParams,tag);
        // Besides returning the parsed bean, this stores it in Const.eventTypeBean as a side
        // effect each time a response arrives. A failed parse leaves the previous value in place
        // because the exception ends the mapping first.
        return ob.map(result -> {
            Const.eventTypeBean = JSON.parseObject(result, EventlxBean.class);
            return Const.eventTypeBean;
        });
    }

    /**
     * 获取照片url 路径
     *
     * @return
     */
    public Observable<PhotoUrlBean> getPhotoUrlsData(String id, String tag) {
        mParams.clear();
        mParams.put("eventBean.id", id);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        Observable<String> ob = makeObservable("EventApp-queryEventDetails.do", mParams, tag);
        return ob.map(result -> JSON.parseObject(result, PhotoUrlBean.class));
    }

    public Observable<CurrentCityContactbean> getCurrentCityContact(String xzqh, String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.id", userid);
        mParams.put("userBean.xzqh", xzqh);
        // The literal "sub" asks the same endpoint that getOtherCityContact uses for the current
        // region's contacts.
        mParams.put("userBean.sub", "sub");
        Observable<String> ob = makeObservable("TxlApp-hzLxrList.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, CurrentCityContactbean.class));
    }

    /**
     * 获取行政区划列表
     *
     * @param tag
     * @return
     */
    public Observable<CityChooseBean> getCurrentCity( String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.id", userid);

        Observable<String> ob = makeObservable("TxlApp-allXzqh.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, CityChooseBean.class));
    }

    public Observable<OtherCityContactbean> getOtherCityContact(String xzqh,String cityxqxzqh, String cityxzqh,String sub,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);

        // An empty or null sub sends cityxzqh="prov" instead of a sub value. A non-empty sub is
        // forwarded and cityxzqh is left out, so the request carries exactly one of the two keys.
        if(TextUtils.isEmpty(sub)){
            mParams.put("userBean.cityxzqh", "prov");
        }else{
            mParams.put("userBean.sub", sub);
        }

        mParams.put("userBean.xzqh", xzqh);
        Observable<String> ob = makeObservable("TxlApp-hzLxrList.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, OtherCityContactbean.class));
    }

    public Observable<SearchContactBean> searchContact(String loginname, String xzqh, String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);

        mParams.put("userBean.loginname", loginname);
        mParams.put("userBean.xzqh", xzqh);
        Observable<String> ob = makeObservable("TxlApp-searchLxrList.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result,SearchContactBean.class));
    }

    /**
     * 联系人详情
     *
     * @param tag
     * @return
     */
    public Observable<ContactDetailBean> getContactData(String tag,String hzid){
        // The current user goes in userBean.id and the contact to look up goes in userBean.hzid.
        mParams.clear();
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userBean.id", userid);
        mParams.put("userBean.hzid", hzid);
        mParams.put("fromPhone","true");
        Observable<String> ob = makeObservable("LoginApp-queryUserInfo.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, ContactDetailBean.class));
    }

    public Observable<CalluserinfoBean> getUserInfoData(String userId, String tag){
        mParams.clear();
        // This request carries only the user id, with no device fields.
        mParams.put("userBean.id", userId);
        Observable<String> ob = makeObservable("LoginApp-getUserVideoInfo.do", mParams,tag);
        return ob.map(result -> {
            CalluserinfoBean calluserinfoBean = JSON.parseObject(result, CalluserinfoBean.class);
            // If the parse yields null, or status is null, this line throws inside map and the
            // Observable ends with an error. Putting the constant first in the status check only
            // guards against a null status, not a null bean.
            if(calluserinfoBean .status .equals("1") && calluserinfoBean  .result != null ){
                // 刷新用户缓存数据
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(StringUtil.setNulltonullstr(calluserinfoBean  .result .id), StringUtil.setNulltonullstr(calluserinfoBean.result .nickname), Uri.parse(StringUtil.setNulltonullstr(calluserinfoBean.result .portraitUri))));
            }
            return calluserinfoBean;
        });
    }

    /**
     * 查询更新版本接口
     * @param tag
     * @return
     */
    public Observable<UpdateBean> getVersionData(String tag){
        mParams.clear();
        // The version code is a fixed string, so the server always compares against "313" whatever
        // build is running. It must be changed by hand when the app version changes.
        mParams.put("VersionCode", "313");
        Observable<String> ob = makeObservable("LoginApp-checkVersion.do", mParams,tag);
        return ob.map((String s) -> {
            // Logs the full raw response before parsing.
            LogUtil.printI("getVersionData", "接口返回版本信息："+s);
            UpdateBean updateBean = JSON.parseObject(s,UpdateBean.class);
            // The field log is skipped when parsing yields null. A null bean is still returned to
            // the subscriber.
            if (updateBean!=null) {
                LogUtil.printI("getVersionData", "version="+updateBean.version+", isupdate="+updateBean.isupdate+", versionurl="+updateBean.versionurl+", remark="+updateBean.remark);
            }
            return updateBean;
        });
    }

    /**
     * 修改密码
     * @return
     */
    public Observable<ChangePhoneNumResult> getChangePsdData(String phoneNum, String oldpsd, String newpsdframe, String userFlag, String objectName){
        mParams.clear();
        // The old password is sent through commonSignString and the new one through AES, so the
        // two are encoded differently. The server has to decode each with its matching scheme.
        mParams.put("userBean.password", commonSignString(oldpsd));
        // The AES key here is a 16-character literal. It must match the key the server uses, or
        // the new password cannot be read.
        mParams.put("userBean.newpassword", AesUtil.aesEncrypt(newpsdframe, "YOUR_AES_KEY_16B"));
        mParams.put("userBean.telphone", phoneNum);
        mParams.put("userBean.id", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.flag", userFlag);
        mParams.put("fromPhone", "true");
        // objectName is passed in the tag position that the other methods fill with their tag
        // argument.
        Observable<String> ob = makeObservable("LoginApp-editPassword.do", mParams,objectName);
        return ob.map(result -> JSON.parseObject(result, ChangePhoneNumResult.class));
    }

}
