/*
 * The two constructors fill two separate field groups. The 19-argument one sets the first-report
 * fields, which hold string paths. The 14-argument one sets the ch* fields, which hold File lists.
 * Every field of the group not filled stays null. Nothing ties status to the constructor used, so
 * the caller has to pass the value that matches the group it filled.
 */
package com.cylario.sdhzz.works.vo;

import java.io.File;
import java.util.List;

/**
 * An event report handed to the background upload (BasePresentActivity.startSerivce / compressVideo)
 * when its video is too large to send with the form. status "0" is a first report: after the video is
 * compressed it is queued in the local database (ApiService.saveEventsToDB) for UploadService. status "1"
 * is an edit of a reported event: its ch* members are sent again to EventApp-updateEvent.do.
 */
public class OffLineEvent {

    /** 状态 0首次上报  1是修改后回传 */
    public String status;

    // 首次上报：本地文件路径
    public List<String> imagePaths;
    /**
     * First-report media are string paths; the ch* media further down are File objects.
     */
    public List<String> videoPaths;
    public List<String> audioPaths;
    public String photobefore;
    public String eventNameStr;
    /** 指定处理人id */
    public List<String> personids;
    public String hdbm;
    public String clfs;
    /** 上报时间 */
    public String datatime;
    public String taskid;
    public String eventname;
    /** 紧急程度 1紧急 2一般 */
    public String check;
    /**
     * Coordinates are kept as the strings received, with no parsing or range check here.
     */
    public String lgtd;
    public String lttd;
    /** 问题描述 */
    public String etDes;
    public String riverCode;
    public String address;
    public String eventtype;

    // 修改后回传
    public List<File> chimagePaths;
    /**
     * An edit resends File objects, so the files must still exist when the upload runs.
     */
    public List<File> chvideoPaths;
    public List<File> chaudioPaths;
    public String cheventtype;
    public String cheventname;
    /** 事件描述 */
    public String cheventcontent;
    /** 事件编号 */
    public String chid;
    /** 照片地址前缀 */
    public String chphotourl;
    /** 照片id前缀 */
    public String chphotobefore;
    /** 视频地址前缀 */
    public String chvideourl;
    /** 视频id前缀 */
    public String chvideoId;
    /** 音频地址前缀 */
    public String chvoiceurl;
    /** 音频id前缀 */
    public String chvoiceId;

    /**
     * 修改后回传
     */
    public OffLineEvent(List<File> chimagePaths, List<File> chvideoPaths, List<File> chaudioPaths, String cheventtype,
                        String cheventname, String cheventcontent, String chid, String chphotourl, String chphotobefore,
                        String chvideourl, String chvideoId, String chvoiceurl, String chvoiceId, String status) {
        // Only the ch* fields and status are assigned; imagePaths, personids and the other
        // first-report fields stay null, so a reader has to branch on status before touching them.
        this.chimagePaths = chimagePaths;
        this.chvideoPaths = chvideoPaths;
        this.chaudioPaths = chaudioPaths;
        this.cheventtype = cheventtype;
        this.cheventname = cheventname;
        this.cheventcontent = cheventcontent;
        this.chid = chid;
        this.chphotourl = chphotourl;
        this.chphotobefore = chphotobefore;
        this.chvideourl = chvideourl;
        this.chvideoId = chvideoId;
        this.chvoiceurl = chvoiceurl;
        this.chvoiceId = chvoiceId;
        this.status = status;
    }

    /**
     * 首次上报
     */
    public OffLineEvent(List<String> imagePaths, List<String> videoPaths, List<String> audioPaths, String photobefore,
                        String eventNameStr, List<String> personids, String hdbm, String clfs, String datatime,
                        String taskid, String eventname, String check, String lgtd, String lttd, String etDes,
                        String riverCode, String address, String eventtype, String status) {
        // Assigns every first-report field and status. All ch* fields remain null, so code that
        // handles status "1" must not be given an object built here.
        this.imagePaths = imagePaths;
        this.videoPaths = videoPaths;
        this.audioPaths = audioPaths;
        this.photobefore = photobefore;
        this.eventNameStr = eventNameStr;
        this.personids = personids;
        this.hdbm = hdbm;
        this.clfs = clfs;
        this.datatime = datatime;
        this.taskid = taskid;
        this.eventname = eventname;
        this.check = check;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.etDes = etDes;
        this.riverCode = riverCode;
        this.address = address;
        this.eventtype = eventtype;
        this.status = status;
    }
}
