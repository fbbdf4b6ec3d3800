/*
 * Static argument checks: a list counts as empty when it is null or has size 0, and the list,
 * object and string checks return their argument unchanged or throw NullPointerException with the
 * given message.
 */
package com.hikvision.hatomplayer.util;

import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public class Util {
    public static <T> boolean checkListEmpty(List<T> list) {
        return list == null || list.size() == 0;
    }

    public static <T> List<T> checkListNotNull(List<T> list, String message) {
        // A non-null but empty list also throws NullPointerException here, not
        // IllegalArgumentException.
        if (checkListEmpty(list)) {
            throw new NullPointerException(message);
        }
        return list;
    }

    public static <T> T checkNotNull(T object, String message) {
        return Objects.requireNonNull(object, message);
    }

    public static String checkStringNotNull(String text, String message) {
        if (TextUtils.isEmpty(text)) {
            throw new NullPointerException(message);
        }
        return text;
    }
}
