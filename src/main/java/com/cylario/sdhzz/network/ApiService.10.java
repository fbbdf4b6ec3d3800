package com.cylario.sdhzz.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.mylibrary.exceptions.NetworkUnknownException;
import com.android.mylibrary.exceptions.ServerErrorException;
import com.android.mylibrary.utils.OkHttpUtil;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.api.ApiConfig;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.dc.vo.NearHtkEventBean;
import com.cylario.sdhzz.dc.vo.RiverHjJson;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.EventlxBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiService extends BaseLoader {
    public static String deviceid = "";
    /**
     * These fields are read from preferences once, when the class is first loaded, and every
     * request below reads them. A later change to the stored preference values is not seen here
     * unless these fields are assigned again.
     */
    public static String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    public static String USERACCOUNT = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
    public static String userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    public static String telphone = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
    public static String username = (String) SPUtil.get(MyApplication.get(), "username", "");


    public Observable<CheckMyList> getDcListData(String xh, String taskId, String sType, String p, String xzqh, String longitude, String latitude, String tag) {
        // mParams is one map shared by every request method here, so each method clears it first.
        // The file observables below keep a reference to the map and only build the request when
        // subscribed. Subscribe before calling another method on this instance, or the second
        // call's clear() and put() change what the first request sends.
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("userDevBean.userid", ApiService.userid);
        mParams.put("pager.pageNo", p);
        mParams.put("pager.pageSize", "10");
        mParams.put("bean.sType", sType);
        mParams.put("bean.taskid", taskId);
        mParams.put("bean.xzcj", ApiService.userXzcj);
        mParams.put("bean.xzqh", ApiService.userXzqh);
        mParams.put("bean.xh", xh);
        // "bean.xzqh" is written more than once in this method, and put() replaces the earlier
        // value, so only the last write is sent. History tags always send the user's own xzqh.
        // Other tags send the caller's xzqh only when userXzcj is "1", and the user's own
        // otherwise.
        if (tag.equals("getListHisResult") || tag.equals("getPcListHisResult") || tag.equals("getMyPcListHisResult")) {
            mParams.put("bean.xzqh", ApiService.userXzqh);
        } else {
            // Coordinates are sent only for tags that are not history lists.
            mParams.put("bean.lgtd", longitude);
            mParams.put("bean.lttd", latitude);
            if (TextUtils.equals("1", ApiService.userXzcj)) {
                mParams.put("bean.xzqh", xzqh);
            } else {
                mParams.put("bean.xzqh", ApiService.userXzqh);
            }
        }
        // "bean.pcdc" is "1" for all three history tags. "getMyPcListHisResult" also adds
        // "bean.my" = "1". Any other tag leaves both keys unset.
        if (tag.equals("getPcListHisResult"))
            mParams.put("bean.pcdc", "1");
        if (tag.equals("getMyPcListHisResult")) {
            mParams.put("bean.pcdc", "1");
            mParams.put("bean.my", "1");
        } else if (tag.equals("getListHisResult"))
            mParams.put("bean.pcdc", "1");
        // This runs after pageSize was set to "10", so "mapcc" replaces it and asks for pages of
        // 100.
        if (TextUtils.equals(tag, "mapcc")) {
            mParams.put("pager.pageSize", "100");
        }
        // The JSON body is parsed into CheckMyList. A parse failure inside map() reaches the
        // subscriber as an error.
        return this.makeObservable("appzh-ZhQwhz-getZcList.do", mParams, tag)
                .map(retval -> JSON.parseObject(retval, CheckMyList.class));
    }

    public Observable<CheckMyList> getWqListData(String qwhtkId, String p, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("userDevBean.userid", ApiService.userid);
        mParams.put("pager.pageNo", p);
        mParams.put("pager.pageSize", "10");
        mParams.put("qwhtkBean.id", qwhtkId);
        return this.makeObservable("appzh-ZhQwhz-queryWqList.do", mParams, tag)
                .map(retval -> JSON.parseObject(retval, CheckMyList.class));
    }

    public Observable<CheckMyDetail> getDcQwData(String id, String tbType, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("userDevBean.userid", ApiService.userid);
        // A null, empty or "0" tbType uses the "qwhtkBean." key prefix and the appzh detail
        // endpoint. Any other value uses the "bean." prefix and "QwHtkApp-getDetail.do". Both
        // branches parse the reply as CheckMyDetail.
        if (TextUtils.equals("0", tbType) || TextUtils.isEmpty(tbType)) {
            mParams.put("qwhtkBean.id", id);
            mParams.put("qwhtkBean.tbType", tbType);
            mParams.put("qwhtkBean.xzcj", ApiService.userXzcj);
            return this.makeObservable("appzh-ZhQwhz-getDetail.do", mParams, tag)
                    .map(retval -> JSON.parseObject(retval, CheckMyDetail.class));
        } else {
            mParams.put("bean.id", id);
            mParams.put("bean.tbType", tbType);
            mParams.put("bean.xzcj", ApiService.userXzcj);
            return this.makeObservable("QwHtkApp-getDetail.do", mParams, tag)
                    .map(retval -> JSON.parseObject(retval, CheckMyDetail.class));
        }
    }


    public Observable<SubmitResult> subDcProData(String zrr, String zczgqx, String hhlx, String rvnm, String rvcd, String hdbm,
                                                 String wtlx, String wtlxXl, String addr, String lgtd, String lttd, String wtDescr, String axmj, String axcd,
                                                 String tj, String gsphdjg, String gsphdjg_name, String bak, String cityId, String areaId, String townId,
                                                 String villId, String tabtype, String odlId, String input, List<File> imgList, List<File> videoList, List<File> filelist,
                                                 String taskId, String dcType, String wtxz, String sfsbslb, String wtlyXl, String sfffpw, String sfmywr, String sfyzwr,
                                                 String sfhcst, String hdlx, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("userDevBean.loginname", ApiService.username);
        mParams.put("userDevBean.userid", ApiService.userid);
        mParams.put("userDevBean.xzqh", ApiService.userXzqh);
        // A null phone number goes through StringUtil.setNulltonullstr before it is sent.
        mParams.put("hBean.sbrdh", StringUtil.setNulltonullstr(ApiService.telphone));
        mParams.put("hBean.hhlx", hhlx);
        mParams.put("hdlx", hdlx);
        mParams.put("hBean.rvnm", rvnm);
        mParams.put("hBean.rvcd", rvcd);
        mParams.put("hBean.hdbm", hdbm);
        mParams.put("hBean.wtlx", wtlx);
        mParams.put("hBean.wtlxXl", wtlxXl);
        mParams.put("hBean.addr", addr);
        mParams.put("hBean.lgtd", lgtd);
        mParams.put("hBean.lttd", lttd);
        mParams.put("hBean.wtDescr", wtDescr);
        mParams.put("hBean.axmj", axmj);
        mParams.put("hBean.axcd", axcd);
        mParams.put("hBean.tj", tj);
        mParams.put("hBean.gsphdjg", gsphdjg);
        mParams.put("hBean.gsphdjg_name", gsphdjg_name);
        mParams.put("hBean.bak", bak);
        mParams.put("hBean.cityId", cityId);
        mParams.put("hBean.areaId", areaId);
        mParams.put("hBean.townId", townId);
        mParams.put("hBean.input", input);
        mParams.put("hBean.villId", villId);
        mParams.put("hBean.tabtype", tabtype);
        mParams.put("hBean.odlId", odlId);
        mParams.put("hBean.zrr", zrr);
        mParams.put("hBean.zczgqx", zczgqx);
        // The tag suffix chooses the cType. Tags ending in "ccxz" also send dcType and the current
        // task id. A tag with neither suffix sends no cType, dcType or taskid.
        if (tag.endsWith("zcxz")) {
            mParams.put("hBean.cType", "0");
        } else if (tag.endsWith("ccxz")) {
            mParams.put("hBean.cType", "1");
            mParams.put("hBean.dcType", dcType);
            mParams.put("taskid", taskId);//当前执行的巡查任务
        }
        mParams.put("hBean.zczgqx", zczgqx);
        mParams.put("hBean.xzcj", ApiService.userXzcj);
        mParams.put("hBean.wtxz", wtxz);
        mParams.put("hBean.sfsbslb", sfsbslb);
        mParams.put("sfffpw", sfffpw);
        mParams.put("sfmywr", sfmywr);
        mParams.put("sfyzwr", sfyzwr);
        mParams.put("sfhcst", sfhcst);
        // "hBean.wtly_xl" is added only when wtlyXl is non-empty, so it is absent rather than
        // blank.
        if (!TextUtils.isEmpty(wtlyXl))
            mParams.put("hBean.wtly_xl", wtlyXl);
        // This goes through the six-argument makeCheckFileObservable. Images, videos and files
        // travel as separate lists to the BASEURL_WX host.
        return this.makeCheckFileObservable("appzh-ZhQwhz-saveZc.do", imgList, videoList, filelist, mParams, tag)
                .map((retval -> JSON.parseObject(retval, SubmitResult.class)));
    }

    public Observable<ZdxBean> getGspData(String param, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("param", param);
        return this.makeObservable("appzh-ZhFunc-queryDictList.do", mParams, tag)
                .map((retval -> JSON.parseObject(retval, ZdxBean.class)));
    }

    public Observable<SubmitResult> subSameProData(String tabtype, String odlId, String bcsm, String areaId, String rvcd,
                                                   String cczt, List<File> filelist, String lttd, String lgtd, String address, String xjzt, String sfyc, String dcType, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("userDevBean.loginname", ApiService.USERACCOUNT);
        mParams.put("userDevBean.realname", ApiService.username);
        mParams.put("userDevBean.xzqh", ApiService.userXzqh);
        mParams.put("userDevBean.userid", ApiService.userid);
        mParams.put("cBean.xzcj", ApiService.userXzcj);
        mParams.put("cBean.xzqh", ApiService.userXzqh);
        mParams.put("cBean.tabtype", tabtype);
        mParams.put("cBean.odlId", odlId);
        mParams.put("cBean.cczt", cczt);
        mParams.put("cBean.bcsm", bcsm);
        mParams.put("cBean.areaId", areaId);
        // A null river code goes through StringUtil.setNulltonullstr before it is sent.
        mParams.put("cBean.rvcd", StringUtil.setNulltonullstr(rvcd));
        mParams.put("cBean.lttd", lttd);
        mParams.put("cBean.lgtd", lgtd);
        mParams.put("cBean.addr", address);
        mParams.put("cBean.input", xjzt);
        mParams.put("cBean.isXf", sfyc);
        mParams.put("cBean.dcType", dcType);
        // The task id comes from the global Const.taskId, not from a parameter. It must be set
        // before this request is subscribed.
        mParams.put("cBean.taskId", Const.taskId);
        // Only the exact tag "subPc" adds "cBean.sfzxdc" = "1".
        if (TextUtils.equals("subPc", tag))
            mParams.put("cBean.sfzxdc", "1");
        // This goes through the four-argument overload. filelist is sent as the image list, with
        // empty video and file lists, under the part name "gupload_file".
        return this.makeCheckFileObservable("appzh-ZhQwhz-saveCcTj.do", filelist, mParams, tag)
                .map((retval -> JSON.parseObject(retval, SubmitResult.class)));
    }

    public Observable<SubmitResult> getDcDelData(String id, String scyy, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("userDevBean.xzqh", ApiService.userXzqh);
        mParams.put("userDevBean.userid", ApiService.userid);
        mParams.put("userDevBean.loginname", ApiService.username);
        mParams.put("qwhtkBean.id", id);
        mParams.put("qwhtkBean.scyy", scyy);
        mParams.put("qwhtkBean.xzqh", ApiService.userXzqh);
        return this.makeObservable("appzh-ZhQwhz-delHtk.do", mParams, tag)
                .map((retval -> JSON.parseObject(retval, SubmitResult.class)));
    }

    public Observable<RiverHjJson> getRiverHjPoint(String id, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("hdbm", id);
        return this.makeObservable("RiverApp-loadHjLine.do", mParams, tag)
                .map((retval -> JSON.parseObject(retval, RiverHjJson.class)));
    }

    /**
     * This is the single-list upload. The host depends on the method name: names containing
     * "appzh-" go to BASEURL_WX, and all others go to BASEURL.
     */
    private Observable<String> makeCheckFileObservable(
            final String method,
            final List<File> imgs,
            final Map<String, String> mParamsC,
            final String tag) {

        // The full parameter map is logged before every upload.
        LogUtil.printE("mparams" + method, mParamsC.toString());
        // Observable.create defers the work. No request is sent until subscription, and each new
        // subscription sends another POST.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Empty lists stand in for the video and file slots, so only imgs is uploaded.
                    OkHttpUtil.sendPostMulFileRequest(((method.contains("appzh-")) ? (ApiConfig.BASEURL_WX) : (ApiConfig.BASEURL)) + method, tag, imgs, new ArrayList<>(), new ArrayList<>(), "gupload_file", mParamsC, new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            // Transport failures such as no connection or a timeout reach the
                            // subscriber as the raw IOException.
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            // Only 200 reads the body and emits it, then completes. 404 and 500
                            // both become ServerErrorException. Every other code, including other
                            // 2xx codes, becomes NetworkUnknownException, and that body is not
                            // read.
                            switch (response.code()) {
                                case 200:
                                    String string = response.body().string();
                                    LogUtil.printE(tag, string);
                                    subscriber.onNext(string);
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
                                    break;
                            }
                        }
                    });

                } catch (Exception ex) {
                    // An exception thrown while the request is being set up, before any callback
                    // runs, is passed to onError, not thrown to the caller.
                    subscriber.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other helpers, this one takes the multipart part name from the caller and always
     * posts to BASEURL_WX.
     */
    private Observable<String> makeFileObservableNew(
            final String method,
            final String filename,
            final List<File> imgs,
            final List<File> videos,
            final List<File> filelist,
            final Map<String, String> mParamsC,
            final String tag)
    {
        LogUtil.printE("mparams" + method, mParamsC.toString());
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    OkHttpUtil.sendPostMulFileRequest(ApiConfig.BASEURL_WX + method, tag, imgs, videos, filelist, filename, mParamsC, new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            switch (response.code()) {
                                case 200:
                                    String string = response.body().string();
                                    LogUtil.printE(tag, string);
                                    subscriber.onNext(string);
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
                                    break;
                            }
                        }
                    });

                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This overload always posts to BASEURL_WX, whatever the method name. It adds an empty fourth
     * list and uses the part name "zzq".
     */
    private Observable<String> makeCheckFileObservable(
            final String method,
            final List<File> imgs,
            final List<File> videos,
            final List<File> filelist,
            final Map<String, String> mParamsC,
            final String tag) {
        LogUtil.printE("mparams" + method, mParamsC.toString());
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    OkHttpUtil.sendPostMulFileRequest(ApiConfig.BASEURL_WX + method, tag, imgs, videos, filelist, new ArrayList<>(), "zzq", mParamsC, new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            switch (response.code()) {
                                case 200:
                                    String string = response.body().string();
                                    LogUtil.printE(tag, string);
                                    subscriber.onNext(string);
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
                                    break;
                            }
                        }
                    });

                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The third list carries audio files, and the part name is fixed to "ahpc".
     */
    private Observable<String> makeAnpcFileObservable(
            final String method,
            final List<File> imgs,
            final List<File> videos,
            final List<File> audios,
            final Map<String, String> mParamsC,
            final String tag) {
        LogUtil.printE("mparams" + method, mParamsC.toString());
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    OkHttpUtil.sendPostMulFileRequest(ApiConfig.BASEURL_WX + method, tag, imgs, videos, audios, "ahpc", mParamsC, new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            switch (response.code()) {
                                case 200:
                                    String string = response.body().string();
                                    LogUtil.printE(tag, string);
                                    subscriber.onNext(string);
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
                                    break;
                            }
                        }
                    });

                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * This goes through OkHttpUtil.addFileYaoGan, not sendPostMulFileRequest. It adds a fifth
     * list, lineQuanFiles, to the images, videos, files and audios.
     */
    private Observable<String> makeYgfhFileObservable(
            final String method,
            final List<File> imgs,
            final List<File> videos,
            final List<File> files,
            final List<File> audios,
            final List<File> lineQuanFiles,
            final Map<String, String> mParamsC,
            final String tag) {
        LogUtil.printE("mparams" + method, mParamsC.toString());
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    OkHttpUtil.addFileYaoGan(ApiConfig.BASEURL_WX + method, tag, imgs, videos, files, audios, lineQuanFiles, "ahpc", mParamsC, new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            // Status handling is the same as in the other helpers: only 200 emits
                            // a value.
                            int code = response.code();
                            switch (code) {
                                case 200:
                                    String string = response.body().string();
                                    LogUtil.printE(tag, string);
                                    subscriber.onNext(string);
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
                                    break;
                            }
                        }
                    });

                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This is the same as the overload above, without the lineQuanFiles list.
     */
    private Observable<String> makeYgfhFileObservable(
            final String method,
            final List<File> imgs,
            final List<File> videos,
            final List<File> files,
            final List<File> audios,
            final Map<String, String> mParamsC,
            final String tag) {
        LogUtil.printE("mparams" + method, mParamsC.toString());
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    OkHttpUtil.addFileYaoGan(ApiConfig.BASEURL_WX + method, tag, imgs, videos, files, audios, "ahpc", mParamsC, new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            int code = response.code();
                            switch (code) {
                                case 200:
                                    String string = response.body().string();
                                    LogUtil.printE(tag, string);
                                    subscriber.onNext(string);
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
                                    break;
                            }
                        }
                    });

                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * "qwzzAppBean.input" is always "0" here. The request area is always the user's own xzqh, and
     * sType is sent as "mType".
     */
    public Observable<NearHtkEventBean> getDcNearHtkData(String longitude, String latitude, String rv, String rvcd, String sType, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("qwzzAppBean.lgtd", longitude);
        mParams.put("qwzzAppBean.lttd", latitude);
        mParams.put("qwzzAppBean.xzqh", ApiService.userXzqh);
        mParams.put("qwzzAppBean.input", "0");
        mParams.put("mType", sType);
        return this.makeObservable("appzh-ZhQwhz-getNearPoints.do", mParams, tag)
                .map(retval -> JSON.parseObject(retval, NearHtkEventBean.class));
    }

    /**
     * The device id comes from the caller here, not from the static ApiService.deviceid.
     */
    public Observable<EventlxBean> getClearLx(String deviceid, String p, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        return this.makeObservable("QwzzApp-queryWtLx.do", mParams, tag)
                .map(retval -> Const.clearEventTypeBean = JSON.parseObject(retval, EventlxBean.class));
    }

    /**
     * This is the same endpoint as getClearLx, with "isSK" = "1" added. The result also overwrites
     * Const.clearEventTypeBean.
     */
    public Observable<EventlxBean> getSkClearLx(String deviceid, String p, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("isSK", "1");
        return this.makeObservable("QwzzApp-queryWtLx.do", mParams, tag)
                .map(retval -> Const.clearEventTypeBean = JSON.parseObject(retval, EventlxBean.class));
    }

    /**
     * This overload queries by dictionary symbol through a different endpoint,
     * "QwzzApp-queryWtLxBySymbol.do". The result goes into the same global
     * Const.clearEventTypeBean.
     */
    public Observable<EventlxBean> getSkClearLx(String deviceid, String p, String symbol, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("dictBean.symbol", symbol);
        return this.makeObservable("QwzzApp-queryWtLxBySymbol.do", mParams, tag)
                .map(retval -> Const.clearEventTypeBean = JSON.parseObject(retval, EventlxBean.class));
    }

}
