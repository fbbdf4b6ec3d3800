/*
 * Plain stand-in for the Hikvision HPSClient native library (libHPSClient.so), which the in-tree
 * com.hikvision.hpsclient.HPSClient loads and calls through JNI. The vendor library is not available;
 * this one has no streaming engine and no network code: it behaves like the SDK on a machine with no
 * device to reach. initLib/finishLib succeed, sessions can be created, configured, stopped and
 * destroyed, and every call that needs a device or a stream fails, with getLastError reporting
 * HPS_PUBLIC__SOCKET_CONNECT_FAILED (24373862, see HPSErrorCode).
 */
#include <jni.h>

/* HPSErrorCode.HPS_PUBLIC__SOCKET_CONNECT_FAILED：没有可连接的设备 */
#define HPS_NO_DEVICE_ERROR 24373862

/* 已创建的会话句柄为 1..sessionCount，-1 表示无会话 */
static jint sessionCount = 0;

static jboolean validSession(jint nHandle)
{
    return nHandle >= 1 && nHandle <= __atomic_load_n(&sessionCount, __ATOMIC_SEQ_CST) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_initLib(JNIEnv *env, jclass cls, jboolean isProtectCheck)
{
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_finishLib(JNIEnv *env, jclass cls)
{
    return JNI_TRUE;
}

JNIEXPORT jint JNICALL Java_com_hikvision_hpsclient_HPSClient_createSession(JNIEnv *env, jclass cls)
{
    return __atomic_add_fetch(&sessionCount, 1, __ATOMIC_SEQ_CST);
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_destroySession(JNIEnv *env, jclass cls, jint nHandle)
{
    return validSession(nHandle);
}

/* 会话上从未有流在播放，停止即成功 */
JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_stop(JNIEnv *env, jclass cls, jint nHandle)
{
    return validSession(nHandle);
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_setRtspTimeout(JNIEnv *env, jclass cls, jint nHandle, jint timeout)
{
    return validSession(nHandle);
}

JNIEXPORT jint JNICALL Java_com_hikvision_hpsclient_HPSClient_getLastError(JNIEnv *env, jclass cls, jint nHandle)
{
    return HPS_NO_DEVICE_ERROR;
}

/* 以下操作都需要设备或码流，没有设备时一律失败 */

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_startRealPlay(JNIEnv *env, jclass cls, jint nHandle,
        jobject hpsbscallback, jstring szUrl, jstring szToken, jint nTokenLen, jstring szJson, jint nJsonLen)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_playbackByTime(JNIEnv *env, jclass cls, jint nHandle,
        jobject hpsbscallback, jstring szUrl, jstring szToken, jint nTokenLen, jobject sTimeFrom, jobject sTimeTo)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_playbackByTimeEx(JNIEnv *env, jclass cls, jint nHandle,
        jobject hpsbscallback, jstring szUrl, jstring szToken, jint nTokenLen, jstring sTimeFrom, jstring sTimeTo,
        jstring szJson, jint nJsonLen)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_randomPlayByAbs(JNIEnv *env, jclass cls, jint nHandle,
        jobject fileList, jobject handle)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_startBroadcast(JNIEnv *env, jclass cls, jint nHandle,
        jobject broadcastCallBack, jstring szUrl, jstring szIndexCodes, jstring szToken, jint nTokenLen)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_startVoiceTalk(JNIEnv *env, jclass cls, jint nHandle,
        jobject broadcastCallBack, jstring szUrl, jstring szToken, jint nTokenLen)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_sendVoiceData(JNIEnv *env, jclass cls, jint nHandle,
        jbyteArray nData, jint nLen)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_getAudioInfo(JNIEnv *env, jclass cls, jint nHandle, jobject info)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_recordStream(JNIEnv *env, jclass cls, jint nHandle, jstring szFileName)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_pause(JNIEnv *env, jclass cls, jint nHandle)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_resume(JNIEnv *env, jclass cls, jint nHandle)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_changeRate(JNIEnv *env, jclass cls, jint nHandle, jfloat fRate)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_setExtractFrame(JNIEnv *env, jclass cls, jint nHandle, jint extractframe)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_hpsclient_HPSClient_forceIFrame(JNIEnv *env, jclass cls, jint nHandle)
{
    return JNI_FALSE;
}
