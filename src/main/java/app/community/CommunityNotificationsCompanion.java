/*
 * Returns the CommunityNotificationsSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityNotificationsCompanion {
    public final KSerializer serializer() {
        return CommunityNotificationsSerializer.INSTANCE;
    }
}
