package com.cylario.sdhzz.bean;

/**
 * Flat record of one point or event; every field starts as an empty string rather than null, so
 * callers can concatenate or compare without null checks.
 */
public class PointDBJson {

    /*
    userId		String		 	用户Id
    taskId		String			任务Id
    eX			String			经度
    eY			String			纬度
    pointTime	String			上传时间
    eventType	String			事件类型（代码）
    eventName	String			事件名称
    eventLevel	String			事件等级
    eventDesc	String			事件描述
    eventAddress	String		事件地点
    riverCode	String			河流代码
    clfs		String			处理方式
    imgPath		String			图片
    tel			String			电话
    hdbm		String			核定编码
    handlperson	String			处理人员
     */

    public String userId = "";
    public String taskId = "";
    public String eX = "";
    public String eY = "";
    public String pointTime = "";
    public String eventType = "";
    public String eventName = "";
    public String eventLevel = "";
    public String eventDesc = "";
    public String eventAddress = "";
    public String riverCode = "";
    public String clfs = "";
    public String imgPath = "";
    /**
     * The fields from isPoint onward have no entry in the field table above.
     */
    public String isPoint = "";
    public String tel = "";
    public String hdbm = "";
    public String handlperson = "";
    public String eventNameStr = "";
    public String photoBefore = "";
    public String videoPath = "";
    public String audioPath = "";

}
