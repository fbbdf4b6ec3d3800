/*
 * Hashes a password's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.cylario.sdhzz.util.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码摘要：MD5，32 位小写十六进制
 */
public class PassWordEncryptorUtil {

    public static String encode(String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0–255, so byte -1 becomes "ff"
                // rather than "ffffffff"; a single digit such as 0x0a → "a" gets a leading '0' to
                // keep two characters per byte.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected, and rethrowing
            // unchecked spares callers a try block.
            throw new IllegalStateException(e);
        }
    }
}
