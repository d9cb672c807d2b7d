package app.community;

import Mk.KSerializer;

public final class CommunityNotificationsActorUnknownCompanion {
    /**
     * Returns CommunityNotificationsActorUnknownSerializer.INSTANCE as stored; no serializer is
     * built per call.
     */
    public final KSerializer serializer() {
        return CommunityNotificationsActorUnknownSerializer.INSTANCE;
    }
}
