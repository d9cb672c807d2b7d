/*
 * Hands out the shared TeamRegistrantUserSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class TeamRegistrantUserCompanion {
    public final KSerializer serializer() {
        return TeamRegistrantUserSerializer.INSTANCE;
    }
}
