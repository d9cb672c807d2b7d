/*
 * Returns the CommunityProfileCourseSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityProfileCourseCompanion {
    public final KSerializer serializer() {
        return CommunityProfileCourseSerializer.INSTANCE;
    }
}
