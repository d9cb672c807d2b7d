/*
 * Returns CommunityNotificationsDataUnknownSerializer.INSTANCE as stored; no serializer is built
 * per call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityNotificationsDataUnknownCompanion {
    public final KSerializer serializer() {
        return CommunityNotificationsDataUnknownSerializer.INSTANCE;
    }
}
