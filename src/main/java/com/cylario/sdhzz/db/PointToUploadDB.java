/*
 * Maps one row of the ActiveAndroid table "PointToUpload" onto this object. Each public field is a
 * text column named by its annotation. Saving, loading and row ids come from the Model base class.
 */
package com.cylario.sdhzz.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "PointToUpload")
public class PointToUploadDB extends Model{
    @Column(name = "eventName")
    public String eventName;
    @Column(name = "eventNameStr")
    public String eventNameStr;
    @Column(name = "riverCode")
    public String riverCode;
    @Column(name = "hdbm")
    public String hdbm;
    @Column(name = "taskId")
    public String taskId;
    @Column(name = "userId")
    public String userId;
    @Column(name = "eventType")
    public String eventType;
    @Column(name = "eventLevel")
    public String eventLevel;
    @Column(name = "pointTime")
    public String pointTime;
    @Column(name = "eventAddress")
    public String eventAddress;
    @Column(name = "tel")
    public String tel;
    @Column(name = "clfs")
    public String clfs;
    @Column(name = "isPoint")
    public String isPoint;
    @Column(name = "eventDesc")
    public String eventDesc;
    @Column(name = "videoPath")
    public String videoPath;
    @Column(name = "imgPath")
    public String imgPath;
    @Column(name = "audioPath")
    public String audioPath;
    @Column(name = "eX")
    public String eX;
    @Column(name = "eY")
    public String eY;
    /**
     * Only these two fields start as empty strings. Every other column is null until assigned, so
     * saving a freshly built object without setting them writes empty text here and null
     * elsewhere.
     */
    @Column(name = "handlperson")
    public String handlperson="";
    @Column(name = "photobefore")
    public String photobefore="";


}
