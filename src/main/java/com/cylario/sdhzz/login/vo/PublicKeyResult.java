/*
 * publickey holds the Base64 key text that RSAUtils.encrypt takes.
 */
package com.cylario.sdhzz.login.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * 登录用 RSA 公钥（system-Login-getkeyPairNew.do）。
 */
public class PublicKeyResult extends CommonBean {
    public String publickey;
}
