/*
 * ErrorCode holds only RC_NET_UNAVAILABLE here; the SDK's enum has many codes.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Plain stand-in for RongCloud IMLib 2.x's RongIMClient (not served; a cloud IM service with a
 * native core): the callback and listener types RongIM uses, and the error code a connect gets
 * here, where there is no IM server.
 */
public class RongIMClient {

    public enum ErrorCode {
        /**
         * 无法连接IM服务器
         */
        RC_NET_UNAVAILABLE
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }
}
