/*
 * Playback record source, exposing its string code "0" or "1" in value.
 */
package com.hikvision.hatomplayer.core;

/**
 * Desc : 回放模式
 */
public enum RecordType {
    DEVICE_RECORD("0"),
    CLOUD_RECORD("1");

    public String value;
    RecordType(String value) {
        this.value = value;
    }
}
