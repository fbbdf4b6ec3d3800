package com.cylario.sdhzz.network;
import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.bean.PointDBJson;
import com.cylario.sdhzz.db.PointToUploadDB;
import com.cylario.sdhzz.hgy.vo.NearRiver;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.home.vo.MapSearchPcResult;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.MapTabBean;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.home.vo.NearBean;
import com.cylario.sdhzz.home.vo.RiverDetail;
import com.cylario.sdhzz.home.vo.SearchTabBean;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.home.vo.WeatherCurBean;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 加载
 */

public class ApiService extends BaseLoader {
    /**
     * These values are read from SharedPreferences once, when the class loads. Later logins do not
     * refresh them unless the fields are reassigned, and every request built below uses whatever
     * value is current. deviceid starts empty and is only sent as-is.
     */
    public static String deviceid = "";
    public static String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
    public static String userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    public static String loginname = (String) SPUtil.get(MyApplication.get(), "USENAME", "");

    public static void saveEventsToDB(String photobefore, String eventNameStr, String handlperson, String hdbm, String clfs, String pointTime,
                                      String userId, String taskId, String eventName, String eventLevel, String eX, String eY, String eventDesc, String riverCode, String eventAddress,
                                      String eventType, String imgPath, String videoPath, String audioPath, String tel, String isPoint) {
        // The single save runs in a transaction. Any exception is printed and swallowed, so the
        // caller cannot tell whether the row was stored.
        ActiveAndroid.beginTransaction();
        try {
            PointToUploadDB pointToUploadDB = new PointToUploadDB();
            pointToUploadDB.photobefore = photobefore;
            pointToUploadDB.eventNameStr = eventNameStr;
            pointToUploadDB.hdbm = hdbm;
            pointToUploadDB.taskId = taskId;
            pointToUploadDB.userId = userId;
            pointToUploadDB.eX = eX;
            pointToUploadDB.eY = eY;
            pointToUploadDB.pointTime = pointTime;
            pointToUploadDB.eventType = eventType;
            pointToUploadDB.eventName = eventName;
            pointToUploadDB.eventLevel = eventLevel;
            pointToUploadDB.eventDesc = eventDesc;
            pointToUploadDB.eventAddress = eventAddress;
            pointToUploadDB.riverCode = riverCode;
            pointToUploadDB.clfs = clfs;
            pointToUploadDB.imgPath = imgPath;
            pointToUploadDB.videoPath = videoPath;
            pointToUploadDB.audioPath = audioPath;
            pointToUploadDB.tel = tel;
            pointToUploadDB.isPoint = isPoint;
            pointToUploadDB.handlperson = handlperson;
            LogUtil.printE("保存至数据库是否为点", isPoint);
            LogUtil.printE("event保存至数据库时间", pointTime);
            pointToUploadDB.save();//提交数据
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }


    public static List<PointDBJson> readDataFromDB(String TAG) {
        // Rows are filtered by the static userid, so rows saved under another userId are not
        // returned. TAG is not used.
        List<PointToUploadDB> execute = new Select().from(PointToUploadDB.class).where("userId =? ", userid).execute();
        LogUtil.printI("表的行数", "" + execute.size());
        List<PointDBJson> goodsInfoList = getJson(execute);
        return goodsInfoList;
    }

    public static List<PointDBJson> readEventDataFromDB(String TAG) {
        // isPoint is stored as a string, so this matches only rows whose isPoint is exactly
        // "false" (event records, not track points).
        List<PointToUploadDB> execute = new Select().from(PointToUploadDB.class).where("userId =? and isPoint = ? ", userid, "false").execute();
        LogUtil.printI("表的行数", "" + execute.size());
        List<PointDBJson> goodsInfoList = getJson(execute);
        return goodsInfoList;
    }

    /**
     * Copies each row into a PointDBJson in the same order. tel is not copied, so it does not
     * reach the JSON list. An empty input gives an empty list.
     */
    private static List<PointDBJson> getJson(List<PointToUploadDB> execute) {
        List<PointDBJson> goodsInfoList = new ArrayList<>();
        PointDBJson goodsInfoTest;
        for (int i = 0; i < execute.size(); i++) {
            PointToUploadDB pointToUploadDB = execute.get(i);
            goodsInfoTest = new PointDBJson();
            goodsInfoTest.photoBefore = pointToUploadDB.photobefore;
            goodsInfoTest.eventNameStr = pointToUploadDB.eventNameStr;
            goodsInfoTest.userId = pointToUploadDB.userId;
            goodsInfoTest.taskId = pointToUploadDB.taskId;
            goodsInfoTest.eX = pointToUploadDB.eX;
            goodsInfoTest.eY = pointToUploadDB.eY;
            goodsInfoTest.pointTime = pointToUploadDB.pointTime;
            goodsInfoTest.eventType = pointToUploadDB.eventType;
            goodsInfoTest.eventName = pointToUploadDB.eventName;
            goodsInfoTest.eventLevel = pointToUploadDB.eventLevel;
            goodsInfoTest.eventDesc = pointToUploadDB.eventDesc;
            goodsInfoTest.eventAddress = pointToUploadDB.eventAddress;
            goodsInfoTest.riverCode = pointToUploadDB.riverCode;
            goodsInfoTest.clfs = pointToUploadDB.clfs;
            goodsInfoTest.imgPath = pointToUploadDB.imgPath;
            goodsInfoTest.videoPath = pointToUploadDB.videoPath;
            goodsInfoTest.audioPath = pointToUploadDB.audioPath;
            goodsInfoTest.isPoint = pointToUploadDB.isPoint;
            goodsInfoTest.hdbm = pointToUploadDB.hdbm;
            goodsInfoTest.handlperson = pointToUploadDB.handlperson;
            // add(i, ...) appends, because i always equals the current list size.
            goodsInfoList.add(i, goodsInfoTest);

        }
        return goodsInfoList;
    }

    /**
     * Returns a status message instead of throwing. pointTime acts as the row key here: with
     * duplicates, only the single row executeSingle returns is deleted. An empty or null pointTime
     * deletes nothing.
     */
    public static String deleteGoodsFromDB(String pointTime) {
        String message;
        if (!TextUtils.isEmpty(pointTime)) {
            PointToUploadDB execute = new Select()
                    .from(PointToUploadDB.class)
                    .where("pointTime =?", pointTime)
                    .executeSingle();
            if (execute != null) {
                execute.delete();
                message = "删除数据成功";
            } else {
                message = "没有查询到符合的数据";
            }
        } else {
            message = "传入的参数为空";
        }
        return message;
    }

    //功能菜单列表
    public Observable<HomeMenuBean> getMenuData(String tag) {
        // mParams is a shared instance map, so each request clears it first. Without this, keys
        // from the previous call would leak into the next request.
        mParams.clear();
        mParams.put("userDevBean.loginname", loginname);
        mParams.put("appFuncrightBean.user_id", userid);
        return makeObservable("appzh-ZhFunc-queryUserFuncList.do", mParams, tag)
                .map(s -> JSON.parseObject(s, HomeMenuBean.class));
    }

    //list收藏的功能
    public Observable<StatusRes> saveMenuData(String funcs, String tag) {
        mParams.clear();
        mParams.put("appFuncrightBean.user_id", userid);
        mParams.put("appFuncrightBean.funcright_code", funcs);
        mParams.put("userDevBean.loginname", loginname);
        return makeObservable("appzh-ZhFunc-savePriorityFun.do", mParams, tag)
                .map(s -> JSON.parseObject(s, StatusRes.class));
    }

    //返回所有工作任务的列表
    public Observable<HomeMenuBean> getTaskMenuData(String tag) {
        mParams.clear();
        mParams.put("userDevBean.loginname", loginname);
        return makeObservable("appzh-ZhFunc-queryGztList.do", mParams, tag)
                .map(s -> JSON.parseObject(s, HomeMenuBean.class));
    }

    /**
     * This sends the same query to the same endpoint as getTaskMenuData and saves nothing itself.
     */
    public Observable<HomeMenuBean> saveTaskMenuData(String tag) {
        mParams.clear();
        mParams.put("userDevBean.loginname", loginname);
        return makeObservable("appzh-ZhFunc-queryGztList.do", mParams, tag)
                .map(s -> JSON.parseObject(s, HomeMenuBean.class));
    }

    //河流详情
    public Observable<RiverDetail> getRiverDetailData(String id, String tag) {
        mParams.clear();
        mParams.put("appRiverHdBean.hdbm", id);
        return makeObservable("appzh-ZhNearRiver-getRiverInfo.do", mParams, tag)
                .map(s -> JSON.parseObject(s, RiverDetail.class));
    }

    public Observable<NearBean> getNearRiverData(String xJdQ, String yWdS, String rvnm, String tag) {
        mParams.clear();
        mParams.put("appNearRiverBean.lgtd", xJdQ);
        mParams.put("appNearRiverBean.lttd", yWdS);
        mParams.put("appNearRiverBean.rvnm", rvnm);
        // The xzcj level is fixed at "4" whatever the user's own level is.
        mParams.put("appNearRiverBean.xzcj", "4");
        return makeObservable("appzh-ZhNearRiver-queryNearRiverList.do", mParams, tag)
                .map(s -> JSON.parseObject(s, NearBean.class));
    }

    //附近河流
    public Observable<NearRiver> getNearRiversData(String distance, String xJdQ, String yWdS, String keyword, String maxItems, String tag) {
        mParams.clear();
        mParams.put("nearRiverBean.dist", distance);
        mParams.put("nearRiverBean.lgtd", xJdQ);
        mParams.put("nearRiverBean.lttd", yWdS);
        mParams.put("nearRiverBean.name", keyword);
        // xzqh and xzcj are sent as empty strings, which leaves the search unrestricted by region.
        mParams.put("nearRiverBean.xzqh", "");
        mParams.put("nearRiverBean.xzcj", "");
        mParams.put("rowsize", maxItems);
        return makeObservable("NearRiver-queryNearRiver.do", mParams, tag)
                .map(s -> JSON.parseObject(s, NearRiver.class));
    }

    //地图查询标签
    public Observable<MapTabBean> getMapTabData(String tag) {
        mParams.clear();
        // Code "06" selects the map tag tree. getTopTabData sends the same request with a
        // caller-chosen code.
        mParams.put("bean.code", "06");
        mParams.put("userBean.id", userid);
        return makeObservable("SearchApp-queryAppTree.do", mParams, tag)
                .map(s -> JSON.parseObject(s, MapTabBean.class));
    }

    //按编码查询标签
    public Observable<SearchTabBean> getTopTabData(String code, String tag) {
        mParams.clear();
        mParams.put("bean.code", code);
        mParams.put("userBean.id", userid);
        return makeObservable("SearchApp-queryAppTree.do", mParams, tag)
                .map(s -> JSON.parseObject(s, SearchTabBean.class));
    }

    //地图查询搜索
    public Observable<MapSearchResult> searchKeyData(String zbType, String lgtd, String lttd, String name, String flag, String dXzqh, String dista, String tag) {
        mParams.clear();
        mParams.put("bean.lgtd", lgtd);
        mParams.put("bean.lttd", lttd);
        mParams.put("bean.zbType", StringUtil.setNulltonullstr(zbType));
        // The tag selects both the endpoint and the result mapping, so renaming a caller's tag
        // silently sends it to the default SearchApp-queryList.do branch.
        if (TextUtils.equals("getMyriver", tag)) {
            mParams.put("bean.userId", userid);
            return makeObservable("SearchApp-queryMyList.do", mParams, tag)
                    .map(s -> JSON.parseObject(s, MapSearchResult.class));
        } else if (TextUtils.equals("getPcNRiver", tag)) {
            mParams.put("hlfhParam.sfpc", "1");   //普查内河
            mParams.put("hlfhParam.lgtd", lgtd);
            mParams.put("hlfhParam.lttd", lttd);
            mParams.put("hlfhParam.zbType", StringUtil.setNulltonullstr(zbType));
            mParams.put("hlfhParam.rvnm", name);
            mParams.put("hlfhParam.dista", dista);
            mParams.put("hlfhParam.userid", userid);

            // The census river endpoint returns a different shape, so each row is re-mapped into
            // MapSearchResult: rvnm becomes name and hy_lttd/hy_lgtd become the coordinates. Flag
            // "222" and type "PCNHL" mark inner rivers for the map layer. A null data list throws
            // inside map and reaches the subscriber as an error.
            return makeObservable("HlfhApp-getNearRiverList.do", mParams, tag).map(s -> {
                MapSearchResult mapSearchResult = new MapSearchResult();
                MapSearchPcResult mapSearchPcResult = JSON.parseObject(s, MapSearchPcResult.class);
                mapSearchResult.message = mapSearchPcResult.message;
                mapSearchResult.status = mapSearchPcResult.status;
                mapSearchResult.type = "PCNHL";
                mapSearchResult.list = new ArrayList<>();
                for (MapSearchResult.ListBean bean: mapSearchPcResult.data) {
                    bean.name = bean.rvnm;
                    bean.lttd = bean.hy_lttd;
                    bean.lgtd = bean.hy_lgtd;
                    bean.flagName = "普查内河流";
                    bean.flag = "222";
                    mapSearchResult.list.add(bean);
                }               return mapSearchResult;
            });

        } else if (TextUtils.equals("getPcWRiver", tag)) {
            mParams.put("hlfhParam.sfpc", "0");   //普查外河
            mParams.put("hlfhParam.lgtd", lgtd);
            mParams.put("hlfhParam.lttd", lttd);
            mParams.put("hlfhParam.zbType", StringUtil.setNulltonullstr(zbType));
            mParams.put("hlfhParam.rvnm", name);
            mParams.put("hlfhParam.dista", dista);
            mParams.put("hlfhParam.userid", userid);
            // Same conversion as the inner river branch, but with sfpc "0", flag "223" and type
            // "PCWHL". Keep the two branches in step when the row mapping changes.
            return makeObservable("HlfhApp-getNearRiverList.do", mParams, tag).map(s -> {
                MapSearchResult mapSearchResult = new MapSearchResult();
                MapSearchPcResult mapSearchPcResult = JSON.parseObject(s, MapSearchPcResult.class);
                mapSearchResult.message = mapSearchPcResult.message;
                mapSearchResult.status = mapSearchPcResult.status;
                mapSearchResult.type = "PCWHL";
                mapSearchResult.list = new ArrayList<>();
                for (MapSearchResult.ListBean bean: mapSearchPcResult.data) {
                    bean.name = bean.rvnm;
                    bean.lttd = bean.hy_lttd;
                    bean.lgtd = bean.hy_lgtd;
                    bean.flagName = "普查外河流";
                    bean.flag = "223";
                    mapSearchResult.list.add(bean);
                }
                return mapSearchResult;
            });

        } else if (TextUtils.equals("getDcriver", tag)) {
            mParams.put("bean.dXzqh", dXzqh);
            mParams.put("bean.dista", dista);
            mParams.put("bean.xzqh", userXzqh);
            return makeObservable("SearchApp-queryNearZCList.do", mParams, tag)
                    .map(s -> JSON.parseObject(s, MapSearchResult.class));
        } else if (TextUtils.equals("getYgfhResult", tag) || TextUtils.equals("getslbYgfhResult", tag)) {
            // These branches clear the map again, which drops the bean.lgtd, bean.lttd and
            // bean.zbType entries added above; only the ygfhxxBean, pager and userDevBean keys
            // reach the server.
            mParams.clear();
            mParams.put("userDevBean.deviceid", deviceid);//设备id
            mParams.put("userDevBean.telphone", userid);  //电话号码
            mParams.put("userDevBean.userid", userid);  //用户id
            mParams.put("pager.pageNo", "1");  //页码
            mParams.put("pager.pageSize", "50");  //每页查询的条数
            mParams.put("ygfhxxBean.lgtd", lgtd);  //查询中心点经度
            mParams.put("ygfhxxBean.lttd", lttd);          //查询中心点纬度
            mParams.put("ygfhxxBean.xzqh", userXzqh);        //当前用户区域
            mParams.put("ygfhxxBean.fhzt", "");
            // Only the getslbYgfhResult tag adds source "0"; getYgfhResult sends the same query
            // without a source filter.
            if (TextUtils.equals("getslbYgfhResult", tag)) {
                mParams.put("ygfhxxBean.source", "0");
            }
            return makeObservable("appahpc-YgfhApp-queryYgfhList.do", mParams, tag)
                    .map(s -> JSON.parseObject(s, MapSearchResult.class));
        } else if (TextUtils.equals("getShengYgfhResult", tag)) {
            mParams.clear();
            mParams.put("userDevBean.deviceid", deviceid);//设备id
            mParams.put("userDevBean.telphone", userid);  //电话号码
            mParams.put("userDevBean.userid", userid);  //用户id
            mParams.put("pager.pageNo", "1");  //页码
            mParams.put("pager.pageSize", "20");  //每页查询的条数
            mParams.put("ygfhxxBean.lgtd", lgtd);  //查询中心点经度
            mParams.put("ygfhxxBean.lttd", lttd);          //查询中心点纬度
            mParams.put("ygfhxxBean.xzqh", userXzqh);        //当前用户区域
            mParams.put("ygfhxxBean.fhzt", "");
            return makeObservable("appahpc-ProvinceYgfhApp-queryYgfhList.do", mParams, tag)
                    .map(s -> JSON.parseObject(s, MapSearchResult.class));
        } else if (TextUtils.equals("getAhafResult", tag)) {
            mParams.clear();
            mParams.put("userDevBean.deviceid", deviceid);//设备id
            mParams.put("userDevBean.telphone", userid);  //电话号码
            mParams.put("pczzAppBean.searchparam", ""); //输入的搜索条件
            mParams.put("pczzAppBean.xzqh", userXzqh); //区域
            mParams.put("pczzAppBean.lgtd", lgtd);   //经度
            mParams.put("pczzAppBean.lttd", lttd);         //纬度
            mParams.put("pager.pageNo", "1");  //页码
            mParams.put("pager.pageSize", "100");  //每页查询的条数
            // Hidden inspection rows are flattened into search results with flag "31". The name is
            // the row's xh in brackets, for example xh 12 gives "(12)". afzt "1" means visited,
            // and any other value, null included, means not visited.
            return makeObservable("appahpc-AhpcApp-queryAhpcListByParam.do", mParams, tag).map(s -> {
                AhpcListBean ahpcListBean = JSON.parseObject(s, AhpcListBean.class);
                MapSearchResult mapSearchResult = new MapSearchResult();
                mapSearchResult.message = ahpcListBean.message;
                mapSearchResult.status = ahpcListBean.status;
                List<MapSearchResult.ListBean> listBeans = new ArrayList<>();
                for (int i = 0; i < ahpcListBean.rows.size(); i++) {
                    MapSearchResult.ListBean mapSearchResultLB = new MapSearchResult.ListBean();
                    mapSearchResultLB.name = "(" + ahpcListBean.rows.get(i).xh + ")";
                    mapSearchResultLB.flag = "31";
                    if (TextUtils.equals("1", ahpcListBean.rows.get(i).afzt)) {
                        mapSearchResultLB.flagName = "已暗访";
                    } else {
                        mapSearchResultLB.flagName = "未暗访";
                    }
                    mapSearchResultLB.des = ahpcListBean.rows.get(i).wtms;
                    mapSearchResultLB.dista = ahpcListBean.rows.get(i).dista;
                    mapSearchResultLB.rvnm = ahpcListBean.rows.get(i).rvnm;
                    mapSearchResultLB.rvcd = ahpcListBean.rows.get(i).rvcd;
                    mapSearchResultLB.hdbm = ahpcListBean.rows.get(i).hdbm;
                    mapSearchResultLB.id = ahpcListBean.rows.get(i).id;
                    mapSearchResultLB.lgtd = ahpcListBean.rows.get(i).lgtd;
                    mapSearchResultLB.lttd = ahpcListBean.rows.get(i).lttd;
                    listBeans.add(mapSearchResultLB);
                }
                mapSearchResult.list = listBeans;
                return mapSearchResult;
            });
        } else if (TextUtils.equals("getLhgcResult", tag)) {
            mParams.clear();
            mParams.put("userDevBean.deviceid", deviceid);  //设备id
            mParams.put("userDevBean.telphone", userid);  //电话号码
            mParams.put("hzzTjbSz.xzqh", userXzqh);
            mParams.put("hzzTjbSz.lgtd", lgtd);
            mParams.put("hzzTjbSz.lttd", lttd);
            mParams.put("pager.pageNo", "1");
            mParams.put("pager.pageSize", "100");
            // Same flattening for flag "32". The description joins the value from gsh(type) and
            // the assessment name, for example "<gsh result> | 评估意见：<pgyjname>".
            return makeObservable("appahpc-LhgcApp-queryLhgcList.do", mParams, tag).map(s -> {
                AhpcListBean ahpcListBean = JSON.parseObject(s, AhpcListBean.class);
                MapSearchResult mapSearchResult = new MapSearchResult();
                mapSearchResult.message = ahpcListBean.message;
                mapSearchResult.status = ahpcListBean.status;
                List<MapSearchResult.ListBean> listBeans = new ArrayList<>();
                for (int i = 0; i < ahpcListBean.rows.size(); i++) {
                    MapSearchResult.ListBean mapSearchResultLB = new MapSearchResult.ListBean();
                    mapSearchResultLB.name = StringUtil.setNulltostr(ahpcListBean.rows.get(i).name);
                    mapSearchResultLB.flag = "32";
                    if (TextUtils.equals("1", ahpcListBean.rows.get(i).afzt)) {
                        mapSearchResultLB.flagName = "已暗访";
                    } else {
                        mapSearchResultLB.flagName = "未暗访";
                    }
                    mapSearchResultLB.des = gsh(ahpcListBean.rows.get(i).type) + " | 评估意见：" + StringUtil.setNulltonullstr(ahpcListBean.rows.get(i).pgyjname);
                    mapSearchResultLB.dista = ahpcListBean.rows.get(i).dista;
                    mapSearchResultLB.id = ahpcListBean.rows.get(i).id;
                    mapSearchResultLB.lgtd = ahpcListBean.rows.get(i).lgtd;
                    mapSearchResultLB.lttd = ahpcListBean.rows.get(i).lttd;
                    mapSearchResultLB.type = ahpcListBean.rows.get(i).type;
                    listBeans.add(mapSearchResultLB);
                }
                mapSearchResult.list = listBeans;
                return mapSearchResult;
            });
        } else {
            mParams.put("bean.name", name);
            mParams.put("bean.flag", flag);
            mParams.put("bean.dXzqh", dXzqh);
            mParams.put("bean.dista", dista);
            mParams.put("bean.xzqh", userXzqh);
            mParams.put("bean.xzcj", userXzcj);
            return makeObservable("SearchApp-queryList.do", mParams, tag)
                    .map(s -> JSON.parseObject(s, MapSearchResult.class));
        }
    }

    //点击点以后查询
    public Observable<MapjcsjMergeBean> getDetailData(String zbType, String id, String hdbm, String flag, String lgtd, String lttd, String tag) {
        mParams.clear();
        mParams.put("bean.xzqh", userXzqh);
        mParams.put("bean.id", id);
        // hdbm is sent only when it is non-empty, so the server never receives an empty hdbm.
        if (!TextUtils.isEmpty(hdbm)) {
            mParams.put("bean.hdbm", hdbm);
        }
        // flag "25-0" is sent to the server as "25", but the branch choice below and the flag
        // stamped on the result both use the raw value, so "25-0" falls through to
        // SearchApp-getDetail.do and callers still see "25-0". Throws NullPointerException if flag
        // is null.
        mParams.put("bean.flag", flag.equals("25-0") ? "25" : flag);
        mParams.put("bean.lgtd", lgtd);
        mParams.put("bean.lttd", lttd);
        mParams.put("bean.zbType", zbType);
        String url;
        // Some flags need their own endpoint and extra keys; every other flag uses the generic
        // detail query built above.
        if (TextUtils.equals("17", flag)) {//ID=项目ID
            mParams.put("riverProjectBean.id", id);
            url = "ShxmApp-queryShxmInfo.do";
        } else if (TextUtils.equals("5", flag)) {
            mParams.put("userDevBean.userid", userid);
            mParams.put("qwhtkBean.userid", userid);
            mParams.put("qwhtkBean.id", id);
            mParams.put("qwhtkBean.xzcj", userXzcj);
            mParams.put("qwhtkBean.lgtd", lgtd);
            mParams.put("qwhtkBean.lttd", lttd);
            url = "appzh-ZhQwhz-getDetail.do";
        } else if (TextUtils.equals("7", flag)) {//pwk
            mParams.put("userId", userid);
            mParams.put("waterSampleBean.id", id);
            url = "pwk-Pwk-getPwkDetail.do";
        } else if (TextUtils.equals("25", flag) || TextUtils.equals("26", flag)) {
            mParams.put("userDevBean.telphone", userid);
            mParams.put("userDevBean.deviceid", deviceid);
            mParams.put("ygfhxxBean.id", id);
            // Flag "26" is provincial and "25" is the other level. Both use the same parameters
            // and differ only in the URL.
            if (TextUtils.equals("26", flag)) {//省级
                url = "appahpc-ProvinceYgfhApp-queryYgfhDetails.do";
            } else {
                url = "appahpc-YgfhApp-queryYgfhDetails.do";
            }
        } else {
            url = "SearchApp-getDetail.do";
        }
        return makeObservable(url, mParams, tag)
                .map(s -> {
                    // The request flag is written onto the result so the detail page knows which
                    // layout to show; the response does not carry it.
                    MapjcsjMergeBean jcsjMergeBean = JSON.parseObject(s, MapjcsjMergeBean.class);
                    jcsjMergeBean.flag = flag;
                    return jcsjMergeBean;
                });
    }

    //天气
    public Observable<WeatherCurBean> getWeatherCurData(String tag) {
        mParams.clear();
        // The whole query string is passed as the path, with the app id and secret inline. No
        // other parameters are sent.
        return makeObservable("?appid=YOUR_APP_ID&appsecret=YOUR_APP_SECRET", mParams, tag)
                .map(s -> JSON.parseObject(s, WeatherCurBean.class));
    }
}
