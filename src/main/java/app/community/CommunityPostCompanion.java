/*
 * Returns the CommunityPostSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityPostCompanion {
    public final KSerializer serializer() {
        return CommunityPostSerializer.INSTANCE;
    }
}
