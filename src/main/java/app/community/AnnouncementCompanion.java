/*
 * Returns the stored AnnouncementSerializer.instance field; no serializer is built per call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class AnnouncementCompanion {
    public final KSerializer serializer() {
        return AnnouncementSerializer.instance;
    }
}
