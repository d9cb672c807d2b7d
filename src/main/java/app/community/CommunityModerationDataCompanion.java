/*
 * Returns the CommunityModerationDataSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityModerationDataCompanion {
    public final KSerializer serializer() {
        return CommunityModerationDataSerializer.INSTANCE;
    }
}
