/*
 * Process-wide static state and helpers shared across the app's screens. The state covers the
 * logged-in user, the running patrol task, cached dictionaries, contacts and flags; the helpers
 * cover routing after login and small conversion and input utilities. Fields are plain mutable
 * statics that any screen reads and overwrites, and deviceId is computed once, when the class is
 * first loaded. The contact and call-record collections are mirrored into SharedPreferences as
 * comma-joined strings through SPUtil, and saveGlobleTaskParam copies a server task into the
 * patrol fields.
 */
package com.cylario.sdhzz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.dc.vo.AflbBean;
import com.cylario.sdhzz.dc.vo.HcLbBean;
import com.cylario.sdhzz.dc.vo.ShxmlbBean;
import com.cylario.sdhzz.dc.vo.ShxmlxBean;
import com.cylario.sdhzz.dc.vo.YsLbBean;
import com.cylario.sdhzz.home.activity.MainActivity;
import com.cylario.sdhzz.home.vo.RiverBean;
import com.cylario.sdhzz.login.vo.LoginResult;
import com.cylario.sdhzz.login.vo.TaskResult;
import com.cylario.sdhzz.my.activity.ChangeRklPasswordActivity;
import com.cylario.sdhzz.superweb.H5HandleUI;
import com.cylario.sdhzz.util.FileUtils;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.util.Validator;
import com.cylario.sdhzz.works.vo.EventlxBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 全局常量与全局状态（登录用户、进行中的巡河任务、缓存的字典等）
 */
public class Const {

    // *********************************** 登录用户 ***********************************

    /**
     * 当前登录用户（登录成功后由 LoginResult.userBean 覆盖）
     */
    public static LoginResult.UserBean userBean = new LoginResult.UserBean();
    /**
     * 消息列表请求用的用户 id
     */
    public static String userId = "";
    /**
     * 设备号
     */
    public static String deviceId = FileUtils.getPhoneDeviceID(MyApplication.get());
    /**
     * 用户负责的河流（筛选弹框用）
     */
    public static List<LoginResult.RvListBean> rvListBean = new ArrayList<>();
    /**
     * 我的河湖（IndexApp-getMyRiverList.do，tag 为 allriver 时缓存）
     */
    public static RiverBean riverBean = new RiverBean();
    public static String RiverJson = "";
    /**
     * 催办期限、督办期限（天）
     */
    public static long urgeTimeLimit = 0;
    public static long superviseTimeLimit = 0;
    /**
     * 未读消息数
     */
    public static int msgCount = 0;
    /**
     * 是否巡河员
     */
    public static boolean isInspector = false;
    /**
     * 是否有新的融云消息
     */
    public static boolean New_RongYun_Message = false;

    // *********************************** 应用状态 ***********************************

    /**
     * 已开始（未停止）的 Activity 数量，MyApplication 的 ActivityLifecycleCallbacks 维护
     */
    public static int actNumsInStack = 0;
    /**
     * 应用是否在前台
     */
    public static boolean isForeground = false;
    /**
     * 是否有 Activity 刚被销毁
     */
    public static boolean isDestroy = false;
    /**
     * 锁屏界面是否已打开
     */
    public static boolean HasOpenScrAct = false;
    /**
     * 维护公告是否需要提示
     */
    public static boolean iSUPDATE_NOTICE = false;
    /**
     * 登录后是否已查询过进行中的任务
     */
    public static boolean REQUEST_TASK = false;
    /**
     * 河流选择页栈（RiverSelect_old_ListActivity 逐级打开，选中后一起关闭）
     */
    public static List<Activity> activities = new ArrayList<>();

    // *********************************** 巡河任务 ***********************************

    /**
     * 是否正在记录轨迹
     */
    public static boolean IsRecordTrack = false;
    /**
     * 是否暂停中
     */
    public static boolean isPausing = false;
    /**
     * 任务 id
     */
    public static String taskId = "";
    /**
     * 任务状态："1" 巡查中，"3" 暂停中
     */
    public static String taskStatus = "";
    /**
     * 巡查类型："1" 河道巡查，"2" 督查，"4" 排查，"5" 碍洪排查
     */
    public static String taskXjLx = "";
    /**
     * 巡河开始时间
     */
    public static String inspStartTime = "";
    /**
     * 巡河总时长（秒）
     */
    public static long inspTotalSecs = 0;
    /**
     * 巡河总里程（米）
     */
    public static float inspTotalMeters = 0;
    /**
     * 切到后台的时间（回来时把这段时间补进总时长）
     */
    public static Date toBackgroundDate;
    /**
     * 轨迹点、各点状态（"1" 为暂停点）、最后一个点及其方向
     */
    public static List<LatLng> inspTrackList = new ArrayList<>();
    public static List<String> inspTrackStateList = new ArrayList<>();
    public static LatLng inspLastPoint;
    public static float inspLastBear = 0;
    /**
     * 巡河天气
     */
    public static String weather = "";
    /**
     * 巡查的河流、河段
     */
    public static String rvName = "";
    public static String rvCode = "";
    public static String rvReachName = "";
    public static String rvReachCode = "";
    public static String rvLength = "";
    public static String rvXzcj = "";
    public static String RVLX = "";
    public static String CITYID = "";
    public static String AREAID = "";
    public static String TOWNID = "";
    public static String VILLID = "";
    /**
     * 巡河页面是否需要刷新状态、地图是否需要刷新事件点
     */
    public static boolean isRefreshInspState = false;
    public static boolean isRefreshMapEvent = false;

    // *********************************** 上报 ***********************************

    /**
     * 定位 / 地图选点得到的经纬度，提交时与输入框比较判断是否手动输入
     */
    public static String pro_lgtd = "";
    public static String pro_lttd = "";
    /**
     * 当前位置的行政区划
     */
    public static String xzqhcode = "";
    /**
     * 离线事件上传状态
     */
    public static List<String> uploadState = new ArrayList<>();
    public static boolean isUploadingEve = false;
    /**
     * 事件类型等字典缓存
     */
    public static EventlxBean eventTypeBean;
    public static EventlxBean clearEventTypeBean;
    public static ShxmlxBean shxmEventTypeBean;
    public static ShxmlbBean shxmLbTypeBean;
    public static AflbBean afEventTypeBean;
    public static YsLbBean ysLbBean;
    public static HcLbBean hcLbBean;
    /**
     * 遥感复核：本页问题类型数（"0"/"1"/"2"），是否已关联河湖问题、碍洪问题
     */
    public static String YGFH_TYPE = "";
    public static String YGFH_HHWT = "";
    public static String YGFH_AHPC = "";

    /**
     * 美丽河湖建设规划：起点、起点位置、终点、终点位置、长度、年度的缓存 key 前缀
     */
    public static final String BUILD_QD = "BUILD_QD_";
    public static final String BUILD_QDWZ = "BUILD_QDWZ_";
    public static final String BUILD_ZD = "BUILD_ZD_";
    public static final String BUILD_ZDWZ = "BUILD_ZDWZ_";
    public static final String BUILD_CD = "BUILD_CD_";
    public static final String BUILD_YEAR = "BUILD_YEAR_";

    /**
     * 巡河员自行处理事件时的流转菜单（只有“完结”）
     */
    public static final String XHY_WJ = "{\"appPost\":{\"status\":\"1\",\"message\":\"\",\"govlist\":[{\"transition\":\"完结\",\"data\":[]}]}}";

    /**
     * 多选人员页的示例数据
     */
    public static final String Test = "{\"status\":\"1\",\"message\":\"\",\"govlist\":["
            + "{\"taskName\":\"市级河长办\",\"data\":["
            + "{\"userId\":\"1001\",\"name\":\"张建国\",\"checkStatus\":\"0\"},"
            + "{\"userId\":\"1002\",\"name\":\"李明\",\"checkStatus\":\"0\"}]},"
            + "{\"taskName\":\"县级河长办\",\"data\":["
            + "{\"userId\":\"2001\",\"name\":\"王海涛\",\"checkStatus\":\"0\"},"
            + "{\"userId\":\"2002\",\"name\":\"赵丽\",\"checkStatus\":\"0\"}]}]}";

    // *********************************** 通讯录 ***********************************

    /**
     * 常用联系人（“姓名/id/当前用户id”），SP “CYLXR” 逗号拼接保存
     */
    public static Set<String> favorContactSet = new LinkedHashSet<>();
    /**
     * 通话记录（“姓名/号码/时间/当前用户id”），SP “MSG_CYLXR” 逗号拼接保存
     */
    public static List<String> callRecordList = new ArrayList<>();
    /**
     * 当前拨打的人员、号码
     */
    public static String curDialPerson = "";
    public static String curDialNum = "";

    /**
     * 通话状态监听：拨出的电话接通（摘机）时记一条通话记录
     */
    public static PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            // Only OFFHOOK with a pending number counts. Clearing curDialNum afterwards means
            // later OFFHOOK events, such as answering an incoming call, add nothing until a new
            // number is set.
            if (state == TelephonyManager.CALL_STATE_OFFHOOK && !TextUtils.isEmpty(curDialNum)) {
                // The "" default makes SPUtil.get use getString, so userid must have been stored
                // as a String.
                String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                // Minute precision, formatted in the device's default locale and time zone.
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                // Each entry is name, number, time and userid joined with "/".
                callRecordList.add(curDialPerson + "/" + curDialNum + "/" + time + "/" + userid);
                // The whole list is rejoined and saved each time, so the stored value always
                // matches callRecordList.
                SPUtil.putAndApply(MyApplication.get(), "MSG_CYLXR", TextUtils.join(",", callRecordList));
                curDialNum = "";
                curDialPerson = "";
            }
        }
    };

    /**
     * 加入常用联系人，返回要保存到 SP “CYLXR” 的值
     */
    public static String setContact(String contact) {
        // The LinkedHashSet ignores a contact already present and keeps insertion order. The
        // joined string is only returned; saving it under "CYLXR" is left to the caller.
        favorContactSet.add(contact);
        return TextUtils.join(",", favorContactSet);
    }

    // *********************************** 页面跳转 ***********************************

    /**
     * 采砂用户的 flag
     */
    private static final String FLAG_CS = "60";

    /**
     * 登录成功后根据用户信息去对应页面
     *
     * @param flag     用户标识 userBean.flag
     * @param from     "welcome" 自动登录 / "login" 登录页
     * @param pwdflag  "1" 密码强度不够，需修改密码
     * @param password 登录密码（明文）
     * @param xzcj     行政层级
     * @param extras   推送附带的数据
     * @return 是否已跳转
     */
    public static boolean goWithFlag(Context context, String flag, String from, String pwdflag, String password, String xzcj, String extras) {
        // An empty or null flag means no navigation and a false return; every other path starts an
        // Activity and returns true.
        if (TextUtils.isEmpty(flag)) {
            return false;
        }
        //弱密码，强制修改
        if (TextUtils.equals("1", pwdflag) || !Validator.isStrictPassword(password)) {
            // This check comes before the flag check. Any user with pwdflag "1" or a password
            // rejected by Validator.isStrictPassword is sent to change the password, including
            // users with flag "60".
            context.startActivity(new Intent(context, ChangeRklPasswordActivity.class));
            return true;
        }
        //采砂用户进 H5 页面
        if (TextUtils.equals(FLAG_CS, flag)) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "LOGIN");
            bundle.putString("userid", StringUtil.setNulltonullstr(userBean.id));
            bundle.putString("extras", extras);
            jumpH5Page(context, bundle);
            return true;
        }
        // Any non-empty flag other than "60" opens MainActivity.
        context.startActivity(new Intent(context, MainActivity.class));
        return true;
    }

    /**
     * 打开 H5 页面，bundle 里是 type / userid / cscid / extras
     */
    public static void jumpH5Page(Context context, Bundle bundle) {
        Intent intent = new Intent(context, H5HandleUI.class);
        // The whole bundle travels as a single extra under "params".
        intent.putExtra("params", bundle);
        context.startActivity(intent);
    }

    /**
     * 保存查询到的进行中任务（没有任务时清空）
     */
    public static void saveGlobleTaskParam(Context context, TaskResult taskResult) {
        // taskResult itself must be non-null.
        TaskResult.TaskBean task = taskResult.taskBean;
        if (task == null) {
            // With no task only id, status and type are cleared; start time, totals and the river
            // fields keep their previous values.
            taskId = "";
            taskStatus = "";
            taskXjLx = "";
            return;
        }
        taskId = StringUtil.setNulltonullstr(task.id);
        taskStatus = StringUtil.setNulltonullstr(task.status);
        taskXjLx = StringUtil.setNulltonullstr(task.xhtype);
        inspStartTime = StringUtil.setNulltonullstr(task.starttime);
        // Long.valueOf throws NumberFormatException unless the text from setNulltoIntstr is an
        // integer, so a value such as "12.5" fails here. The mileage below goes through
        // Float.valueOf and accepts decimals.
        inspTotalSecs = Long.valueOf(StringUtil.setNulltoIntstr(task.zongtime));
        inspTotalMeters = Float.valueOf(StringUtil.setNulltoIntstr(task.zonglength));
        rvName = StringUtil.setNulltonullstr(task.rvnm);
        rvCode = StringUtil.setNulltonullstr(task.rvcd);
        rvReachName = StringUtil.setNulltonullstr(task.hdmc);
        rvReachCode = StringUtil.setNulltonullstr(task.hdbm);
        rvLength = StringUtil.setNulltonullstr(task.rvlength);
        rvXzcj = StringUtil.setNulltonullstr(task.xzcj);
        RVLX = StringUtil.setNulltonullstr(task.riverlx);
        CITYID = StringUtil.setNulltonullstr(task.cityid);
        AREAID = StringUtil.setNulltonullstr(task.areaid);
        TOWNID = StringUtil.setNulltonullstr(task.townid);
        VILLID = StringUtil.setNulltonullstr(task.villid);
    }

    // *********************************** 工具方法 ***********************************

    /**
     * 是否是 json 对象或数组
     */
    public static boolean isJson(String str) {
        try {
            // Plain numbers, quoted strings and true or false parse to non-container values and
            // give false. Text fastjson cannot parse throws, which also gives false.
            Object obj = JSON.parse(str);
            return obj instanceof JSONObject || obj instanceof JSONArray;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 统计页的时间标签转成请求参数
     *
     * @param type "1" 时间段（本周 1、本月 2、近三月 3、近六月 4、本年 5，按月选择时为空），
     *             "2" 年月（按月选择时的 yyyy-MM，其他为空）
     * @param time 时间标签
     */
    public static String getTime(String type, String time) {
        // A label containing "-" is treated as a chosen year-month in yyyy-MM form.
        boolean isMonth = time != null && time.contains("-");
        // Type "2" returns the year-month itself, or "" for a preset label; e.g. ("2", "本月") gives
        // "".
        if (TextUtils.equals("2", type)) {
            return isMonth ? time : "";
        }
        // Type "1", like any other type, returns "" for a year-month and a code for a preset; e.g.
        // ("1", "近三月") gives "3", and unknown labels give "".
        if (isMonth) {
            return "";
        }
        switch (StringUtil.setNulltonullstr(time)) {
            case "本周":
                return "1";
            case "本月":
                return "2";
            case "近三月":
                return "3";
            case "近六月":
                return "4";
            case "本年":
                return "5";
            default:
                return "";
        }
    }

    /**
     * 行政区划转成 17 地市口径：原莱芜市并入济南后的莱芜区、钢城区转回莱芜市的莱城区、钢城区
     */
    public static String get17CityCode(String code) {
        if (code == null) {
            return null;
        }
        // Only the first six digits change; the rest is kept, e.g. "370116001" becomes
        // "371202001".
        if (code.startsWith("370116")) {
            return "371202" + code.substring(6);
        }
        if (code.startsWith("370117")) {
            return "371203" + code.substring(6);
        }
        return code;
    }

    /**
     * 经纬度最多保留 6 位小数（截断）
     */
    public static String take6number(String number) {
        if (number == null) {
            return null;
        }
        int index = number.indexOf(".");
        // Example: "117.12345678" has its point at index 3 and 8 decimals, so substring(0, 10)
        // gives "117.123456". Digits are cut, not rounded, and text without a point is returned as
        // is.
        if (index >= 0 && number.length() - index - 1 > 6) {
            return number.substring(0, index + 7);
        }
        return number;
    }

    /**
     * 校验经纬度：数字格式，经度 -180~180，纬度 -90~90
     */
    public static boolean checkItude(String lgtd, String lttd) {
        // The pattern allows an optional minus, one to three integer digits and an optional
        // fraction. A leading "+", an exponent or a bare trailing point fail.
        Pattern pattern = Pattern.compile("^-?\\d{1,3}(\\.\\d+)?$");
        if (lgtd == null || lttd == null || !pattern.matcher(lgtd).matches() || !pattern.matcher(lttd).matches()) {
            return false;
        }
        double lg = Double.parseDouble(lgtd);
        double lt = Double.parseDouble(lttd);
        // The range is checked after the pattern, with inclusive bounds: "200" matches the pattern
        // but fails as a longitude.
        return lg >= -180 && lg <= 180 && lt >= -90 && lt <= 90;
    }

    /**
     * 距上次点击标记是否已超过 500 毫秒
     */
    public static boolean isTrueTime(long lastClickTime) {
        // Strictly more than 500 ms; the caller keeps and updates lastClickTime.
        return System.currentTimeMillis() - lastClickTime > 500;
    }

    /**
     * 轨迹长度（米）
     */
    public static float getTrackLength(List<LatLng> points) {
        float length = 0;
        // Sums the straight-line distance of each consecutive pair of points; an empty or
        // single-point list gives 0.
        for (int i = 1; i < points.size(); i++) {
            length += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        return length;
    }

    /**
     * 音视频时长（毫秒），读不到时为 0
     */
    public static long getMediaDur(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is text in milliseconds, and missing text gives 0. Any
            // exception from the retriever or from parsing is caught below and also gives 0.
            return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // release runs on every path; its own failure is only printed, so the returned
                // duration stands.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 附件类型对应的图标
     */
    public static int getFileTypeImg(String type) {
        // Matching ignores case, so "PDF" maps like "pdf"; a null type throws
        // NullPointerException.
        switch (type.toLowerCase()) {
            case "doc":
            case "docx":
            case "wps":
                return R.drawable.fj_word;
            case "xls":
            case "xlsx":
                return R.drawable.fj_excel;
            case "ppt":
            case "pptx":
                return R.drawable.fj_ppt;
            case "pdf":
                return R.drawable.fj_pdf;
            default:
                return R.drawable.fj_other;
        }
    }

    /**
     * 关闭软键盘
     */
    public static void closeSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to use, so nothing is done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 打开软键盘
     */
    public static void openSoftInput(Context context, final EditText editText) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Showing the keyboard is posted so it runs on a later pass of the UI thread, after the
        // focus request has been handled.
        editText.post(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * 禁止输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        final Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;\\[\\]<>/?！￥…（）—【】‘’；：“”？\\\\]");
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // If any character in the inserted text matches, the whole insertion is rejected:
                // pasting "ab#c" adds nothing. Returning null keeps the input unchanged.
                if (pattern.matcher(source.toString()).find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces every filter already on the field, including any length limit, with
        // this one.
        editText.setFilters(new InputFilter[]{filter});
    }
}
