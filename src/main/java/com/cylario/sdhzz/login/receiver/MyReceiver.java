/*
 * Handles JPush broadcasts by switching on the intent action. Every broadcast is logged first and
 * clears the "JSON" preference. A received notification raises the global Const.msgCount, saves it
 * under the logged-in user's id and posts it on EventBus. An opened notification launches
 * LoginActivity or MessageDetailActivity, depending on whether ActivityManager's taskMap is empty.
 * All other actions are only logged.
 */
package com.cylario.sdhzz.login.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.bean.MsgCountbean;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.my.activity.MessageDetailActivity;
import com.cylario.sdhzz.util.ActivityManager;
import com.cylario.sdhzz.util.LogUtil;

import de.greenrobot.event.EventBus;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras() can return null; printBundle and the getString calls below need a Bundle to
        // be present.
        Bundle bundle = intent.getExtras();
        LogUtil.printD(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        LogUtil.printD(TAG , "1收到的json数据为：" + bundle.getString("cn.jpush.android.EXTRA"));
        // Stores an empty string under "JSON" on every broadcast, whatever the action.
        SPUtil.putAndApply(context , "JSON" , "");

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogUtil.printD(TAG, "[MyReceiver] 接收Registration Id : " + regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtil.printD(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            // The count rises in memory before any user check, so it grows even with no stored
            // userid: for example, 3 becomes 4 in Const.
            int msgCount = Const.msgCount + 1;
            Const.msgCount = msgCount;
            String userid = (String) SPUtil.get(context , "userid", "");
            // Only when a userid is stored is the count saved, keyed by the userid itself, and
            // posted to subscribers as a MsgCountbean.
            if(!TextUtils.isEmpty(userid)){
                SPUtil.putAndApply(context , userid , msgCount);
                MsgCountbean bean = new MsgCountbean();
                bean.count = msgCount;
                EventBus.getDefault().post(bean);
            }
            LogUtil.printD(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            LogUtil.printD(TAG, "[MyReceiver] 接收到推送下来的通知的数量: " + msgCount);
            LogUtil.printD("栈中组件数量", ActivityManager.getActivityManager(context).taskMap.size() + "");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtil.printD(TAG, "[MyReceiver] 用户点击打开了通知");
            openHomeActivity(context);
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            LogUtil.printD(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            LogUtil.printD(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            LogUtil.printD(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    private void openHomeActivity(Context context) {
        LogUtil.printD("栈中数量", ActivityManager.getActivityManager(context).taskMap.size() + "");
        // An empty taskMap starts the login screen and any other size starts the message detail
        // screen; FLAG_ACTIVITY_NEW_TASK is set because this Context is not an Activity.
        if (ActivityManager.getActivityManager(context).taskMap.size() == 0) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            //打开自定义的Activity
            Intent i = new Intent(context, MessageDetailActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Each value is read with the getter for its known type: the notification id as int,
            // the connection flag as boolean, and every other key as a String, where non-String
            // values print as null.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
