/*
 * Returns the CommunityLocationSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityLocationCompanion {
    public final KSerializer serializer() {
        return CommunityLocationSerializer.INSTANCE;
    }
}
