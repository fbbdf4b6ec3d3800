/*
 * Checks passwords against one strict pattern that is compiled once and reused by every call.
 */
package com.cylario.sdhzz.util;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class Validator {

    /**
     * 强密码（见 R.string.passrule）：8-20 位，同时包含大写字母、小写字母、数字和特殊字符，不含空白
     */
    private static final Pattern STRICT_PASSWORD = Pattern.compile(
            "^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[^A-Za-z\\d\\s])\\S{8,20}$");

    public static boolean isStrictPassword(String password) {
        // matches() needs the whole string to fit, so "Abcdef1!" passes and "abcdef1!" fails for
        // lack of an uppercase letter.
        return STRICT_PASSWORD.matcher(password).matches();
    }
}
