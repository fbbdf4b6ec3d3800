/*
 * Registrations and cache refreshes only fill the static lists, the listener field and the two
 * maps; nothing here reads any of them back.
 */
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * Plain stand-in for RongCloud IMKit 2.x's RongIM (cn.rongcloud.sdk:im_kit, not served; a cloud
 * IM service with a native core and its own chat screens). It only lets the app's code run:
 * message types and templates are kept, the user and group caches are filled, connect answers
 * onError(RC_NET_UNAVAILABLE) on the main thread because there is no IM server, so no message
 * ever arrives, and startPrivateChat has no chat screen to open.
 */
public class RongIM {

    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();

    private static final List<IContainerItemProvider.MessageProvider<?>> messageTemplates = new ArrayList<>();
    private static final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();
    private static RongIMClient.OnReceiveMessageListener onReceiveMessageListener;

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final Map<String, Group> groupInfoCache = new HashMap<>();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        Log.d(TAG, "init: no IM server in this build");
    }

    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        // The error is posted to the main looper rather than called inline, so the callback runs
        // after connect returns, as with the SDK's asynchronous connect.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
                }
            }
        });
    }

    public static void registerMessageType(Class<? extends MessageContent> messageContentClass) {
        messageTypes.add(messageContentClass);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        messageTemplates.add(provider);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        onReceiveMessageListener = listener;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        groupInfoCache.put(group.getId(), group);
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        Log.d(TAG, "startPrivateChat " + targetUserId + " (" + title + "): no chat screen in this build");
    }
}
