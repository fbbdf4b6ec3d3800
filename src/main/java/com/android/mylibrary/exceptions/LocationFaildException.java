package com.android.mylibrary.exceptions;

/**
 * @brief   地址解析失败
 */
public class LocationFaildException extends Exception {

}
