/*
 * Prints log records to Logcat: print merges the message and any Throwable's stack trace into one
 * string, then printChunked splits it into pieces Logcat can hold and logToLogcat routes each
 * piece by level.
 */
package com.hikvision.hatomplayer.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Desc : 默认的日志处理器
 */
public class LogcatPrinter implements LogPrinter {

    private void logToLogcat(int level, String tag, String msg) {
        switch (level) {
            // Unknown levels fall through to the verbose case.
            default:
            case Log.VERBOSE:
                Log.v(tag, msg);
                break;
            case Log.DEBUG:
                Log.d(tag, msg);
                break;
            case Log.INFO:
                Log.i(tag, msg);
                break;
            case Log.WARN:
                Log.w(tag, msg);
                break;
            case Log.ERROR:
                Log.e(tag, msg);
                break;
            case Log.ASSERT:
                Log.wtf(tag ,msg);
                break;
        }
    }

    @Override
    public void print(int level, String tag, String message, Throwable tr) {
        // An empty message is treated like a missing one, so an empty message with no Throwable
        // logs nothing.
        if (message != null && message.length() == 0) {
            message = null;
        }
        if (message == null) {
            if (tr == null) {
                return; // Message is empty and error is absent => ignore
            }
            message = stackTraceToString(tr);
        } else {
            if (tr != null) {
                // With both present, the stack trace follows the message on a new line.
                message += "\n" + stackTraceToString(tr);
            }
        }

        printChunked(level, tag, message);
    }

    private String stackTraceToString(Throwable t) {
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    private void printChunked(int level, String tag, String message) {
        // Limit message length for Logcat console
        final int chunkSize = 4000;
        // Split by chunk size
        int chunkCount = message.length() / chunkSize;
        if (chunkCount > 0) {
            int i = 0;
            for (i = 0; i < chunkCount; i++) {
                int max = chunkSize * (i + 1);
                logToLogcat(level, tag, message.substring(chunkSize * i, max));
            }
            logToLogcat(level, tag, message.substring(i * chunkSize));
        } else {
            logToLogcat(level, tag, message);
        }
    }
}
