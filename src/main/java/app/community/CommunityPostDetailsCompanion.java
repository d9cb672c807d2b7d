/*
 * Returns the CommunityPostDetailsSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityPostDetailsCompanion {
    public final KSerializer serializer() {
        return CommunityPostDetailsSerializer.INSTANCE;
    }
}
