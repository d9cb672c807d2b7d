/*
 * Returns the UnknownRoundDetailsSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class UnknownRoundDetailsCompanion {
    public final KSerializer serializer() {
        return UnknownRoundDetailsSerializer.INSTANCE;
    }
}
