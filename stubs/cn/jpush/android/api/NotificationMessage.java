/*
 * Stand-in for JPush's NotificationMessage (cn.jiguang.sdk:jpush, not served by any registry): a
 * push notification; the app reads its title, content and extras JSON.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationTitle='" + notificationTitle + "', notificationContent='"
                + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
