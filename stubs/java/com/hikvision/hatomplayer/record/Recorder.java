/*
 * Stand-in for a class of the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer, a vendor AAR, not served by
 * any registry) that the in-tree hatomplayer code uses but that has no source file here.
 */
package com.hikvision.hatomplayer.record;

/** 录像器：返回 0 成功，-1 失败。 */
public interface Recorder {

    int prepare();

    int start(byte[] headerData, String path, String ttfPath);

    int inputData(byte[] data, int size);

    int stop();

    int release();
}
