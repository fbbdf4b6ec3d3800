package com.cylario.sdhzz.network;
import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.rivers.vo.RiverYhycSsjhBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycTargetTaskBean;
import com.cylario.sdhzz.works.vo.ClearRecordBean;
import com.cylario.sdhzz.works.vo.ClearReportBean;
import com.cylario.sdhzz.works.vo.ClearSumRiverBean;
import com.cylario.sdhzz.works.vo.ClearSumXzqhBean;
import com.cylario.sdhzz.works.vo.DailyManageBean;
import com.cylario.sdhzz.works.vo.DailyManageReportBean;
import com.cylario.sdhzz.works.vo.DailyManageXzqhBean;
import com.cylario.sdhzz.works.vo.HjjdByRvcdBean;
import com.cylario.sdhzz.works.vo.PersonMulSelectBean;
import com.cylario.sdhzz.works.vo.RiverDailymanageBean;
import com.cylario.sdhzz.works.vo.RiverZzlAndHglBean;
import com.cylario.sdhzz.works.vo.YsHglSumBean;
import com.cylario.sdhzz.works.vo.ZzlAndHglBean;

import java.io.File;
import java.util.List;

import rx.Observable;

/**
 * Builds and sends the server requests. Each request method fills the parameter map
 * and parses the reply into a bean.
 */
public class ApiService extends BaseLoader {
    /**
     * Starts empty and is sent as userDevBean.deviceid with every request, so it stays empty
     * unless other code assigns it.
     */
    public static String deviceid = "";

    /**
     * These values are read from SPUtil once, when the class is first loaded. Later changes to the
     * stored userid, role, xzqh, xzcj or username do not reach these fields unless they are
     * assigned directly, so every request keeps sending the values from load time until then.
     */
    public static String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    public static String role = (String) SPUtil.get(MyApplication.get(), "roletypecode", "");
    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
    public static String userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    public static String username = (String) SPUtil.get(MyApplication.get(), "username", "");

    public Observable<RiverYhycTargetTaskBean> getYhycTargetTaskData(String rvcd, String pageNo, String netsign) {
        // mParams comes from BaseLoader and is shared by every method here. Each method clears it
        // first so keys from an earlier request, such as qwzzAppBean.status or wtTjbean.xzqh, are
        // not sent along. Two requests built at the same time on one instance would mix their
        // parameters.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        // The telphone field carries userid. Every method here sends the same value under this
        // key.
        mParams.put("userDevBean.telphone", userid);
        mParams.put("yiheYiceBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNo);
        // pageNo is passed through as a string without checks. The page size is fixed at 20 here.
        mParams.put("pager.pageSize", "20");

        // JSON.parseObject runs inside map on each reply string. A reply that is not valid JSON
        // for the bean ends up as an error on the returned Observable, not as an exception thrown
        // from this method.
        Observable<RiverYhycTargetTaskBean> bean = makeObservable("IndexApp-targetTaskList.do", mParams, netsign).map(s -> JSON.parseObject(s, RiverYhycTargetTaskBean.class));
        return bean;
    }

    public Observable<RiverYhycSsjhBean> getYhycSsjhData(String rvcd, String pageNo, String netsign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("yiheYiceBean.rvcd", rvcd);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        Observable<RiverYhycSsjhBean> bean = makeObservable("IndexApp-ssPlanList.do", mParams, netsign).map(s -> JSON.parseObject(s, RiverYhycSsjhBean.class));
        return bean;
    }

    public Observable<PersonMulSelectBean> getPersonListData(String workflowId, String netsign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("eventBean.workflowId", workflowId);

        Observable<PersonMulSelectBean> bean = makeObservable("EventApp-queryPost.do", mParams, netsign).map(s -> JSON.parseObject(s, PersonMulSelectBean.class));
        return bean;
    }

    /*
     *
     * 暗访问题
     * 汇总区县暗访问题数量
     */
    public Observable<ZzlAndHglBean> xzqhZZlAndHGLData(String pageNo, String xzqh, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("userBean.id", userid);
        mParams.put("userBean.xzqh", xzqh);

        Observable<ZzlAndHglBean> bean = makeObservable("QwzzApp-queryQwjz.do", mParams, netSign).map(s -> JSON.parseObject(s, ZzlAndHglBean.class));
        return bean;
    }

    /*
     *
     * 暗访、清理问题
     * 查询区县问题河流下数量
     */
    public Observable<RiverZzlAndHglBean> riverZZlAndHGLData(String rvnm, String pageNo, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("userBean.id", userid);
        mParams.put("userBean.rvnm", rvnm);

        Observable<RiverZzlAndHglBean> bean = makeObservable("QwzzApp-queryHglByRvcd.do", mParams, netSign).map(s -> JSON.parseObject(s, RiverZzlAndHglBean.class));
        return bean;
    }

    /*
     *
     * 暗访、清理问题
     * 查询区县问题河流下数量
     */
    public Observable<RiverZzlAndHglBean> riverNextZZlAndHGLData(String rvcd, String pageNo, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("userBean.id", userid);
        mParams.put("userBean.rvcd", rvcd);
        // This also sends the user's level and region, which riverZZlAndHGLData leaves out.
        mParams.put("userBean.xzcj", userXzcj);
        mParams.put("userBean.xzqh", userXzqh);

        Observable<RiverZzlAndHglBean> bean = makeObservable("QwzzApp-queryQwzzlAfzzlHgl.do", mParams, netSign).map(s -> JSON.parseObject(s, RiverZzlAndHglBean.class));
        return bean;
    }

    /*
     *
     * 日常管理
     * 查询区县问题河流下数量
     */
    public Observable<RiverDailymanageBean> riverDailyManageData(String rvcd, String pageNo, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("wtTjbean.rvcd", rvcd);
        // xzcj is sent as a top-level key with no bean prefix, unlike the wtTjbean fields next to
        // it.
        mParams.put("xzcj", userXzcj);
        // Region level "1" sends no wtTjbean.xzqh, so that request is not limited to the user's
        // own region. Any other level, including an empty one, limits it to userXzqh.
        if (!TextUtils.equals("1", userXzcj)) {
            mParams.put("wtTjbean.xzqh", userXzqh);
        }

        Observable<RiverDailymanageBean> bean = makeObservable("QwzzRc-getRvcdTj.do", mParams, netSign)
                .map(s -> JSON.parseObject(s, RiverDailymanageBean.class));
        return bean;
    }

    /*
     *
     * 按河流编码查询列表
     */
    public Observable<HjjdByRvcdBean> hjjdByRvcdData(String rvcd, String pageNo, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("bean.rvcd", rvcd);
        // The region always comes from the stored user region, never from a parameter.
        mParams.put("bean.xzqh", userXzqh);

        Observable<HjjdByRvcdBean> bean = makeObservable("HjjdApp-getHjList.do", mParams, netSign).map(s -> JSON.parseObject(s, HjjdByRvcdBean.class));
        return bean;
    }

    /*
     *
     * 暗访
     * 指挥部查询区县问题整治率
     */
    public Observable<ClearSumXzqhBean> yhydxzqhZzlData(String pageNo, String rvcd, String xzqh, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("userBean.id", userid);
        mParams.put("userBean.rvcd", rvcd);
        mParams.put("userBean.xzqh", xzqh);
        mParams.put("userBean.xzcj", userXzcj);

        // netSign does two jobs. It is passed to makeObservable, and here it also picks the
        // endpoint. Only the exact string "暗访" goes to the Afzzl endpoint, and every other value,
        // null included, goes to the Qwzzl endpoint.
        if (TextUtils.equals("暗访", netSign)) {
            Observable<ClearSumXzqhBean> bean = makeObservable("QwzzApp-queryAfzzlByRvcdAndXzqh.do", mParams, netSign).map(s -> JSON.parseObject(s, ClearSumXzqhBean.class));
            return bean;
        } else {
            Observable<ClearSumXzqhBean> bean = makeObservable("QwzzApp-queryQwzzlByRvcdAndXzqhNew.do", mParams, netSign).map(s -> JSON.parseObject(s, ClearSumXzqhBean.class));
            return bean;
        }
    }

    /*
     *
     * 暗访
     * 指挥部查询区县问题整治率
     */
    public Observable<ClearSumXzqhBean> xzqhZzlData(String pageNo, String netSign) {
        // Unlike the overload that takes an xzqh, this one sends userBean.id and no userBean.xzqh.
        // Both overloads reach the same endpoints.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("userBean.id", userid);

        if (TextUtils.equals("暗访", netSign)) {
            Observable<ClearSumXzqhBean> bean = makeObservable("QwzzApp-queryAfzzlByXzqh.do", mParams, netSign).map(s -> JSON.parseObject(s, ClearSumXzqhBean.class));
            return bean;
        } else {
            Observable<ClearSumXzqhBean> bean = makeObservable("QwzzApp-queryQwzzlByXzqhNew.do", mParams, netSign).map(s -> JSON.parseObject(s, ClearSumXzqhBean.class));
            return bean;
        }

    }

    /*
     *
     * 指挥部、领导查看区县下河流问题清理数量
     *
     */
    public Observable<ClearSumXzqhBean> xzqhZzlData(String pageNo, String xzqh, String netSign) {
        // This overload sends userBean.xzqh and no userBean.id, so the server sees only the region
        // and not the user.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");

        mParams.put("userBean.xzqh", xzqh);

        if (TextUtils.equals("暗访", netSign)) {
            Observable<ClearSumXzqhBean> bean = makeObservable("QwzzApp-queryAfzzlByXzqh.do", mParams, netSign).map(s -> JSON.parseObject(s, ClearSumXzqhBean.class));
            return bean;
        } else {
            Observable<ClearSumXzqhBean> bean = makeObservable("QwzzApp-queryQwzzlByXzqhNew.do", mParams, netSign).map(s -> JSON.parseObject(s, ClearSumXzqhBean.class));
            return bean;
        }
    }

    /*
     *
     *复查率
     */
    public Observable<YsHglSumBean> xzqhYsHglData(String pageNo, String xzqh, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("userBean.id", userid);
        mParams.put("userBean.xzqh", xzqh);

        Observable<YsHglSumBean> bean = makeObservable("QwzzApp-queryHglByXzqh.do", mParams, netSign).map(s -> JSON.parseObject(s, YsHglSumBean.class));
        return bean;
    }

    /*
     *
     *复查率
     */
    public Observable<YsHglSumBean> riverYsHglData(String pageNo, String rvcd, String xzqh, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("userBean.id", userid);
        mParams.put("userBean.rvcd", rvcd);
        mParams.put("userBean.xzqh", xzqh);
        mParams.put("userBean.xzcj", userXzcj);

        Observable<YsHglSumBean> bean = makeObservable("QwzzApp-queryHglByRvcdAndXzqh.do", mParams, netSign).map(s -> JSON.parseObject(s, YsHglSumBean.class));
        return bean;
    }

    /*
     *
     * 河流整治率
     */
    public Observable<ClearSumRiverBean> riverZzlData(String rvnm, String pageNo, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "20");
        mParams.put("userBean.id", userid);
        mParams.put("userBean.rvnm", rvnm);

        if (TextUtils.equals("暗访", netSign)) {
            Observable<ClearSumRiverBean> bean = makeObservable("QwzzApp-queryAfzzlByRvcd.do", mParams, netSign).map(s -> JSON.parseObject(s, ClearSumRiverBean.class));
            return bean;
        } else {
            Observable<ClearSumRiverBean> bean = makeObservable("QwzzApp-queryQwzzlByRvcdNew.do", mParams, netSign).map(s -> JSON.parseObject(s, ClearSumRiverBean.class));
            return bean;
        }
    }

    /*
     *
     * 暗访、清理
     * 筛选河流下各种任务
     */
    public Observable<ClearRecordBean> getSfxhQwzzData(String pageNo, String xzqh, String rvcd,
                                                       String zzhxh, String selectedZzhxh, String status, String type, String rvnm,
                                                       String wtzz, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        // This list and the other qwzz and daily-manage lists ask for 10 rows per page, while the
        // summary queries ask for 20. A caller that works out the next pageNo needs to use the
        // matching size.
        mParams.put("pager.pageSize", "10");
        mParams.put("qwzzAppBean.xzqh", xzqh);
        mParams.put("qwzzAppBean.zzhxh", zzhxh);
        mParams.put("qwzzAppBean.rvcd", rvcd);
        mParams.put("qwzzAppBean.role", role);
        mParams.put("qwzzAppBean.xh", type);
        mParams.put("qwzzAppBean.wtms", wtzz);
        mParams.put("qwzzAppBean.rvnm", rvnm);
        // a non-empty selection replaces the zzhxh given above
        if (!TextUtils.isEmpty(selectedZzhxh)) {
            mParams.put("qwzzAppBean.zzhxh", selectedZzhxh);
        }
        // status is added only when it is non-empty, so an empty filter sends no status key at all
        // instead of an empty value. zzhxh is handled the same way in the next two list methods.
        if (!TextUtils.isEmpty(status)) {
            mParams.put("qwzzAppBean.status", status);
        }

        // There are three routes. "暗访" and "验收" each have their own list endpoint, and any other
        // netSign, null included, uses querySfxhQwzzListNew. All three get the same parameters.
        if (TextUtils.equals("暗访", netSign)) {
            Observable<ClearRecordBean> bean = makeObservable("QwzzApp-querySfxhAfzzList.do",
                    mParams, netSign).map(s -> JSON.parseObject(s, ClearRecordBean.class));
            return bean;
        } else if (TextUtils.equals("验收", netSign)) {
            Observable<ClearRecordBean> bean = makeObservable("QwzzApp-querySfysList.do",
                    mParams, netSign).map(s -> JSON.parseObject(s, ClearRecordBean.class));
            return bean;
        } else {
            Observable<ClearRecordBean> bean = makeObservable("QwzzApp-querySfxhQwzzListNew.do",
                    mParams, netSign).map(s -> JSON.parseObject(s, ClearRecordBean.class));
            return bean;
        }


    }

    /*
     *
     * 暗访、清理
     * 全部查询筛选问题
     */
    public Observable<ClearRecordBean> getAllQwzzData(String pageNo, String xzqh,
                                                      String zzhxh, String status, String type, String rvnm,
                                                      String wtzz, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        mParams.put("qwzzAppBean.createUserId", userid);
        mParams.put("qwzzAppBean.role", role);
        mParams.put("qwzzAppBean.xh", type);
        mParams.put("qwzzAppBean.rvnm", rvnm);
        mParams.put("qwzzAppBean.xzqh", xzqh);
        mParams.put("qwzzAppBean.wtms", wtzz);
        // Unlike getSfxhQwzzData, zzhxh is left out completely when it is empty, and the list is
        // limited by createUserId rather than by rvcd.
        if (!TextUtils.isEmpty(zzhxh)) {
            mParams.put("qwzzAppBean.zzhxh", zzhxh);
        }
        if (!TextUtils.isEmpty(status)) {
            mParams.put("qwzzAppBean.status", status);
        }

        Observable<ClearRecordBean> bean = makeObservable("QwzzApp-queryQwzzListByFlag.do", mParams, netSign).map(s -> JSON.parseObject(s, ClearRecordBean.class));
        return bean;
    }

    /*
     *
     * 暗访、清理
     * 问题跟踪
     */
    public Observable<ClearRecordBean> getQwzzGzData(String pageNo, String xzqh, String rvcd,
                                                     String zzhxh, String status, String type, String rvnm,
                                                     String wtzz, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        mParams.put("qwzzAppBean.createUserId", userid);
        mParams.put("qwzzAppBean.role", role);
        mParams.put("qwzzAppBean.xh", type);
        mParams.put("qwzzAppBean.rvnm", rvnm);
        mParams.put("qwzzAppBean.rvcd", rvcd);
        mParams.put("qwzzAppBean.xzqh", xzqh);
        mParams.put("qwzzAppBean.wtms", wtzz);
        if (!TextUtils.isEmpty(zzhxh)) {
            mParams.put("qwzzAppBean.zzhxh", zzhxh);
        }
        if (!TextUtils.isEmpty(status)) {
            mParams.put("qwzzAppBean.status", status);
        }
        Observable<ClearRecordBean> bean = makeObservable("QwzzApp-queryZzhwxhList.do", mParams, netSign).map(s -> JSON.parseObject(s, ClearRecordBean.class));
        return bean;

    }

    /*
     *
     * 日常管理
     * 巡河查询区县结果
     */
    public Observable<DailyManageXzqhBean> getDailyManageTjListData(String pageNo, String far_Xzcj, String xzqh, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        // An empty far_Xzcj falls back to the user's own level. The same fallback is computed
        // again on the next line, so the xzcj that is sent and the level that decides whether to
        // add xzqh always match.
        mParams.put("xzcj", TextUtils.isEmpty(far_Xzcj) ? userXzcj : far_Xzcj);
        // As in riverDailyManageData, level "1" omits wtTjbean.xzqh. For example, far_Xzcj "" with
        // userXzcj "1" sends xzcj=1 and no region, and far_Xzcj "2" with an empty xzqh sends
        // userXzqh as the region.
        if (!TextUtils.equals("1", (TextUtils.isEmpty(far_Xzcj) ? userXzcj : far_Xzcj))) {
            mParams.put("wtTjbean.xzqh", TextUtils.isEmpty(xzqh) ? userXzqh : xzqh);
        }

        Observable<DailyManageXzqhBean> bean =
                makeObservable("QwzzRc-proTj.do", mParams, netSign).map(s -> JSON.parseObject(s, DailyManageXzqhBean.class));
        return bean;
    }

    /*
     *
     * 日常管理
     * 全部查询筛选问题
     */
    public Observable<DailyManageBean> getDailyManageListData(String isQz, String rvcd, String state, String isPatrol, String xzqh, String rvnm,
                                                              String xh, String wtzz, String pageNo, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        // The level and region always come from the stored user, while the xzqh argument is sent
        // separately as searchxzqh for filtering.
        mParams.put("qwzzRcBean.xzcj", userXzcj);
        mParams.put("qwzzRcBean.xzqh", userXzqh);
        mParams.put("qwzzRcBean.userid", userid);
        mParams.put("qwzzRcBean.rvcd", rvcd);
        mParams.put("qwzzRcBean.rvnm", rvnm);
        mParams.put("qwzzRcBean.xh", xh);
        mParams.put("qwzzRcBean.wt_desc", wtzz);
        mParams.put("qwzzRcBean.shzt", state);
        mParams.put("qwzzRcBean.xpzt", isPatrol);
        mParams.put("qwzzRcBean.sfdc", isQz);
        mParams.put("qwzzRcBean.searchxzqh", xzqh);

        Observable<DailyManageBean> bean = makeObservable("QwzzRc-queryQwzzRcList.do", mParams, netSign).map(s -> JSON.parseObject(s, DailyManageBean.class));
        return bean;

    }

    /*
     *
     * 日常管理
     * 权责人处理
     */
    public Observable<DailyManageReportBean> getDailyManageDealData(String id, String wtid,
                                                                    String handleRemark, String issolve, String shbz, String threeCheckId,
                                                                    List<File> fileList, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzRcShBean.userid", userid);
        mParams.put("qwzzRcShBean.xzcj", userXzcj);
        mParams.put("qwzzRcShBean.id", id);
        mParams.put("qwzzRcShBean.wtid", wtid);
        mParams.put("qwzzRcShBean.sbrdh", handleRemark);
        mParams.put("qwzzRcShBean.sfwwt", issolve);
        mParams.put("qwzzRcShBean.bz", shbz);
        mParams.put("imgFileId", threeCheckId);
        // makeFileObservable sends fileList together with the form fields. handleRemark is sent as
        // sbrdh and threeCheckId as imgFileId.
        Observable<DailyManageReportBean> bean = makeFileObservable("QwzzRc-cl.do", fileList, mParams, netSign).map(s -> JSON.parseObject(s, DailyManageReportBean.class));
        return bean;
    }

    /*
     *
     * 日常管理
     * 科室处理
     */
    public Observable<DailyManageReportBean> getDailyManageShData(String id, String wtid,
                                                                  String state, String is_pass, String shbz, String islyjg,
                                                                  List<File> fileList, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzRcShBean.userid", userid);
        mParams.put("qwzzRcShBean.xzcj", userXzcj);
        mParams.put("qwzzRcShBean.id", id);
        mParams.put("qwzzRcShBean.wtid", wtid);
        mParams.put("qwzzRcShBean.xpzt", state);
        mParams.put("qwzzRcShBean.sftg", is_pass);
        mParams.put("qwzzRcShBean.bz", shbz);
        mParams.put("qwzzRcShBean.islyjg", islyjg);
        // This is the review step. state is sent as xpzt and is_pass as sftg, next to the same id
        // and wtid used when the responsible person handled it.
        Observable<DailyManageReportBean> bean = makeFileObservable("QwzzRc-sh.do", fileList, mParams, netSign).map(s -> JSON.parseObject(s, DailyManageReportBean.class));
        return bean;
    }

    /*
     *
     * 日常管理
     * 巡排处理
     */
    public Observable<DailyManageReportBean> getDailyManageXpData(String id, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzRcBean.userid", userid);
        mParams.put("qwzzRcBean.xzcj", userXzcj);
        mParams.put("qwzzRcBean.id", id);
        Observable<DailyManageReportBean> bean = makeObservable("QwzzRc-xp.do", mParams, netSign).map(s -> JSON.parseObject(s, DailyManageReportBean.class));
        return bean;
    }

    /*
     *
     * 暗访、清理
     * 任务处理
     */
    public Observable<ClearReportBean> cancelQwzzData(String handleId, String otherTypeName, String cause, List<File> fileList, String optionalflag, String threeCheckId, String netSign) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzAppBean.id", handleId);
        // username is sent as updateuser and userid as updateUserId, and all three actions send
        // both.
        mParams.put("qwzzAppBean.updateuser", username);
        mParams.put("qwzzAppBean.updateUserId", userid);
        mParams.put("qwzzAppBean.bak", otherTypeName);
        // optionalflag picks the action: "1" posts a cancel with files and the cause as tbrdh, "2"
        // posts a check with threeCheckId as zzhzp, "3" posts a rebut with only the shared fields.
        // Any other value falls through to return null, and a null optionalflag throws
        // NullPointerException because a switch on a String dereferences it.
        switch (optionalflag) {
            case "1":
                mParams.put("qwzzAppBean.tbrdh", cause);
                Observable<ClearReportBean> bean =
                        makeFileObservable("QwzzApp-cancelQwzz.do", fileList, mParams, netSign)
                                .map(s -> JSON.parseObject(s, ClearReportBean.class));
                return bean;
            case "2":
                mParams.put("qwzzAppBean.zzhzp", threeCheckId);
                Observable<ClearReportBean> bean2 = makeObservable("QwzzApp-checkQwzz.do", mParams, netSign).map(s -> JSON.parseObject(s, ClearReportBean.class));
                return bean2;
            case "3":
                Observable<ClearReportBean> bean3 = makeObservable("QwzzApp-rebutQwzz.do", mParams, netSign).map(s -> JSON.parseObject(s, ClearReportBean.class));
                return bean3;

        }
        // Callers get null rather than an Observable for an unknown optionalflag, so subscribing
        // to the result without a null check fails.
        return null;
    }

}
