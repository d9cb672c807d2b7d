/*
 * Returns the TeamActorSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class TeamActorCompanion {
    public final KSerializer serializer() {
        return TeamActorSerializer.INSTANCE;
    }
}
