/*
 * Returns the CommunityPhotoSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityPhotoCompanion {
    public final KSerializer serializer() {
        return CommunityPhotoSerializer.INSTANCE;
    }
}
