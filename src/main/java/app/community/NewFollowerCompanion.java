/*
 * Returns the NewFollowerSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class NewFollowerCompanion {
    public final KSerializer serializer() {
        return NewFollowerSerializer.INSTANCE;
    }
}
