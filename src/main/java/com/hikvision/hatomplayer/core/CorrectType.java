/*
 * Int constants 0 to 7 naming correction modes for the FEC module; CLASS retention keeps the
 * annotation in class files but not visible through reflection at run time.
 */
package com.hikvision.hatomplayer.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc : hatomFEC模块校正模式
 */
@Retention(RetentionPolicy.CLASS)
public @interface CorrectType {
    /**
     * 小窗口ptz模式
     */
    int FEC_CORRECT_PTZ = 0;
    /**
     * 等距鱼纹模式
     */
    int FEC_CORRECT_180 = 1;
    /**
     * 球面模式
     */
    int FEC_CORRECT_360 = 2;
    /**
     * 经纬线模式
     */
    int FEC_CORRECT_LAT = 3;
    /**
     * 动态半圆模式
     */
    int FEC_CORRECT_SEM = 4;
    /**
     * 柱面模式
     */
    int FEC_CORRECT_CYC = 5;
    /**
     * 平板模式
     */
    int FEC_CORRECT_PLA = 6;
    int FEC_CORRECT_CYC_SPL = 7;
}
