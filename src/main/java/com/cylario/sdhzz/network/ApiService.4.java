package com.cylario.sdhzz.network;
import android.net.Uri;
import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.contacts.vo.MyRiverContactBean;
import com.cylario.sdhzz.contacts.vo.RiverContactFirResult;
import com.cylario.sdhzz.contacts.vo.RongGroupCreate;
import com.cylario.sdhzz.contacts.vo.RongGroupDetail;
import com.cylario.sdhzz.contacts.vo.RongGroupJoin;
import com.cylario.sdhzz.contacts.vo.RongSelectBean;
import com.cylario.sdhzz.contacts.vo.RongUserDetail;
import com.cylario.sdhzz.home.vo.StatusRiverDistanceRes;
import com.cylario.sdhzz.rivers.vo.ArcgisRiverDetail;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.vo.FaceReqBean;
import com.cylario.sdhzz.works.vo.GetProcessingPointResult;
import com.cylario.sdhzz.works.vo.PutLocatePointResult;
import com.cylario.sdhzz.works.vo.ReportBean;
import com.cylario.sdhzz.works.vo.RiverJson;
import com.cylario.sdhzz.works.vo.RiverPhotoBean;
import com.cylario.sdhzz.works.vo.RiverValid;
import com.cylario.sdhzz.works.vo.TrackValid;
import com.cylario.sdhzz.works.vo.startResult;
import com.cylario.sdhzz.works.vo.stopResult;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ApiService extends BaseLoader {
    /**
     * Read from SPUtil once, when the class loads, so a later login or logout does not change this
     * value unless some code assigns the field again. Every request below sends it as both the
     * user id and "userDevBean.telphone".
     */
    public static String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");         //值为""或者userid
    /**
     * Starts as "" and is sent as-is by every request except putLocationPoint, which takes the
     * device token as an argument instead.
     */
    public static String deviceid = "";
    /**
     * Like userid, the region fields are loaded once at class load and default to "" when nothing
     * is stored yet. Requests then send an empty region rather than leaving the key out.
     */
    public static String userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
    public static String userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");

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
}
