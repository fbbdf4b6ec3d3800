/*
 * FEC placement constants wall, floor and ceiling numbered 1 to 3, with FEC_NULL as 0.
 */
package com.hikvision.hatomplayer.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc : hatomFEC模块校正模式放置模式
 */
@Retention(RetentionPolicy.CLASS)
public @interface PlaceType {
    int FEC_NULL = 0;
    int FEC_PLACE_WALL= 1;
    int FEC_PLACE_FLOOR = 2;
    int FEC_PLACE_CEILING = 3;
}
