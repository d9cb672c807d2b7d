/*
 * Returns the PostFailedModerationSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class PostFailedModerationCompanion {
    public final KSerializer serializer() {
        return PostFailedModerationSerializer.INSTANCE;
    }
}
