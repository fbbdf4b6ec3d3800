/*
 * Playback speeds from one eighth to 32 times normal, each step doubling the one before.
 */
package com.hikvision.hatomplayer.core;

/**
 * Desc : 回放速度
 */
public enum PlaybackSpeed {
    ONE_EIGHTH(0.125f),                                 // 1/8
    QUARTER(0.25f),                                 // 1/4
    HALF(0.5f),                                       // 1/2
    NORMAL(1.0f),                       // 正常
    DOUBLE(2.0f),                                      // 2倍
    FOUR(4.0f),                                    // 4倍
    EIGHT(8.0f),                                   // 8倍
    SIXTEEN(16.0f),                                  // 16倍
    THIRTY_TWO(32.0f);                                // 32倍
    /**
     * Multiplier against normal speed 1.0, e.g. DOUBLE gives 2.0 and QUARTER 0.25.
     */
    public float value;

    PlaybackSpeed(float value) {
        this.value = value;
    }
}
