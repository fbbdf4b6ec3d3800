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

/**
 * 所有后台数据加载都在这里写出
 */
public class ApiService extends BaseLoader {

    public static String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    public static String deviceid = "";
    public static String USERACCOUNT = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
    public static String role = (String) SPUtil.get(MyApplication.get(), "roletypecode", "");

    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");//行政区划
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
            String urlstring = "http://203.0.113.10:9012/getTip/USERID=" + userid + "&DEVICEID=" + deviceid + "&xzqh=" + "370100" + "&type=" + devid + "&version=" + version + "&uxzqh=" + xzqh;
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




}
