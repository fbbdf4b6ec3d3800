/*
 * Log sink receiving a level, tag, message and optional Throwable.
 */
package com.hikvision.hatomplayer.log;

/**
 * Desc : 日志处理器接口
 */
public interface LogPrinter {
    void print(int level, String tag, String message, Throwable tr);
}
