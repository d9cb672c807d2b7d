/*
 * Returns the CommunityProfileSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityProfileCompanion {
    public final KSerializer serializer() {
        return CommunityProfileSerializer.INSTANCE;
    }
}
