package com.cylario.sdhzz.network;
import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.OkHttpUtil;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.api.ApiConfig;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.dc.vo.ZrrListBean;
import com.cylario.sdhzz.home.vo.AddXinJianXiangMuAnFangBean;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.home.vo.StatusXhRes;
import com.cylario.sdhzz.home.vo.ZjxmRecordList;
import com.cylario.sdhzz.home.vo.ZjxmafRecordDetailBean;
import com.cylario.sdhzz.login.vo.RegisterResult;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.works.vo.PcDetail;
import com.cylario.sdhzz.works.vo.PcHlSelDetail;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;
import com.cylario.sdhzz.ygfh.vo.ZdxListBean;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiService extends BaseLoader {

    /**
     * These are read from preferences once, when the class loads, so later changes to the stored
     * values are only seen if these fields are assigned again.
     */
    public static String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
    public static String userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
    /**
     * Starts empty, so every request sends an empty device id until something assigns this field.
     */
    public static String deviceid = "";

    /**
     * Each request method clears the shared mParams first, so no key from an earlier request is
     * sent with this one.
     */
    public Observable<YgfhGlBean> getYgfhGlWtData(String ygfhid, String slwt, String slid, String ahpc, String ahpcid, String tag) {
        mParams.clear();
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("ygfhxxBean.ygfhid", ygfhid);
        mParams.put("ygfhxxBean.slwt", slwt);
        mParams.put("ygfhxxBean.slid", slid);
        mParams.put("ygfhxxBean.ahpc", ahpc);
        mParams.put("ygfhxxBean.ahpcid", ahpcid);
        return makeObservable("appahpc-YgfhApp-glWtAhpc.do", mParams, tag).map(s -> JSON.parseObject(s, YgfhGlBean.class));
    }

    /**
     * Uses a new local map instead of mParams, so this call neither clears nor reads the shared
     * parameters. No user or device fields are sent.
     */
    public Observable<ZdxListBean> getZdxCommon(String symbol, String tag) {
        Map<String, String> params = new HashMap<>();
        params.put("dictBean.symbol", symbol);
        // An empty parentid is sent explicitly rather than leaving the key out.
        params.put("dictBean.parentid", "");
        return makeObservable("DictApp-getDictList.do", params, tag).map(s -> JSON.parseObject(s, ZdxListBean.class));
    }

    /**
     * Maps codes "1" to "6" to fixed labels, and any other code to "其他". A null code throws
     * NullPointerException, because a switch on a String dereferences it.
     */
    private static String gsh(String code) {
        switch (code) {
            case "1": return "水闸";
            case "2": return "拦河坝";
            case "3": return "橡胶坝";
            case "4": return "水库";
            case "5": return "桥梁";
            case "6": return "管线";
            default: return "其他";
        }
    }

    public Observable<StatusXhRes> getXhty(String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("userid", ApiService.userid);
        return makeObservable("appzh-ZhLogin-queryXhRemind.do", mParams, tag).map(s -> JSON.parseObject(s, StatusXhRes.class));
    }

    /**
     * Only the message and remind fields of bb are sent. The user id and xzcj come from the static
     * fields, not from bb.
     */
    public Observable<StatusXhRes> setXhty(StatusXhRes bb, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("userid", ApiService.userid);
        mParams.put("appXhRemindBean.content", bb.message);
        mParams.put("appXhRemindBean.bztx", bb.remind);
        mParams.put("appXhRemindBean.xzcj", ApiService.userXzcj);
        mParams.put("appXhRemindBean.userid", ApiService.userid);
        return makeObservable("appzh-ZhLogin-saveXhRemind.do", mParams, tag).map(s -> JSON.parseObject(s, StatusXhRes.class));
    }

    public Observable<PcDetail> getPcHlDetailData(String id, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("userDevBean.userid", ApiService.userid);
        mParams.put("hlfhParam.id", id);
        return makeObservable("HlfhApp-getRiverDetail.do", mParams, tag).map(s -> JSON.parseObject(s, PcDetail.class));
    }

    public Observable<PcHlSelDetail> selPcHl(String id, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("userDevBean.userid", ApiService.userid);
        mParams.put("hlfhParam.userid", ApiService.userid);
        mParams.put("hlfhParam.rvcd", id);
        return makeObservable("HlfhApp-getRiverSelectList.do", mParams, tag).map(s -> JSON.parseObject(s, PcHlSelDetail.class));
    }

    public Observable<ZrrListBean> getZrrData(String id, String zrrlx, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("userDevBean.xzqh", ApiService.userXzqh);
        mParams.put("qwhtkBean.id", id);
        mParams.put("qwhtkBean.zrrlx", zrrlx);
        return makeObservable("appzh-ZhQwhz-getZrr.do", mParams, tag).map(s -> JSON.parseObject(s, ZrrListBean.class));
    }

    /**
     * The caller's map must hold "csRegisterBean.legalPhone". If it is absent, toString() throws
     * NullPointerException before any request is made.
     */
    public Observable<RegisterResult> registerCsr(Map<String,Object> mparams, String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userBean.telphone",mparams.get("csRegisterBean.legalPhone").toString());
        // Copies the device and phone entries into the caller's own map, so the map is changed for
        // the caller and same-named keys are overwritten. The multipart request is sent from that
        // map, not from mParams.
        mparams.putAll(mParams);
        return makeFileParamsObservable("appcs-Register-registerCsUser.do", mparams, tag).map(s -> JSON.parseObject(s, RegisterResult.class));
    }

    /**
     * Posts a multipart request to ApiConfig.BASEURL_WX and emits the raw response string once,
     * then completes. Work is subscribed on the computation scheduler, and results are delivered
     * on the Android main thread.
     */
    private Observable<String> makeFileParamsObservable(final String method, final Map<String,Object> mparams, final String tag) {
        LogUtil.printE("mparams" + method, mparams.toString());
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // An exception thrown while starting the request reaches the subscriber as onError
                // instead of escaping call().
                try {
                    OkHttpUtil.sendPostMulFileRequest(ApiConfig.BASEURL_WX + method, tag, mparams,
                            new OkHttpUtil.OkHttpCallback() {
                                @Override
                                public void onResponse(String postResult) {
                                    LogUtil.printE("postResult", postResult);
                                    subscriber.onNext(postResult);
                                    subscriber.onCompleted();
                                }

                                @Override
                                public void onFailure(Request okHttpReq, IOException e) {
                                    e.printStackTrace();
                                    // A transport failure ends the stream with the IOException, so
                                    // nothing is emitted.
                                    subscriber.onError(e);
                                }

                                @Override
                                public void onPostOfProgress(long proNum, long length) {
                                    // Both values are cast to float so the ratio is not truncated:
                                    // 512 of 1024 logs 0.5 instead of 0. A length of 0 logs NaN or
                                    // Infinity rather than throwing.
                                    LogUtil.printE(tag, "proNum/length===" + (float) proNum / (float) length);
                                }
                            });
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MapSearchResult> queryZaiJianXiangMuAnFang(String pageNo, String name, String lttd, String lgtd, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);

        mParams.put("pager.pageNo", pageNo);
        // The page size is fixed at 50, so pageNo counts pages of 50 rows.
        mParams.put("pager.pageSize", "50");
        mParams.put("zjxmBean.lgtd", lgtd);
        mParams.put("zjxmBean.lttd", lttd);
        mParams.put("wttzBean.searchname", name);
        return makeObservable("ZjxmafApp-queryZjxmList.do", mParams, tag).map(s -> JSON.parseObject(s, MapSearchResult.class));
    }

    public Observable<MapjcsjMergeBean> queryAnFangZaiJianXiangMuDetail(String id, String lttd, String lgtd, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);

        mParams.put("zjxmBean.lttd", lttd);
        mParams.put("zjxmBean.lgtd", lgtd);
        mParams.put("zjxmBean.id", id);
        return makeObservable("ZjxmafApp-queryZjxmDetails.do", mParams, tag).map(s -> JSON.parseObject(s, MapjcsjMergeBean.class));
    }

    public Observable<StatusRes> addXiangMuAnFang(AddXinJianXiangMuAnFangBean bean, String tag) {
        mParams.clear();
        mParams.put("wttzBean.gcid", bean.getGcid());
        mParams.put("wttzBean.xmid", bean.getXmid());
        mParams.put("wttzBean.wtlx", bean.getWtlx());
        mParams.put("wttzBean.sfyxxh", bean.getSfyxxh());
        mParams.put("wttzBean.lgtd", bean.getLgtd());
        mParams.put("wttzBean.lttd", bean.getLttd());
        mParams.put("wttzBean.dz", bean.getDz());
        mParams.put("wttzBean.wtms", bean.getWtms());
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        // Unlike the other requests, this one sends the bean's image file together with the
        // fields, using makeFileObservable.
        return makeFileObservable("ZjxmafApp-submitWttz.do", bean.getImgFile(), mParams, tag)
                .map(s -> JSON.parseObject(s, StatusRes.class));
    }

    /**
     * Uses the same fixed page size of 50 as the project list query.
     */
    public Observable<ZjxmRecordList> queryZjxmAnFangRecord(String pageNo, String searchname, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "50");
        mParams.put("wttzBean.searchname",searchname);
        return makeObservable("ZjxmafApp-queryZjxmafJiluList.do", mParams, tag).map(s -> JSON.parseObject(s, ZjxmRecordList.class));
    }

    public Observable<ZjxmafRecordDetailBean> queryZjxmRecordDetail(String id, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", ApiService.deviceid);
        mParams.put("userDevBean.telphone", ApiService.userid);
        mParams.put("wttzBean.id", id);
        return makeObservable("ZjxmafApp-queryZjxmafJiluDetails.do", mParams, tag).map(s -> JSON.parseObject(s, ZjxmafRecordDetailBean.class));
    }
}
