/*
 * Keeps each alias action in a map keyed by its sequence number, then asks JPushInterface to set
 * or delete the alias with that same sequence. Result callbacks look the sequence up, remove it
 * and log the result together with the stored bean. The methods that touch the map are
 * synchronized on the shared instance.
 */
package com.quanetia.commom.push;

import android.content.Context;
import android.util.SparseArray;

import com.huawei.opensdk.commonservice.util.LogUtil;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Sends JPush alias operations and keeps each pending one under its sequence number until
 * PushMessageReceiver reports its result.
 */
public final class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";

    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    /**
     * Keyed by sequence; reusing a sequence before its result arrives replaces the older bean.
     */
    private final SparseArray<TagAliasBean> pending = new SparseArray<>();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    public static final class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;

        @Override
        public String toString() {
            return "TagAliasBean{action=" + action + ", alias=" + alias + ", isAliasAction=" + isAliasAction + "}";
        }
    }

    public synchronized void remove(int sequence) {
        pending.remove(sequence);
    }

    public synchronized void handleAction(Context context, int sequence, TagAliasBean bean) {
        // Only alias actions are sent; a null bean is logged as null and nothing is stored.
        if (bean == null || !bean.isAliasAction) {
            LogUtil.i(TAG, "unsupported action " + bean);
            return;
        }
        pending.put(sequence, bean);
        switch (bean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, bean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                // Undoes the put, since no request was sent for an unknown action code.
                pending.remove(sequence);
                LogUtil.i(TAG, "unsupported alias action " + bean.action);
                break;
        }
    }

    private synchronized void onResult(String kind, JPushMessage message) {
        // bean is null when the sequence was never stored, for example for tag results, and is
        // then logged as null.
        TagAliasBean bean = pending.get(message.getSequence());
        pending.remove(message.getSequence());
        LogUtil.i(TAG, kind + " sequence=" + message.getSequence() + " errorCode=" + message.getErrorCode() + " " + bean);
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        onResult("alias", message);
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        onResult("tags", message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        onResult("check tag", message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        onResult("mobile number", message);
    }
}
