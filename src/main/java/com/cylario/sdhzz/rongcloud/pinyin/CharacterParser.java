/*
 * Converts chat SDK user records into Friend objects through one eagerly created shared instance.
 */
package com.cylario.sdhzz.rongcloud.pinyin;

import com.cylario.sdhzz.rongcloud.db.Friend;

import io.rong.imlib.model.UserInfo;

/**
 * 融云用户信息转换
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * 由融云用户信息生成联系人
     */
    public Friend generateFriendFromUserInfo(UserInfo userInfo) {
        // A missing portrait becomes an empty string, so a Friend built here never has a null
        // address.
        return new Friend(userInfo.getUserId(), userInfo.getName(),
                userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString());
    }
}
