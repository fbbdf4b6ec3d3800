/*
 * Normalizes server strings for display or parsing. isNull treats null, empty and the literal text
 * "null" as missing, and each setNullto… method swaps a missing value for its own default. The
 * remaining methods format badge counts and phone numbers and validate mobile numbers.
 */
package com.cylario.sdhzz.util;

import android.text.TextUtils;

/**
 * 字符串空值处理。服务端缺省字段可能是 null，也可能经 "" + x 拼接后变成文本 "null"，两种都按空处理。
 */
public class StringUtil {

    /**
     * 显示用占位符
     */
    private static final String PLACEHOLDER = "--";
    /**
     * 图片地址为空时给 Picasso 的地址（加载失败，显示占位/错误图）
     */
    private static final String ERROR_URL = "http://www.error.com";

    /**
     * The "null" check is case-sensitive, so "NULL" passes through as data.
     */
    private static boolean isNull(String str) {
        return TextUtils.isEmpty(str) || "null".equals(str);
    }

    /**
     * 空值转空串 ""
     */
    public static String setNulltonullstr(String str) {
        // Does not use isNull, but "" maps to "" either way, so it covers the same three cases.
        return str == null || "null".equals(str) ? "" : str;
    }

    /**
     * 空值转占位符 "--"（用于界面显示）
     */
    public static String setNulltostr(String str) {
        return isNull(str) ? PLACEHOLDER : str;
    }

    /**
     * 空值转 "0"（之后要按数字解析）
     */
    public static String setNulltoIntstr(String str) {
        return isNull(str) ? "0" : str;
    }

    /**
     * 空值转 "0"（水情数值显示）
     */
    public static String setNulltoFor0str(String str) {
        return isNull(str) ? "0" : str;
    }

    /**
     * 空图片地址转一个加载失败的地址，Picasso 不接受空路径
     */
    public static String setNulltoErrorUrlstr(String str) {
        return isNull(str) ? ERROR_URL : str;
    }

    /**
     * 空值转占位符；服务端用 &lt;br&gt; 分隔的多行内容（如各级河长）转成换行
     */
    public static String setNullHhtostr(String str) {
        if (isNull(str)) {
            return PLACEHOLDER;
        }
        // Case-insensitive, matching <br>, <br/> and <br />.
        return str.replaceAll("(?i)<br\\s*/?>", "\n");
    }

    /**
     * 角标数量：超过 99 显示 "99+"
     */
    public static String setOverNumstr(String str) {
        // Missing values become "0", while other non-numeric text makes parseInt throw
        // NumberFormatException. "120" gives "99+"; "99" stays "99".
        String num = setNulltoIntstr(str);
        if (Integer.parseInt(num) > 99) {
            return "99+";
        }
        return num;
    }

    /**
     * 手机号中间四位隐藏：13812345678 → 138****5678
     */
    public static String setPhoneInviFormat(String phone) {
        // Masks every run of 11 digits in the text, and text without such a run comes back
        // unchanged; a null phone throws.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 是否是手机号：1 开头的 11 位数字，第二位 3-9
     */
    public static boolean isMobileNO(String mobiles) {
        // 13812345678 passes, while 12812345678 fails on the second digit.
        return !TextUtils.isEmpty(mobiles) && mobiles.matches("^1[3-9]\\d{9}$");
    }
}
