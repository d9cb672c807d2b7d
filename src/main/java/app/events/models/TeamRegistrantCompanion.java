/*
 * Hands out the shared TeamRegistrantSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class TeamRegistrantCompanion {
    public final KSerializer serializer() {
        return TeamRegistrantSerializer.INSTANCE;
    }
}
