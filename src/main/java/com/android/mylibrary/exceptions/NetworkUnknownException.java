package com.android.mylibrary.exceptions;

//未知的连接错误
public class NetworkUnknownException extends Exception{
}
