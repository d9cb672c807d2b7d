/*
 * Returns PlayerTypeSerializer.INSTANCE, the serializer CommunityPostEvents is annotated with.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityPostEventsCompanion {
    public final KSerializer serializer() {
        return PlayerTypeSerializer.INSTANCE;
    }
}
