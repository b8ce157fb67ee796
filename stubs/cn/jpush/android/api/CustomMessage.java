/*
 * Stand-in for JPush's CustomMessage (cn.jiguang.sdk:jpush, not served by any registry): a custom
 * (non-notification) push message; the app reads its extras JSON.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{extra='" + extra + "'}";
    }
}
