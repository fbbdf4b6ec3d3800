package com.cylario.sdhzz.rivers.live;

/**
 * Player states; a playback view can check these to choose between loading, success and error
 * handling.
 */
public enum PlayerStatus {


    //空闲
    IDLE,

    //加载中
    LOADING,

    //准备完毕
    SUCCESS,

    //正在停止
    STOPPING,

    //失败
    FAILED,

    //异常
    EXCEPTION,

    //结束
    FINISH

}
