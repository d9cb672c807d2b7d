/*
 * Returns the TeamSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class TeamCompanion {
    public final KSerializer serializer() {
        return TeamSerializer.INSTANCE;
    }
}
