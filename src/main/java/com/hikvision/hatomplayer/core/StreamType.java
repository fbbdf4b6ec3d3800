package com.hikvision.hatomplayer.core;

/**
 * Desc : 流Id类型
 */
public enum StreamType {
    /**
     * No explicit values are given, so ordinal() follows declaration order and changes if entries
     * are reordered.
     */
    STREAM_REAL_PLAY,                                 // 实况流
    STREAM_FILE,                               // 点播/回放流
    STREAM_TALK,                                 // 对讲流
    STREAM_BROADCAST                                  // 广播流
}
