package com.hikvision.hatomplayer.core;

/**
 * Desc : 回放相关http请求头枚举参数
 */
public interface HeaderParams {
    /**
     * playback type
     */
    String RECORD_TYPE = "recordType";
    /**
     * playback start time
     */
    String START_TIME = "startTime";
    /**
     * playback end time
     */
    String END_TIME = "endTime";
    /**
     * time token
     */
    String TOKEN = "token";
}
