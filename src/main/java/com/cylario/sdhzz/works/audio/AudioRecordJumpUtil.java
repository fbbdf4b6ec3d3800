/*
 * Opens AudioRecordActivity with a plain intent and no extras; the result comes back only through
 * the EventBus event, not as an activity result.
 */
package com.cylario.sdhzz.works.audio;

import android.content.Context;
import android.content.Intent;

/**
 * 跳转到录音界面。录音完成后录音界面通过 EventBus 发出
 * MainThreadEvent(RECORD_FINISH, 录音文件路径)，上报页面在 onEventMainThread 中接收。
 */
public class AudioRecordJumpUtil {
    /** 录音完成的消息类型 */
    public static final int RECORD_FINISH = 200029;

    public static void startRecordAudio(Context context) {
        context.startActivity(new Intent(context, AudioRecordActivity.class));
    }
}
