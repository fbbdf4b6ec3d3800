package com.android.mylibrary.exceptions;

/**
 * @brief   网络连接异常
 */
public class NetworkErrorException extends Exception {
}
