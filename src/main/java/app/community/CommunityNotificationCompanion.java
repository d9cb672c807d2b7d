/*
 * Returns NotificationDataSerializerSelector.INSTANCE, the serializer CommunityNotification is
 * annotated with.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityNotificationCompanion {
   public final KSerializer serializer() {
      return NotificationDataSerializerSelector.INSTANCE;
   }
}
