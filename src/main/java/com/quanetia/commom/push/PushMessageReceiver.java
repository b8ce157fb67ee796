/*
 * Receives JPush callbacks and turns them into app actions. When the connection changes, it
 * records the new state in Connected and then registers the logged-in user's id as the push alias
 * through TagAliasOperatorHelper. The results of that request come back through the
 * operator-result overrides here. Custom messages carry a dataType in their extras that forces a
 * logout or logs into or out of the Huawei meeting SDK. Arrived system notifications are forwarded
 * on the EventBus. Tapped notifications pick a screen from the login state, the Huawei context and
 * the current activity holder, and most other callbacks only log.
 */
package com.quanetia.commom.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.huawei.opensdk.commonservice.util.LogUtil;
import com.huawei.opensdk.loginmgr.LoginMgr;
import com.solritec.esdlumen.state.HuaWeiContext;
import com.quanetia.base.MApplication;
import com.quanetia.m.RxLogoutItem;
import com.quanetia.m.RxReceiverMeeting;
import com.quanetia.m.login.LoginVO;
import com.quanetia.v.activity.FirstActivity;
import com.quanetia.v.activity.HistoryConfListActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.MsgActivity;
import com.quanetia.v.activity.VideoHintActivity;

import androidx.fragment.app.FragmentActivity;

import app.common.EventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

public final class PushMessageReceiver extends JPushMessageReceiver {
  /**
   * Companion holds the alias logic, so Java code reaches it either as Companion.setAliasAndTags()
   * or through the static wrapper at the bottom of the class.
   */
  public static final Companion Companion = new Companion(null);
  public static String TAG = "PushMessageReceiver";
  /**
   * Holds the last connection state reported by onConnected; setAliasAndTags does nothing while it
   * is false, so the alias is only sent once the push connection is up.
   */
  public static boolean Connected;

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Sends the alias only when there is a logged-in user with a non-null id and Connected is
     * true; otherwise nothing is sent until the next onConnected call tries again. Example: id
     * "ab-12" becomes alias "ab12".
     */
    public final void setAliasAndTags() {
      LoginVO loginInfo = MApplication.loginInfo;
      if (loginInfo != null) {
        if (loginInfo.getId() != null && PushMessageReceiver.Connected) {
          // The push alias is the user id with the dashes removed
          LogUtil.i(PushMessageReceiver.TAG, "极光推送设置别名=" + MApplication.loginInfo.getId().replace("-", ""));
          TagAliasOperatorHelper helper = TagAliasOperatorHelper.getInstance();
          MApplication application = MApplication.Companion.getInstance();
          TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
          bean.alias = MApplication.loginInfo.getId().replace("-", "");
          bean.isAliasAction = true;
          bean.action = 2;
          // Hands the alias request to the helper; the outcome arrives later in
          // onAliasOperatorResult.
          helper.handleAction(application, 1, bean);
        }
      }

    }
  }

  @Override
  public void onRegister(Context context, String registrationId) {
    LogUtil.i(TAG, "[onRegister] " + registrationId);
  }

  @Override
  public void onMessage(Context context, CustomMessage customMessage) {
    // A missing or non-JSON extra throws inside this try and is logged by the catch below.
    try {
      JSONObject extrasJson = new JSONObject(customMessage.extra);
      String dataType = extrasJson.optString("dataType");
      if (dataType == null) {
        return;
      }

      LoginVO loginInfo;
      // Switches on hashCode, and each case then confirms with equals, so a different string that
      // shares the hash returns without acting; unknown types fall to default and do nothing.
      switch (dataType.hashCode()) {
        case -22399690:
          if (!dataType.equals("PCLogin")) {
            return;
          }

          LogUtil.i(TAG, "pc登录账号");
          // A PC login of the same account is passed to the rest of the app as a logout event.
          EventBus.instance.post(new RxLogoutItem());
          return;
        case 865616906:
          if (!dataType.equals("accountBind")) {
            return;
          }

          LogUtil.i(TAG, "绑定了华为账号");
          // Retries the Huawei login only when a user is logged in, no video join is pending and
          // the account has no meeting account yet, so an account that is already bound is not
          // logged in again.
          if (MApplication.loginInfo != null && !HuaWeiContext.Companion.getInstance().isPendingVideoJoin()) {
            loginInfo = MApplication.loginInfo;
            if (loginInfo != null && loginInfo.getMeetingAccountVo() == null) {
              LogUtil.i(TAG, "请求用户信息");
              MApplication.Companion.getInstance().loginToHuaWei();
            }
          }
          break;
        case 1808521498:
          if (!dataType.equals("accountRelease")) {
            return;
          }

          LogUtil.i(TAG, "解绑华为账号");
          // Unbinding acts only while the SDK session is live. The meeting account is first
          // cleared from the login info, then the Huawei state is reset, and only then is the SDK
          // logout issued.
          if (HuaWeiContext.Companion.getInstance().isSdkLoggedIn()) {
            LogUtil.i(TAG, "退出SDK");
            loginInfo = MApplication.loginInfo;
            if (loginInfo != null) {
              loginInfo.setMeetingAccountVo(null);
            }

            HuaWeiContext.Companion.getInstance().resetState();
            LoginMgr.getInstance().logout();
          }
          break;
        default:
          break;
      }
    } catch (Exception e) {
      Log.e(TAG, "[onMessage] failed to handle custom message", e);
    }

  }

  @Override
  public void onConnected(Context context, boolean isConnected) {
    // Must be stored before setAliasAndTags runs, because that method reads it.
    Connected = isConnected;
    LogUtil.i(TAG, "[onConnected] " + isConnected);
    Companion.setAliasAndTags();
  }

  @Override
  public void onAliasOperatorResult(Context context, JPushMessage infoMessage) {
    LogUtil.i(TAG, "[onAliasOperatorResult] " + infoMessage + "   " + infoMessage.getErrorCode());
    // Passed to the helper so it sees the outcome of the alias request made in setAliasAndTags,
    // then to the base receiver.
    TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, infoMessage);
    super.onAliasOperatorResult(context, infoMessage);
  }

  @Override
  public void onMultiActionClicked(Context context, Intent data) {
    Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
    // Button clicks only log which action extra was chosen; nothing is launched.
    Bundle extras = data.getExtras();
    String nActionExtra = extras.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
    if (nActionExtra == null) {
      Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
    } else {
      if (nActionExtra.equals("my_extra1")) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
      } else if (nActionExtra.equals("my_extra2")) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
      } else if (nActionExtra.equals("my_extra3")) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
      } else {
        Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
      }

      LogUtil.i(TAG, "intent.action=" + data.getAction());
    }
  }

  @Override
  public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    super.onNotificationSettingsCheck(context, isOn, source);
    LogUtil.i(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
  }

  @Override
  public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    try {
      String extras = message.notificationExtras;
      // The notification extras must be JSON; otherwise the catch logs a line and the notification
      // is ignored.
      JSONObject extrasJson = new JSONObject(extras);
      LogUtil.i(TAG, "[onNotifyMessageArrived] 来了消息");
      String messageType = extrasJson.optString("messageType");
      // Only SYSTEM notifications are forwarded. They also need a logged-in user, an existing
      // activity holder and a non-empty messageTemplate; the title, content and chair travel with
      // the template on the EventBus.
      if (messageType != null && messageType.hashCode() == -1833998801 && messageType.equals("SYSTEM")) {
        if (MApplication.loginInfo != null && MApplication.Companion.getInstance().getActivityHolder() != null) {
          String messageTemplate = extrasJson.optString("messageTemplate");
          if (messageTemplate != null && messageTemplate.length() > 0) {
            EventBus eventBus = EventBus.instance;
            String title = message.notificationTitle;
            String content = message.notificationContent;
            String chair = extrasJson.optString("chair");
            eventBus.post(new RxReceiverMeeting(messageTemplate, title, content, chair));
          }
        }
      }
    } catch (Exception e) {
      LogUtil.i(TAG, "Unexpected: extras is not a valid json");
    }

  }

  @Override
  public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    try {
      // Invalid extras jump to the catch, which picks a fallback screen.
      JSONObject extrasJson = new JSONObject(message.notificationExtras);
      LogUtil.i(TAG, "点击通知栏=" + extrasJson);
      Intent intent;
      String messageType = extrasJson.optString("messageType");
      if (messageType != null) {
        int hashCode = messageType.hashCode();
        // System and business messages open the message list
        if (hashCode != -1833998801 ? hashCode == -364204096 && messageType.equals("BUSINESS") : messageType.equals("SYSTEM")) {
          // With a logged-in user and a live activity holder, the message list opens inside the
          // app; otherwise the app is started from FirstActivity.
          if (MApplication.loginInfo != null && MApplication.Companion.getInstance().getActivityHolder() != null) {
            LogUtil.i(TAG, "点击通知栏 打开系统消息");
            MsgActivity.Launcher msgLauncher = MsgActivity.launcher;
            FragmentActivity activityHolder = MApplication.Companion.getInstance().getActivityHolder();
            if (activityHolder == null) {
              throw new NullPointerException();
            }

            msgLauncher.start(activityHolder);
            return;
          }

          LogUtil.i(TAG, "点击通知栏 打开应用");
          intent = new Intent(context, FirstActivity.class);
          // The launch flag is added only when context is not an Activity, since starting an
          // activity from a non-Activity context needs a new task.
          if (!(context instanceof Activity)) {
            intent.setFlags(268435456);
          }

          context.startActivity(intent);
          return;
        }
      }

      // For other message types, the app is started from its first screen when there is no login
      // or no MainActivity instance.
      if (MApplication.loginInfo == null || MainActivity.Companion.getInstance() == null) {
        LogUtil.i(TAG, "点击通知栏 打开应用");
        intent = new Intent(context, FirstActivity.class);
        if (!(context instanceof Activity)) {
          intent.setFlags(268435456);
        }

        context.startActivity(intent);
        return;
      }

      // During a conference a tap does nothing, so the conference screen stays in front.
      if (HuaWeiContext.Companion.getInstance().isInConference()) {
        return;
      }

      // If the call prompt is already showing, it is started again from the activity holder to
      // bring it back in front.
      if (VideoHintActivity.Companion.isShowing()) {
        LogUtil.i(TAG, "点击通知栏 打开呼叫界面");
        Intent videoHintIntent = new Intent(MApplication.Companion.getInstance().getActivityHolder(), VideoHintActivity.class);
        if (MApplication.Companion.getInstance().getActivityHolder() != null && !(MApplication.Companion.getInstance().getActivityHolder() instanceof Activity)) {
          videoHintIntent.setFlags(268435456);
        }

        Activity activity = MApplication.Companion.getInstance().getActivityHolder();
        if (activity != null) {
          activity.startActivity(videoHintIntent);
        }
        return;
      }

      // Default destination for a logged-in user who is not in a conference.
      LogUtil.i(TAG, "点击通知栏 打开会议列表界面");
      HistoryConfListActivity.Launcher historyLauncher = HistoryConfListActivity.launcher;
      FragmentActivity activityHolder = MApplication.Companion.getInstance().getActivityHolder();
      if (activityHolder == null) {
        throw new NullPointerException();
      }

      historyLauncher.launch(activityHolder);
    } catch (Exception e) {
      // The fallback mirrors the normal path: a logged-in user with an activity holder gets the
      // conference list, and anyone else gets the first screen. A NullPointerException thrown
      // above for a missing holder also ends up here.
      if (MApplication.loginInfo != null && MApplication.Companion.getInstance().getActivityHolder() != null) {
        LogUtil.i(TAG, "点击通知栏 报错 打开会议列表界面");
        HistoryConfListActivity.Launcher historyLauncher = HistoryConfListActivity.launcher;
        FragmentActivity activityHolder = MApplication.Companion.getInstance().getActivityHolder();
        if (activityHolder == null) {
          throw new NullPointerException();
        }

        historyLauncher.launch(activityHolder);
      } else {
        LogUtil.i(TAG, "点击通知栏 报错 打开应用");
        Intent intent = new Intent(context, FirstActivity.class);
        if (!(context instanceof Activity)) {
          intent.setFlags(268435456);
        }

        context.startActivity(intent);
      }
    }

  }

  @Override
  public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    LogUtil.i(TAG, "[onNotifyMessageDismiss] " + message);
  }

  @Override
  public void onMobileNumberOperatorResult(Context context, JPushMessage infoMessage) {
    LogUtil.i(TAG, "[onMobileNumberOperatorResult] " + infoMessage);
    // Mobile number, tag and check-tag results follow the same pattern: log, pass to the helper,
    // then to the base receiver.
    TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, infoMessage);
    super.onMobileNumberOperatorResult(context, infoMessage);
  }

  @Override
  public void onTagOperatorResult(Context context, JPushMessage infoMessage) {
    LogUtil.i(TAG, "[onTagOperatorResult] " + infoMessage);
    TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, infoMessage);
    super.onTagOperatorResult(context, infoMessage);
  }

  @Override
  public void onCheckTagOperatorResult(Context context, JPushMessage infoMessage) {
    LogUtil.i(TAG, "[onCheckTagOperatorResult] " + infoMessage);
    TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, infoMessage);
    super.onCheckTagOperatorResult(context, infoMessage);
  }

  @Override
  public void onCommandResult(Context context, CmdMessage cmdMessage) {
    LogUtil.i(TAG, "[onCommandResult] " + cmdMessage);
  }

  /**
   * Static entry point for callers outside this class; it delegates to Companion.
   */
  public static final void setAliasAndTags() {
    Companion.setAliasAndTags();
  }
}
