/*
 * Returns the CommunityPostAuthorSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityPostAuthorCompanion {
    public final KSerializer serializer() {
        return CommunityPostAuthorSerializer.INSTANCE;
    }
}
