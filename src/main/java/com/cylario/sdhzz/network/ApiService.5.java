package com.cylario.sdhzz.network;
import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.home.vo.EventNoticeBean;
import com.cylario.sdhzz.home.vo.HomeDmszBean;
import com.cylario.sdhzz.home.vo.HomeHzxxBean;
import com.cylario.sdhzz.home.vo.HomeMfhhBean;
import com.cylario.sdhzz.home.vo.HomeNoticeBean;
import com.cylario.sdhzz.home.vo.HomeRiverBean;
import com.cylario.sdhzz.home.vo.KhfxBean;
import com.cylario.sdhzz.home.vo.KhfxScoreBean;
import com.cylario.sdhzz.home.vo.WdgzBean;
import com.cylario.sdhzz.rivers.vo.ArcgisPopBean;
import com.cylario.sdhzz.rivers.vo.ArcgisRiverCzBean;
import com.cylario.sdhzz.rivers.vo.RiverSsjcPwkBean;
import com.cylario.sdhzz.rivers.vo.RiverSsjcSqBean;
import com.cylario.sdhzz.rivers.vo.RiverSsjcSzBean;
import com.cylario.sdhzz.rivers.vo.RiverSsjcVideoBean;
import com.cylario.sdhzz.rivers.vo.RiverSsjcYqBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycDutyBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycProblemBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycStepBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycTargetBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycTaskBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydBasicInfoBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydBzBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydHzxxBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydQskBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydRiverintroBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydShxmBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydSydBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydSzBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydZlbhBean;

import rx.Observable;

/**
 * 网络请求接口
 */
public class ApiService extends BaseLoader {

    /**
     * Every request sends this as userDevBean.deviceid. It starts empty, and nothing in this class
     * assigns it.
     */
    public static String deviceid = "";
    /**
     * The user id and region code are read from preferences once, when the class is first loaded.
     * Later writes to the "userid" or "xzqh" preferences are not seen here unless these fields are
     * reassigned.
     */
    public static String userid = (String) SPUtil.get(MyApplication.get(),"userid", "");
    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");

    //获取河流实时水文数据
    public Observable<ArcgisRiverCzBean> getHlCzCon(String rvcd, String detailType) {
        // mParams is shared by every method of this loader, so each request clears it first.
        // Without the clear, keys from an earlier request, such as pager or riverHdBean values,
        // would be sent along with this one.
        mParams.clear();
        mParams.put("riverBean.rvCd", rvcd);
        mParams.put("userDevBean.deviceid", deviceid);
        // The telphone field is filled with the user id, as it is in every request in this class.
        mParams.put("userDevBean.telphone", userid);

        return makeObservable("CyGzApp-getRealTimeData.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, ArcgisRiverCzBean.class));
    }

    //arcgis地图详情数据，按点位类型设置编码参数
    public Observable<ArcgisPopBean> getMapPopData(String code, String infoType) {
        // Only one code key is added per request, and the infoType value decides which one. The
        // same infoType is also passed on to makeObservable.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // Several cases share one key: the first three labels all use xqhBean.fid, and the two
        // labels before the last case both use problemBean.id. A new point type must get its own
        // case here, or no code key is sent for it.
        switch (infoType) {
            case "\u755c\u79bd\u517b\u6b96\u573a":
            case "\u5176\u4ed6":
            case "\u5de5\u4e1a\u6c61\u67d3\u6e90":
                mParams.put("xqhBean.fid", code);
                break;
            case "\u6cf5\u7ad9":
                mParams.put("pumpBean.pumpcd", code);
                break;
            case "\u6c34\u95f8":
                mParams.put("gateInfoBean.gatecd", code);
                break;
            case "\u53d6\u6c34\u53e3":
                mParams.put("qskBean.swfcd", code);
                break;
            case "\u53d6\u6c34\u6237":
                mParams.put("qshBean.qshbm", code);
                break;
            case "\u6392\u6c61\u53e3":
                mParams.put("pwkBean.smscd", code);
                break;
            case "\u6c34\u6e90\u5730":
                mParams.put("surfaceWaterBean.srcCd", code);
                break;
            case "\u6c34\u7535\u7ad9":
                mParams.put("hpInfBean.hpcd", code);
                break;
            case "\u5824\u9632\u5de5\u7a0b":
                mParams.put("dfgcBean.dikecd", code);
                break;
            case "\u65ad\u9762\u6c34\u8d28":
                mParams.put("dmszBean.id", code);
                break;
            case "\u6c34\u529f\u80fd\u533a":
                mParams.put("reswfzBean.wfz_cd", code);
                break;
            case "\u6cb3\u6e56\u6e7f\u5730":
                mParams.put("shidiBean.objectid", code);
                break;
            case "\u6d89\u6cb3\u9879\u76ee":
                mParams.put("shxmBean.id", code);
                break;
            case "\u751f\u6001\u5de5\u7a0b":
                mParams.put("xmInfoBean.xm_code", code);
                break;
            case "\u8fdd\u6cd5\u6d3b\u52a8":
            case "\u8fdd\u7ae0\u5efa\u7b51":
                mParams.put("problemBean.id", code);
                break;
            case "\u9ed1\u81ed\u6c34\u4f53":
                mParams.put("hcstBean.Id", code);
                break;
            // For an unknown infoType, only the device fields go out and the code is dropped.
            default:
                break;
        }

        return makeObservable("MapApp-queryInfo.do", mParams, infoType)
                .map(s -> JSON.parseObject(s, ArcgisPopBean.class));
    }

    //首页站点通知条
    public Observable<HomeNoticeBean> getMyNotice(String s) {
        mParams.clear();
        // The reporter id and the telphone field both carry the same user id.
        mParams.put("eventBean.reporterid", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);

        return makeObservable("HomeApp-queryNum.do", mParams, s)
                .map(s1 -> JSON.parseObject(s1, HomeNoticeBean.class));
    }

    //首页河流列表
    public Observable<HomeRiverBean> getHh(String id) {
        mParams.clear();
        mParams.put("userBean.id", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwzzApp-queryMyAndQtRiver.do", mParams, id)
                .map(s -> JSON.parseObject(s, HomeRiverBean.class));
    }

    //首页河湖通知列表
    public Observable<EventNoticeBean> getEventNotice(String s) {
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        // Type "1" is fixed, so this request only ever asks for that one tip type.
        mParams.put("tipBean.type", "1");
        return makeObservable("Tip-queryTipByType.do", mParams, s)
                .map(s1 -> JSON.parseObject(s1, EventNoticeBean.class));
    }

    //首页断面水质详情
    public Observable<HomeDmszBean> getDm(String hdbm, String id) {
        mParams.clear();
        mParams.put("dmszBean.hdbm", hdbm);// 河段
        // This request takes the device id from Const.deviceId, not from the static deviceid field
        // used by most other requests. The two can differ.
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("HomeApp-queryDmList.do", mParams, id)
                .map(s -> JSON.parseObject(s, HomeDmszBean.class));
    }

    //首页 我的河湖，返回的json按用户缓存
    public Observable<HomeMfhhBean> getMfhh(String id) {
        mParams.clear();
        mParams.put("userBean.id", userid);
        // The literal "sub" is sent as the value of userBean.sub.
        mParams.put("userBean.sub", "sub");
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);

        return makeObservable("HomeApp-getMyRiver.do", mParams, id)
                .map(s -> {
                    HomeMfhhBean homeMfhhBean = JSON.parseObject(s, HomeMfhhBean.class);
                    // The cache key is the user id with "RIVERJSON" appended, so user "u1" is
                    // stored under "u1RIVERJSON". Each user keeps their own copy, and an empty
                    // user id gives plain "RIVERJSON".
                    SPUtil.putAndApply(MyApplication.get(), userid+"RIVERJSON", s);
                    return homeMfhhBean;
                });
    }

    //首页 河长信息列表
    public Observable<HomeHzxxBean> getHzxx(String pageno, String pagesize, String id) {
        mParams.clear();
        // The page number and page size come from the caller as strings and are sent unchanged.
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", pagesize);
        mParams.put("userBean.id", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("HomeApp-hzpm.do", mParams, id)
                .map(s -> JSON.parseObject(s, HomeHzxxBean.class));
    }

    //首页 考核分析 item
    public Observable<KhfxBean> getKhfx(String chiefId, String id) {
        mParams.clear();
        mParams.put("hzScoreBean.chiefid", chiefId);
        // Like getDm, this takes the device id from Const.deviceId.
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone", userid);
        // This uses the same endpoint and parameters as getKhfxScore. Only the bean the response
        // is parsed into differs.
        return makeObservable("HomeApp-queryHzScoreByHzid.do", mParams, id)
                .map(s -> JSON.parseObject(s, KhfxBean.class));
    }

    //首页 考核分析得分
    public Observable<KhfxScoreBean> getKhfxScore(String chiefId, String id) {
        mParams.clear();
        mParams.put("hzScoreBean.chiefid", chiefId);
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone", userid);

        // The response of the shared endpoint is parsed here as KhfxScoreBean. Both this and
        // KhfxBean must match the same JSON.
        return makeObservable("HomeApp-queryHzScoreByHzid.do", mParams, id)
                .map(s -> JSON.parseObject(s, KhfxScoreBean.class));
    }

    //首页 我的关注
    public Observable<WdgzBean> getWdgz(String pageno, String pagesize, String id) {
        mParams.clear();
        mParams.put("eventFollowBean.userid", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", pagesize);
        return makeObservable("HomeApp-queryFollowList.do", mParams, id)
                .map(s -> JSON.parseObject(s, WdgzBean.class));
    }

    //一河一档 河湖简介
    public Observable<RiverYhydRiverintroBean> getYhydRiverintroData(String rvcd, String id) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // The river code here goes under riverHdBean.rvcd. The 一河一策 requests below put it under
        // yiheYiceBean.rvcd instead.
        mParams.put("riverHdBean.rvcd", rvcd);
        return makeObservable("IndexApp-queryHhjj.do", mParams, id)
                .map(s -> JSON.parseObject(s, RiverYhydRiverintroBean.class));
    }

    //一河一档 基础信息
    public Observable<RiverYhydBasicInfoBean> getYhydBasicData(String rvcd, String id) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("riverHdBean.rvcd", rvcd);
        return makeObservable("IndexApp-zrqk.do", mParams, id)
                .map(s -> JSON.parseObject(s, RiverYhydBasicInfoBean.class));
    }

    //一河一档 河长信息
    public Observable<RiverYhydHzxxBean> getYhydHzinfoData(String rvcd, String hdbm, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNum);
        // The page size is fixed at 10 for this list, so the caller's page numbers count in steps
        // of 10 rows. For example, page 3 covers rows 21 to 30.
        mParams.put("pager.pageSize", "10");
        mParams.put("riverHdBean.rvcd", rvcd);
        mParams.put("riverHdBean.hdbm", hdbm);
        return makeObservable("IndexApp-chiefInfo.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverYhydHzxxBean.class));
    }

    //一河一档 治理保护情况
    public Observable<RiverYhydZlbhBean> getYhydHelpData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("riverHdBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        // This list also uses a fixed page size of 10, unlike the size of 20 used by the lists
        // below.
        mParams.put("pager.pageSize", "10");
        return makeObservable("IndexApp-zlbhqk.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverYhydZlbhBean.class));
    }

    //一河一档 取水口信息
    public Observable<RiverYhydQskBean> getYhydQskData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        // The region code read at class load is added to scope the query. If the preference was
        // missing, an empty string is sent.
        mParams.put("userBean.xzqh", userXzqh);
        mParams.put("riverHdBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        // The page size is fixed at 20, so page 2 covers rows 21 to 40.
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-queryQsk.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverYhydQskBean.class));
    }

    //一河一档 水闸信息
    public Observable<RiverYhydSzBean> getYhydSzData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.xzqh", userXzqh);
        mParams.put("riverHdBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-querySz.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverYhydSzBean.class));
    }

    //一河一档 泵站信息
    public Observable<RiverYhydBzBean> getYhydBzData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.xzqh", userXzqh);
        mParams.put("riverHdBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-queryBz.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverYhydBzBean.class));
    }

    //一河一档 涉河项目信息
    public Observable<RiverYhydShxmBean> getYhydShxmData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.xzqh", userXzqh);
        mParams.put("riverHdBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-queryShxm.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverYhydShxmBean.class));
    }

    //一河一档 水源地信息
    public Observable<RiverYhydSydBean> getYhydSydData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.xzqh", userXzqh);
        mParams.put("riverHdBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-querySyd.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverYhydSydBean.class));
    }

    // 实时监测 水情
    public Observable<RiverSsjcSqBean> getSsjcSqData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.xzqh", userXzqh);
        mParams.put("riverHdBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-querySq.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverSsjcSqBean.class));
    }

    // 实时监测 雨情
    public Observable<RiverSsjcYqBean> getSsjcYqData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.xzqh", userXzqh);
        mParams.put("riverHdBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-queryYq.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverSsjcYqBean.class));
    }

    // 实时监测 排污口
    public Observable<RiverSsjcPwkBean> getSsjcPwkData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.xzqh", userXzqh);
        mParams.put("riverHdBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-queryPwk.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverSsjcPwkBean.class));
    }

    // 实时监测 断面水质
    public Observable<RiverSsjcSzBean> getSsjcSzData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.xzqh", userXzqh);
        mParams.put("riverHdBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-queryDmsz.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverSsjcSzBean.class));
    }

    // 实时监测 视频
    public Observable<RiverSsjcVideoBean> getSsjcVideoData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.xzqh", userXzqh);
        mParams.put("riverHdBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-querySp.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverSsjcVideoBean.class));
    }

    // 一河一策 问题
    public Observable<RiverYhycProblemBean> getYhycProblemData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        // The 一河一策 lists key the river code as yiheYiceBean.rvcd and send no region code.
        mParams.put("yiheYiceBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-problemList.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverYhycProblemBean.class));
    }

    // 一河一策 目标
    public Observable<RiverYhycTargetBean> getYhycTargetData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("yiheYiceBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-targetList.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverYhycTargetBean.class));
    }

    // 一河一策 任务
    public Observable<RiverYhycTaskBean> getYhycTaskData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("yiheYiceBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-taskList.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverYhycTaskBean.class));
    }

    // 一河一策 措施
    public Observable<RiverYhycStepBean> getYhycStepData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("yiheYiceBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-measuresList.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverYhycStepBean.class));
    }

    // 一河一策 职责
    public Observable<RiverYhycDutyBean> getYhycDutyData(String rvcd, String pageNum, String detailType) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("yiheYiceBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", "20");
        return makeObservable("IndexApp-dutyList.do", mParams, detailType)
                .map(s -> JSON.parseObject(s, RiverYhycDutyBean.class));
    }

}
