/*
 * Plain value object for one contact, filled by the contact cache and by the user-info conversion.
 * It is Serializable so it can pass between screens in an Intent.
 */
package com.cylario.sdhzz.rongcloud.db;

import java.io.Serializable;

/**
 * 融云联系人（可发起会话的用户），作为 Intent 参数传给用户详情页
 */
public class Friend implements Serializable {

    public String userId;
    public String name;
    /**
     * 头像地址
     */
    public String portraitUri;

    public Friend(String userId, String name, String portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }
}
