package com.android.mylibrary.exceptions;

/**
 * @brief   定位权限未开启异常
 */
public class LocationPremissionFaild extends Exception {

}
