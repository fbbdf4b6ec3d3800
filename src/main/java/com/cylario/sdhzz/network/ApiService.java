package com.cylario.sdhzz.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.OkHttpClientManager;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.api.ApiConfig;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.home.vo.CsAddressBean;
import com.cylario.sdhzz.home.vo.HomeHisMapBean;
import com.cylario.sdhzz.home.vo.RiverBean;
import com.cylario.sdhzz.home.vo.WarnListBean;
import com.cylario.sdhzz.home.vo.pcInfoPop;
import com.cylario.sdhzz.listener.OnCheckVersionListener;
import com.cylario.sdhzz.login.utils.RSAUtils;
import com.cylario.sdhzz.login.vo.CheckCodeResult;
import com.cylario.sdhzz.login.vo.CheckVersionBean;
import com.cylario.sdhzz.login.vo.ForgetPasswordResult;
import com.cylario.sdhzz.login.vo.LoginResult;
import com.cylario.sdhzz.login.vo.PreLoginResult;
import com.cylario.sdhzz.login.vo.ProjectResult;
import com.cylario.sdhzz.login.vo.PublicKeyResult;
import com.cylario.sdhzz.login.vo.RegisterResult;
import com.cylario.sdhzz.login.vo.TaskResult;
import com.cylario.sdhzz.login.vo.XzqhResult;
import com.cylario.sdhzz.login.vo.YzmResult;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.my.vo.PersionalAssessHisBean;
import com.cylario.sdhzz.my.vo.PersionalInfoBean;
import com.cylario.sdhzz.my.vo.UserHeaderBean;
import com.cylario.sdhzz.util.AesUtil;
import com.cylario.sdhzz.util.FileUtils;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.vo.EventGzResult;
import com.cylario.sdhzz.works.vo.EventRecordBean;
import com.cylario.sdhzz.works.vo.EventRecordDetailBean;
import com.cylario.sdhzz.works.vo.NewsBean;
import com.cylario.sdhzz.works.vo.NewsListBean;
import com.cylario.sdhzz.works.vo.ReportBean;
import com.cylario.sdhzz.works.vo.RiverJson;
import com.cylario.sdhzz.works.vo.XhdRiverJson;
import com.squareup.okhttp.Response;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import com.cylario.sdhzz.home.vo.NoticeBean;
import com.cylario.sdhzz.my.vo.MsgFirResult;
import com.cylario.sdhzz.my.vo.MsgListResult;
import com.cylario.sdhzz.works.vo.ChartSjtjBean;
import com.cylario.sdhzz.works.vo.ChartSztjBean;
import com.cylario.sdhzz.works.vo.ChartXhtjBean;
import com.cylario.sdhzz.works.vo.ComplaintBean;
import com.cylario.sdhzz.works.vo.DailyRecDetBean;
import com.cylario.sdhzz.works.vo.DaiylRecordBean;
import com.cylario.sdhzz.works.vo.DaiylRecordReportBean;
import com.cylario.sdhzz.works.vo.HandPhotoBean;
import com.cylario.sdhzz.works.vo.HandPhotoDetailBean;
import com.cylario.sdhzz.works.vo.HandPhotoPlBean;
import com.cylario.sdhzz.works.vo.JyjlBean;
import com.cylario.sdhzz.works.vo.JyjlListBean;
import com.cylario.sdhzz.works.vo.KhpmBean;
import com.cylario.sdhzz.works.vo.RiverwayEventRecordBean;
import com.cylario.sdhzz.works.vo.RiverwayHisBean;
import com.cylario.sdhzz.works.vo.RiverwayHisDetailBean;
import com.cylario.sdhzz.works.vo.TaskListResult;
import com.cylario.sdhzz.works.vo.TaskNumBean;
import com.cylario.sdhzz.works.vo.TaskNumberBean;
import com.cylario.sdhzz.works.vo.TaskXjgjBean;
import android.net.Uri;
import com.cylario.sdhzz.contacts.vo.CalluserinfoBean;
import com.cylario.sdhzz.contacts.vo.CityChooseBean;
import com.cylario.sdhzz.contacts.vo.ContactDetailBean;
import com.cylario.sdhzz.contacts.vo.CurrentCityContactbean;
import com.cylario.sdhzz.contacts.vo.OtherCityContactbean;
import com.cylario.sdhzz.contacts.vo.SearchContactBean;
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
import com.cylario.sdhzz.welcome.vo.UpdateBean;
import com.cylario.sdhzz.works.vo.ChartSjztBean;
import com.cylario.sdhzz.works.vo.EventlxBean;
import com.cylario.sdhzz.works.vo.PhotoUrlBean;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;
import com.cylario.sdhzz.contacts.vo.MyRiverContactBean;
import com.cylario.sdhzz.contacts.vo.RiverContactFirResult;
import com.cylario.sdhzz.contacts.vo.RongGroupCreate;
import com.cylario.sdhzz.contacts.vo.RongGroupDetail;
import com.cylario.sdhzz.contacts.vo.RongGroupJoin;
import com.cylario.sdhzz.contacts.vo.RongSelectBean;
import com.cylario.sdhzz.contacts.vo.RongUserDetail;
import com.cylario.sdhzz.home.vo.StatusRiverDistanceRes;
import com.cylario.sdhzz.rivers.vo.ArcgisRiverDetail;
import com.cylario.sdhzz.works.vo.FaceReqBean;
import com.cylario.sdhzz.works.vo.GetProcessingPointResult;
import com.cylario.sdhzz.works.vo.PutLocatePointResult;
import com.cylario.sdhzz.works.vo.RiverPhotoBean;
import com.cylario.sdhzz.works.vo.RiverValid;
import com.cylario.sdhzz.works.vo.TrackValid;
import com.cylario.sdhzz.works.vo.startResult;
import com.cylario.sdhzz.works.vo.stopResult;
import io.rong.imlib.model.Group;
import java.util.List;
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
import android.content.Intent;
import com.activeandroid.ActiveAndroid;
import com.android.mylibrary.exceptions.NetworkUnknownException;
import com.android.mylibrary.exceptions.ServerErrorException;
import com.android.mylibrary.utils.OkHttpUtil;
import com.cylario.sdhzz.bean.IsReporErrorbean;
import com.cylario.sdhzz.bean.IsReportEventbean;
import com.cylario.sdhzz.bean.ServiceReportbean;
import com.cylario.sdhzz.db.PointToUploadDB;
import com.cylario.sdhzz.service.UploadService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.NetWorkUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import de.greenrobot.event.EventBus;
import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeMap;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.activeandroid.query.Select;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.bean.PointDBJson;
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
import com.cylario.sdhzz.dc.vo.NearHtkEventBean;
import com.cylario.sdhzz.dc.vo.RiverHjJson;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.cylario.sdhzz.beautiful.vo.BeautifulDetail;
import com.cylario.sdhzz.dc.vo.AflbBean;
import com.cylario.sdhzz.dc.vo.DateBean;
import com.cylario.sdhzz.dc.vo.HcLbBean;
import com.cylario.sdhzz.dc.vo.NearClearRecordBean;
import com.cylario.sdhzz.dc.vo.ShxmlbBean;
import com.cylario.sdhzz.dc.vo.ShxmlxBean;
import com.cylario.sdhzz.dc.vo.YsLbBean;
import com.cylario.sdhzz.pcreport.vo.PcDetailResult;
import com.cylario.sdhzz.pcreport.vo.PcListResult;
import com.cylario.sdhzz.rivers.vo.YhydMenu;
import com.cylario.sdhzz.rivers.vo.YhydMenuContent;
import com.cylario.sdhzz.rivers.vo.YhydMenuContentDetail;
import com.cylario.sdhzz.rivershj.vo.HjdetailXzqh;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.ahpc.vo.AhpcReportbean;
import com.cylario.sdhzz.ahpc.vo.AhpcRiverXzqh;
import com.cylario.sdhzz.ahpc.vo.AhpcWtlxBean;
import com.cylario.sdhzz.ahpc.vo.LhgcDetailBean;
import com.cylario.sdhzz.ahpc.vo.LhgcRecordListBean;
import com.cylario.sdhzz.beautiful.vo.BeautifulList;
import com.cylario.sdhzz.beautiful.vo.BeautifulSubBean;
import com.cylario.sdhzz.beautiful.vo.BeautifulTrack;
import com.cylario.sdhzz.beautiful.vo.BeautifulWz;
import com.cylario.sdhzz.dc.vo.EventMergeBean;
import com.cylario.sdhzz.ygfh.vo.SlwtAhwtListBean;
import com.cylario.sdhzz.home.vo.DitRes;
import com.cylario.sdhzz.ygfh.vo.YgfhAfccBean;
import com.cylario.sdhzz.ygfh.vo.YgfhAfccListBean;
import com.cylario.sdhzz.ygfh.vo.YgfhAfccResultBean;
import com.cylario.sdhzz.ygfh.vo.YgfhBswtBean;
import com.cylario.sdhzz.ygfh.vo.YgfhDetailBean;
import com.cylario.sdhzz.ygfh.vo.YgfhListBean;
import com.cylario.sdhzz.ygfh.vo.YgfhYesWtReportbean;
import com.cylario.sdhzz.dc.vo.ZrrListBean;
import com.cylario.sdhzz.home.vo.AddXinJianXiangMuAnFangBean;
import com.cylario.sdhzz.home.vo.StatusXhRes;
import com.cylario.sdhzz.home.vo.ZjxmRecordList;
import com.cylario.sdhzz.home.vo.ZjxmafRecordDetailBean;
import com.cylario.sdhzz.works.vo.PcDetail;
import com.cylario.sdhzz.works.vo.PcHlSelDetail;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;
import com.cylario.sdhzz.ygfh.vo.ZdxListBean;

/**
 * 所有后台数据加载都在这里写出
 */
public class ApiService extends BaseLoader {

    /**
     * These static fields are read from SPUtil once, when the class is first loaded, and are not
     * reread on each request. A value saved to preferences later, such as after a fresh login, is
     * sent only if code assigns the field again. MyApplication.get() must already return a usable
     * context before anything first touches ApiService.
     */
    public static String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    /**
     * These values are read from SharedPreferences once, when the class loads. Later logins do not
     * refresh them unless the fields are reassigned, and every request built below uses whatever
     * value is current. deviceid starts empty and is only sent as-is.
     */
    public static String deviceid = "";
    public static String USERACCOUNT = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
    public static String role = (String) SPUtil.get(MyApplication.get(), "roletypecode", "");

    /**
     * Like userid, the region fields are loaded once at class load and default to "" when nothing
     * is stored yet. Requests then send an empty region rather than leaving the key out.
     */
    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
    public static String userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");//行政区划

    public static String telphone = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
    public static String username = (String) SPUtil.get(MyApplication.get(), "username", "");//用户昵称
    public static String loginname = (String) SPUtil.get(MyApplication.get(), "USENAME", "");//用户登录名
    public static String hzflag = (String) SPUtil.get(MyApplication.get(), "hzflag", "");//（"1"/"0"）"1"表示用户属于河长，"0"为普通用户
    public static String flag = (String) SPUtil.get(MyApplication.get(), "flag", "");//（"1"/"0"）“1”标识网格员，“0”标识普通用户
    public static String sfflag = (String) SPUtil.get(MyApplication.get(), "sfflag", "");//（"1"/"0"/"2"）“0”表示普通用户，“1”为管理员，“2”为管理员
    public static String userrole = (String) SPUtil.get(MyApplication.get(), "userrole", "");//角色类型（0/1/2/3）：“0”表示普通用户，“1”表示管理员用户，“2”表示县级项目所属管理人员，“3”表示乡镇项目所属管理人员
    public static String month = "";
    public static ApiService mInstance;
    public static boolean isuploading = false;

    private ApiService() {
    }

    public static ApiService getInstance() {
        if (TextUtils.isEmpty(userid) || !userid.equals(StringUtil.setNulltonullstr(Const.userBean.id)) || !userXzqh.equals(StringUtil.setNulltonullstr(Const.userBean.xzqh))) {
            userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
            USERACCOUNT = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
            role = (String) SPUtil.get(MyApplication.get(), "roletypecode", "");
            userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");//行政区划
            userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");//行政区划
            telphone = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
            username = (String) SPUtil.get(MyApplication.get(), "username", "");//用户昵称
            hzflag = (String) SPUtil.get(MyApplication.get(), "hzflag", "");//（"1"/"0"）"1"表示用户属于河长，"0"为普通用户
            flag = (String) SPUtil.get(MyApplication.get(), "flag", "");//（"1"/"0"）“1”标识网格员，“0”标识普通用户
            sfflag = (String) SPUtil.get(MyApplication.get(), "sfflag", "");//（"1"/"0"/"2"）“0”表示普通用户，“1”为管理员，“2”为管理员
            loginname = (String) SPUtil.get(MyApplication.get(), "USENAME", "");
            userrole = (String) SPUtil.get(MyApplication.get(), "userrole", "");//角色类型（0/1/2/3）：“0”表示普通用户，“1”表示管理员用户
            month = getCurrentMonth();
        }
        if (TextUtils.isEmpty(deviceid)) {
            LogUtil.printE("CODE3", "CODE3");
            deviceid = FileUtils.getPhoneDeviceID(MyApplication.get());
        }

        if (mInstance == null) {
            synchronized (ApiService.class) {
                if (mInstance == null) {
                    mInstance = new ApiService();
                }
            }
        }
        return mInstance;
    }

    private static String getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH) + 1;
        return month < 10 ? "0" + month : "" + month;
    }

    public static void checkApkVersion(String devid, String xzqh, String version, OnCheckVersionListener listener) {
        try {
            String urlstring = ApiConfig.at("http://203.0.113.10:9012/getTip/USERID=") + userid + "&DEVICEID=" + deviceid + "&xzqh=" + "370100" + "&type=" + devid + "&version=" + version + "&uxzqh=" + xzqh;
            OkHttpClientManager client = OkHttpClientManager.getInstance();
            Response execute = client.getGetDelegate().get(urlstring, "putPoint");
            int code = execute.code();
            LogUtil.printI("IIIIIII", urlstring + "****" + code);
            if (code == 200) {
                String s = execute.body().string();
                LogUtil.printI("IIIIIII", s);
                if (Const.isJson(s)) {
                    CheckVersionBean bean = JSON.parseObject(s, CheckVersionBean.class);
                    if (listener != null) {
                        listener.onCheckVersion(bean);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.printI("getVersionException", e.getMessage() + " ");
        }
    }


    public Observable<YzmResult> getYzmData(String userBean, String tag) {
        String url = ApiConfig.BASEURL_WX + "app-Sms-sendVerCode.do" + "?userBean.telphone=" + userBean;
        return makeGetObservable(url, tag).map(s -> JSON.parseObject(s, YzmResult.class));
    }

    public Observable<YzmResult> getRegisterYzmData(String userBean, String tag) {
        mParams.clear();
        mParams.put("userBean.telphone", userBean);
        return makeObservable("appcs-Register-sendVerCode.do", mParams, tag).map(s -> JSON.parseObject(s, YzmResult.class));
    }

    public Observable<XzqhResult> getRegisterXzqhData(String tag) {
        mParams.clear();
        return makeObservable("appcs-Register-queryRegisterXzqh.do", mParams, tag).map(s -> JSON.parseObject(s, XzqhResult.class));
    }

    public Observable<ProjectResult> getProjectList(String tag, String projectAreaId, String projectHealthType) {
        mParams.clear();
        mParams.put("projectInfoVo.areaId", projectAreaId);
        mParams.put("projectInfoVo.projectType", projectHealthType);
        return makeObservable("appcs-Miners-queryProjectList.do", mParams, tag).map(s -> JSON.parseObject(s, ProjectResult.class));
    }

    public Observable<CheckCodeResult> checkYzmData(String logicName, String telphone, String tag) {
        String url = ApiConfig.BASEURL_WX + "app-Sms-checkVerCode.do" + "?userBean.checkCode=" + logicName + "&userBean.telphone=" + telphone;
        return makeGetObservable(url, tag).map(s -> JSON.parseObject(s, CheckCodeResult.class));
    }

    public Observable<PreLoginResult> getPreLoginData(String userBean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.loginname", userBean);
        return makeObservable("appzh-ZhLogin-queryUserRole.do", mParams, tag).map(s -> JSON.parseObject(s, PreLoginResult.class));
    }


    public Observable<PublicKeyResult> getPublicKey(String tag) {
        mParams.clear();
        return makeObservable("system-Login-getkeyPairNew.do", mParams, tag).map(s -> JSON.parseObject(s, PublicKeyResult.class));
    }

    public Observable<LoginResult> getLoginData(String publickKey, String userBean, String password, boolean isForget, String time, String tag) {
        mParams.clear();
        mParams.put("userBean.loginname", RSAUtils.encrypt(userBean, publickKey));
        if (isForget) {
            mParams.put("userBean.password", password);
        } else {
            mParams.put("userBean.password", RSAUtils.encrypt(password, publickKey));
        }
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userBean.flag", time);
        return makeObservable("appzh-ZhLogin-SignInNew.do", mParams, tag).map(s -> {
            LoginResult loginResult = JSON.parseObject(s, LoginResult.class);
            LogUtil.printE("token", "开始：" + loginResult.token);
            return loginResult;
        });
    }

    /**
     * 任务查询
     */
    public Observable<TaskResult> getLoginTaskData(String logintime, String flag, String tag) {

        Map<String, String> paras = new HashMap<>();
        paras.put("totalTime", TextUtils.isEmpty(logintime) ? "0" : logintime);
        paras.put("totalLength", TextUtils.isEmpty(flag) ? "0" : flag);
        paras.put("userDevBean.deviceid", deviceid);
        paras.put("userDevBean.telphone", userid);
        paras.put("fromPhone", "true");
        paras.put("userBean.id", userid);
        return makeObservable("SignIn-queryTask.do", paras, tag).map(s -> JSON.parseObject(s, TaskResult.class));
    }

    /**
     * 历史轨迹查询
     */
    public Observable<HomeHisMapBean> getHisMapData(String tag) {
        Map<String, String> paras = new HashMap<>();
        paras.put("userDevBean.deviceid", deviceid);
        paras.put("userDevBean.telphone", userid);
        return makeObservable("MapApp-queryMapHistory.do", paras, tag).map(s -> JSON.parseObject(s, HomeHisMapBean.class));
    }

    /**
     * 去打卡请求
     */
    public Observable<CsAddressBean> getCscInfoData(String tag) {
        Map<String, String> paras = new HashMap<>();
        paras.put("userDevBean.deviceid", deviceid);
        paras.put("userDevBean.telphone", userid);
        paras.put("userId", userid);

        return makeObservable("appcs-Home-getHomeInfoByUserId.do", paras, tag).map(s -> JSON.parseObject(s, CsAddressBean.class));
    }

    /**
     * 获取指定河湖信息，flag 写入返回结果
     */
    public Observable<pcInfoPop> getPchlInfoData(String id, String lttd, String lgtd, String flag, String tag) {
        Map<String, String> paras = new HashMap<>();
        paras.put("userDevBean.deviceid", deviceid);
        paras.put("userDevBean.telphone", userid);
        paras.put("userId", userid);
        paras.put("hlfhParam.id", id);
        paras.put("hlfhParam.lgtd", lgtd);
        paras.put("hlfhParam.lttd", lttd);
        return makeObservable("HlfhApp-getRiverInfo.do", paras, tag).map(s -> {
            pcInfoPop pcInfoPop = JSON.parseObject(s, pcInfoPop.class);
            pcInfoPop.data.flag = flag;
            return pcInfoPop;
        });
    }

    //个人统计查询
    public Observable<PersionalInfoBean> getPersonalData(String my, String tag) {
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("assessBean.userid", userid);
        mParams.put("assessBean.my", my);
        mParams.put("fromPhone", "true");
        return makeObservable("appzh-ZhLogin-queryAssessByUserId.do", mParams, tag).map(s -> JSON.parseObject(s, PersionalInfoBean.class));
    }

    public Observable<UserHeaderBean> subUserHeaderData(File headfile, String tag) {
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userBean.id", userid);
        return makeFileObservable("LoginApp-uploadHeadImg.do", headfile, mParams, tag).map(s -> JSON.parseObject(s, UserHeaderBean.class));
    }

    //个人上报与巡查记录
    public Observable<PersionalAssessHisBean> getPersonalAssessHisData(String pageno, String pagesize, String tag) {
        mParams.clear();
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", pagesize);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("assessBean.userid", userid);
        mParams.put("fromPhone", "true");
        mParams.put("assessBean.my", "my");
        return makeObservable("EventApp-queryAssessList.do", mParams, tag).map(s -> JSON.parseObject(s, PersionalAssessHisBean.class));
    }

    //消息预警
    public Observable<WarnListBean> getWarnListData(String pageno, String pagesize, String tag) {
        mParams.clear();
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", pagesize);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userBean.id", userid);
        mParams.put("fromPhone", "true");
        return makeObservable("WarnApp-queryWarnList.do", mParams, tag).map(s -> JSON.parseObject(s, WarnListBean.class));
    }

    /**
     * 退出登录
     */
    public Observable<ChangePhoneNumResult> getExitData(String tag) {
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("fromPhone", "true");
        return makeObservable("LoginApp-logout.do", mParams, tag).map(s -> JSON.parseObject(s, ChangePhoneNumResult.class));
    }


    public Observable<ChangePhoneNumResult> ChangePhoneNumData(String oldtelphone, String newtelphone, String tag) {
        mParams.clear();
        mParams.put("userBean.telphone", oldtelphone);
        mParams.put("userBean.newtelphone", newtelphone);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.flag", sfflag);
        mParams.put("fromPhone", "true");
        return makeObservable("LoginApp-telPhoneEdit.do", mParams, tag).map(s -> JSON.parseObject(s, ChangePhoneNumResult.class));
    }

    public Observable<RegisterResult> getRegisterData(String userid, String password, String imei, String tag) {
        mParams.clear();
        mParams.put("userBean.telphone", userid);
        mParams.put("userBean.password", AesUtil.aesEncrypt(password, "AES_KEY_16_BYTES"));
        mParams.put("userDevBean.deviceid", imei);
        mParams.put("fromPhone", "true");
        return makeObservable("LoginApp-register.do", mParams, tag).map(s -> JSON.parseObject(s, RegisterResult.class));
    }

    public Observable<ForgetPasswordResult> getForgetPasswordrData(String userid, String password, String imei, String tag) {
        mParams.clear();
        mParams.put("userBean.telphone", userid);
        mParams.put("userBean.password", AesUtil.aesEncrypt(password, "AES_KEY_16_BYTES"));
        mParams.put("userDevBean.deviceid", imei);
        mParams.put("fromPhone", "true");
        return makeObservable("LoginApp-forgetPassword.do", mParams, tag).map(s -> JSON.parseObject(s, ForgetPasswordResult.class));
    }


    public Observable<NewsListBean> getNewsListData(String count, String regionalcode, String pageno, String tag) {
        mParams.clear();
        mParams.put("newsBean.count", count);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("weixin-WxOAuth-getNewsList.do", mParams, tag).map(s -> JSON.parseObject(s, NewsListBean.class));
    }

    public Observable<NewsBean> getNewsData(String lx, String pageno, String pagesize, String devid, String nzlb, String tag) {
        mParams.clear();
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", pagesize);
        mParams.put("userDevBean.deviceid", devid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("newsBean.lx", lx);
        return makeObservable("IndexApp-getNewsList.do", mParams, tag).map(s -> JSON.parseObject(s, NewsBean.class));
    }

    //首页获取我的河段
    public Observable<RiverBean> getMyRiverData(String pageno, String regionalcode, String tag) {
        mParams.clear();
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", regionalcode);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        //无参数的全部河段不是空是"sub"
        mParams.put("userBean.sub", "sub");
        return makeObservable("IndexApp-getMyRiverList.do", mParams, tag).map(s -> {
            RiverBean riverBean = JSON.parseObject(s, RiverBean.class);
            if (tag.equals("allriver")) {
                Const.RiverJson = s;
                if (riverBean.status.equals("1")) {
                    Const.riverBean = riverBean;
                }
            }
            return riverBean;
        });
    }

    /**
     * 首页按河段名称搜索我的河段
     */
    public Observable<RiverBean> searchMyRiverData(String keyword, String pageno, String regionalcode, String tag) {
        mParams.clear();
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", regionalcode);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("userBean.hdmc", keyword);
        //无参数的全部河段不是空是"sub"
        mParams.put("userBean.sub", "sub");
        return makeObservable("IndexApp-getMyRiverList.do", mParams, tag).map(s -> JSON.parseObject(s, RiverBean.class));
    }

    public Observable<XhdRiverJson> searchXhdRiverData(String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("xmhhBean.userid", userid);
        return makeObservable("XmhhApp-selectRvList.do", mParams, tag).map(s -> JSON.parseObject(s, XhdRiverJson.class));
    }


    /**
     *事件上报
     */
    public Observable<ReportBean> reportData(String hdbm, String clfs, String id, String searchParam, String mark) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("eventBean.reporterid", userid);
        mParams.put("eventBean.clfs", clfs);
        mParams.put("eventBean.hdbm", hdbm);
        mParams.put("eventBean.id", id);
        mParams.put("eventBean.searchParam", searchParam);
        return makeObservable("EventApp-querySjclr.do", mParams, mark).map(s -> JSON.parseObject(s, ReportBean.class));
    }


    /**
     *事件记录
     */
    public Observable<EventRecordBean> getEventrecordData(String vflag, String pageno, String regionalcode, String hdbm, String riverstatus, String status, String qxdm, String my, String tag) {

        mParams.clear();
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", regionalcode);

        mParams.put("eventBean.reporterid", userid);

        mParams.put("eventBean.rvcd", qxdm);

        mParams.put("eventBean.my", my);

        mParams.put("eventBean.status", status);
        LogUtil.printV("sss", mParams.toString());

        return makeObservable("EventApp-queryEventLogList.do", mParams, tag).map(s -> JSON.parseObject(s, EventRecordBean.class));
    }

    /**
     *上报案件详细信息查询
     */
    public Observable<EventRecordDetailBean> getEventrecordDetailData(String id, String sbgx, String qxdm, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("eventBean.reporterid", userid);
        mParams.put("eventBean.id", id);
        return makeObservable("EventApp-queryEventLogDetails.do", mParams, tag).map(s -> JSON.parseObject(s, EventRecordDetailBean.class));
    }

    /**
     *告知与通知查询
     */
    public Observable<EventRecordDetailBean> getGztsData(String id, String sbgx, String qxdm, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("eventBean.reporterid", userid);
        mParams.put("eventBean.id", id);
        mParams.put("userBean.clfs", "1");
        return makeObservable("EventApp-queryGzjbDetails.do", mParams, tag).map(s -> JSON.parseObject(s, EventRecordDetailBean.class));
    }


    /**
     *关注
     */
    public Observable<EventGzResult> getGzData(String sbgx, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("eventFollowBean.userid", userid);
        mParams.put("eventFollowBean.eventid", sbgx);
        return makeObservable("HomeApp-myFollowApp.do", mParams, tag).map(s -> JSON.parseObject(s, EventGzResult.class));
    }



    public Observable<ChangePhoneNumResult> deleteEvent(String id,String tag){
        // Clearing must come before the puts. Without it, fields such as pager or taskBean values
        // left over from another request would reach this endpoint.
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("eventBean.id", id);
        mParams.put("fromPhone", "true");
        // The tag is handed to makeObservable unchanged. JSON.parseObject returns null when the
        // body is null or empty, so subscribers may receive a null bean.
        return makeObservable("EventApp-deleteEvent.do",mParams,tag).map(
                str ->{
                    ChangePhoneNumResult dvi = JSON.parseObject(str,ChangePhoneNumResult.class);
                    return dvi;
                }
        );
    }
    /**
     * 获取我的任务列表
     */
    public Observable<NoticeBean> getNoticeTask( String tag ){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        // This always asks for the first page with up to 100 items, so tasks beyond the first 100
        // are not returned by this call.
        mParams.put("pager.pageNo", "1");
        mParams.put("pager.pagesize", "100");
        mParams.put("fromPhone", "true");
        return makeObservable("HomeApp-getMyTaskList.do",mParams,tag).map(
                str ->{
                    NoticeBean dvi = JSON.parseObject(str,NoticeBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 工作模块-任务管理-待办提醒
     * @param rvcd
     * @param startDate
     */
    public Observable<TaskNumberBean> getGzNumberData(String rvcd, String startDate, String tag ){
       // Only the user and the device are sent here.
       mParams.clear();
       mParams.put("userDevBean.deviceid", deviceid);
       mParams.put("userDevBean.telphone", userid);
       mParams.put("Userid", userid);
       return makeObservable("CyGzApp-dbts.do",mParams,tag).map(
                str ->{
                    TaskNumberBean dvi = JSON.parseObject(str,TaskNumberBean.class);
                    return dvi;
                }
        );
    }


    /**
     * 工作模块-任务管理-河道巡检轨迹图
     */
    public Observable<TaskXjgjBean> getXjgjData( String tag ){
        // The task count line is requested for the current userid only.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        return makeObservable("TaskApp-queryTaskCountLine.do",mParams,tag).map(
                str ->{
                    TaskXjgjBean dvi = JSON.parseObject(str,TaskXjgjBean.class);
                    return dvi;
                }
        );
    }
    /**
     * 工作模块-任务管理-工作日志-上报工作日志
     * @param rq  日期
     */
    public Observable<DaiylRecordReportBean> getDaiylRecordReportData(String rq, String cardname, String gzqk, String taskid, String tag ){
        // Every value is sent exactly as the caller passes it. The date goes into updatetime.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("xhLogBean.userid", userid);//巡河人id
        mParams.put("xhLogBean.updatetime", rq);
        mParams.put("xhLogBean.title", cardname);//标题
        mParams.put("xhLogBean.description", gzqk);//描述内容
        mParams.put("xhLogBean.taskid", taskid);//巡河任务id
        return makeObservable("CyGzApp-addXhLog.do",mParams,tag).map(
                str ->{
                    DaiylRecordReportBean dvi = JSON.parseObject(str,DaiylRecordReportBean.class);
                    return dvi;
                }
        );
    }
    /**
     * 工作模块-任务管理-工作日志-工作日志列表
     * @param rq  日期
     */
    public Observable<DaiylRecordBean> getDaiylRecordData(String rq, String pageNum, String pageSize, String deviceId, String telphone, String xhType, String tag ){
        // The deviceId and telphone arguments are not sent. The static deviceid and userid are
        // used instead.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("xhLogBean.userid", userid);
        // xhType is sent as xhLogBean.my and chooses which logs the server lists.
        mParams.put("xhLogBean.my", xhType);
        return makeObservable("CyGzApp-getXhLogList.do",mParams,tag).map(
                str ->{
                    DaiylRecordBean dvi = JSON.parseObject(str,DaiylRecordBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 工作模块-任务管理-工作日志-工作日志详情
     * @param taskId  任务id
     */
    public Observable<DailyRecDetBean> getDaiylRecordDet(String taskId, String tag ){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskid", taskId);
        return makeObservable("TaskApp-queryTaskLog.do",mParams,tag).map(
                str ->{
                    DailyRecDetBean dvi = JSON.parseObject(str,DailyRecDetBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 工作模块-任务管理-修改巡河备注
     * @param xhbz:巡河备注
     */
    public Observable<DaiylRecordReportBean> updateBzInfo(String taskId, String xhbz, String tag ){
        // Only the remark of the task identified by taskId is sent for update.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.id", taskId);
        mParams.put("taskBean.xhbz", xhbz);
        return makeObservable("TaskApp-updateXhbz.do",mParams,tag).map(
                str ->{
                    DaiylRecordReportBean dvi = JSON.parseObject(str,DaiylRecordReportBean.class);
                    return dvi;
                }
        );
    }


    /**
     * 工作模块-任务管理-任务列表
     * @param rq  日期
     */
    public Observable<TaskListResult> getTaskListData(String rq, String pageNum, String pageSize, String deviceId, String telphone, String status, String my, String rvcd, String tag ){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userBean.id", userid);
        // This call and getTaskListNew use the same userBean.status codes.
        mParams.put("userBean.status", status);//1：待办，2：已办
        mParams.put("userBean.rvcd", rvcd);//河道编码
        mParams.put("userBean.sub", my); //my
        mParams.put("fromPhone", "true");
        return makeObservable("EventApp-queryEventListByParam.do",mParams,tag).map(
                str ->{
                    TaskListResult dvi = JSON.parseObject(str,TaskListResult.class);
                    return dvi;
                }
        );
    }


    /**
     * 上报信息-待办事件
     */

    public Observable<TaskListResult> getTaskListNew(String pageNo, String deviceId, String remark, String status, String rvcd, String clfs, String tag ){
        // The page size is fixed at 10, so callers only advance pageNo.
        mParams.clear();
        mParams.put("fromPhone", "true");
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);//当前登录id
        mParams.put("userBean.status", status);//1：待办，2：已办
        mParams.put("userBean.rvcd", rvcd); //河道编码
        mParams.put("userBean.remark", remark);//1河湖长 2责任部门
        mParams.put("userBean.clfs", clfs);//1-拍照上报 2-视频上报 3-水政 例:["3"]
        // The literal "show" is always sent, so this list is always limited to the current
        // responsible person.
        mParams.put("userBean.gzts", "show");//传 "show" 则查询仅当前责任人
        return makeObservable("EventApp-queryMyToDoList.do",mParams,tag).map(
                str ->{
                    TaskListResult dvi = JSON.parseObject(str,TaskListResult.class);
                    return dvi;
                }
        );
    }

    /**
     * 工作模块-任务管理-待办数量
     */
    public Observable<TaskNumBean> getTaskNumData( String typename, String status, String rvcd, String tag ){
        // typename is accepted but never put into the request.
        mParams.clear();
        mParams.put("userBean.id", userid);
        mParams.put("userBean.status", status);
        mParams.put("userBean.rvcd", rvcd);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("fromPhone", "true");
        return makeObservable("EventApp-dbNum.do",mParams,tag).map(
                str ->{
                    TaskNumBean dvi = JSON.parseObject(str,TaskNumBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 个人中心-消息盒子-消息列表
     */
    public Observable<MsgListResult> getMsgListData( String my,String pageNo, String pageSize, String tag ){
        // my, deviceId and telphone are ignored. Only pageNo and pageSize come from the arguments.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userBean.id", userid);
        mParams.put("fromPhone", "true");
        return makeObservable("EventApp-queryMessageList.do",mParams,tag).map(
                str ->{
                    MsgListResult dvi = JSON.parseObject(str,MsgListResult.class);
                    return dvi;
                }
        );
    }


    /**
     * 个人中心-消息盒子-最新消息
     */
    public Observable<MsgFirResult> getFirMsgData(String tag ){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("fromPhone", "true");
        return makeObservable("EventApp-queryNewMessage.do",mParams,tag).map(
                str ->{
                    MsgFirResult dvi = JSON.parseObject(str,MsgFirResult.class);
                    return dvi;
                }
        );
    }


    /**
     * 上传图片-获取图片列表
     */
    public Observable<HandPhotoBean> getHandPhotoListData(String rvcd, String start, String end, String deviceId, String telphone,  String tag ){
        // rvcd is not sent. The list is always filtered by the current userid.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", start);
        mParams.put("pager.pageSize", end);
        mParams.put("xmhhBean.userid", userid);
        return makeObservable("XmhhApp-getXmhhList.do",mParams,tag).map(
                str ->{
                    HandPhotoBean dvi = JSON.parseObject(str,HandPhotoBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 上传图片-获取图片-图片详情
     */
    public Observable<HandPhotoDetailBean> getHandPhotoDetailData(String xmhhid, String start, String end, String deviceId, String telphone, String tag ){
        // start and end are sent as the pager fields of the detail request.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", start);
        mParams.put("pager.pageSize", end);
        mParams.put("xmhhBean.id", xmhhid);
        return makeObservable("XmhhApp-xmhhinfo.do",mParams,tag).map(
                str ->{
                    HandPhotoDetailBean dvi = JSON.parseObject(str,HandPhotoDetailBean.class);
                    return dvi;
                }
        );
    }

    /**
     *  上传图片-获取图片-图片详情-提交评论
     */
    public Observable<HandPhotoPlBean> setHandPhotoPl(String start, String end, String content, String deviceId, String telphone, String tag ){
        // Only end, used as xmhhid, and content are taken from the arguments. The commenter is
        // always the current userid.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("xmhhCommentBean.userid", userid);
        mParams.put("xmhhCommentBean.content", content);
        mParams.put("xmhhCommentBean.xmhhid", end);
        return makeObservable("XmhhApp-pinglun.do",mParams,tag).map(
                str ->{
                    HandPhotoPlBean dvi = JSON.parseObject(str,HandPhotoPlBean.class);
                    return dvi;
                }
        );
    }

    /**
     *  上传图片-获取图片-图片详情-点赞
     */
    public Observable<HandPhotoPlBean> setHandPhotoZan(String start, String end, String tag1, String deviceId, String tag ){
        // This call and cancleHandPhotoZan send the same fields and differ only in the action
        // name. The photo id is read from end.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("xmhhZanBean.userid", userid);
        mParams.put("xmhhZanBean.xmhhid", end);
        return makeObservable("XmhhApp-dianZan.do",mParams,tag).map(
                str ->{
                    HandPhotoPlBean dvi = JSON.parseObject(str,HandPhotoPlBean.class);
                    return dvi;
                }
        );
    }

    /**
     *  上传图片-获取图片-图片详情-点赞-取消赞
     */
    public Observable<HandPhotoPlBean> cancleHandPhotoZan(String start, String end, String tag1, String deviceId, String tag ){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("xmhhZanBean.userid", userid);
        mParams.put("xmhhZanBean.xmhhid", end);
        return makeObservable("XmhhApp-qxZan.do",mParams,tag).map(
                str ->{
                    HandPhotoPlBean dvi = JSON.parseObject(str,HandPhotoPlBean.class);
                    return dvi;
                }
        );
    }
    /**
     * 巡河管家-巡河历史列表
     * @param rq  时间
     */
    public Observable<RiverwayHisBean> getRiverwayHis(String rq, String rq1, String searchkey, String my, String pageNum, String pageSize, String userId,  String tag ){
        // Unlike the other history queries, this one can target another person. A null or empty
        // userId falls back to the logged-in userid, because TextUtils.isEmpty is true for both.
        mParams.clear();
        mParams.put("pager.pageNo", my);
        mParams.put("pager.pageSize", pageNum);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        if (TextUtils.isEmpty(userId)){
            mParams.put("taskBean.userid", userid);//巡河人id
        }else {
            mParams.put("taskBean.userid", userId);//巡河人id
        }
        mParams.put("taskBean.keyword", searchkey);//查询关键字
        mParams.put("taskBean.starttime", rq);
        mParams.put("taskBean.endtime", rq1);
        mParams.put("taskBean.my", pageSize);
        // xhtype "1" limits the result to phone patrols. getDcRiverwayHis sends "2" and
        // getPcRiverwayHis sends "4" to the same action.
        mParams.put("taskBean.xhtype", "1"); //1:手机巡河 2：无人机巡河 3：船只巡河 4：pc端添加的任务
        return makeObservable("TaskApp-queryTaskList.do",mParams,tag).map(
                str ->{
                    RiverwayHisBean dvi = JSON.parseObject(str,RiverwayHisBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 巡河管家-巡河-无人机
     * @param rq  时间
     */
    public Observable<RiverwayHisBean> getDcRiverwayHis(String rq, String rq1, String searchkey, String my, String pageNum, String pageSize, String tag ){
        mParams.clear();
        // Apart from xhtype, this is the same query as getRiverwayHis, but it always uses the
        // logged-in userid.
        mParams.put("pager.pageNo", my);
        mParams.put("pager.pageSize", pageNum);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);//巡河人id
        mParams.put("taskBean.keyword", searchkey);//查询关键字
        mParams.put("taskBean.starttime", rq);
        mParams.put("taskBean.endtime", rq1);
        mParams.put("taskBean.my", pageSize);
        mParams.put("taskBean.xhtype", "2"); //1:手机巡河 2：无人机巡河 3：船只巡河 4：pc端添加的任务
        return makeObservable("TaskApp-queryTaskList.do",mParams,tag).map(
                str ->{
                    RiverwayHisBean dvi = JSON.parseObject(str,RiverwayHisBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 巡河管家-巡河-pc端添加的任务
     * @param rq  时间
     */
    public Observable<RiverwayHisBean> getPcRiverwayHis(String rq, String rq1, String searchkey, String my, String pageNum, String pageSize, String tag ){
        mParams.clear();
        // Apart from xhtype, this is the same query as getDcRiverwayHis.
        mParams.put("pager.pageNo", my);
        mParams.put("pager.pageSize", pageNum);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);//巡河人id
        mParams.put("taskBean.keyword", searchkey);//查询关键字
        mParams.put("taskBean.starttime", rq);
        mParams.put("taskBean.endtime", rq1);
        mParams.put("taskBean.my", pageSize);
        mParams.put("taskBean.xhtype", "4"); //1:手机巡河 2：无人机巡河 3：船只巡河 4：pc端添加的任务
        return makeObservable("TaskApp-queryTaskList.do",mParams,tag).map(
                str ->{
                    RiverwayHisBean dvi = JSON.parseObject(str,RiverwayHisBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 巡河管家-任务列表
     */
    public Observable<RiverwayHisBean> getAhPcRiverwayHis(String rq, String rq1, String searchkey, String my, String pageNum, String pageSize,  String tag ){
        // This action path carries an extra "appahpc-" prefix. rq, rq1, searchkey and pageSize are
        // not sent.
        mParams.clear();
        mParams.put("pager.pageNo", my);
        mParams.put("pager.pageSize", pageNum);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        return makeObservable("appahpc-AhpcApp-queryPczzTaskList.do",mParams,tag).map(
                str ->{
                    RiverwayHisBean dvi = JSON.parseObject(str,RiverwayHisBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 巡河管家-巡河列表详情
     */
    public Observable<RiverwayHisDetailBean> getRiverwayHisDetail(String taskid, String tag ){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.id", taskid);
        return makeObservable("TaskApp-queryTaskDetails.do",mParams,tag).map(
                str ->{
                    RiverwayHisDetailBean dvi = JSON.parseObject(str,RiverwayHisDetailBean.class);
                    return dvi;
                }
        );
    }


    /**
     * 巡河管家-巡河列表详情-上报事件
     */
    public Observable<RiverwayEventRecordBean> getRiverwayEventListDetail(String rvnm, String tag ){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // The rvnm argument is sent as the task id.
        mParams.put("taskBean.id", rvnm);
        return makeObservable("TaskApp-queryEventByTaskid.do",mParams,tag).map(
                str ->{
                    RiverwayEventRecordBean dvi = JSON.parseObject(str,RiverwayEventRecordBean.class);
                    return dvi;
                }
        );
    }


    /**
     * 工作模块-投诉举报列表
     */
    public Observable<ComplaintBean> getComplaintList( String pageNum, String pageSize, String my){
        // There is no tag argument. The fixed tag "complaint" is used for every call.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("eventBean.reporterid", userid);
        mParams.put("eventBean.my", my);
        return makeObservable("EventApp-queryGzjbList.do",mParams,"complaint").map(
                str ->{
                    ComplaintBean dvi = JSON.parseObject(str,ComplaintBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 绩效考核
     */
    public Observable<KhpmBean> getKHPMDetail(String rq, String khnd, String pageSize, String deviceId, String tag ){
        // Only khnd is sent from the arguments. rq, pageSize and deviceId are ignored.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("khBean.khnd", khnd);
        return makeObservable("KhApp-queryKhListOfRank.do",mParams,tag).map(
                str ->{
                    KhpmBean dvi = JSON.parseObject(str,KhpmBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 工作模块-建议-添加建议
     */
    public Observable<JyjlBean> subJyjl(String rq, String title, String typename, String des, String deviceId, String telphone,String tag ){
        // The creator is always the logged-in userid. rq and telphone are not sent.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("jyjlBean.title", title);
        mParams.put("jyjlBean.type", typename);
        mParams.put("jyjlBean.content", des);
        mParams.put("jyjlBean.creater", userid);
        return makeObservable("CyGzApp-addJyjl.do",mParams,tag).map(
                str ->{
                    JyjlBean dvi = JSON.parseObject(str,JyjlBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 工作模块-建议-建议列表
     */
    public Observable<JyjlListBean> getJyjlList( String pageNum, String pageSize, String deviceId, String telphone, String tag){
        // This is the only method that sends the deviceId argument instead of the static deviceid.
        mParams.clear();
        mParams.put("pager.pageNo", pageNum);
        mParams.put("pager.pageSize", pageSize);
        mParams.put("userDevBean.deviceid", deviceId);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("CyGzApp-getJyjlList.do",mParams,tag).map(
                str ->{
                    JyjlListBean dvi = JSON.parseObject(str,JyjlListBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 上报数量统计
     */
    public Observable<ChartSjtjBean> getSjtjData(  String rq, String gzts,  String rvcd, String deviceId,  String tag ){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // rq and gzts pass through StringUtil.setNulltonullstr before they are stored in the map.
        mParams.put("timeperiod", StringUtil.setNulltonullstr(rq));
        mParams.put("userBean.id", userid);
        mParams.put("userBean.rvcd", rvcd);
        mParams.put("yn", StringUtil.setNulltonullstr(gzts));
        return makeObservable("CyGzApp-eventLxTj.do",mParams,tag).map(
                str ->{
                    ChartSjtjBean dvi = JSON.parseObject(str,ChartSjtjBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 上报数量统计，按事件类型查询
     */
    public Observable<ChartSjtjBean> getSingleSjtjData(String rq, String gzts, String rvcd, String sjtype, String deviceId, String tag ){
        // This is the same query as getSjtjData with eventBean.eventtype added, and it uses the
        // same action.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("timeperiod", StringUtil.setNulltonullstr(rq));
        mParams.put("userBean.id", userid);
        mParams.put("userBean.rvcd", rvcd);
        mParams.put("yn", StringUtil.setNulltonullstr(gzts));
        mParams.put("eventBean.eventtype", sjtype);
        return makeObservable("CyGzApp-eventLxTj.do",mParams,tag).map(
                str ->{
                    ChartSjtjBean dvi = JSON.parseObject(str,ChartSjtjBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 主要负责人责任归属(区县)统计
     */
    public Observable<ChartSztjBean> getSztjData(  String rq, String gzts, String rvcd, String deviceId,  String tag ){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("userBean.rvcd", rvcd);
        mParams.put("timeperiod", StringUtil.setNulltonullstr(rq));
        mParams.put("yn", StringUtil.setNulltonullstr(gzts));
        return makeObservable("CyGzApp-szTj.do",mParams,tag).map(
                str ->{
                    ChartSztjBean dvi = JSON.parseObject(str,ChartSztjBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 巡河统计
     */
    public Observable<ChartXhtjBean> getXhtjData(  String rq, String rvcd, String my, String deviceId,  String tag ){
        // my is sent as userBean.flag, and rvcd is sent as yn after passing through
        // StringUtil.setNulltonullstr.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userBean.id", userid);
        mParams.put("userBean.flag", my);
        mParams.put("timeperiod", StringUtil.setNulltonullstr(rq));
        mParams.put("yn", StringUtil.setNulltonullstr(rvcd));
        return makeObservable("CyGzApp-taskTj.do",mParams,tag).map(
                str ->{
                    ChartXhtjBean dvi = JSON.parseObject(str,ChartXhtjBean.class);
                    return dvi;
                }
        );
    }

    /**
     * 常用统计-按单位行政区划
     */
    public Observable<ChartXhtjBean> getXhtjTopData(String timeperiod, String yearMonth, String statType, String deviceId,String tag){
        // Clearing first drops keys left by the previous request. Without it, fields such as a
        // pager or rvcd from another call would leak into this one.
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("userBean.id",userid);
        mParams.put("userBean.flag",statType);
        // Null period and month arguments are passed through setNulltonullstr before being sent.
        // The deviceId parameter is not used.
        mParams.put("timeperiod", StringUtil.setNulltonullstr(timeperiod));
        mParams.put("yn",StringUtil.setNulltonullstr(yearMonth));
        Observable<String> ob = makeObservable("CyGzApp-queryFlagList.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, ChartXhtjBean.class));
    }

    /**
     * 事件统计
     */
    public Observable<ChartSjztBean> getSjZttjData(String timePeriod,String yearMonth,String rvcd,String deviceId, String tag){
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
    public Observable<ChartSjztBean> getClickSjZttjData(String timeperiod, String yearMonth,String hdbm,String deviceId, String tag){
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
    public Observable<YhydYqBean> getYqData(String stCd, String deviceId,String telphone,String tag){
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
    public Observable<YhydSqBean> getSqData(final String stCd, String deviceId,String telphone,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("sqBean.stCd", stCd);
        Observable<String> ob = makeObservable("IndexApp-getSqBycd.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydSqBean.class));
    }

    public Observable<MapHdsqBean> getSqMapData(final String stCd, String deviceId,String telphone,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("sqBean.stCd", stCd);
        Observable<String> ob = makeObservable("MapApp-queryHdsqByStcd.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, MapHdsqBean.class));
    }

    public Observable<YhydQskBean> getQskData(final String swfcd, String deviceId,String telphone,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("qskBean.swfcd", swfcd);
        Observable<String> ob = makeObservable("JcxxApp-queryQskDetails.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydQskBean.class));
    }

    public Observable<YhydPwkBean> getPwkData(final String smscd, String deviceId,String telphone,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("pwkBean.smscd", smscd);
        Observable<String> ob = makeObservable("JcxxApp-queryPwkDetails.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydPwkBean.class));
    }

    public Observable<YhydPwkJcsjBean> getPwkjcsjData(final String smscd, String deviceId,String telphone,String tag){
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
    public Observable<YhydSzBean> getSzData(final String gatecd, String deviceId,String telphone,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("gateInfoBean.gatecd", gatecd);
        Observable<String> ob = makeObservable("JcxxApp-querySzDetails.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydSzBean.class));
    }

    public Observable<YhydBzBean> getBzData(final String pumpcd, String deviceId,String telphone,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("pumpBean.pumpcd", pumpcd);
        Observable<String> ob = makeObservable("JcxxApp-queryBzDetails.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydBzBean.class));
    }

    public Observable<YhydSsxmBean> getSsxmData(final String id, String deviceId,String telphone,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("shxmBean.id", id);
        Observable<String> ob = makeObservable("JcxxApp-queryShxmDetails.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, YhydSsxmBean.class));
    }

    public Observable<YhydSydBean> getSydData(final String srcCd, String deviceId,String telphone,String tag){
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
    public Observable<YhydDmszBean> getDmszData(final String id, String deviceId,String telphone,String tag){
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

    public Observable<YqChartBean> getYqChartData(final String stCd, String deviceId,String telphone,String tag){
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
    public Observable<SqChartBean> getSqChartData(final String stCd, String type,String deviceId,String telphone,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("stCd", stCd);
        mParams.put("type", type);
        Observable<String> ob = makeObservable("SjcApp-queryZjSwList.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, SqChartBean.class));
    }

    public Observable<PwkChartBean> getPwkChartData(final String smscd, String deviceId,String telphone,String tag){
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone",userid);
        mParams.put("smsinspBean.smscd", smscd);
        Observable<String> ob = makeObservable("GcApp-queryPwkList.do", mParams,tag);
        return ob.map(result -> JSON.parseObject(result, PwkChartBean.class));
    }

    public Observable<SzChartBean> getSzChartData(final String stCd, String deviceId,String telphone,String tag){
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

    public Observable<EventlxBean> getEventLx(String deviceId,String telphone,String tag){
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

    public Observable<PutLocatePointResult> putLocationPoint(
            String taskId, String taskHdCode, String hdbm, String lgtd, String lttd, String dataTime, String
            deviceToken, String JsessionID, String TAG) {
        // mParams belongs to BaseLoader and is reused by every method here. Each method clears it
        // first so keys from the previous request are not sent again. Two requests built at the
        // same time on the same instance would mix their keys.
        mParams.clear();
        mParams.put("userPositionBean.taskid", taskId);
        mParams.put("userPositionBean.userid", userid);
        mParams.put("userPositionBean.lgtd", lgtd);
        mParams.put("userPositionBean.lttd", lttd);
        mParams.put("userPositionBean.hdbm", hdbm);
        mParams.put("userPositionBean.datatime", dataTime);
        // Here the device id comes from the deviceToken argument, not the static deviceid field
        // the other requests use.
        mParams.put("userDevBean.deviceid", deviceToken);
        mParams.put("userDevBean.telphone", userid);
        // The raw response string is parsed with fastjson. Malformed JSON throws inside map and
        // arrives as onError, not as a null result.
        return makeObservable("UserPosition-addUserPosition.do", mParams, TAG).map(s -> JSON.parseObject(s, PutLocatePointResult.class));
    }

    public Observable<GetProcessingPointResult> getProcessingEvent(String taskId, String hdbm, String
            TAG) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("eventBean.reporterid", userid);
        mParams.put("eventBean.hdbm", hdbm);
        mParams.put("eventBean.taskid", taskId);
        return makeObservable("EventApp-getEventByUserStatus.do", mParams, TAG).map(s -> JSON.parseObject(s, GetProcessingPointResult.class));
    }

    public Observable<FaceReqBean> getDisVerAndHeadUrl(String rvcd, String hdbm, String lgtd, String lttd, String TAG) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.rvcd", rvcd);
        mParams.put("taskBean.hdbm", hdbm);
        mParams.put("taskBean.lgtd", lgtd);
        mParams.put("taskBean.lttd", lttd);
        mParams.put("taskBean.xzcj", userXzcj);
        mParams.put("taskBean.xzqh", userXzqh);
        return makeObservable("TaskApp-faceRecognition.do", mParams, TAG).map(s -> JSON.parseObject(s, FaceReqBean.class));
    }

    public Observable<StatusRiverDistanceRes> getRiverDistance(String rvcd, String hdbm, String lgtd, String lttd, String TAG) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("signBean.userid", userid);
        mParams.put("signBean.rvcd", rvcd);
        mParams.put("signBean.hdbm", hdbm);
        mParams.put("signBean.lgtd", lgtd);
        mParams.put("signBean.lttd", lttd);
        mParams.put("signBean.xzcj", userXzcj);
        mParams.put("signBean.xzqh", userXzqh);
        return makeObservable("TaskApp-queryRiverDistance.do", mParams, TAG).map(s -> JSON.parseObject(s, StatusRiverDistanceRes.class));
    }

    public Observable<FaceReqBean> getFaceVertiFlag(String TAG) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.xzcj", userXzcj);
        mParams.put("taskBean.xzqh", userXzqh);
        return makeObservable("TaskApp-queryFaceParam.do", mParams, TAG).map(s -> JSON.parseObject(s, FaceReqBean.class));
    }

    //开始任务，巡河类型为1
    public Observable<startResult> startTask(String standard, String rvcd, String hdbm, String weather, String
            starttime, String endtime, String lgtd, String lttd, String TAG) {
        mParams.clear();
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.rvcd", rvcd);
        mParams.put("taskBean.hdbm", hdbm);
        mParams.put("taskBean.weather", weather);
        mParams.put("taskBean.starttime", starttime);
        mParams.put("taskBean.endtime", endtime);
        mParams.put("taskBean.lgtd", lgtd);
        mParams.put("taskBean.lttd", lttd);
        mParams.put("taskBean.standard", standard);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // Same request as startDctask and startAhpcTask, but with xhtype fixed at 1. Only the
        // xhtype value tells the three start calls apart on TaskApp-turnOnTask.do.
        mParams.put("taskBean.xhtype","1");
        return makeObservable("TaskApp-turnOnTask.do", mParams, TAG).map(s -> JSON.parseObject(s, startResult.class));
    }

    //开始任务，巡河类型由TAG决定
    public Observable<startResult> startDctask(String standard, String rvcd, String hdbm, String weather, String
            starttime, String endtime, String lgtd, String lttd, String TAG) {
        mParams.clear();
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.rvcd", rvcd);
        mParams.put("taskBean.hdbm", hdbm);
        mParams.put("taskBean.weather", weather);
        mParams.put("taskBean.starttime", starttime);
        mParams.put("taskBean.endtime", endtime);
        mParams.put("taskBean.lgtd", lgtd);
        mParams.put("taskBean.lttd", lttd);
        mParams.put("taskBean.standard", standard);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // xhtype depends on TAG. "checkstart" sends 2, "paichastart" sends 4, and any other TAG
        // sends no xhtype key at all. Renaming either tag at a call site silently changes the task
        // type.
        if (TextUtils.equals("checkstart", TAG)) {
            mParams.put("taskBean.xhtype", "2");
        }
        if (TextUtils.equals("paichastart", TAG)) {
            mParams.put("taskBean.xhtype", "4");
        }
        return makeObservable("TaskApp-turnOnTask.do", mParams, TAG).map(s -> JSON.parseObject(s, startResult.class));
    }

    //开始任务，巡河类型为5
    public Observable<startResult> startAhpcTask(String standard, String rvcd, String hdbm, String weather, String
            starttime, String endtime, String lgtd, String lttd, String TAG) {
        mParams.clear();
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.rvcd", rvcd);
        mParams.put("taskBean.hdbm", hdbm);
        mParams.put("taskBean.weather", weather);
        mParams.put("taskBean.starttime", starttime);
        mParams.put("taskBean.endtime", endtime);
        mParams.put("taskBean.lgtd", lgtd);
        mParams.put("taskBean.lttd", lttd);
        mParams.put("taskBean.standard", standard);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // xhtype is fixed at 5, whatever TAG is passed.
        mParams.put("taskBean.xhtype", "5");
        return makeObservable("TaskApp-turnOnTask.do", mParams, TAG).map(s -> JSON.parseObject(s, startResult.class));
    }

    //用于暂停上报
    public Observable<stopResult> pausetask(String taskId, String breaktime, String zongtime, String zonglength, String
            lgtd, String lttd, String TAG) {
        mParams.clear();
        // Pause, continue, discard and finish identify the task by "taskBean.id". putLocationPoint
        // and getProcessingEvent send "taskid" instead.
        mParams.put("taskBean.id", taskId);
        mParams.put("taskBean.breaktime", breaktime);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.zongtime", zongtime);
        mParams.put("taskBean.zonglength", zonglength);
        mParams.put("taskBean.lgtd", lgtd);
        mParams.put("taskBean.lttd", lttd);
        return makeObservable("TaskApp-breakTask.do", mParams, TAG).map(s -> JSON.parseObject(s, stopResult.class));
    }

    //用于继续上报
    public Observable<stopResult> continuetask(String taskId, String starttime, String TAG) {
        mParams.clear();
        mParams.put("taskBean.id", taskId);
        // starttime is the resume time. The server is sent only this and the task id, not the
        // accumulated totals sent on pause.
        mParams.put("taskBean.starttime", starttime);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("TaskApp-reopenTask.do", mParams, TAG).map(s -> JSON.parseObject(s, stopResult.class));
    }

    //用于废弃任务
    public Observable<stopResult> deletetask(String taskId, String TAG) {
        mParams.clear();
        mParams.put("taskBean.id", taskId);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("TaskApp-discardTask.do", mParams, TAG).map(s -> JSON.parseObject(s, stopResult.class));
    }

    //结束任务使用的网络接口
    public Observable<stopResult> stoptask(String taskId, String endtime, String zongtime, String zonglength,
                                           String zongtimestr, String lgtd, String lttd, String TAG) {
        mParams.clear();
        mParams.put("taskBean.id", taskId);
        mParams.put("taskBean.endtime", endtime);
        mParams.put("taskBean.zongtime", zongtime);
        mParams.put("taskBean.zonglength", zonglength);
        mParams.put("taskBean.zongtimestr", zongtimestr);
        mParams.put("taskBean.lgtd", lgtd);
        mParams.put("taskBean.lttd", lttd);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // Writes the whole parameter map to the log, including the user id and coordinates.
        LogUtil.printI("endTask", mParams.toString());
        return makeObservable("TaskApp-finishTask.do", mParams, TAG).map(s -> JSON.parseObject(s, stopResult.class));
    }

    //结束任务使用的网络接口（附带文件和巡河日志）
    public Observable<stopResult> stoptask(String standard, List<File> files, String taskId, String endtime, String zongtime,
                                           String zonglength, String zongtimestr, String lgtd, String lttd,
                                           String updatetime, String formtitle, String jobdescription, String ishg,
                                           String distance,String TAG) {
        mParams.clear();
        mParams.put("taskBean.id", taskId);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.endtime", endtime);
        mParams.put("taskBean.zongtime", zongtime);
        mParams.put("taskBean.zonglength", zonglength);
        mParams.put("taskBean.zongtimestr", zongtimestr);
        mParams.put("taskBean.standard", standard);
        mParams.put("taskBean.lgtd", lgtd);
        mParams.put("taskBean.lttd", lttd);
        // distance is always put here, even when it is empty or null. The check further down can
        // only overwrite it with the same value.
        mParams.put("taskBean.distance", distance);


        // The patrol-log fields travel in the same multipart request as the task fields and the
        // files, so the log is saved as part of finishing the task.
        mParams.put("xhLogBean.updatetime", updatetime);
        mParams.put("xhLogBean.title", formtitle);
        mParams.put("xhLogBean.description", jobdescription);

        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // ishg is sent only when it is non-empty. A null or "" value leaves the key out of the
        // request.
        if (!TextUtils.isEmpty(ishg)){
            mParams.put("taskBean.ishg", ishg);}
        if (!TextUtils.isEmpty(distance)){
            mParams.put("taskBean.distance", distance);
        }
        // Logs the parameters before the upload; the file list is not included in this output.
        LogUtil.printI("endTask", mParams.toString());
        // Sends a multipart upload to the same endpoint as the other stoptask overload, which
        // posts plain parameters with no files or log.
        return makeFileObservable("TaskApp-finishTask.do", files, mParams, TAG).map(s -> JSON.parseObject(s, stopResult.class));
    }

    public Observable<RiverJson> getRiverPoint(String rvcd, String hdbm, String TAG) {
        // This method builds its own map rather than using mParams. It does not clear or overwrite
        // the shared parameters that another request may be holding.
        Map<String, String> riverparams = new HashMap<>();
        riverparams.put("userDevBean.deviceid", deviceid);
        riverparams.put("userDevBean.telphone", userid);
        riverparams.put("taskBean.userid", userid);
        riverparams.put("taskBean.xzcj", userXzcj);
        riverparams.put("taskBean.xzqh", userXzqh);
        riverparams.put("taskBean.hdbm", hdbm);
        riverparams.put("taskBean.rvcd", rvcd);
        return makeObservable("RiverApp-loadRiver.do", riverparams, TAG).map(s -> JSON.parseObject(s, RiverJson.class));
    }

    public Observable<RiverValid> getRiverValid(String taskId, String hdbm, String TAG) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.xzqh", userXzqh);
        mParams.put("taskBean.xzcj", userXzcj);
        mParams.put("taskBean.hdbm", hdbm);
        mParams.put("taskBean.id", taskId);
        return makeObservable("TaskApp-queryTaskParam.do", mParams, TAG).map(s -> JSON.parseObject(s, RiverValid.class));
    }

    public Observable<RiverPhotoBean> queryRiverphoto(String taskId, String TAG) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.id", taskId);
        return makeObservable("TaskApp-queryYscImg.do", mParams, TAG).map(s -> JSON.parseObject(s, RiverPhotoBean
                .class));
    }

    public Observable<TrackValid> getTrackvalid(String taskId, String zonglength, String TAG) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.zonglength", zonglength);
        mParams.put("taskBean.id", taskId);
        return makeObservable("TaskApp-validateLocus.do", mParams, TAG).map(s -> JSON.parseObject(s, TrackValid
                .class));
    }

    public Observable<ReportBean> reportRiverPhoto(String taskId, String lgtd, String lttd, List<File> files, String
            TAG) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("taskBean.userid", userid);
        mParams.put("taskBean.lgtd", lgtd);
        mParams.put("taskBean.lttd", lttd);
        mParams.put("taskBean.id", taskId);
        return makeFileObservable("TaskApp-uploadTaskPicture.do", files, mParams, TAG).map(s -> JSON.parseObject(s,
                ReportBean.class));
    }

    public Observable<ReportBean> deletePhoto(String taskId, String ipPort, String TAG) {
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        // The image to delete is identified by ipPort together with the task id.
        mParams.put("taskBean.ipPort", ipPort);
        mParams.put("taskBean.id", taskId);
        return makeObservable("TaskApp-delTaskImg.do", mParams, TAG).map(s -> JSON.parseObject(s, ReportBean.class));
    }

    //联系人管理中的河长列表
    public Observable<MyRiverContactBean> getMyRiverCon(String root, String pageno, String TAG) {
        mParams.clear();
        mParams.put("riverLxrLcBean.userid", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("riverLxrLcBean.searchParam", root);
        mParams.put("pager.pageNo", pageno);
        // The page size is fixed at 15. A page shorter than 15 items tells the caller it has
        // reached the end.
        mParams.put("pager.pageSize", "15");
        return makeObservable("applc-LxrLc-riverLxrs.do", mParams, TAG).map(s -> JSON.parseObject(s, MyRiverContactBean.class));
    }

    //获取联系人列表
    public Observable<RongSelectBean> getRongSelect(String hdbm, String query, String TAG) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("groupBean.hdbm", hdbm);
        mParams.put("groupBean.xzqh", userXzqh);
        return makeObservable("applc-RongImLc-queryUsers.do", mParams, TAG).map(s -> JSON.parseObject(s, RongSelectBean
                .class));
    }

    //参数中的id即是groupid
    public Observable<RongGroupDetail> getGroupDetail(String groupId, String TAG) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("group.id", groupId);
        return makeObservable("applc-RongImLc-queryGroupInfo.do", mParams, TAG)
                .map(s -> {
                    // The map step has a side effect. Each time a response arrives, the RongIM
                    // group cache is refreshed before the caller receives the result. The cached
                    // id is the groupId argument, not any id in the response.
                    RongGroupDetail rongGroupDetail = JSON.parseObject(s, RongGroupDetail.class);
                    // Name and portrait are passed through StringUtil.setNulltonullstr before
                    // Uri.parse. This keeps Group and Uri.parse from getting a raw null straight
                    // from the response.
                    Group mRongGroup = new Group(groupId, StringUtil.setNulltonullstr(rongGroupDetail.group.name),
                            Uri.parse(StringUtil.setNulltonullstr(rongGroupDetail.group
                                    .portraitUri)));
                    RongIM.getInstance().refreshGroupInfoCache(mRongGroup);
                    return rongGroupDetail;
                });
    }

    public Observable<RongUserDetail> getUserDetail(String userId, String TAG) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("groupBean.userId", userId);
        return makeObservable("applc-RongImLc-queryUserInfo.do", mParams, TAG)
                .map(s -> {
                    // As in getGroupDetail, this refreshes the RongIM user cache on every
                    // emission, keyed by the userId argument. The request sends the current user
                    // as "telphone" and the requested user as "groupBean.userId".
                    RongUserDetail mRongUserDetail = JSON.parseObject(s, RongUserDetail.class);
                    UserInfo dbuser = new UserInfo(userId, StringUtil.setNulltonullstr(mRongUserDetail.user.name),
                            Uri.parse(StringUtil.setNulltonullstr(mRongUserDetail.user.portraitUri)));
                    RongIM.getInstance().refreshUserInfoCache(dbuser);
                    return mRongUserDetail;
                });
    }

    //创建群组
    public Observable<RongGroupCreate> createGroup(String groupname, String TAG) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // The group is created with the current user as its owner. Only the name comes from the
        // caller.
        mParams.put("groupBean.userId", userid);
        mParams.put("groupBean.groupName", groupname);
        return makeObservable("applc-RongImLc-createGroup.do", mParams, TAG).map(s -> JSON.parseObject(s,
                RongGroupCreate.class));
    }

    //添加用户到群组
    public Observable<RongGroupJoin> joinGroup(String userId, String groupId, String TAG) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // The user who joins is the userId argument. The current user is sent only as the device
        // telephone.
        mParams.put("groupBean.userId", userId);
        mParams.put("groupBean.groupId", groupId);
        return makeObservable("applc-RongImLc-joinGroup.do", mParams, TAG).map(s -> JSON.parseObject(s,
                RongGroupJoin.class));
    }

    //获取第一级联系人
    public Observable<RiverContactFirResult> getFirRivCon(String root, String pageno, String TAG) {
        mParams.clear();
        // The first level is looked up by the current user as chief, within the user's stored
        // region. The second and third levels are looked up by hdbm instead.
        mParams.put("riverHdBean.chiefid", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("riverHdBean.xzqh", userXzqh);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("riverHdBean.hdmclxr", root);
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", "15");
        return makeObservable("CyGzApp-getLxrByRiver.do", mParams, TAG).map(s -> JSON.parseObject(s, RiverContactFirResult
                .class));
    }

    //按河道编码获取联系人
    public Observable<RiverContactFirResult> getSecRivCon(String root, String pageno, String hdbm, String TAG) {
        mParams.clear();
        mParams.put("riverHdBean.hdbm", hdbm);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("riverHdBean.hdmclxr", root);
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", "15");
        // The second and third levels use the same endpoint and parameters. They differ only in
        // the hdbm the caller passes in.
        return makeObservable("CyGzApp-getLxrByCity.do", mParams, TAG).map(s -> JSON.parseObject(s, RiverContactFirResult
                .class));
    }

    //按河道编码获取联系人
    public Observable<RiverContactFirResult> getThiRivCon(String root, String pageno, String hdbm, String TAG) {
        mParams.clear();
        mParams.put("riverHdBean.hdbm", hdbm);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("riverHdBean.hdmclxr", root);
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", "15");
        return makeObservable("CyGzApp-getLxrByCity.do", mParams, TAG).map(s -> JSON.parseObject(s, RiverContactFirResult
                .class));
    }

    //获取河流详情信息
    public Observable<ArcgisRiverDetail> getHlDetailCon(String rvcd, String xzqh, String TAG) {
        mParams.clear();
        mParams.put("riverBean.rvCd", rvcd);
        // This uses the xzqh argument, not the stored userXzqh, so a caller can ask for another
        // region.
        mParams.put("riverBean.xzqh", xzqh);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("CyGzApp-getJbxx.do", mParams, TAG).map(s -> JSON.parseObject(s, ArcgisRiverDetail.class));
    }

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
    public Observable<HomeNoticeBean> getMyNotice(String tag) {
        mParams.clear();
        // The reporter id and the telphone field both carry the same user id.
        mParams.put("eventBean.reporterid", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);

        return makeObservable("HomeApp-queryNum.do", mParams, tag)
                .map(s -> JSON.parseObject(s, HomeNoticeBean.class));
    }

    //首页河流列表
    public Observable<HomeRiverBean> getHh(String tag) {
        mParams.clear();
        mParams.put("userBean.id", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("QwzzApp-queryMyAndQtRiver.do", mParams, tag)
                .map(s -> JSON.parseObject(s, HomeRiverBean.class));
    }

    //首页河湖通知列表
    public Observable<EventNoticeBean> getEventNotice(String tag) {
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        // Type "1" is fixed, so this request only ever asks for that one tip type.
        mParams.put("tipBean.type", "1");
        return makeObservable("Tip-queryTipByType.do", mParams, tag)
                .map(s -> JSON.parseObject(s, EventNoticeBean.class));
    }

    //首页断面水质详情
    public Observable<HomeDmszBean> getDm(String hdbm, String tag) {
        mParams.clear();
        mParams.put("dmszBean.hdbm", hdbm);// 河段
        // This request takes the device id from Const.deviceId, not from the static deviceid field
        // used by most other requests. The two can differ.
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("HomeApp-queryDmList.do", mParams, tag)
                .map(s -> JSON.parseObject(s, HomeDmszBean.class));
    }

    //首页 我的河湖，返回的json按用户缓存
    public Observable<HomeMfhhBean> getMfhh(String tag) {
        mParams.clear();
        mParams.put("userBean.id", userid);
        // The literal "sub" is sent as the value of userBean.sub.
        mParams.put("userBean.sub", "sub");
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);

        return makeObservable("HomeApp-getMyRiver.do", mParams, tag)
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
    public Observable<HomeHzxxBean> getHzxx(String pageno, String pagesize, String tag) {
        mParams.clear();
        // The page number and page size come from the caller as strings and are sent unchanged.
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", pagesize);
        mParams.put("userBean.id", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        return makeObservable("HomeApp-hzpm.do", mParams, tag)
                .map(s -> JSON.parseObject(s, HomeHzxxBean.class));
    }

    //首页 考核分析 item
    public Observable<KhfxBean> getKhfx(String chiefId, String tag) {
        mParams.clear();
        mParams.put("hzScoreBean.chiefid", chiefId);
        // Like getDm, this takes the device id from Const.deviceId.
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone", userid);
        // This uses the same endpoint and parameters as getKhfxScore. Only the bean the response
        // is parsed into differs.
        return makeObservable("HomeApp-queryHzScoreByHzid.do", mParams, tag)
                .map(s -> JSON.parseObject(s, KhfxBean.class));
    }

    //首页 考核分析得分
    public Observable<KhfxScoreBean> getKhfxScore(String chiefId, String tag) {
        mParams.clear();
        mParams.put("hzScoreBean.chiefid", chiefId);
        mParams.put("userDevBean.deviceid", Const.deviceId);
        mParams.put("userDevBean.telphone", userid);

        // The response of the shared endpoint is parsed here as KhfxScoreBean. Both this and
        // KhfxBean must match the same JSON.
        return makeObservable("HomeApp-queryHzScoreByHzid.do", mParams, tag)
                .map(s -> JSON.parseObject(s, KhfxScoreBean.class));
    }

    //首页 我的关注
    public Observable<WdgzBean> getWdgz(String pageno, String pagesize, String tag) {
        mParams.clear();
        mParams.put("eventFollowBean.userid", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageno);
        mParams.put("pager.pageSize", pagesize);
        return makeObservable("HomeApp-queryFollowList.do", mParams, tag)
                .map(s -> JSON.parseObject(s, WdgzBean.class));
    }

    //一河一档 河湖简介
    public Observable<RiverYhydRiverintroBean> getYhydRiverintroData(String rvcd, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // The river code here goes under riverHdBean.rvcd. The 一河一策 requests below put it under
        // yiheYiceBean.rvcd instead.
        mParams.put("riverHdBean.rvcd", rvcd);
        return makeObservable("IndexApp-queryHhjj.do", mParams, tag)
                .map(s -> JSON.parseObject(s, RiverYhydRiverintroBean.class));
    }

    //一河一档 基础信息
    public Observable<RiverYhydBasicInfoBean> getYhydBasicData(String rvcd, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("riverHdBean.rvcd", rvcd);
        return makeObservable("IndexApp-zrqk.do", mParams, tag)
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
                            response.body().close();
                            break;
                        case 500:
                            subscriber.onError(new ServerErrorException());
                            response.body().close();
                            break;
                        default:
                            subscriber.onError(new NetworkUnknownException());
                            response.body().close();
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
        // mParams serves every request: the request is sent with the values it was made with
        final Map<String, String> params = new HashMap<>(maps);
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
                        baseUrl = ApiConfig.at("http://203.0.113.1:8081/sdhzsys/app-");
                    }else if(method.contains("?appid=")){
                        baseUrl =  ApiConfig.at("https://www.tianqiapi.com/free/day");

                    }

                    LogUtil.printE("request:", baseUrl + method+"?"+String.valueOf(params));
                    Response response = OkHttpClientManager.getInstance()
                            .getPostDelegate()
                            .post(baseUrl + method, params, TAG);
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
                            response.body().close();
                            break;
                        case 500:
                            subscriber.onError(new ServerErrorException());
                            response.body().close();
                            break;
                        default:
                            subscriber.onError(new NetworkUnknownException());
                            response.body().close();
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
        final Map<String, String> params = new HashMap<>(maps);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String baseUrl = ApiConfig.BASEURL;
                    OkHttpUtil.sendSinglePostFileRequest(baseUrl + method, TAG, f, "img", params,
                            new Callback() {
                                @Override
                                public void onFailure(Request request, IOException e) {
                                }

                                @Override
                                public void onResponse(Response response) throws IOException {
                                    int code = response.code();
                                    switch (code) {
                                        case 200:
                                            String dataJson;
                                            try {
                                                dataJson = response.body().string();
                                            } catch (IOException e) {
                                                subscriber.onError(e);
                                                return;
                                            }
                                            LogUtil.printE(TAG, dataJson);
                                            subscriber.onNext(dataJson);
                                            subscriber.onCompleted();
                                            break;
                                        case 404:
                                            subscriber.onError(new ServerErrorException());
                                            response.body().close();
                                            break;
                                        case 500:
                                            subscriber.onError(new ServerErrorException());
                                            response.body().close();
                                            break;
                                        default:
                                            subscriber.onError(new NetworkUnknownException());
                                            response.body().close();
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
        final Map<String, String> params = new HashMap<>(maps);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String baseUrl = ApiConfig.BASEURL;
                    if (method.startsWith("appjz"))
                        baseUrl = ApiConfig.BASEURL_WX;

                    OkHttpUtil.sendPostMulFileRequest(baseUrl + method, TAG, f, new ArrayList<File>(),
                            new ArrayList<File>(), "img", params,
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
                                            String dataJson;
                                            try {
                                                dataJson = response.body().string();
                                            } catch (IOException e) {
                                                subscriber.onError(e);
                                                return;
                                            }
                                            LogUtil.printE(TAG, dataJson);
                                            subscriber.onNext(dataJson);
                                            subscriber.onCompleted();
                                            break;
                                        case 404:
                                            subscriber.onError(new ServerErrorException());
                                            response.body().close();
                                            break;
                                        case 500:
                                            subscriber.onError(new ServerErrorException());
                                            response.body().close();
                                            break;
                                        default:
                                            subscriber.onError(new NetworkUnknownException());
                                            response.body().close();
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

            String PUT_LOCATE_POINT = ApiConfig.at("http://203.0.113.1:7001/sdhzsys/app-UserPosition-addUserPosition.do");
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
        final Map<String, String> params = new HashMap<>(mParamsC);
        // Observable.create defers the work. No request is sent until subscription, and each new
        // subscription sends another POST.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Empty lists stand in for the video and file slots, so only imgs is uploaded.
                    OkHttpUtil.sendPostMulFileRequest(((method.contains("appzh-")) ? (ApiConfig.BASEURL_WX) : (ApiConfig.BASEURL)) + method, tag, imgs, new ArrayList<>(), new ArrayList<>(), "gupload_file", params, new Callback() {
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
                                    String string;
                                    try {
                                        string = response.body().string();
                                    } catch (IOException e) {
                                        subscriber.onError(e);
                                        return;
                                    }
                                    LogUtil.printE(tag, string);
                                    subscriber.onNext(string);
                                    subscriber.onCompleted();
                                    break;
                                case 404:
                                    subscriber.onError(new ServerErrorException());
                                    response.body().close();
                                    break;
                                case 500:
                                    subscriber.onError(new ServerErrorException());
                                    response.body().close();
                                    break;

                                default:
                                    subscriber.onError(new NetworkUnknownException());
                                    response.body().close();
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
        final Map<String, String> params = new HashMap<>(mParamsC);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    OkHttpUtil.sendPostMulFileRequest(ApiConfig.BASEURL_WX + method, tag, imgs, videos, filelist, filename, params, new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            switch (response.code()) {
                                case 200:
                                    String string;
                                    try {
                                        string = response.body().string();
                                    } catch (IOException e) {
                                        subscriber.onError(e);
                                        return;
                                    }
                                    LogUtil.printE(tag, string);
                                    subscriber.onNext(string);
                                    subscriber.onCompleted();
                                    break;
                                case 404:
                                    subscriber.onError(new ServerErrorException());
                                    response.body().close();
                                    break;
                                case 500:
                                    subscriber.onError(new ServerErrorException());
                                    response.body().close();
                                    break;

                                default:
                                    subscriber.onError(new NetworkUnknownException());
                                    response.body().close();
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
        final Map<String, String> params = new HashMap<>(mParamsC);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    OkHttpUtil.sendPostMulFileRequest(ApiConfig.BASEURL_WX + method, tag, imgs, videos, filelist, new ArrayList<>(), "zzq", params, new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            switch (response.code()) {
                                case 200:
                                    String string;
                                    try {
                                        string = response.body().string();
                                    } catch (IOException e) {
                                        subscriber.onError(e);
                                        return;
                                    }
                                    LogUtil.printE(tag, string);
                                    subscriber.onNext(string);
                                    subscriber.onCompleted();
                                    break;
                                case 404:
                                    subscriber.onError(new ServerErrorException());
                                    response.body().close();
                                    break;
                                case 500:
                                    subscriber.onError(new ServerErrorException());
                                    response.body().close();
                                    break;

                                default:
                                    subscriber.onError(new NetworkUnknownException());
                                    response.body().close();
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
        final Map<String, String> params = new HashMap<>(mParamsC);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    OkHttpUtil.sendPostMulFileRequest(ApiConfig.BASEURL_WX + method, tag, imgs, videos, audios, "ahpc", params, new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            switch (response.code()) {
                                case 200:
                                    String string;
                                    try {
                                        string = response.body().string();
                                    } catch (IOException e) {
                                        subscriber.onError(e);
                                        return;
                                    }
                                    LogUtil.printE(tag, string);
                                    subscriber.onNext(string);
                                    subscriber.onCompleted();
                                    break;
                                case 404:
                                    subscriber.onError(new ServerErrorException());
                                    response.body().close();
                                    break;
                                case 500:
                                    subscriber.onError(new ServerErrorException());
                                    response.body().close();
                                    break;

                                default:
                                    subscriber.onError(new NetworkUnknownException());
                                    response.body().close();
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
        final Map<String, String> params = new HashMap<>(mParamsC);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    OkHttpUtil.addFileYaoGan(ApiConfig.BASEURL_WX + method, tag, imgs, videos, files, audios, lineQuanFiles, "ahpc", params, new Callback() {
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
                                    String string;
                                    try {
                                        string = response.body().string();
                                    } catch (IOException e) {
                                        subscriber.onError(e);
                                        return;
                                    }
                                    LogUtil.printE(tag, string);
                                    subscriber.onNext(string);
                                    subscriber.onCompleted();
                                    break;
                                case 404:
                                    subscriber.onError(new ServerErrorException());
                                    response.body().close();
                                    break;
                                case 500:
                                    subscriber.onError(new ServerErrorException());
                                    response.body().close();
                                    break;

                                default:
                                    subscriber.onError(new NetworkUnknownException());
                                    response.body().close();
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
        final Map<String, String> params = new HashMap<>(mParamsC);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    OkHttpUtil.addFileYaoGan(ApiConfig.BASEURL_WX + method, tag, imgs, videos, files, audios, "ahpc", params, new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            int code = response.code();
                            switch (code) {
                                case 200:
                                    String string;
                                    try {
                                        string = response.body().string();
                                    } catch (IOException e) {
                                        subscriber.onError(e);
                                        return;
                                    }
                                    LogUtil.printE(tag, string);
                                    subscriber.onNext(string);
                                    subscriber.onCompleted();
                                    break;
                                case 404:
                                    subscriber.onError(new ServerErrorException());
                                    response.body().close();
                                    break;
                                case 500:
                                    subscriber.onError(new ServerErrorException());
                                    response.body().close();
                                    break;

                                default:
                                    subscriber.onError(new NetworkUnknownException());
                                    response.body().close();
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
    /**
     * The qlztbm argument is sent as the page number. A page size of 1000 fetches the whole result
     * in one request for typical sizes.
     */
    public Observable<com.cylario.sdhzz.ygfh_sheng.vo.SlwtAhwtListBean> getSlWtHhWtListData_sheng(String qlztbm, String lgtd, String lttd, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        // The telphone key carries the user id, the same as userid.
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("pager.pageNo", qlztbm);
        mParams.put("pager.pageSize", "1000");
        mParams.put("qlBean.lgtd", lgtd);
        mParams.put("qlBean.lttd", lttd);
        mParams.put("qlBean.xzqh", userXzqh);
        mParams.put("qlBean.flag", "4");
        // A reply that fastjson cannot parse makes map throw, and the subscriber receives it
        // through onError.
        return makeObservable("appahpc-ProvinceYgfh-queryWtAhpcList.do", mParams, tag).map(json -> JSON.parseObject(json, com.cylario.sdhzz.ygfh_sheng.vo.SlwtAhwtListBean.class));
    }
    public Observable<YgfhListBean> getYgfhJlListData(String fhzt, String pageNo, String hdlx, String searchtag, String tag) {
        // This replaces mParams with a new map instead of clearing it, so a map handed out by an
        // earlier call is not emptied.
        mParams = new HashMap<>();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        // The fhzt argument fills searchname and hdlx fills fhzt. Callers must pass the arguments
        // in that order, whatever their names say.
        mParams.put("ygfhxxBean.fhzt", hdlx);
        mParams.put("ygfhxxBean.searchname", fhzt);
        // userid is added only for the "isMy" search. TextUtils.equals returns false for a null
        // searchtag, so any other value lists records without a user filter.
        if (TextUtils.equals("isMy", searchtag)) {
            mParams.put("ygfhxxBean.userid", userid);

        }
        mParams.put("ygfhxxBean.xzqh", userXzqh);
        return makeObservable("appahpc-YgfhApp-queryYgfhJiluList.do", mParams, tag).map(json -> JSON.parseObject(json, YgfhListBean.class));
    }
    public Observable<com.cylario.sdhzz.ygfh_sheng.vo.YgfhListBean> getYgfhJlListData_sheng(String fhzt, String pageNo, String hdlx, String searchtag, String tag) {
        mParams = new HashMap<>();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.userid", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        mParams.put("ygfhxxBean.fhzt", hdlx);
        mParams.put("ygfhxxBean.searchname", fhzt);
        if (TextUtils.equals("isMy", searchtag)) {
            mParams.put("ygfhxxBean.userid", userid);

        }
        mParams.put("ygfhxxBean.xzqh", userXzqh);
        return makeObservable("appahpc-ProvinceYgfhApp-queryYgfhJiluList.do", mParams, tag).map(json -> JSON.parseObject(json, com.cylario.sdhzz.ygfh_sheng.vo.YgfhListBean.class));
    }
    /**
     * 获取详情
     */
    public Observable<YgfhDetailBean> getYgfhDetailData(String id, String tag) {
        // mParams is cleared, not replaced, so any reference to the same map held by earlier
        // callers sees this call's keys.
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("ygfhxxBean.id", id);
        return makeObservable("appahpc-YgfhApp-queryYgfhDetails.do", mParams, tag).map(json -> JSON.parseObject(json, YgfhDetailBean.class));
    }
    public Observable<com.cylario.sdhzz.ygfh_sheng.vo.YgfhDetailBean> getYgfhDetailData_Sheng(String id, String tag) {
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("ygfhxxBean.id", id);
        return makeObservable("appahpc-ProvinceYgfhApp-queryYgfhDetails.do", mParams, tag).map(json -> JSON.parseObject(json, com.cylario.sdhzz.ygfh_sheng.vo.YgfhDetailBean.class));
    }
    /**
     * 隐患复核信息
     */
    public Observable<YgfhAfccResultBean> getYgfhAfccData(String id, String tag) {
        // A local map is used, so the shared mParams is neither read nor changed by this call.
        Map<String, String> params = new HashMap<>();
        params.put("userDevBean.telphone", userid);
        params.put("userDevBean.deviceid", deviceid);
        params.put("hzzYgfhCcBean.wtid", id);
        return makeObservable("appyg-HzzYgfhCcApp-queryCcInfo.do", params, tag).map(json -> JSON.parseObject(json, YgfhAfccResultBean.class));
    }

    public Observable<com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccResultBean> getYgfhAfccData_sheng(String id, String tag) {
        Map<String, String> params = new HashMap<>();
        params.put("userDevBean.telphone", userid);
        params.put("userDevBean.deviceid", deviceid);
        params.put("hzzYgfhCcBean.wtid", id);
        return makeObservable("appyg-HzzProvinceYgfhCcApp-queryCcInfo.do", params, tag).map(json -> JSON.parseObject(json, com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccResultBean.class));
    }
    /**
     * 隐患复核历史
     */
    public Observable<YgfhAfccListBean> getYgAfccListData(String sfyz, String filteData, String pageNo, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        // sfyz is sent as xtbm.
        mParams.put("hzzYgfhCcBean.xtbm", sfyz);
        return makeObservable("appyg-HzzYgfhCcApp-queryCcList.do", mParams, tag).map(json -> JSON.parseObject(json, YgfhAfccListBean.class));
    }

    public Observable<com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccListBean> getYgAfccListData_sheng(String sfyz, String filteData, String pageNo, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("pager.pageNo", pageNo);
        mParams.put("pager.pageSize", "10");
        mParams.put("hzzYgfhCcBean.xtbm", sfyz);
        return makeObservable("appyg-HzzProvinceYgfhCcApp-queryCcList.do", mParams, tag).map(json -> JSON.parseObject(json, com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccListBean.class));
    }
    /**
     * 获取详情
     */
    public Observable<YgfhDetailBean> getYgfhBswtDetailData(String wtid, String tag) {
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("ygfhxxBean.id", wtid);
        return makeObservable("appahpc-Ygfh-getYgfhInfo.do", mParams, tag).map(json -> JSON.parseObject(json, YgfhDetailBean.class));
    }
    public Observable<com.cylario.sdhzz.ygfh_sheng.vo.YgfhDetailBean> getYgfhBswtDetailData_sheng(String wtid, String tag) {
        mParams.clear();
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("ygfhxxBean.id", wtid);
        return makeObservable("appahpc-ProvinceYgfh-getYgfhInfo.do", mParams, tag).map(json -> JSON.parseObject(json, com.cylario.sdhzz.ygfh_sheng.vo.YgfhDetailBean.class));
    }
    /**
     * 提交复核
     */
    public Observable<StatusRes> subYgfhAfccData(YgfhAfccBean bean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        // userid is sent both as a top-level key and as the record's createuser.
        mParams.put("userid", userid);
        mParams.put("hzzYgfhCcBean.createuser", userid);
        // The review record's wtid is taken from bean.id.
        mParams.put("hzzYgfhCcBean.wtid", bean.id);
        mParams.put("hzzYgfhCcBean.sfyz", bean.sfyz);
        mParams.put("hzzYgfhCcBean.status", bean.status);
        mParams.put("hzzYgfhCcBean.lttd", bean.lttd);
        mParams.put("hzzYgfhCcBean.lgtd", bean.lgtd);
        mParams.put("hzzYgfhCcBean.wtms", bean.wtms);
        // The three empty lists fill the attachment slots this submission does not use, so only
        // bean.imgFile is uploaded.
        return makeYgfhFileObservable("appyg-HzzYgfhCcApp-hzzYgfhCc.do", bean.imgFile, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), mParams, tag).map(json -> JSON.parseObject(json, StatusRes.class));
    }
    /**
     * 提交复核
     */
    public Observable<StatusRes> subYgfhAfccData_sheng(com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccBean bean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userid", userid);
        mParams.put("hzzYgfhCcBean.createuser", userid);
        mParams.put("hzzYgfhCcBean.wtid", bean.id);
        mParams.put("hzzYgfhCcBean.sfyz", bean.sfyz);
        mParams.put("hzzYgfhCcBean.status", bean.status);
        mParams.put("hzzYgfhCcBean.lttd", bean.lttd);
        mParams.put("hzzYgfhCcBean.lgtd", bean.lgtd);
        mParams.put("hzzYgfhCcBean.wtms", bean.wtms);
        return makeYgfhFileObservable("appyg-HzzProvinceYgfhCcApp-hzzYgfhCc.do", bean.imgFile, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), mParams, tag).map(json -> JSON.parseObject(json, StatusRes.class));
    }
    /**
     * 回访上报
     */
    public Observable<StatusRes> subYgfhBswtData(YgfhBswtBean bean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userid", userid);
        mParams.put("hdbm", bean.hdbm);
        mParams.put("ygfhId", bean.id);
        mParams.put("address", bean.address);
        mParams.put("lttd", bean.lttd);
        mParams.put("lgtd", bean.lgtd);
        mParams.put("zzsm", bean.zzsm);
        mParams.put("hhlx", bean.hhlx);
        mParams.put("isInput", bean.isInput);
        mParams.put("bswtyy", bean.bswtyyValue);
        mParams.put("hcrq", bean.hcrq);
        mParams.put("bswtsm", bean.qtsm);
        // 不同类型附带各自的额外字段
        if (bean.type.equals("8")) {
            mParams.put("sfzswt", bean.sfzswt);
            mParams.put("zsyxfxjl", bean.zsyxfxjl);
            mParams.put("gd", bean.gd);
        } else if (bean.type.equals("9")) {
            mParams.put("sfzswt", bean.sfzswt);
            mParams.put("zsyxfxjl", bean.zsyxfxjl);
            mParams.put("plqs", bean.plqs);
            mParams.put("plxz", bean.plxz);
            mParams.put("plzl", bean.plzl);
            mParams.put("ywlqz", bean.ywlqz);
            mParams.put("zysyaxmj", bean.zysyaxmj);
        } else if (bean.type.equals("10")) {
            mParams.put("sfzswt", bean.sfzswt);
            mParams.put("zsyxfxjl", bean.zsyxfxjl);
            mParams.put("tdsx", bean.tdsx);
            mParams.put("tdqs", bean.tdqs);
            mParams.put("zzzl", bean.zzzl);
            mParams.put("zysyaxmj", bean.zysyaxmj);
        }
        // This passes a fifth list, linQuanFile, which the provincial upload does not send.
        return makeYgfhFileObservable("appahpc-Ygfh-insertYgfhInfoNo.do", bean.imgFile, new ArrayList<>(), bean.videoFile, new ArrayList<>(), bean.linQuanFile, mParams, tag).map(json -> JSON.parseObject(json, StatusRes.class));
    }
    //字典表获取，固定查询 qwhz_hdlx
    public Observable<DitRes> queryDitData(String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userid", userid);
        // The dictionary symbol is fixed here. Use the two-argument overload for any other symbol.
        mParams.put("dictBean.symbol", "qwhz_hdlx");
        return makeObservable("DictApp-getDictList.do", mParams, tag).map(json -> JSON.parseObject(json, DitRes.class));
    }
    //字典表获取
    public Observable<DitRes> queryDitData(String symbol, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userid", userid);
        mParams.put("dictBean.symbol", symbol);
        return makeObservable("DictApp-getDictList.do", mParams, tag).map(json -> JSON.parseObject(json, DitRes.class));
    }
    /**
     * 回访上报
     */
    public Observable<StatusRes> subYgfhBswtData_sheng(com.cylario.sdhzz.ygfh_sheng.vo.YgfhBswtBean bean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userid", userid);
        mParams.put("hdbm", bean.hdbm);
        mParams.put("ygfhId", bean.id);
        mParams.put("address", bean.address);
        mParams.put("lttd", bean.lttd);
        mParams.put("lgtd", bean.lgtd);
        mParams.put("zzsm", bean.zzsm);
        mParams.put("hhlx", bean.hhlx);
        mParams.put("isInput", bean.isInput);
        mParams.put("bswtyy", bean.bswtyyValue);
        mParams.put("hcrq", bean.hcrq);
        mParams.put("bswtsm", bean.qtsm);
        // Unlike the non-provincial upload, this sends no type-specific fields and no linQuanFile.
        return makeYgfhFileObservable("appahpc-ProvinceYgfh-insertYgfhInfoNo.do", bean.imgFile, new ArrayList<>(), bean.videoFile, new ArrayList<>(), mParams, tag).map(json -> JSON.parseObject(json, StatusRes.class));
    }
    /**
     * 提交隐患
     */
    public Observable<SubmitResult> subYgfhYesWtAddData(YgfhYesWtReportbean reportbean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.loginname", username);
        mParams.put("userid", userid);
        // xzcj comes from the static value loaded at class start.
        mParams.put("xzcj", userXzcj);
        mParams.put("ygfhId", reportbean.ygfhId);
        mParams.put("hhlx", reportbean.hhlx);
        mParams.put("hdlx", reportbean.hdlx);
        mParams.put("hdbm", reportbean.hdbm);
        mParams.put("rvcd", reportbean.rvcd);
        mParams.put("rvnm", reportbean.rvnm);
        mParams.put("status", reportbean.status);
        mParams.put("sjlx", reportbean.sjlx);
        mParams.put("sllxDl", reportbean.sllxDl);
        mParams.put("sllxXl", reportbean.sllxXl);
        mParams.put("ahlxDl", reportbean.ahlxDl);
        mParams.put("ahlxXl", reportbean.ahlxXl);
        mParams.put("zzsm", reportbean.zzsm);
        mParams.put("zysyaxcd", reportbean.zysyaxcd);
        mParams.put("zysyaxmj", reportbean.zysyaxmj);
        mParams.put("tj", reportbean.tj);
        mParams.put("wtxz", reportbean.wtxz);
        mParams.put("gsphd", reportbean.gsphd);
        mParams.put("lgtd", reportbean.lgtd);
        mParams.put("lttd", reportbean.lttd);
        mParams.put("address", reportbean.address);
        mParams.put("wttime", reportbean.wttime);
        mParams.put("yqzgrq", reportbean.yqzgrq);
        mParams.put("bak", reportbean.bak);
        mParams.put("isInput", reportbean.isInput);
        // The server key sfahtcwt takes its value from the bean's sfrdwahtcwt field.
        mParams.put("sfahtcwt", reportbean.sfrdwahtcwt);
        mParams.put("city_id", reportbean.city_id);
        mParams.put("area_id", reportbean.area_id);
        mParams.put("town_id", reportbean.town_id);
        mParams.put("city_name", reportbean.city_name);
        mParams.put("area_name", reportbean.area_name);
        mParams.put("town_name", reportbean.town_name);
        mParams.put("xtbm", reportbean.xtbm);
        // These type-specific fields are sent every time, even when null, unlike the type switch
        // in subYgfhBswtData.
        mParams.put("plqs", reportbean.plqs);
        mParams.put("plxz", reportbean.plxz);
        mParams.put("ywlqz", reportbean.ywlqz);
        mParams.put("plzl", reportbean.plzl);
        mParams.put("gd", reportbean.gd);
        mParams.put("tdsx", reportbean.tdsx);
        mParams.put("tdqs", reportbean.tdqs);
        mParams.put("zzzl", reportbean.zzzl);
        mParams.put("zsyxfxjl", reportbean.zsyxfxjl);
        mParams.put("sfzswt", reportbean.sfzswt);
        // linQuanFile must be non-null. When it is empty, the upload takes the four-list overload,
        // with no linQuan slot.
        if (reportbean.linQuanFile.size() != 0) {
            return makeYgfhFileObservable("appahpc-Ygfh-insertYgfhInfoYes.do", reportbean.imgFile, reportbean.gspimgFile, reportbean.videoFile, reportbean.voiceFile, reportbean.linQuanFile, mParams, tag).map(json -> JSON.parseObject(json, SubmitResult.class));

        }
        return makeYgfhFileObservable("appahpc-Ygfh-insertYgfhInfoYes.do", reportbean.imgFile, reportbean.gspimgFile, reportbean.videoFile, reportbean.voiceFile, mParams, tag).map(json -> JSON.parseObject(json, SubmitResult.class));
    }
    /**
     * 提交隐患
     */
    public Observable<SubmitResult> subYgfhYesWtAddData_sheng(com.cylario.sdhzz.ygfh_sheng.vo.YgfhYesWtReportbean reportbean, String tag) {
        mParams.clear();
        mParams.put("userDevBean.deviceid", deviceid);
        mParams.put("userDevBean.telphone", userid);
        mParams.put("userDevBean.loginname", username);
        mParams.put("userid", userid);
        mParams.put("xzcj", userXzcj);
        mParams.put("ygfhId", reportbean.ygfhId);
        mParams.put("hhlx", reportbean.hhlx);
        mParams.put("hdlx", reportbean.hdlx);
        mParams.put("hdbm", reportbean.hdbm);
        mParams.put("rvcd", reportbean.rvcd);
        mParams.put("rvnm", reportbean.rvnm);
        mParams.put("status", reportbean.status);
        mParams.put("sjlx", reportbean.sjlx);
        mParams.put("sllxDl", reportbean.sllxDl);
        mParams.put("sllxXl", reportbean.sllxXl);
        mParams.put("ahlxDl", reportbean.ahlxDl);
        mParams.put("ahlxXl", reportbean.ahlxXl);
        mParams.put("zzsm", reportbean.zzsm);
        mParams.put("zysyaxcd", reportbean.zysyaxcd);
        mParams.put("zysyaxmj", reportbean.zysyaxmj);
        mParams.put("tj", reportbean.tj);
        mParams.put("wtxz", reportbean.wtxz);
        mParams.put("gsphd", reportbean.gsphd);
        mParams.put("lgtd", reportbean.lgtd);
        mParams.put("lttd", reportbean.lttd);
        mParams.put("address", reportbean.address);
        mParams.put("wttime", reportbean.wttime);
        mParams.put("yqzgrq", reportbean.yqzgrq);
        mParams.put("bak", reportbean.bak);
        mParams.put("isInput", reportbean.isInput);
        mParams.put("sfahtcwt", reportbean.sfrdwahtcwt);
        mParams.put("city_id", reportbean.city_id);
        mParams.put("area_id", reportbean.area_id);
        mParams.put("town_id", reportbean.town_id);
        mParams.put("city_name", reportbean.city_name);
        mParams.put("area_name", reportbean.area_name);
        mParams.put("town_name", reportbean.town_name);
        mParams.put("xtbm", reportbean.xtbm);
        mParams.put("zsyxfxjl", reportbean.zsyxfxjl);
        mParams.put("sfzswt", reportbean.sfzswt);
        // This always uses the four-list upload overload and sends no other type-specific fields.
        return makeYgfhFileObservable("appahpc-ProvinceYgfh-insertYgfhInfoYes.do", reportbean.imgFile, reportbean.gspimgFile, reportbean.videoFile, reportbean.voiceFile, mParams, tag).map(json -> JSON.parseObject(json, SubmitResult.class));
    }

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
