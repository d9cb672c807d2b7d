/*
 * Returns CommunityNotificationsActorUnknownSerializer.INSTANCE as stored; no serializer is built
 * per call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityNotificationsActorUnknownCompanion {
    public final KSerializer serializer() {
        return CommunityNotificationsActorUnknownSerializer.INSTANCE;
    }
}
