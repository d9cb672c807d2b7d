/*
 * Abstract notification exposing a message, serialized through NotificationDataSerializerSelector
 * as the annotation names.
 */
package app.community;

import kotlinx.serialization.Serializable;

@Serializable(with = NotificationDataSerializerSelector.class)
public abstract class CommunityNotification {
    public static final CommunityNotificationCompanion Companion = new CommunityNotificationCompanion();

    public abstract String getMessage();
}
