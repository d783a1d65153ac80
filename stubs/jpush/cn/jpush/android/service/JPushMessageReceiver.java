// Stand-in for the JPush Android SDK (cn.jpush.android, JPush 3.x API), written for this project
// because no reachable registry serves that SDK. It is a push service stand-in: it sends nothing
// anywhere and keeps the alias and tags in memory.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Receives the results of the sequence-numbered tag and alias operations, and the notifications
 * that arrive and that the user opens. Subclasses override the callbacks they need; the manifest
 * declares the subclass with an intent filter for {@link #ACTION_RECEIVE_MESSAGE}. The stand-in
 * shows no notifications; a broadcast with {@link #OPERATION_NOTIFY_ARRIVED} or
 * {@link #OPERATION_NOTIFY_OPENED} and a {@link NotificationMessage} plays one.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_OPERATION = "operation";
    public static final String EXTRA_MESSAGE = "message";
    public static final String OPERATION_TAG = "tag";
    public static final String OPERATION_CHECK_TAG = "check_tag";
    public static final String OPERATION_ALIAS = "alias";
    public static final String OPERATION_NOTIFY_ARRIVED = "notify_arrived";
    public static final String OPERATION_NOTIFY_OPENED = "notify_opened";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String operation = intent.getStringExtra(EXTRA_OPERATION);
        if (OPERATION_NOTIFY_ARRIVED.equals(operation)) {
            onNotifyMessageArrived(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
            return;
        } else if (OPERATION_NOTIFY_OPENED.equals(operation)) {
            onNotifyMessageOpened(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
            return;
        }
        JPushMessage message = (JPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        if (OPERATION_TAG.equals(operation)) {
            onTagOperatorResult(context, message);
        } else if (OPERATION_CHECK_TAG.equals(operation)) {
            onCheckTagOperatorResult(context, message);
        } else if (OPERATION_ALIAS.equals(operation)) {
            onAliasOperatorResult(context, message);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
