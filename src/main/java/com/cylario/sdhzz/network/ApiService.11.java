package com.cylario.sdhzz.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.beautiful.vo.BeautifulDetail;
import com.cylario.sdhzz.dc.vo.AflbBean;
import com.cylario.sdhzz.dc.vo.DateBean;
import com.cylario.sdhzz.dc.vo.HcLbBean;
import com.cylario.sdhzz.dc.vo.NearClearRecordBean;
import com.cylario.sdhzz.dc.vo.ShxmlbBean;
import com.cylario.sdhzz.dc.vo.ShxmlxBean;
import com.cylario.sdhzz.dc.vo.YsLbBean;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.pcreport.vo.PcDetailResult;
import com.cylario.sdhzz.pcreport.vo.PcListResult;
import com.cylario.sdhzz.rivers.vo.YhydMenu;
import com.cylario.sdhzz.rivers.vo.YhydMenuContent;
import com.cylario.sdhzz.rivers.vo.YhydMenuContentDetail;
import com.cylario.sdhzz.rivershj.vo.HjdetailXzqh;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ApiService extends BaseLoader {

    /**
     * deviceid starts empty and is sent as-is in every request until something assigns it.
     */
    public static String deviceid = "";

    //    本地保存的用户信息
    public static String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    /**
     * These fields are read from SPUtil once, when the class loads; a login or region change saved
     * to SPUtil later is not seen here unless these fields are assigned again.
     */
    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
    public static String userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    public static String username = (String) SPUtil.get(MyApplication.get(), "username", "");

    /**
     * 获取事件类型
     */
    public Observable<ShxmlxBean> getShxmLx(String tag) {
        // Every request method clears and refills the one shared mParams map from the base class,
        // so two requests built at the same time on one instance can overwrite each other's
        // parameters before makeObservable reads them.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwzzApp-queryShxmWtLx.do", mParams, tag)
                .map(response -> {
                    // The parsed result is also stored in Const.shxmEventTypeBean, so other
                    // screens can read the event types after this request; each new response
                    // replaces it.
                    Const.shxmEventTypeBean = JSON.parseObject(response, ShxmlxBean.class);
                    return Const.shxmEventTypeBean;
                });
    }

    /**
     * 获取验收类型
     */
    public Observable<YsLbBean> getYsLx(String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwzzApp-queryQwYslx.do", mParams, tag)
                .map(response -> {
                    // The acceptance types are kept in Const.ysLbBean in the same way, and each
                    // new response replaces them.
                    Const.ysLbBean = JSON.parseObject(response, YsLbBean.class);
                    return Const.ysLbBean;
                });
    }


    /**
     * 获取项目类别
     */
    public Observable<ShxmlbBean> getShxmLb(String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwzzApp-queryShxmXmlb.do", mParams, tag).map(s -> JSON.parseObject(s, ShxmlbBean.class));
    }

    /**
     * 获取安防类别
     */
    public Observable<AflbBean> getAfLb(String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwzzApp-queryAfwtlb.do", mParams, tag)
                .map(s ->
                        JSON.parseObject(s, AflbBean.class)
                );
    }


    /**
     * 获取附近河流以及去污记录
     */
    public Observable<NearClearRecordBean> getNearrecordData(final String lttd, final String lgtd, final String rvcd, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzAppBean.lttd", lttd);
        mParams.put("qwzzAppBean.lgtd", lgtd);
        mParams.put("qwzzAppBean.rvcd", rvcd);
        // Only the "neareventnoaddress" tag adds input=1; every other tag leaves the key out of
        // the request.
        if (TextUtils.equals(tag, "neareventnoaddress")) {
            mParams.put("qwzzAppBean.input", "1");
        }
        return makeObservable("QwzzApp-queryNearByNum.do", mParams, tag).map(response -> JSON.parseObject(response, NearClearRecordBean.class));
    }

    /**
     * 获取周期日期
     */
    public Observable<DateBean> getCheckDateData(String tag) {
        mParams.clear();
        // This request sends no parameters at all, not even the device or user fields.
        return makeObservable("QwHtkApp-getZgqx.do", mParams, tag).map(response -> JSON.parseObject(response, DateBean.class));
    }

    /**
     * 获取巡查周期项目
     */
    public Observable<HcLbBean> getCheckLbData(String id, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("bean.xzcj", userXzcj);
        mParams.put("bean.id", id);
        return makeObservable("QwHtkApp-getCcztList.do", mParams, tag).map(response -> JSON.parseObject(response, HcLbBean.class));
    }

  /**
     * 提交验收信息并附带照片
     */
    public Observable<SubmitResult> getCheckYSData(String ysr, String telphone, String yslb, String wtid, String bz, List<File> files, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.loginname", username);
        mParams.put("userDevBean.xzqh", userXzqh);
        // userid is sent both as the telephone field and as the user id field.
        mParams.put("userDevBean.userid", userid);
        mParams.put("yBean.yslb", yslb);
        mParams.put("yBean.wtid", wtid);
        mParams.put("yBean.bz", bz);
        mParams.put("yBean.ysr", ysr);
        mParams.put("yBean.telphone", telphone);
        // Photos are sent through the file upload call; files may be empty or null only as far as
        // makeCheckFileObservable allows.
        return makeCheckFileObservable("QwHtkApp-saveYsTj.do", files, mParams, tag).map(response -> JSON.parseObject(response, SubmitResult.class));
    }

    /**
     * 获取附近河流或者搜索所有河流
     *
     * @return 接口返回边界河流
     */
    public Observable<ClearRiverBean> getClearRiverData(final String pageNo, final String pageSize, final String rvnm, String tag) {
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("riverXzqhBean.rvnm", rvnm);
        return makeObservable("QwzzApp-selectRiverList.do", mParams, tag).map(response -> JSON.parseObject(response, ClearRiverBean.class));
    }

    /**
     * 获取附近河流更多或者搜索下级河流
     *
     * @return 接口返回边界河流
     */
    public Observable<ClearRiverBean> getChildClearRiverData(final String hdbm, final String xzqh, final String rvcd, final String rvnm, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("riverXzqhBean.hdbm", hdbm);
        mParams.put("riverXzqhBean.xzqh", xzqh);
        mParams.put("riverXzqhBean.rvcd", rvcd);
        mParams.put("riverXzqhBean.rvnm", rvnm);
        // The raw response is parsed first and saved after; if parsing throws, nothing is cached
        // and the old cached JSON stays.
        return makeObservable("QwzzApp-selectSubRiverList.do", mParams, tag).map(response -> {
            ClearRiverBean clearRiverBean = JSON.parseObject(response, ClearRiverBean.class);
            //本地缓存json
            SPUtil.putAndApply(MyApplication.get(), userid + "CLEARRIVERJSON", response);
            return clearRiverBean;
        });
    }

    /**
     * 获取附近河流或者搜索所有河流
     *
     * @return 接口返回边界河流
     */
    public Observable<ClearRiverBean> getClearRiverData(final String pageNo, final String pageSize,
                                                        final String rvnm, String lttd, String lgtd,
                                                        String xzqh, String rvcd, String hdbm, String tag) {
        mParams.clear();
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("riverXzqhBean.rvnm", rvnm);
        mParams.put("riverXzqhBean.lttd", lttd);
        mParams.put("riverXzqhBean.lgtd", lgtd);
        mParams.put("riverXzqhBean.xzqh", xzqh);
        mParams.put("riverXzqhBean.hdbm", hdbm);
        mParams.put("riverXzqhBean.rvcd", rvcd);
        // Only the "nearnoaddress" tag adds riverXzqhBean.input=1 for a search that has no
        // address.
        if (TextUtils.equals(tag, "nearnoaddress")) {
            mParams.put("riverXzqhBean.input", "1");
        }
        // The full parameter map, including user and device fields, is logged before every
        // request.
        LogUtil.printE("参数", mParams.toString());
        return makeObservable("QwzzApp-selectRiverToProv.do", mParams, tag).map(response -> JSON.parseObject(response, ClearRiverBean.class));
    }

    /**
     * 获取17市区划
     */
    public Observable<SubmitResult> get17CityData(String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwHtkApp-getXzqhList.do", mParams, tag).map(response -> JSON.parseObject(response, SubmitResult.class));
    }

    /**
     * 获取一河一档菜单
     *
     * @return 菜单
     */
    public Observable<YhydMenu> getYhydMenuData(final String sign, String tag) {
        mParams.clear();
        mParams.put("appYhydListBean.sign", sign);
        return makeObservable("appzh-ZhYhyd-queryYhydList.do", mParams, tag).map(response -> JSON.parseObject(response, YhydMenu.class));
    }


    /**
     * 获取一河一档列表
     *
     * @return 列表
     */
    public Observable<YhydMenuContent> getYhydMenuContentData(final String sign, final String symbol, final String rvcd, final String hdbm, String tag) {
        mParams.clear();
        mParams.put("appYhydListBean.sign", sign);
        mParams.put("appYhydListBean.symbol", symbol);
        mParams.put("appYhydListBean.rvcd", rvcd);
        mParams.put("appYhydListBean.hdbm", hdbm);
        mParams.put("appYhydListBean.xzqh", userXzqh);
        // name is always sent as an empty string; this method takes no name argument.
        mParams.put("appYhydListBean.name", "");
        return makeObservable("appzh-ZhYhyd-queryListByType.do", mParams, tag).map(response -> JSON.parseObject(response, YhydMenuContent.class));
    }


    /**
     * 获取一河一档列表详情
     *
     * @return 详情
     */
    public Observable<YhydMenuContentDetail> getYhydDetailData(final String id, final String rvcd, final String hdbm, final String sign, final String symbol, String tag) {
        mParams.clear();
        mParams.put("appYhydListBean.id", id);
        mParams.put("appYhydListBean.rvcd", rvcd);
        mParams.put("appYhydListBean.hdbm", hdbm);
        mParams.put("appYhydListBean.sign", sign);
        mParams.put("appYhydListBean.symbol", symbol);
        mParams.put("appYhydListBean.xzqh", userXzqh);
        return makeObservable("appzh-ZhYhyd-getAllInfo.do", mParams, tag).map(response -> JSON.parseObject(response, YhydMenuContentDetail.class));
    }


    /**
     * 获取河长制行政区划河流统计
     *
     * @param pageNo 页码
     * @return 返回
     */
    public Observable<TjXzqh> xzqhHjtjData(String pageNo, String xzqh, String xzcj, String rvnm, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        // The page size is fixed at 20 here and in the detail list below; pageNo picks which block
        // of 20 rows, so page "2" covers rows 21 to 40.
        mParams.put("pager.pageSize", "20");
        mParams.put("bean.xzcj", xzcj);
        mParams.put("bean.xzqh", xzqh);
        return makeObservable("HjggApp-queryHjtj.do", mParams, tag).map(response -> JSON.parseObject(response, TjXzqh.class));
    }

    /**
     * 获取河长制行政区划河流统计列表
     *
     * @param xzqh    行政区划
     * @param xzcj    行政等级
     * @param hjflag  统计类别
     * @return 返回
     */
    public Observable<HjdetailXzqh> xzqhHjtjDetailData(String pageNo, String xzqh, String xzcj, String rvnm, String hjflag, String tag) {
        // rvnm is sent by this detail query, while the summary query above accepts rvnm but never
        // sends it.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("bean.xzcj", xzcj);
        mParams.put("bean.xzqh", xzqh);
        mParams.put("bean.hjflag", hjflag);
        mParams.put("bean.rvnm", rvnm);
        return makeObservable("HjggApp-queryList.do", mParams, tag).map(response -> JSON.parseObject(response, HjdetailXzqh.class));
    }


    /**
     * 获取区域
     */
    public Observable<CityBean> getPcAreaData(String xzqh, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("userBean.xzqh", xzqh);
        return makeObservable("appgcpc-Appgcpc-queryAreaByUser.do", mParams, tag).map(response -> JSON.parseObject(response, CityBean.class));
    }

    /**
     * 获取字典
     */
    public Observable<ZdxBean> getDictListData(String symbol, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // The key is spelled "symbel", and that exact key is what goes to the server.
        mParams.put("symbel", symbol);
        return makeObservable("appgcpc-Appgcpc-queryDictList.do", mParams, tag).map(response -> {
            ZdxBean zdxBean = JSON.parseObject(response, ZdxBean.class);
            // The request tag is copied onto the result, so a handler that gets several dictionary
            // replies can tell which symbol each one answers.
            zdxBean.tag = tag;
            return zdxBean;
        });
    }

    /**
     * 提交排查上报信息并附带照片和视频
     */
    public Observable<SubmitResult> subPcSydData(String hhlx, String rvnm, String rvcd, String hdbm,
                                                 String hdmc, String name, String lx, String cityId, String areaId, String townId,
                                                 String villId, String addr, String lgtd, String lttd, String ab, String qsfs,
                                                 String sjqsl, String nqsl, String gldw, String zyqsyt, String ywqsxk,
                                                 String qsdw, String bak, String encl, String zyjzwjb, String gclx, String wzgx, String sfph, String hqxs,
                                                 String jsqk, String jssj, String ywsjzz, String zysb, String yxqk, String cd, String fhxs, String sfsh,
                                                 String gjlb, String lhwz, String szcz, String zksl, String zkzjk, String gzll, String sfhjqq,
                                                 String aqjdqk, String czwt, String shcd, String input, List<File> files, List<File> videos, String tag) {

        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.loginname", username);
        mParams.put("userDevBean.userid", userid);
        mParams.put("userDevBean.xzqh", userXzqh);

        mParams.put("hhlx", hhlx);
        mParams.put("rvcd", rvcd);
        mParams.put("rvnm", rvnm);
        mParams.put("hdbm", hdbm);
        mParams.put("hdmc", hdmc);

        mParams.put("name", name);
        mParams.put("lx", lx);
        mParams.put("city_id", cityId);
        mParams.put("area_id", areaId);
        mParams.put("town_id", townId);
        mParams.put("vill_id", villId);
        mParams.put("addr", addr);
        mParams.put("lgtd", lgtd);
        mParams.put("lttd", lttd);
        mParams.put("bak", bak);
        mParams.put("ab", ab);
        mParams.put("qsfs", qsfs);

        mParams.put("sjqsl", sjqsl);
        mParams.put("nqsl", nqsl);
        mParams.put("gldw", gldw);
        mParams.put("zyqsyt", zyqsyt);
        mParams.put("ywqsxk", ywqsxk);
        mParams.put("qsdw", qsdw);

        mParams.put("encl", encl);

        mParams.put("zyjzwjb", zyjzwjb);
        mParams.put("gclx", gclx);
        mParams.put("wzgx", wzgx);
        mParams.put("sfph", sfph);
        mParams.put("hqxs", hqxs);
        mParams.put("jsqk", jsqk);
        mParams.put("jssj", jssj);
        mParams.put("ywsjzz", ywsjzz);
        mParams.put("zysb", zysb);
        mParams.put("yxqk", yxqk);
        mParams.put("cd", cd);
        mParams.put("fhxs", fhxs);
        mParams.put("sfsh", sfsh);
        mParams.put("gjlb", gjlb);
        mParams.put("lhwz", lhwz);
        mParams.put("szcz", szcz);
        mParams.put("zksl", zksl);
        mParams.put("zkzjk", zkzjk);
        mParams.put("gzll", gzll);
        mParams.put("sfhjqq", sfhjqq);
        mParams.put("aqjdqk", aqjdqk);
        mParams.put("czwt", czwt);
        mParams.put("shcd", shcd);
        mParams.put("input", input);
        // The empty list fills the second file list argument, so only the photos and the videos
        // are uploaded.
        return makeCheckFileObservable("appgcpc-Appgcpc-insertGcpc.do", files, new ArrayList<>(), videos, mParams, tag)
                .map(response -> JSON.parseObject(response, SubmitResult.class));
    }

    /**
     * 获取上报列表
     *
     * @return 上报列表
     */
    public Observable<PcListResult> getPcListData(final String pageNo, final String xh, final String rvnm,
                                                  final String name, final String lx, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("pager.pageNo", pageNo);
        // List pages hold 10 rows; pageNo "3" covers rows 21 to 30.
        mParams.put("pager.pageSize", "10");
        mParams.put("gcpcBean.xh", xh);
        mParams.put("gcpcBean.lx", lx);
        mParams.put("gcpcBean.rvnm", rvnm);
        mParams.put("gcpcBean.name", name);
        return makeObservable("appgcpc-Appgcpc-queryGcpcList.do", mParams, tag).map(response -> JSON.parseObject(response, PcListResult.class));
    }

    /**
     * 获取排查上报详情
     *
     * @return 排查上报详情
     */
    public Observable<PcDetailResult> getPcDetailData(String gclx, String gcid, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("gclx", gclx);
        mParams.put("gcid", gcid);
        return makeObservable("appgcpc-Appgcpc-getGcpc.do", mParams, tag).map(response -> JSON.parseObject(response, PcDetailResult.class));
    }

    /**
     * 删除排查上报
     */
    public Observable<SubmitResult> delPc(String gclx, String gcid, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("gclx", gclx);
        mParams.put("gcid", gcid);
        return makeObservable("appgcpc-Appgcpc-deleteGcpc.do", mParams, tag).map(response -> JSON.parseObject(response, SubmitResult.class));
    }

    /**
     * 污单排查列表
     */
    public Observable<CheckMyList> getWtPcListData(String xh, String taskid, String sType, final String pageNo, String xzqh,
                                                   String lgtd, String lttd, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        mParams.put("bean.sType", sType);//巡查方式
        mParams.put("bean.taskid", taskid);//任务ID
        // bean.xzqh is written here and then overwritten by every branch below, so this first
        // value never reaches the server; the branches decide the final region.
        mParams.put("bean.xzcj", userXzcj);//用户行政层级
        mParams.put("bean.xzqh", userXzqh);//用户所属区划
        mParams.put("bean.xh", xh);
        // Only requests other than "getListHisResult" send the map position; a "getListHisResult"
        // request always sends the user's own region and no coordinates, so that history query
        // stays bound to the stored region.
        if (!tag.equals("getListHisResult")) {
            mParams.put("bean.lgtd", lgtd);//地图定位经度
            mParams.put("bean.lttd", lttd);//地图定位纬度
            // The caller's xzqh argument is used only when the stored level userXzcj is "1"; for
            // every other level it is ignored and userXzqh is sent, so a region picked on the map
            // has no effect for those users.
            if (TextUtils.equals("1", userXzcj)) {
                mParams.put("bean.xzqh", xzqh);
            } else {
                mParams.put("bean.xzqh", userXzqh);//用户所属区划
            }
        } else {
            mParams.put("bean.xzqh", userXzqh);//用户所属区划
        }
        // This runs after the page size of "10" was put, so for the "mapcc" tag it replaces it
        // with "100" in the same map; moving it above the earlier put would undo the larger page.
        if (TextUtils.equals(tag, "mapcc")) {
            mParams.put("pager.pageSize", "100");
        }
        return makeObservable("appzh-ZhQwhz-getPcList.do", mParams, tag).map(response -> JSON.parseObject(response, CheckMyList.class));
    }

    /**
     * 污单详情
     */
    public Observable<CheckMyDetail> getPcWtData(String id, String tbType, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        // A null, empty or "0" tbType sends the fields under the qwhtkBean prefix, and any other
        // value sends them under bean; both branches call the same endpoint, so only the parameter
        // prefix differs.
        if (TextUtils.equals("0", tbType) || TextUtils.isEmpty(tbType)) {
            mParams.put("qwhtkBean.id", id);//问题ID
            mParams.put("qwhtkBean.tbType", tbType);
            mParams.put("qwhtkBean.xzcj", userXzcj);//用户行政层级
            return makeObservable("appzh-ZhQwhz-getPcDetail.do", mParams, tag).map(response -> JSON.parseObject(response, CheckMyDetail.class));
        } else {
            mParams.put("bean.id", id);//问题ID
            mParams.put("bean.tbType", tbType);
            mParams.put("bean.xzcj", userXzcj);//用户行政层级
            return makeObservable("appzh-ZhQwhz-getPcDetail.do", mParams, tag).map(response -> JSON.parseObject(response, CheckMyDetail.class));
        }

    }

    /**
     * 删除排查问题
     */
    public Observable<SubmitResult> getDelData(String id, String scyy, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.xzqh", userXzqh);
        mParams.put("userDevBean.userid", userid);
        mParams.put("userDevBean.loginname", username);

        mParams.put("qwhtkBean.id", id);//问题ID
        mParams.put("qwhtkBean.scyy", scyy);//删除原因
        mParams.put("qwhtkBean.xzqh", userXzqh);//用户所属区划
        return makeObservable("appzh-ZhQwhz-delPc.do", mParams, tag).map(response -> JSON.parseObject(response, SubmitResult.class));
    }

    /**
     * 获取美丽河湖详情
     *
     * @return 美丽河湖
     */
    public Observable<BeautifulDetail> getBeautifulData(String rvcd, String xzqh, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.xzqh", userXzqh);
        mParams.put("userDevBean.userid", userid);
        mParams.put("userDevBean.loginname", username);
        mParams.put("bean.rvcd", rvcd);
        mParams.put("bean.xzqh", xzqh);
        return makeObservable("MlhhApp-queryDatail.do", mParams, tag).map(response -> JSON.parseObject(response, BeautifulDetail.class));
    }
}
