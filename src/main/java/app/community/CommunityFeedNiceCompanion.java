/*
 * Returns the CommunityFeedNiceSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityFeedNiceCompanion {
    public final KSerializer serializer() {
        return CommunityFeedNiceSerializer.INSTANCE;
    }
}
