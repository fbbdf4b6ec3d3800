/*
 * Keeps an in-memory contact cache for the messaging module behind one shared instance. openDB
 * must run first: until it creates the map, fetched results are dropped and every lookup fails.
 * getAllUserInfo replaces the cache with the server list on the main thread and pushes each entry
 * into the chat SDK's user cache. The getters read the cache under the same lock.
 */
package com.cylario.sdhzz.rongcloud;

import android.net.Uri;
import android.text.TextUtils;

import com.cylario.sdhzz.contacts.vo.RongSelectBean;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rongcloud.db.Friend;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 融云联系人缓存：登录融云后打开（openDB），从服务器取可发起会话的用户（getAllUserInfo），
 * 供名片消息选择联系人、按 id 查联系人使用，并同步到融云的用户信息缓存。
 */
public class SealUserInfoManager {

    private static final String TAG = "SealUserInfoManager";
    private static SealUserInfoManager mInstance;

    /**
     * 联系人，按服务器返回顺序；openDB 之前为 null
     */
    private Map<String, Friend> mFriends;

    public interface ResultCallback<T> {
        void onSuccess(T t);

        void onError(String errString);
    }

    /**
     * Creates the single instance lazily. The method is synchronized on the class, so two threads
     * cannot create two instances.
     */
    public static synchronized SealUserInfoManager getInstance() {
        if (mInstance == null) {
            mInstance = new SealUserInfoManager();
        }
        return mInstance;
    }

    /**
     * 打开（清空）当前登录用户的联系人缓存
     */
    public synchronized void openDB() {
        // A fresh map discards any contacts from the previous login; LinkedHashMap keeps the
        // server order for getFriends.
        mFriends = new LinkedHashMap<>();
    }

    /**
     * 从服务器取全部联系人存入缓存
     */
    public void getAllUserInfo() {
        ApiService.getInstance().getRongSelect("", "", "getAllUserInfo")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only status "1" with a list counts as success; anything else is logged and
                    // leaves the cache unchanged.
                    if (result == null || !TextUtils.equals("1", result.status) || result.list == null) {
                        LogUtil.printE(TAG, "getAllUserInfo " + (result == null ? "" : result.message));
                        return;
                    }
                    // Locks the instance, matching the synchronized getters, so a reader never
                    // sees a half-filled map.
                    synchronized (SealUserInfoManager.this) {
                        if (mFriends == null) {
                            return;
                        }
                        // Clearing first drops contacts the server no longer returns. A repeated
                        // userid overwrites the earlier entry but keeps its first position.
                        mFriends.clear();
                        for (RongSelectBean.ListBean bean : result.list) {
                            Friend friend = new Friend(bean.userid, StringUtil.setNulltonullstr(bean.name),
                                    StringUtil.setNulltonullstr(bean.portraitUri));
                            mFriends.put(friend.userId, friend);
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(friend.userId, friend.name,
                                    Uri.parse(friend.portraitUri)));
                        }
                    }
                }, throwable -> LogUtil.printE(TAG, "getAllUserInfo " + throwable.getMessage()));
    }

    public synchronized void getFriends(ResultCallback<List<Friend>> callback) {
        if (mFriends == null) {
            callback.onError("联系人未加载");
            return;
        }
        // Hands out a copy, so callers may change the list without touching the cache. The
        // callback runs at once on the calling thread.
        callback.onSuccess(new ArrayList<>(mFriends.values()));
    }

    public synchronized void getFriendByID(String userId, ResultCallback<Friend> callback) {
        Friend friend = getFriendByID(userId);
        if (friend == null) {
            callback.onError("没有此联系人");
        } else {
            callback.onSuccess(friend);
        }
    }

    /**
     * @return 联系人，没有时为 null
     */
    public synchronized Friend getFriendByID(String userId) {
        return mFriends == null ? null : mFriends.get(userId);
    }
}
