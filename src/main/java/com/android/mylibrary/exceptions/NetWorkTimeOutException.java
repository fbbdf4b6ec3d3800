package com.android.mylibrary.exceptions;

// 服务器响应超时异常
public class NetWorkTimeOutException extends Exception{
}
