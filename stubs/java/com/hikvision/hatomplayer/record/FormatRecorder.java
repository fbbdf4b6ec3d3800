/*
 * Stand-in for a class of the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer, a vendor AAR, not served by
 * any registry) that the in-tree hatomplayer code uses but that has no source file here.
 * It hands the stream to the in-tree HikFormatConverter (which calls the native FormatConversion library).
 */
package com.hikvision.hatomplayer.record;

import com.hikvision.hatomplayer.conversion.FormatConverter;
import com.hikvision.hatomplayer.conversion.HikFormatConverter;

/** 转封装录像：把预录码流交给格式转换器写成文件。 */
public class FormatRecorder implements Recorder {

    private final FormatConverter converter = new HikFormatConverter();

    @Override
    public int prepare() {
        return converter.createHandle();
    }

    @Override
    public int start(byte[] headerData, String path, String ttfPath) {
        return converter.start(headerData, path, ttfPath);
    }

    @Override
    public int inputData(byte[] data, int size) {
        return converter.feedData(data, size);
    }

    @Override
    public int stop() {
        return converter.stop();
    }

    @Override
    public int release() {
        return converter.release();
    }
}
