/*
 * Returns the CommunityRoundHoleSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityRoundHoleCompanion {
    public final KSerializer serializer() {
        return CommunityRoundHoleSerializer.INSTANCE;
    }
}
