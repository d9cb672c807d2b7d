/*
 * Returns the CommunityCelebrationSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityCelebrationCompanion {
    public final KSerializer serializer() {
        return CommunityCelebrationSerializer.INSTANCE;
    }
}
