/*
 * Plain stand-in for the Hikvision format-conversion native library (libFormatConversion.so), which
 * the in-tree com.hikvision.formatconversion.HikFormatConversion loads and calls through JNI. The
 * vendor library is not available; this one has no conversion engine: handles can be created,
 * stopped and destroyed, and every call that needs the engine (starting a conversion, feeding data,
 * reading progress) fails.
 */
#include <jni.h>

/* 已创建的句柄为 1..handleCount，-1 表示无句柄 */
static jlong handleCount = 0;

static jboolean validHandle(jlong handle)
{
    return handle >= 1 && handle <= __atomic_load_n(&handleCount, __ATOMIC_SEQ_CST) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jlong JNICALL Java_com_hikvision_formatconversion_HikFormatConversion_createHandle(JNIEnv *env, jclass cls)
{
    return __atomic_add_fetch(&handleCount, 1, __ATOMIC_SEQ_CST);
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_formatconversion_HikFormatConversion_destroyHandle(JNIEnv *env, jclass cls, jlong handle)
{
    return validHandle(handle);
}

/* 从未开始转换，停止即成功 */
JNIEXPORT jboolean JNICALL Java_com_hikvision_formatconversion_HikFormatConversion_stop(JNIEnv *env, jclass cls, jlong handle)
{
    return validHandle(handle);
}

/* 以下操作都需要转换引擎，一律失败 */

JNIEXPORT jboolean JNICALL Java_com_hikvision_formatconversion_HikFormatConversion_start(JNIEnv *env, jclass cls, jlong handle,
        jbyteArray key, jstring path, jstring outputDir)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_formatconversion_HikFormatConversion_startTransFile(JNIEnv *env, jclass cls, jlong handle,
        jstring path, jstring outputDir, jstring key)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_formatconversion_HikFormatConversion_startTransFileNoPrivate(JNIEnv *env, jclass cls,
        jlong handle, jstring path, jstring outputDir)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_formatconversion_HikFormatConversion_inputSourceData(JNIEnv *env, jclass cls, jlong handle,
        jbyteArray data, jint length)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_hikvision_formatconversion_HikFormatConversion_getProgress(JNIEnv *env, jclass cls, jlong handle,
        jobject progress)
{
    return JNI_FALSE;
}
