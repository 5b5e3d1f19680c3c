package o;

import android.app.Notification;

/**
 * Provides access to a Notification.Builder
 */
public interface NotificationBuilderProvider {
    /**
     * Returns the notification builder.
     *
     * @return the builder
     */
    Notification.Builder getNotificationBuilder();
}
