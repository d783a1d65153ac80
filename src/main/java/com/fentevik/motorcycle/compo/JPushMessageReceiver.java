package com.fentevik.motorcycle.compo;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.fentevik.motorcycle.App;

/**
 * Forwards tag and alias operation results to JPushManager. getAllTags there waits for a result
 * with a matching sequence number.
 */
public class JPushMessageReceiver
        extends cn.jpush.android.service.JPushMessageReceiver
{
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        App.app().getJPushManager().onJpushMessage(jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        App.app().getJPushManager().onJpushMessage(jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        App.app().getJPushManager().onJpushMessage(jPushMessage);
    }
}
