// Stand-in for the JPush Android SDK (cn.jpush.android, JPush 3.x API), written for this project
// because no reachable registry serves that SDK. It is a push service stand-in: it sends nothing
// anywhere and keeps the alias and tags in memory.
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * A notification the push service showed, handed to JPushMessageReceiver when it arrives and when
 * the user opens it. notificationExtras is the JSON object of the push's extra fields.
 */
public class NotificationMessage implements Serializable {
    public int notificationId;
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras = "{}";

    public NotificationMessage(int notificationId, String notificationTitle, String notificationContent, String notificationExtras) {
        this.notificationId = notificationId;
        this.msgId = String.valueOf(notificationId);
        this.notificationTitle = notificationTitle;
        this.notificationContent = notificationContent;
        this.notificationExtras = notificationExtras;
    }

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", title=" + notificationTitle + ", extras=" + notificationExtras + "}";
    }
}
