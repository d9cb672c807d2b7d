/*
 * Returns the CommunityConnectionSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityConnectionCompanion {
    public final KSerializer serializer() {
        return CommunityConnectionSerializer.INSTANCE;
    }
}
