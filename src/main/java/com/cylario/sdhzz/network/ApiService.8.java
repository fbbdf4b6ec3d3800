package com.cylario.sdhzz.network;

import android.content.Intent;
import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.alibaba.fastjson.JSON;
import com.android.mylibrary.exceptions.NetworkUnknownException;
import com.android.mylibrary.exceptions.ServerErrorException;
import com.android.mylibrary.utils.OkHttpClientManager;
import com.android.mylibrary.utils.OkHttpUtil;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.api.ApiConfig;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.bean.IsReporErrorbean;
import com.cylario.sdhzz.bean.IsReportEventbean;
import com.cylario.sdhzz.bean.ServiceReportbean;
import com.cylario.sdhzz.db.PointToUploadDB;
import com.cylario.sdhzz.service.UploadService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.NetWorkUtil;
import com.cylario.sdhzz.works.vo.PutLocatePointResult;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiService extends BaseLoader {


    public static String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
    public static boolean isuploading = false;
    public static String deviceid ="";

    public static String telphone = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
    public static String username = (String) SPUtil.get(MyApplication.get(), "username", "");
    public static String hzflag = (String) SPUtil.get(MyApplication.get(), "hzflag", "");
    public static String flag = (String) SPUtil.get(MyApplication.get(), "flag", "");
    public static String month = "";


    public void cancelRequest(String TAG) {
        OkHttpClientManager.cancelTag(TAG);
    }

    private Observable<String> makeGetObservable(final String method, final String TAG) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    Response response = OkHttpClientManager.getInstance()
                            .getGetDelegate()
                            .get(method, TAG);

                    int code = response.code();
                    LogUtil.printE("response_get", code + method);
                    switch (code) {
                        case 200:
                            String dataJson = response.body().string();
                            LogUtil.printE(TAG, dataJson);
                            subscriber.onNext(dataJson);
                            subscriber.onCompleted();
                            break;
                        case 404:
                            subscriber.onError(new ServerErrorException());
                            break;
                        case 500:
                            subscriber.onError(new ServerErrorException());
                            break;
                        default:
                            subscriber.onError(new NetworkUnknownException());
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(
                AndroidSchedulers.mainThread());
    }

    private Observable<String> makeObservable(final String method,
                                              final Map<String, String> maps,
                                              final String TAG) {
        maps.put("userDevBean.deviceid",deviceid);
        maps.put("userDevBean.telphone",userid);

        LogUtil.printE("mparams" + method, maps.toString());
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String baseUrl = ApiConfig.BASEURL;
                    if(method.equals("weixin-WxOAuth-getNewsList.do")||method.startsWith("appjz")
                            ||method.startsWith("appgcpc")||method.startsWith("appzh")||method.startsWith("appahpc")
                            ||method.startsWith("appyg")||method.startsWith("appcs")||method.startsWith("system")
                            ||method.startsWith("pwk-")){
                        baseUrl = ApiConfig.BASEURL_WX;
                    }else if(method.contains("NearRiver-queryNearRiver.do")){
                        //根据经纬度获取附近河流
                        baseUrl = "http://203.0.113.1:8081/sdhzsys/app-";
                    }else if(method.contains("?appid=")){
                        baseUrl =  "https://www.tianqiapi.com/free/day";

                    }

                    LogUtil.printE("request:", baseUrl + method+"?"+String.valueOf(maps));
                    Response response = OkHttpClientManager.getInstance()
                            .getPostDelegate()
                            .post(baseUrl + method, maps, TAG);
                     int code = response.code();
                    LogUtil.printE("response", code + baseUrl + method);
                    switch (code) {
                        case 200:
                            String dataJson = response.body().string();
                            LogUtil.printE(TAG, dataJson);
                            subscriber.onNext(dataJson);
                            subscriber.onCompleted();
                            break;
                        case 404:
                            subscriber.onError(new ServerErrorException());
                            break;
                        case 500:
                            subscriber.onError(new ServerErrorException());
                            break;
                        default:
                            subscriber.onError(new NetworkUnknownException());
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(
                AndroidSchedulers.mainThread());
    }

    private Observable<String> makeFileObservable(final String method,
                                                  final File f,
                                                  final Map<String, String> maps,
                                                  final String TAG) {
        LogUtil.printE("mparams" + method, maps.toString());
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String baseUrl = ApiConfig.BASEURL;
                    OkHttpUtil.sendSinglePostFileRequest(baseUrl + method, TAG, f, "img", maps,
                            new Callback() {
                                @Override
                                public void onFailure(Request request, IOException e) {
                                }

                                @Override
                                public void onResponse(Response response) throws IOException {
                                    int code = response.code();
                                    switch (code) {
                                        case 200:
                                            String dataJson = response.body().string();
                                            LogUtil.printE(TAG, dataJson);
                                            subscriber.onNext(dataJson);
                                            subscriber.onCompleted();
                                            break;
                                        case 404:
                                            subscriber.onError(new ServerErrorException());
                                            break;
                                        case 500:
                                            subscriber.onError(new ServerErrorException());
                                            break;
                                        default:
                                            subscriber.onError(new NetworkUnknownException());
                                    }
                                }
                            });
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(
                AndroidSchedulers.mainThread());
    }

    private Observable<String> makeFileObservable(final String method,
                                                  final List<File> f,
                                                  final Map<String, String> maps,
                                                  final String TAG) {
        LogUtil.printE("mparams" + method, maps.toString());
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String baseUrl = ApiConfig.BASEURL;
                    if (method.startsWith("appjz"))
                        baseUrl = ApiConfig.BASEURL_WX;

                    OkHttpUtil.sendPostMulFileRequest(baseUrl + method, TAG, f, new ArrayList<File>(),
                            new ArrayList<File>(), "img", maps,
                            new Callback() {
                                @Override
                                public void onFailure(Request request, IOException e) {
                                    subscriber.onError(e);
                                }

                                @Override
                                public void onResponse(Response response) throws IOException {
                                    int code = response.code();
                                    switch (code) {
                                        case 200:
                                            String dataJson = response.body().string();
                                            LogUtil.printE(TAG, dataJson);
                                            subscriber.onNext(dataJson);
                                            subscriber.onCompleted();
                                            break;
                                        case 404:
                                            subscriber.onError(new ServerErrorException());
                                            break;
                                        case 500:
                                            subscriber.onError(new ServerErrorException());
                                            break;
                                        default:
                                            subscriber.onError(new NetworkUnknownException());
                                    }
                                }
                            });
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(
                AndroidSchedulers.mainThread());
    }

    /**
     * 定位采集点数据库上传
     *
     * @param taskId     任务ID
     * @param lgtd       经度
     * @param lttd       纬度
     * @param datatime   点时间
     * @param hdbm       河道编码
     * @param rvcd       河流编码
     * @param is         ru数据库标记
     */
    public static void putLocatePont(String eignTaskId,String taskId, String lgtd, String lttd, String datatime, String hdbm, String rvcd, String deviceid, String unsuredlgtd, boolean is) {

        Map<String, String> mMap = new TreeMap<>((a,b)->{
            return a.compareTo(b);
        });
        try {
            mMap.clear();
            mMap.put("userPositionBean.taskid", taskId);
            mMap.put("userPositionBean.userid", userid);
            mMap.put("userPositionBean.lgtd", lgtd);
            mMap.put("userPositionBean.lttd", lttd);
            mMap.put("userPositionBean.hdbm", hdbm);
            mMap.put("userPositionBean.rvcd", rvcd);
            mMap.put("userPositionBean.username", username);
            mMap.put("userDevBean.deviceid", deviceid);
            mMap.put("userDevBean.telphone", userid);
            mMap.put("userPositionBean.datatime", datatime);
            mMap.put("userPositionBean.hzFlag", hzflag);
            mMap.put("userPositionBean.flag", flag);
            mMap.put("userPositionBean.city_id", userXzqh);
            mMap.put("userPositionBean.month_id", month);

            LogUtil.printE("参数：", mMap.toString());
            Response response = null;
            if (!NetWorkUtil.isNetworkAvailable(MyApplication.get()) && !is) {
                ApiService.saveEventsToDB(userid, taskId, "" + lgtd, "" + lttd, datatime, telphone,hdbm,rvcd,"true");
                if (!UploadService.isServiceRunning(MyApplication.get())) {
                    Intent i = new Intent();
                    i.setAction("com.cylario.uploadservice");
                    i.setPackage(MyApplication.get().getPackageName());
                    MyApplication.get().startService(i);
                }
            }

            String PUT_LOCATE_POINT = "http://203.0.113.1:7001/sdhzsys/app-UserPosition-addUserPosition.do";
            response = OkHttpClientManager.getInstance().getPostDelegate().post(PUT_LOCATE_POINT,mMap, "putPoint");

            if (response.code() != 200) {
                if (!is) {
                    LogUtil.printE("inspectionPage", "上传失败，保存至数据库");

                    ApiService.saveEventsToDB(userid, taskId, "" + lgtd, "" + lttd, datatime, telphone,hdbm,rvcd,"true");

                    if (!UploadService.isServiceRunning(MyApplication.get())) {
                        Intent i = new Intent();
                        i.setAction("com.cylario.uploadservice");
                        i.setPackage(MyApplication.get().getPackageName());
                        MyApplication.get().startService(i);
                    }
                }
            } else {
                String dataJson = response.body().string();
                PutLocatePointResult result = JSON.parseObject(dataJson, PutLocatePointResult.class);
                if (result.status.equals("1")) {//上报成功
                    LogUtil.printE("巡河上报坐标点", "上报成功");

                    if (is) {
                        deleteGoodsFromDB(datatime);
                        if (readDataFromDB(userid).size() == 0) {
                            Intent i = new Intent();
                            i.setAction("com.cylario.uploadservice");
                            i.setPackage(MyApplication.get().getPackageName());
                            MyApplication.get().stopService(i);
                            LogUtil.printI("---------------------------", "关闭服务！");
                        }
                    }

                }else if (result.status.equals("0")) {//上报失败
                    if (is) {
                        deleteGoodsFromDB(datatime);
                        if (readDataFromDB(userid).size() == 0) {
                            Intent i = new Intent();
                            i.setAction("com.cylario.uploadservice");
                            i.setPackage(MyApplication.get().getPackageName());
                            MyApplication.get().stopService(i);
                            LogUtil.printI("---------------------------", "关闭服务！");
                        }
                    }
                } else if (result.status.equals("-1")) {//异常下线
                    DialogUtil.showExitDialog(MyApplication.get());
                }
                LogUtil.printI("putDBPoint", dataJson);
            }
            isuploading = false;
        } catch (Exception e) {
            LogUtil.printI("putDBPointException", e.getMessage() + " ");
            isuploading = false;
        }


    }


    //更新事件照片上传
    public static void sendFileRequest(String url, String tag, List<File> files, final Map<String, String> mMaps, final boolean isReport) {
        LogUtil.printE("事件参数", mMaps.toString());
        LogUtil.printE("apiService", "开始上传事件");
        LogUtil.printV("处理意见参数:", mMaps.toString());

        /**
         * 传多张图片
         *
         */
        OkHttpUtil.sendPostFileRequest(url, tag, files, "upload_file", mMaps, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtil.printE("onFailure", request.toString() + "\n" + e.toString());
                if (isReport) {
                    IsReporErrorbean errorbean = new IsReporErrorbean();
                    errorbean.error = "网络异常，已在后台重新上传";
                    EventBus.getDefault().post(errorbean);

                    ServiceReportbean serviceReportbean = new ServiceReportbean();
                    serviceReportbean.setStatus("1");
                    EventBus.getDefault().post(serviceReportbean);
                } else {
                    isuploading = false;
                    Const.isUploadingEve = false;
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                LogUtil.printI("onrepose", response.toString());
                if (200 == response.code()) {
                    String dataJson = response.body().string();
                    LogUtil.printI("sendFileResponse", dataJson);
                    if (isReport) {
                        IsReportEventbean isReportEventbean = JSON.parseObject(dataJson, IsReportEventbean.class);
                        EventBus.getDefault().post(isReportEventbean);
                    } else {
                        ServiceReportbean serviceReportbean = JSON.parseObject(dataJson, ServiceReportbean.class);
                        String reportdate = mMaps.get("eventBean.reportdate");
                        if (serviceReportbean.getStatus().equals("1")) {
                            LogUtil.printE("apiService", "上传成功");
                            String result = ApiService.deleteGoodsFromDB(reportdate);
                            LogUtil.printE("apiService", result);
                            LogUtil.printE("apiService", "更新上传状态");
                            Const.uploadState.clear();
                            if (readEventDataFromDB(userid).size() > 0 && result.equals("删除数据成功")) {
                                for (int i = 0; i < readEventDataFromDB(userid).size(); i++) {
                                    if (i == 0)
                                        Const.uploadState.add("上传中...");
                                    else
                                        Const.uploadState.add("等待...");
                                }
                            }
                            if (readDataFromDB(userid).size() == 0) {
                                Intent i = new Intent();
                                i.setAction("com.cylario.uploadservice");
                                i.setPackage(MyApplication.get().getPackageName());
                                MyApplication.get().stopService(i);
                                LogUtil.printE("---------------------------", "关闭服务！");
                            }
                            LogUtil.printE("apiService", "发出更新通知");
                            if (result.equals("删除数据成功")) {
                                ServiceReportbean serviceReportbean1 = JSON.parseObject(dataJson, ServiceReportbean.class);
                                EventBus.getDefault().post(serviceReportbean1);
                            }
                        } else if (serviceReportbean.getStatus().equals("0")) {
                            LogUtil.printE("apiService", "上传失败");
                        } else if (serviceReportbean.getStatus().equals("-1")) {

                        }
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }

                } else if (404 == response.code() || 500 == response.code()) {
                    if (isReport) {
                        IsReporErrorbean errorbean = new IsReporErrorbean();
                        errorbean.error = "服务器异常，已在后台重新上传";
                        EventBus.getDefault().post(errorbean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                } else {
                    if (isReport) {
                        IsReporErrorbean errorbean = new IsReporErrorbean();
                        errorbean.error = "未知错误" + response.code();
                        EventBus.getDefault().post(errorbean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                }
            }

        });
    }

    public static void sendMulFileRequest(String url, String tag, List<File> tzs, List<File> sxts, List<File> excs, final Map<String, String> mMaps, final boolean isReport) {
        LogUtil.printE("事件参数", mMaps.toString());
        LogUtil.printE("apiService", "开始上传事件");

        /**
         * 传多张图片
         *
         */
        OkHttpUtil.sendPostMulFileRequest(url, tag, tzs, sxts, excs, "upload_file", mMaps, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtil.printE("onFailure", request.toString() + "\n" + e.toString());
                if (isReport) {
                    IsReporErrorbean errorbean = new IsReporErrorbean();
                    errorbean.error = "网络异常，已在后台重新上传";
                    EventBus.getDefault().post(errorbean);

                    ServiceReportbean serviceReportbean = new ServiceReportbean();
                    serviceReportbean.setStatus("1");
                    EventBus.getDefault().post(serviceReportbean);
                } else {
                    isuploading = false;
                    Const.isUploadingEve = false;
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (200 == response.code()) {
                    String dataJson = response.body().string();
                    LogUtil.printI("sendFileResponse", dataJson);
                    if (isReport) {
                        IsReportEventbean isReportEventbean = JSON.parseObject(dataJson, IsReportEventbean.class);
                        EventBus.getDefault().post(isReportEventbean);
                    } else {
                        ServiceReportbean serviceReportbean = JSON.parseObject(dataJson, ServiceReportbean.class);
                        String reportdate = mMaps.get("eventBean.reportdate");
                        if (TextUtils.equals("1", serviceReportbean.getStatus())
                                || TextUtils.equals("0", serviceReportbean.getStatus())
                         ) {//状态为1或0时都按上传成功处理
                            LogUtil.printE("apiService", "上传成功");
                            String result = ApiService.deleteGoodsFromDB(reportdate);
                            LogUtil.printE("apiService", result);
                            LogUtil.printE("apiService", "更新上传状态");
                            Const.uploadState.clear();
                            if (readEventDataFromDB(userid).size() > 0 && result.equals("删除数据成功")) {
                                for (int i = 0; i < readEventDataFromDB(userid).size(); i++) {
                                    if (i == 0)
                                        Const.uploadState.add("上传中...");
                                    else
                                        Const.uploadState.add("等待...");
                                }
                            }
                            if (readDataFromDB(userid).size() == 0) {
                                Intent i = new Intent();
                                i.setAction("com.cylario.uploadservice");
                                i.setPackage(MyApplication.get().getPackageName());
                                MyApplication.get().stopService(i);
                                LogUtil.printE("---------------------------", "关闭服务！");
                            }
                            LogUtil.printE("apiService", "发出更新通知");
                            if (result.equals("删除数据成功")) {
                                ServiceReportbean serviceReportbean1 = JSON.parseObject(dataJson, ServiceReportbean.class);
                                EventBus.getDefault().post(serviceReportbean1);
                            }
                        } else if (serviceReportbean.getStatus().equals("-1")) {//停止上传服务
                            Intent i = new Intent();
                            i.setAction("com.cylario.uploadservice");
                            i.setPackage(MyApplication.get().getPackageName());
                            MyApplication.get().stopService(i);
                            LogUtil.printE("---------------------------", "关闭服务！");
                        }
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }

                } else if (404 == response.code() || 500 == response.code()) {
                    if (isReport) {
                        IsReporErrorbean errorbean = new IsReporErrorbean();
                        errorbean.error = "服务器异常，已在后台重新上传";
                        EventBus.getDefault().post(errorbean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                } else {
                    if (isReport) {
                        IsReporErrorbean errorbean = new IsReporErrorbean();
                        errorbean.error = "未知错误" + response.code();
                        EventBus.getDefault().post(errorbean);
                    } else {
                        isuploading = false;
                        Const.isUploadingEve = false;
                    }
                }
            }

        });
    }

    public static void saveEventsToDB(String userid, String taskId, String longtitude, String latitude, String reportdate, String telphone, String hdbm, String rvcd,String evenid) {
        ActiveAndroid.beginTransaction();
        try {
            PointToUploadDB pointToUploadDB = new PointToUploadDB();
            pointToUploadDB.userId = userid;
            pointToUploadDB.taskId = taskId;
            pointToUploadDB.pointTime = reportdate;
            pointToUploadDB.eX = longtitude;
            pointToUploadDB.eY = latitude;
            pointToUploadDB.tel = telphone;
            pointToUploadDB.hdbm = hdbm;
            pointToUploadDB.riverCode = rvcd;
            pointToUploadDB.isPoint = evenid;
            pointToUploadDB.save();
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }

    }

}
