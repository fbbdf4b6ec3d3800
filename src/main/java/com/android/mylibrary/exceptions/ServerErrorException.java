package com.android.mylibrary.exceptions;

//服务器异常
public class ServerErrorException extends Exception{
}
