package cn.jpush.android.data;

import java.util.Date;

/**
 * Stand-in for the JPush SDK's local notification (see JPushInterface): the data of one
 * notification that the client shows at its broadcast time.
 */
public class JPushLocalNotification {
    private long notificationId;
    private long broadcastTime;
    private String title;
    private String content;
    private String extras;

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public void setBroadcastTime(Date time) {
        this.broadcastTime = time.getTime();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
