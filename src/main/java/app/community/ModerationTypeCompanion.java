package app.community;

import kotlinx.serialization.KSerializer;

public final class ModerationTypeCompanion {
    /**
     * Returns AnnouncementElementSerializer, the serializer ModerationType names; nothing is created per call.
     */
    public final KSerializer serializer() {
        return AnnouncementElementSerializer.INSTANCE;
    }
}
