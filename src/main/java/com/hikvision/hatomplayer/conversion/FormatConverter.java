/*
 * Stream format converter whose int-returning methods create, start, feed, stop and release a
 * handle.
 */
package com.hikvision.hatomplayer.conversion;

public interface FormatConverter {
    int start(byte[] headerData, String originSource, String videoCode);
    int createHandle();
    int stop();
    int feedData(byte[] data, int dataSize);
    int release();
}
