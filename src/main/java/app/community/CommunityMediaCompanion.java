/*
 * Returns the CommunityMediaSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityMediaCompanion {
    public final KSerializer serializer() {
        return CommunityMediaSerializer.INSTANCE;
    }
}
