/*
 * Immutable pair of an int type code and an untyped payload. Receivers check getWhat() and must
 * cast getObj() themselves, for example to String for RECORD_FINISH.
 */
package com.cylario.sdhzz.works.audio;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * EventBus 消息：what 为消息类型，obj 为携带的数据。
 * 录音完成时 what = AudioRecordJumpUtil.RECORD_FINISH（200029），obj 为录音文件路径（String），
 * 由上报页面的 onEventMainThread(CommonBean) 接收。
 */
public class MainThreadEvent extends CommonBean {
    private int what;
    private Object obj;

    public MainThreadEvent(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

    public int getWhat() {
        return what;
    }

    public Object getObj() {
        return obj;
    }
}
