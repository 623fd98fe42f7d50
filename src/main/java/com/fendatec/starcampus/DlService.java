/*
 * Receives posted and removed notification events as a notification listener, but only passes each
 * to the base class, so it acts on none of them.
 */
package com.fendatec.starcampus;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public class DlService extends NotificationListenerService {
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }
}
