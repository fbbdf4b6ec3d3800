/*
 * Stream quality choices whose stream field holds an int 0 to 3, matching each constant's declared
 * order.
 */
package com.hikvision.hatomplayer.core;

/**
 * Desc : 播放流
 */
public enum Quality {
    MAIN_STREAM_HIGH(0),                            // 主流(高清)
    SUB_STREAM_STANDARD(1),                         // 子流（标清）
    SUB_STREAM_LOW(2),                                   // 子流（流畅）
    STREAM_SUPER_CLEAR(3);                           // 流超清(对应5.x=2,7.x=3)

    public int stream;

    Quality(int stream) {
        this.stream = stream;
    }

}
