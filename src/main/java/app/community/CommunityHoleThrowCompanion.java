/*
 * Returns the CommunityHoleThrowSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityHoleThrowCompanion {
    public final KSerializer serializer() {
        return CommunityHoleThrowSerializer.INSTANCE;
    }
}
