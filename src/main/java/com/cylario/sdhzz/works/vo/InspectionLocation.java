/*
 * Has public mutable fields and no constructor; a sender fills aMapLocation, code and isWellPoint
 * before posting.
 */
package com.cylario.sdhzz.works.vo;

import com.amap.api.location.AMapLocation;

/**
 * A location fix posted on EventBus to the patrol screens; code "0" tells them the task has ended.
 */
public class InspectionLocation {
    public AMapLocation aMapLocation;
    public String code;
    public boolean isWellPoint;
}
