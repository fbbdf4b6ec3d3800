/*
 * Encrypts a password string with AES and returns Base64 text for submission; it is a single
 * static method with no shared state.
 */
package com.cylario.sdhzz.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（注册、找回密码、修改密码时提交的密码）。
 * 调用方只传 16 字节的密钥、不传向量，所以用 AES/ECB/PKCS5Padding，
 * 密钥为字符串的 UTF-8 字节，密文 Base64（不换行）后提交。
 */
public class AesUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * 加密
     *
     * @param content 明文
     * @param key     16 字节密钥
     * @return Base64 密文，加密失败返回 null
     */
    public static String aesEncrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key must be 16, 24 or 32 UTF-8 bytes long, and non-ASCII characters count as
            // several bytes; any other length makes init throw, which the catch turns into null.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.printE("AesUtil", "aesEncrypt: " + e.getMessage());
            // Callers must handle null, which is also returned for a null content or key because
            // the NullPointerException is caught too.
            return null;
        }
    }
}
