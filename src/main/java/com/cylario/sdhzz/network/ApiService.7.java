package com.cylario.sdhzz.network;
import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.rivers.vo.VideoControl;
import com.cylario.sdhzz.rivers.vo.VideoPlay;
import com.cylario.sdhzz.rivershj.vo.AddJzBean;
import com.cylario.sdhzz.rivershj.vo.JzDetailBean;
import com.cylario.sdhzz.rivershj.vo.JzRecordBean;
import com.cylario.sdhzz.rivershj.vo.JzXzqhResult;
import com.cylario.sdhzz.rivershj.vo.NearRiversBean;
import com.cylario.sdhzz.rivershj.vo.SaveJzInfoResult;
import com.cylario.sdhzz.rivershj.vo.TjRiver;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.ClearDetail;
import com.cylario.sdhzz.works.vo.ClearGzDetail;
import com.cylario.sdhzz.works.vo.CsxkDetail;
import com.cylario.sdhzz.works.vo.CsxkListBean;
import com.cylario.sdhzz.works.vo.DailyManageDetailBean;
import com.cylario.sdhzz.works.vo.HtkListBean;
import com.cylario.sdhzz.works.vo.HtkRiverBean;
import com.cylario.sdhzz.works.vo.HtkXzqhBean;
import com.cylario.sdhzz.works.vo.ShxmBean;
import com.cylario.sdhzz.works.vo.ShxmBirdgeBean;
import com.cylario.sdhzz.works.vo.ShxmBirdgeDetailBean;
import com.cylario.sdhzz.works.vo.ShxmDetailBean;
import com.cylario.sdhzz.works.vo.ShxmLxBean;

import java.io.File;
import java.util.List;

import rx.Observable;

public class ApiService extends BaseLoader {
    /**
     * Starts empty and is sent as-is in every userDevBean.deviceid field; nothing in this class
     * fills it in.
     */
    public static String deviceid = "";
    /**
     * These statics are read from SharedPreferences once, at class initialisation; a later login
     * or role change is not seen here unless something reassigns them.
     */
    public static String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    public static String role = (String) SPUtil.get(MyApplication.get(), "roletypecode", "");
    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
    public static String userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    public static String hzflag = (String) SPUtil.get(MyApplication.get(), "hzflag", "");

    /**
     * 清理事件上报-查看
     */
    public Observable<ClearDetail> getClearEventrecordDetailData(String qwzzId, String from) {
        // Every method clears the shared mParams map first, so no key from the previous request
        // leaks in; the map is shared, so two requests built at once on different threads would
        // overwrite each other's keys.
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzAppBean.id", qwzzId);
        // The caller tag picks the endpoint: "qwgz" goes to the ForZz variant, anything else,
        // including null, goes to the general detail query.
        if (TextUtils.equals("qwgz", from)) {
            return makeObservable("QwzzApp-queryQwzzDetailsForZz.do", mParams, from)
                    .map(json -> JSON.parseObject(json, ClearDetail.class));
        } else {
            return makeObservable("QwzzApp-queryQwzzDetails.do", mParams, from)
                    .map(json -> JSON.parseObject(json, ClearDetail.class));
        }
    }

    /**
     * 日常清理-查看
     */
    public Observable<DailyManageDetailBean> getDailyManageDetailData(String qwzzRcId, String from) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qwzzRcBean.userid", userid);
        mParams.put("qwzzRcBean.xzcj", userXzcj);
        mParams.put("qwzzRcBean.role", role);
        mParams.put("qwzzRcBean.id", qwzzRcId);

        return makeObservable("QwzzRc-queryQwzzRcDetails.do", mParams, from)
                .map(json -> JSON.parseObject(json, DailyManageDetailBean.class));
    }

    /**
     * 清理事件上报-查看（解决）
     */
    public Observable<ClearGzDetail> getClearEventrecordGzDetailData(String qwzzId, String from) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("qslWxhJdBean.qwzzid", qwzzId);

        return makeObservable("QwzzApp-getJdListForApp.do", mParams, from)
                .map(json -> JSON.parseObject(json, ClearGzDetail.class));
    }

    /**
     * 获取区划信息
     */
    public Observable<CityBean> getClearAreaData(String xzqh, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        // An empty or null xzqh falls back to the stored user region, so the query is never sent
        // without a region.
        mParams.put("userBean.xzqh", TextUtils.isEmpty(xzqh) ? userXzqh : xzqh);

        return makeObservable("QwzzApp-queryAreaByUser.do", mParams, from)
                .map(json -> JSON.parseObject(json, CityBean.class));
    }

    /**
     * 涉河采砂事件上报-列表
     */
    public Observable<CsxkListBean> getCsxkListData(String rvcd, String pageNumber, String stlc, String edlc, String xzqh,
                                             String kcqName, String rvnm, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNumber);
        // Page size is fixed at 10 here; the river-map, record and statistics queries use 20.
        mParams.put("pager.pageSize", "10");
        // The start and end values are sent under the longitude and latitude keys.
        mParams.put("bean.lgtd", stlc);
        mParams.put("bean.lttd", edlc);
        // Falls back to the stored user region when no region is given.
        mParams.put("bean.xzqh", TextUtils.isEmpty(xzqh) ? userXzqh : xzqh);
        mParams.put("bean.kcqmc", kcqName);
        mParams.put("bean.rvnm", rvnm);
        mParams.put("bean.rvcd", rvcd);
        return makeObservable("CsglApp-getList.do", mParams, from)
                .map(json -> JSON.parseObject(json, CsxkListBean.class));
    }

    /**
     * 涉河采砂事件上报-查看
     */
    public Observable<CsxkDetail> getCsxkDetailData(String csxkId, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("bean.id", csxkId);
        return makeObservable("CsglApp-getInfo.do", mParams, from)
                .map(json -> JSON.parseObject(json, CsxkDetail.class));
    }

    /**
     * 获取涉河项目列表
     */
    public Observable<ShxmBean> getShxmListData(String pagenumber, String xzqh, String xmlxDl, String xmlxXl, String xmname,
                                         String rvnm, String rvcd, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("riverProjectBean.userid", userid);
        mParams.put("riverProjectBean.xzqh", xzqh);
        mParams.put("riverProjectBean.xmlx_dl", xmlxDl);
        mParams.put("riverProjectBean.xmlx_xl", xmlxXl);
        mParams.put("riverProjectBean.xmname", xmname);
        mParams.put("riverProjectBean.rvnm", rvnm);
        // The river code is only sent when no river name is given; a name, when present, takes its
        // place.
        if (TextUtils.isEmpty(rvnm)) {
            mParams.put("riverProjectBean.rvcd", rvcd);
        }
        mParams.put("pager.pageNo", pagenumber);
        mParams.put("pager.pageSize", "10");
        return makeObservable("ShxmApp-queryShxmList.do", mParams, from)
                .map(json -> JSON.parseObject(json, ShxmBean.class));
    }

    /**
     * 获取涉河项目类型
     */
    public Observable<ShxmLxBean> getShxmLxData(String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);

        return makeObservable("ShxmApp-loadXmlxForDown.do", mParams, from)
                .map(json -> JSON.parseObject(json, ShxmLxBean.class));
    }

    /**
     * 获取涉河项目详情
     */
    public Observable<ShxmDetailBean> getShxmDetailData(String proId, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("riverProjectBean.id", proId);

        return makeObservable("ShxmApp-queryShxmInfo.do", mParams, from)
                .map(json -> JSON.parseObject(json, ShxmDetailBean.class));
    }

    /**
     * 获取涉河桥梁列表
     */
    public Observable<ShxmBirdgeBean> getShxmXlListData(String pagenumber, String proId, String xmlxXl, String name, String rvnm,
                                                 String xzqh, String rvcd, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pagenumber);
        mParams.put("pager.pageSize", "10");
        mParams.put("riverProjectBean.id", proId);
        mParams.put("riverProjectBean.xmlx_xl", xmlxXl);
        mParams.put("riverProjectBean.name", name);
        mParams.put("riverProjectBean.rvnm", rvnm);
        // As in the project list, the river code is sent only when the name is empty.
        if (TextUtils.isEmpty(rvnm)) {
            mParams.put("riverProjectBean.rvcd", rvcd);
        }
        mParams.put("riverProjectBean.xzqh", xzqh);
        return makeObservable("ShxmApp-queryShxlList.do", mParams, from)
                .map(json -> JSON.parseObject(json, ShxmBirdgeBean.class));
    }

    /**
     * 获取涉河桥梁详情
     */
    public Observable<ShxmBirdgeDetailBean> getShxmXlDetailData(String proId, String xlId, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("riverProjectBean.id", proId);
        mParams.put("riverProjectBean.xmlx_xl", xlId);

        return makeObservable("ShxmApp-queryShxlInfo.do", mParams, from)
                .map(json -> JSON.parseObject(json, ShxmBirdgeDetailBean.class));
    }

    /**
     * 获取河图库市、河道列表
     */
    public Observable<HtkXzqhBean> getHtkXzqhData(String xzqh, String rvcd, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.id", userid);
        // The key has a trailing space, "bean.hzFlag ", so the server receives a parameter named
        // that way; changing it alters the request.
        mParams.put("bean.hzFlag ", hzflag);
        mParams.put("bean.xzqh", xzqh);
        mParams.put("bean.rvcd", rvcd);

        // Same endpoint as the river list below; only the parameters and the parsed type differ.
        return makeObservable("QwHtkApp-getTjDataNew.do", mParams, from).map(json -> JSON.parseObject(json, HtkXzqhBean.class));
    }

    /**
     * 获取河图列表河道列表
     */
    public Observable<HtkRiverBean> getHtkRiverData(String pagenumber, String xzqh, String reserved, String rvnm, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.id", userid);
        mParams.put("pager.pageNo", pagenumber);
        mParams.put("pager.pageSize", "20");
        // Same key with a trailing space as in the statistics query; keep both in step.
        mParams.put("bean.hzFlag ", hzflag);
        mParams.put("bean.xzqh", xzqh);
        mParams.put("bean.rvnm", rvnm);

        // The reserved parameter is never sent.
        return makeObservable("QwHtkApp-getTjDataNew.do", mParams, from).map(json -> JSON.parseObject(json, HtkRiverBean.class));
    }

    /**
     * 获取河图列表问题列表
     */
    public Observable<HtkListBean> getHtkListData(String pagenumber, String xzqh, String reserved, String rvnm, String rvcd,
                                           String wtDescr, String xhzt, String dcType, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.id", userid);
        mParams.put("pager.pageNo", pagenumber);
        mParams.put("pager.pageSize", "20");
        // Same key with a trailing space as the other river-map queries.
        mParams.put("bean.hzFlag ", hzflag);
        mParams.put("bean.xzqh", xzqh);
        // Overwrites the key just put, so an empty region becomes the stored user region.
        if (TextUtils.isEmpty(xzqh)) {
            mParams.put("bean.xzqh", userXzqh);
        }
        mParams.put("bean.rvnm", rvnm);
        mParams.put("bean.rvcd", rvcd);
        mParams.put("bean.wt_descr", wtDescr);
        mParams.put("bean.xhzt", xhzt);
        mParams.put("bean.dcType", dcType);

        return makeObservable("QwHtkApp-getListNew.do", mParams, from).map(json -> JSON.parseObject(json, HtkListBean.class));
    }

    /**
     * 河图库-巡查-问题详情
     */
    public Observable<CheckMyDetail> getCheckQwData(String qwzzId, String tbType, String from) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("bean.id", qwzzId);
        mParams.put("bean.tbType", tbType);
        mParams.put("bean.xzcj", userXzcj);

        // Only the "checkRandomHis" tag routes to the spot-check detail endpoint; all others use
        // the ordinary detail query.
        if (TextUtils.equals("checkRandomHis", from)) {
            return makeObservable("QwHtkApp-getCcDetail.do", mParams, from)
                    .map(json -> JSON.parseObject(json, CheckMyDetail.class));
        } else {
            return makeObservable("QwHtkApp-getDetail.do", mParams, from)
                    .map(json -> JSON.parseObject(json, CheckMyDetail.class));
        }
    }

    /**
     * 河图库-巡查-隐患详情
     */
    public Observable<CheckMyDetail> getCheckYgData(String qwzzId, String tbType, String from) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("bean.id", qwzzId);
        mParams.put("bean.tbType", tbType);
        mParams.put("bean.xzcj", userXzcj);

        // Same routing as the problem detail, but without userDevBean.userid.
        if (TextUtils.equals("checkRandomHis", from)) {
            return makeObservable("QwHtkApp-getCcDetail.do", mParams, from)
                    .map(json -> JSON.parseObject(json, CheckMyDetail.class));
        } else {
            return makeObservable("QwHtkApp-getDetail.do", mParams, from)
                    .map(json -> JSON.parseObject(json, CheckMyDetail.class));
        }
    }

    /**
     * 河图库-巡查-河道详情
     */
    public Observable<CheckMyDetail> getCheckHfData(String qwzzId, String tbType, String from) {
        mParams.clear();

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("bean.id", qwzzId);
        mParams.put("bean.tbType", tbType);
        mParams.put("bean.xzcj", userXzcj);

        return makeObservable("QwHtkApp-getDetail.do", mParams, from)
                .map(json -> JSON.parseObject(json, CheckMyDetail.class));
    }

    /**
     * 视频-获取播放地址
     */
    public Observable<VideoPlay> getVideoUrlData(String devicecode, String from) {
        // Video requests carry no device fields, only the device code and user id.
        mParams.clear();
        mParams.put("bean.code", devicecode);
        mParams.put("userBean.id", userid);
        // The stream type is fixed at "1" for every playback request.
        mParams.put("bean.streamType", "1");

        return makeObservable("VideoApp-getUrl.do", mParams, from).map(json -> JSON.parseObject(json, VideoPlay.class));
    }

    /**
     * 视频-摄像头控制
     */
    public Observable<VideoControl> getVideoControlData(String devicecode, String action, String step, String from) {
        mParams.clear();
        mParams.put("bean.code", devicecode);
        mParams.put("bean.action", action);
        // The step value is sent under the "command" key.
        mParams.put("bean.command", step);
        mParams.put("userBean.id", userid);

        return makeObservable("VideoApp-getControl.do", mParams, from).map(json -> JSON.parseObject(json, VideoControl.class));
    }

    /**
     * 获取附近河流列表
     */
    public Observable<NearRiversBean> getNearRiverList(String code, String page, String lng, String lat,
                                                       String rvnm, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("jzRiverBean.xzcj", userXzcj);
        // Only users at level "1" may query by the given code; every other level is pinned to
        // their own stored region, and the code argument is ignored.
        if (TextUtils.equals("1", userXzcj)) {
            mParams.put("jzRiverBean.xzqh", code);
        } else {
            mParams.put("jzRiverBean.xzqh", userXzqh);
        }
        mParams.put("jzRiverBean.lgtd", lng);
        mParams.put("jzRiverBean.lttd", lat);
        mParams.put("jzRiverBean.rvnm", rvnm);
        mParams.put("pager.pageNo", page);
        mParams.put("pager.pageSize", "20");

        return makeObservable("appjz-Jz-queryNearRiverList.do", mParams, from)
                .map(json -> JSON.parseObject(json, NearRiversBean.class));
    }

    /**
     * 获取当前用户区划列表
     */
    public Observable<JzXzqhResult> getXzqhList(String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("jzXzqhBean.xzcj", userXzcj);
        mParams.put("jzXzqhBean.xzqh_id", userXzqh);

        return makeObservable("appjz-Jz-queryXzqhList.do", mParams, from)
                .map(json -> JSON.parseObject(json, JzXzqhResult.class));
    }

    /**
     * 手动添加信息，保存
     */
    public Observable<SaveJzInfoResult> addHhJzInfo(AddJzBean addJzBean, List<File> files, String from) {
        mParams.clear();
        // A null bean is replaced by an empty one, so the call still goes out with every jzBean
        // field present but unset instead of failing on field access.
        if (addJzBean == null) {
            addJzBean = new AddJzBean();
        }
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);

        mParams.put("jzBean.jzlx", addJzBean.jzlx);
        mParams.put("jzBean.hhzya", addJzBean.hhzya);
        mParams.put("jzBean.rvnm", addJzBean.rvnm);
        mParams.put("jzBean.hdmc", addJzBean.hdmc);
        mParams.put("jzBean.hdbm", addJzBean.hdbm);
        mParams.put("jzBean.rvcd", addJzBean.rvcd);
        mParams.put("jzBean.flag", addJzBean.flag);
        mParams.put("jzBean.city_id", addJzBean.city_id);
        mParams.put("jzBean.area_id", addJzBean.area_id);
        mParams.put("jzBean.town_id", addJzBean.town_id);
        mParams.put("jzBean.vill_id", addJzBean.vill_id);
        mParams.put("jzBean.city_name", addJzBean.city_name);
        mParams.put("jzBean.area_name", addJzBean.area_name);
        mParams.put("jzBean.town_name", addJzBean.town_name);
        mParams.put("jzBean.vill_name", addJzBean.vill_name);
        mParams.put("jzBean.jzbh", addJzBean.jzbh);
        mParams.put("jzBean.dqwz", addJzBean.dqwz);
        mParams.put("jzBean.jd", addJzBean.jd);
        mParams.put("jzBean.wd", addJzBean.wd);
        mParams.put("jzBean.gpsjd", addJzBean.gpsjd);
        mParams.put("jzBean.gpswd", addJzBean.gpswd);
        mParams.put("jzBean.jszpq", addJzBean.jszpq);
        mParams.put("jzBean.jzzph", addJzBean.jzzph);
        mParams.put("jzBean.jzzpy", addJzBean.jzzpy);
        mParams.put("jzBean.sfyjy", addJzBean.sfyjy);
        mParams.put("jzBean.jy", addJzBean.jy);
        mParams.put("jzBean.bz", addJzBean.bz);

        // Photos travel as a multipart upload alongside the form fields; the file list is passed
        // through unchanged.
        return makeFileObservable("appjz-Jz-saveJzInfo.do", files, mParams, from)
                .map(json -> JSON.parseObject(json, SaveJzInfoResult.class));
    }

    /**
     * 获取记录列表
     */
    public Observable<JzRecordBean> getRiversJzRecord(String rvnm, String rvcd, String bz, String jzbh,
                                                      String xzqh, int pageno, String from) {
        mParams.clear();
        // For the statistics caller the user id is left out, so the list is not narrowed to the
        // current user's records.
        if (!TextUtils.equals("getRiversJzRecordTJ", from)) {
            mParams.put("userDevBean.userid", userid);
        }
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // The int page number is turned into a string, for example 2 becomes "2".
        mParams.put("pager.pageNo", String.valueOf(pageno));
        mParams.put("pager.pageSize", "20");

        mParams.put("jzBean.rvnm", rvnm);
        mParams.put("jzBean.bz", bz);
        mParams.put("jzBean.jzbh", jzbh);
        mParams.put("jzBean.xzqh", xzqh);
        mParams.put("jzBean.rvcd", rvcd);

        return makeObservable("appjz-Jz-queryJzList.do", mParams, from)
                .map(json -> JSON.parseObject(json, JzRecordBean.class));
    }

    /**
     * 获取记录详情
     */
    public Observable<JzDetailBean> getJzDetailResult(String id, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("jzBean.id", id);

        return makeObservable("appjz-Jz-getJzInfo.do", mParams, from)
                .map(json -> JSON.parseObject(json, JzDetailBean.class));
    }

    /**
     * 删除记录
     */
    public Observable<SaveJzInfoResult> deleteJzInfo(String id, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("jzBean.id", id);

        return makeObservable("appjz-Jz-deleteJzInfo.do", mParams, from)
                .map(json -> JSON.parseObject(json, SaveJzInfoResult.class));
    }

    /**
     * 按区划统计列表
     */
    public Observable<TjXzqh> xzqhJztjData(String pagenumber, String xzqhId, String xzcj, String rvcd, String from) {
        // Level and region come from the caller, not from the stored user values, so the
        // statistics can be drilled into other regions.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pagenumber);
        mParams.put("pager.pageSize", "20");
        mParams.put("jztjBean.xzcj", xzcj);
        mParams.put("jztjBean.xzqh_id", xzqhId);
        mParams.put("jztjBean.rvcd", rvcd);

        return makeObservable("appjz-JzTj-queryHjjzTjByXzqh.do", mParams, from)
                .map(json -> JSON.parseObject(json, TjXzqh.class));
    }

    /**
     * 按河道统计列表
     */
    public Observable<TjRiver> riverJztjData(String pagenumber, String xzqhId, String xzcj, String rvnm, String from) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pagenumber);
        mParams.put("pager.pageSize", "20");
        mParams.put("jztjBean.xzcj", xzcj);
        mParams.put("jztjBean.xzqh_id", xzqhId);
        mParams.put("jztjBean.rvnm", rvnm);
        // The flag is set when the caller tag matches this literal or the level is "3"; otherwise
        // jztjBean.flag is left out of the request altogether.
        if (TextUtils.equals("\u4e0b\u8f6c", from) || TextUtils.equals("3", xzcj)) {
            mParams.put("jztjBean.flag", "1");
        }

        return makeObservable("appjz-JzTj-queryHjtjByRvcd.do", mParams, from)
                .map(json -> JSON.parseObject(json, TjRiver.class));
    }

}
