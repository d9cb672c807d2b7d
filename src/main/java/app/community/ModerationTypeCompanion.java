package app.community;

import kotlinx.serialization.KSerializer;

public final class ModerationTypeCompanion {
    /**
     * Returns the value of AnnouncementElementSerializer.baseClass; nothing is created per call.
     */
    public final KSerializer serializer() {
        return AnnouncementElementSerializer.baseClass;
    }
}
