/*
 * Joins string lists with commas and removes duplicates from arrays while keeping order.
 */
package com.cylario.sdhzz.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 列表与字符串互转
 */
public class StringListUtil {

    /**
     * 列表用逗号拼成字符串（上传时的多个路径、多个人员 id），空列表返回 ""
     */
    public static String StringlistToStr(List<String> list) {
        // A comma goes before every item except the first, so ["a","b"] gives "a,b" with no
        // trailing comma; null items appear as the text "null".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }

    /**
     * 一组人员 id 用逗号拼成字符串
     */
    public static String listToStr(List<String> list) {
        // Gives exactly the same output as StringlistToStr.
        return StringlistToStr(list);
    }

    /**
     * 数组去重，保持原来的顺序
     */
    public static String[] qcArray(String[] array) {
        // LinkedHashSet keeps the first occurrence of each value in original order, so
        // {"a","b","a"} becomes {"a","b"}.
        List<String> list = new ArrayList<>(new LinkedHashSet<>(Arrays.asList(array)));
        return list.toArray(new String[0]);
    }
}
