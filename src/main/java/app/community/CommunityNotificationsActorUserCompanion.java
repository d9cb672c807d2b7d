/*
 * Returns CommunityNotificationsActorUserSerializer.INSTANCE as stored; no serializer is built per
 * call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityNotificationsActorUserCompanion {
    public final KSerializer serializer() {
        return CommunityNotificationsActorUserSerializer.INSTANCE;
    }
}
