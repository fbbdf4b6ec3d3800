/*
 * Handles push broadcasts identified by JPush action strings: it logs each one, clears a stored
 * JSON preference, counts received notifications and opens a screen when one is tapped. onReceive
 * picks a branch by comparing the intent action. A received notification raises the shared
 * Const.msgCount, stores it per user and posts it on EventBus. A tap goes through
 * openHomeActivity, which checks whether ActivityManager's taskMap is empty.
 */
package com.cylario.sdhzz.receiver;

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

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        LogUtil.printD(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        // The extra is read only for logging; nothing else in this method uses oldJson.
        String oldJson = bundle.getString("cn.jpush.android.EXTRA");
        LogUtil.printD(TAG,"1收到的json数据为："+oldJson);
        // Runs before the action check, so every broadcast, whatever its action, resets the JSON
        // preference to an empty string.
        SPUtil.putAndApply(context,"JSON","");


        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogUtil.printD(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtil.printD(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            // The count rises even when no user id is stored, but it is saved and posted only when
            // one exists. For example, a count of 3 becomes 4, is written under the key equal to
            // the user id, and subscribers get a MsgCountbean with count 4.
            Const.msgCount = Const.msgCount + 1;
            String id = (String) SPUtil.get(context, "userid", "");
            if (!TextUtils.isEmpty(id)) {
                SPUtil.putAndApply(context, id, Const.msgCount);
                MsgCountbean countbean = new MsgCountbean();
                countbean.count = Const.msgCount;
                EventBus.getDefault().post(countbean);
            }

            LogUtil.printD(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            LogUtil.printD(TAG, "[MyReceiver] 接收到推送下来的通知的数量: " + Const.msgCount);
            LogUtil.printD("栈中组件数量",ActivityManager.getActivityManager(context).taskMap.size() + "");

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtil.printD(TAG, "[MyReceiver] 用户点击打开了通知");

            openHomeActivity(context);

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            LogUtil.printD(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // A missing extra reads as false.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            LogUtil.printD(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            LogUtil.printD(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Uses getInt and getBoolean for the two keys whose values are not Strings, since getString
     * returns null for a value of another type; every other key is read as a String.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }
else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * An empty taskMap opens LoginActivity, otherwise MessageDetailActivity;
     * FLAG_ACTIVITY_NEW_TASK is set because starting an activity from a receiver's context
     * requires a new task.
     */
    private void openHomeActivity(Context context){
        LogUtil.printD("栈中数量",""+ActivityManager.getActivityManager(context).taskMap.size());
        if (ActivityManager.getActivityManager(context).taskMap.size() == 0){
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else {
            Intent i = new Intent(context, MessageDetailActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }


    }
}
