/*
 * Encrypts a string with a Base64 X.509 RSA public key and returns the ciphertext as Base64. Every
 * failure, from bad key text to oversized input, comes back as null.
 */
package com.cylario.sdhzz.login.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密：公钥由服务端 system-Login-getkeyPairNew.do 下发（Base64 编码的 X.509 公钥），
 * 登录名和密码用它加密后再以 Base64 提交
 */
public class RSAUtils {

    private static final String KEY_ALGORITHM = "RSA";
    /**
     * PKCS#1 v1.5 padding limits one block to the key size in bytes minus 11, which is 117 bytes
     * of UTF-8 text for a 1024-bit key.
     */
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /**
     * 公钥加密
     *
     * @param data      明文
     * @param publicKey Base64 编码的公钥
     * @return Base64 编码的密文，失败返回 null
     */
    public static String encrypt(String data, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the result on one line with no trailing newline.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
