/*
 * Turns the system's screen-on, screen-off and user-present broadcasts into calls on a
 * ScreenStateListener. The constructor creates one receiver, and the first begin call registers it
 * on the given context. Each later begin call only swaps the listener that the receiver calls.
 */
package com.cylario.sdhzz.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 屏幕状态监听：亮屏、锁屏、解锁广播转给最近一次 begin 传入的监听（广播只注册一次）
 */
public class IScreenListener {

    private Context mContext;
    private ScreenBroadcastReceiver mScreenReceiver;
    private ScreenStateListener mScreenStateListener;

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    public IScreenListener(Context context) {
        mContext = context;
        // One receiver instance lasts for the object's life, so registration always uses the same
        // receiver.
        mScreenReceiver = new ScreenBroadcastReceiver();
    }

    /**
     * 开始监听，后传入的监听替换之前的
     */
    public void begin(ScreenStateListener listener) {
        // A null listener marks the not-yet-registered state. Screen on and off broadcasts reach
        // only receivers registered in code like this, not receivers declared in the manifest.
        if (mScreenStateListener == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            mContext.registerReceiver(mScreenReceiver, filter);
        }
        mScreenStateListener = listener;
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
                mScreenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
                mScreenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁
                mScreenStateListener.onUserPresent();
            }
        }
    }
}
