/*
 * Returns the CommunityPostContentSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityPostContentCompanion {
    public final KSerializer serializer() {
        return CommunityPostContentSerializer.INSTANCE;
    }
}
