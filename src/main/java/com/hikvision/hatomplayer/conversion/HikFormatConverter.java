/*
 * Wraps a native HikFormatConversion handle: createHandle must succeed before start or feedData,
 * which return -1 without a handle. release destroys the handle and restores the -1 sentinel, so
 * later release or stop calls do nothing.
 */
package com.hikvision.hatomplayer.conversion;

import com.hikvision.formatconversion.HikFormatConversion;

public class HikFormatConverter implements FormatConverter {


    private volatile long handle = -1;


    @Override
    public int start(byte[] headerData, String originSource, String videoCode) {
        if (handle == -1) {
            return -1;
        }
        boolean result = HikFormatConversion.start(handle, headerData, originSource, videoCode);
        if (!result) {
            return -1;
        }
        return 0;
    }

    @Override
    public int createHandle() {
        long ret = HikFormatConversion.createHandle();
        // A negative result leaves any earlier handle in place and reports -1.
        if (ret <= -1) {
            return -1;
        }
        handle = ret;
        return 0;
    }

    @Override
    public int stop() {
        if (handle == -1) {
            return 0;
        }
        HikFormatConversion.stop(handle);
        return 0;
    }

    @Override
    public synchronized int feedData(byte[] data, int dataSize) {
        if (handle == -1) {
            return -1;
        }
        try {
            HikFormatConversion.inputSourceData(handle, data, dataSize);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    @Override
    public synchronized int release() {
        if (handle == -1) {
            return 0;
        }
        HikFormatConversion.destroyHandle(handle);
        handle = -1;
        return 0;
    }
}
