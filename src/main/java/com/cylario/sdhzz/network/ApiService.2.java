package com.cylario.sdhzz.network;
import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.base.BaseLoader;
import com.cylario.sdhzz.home.vo.NoticeBean;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.my.vo.MsgFirResult;
import com.cylario.sdhzz.my.vo.MsgListResult;
import com.cylario.sdhzz.util.StringUtil;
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

import rx.Observable;

/**
 * Each method builds one request in the shared mParams map inherited from BaseLoader, names a
 * server action ending in ".do", and maps the raw response string to a bean with fastjson. Because
 * mParams is shared, every method clears it first so that keys from an earlier request are not
 * sent again.
 */
public class ApiService extends BaseLoader{


    public static String deviceid = "";
    /**
     * This is read from SPUtil once, when the class is first loaded, and is empty if nothing has
     * been stored under "userid". A value stored later is not picked up unless this field is
     * assigned again. The same value is sent both as the phone field and as the user id in the
     * requests below.
     */
    public static String userid = (String) SPUtil.get(MyApplication.get(),"userid","");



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

}
