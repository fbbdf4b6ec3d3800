package com.cylario.sdhzz.network;
import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.ahpc.vo.AhpcReportbean;
import com.cylario.sdhzz.ahpc.vo.AhpcRiverXzqh;
import com.cylario.sdhzz.ahpc.vo.AhpcWtlxBean;
import com.cylario.sdhzz.ahpc.vo.LhgcDetailBean;
import com.cylario.sdhzz.ahpc.vo.LhgcRecordListBean;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.beautiful.vo.BeautifulList;
import com.cylario.sdhzz.beautiful.vo.BeautifulSubBean;
import com.cylario.sdhzz.beautiful.vo.BeautifulTrack;
import com.cylario.sdhzz.beautiful.vo.BeautifulWz;
import com.cylario.sdhzz.dc.vo.EventMergeBean;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.cylario.sdhzz.ygfh.vo.SlwtAhwtListBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ApiService extends BaseLoader {


    /**
     * deviceid starts empty and is sent as-is in every request until something assigns it.
     */
    public static String deviceid = "";
    /**
     * These static fields are read from SPUtil once, when the class is first loaded, and are not
     * reread on each request. A value saved to preferences later, such as after a fresh login, is
     * sent only if code assigns the field again. MyApplication.get() must already return a usable
     * context before anything first touches ApiService.
     */
    public static String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    public static String role = (String) SPUtil.get(MyApplication.get(), "roletypecode", "");
    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
    public static String userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    public static String username = (String) SPUtil.get(MyApplication.get(), "username", "");

    public Observable<BeautifulWz> searchWzData(String jd, String wd, String codes, String xzqh, String tag) {
        // mParams is one map shared by every method on this instance. Each request clears it first
        // so that keys from the previous call, such as "bean.rvcd" or "info.*", are not sent
        // again. Two requests built at the same time on the same instance would overwrite each
        // other's keys.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        // The "telphone" field is filled with userid, not a separate phone value. Every method
        // here follows the same pattern, so keep them in step.
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.xzqh", userXzqh);
        mParams.put("userDevBean.userid", userid);
        mParams.put("userDevBean.loginname", username);
        mParams.put("bean.lgtd", jd);
        mParams.put("bean.lttd", wd);
        mParams.put("bean.rvcd", codes);
        mParams.put("bean.xzqh", xzqh);
        // Parsing happens inside map. If the response text is not valid JSON for BeautifulWz, the
        // exception reaches the subscriber through onError instead of being thrown here.
        return makeObservable("MlhhApp-queryXzqhByPoint.do", mParams, tag).map(s -> JSON.parseObject(s, BeautifulWz.class));
    }

    public Observable<BeautifulList> getBeautifulListData(String codes, String pageNum, String spjd, String spwd, String status, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.xzqh", userXzqh);
        mParams.put("userDevBean.userid", userid);
        mParams.put("userDevBean.loginname", username);
        // The tag also picks the query. Only the "getHisListResult" tag sends the current userid.
        // Every other tag sends an empty bean.userId, which leaves the list unfiltered by user.
        if (TextUtils.equals("getHisListResult", tag)) {
            mParams.put("bean.userId", userid);
        } else {
            mParams.put("bean.userId", "");
        }
        // The region is always the logged-in user's userXzqh. No xzqh parameter is taken here,
        // unlike searchWzData.
        mParams.put("bean.xzqh", userXzqh);
        mParams.put("bean.lgtd", spjd);
        mParams.put("bean.lttd", spwd);
        mParams.put("pager.pageNo", pageNum);
        // The page size is fixed at 10. pageNum "3" asks for the third block of 10 rows.
        mParams.put("pager.pageSize", "10");
        mParams.put("bean.status", status);
        // codes is sent as the river name field "rvnm". searchWzData sends its codes argument as
        // "rvcd" instead.
        mParams.put("bean.rvnm",codes);
        return makeObservable("MlhhApp-queryList.do", mParams, tag).map(s -> JSON.parseObject(s, BeautifulList.class));
    }

    public Observable<BeautifulTrack> getBeautifulTrackData(String startx, String starty, String endx, String endy, String pos, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.xzqh", userXzqh);
        mParams.put("userDevBean.userid", userid);
        mParams.put("userDevBean.loginname", username);
        mParams.put("bean.startx", startx);
        mParams.put("bean.starty", starty);
        mParams.put("bean.endx", endx);
        mParams.put("bean.endy", endy);
        // The result carries the caller's pos in its year field, which is set after parsing. The
        // response does not supply that value.
        return makeObservable("MlhhApp-queryLine.do", mParams, tag).map(s -> {
            BeautifulTrack beautifulTrack = JSON.parseObject(s, BeautifulTrack.class);
            beautifulTrack.year = pos;
            return beautifulTrack;
        });
    }


    public Observable<StatusRes> subData(BeautifulSubBean bean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.xzqh", userXzqh);

        mParams.put("userDevBean.userid", userid);
        mParams.put("userDevBean.loginname", username);

        // userid goes in both "userDevBean.userid" and "bean.userId". Every record field is taken
        // from the bean under the "info." prefix.
        mParams.put("bean.userId", userid);
        mParams.put("info.xzqh", bean.xzqh);
        mParams.put("info.rvcd", bean.rvcd);
        mParams.put("info.cd1", bean.cd1);
        mParams.put("info.cd2", bean.cd2);
        mParams.put("info.cd3", bean.cd3);
        mParams.put("info.cd4", bean.cd4);
        mParams.put("info.iswc", bean.iswc);
        mParams.put("info.jhnd1", bean.jhnd1);
        mParams.put("info.jhnd2", bean.jhnd2);
        mParams.put("info.jhnd3", bean.jhnd3);
        mParams.put("info.qaddress1", bean.qaddress1);
        mParams.put("info.qaddress2", bean.qaddress2);
        mParams.put("info.qaddress3", bean.qaddress3);
        mParams.put("info.qaddress4", bean.qaddress4);
        mParams.put("info.qlgtd1", bean.qlgtd1);
        mParams.put("info.qlgtd2", bean.qlgtd2);
        mParams.put("info.qlgtd3", bean.qlgtd3);
        mParams.put("info.qlgtd4", bean.qlgtd4);

        mParams.put("info.qlttd1", bean.qlttd1);
        mParams.put("info.qlttd2", bean.qlttd2);
        mParams.put("info.qlttd3", bean.qlttd3);
        mParams.put("info.qlttd4", bean.qlttd4);


        mParams.put("info.zaddress1", bean.zaddress1);
        mParams.put("info.zaddress2", bean.zaddress2);
        mParams.put("info.zaddress3", bean.zaddress3);
        mParams.put("info.zaddress4", bean.zaddress4);

        mParams.put("info.zlgtd1", bean.zlgtd1);
        mParams.put("info.zlgtd2", bean.zlgtd2);
        mParams.put("info.zlgtd3", bean.zlgtd3);
        mParams.put("info.zlgtd4", bean.zlgtd4);

        mParams.put("info.zlttd1", bean.zlttd1);
        mParams.put("info.zlttd2", bean.zlttd2);
        mParams.put("info.zlttd3", bean.zlttd3);
        mParams.put("info.zlttd4", bean.zlttd4);


        return makeObservable("MlhhApp-save.do", mParams, tag).map(s -> JSON.parseObject(s, StatusRes.class));
    }

    /**
     * 事件 详情接口
     */
    public Observable<EventMergeBean> getEventMergeData(String id, String type, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        // The id is sent under the "qwhtkBean." prefix, and the role comes from the stored
        // roletypecode.
        mParams.put("qwhtkBean.id", id);

        mParams.put("qwzzAppBean.role", role);


        return makeObservable("appzh-ZhQwhz-getNewDetail.do", mParams, tag).map(s -> JSON.parseObject(s, EventMergeBean.class));
    }

    /**
     * 获取问题类型列表
     */

    public Observable<AhpcWtlxBean> getWtlxData(String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);

        return makeObservable("appahpc-AhpcApp-queryWtlxList.do", mParams, tag).map(s -> JSON.parseObject(s, AhpcWtlxBean.class));
    }

    /**
     * 问题上报，附带图片、视频和音频文件
     */

    public Observable<SubmitResult> subAhpcData(AhpcReportbean bean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);

        mParams.put("userBean.id", userid);
        mParams.put("userBean.xzcj", userXzcj);
        mParams.put("pczzAppBean.taskid", bean.taskid);
        mParams.put("pczzAppBean.hhlx", bean.hhlx);
        mParams.put("pczzAppBean.hdbm", bean.hdbm);
        mParams.put("pczzAppBean.rvcd", bean.rvcd);
        mParams.put("pczzAppBean.xzqh", bean.xzqh);
        mParams.put("pczzAppBean.wtlx", bean.wtlx);
        mParams.put("pczzAppBean.wtlb", bean.wtlb);
        mParams.put("pczzAppBean.wtlxms", bean.wtlxms);
        mParams.put("pczzAppBean.address", bean.address);
        mParams.put("pczzAppBean.ab", bean.ab);
        // The server key "wtms" is filled from the bean field "wtsm". The two spellings differ on
        // purpose, so do not rename one to match the other.
        mParams.put("pczzAppBean.wtms", bean.wtsm);
        mParams.put("pczzAppBean.zysyaxcd", bean.zysyaxcd);
        mParams.put("pczzAppBean.zysyaxmj", bean.zysyaxmj);
        mParams.put("pczzAppBean.tj", bean.tj);
        mParams.put("pczzAppBean.sflxlg", bean.sflxlg);
        mParams.put("pczzAppBean.lgtd", bean.lgtd);
        mParams.put("pczzAppBean.lttd", bean.lttd);
        mParams.put("pczzAppBean.mapflag", bean.mapflag);
        mParams.put("pczzAppBean.qlgxid", bean.qlgxid);
        mParams.put("pczzAppBean.qlgxlx", bean.qlgxlx);


        // Image, video and voice files travel in the same multipart request as the form fields,
        // through makeAnpcFileObservable rather than makeObservable.
        return makeAnpcFileObservable("appahpc-AhpcApp-saveAhpc.do", bean.imgFile, bean.videoFile, bean.voiceFile, mParams, tag).map(s -> JSON.parseObject(s, SubmitResult.class));
    }

    /**
     * 地区情况，xzqhs 为空时使用当前用户的行政区划
     */

    public Observable<CityBean> getXzqhData(String xzqhs, String tag) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // A null or empty xzqhs falls back to the current user's region. Any other value is sent
        // unchanged.
        mParams.put("userBean.xzqh",  TextUtils.isEmpty(xzqhs) ? userXzqh : xzqhs);
        return makeObservable("appgcpc-Appgcpc-queryAreaByUser.do", mParams, tag).map(s -> JSON.parseObject(s, CityBean.class));
    }

    /**
     * 确认信息上报
     * <p>
     * gxFile有多个文件
     */


    public Observable<SubmitResult> subAfSameProData(String wtid, String lttd, String lgtd, String address, String wt_descr,
                                                     String sfxf, String zgzt, String area_id, String city_id, List<File> gxFile, String flag, String tag) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // The creator's level comes from the stored userXzcj, not from a parameter.
        mParams.put("ahafqrBean.afxzcj", userXzcj);
        mParams.put("ahafqrBean.createuser", userid);


        mParams.put("ahafqrBean.wtid", wtid);
        mParams.put("ahafqrBean.lttd", lttd);
        mParams.put("ahafqrBean.lgtd", lgtd);

        mParams.put("ahafqrBean.address", address);
        mParams.put("ahafqrBean.wt_descr", wt_descr);
        mParams.put("ahafqrBean.sfxf", sfxf);
        mParams.put("ahafqrBean.zgzt", zgzt);
        mParams.put("ahafqrBean.area_id", area_id);
        mParams.put("ahafqrBean.city_id", city_id);

        mParams.put("ahafqrBean.mapflag", flag);
        // Only the gxFile list is uploaded, under the field name "gFileId". The two empty lists
        // fill the other file slots of makeFileObservableNew, which this call does not use.
        return makeFileObservableNew("appahpc-AhpcApp-saveAfqrxx.do", "gFileId", gxFile, new ArrayList<>(), new ArrayList<>(), mParams, tag).map(s -> JSON.parseObject(s, SubmitResult.class));
    }

    /**
     * lhgc 确认信息上报，sfxf 作为 gctype 提交
     */

    public Observable<SubmitResult> subLhgcAfSameProData(String wtid, String lttd, String lgtd, String address, String wt_descr,
                                                         String sfxf, String zgzt, String area_id, String city_id, List<File> gxFile, String flag, String tag) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("lhgcafqrBean.afxzcj", userXzcj);
        mParams.put("lhgcafqrBean.createuser", userid);

        // The sfxf argument is sent as "gctype" and wtid as "gcid". Callers reuse the same
        // argument order as subAfSameProData, so the meanings shift between the two methods.
        mParams.put("lhgcafqrBean.gctype", sfxf);
        mParams.put("lhgcafqrBean.gcid", wtid);
        mParams.put("lhgcafqrBean.lttd", lttd);
        mParams.put("lhgcafqrBean.lgtd", lgtd);

        mParams.put("lhgcafqrBean.address", address);
        mParams.put("lhgcafqrBean.wt_descr", wt_descr);
        mParams.put("lhgcafqrBean.zgzt", zgzt);
        mParams.put("lhgcafqrBean.area_id", area_id);
        mParams.put("lhgcafqrBean.city_id", city_id);

        mParams.put("lhgcafqrBean.mapflag", flag);
        // This call has the same upload layout as subAfSameProData but a different endpoint and
        // the "lhgcafqrBean." prefix.
        return makeFileObservableNew("appahpc-LhgcApp-saveLhgcAfqr.do", "gFileId", gxFile, new ArrayList<>(), new ArrayList<>(), mParams, tag).map(s -> JSON.parseObject(s, SubmitResult.class));
    }

    /**
     * lhgc 确认信息查询接口
     */

    public Observable<LhgcRecordListBean> getLhgcafListData(String type, String patm, String lbtype, String pageno, String tag) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("lhgcafqrBean.searchparam", patm);
        // lbtype is sent as "gcid" here. In getAhafListData it is sent as "wtid".
        mParams.put("lhgcafqrBean.gcid", lbtype);
        // Results are limited to the user's own region and records the user created.
        mParams.put("lhgcafqrBean.xzqh", userXzqh);
        mParams.put("lhgcafqrBean.createuser", userid);

        mParams.put("lhgcafqrBean.type", type);
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", "10");
        return makeObservable("appahpc-LhgcApp-queryLcgcAfqrxx.do", mParams, tag).map(s -> JSON.parseObject(s, LhgcRecordListBean.class));
    }

    /**
     * lhgc 确认信息删除
     */

    public Observable<AhpcDelBean> delLhgcAfData(String id,String opinion, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("lhgcafqrBean.id", id);
        // The delete reason is sent under "delreason". The problem delete in delAhpcData uses
        // "delopinion" instead.
        mParams.put("lhgcafqrBean.delreason", opinion);
        return makeObservable("appahpc-LhgcApp-delAfqrxx.do", mParams, tag).map(s -> JSON.parseObject(s, AhpcDelBean.class));
    }


    /**
     * 确认信息查询接口
     */


    public Observable<AhpcListBean> getAhafListData(String patm, String lbtype, String pageno, String tag) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("ahafqrBean.searchparam", patm);
        mParams.put("ahafqrBean.wtid", lbtype);
        mParams.put("ahafqrBean.xzqh", userXzqh);
        mParams.put("ahafqrBean.createuser", userid);

        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", "10");
        return makeObservable("appahpc-AhpcApp-queryAfqrxx.do", mParams, tag).map(s -> JSON.parseObject(s, AhpcListBean.class));
    }

    /**
     * 确认信息删除
     */

    public Observable<AhpcDelBean> delAhpcAfData(String id, String opinion, String tag) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("ahafqrBean.id", id);
        mParams.put("ahafqrBean.delreason", opinion);
        return makeObservable("appahpc-AhpcApp-delAfqrxx.do", mParams, tag).map(s -> JSON.parseObject(s, AhpcDelBean.class));
    }

    /**
     * 问题列表 查询的接口
     */
    public Observable<AhpcListBean> getListData(String patms, String hhzt, String pageNo, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pczzAppBean.searchparam", patms);
        // hhzt is sent as "taskid".
        mParams.put("pczzAppBean.taskid", hhzt);
        mParams.put("pczzAppBean.xzqh", userXzqh);

        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        mParams.put("pczzAppBean.createuser", userid);

        return makeObservable("appahpc-AhpcApp-queryAhpcListByParam.do", mParams, tag).map(s -> JSON.parseObject(s, AhpcListBean.class));
    }

    /**
     * lhgc 详情接口
     */
    public Observable<LhgcDetailBean> getLhgcDetailData(String id, String type, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // These keys have no bean prefix, unlike every other request in this class.
        mParams.put("id", id);
        mParams.put("type", type);
        return makeObservable("appahpc-LhgcApp-queryLhgcDetails.do", mParams, tag).map(s -> JSON.parseObject(s, LhgcDetailBean.class));
    }


    /**
     * 问题 详情接口
     */
    public Observable<AhpcDetailBean> getDetailData(String id, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pczzAppBean.id", id);
        return makeObservable("appahpc-AhpcApp-queryAhpcListDetails.do", mParams, tag).map(s -> JSON.parseObject(s, AhpcDetailBean.class));
    }

    /**
     * 确认信息 详情接口
     */
    public Observable<AhpcDetailBean> getDetailAfData(String id, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("ahafqrBean.id", id);
        return makeObservable("appahpc-AhpcApp-queryAfqrxxdetail.do", mParams, tag).map(s -> JSON.parseObject(s, AhpcDetailBean.class));
    }

    /**
     * QlGx 详情接口
     */

    public Observable<AhpcDetailBean> getDetailNewData(String id, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // The id here goes under "qlBean.", the same prefix the QlGx list requests use.
        mParams.put("qlBean.id", id);
        return makeObservable("appahpc-QtWtApp-queryQlGxDetails.do", mParams, tag).map(s -> JSON.parseObject(s, AhpcDetailBean.class));
    }

    /**
     * 问题 删除接口
     */
    public Observable<AhpcDelBean> delAhpcData(String id, String opinion, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);

        mParams.put("pczzAppBean.id", id);
        // The key is "delopinion", not the "delreason" used by the confirmation deletes.
        mParams.put("pczzAppBean.delopinion", opinion);
        return makeObservable("appahpc-AhpcApp-delAhpc.do", mParams, tag).map(s -> JSON.parseObject(s, AhpcDelBean.class));
    }

    /**
     * 按河段编码查询河段信息
     */
    public Observable<AhpcRiverXzqh> getRvXzqhData(String id, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("riverHdBean.hdbm", id);
        return makeObservable("appahpc-AhpcApp-queryHdxxByHdbm.do", mParams, tag).map(s -> JSON.parseObject(s, AhpcRiverXzqh.class));
    }

    /**
     * QlGx 列表，分页（每页10条），按经纬度和当前用户的行政区划查询
     */
    public Observable<AhpcListBean> getAhpcYczListData(String searchParam, String createuser, String cjName, String searchPage, String xzcj, String lgtd, String lttd, String tag) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);

        // This is the paged version. searchPage "2" asks for rows 11 to 20 with a page size of 10.
        // The region is always userXzqh.
        mParams.put("pager.pageNo", searchPage);
        mParams.put("pager.pageSize", "10");

        mParams.put("qlBean.lgtd", lgtd);
        mParams.put("qlBean.lttd", lttd);
        mParams.put("qlBean.xzqh", userXzqh);
        return makeObservable("appahpc-QtWtApp-queryQlGxList.do", mParams, tag).map(s -> JSON.parseObject(s, AhpcListBean.class));
    }

    /**
     * QlGx 列表，供地图使用，一次取1000条
     */
    public Observable<AhpcListBean> getAhpcYczListDataMap(String lgtd, String lttd, String tag) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);

        // The map view always asks for page 1 with up to 1000 rows in one call. Rows beyond 1000
        // are not fetched by this method.
        mParams.put("pager.pageNo", "1");
        mParams.put("pager.pageSize", "1000");

        mParams.put("qlBean.lgtd", lgtd);
        mParams.put("qlBean.lttd", lttd);
        mParams.put("qlBean.xzqh", userXzqh);
        return makeObservable("appahpc-QtWtApp-queryQlGxList.do", mParams, tag).map(s -> JSON.parseObject(s, AhpcListBean.class));
    }

    /**
     * 问题列表，flag 固定为 4
     */
    public Observable<SlwtAhwtListBean> getSlWtHhWtListData(String pageNum, String lgtd, String lttd, String tag) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);

        mParams.put("pager.pageNo", pageNum);
        // The page size is 1000 here, so pageNum moves in blocks of 1000 rows. The list endpoints
        // above use blocks of 10.
        mParams.put("pager.pageSize", "1000");
        mParams.put("qlBean.lgtd", lgtd);
        mParams.put("qlBean.lttd", lttd);
        mParams.put("qlBean.xzqh", userXzqh);

        // The flag is always sent as "4". Callers cannot change it.
        mParams.put("qlBean.flag", "4");

        return makeObservable("appahpc-YgfhApp-queryWtAhpcList.do", mParams, tag).map(s -> JSON.parseObject(s, SlwtAhwtListBean.class));
    }

}
