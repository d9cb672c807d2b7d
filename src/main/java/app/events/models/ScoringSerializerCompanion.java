/*
 * Gives kotlinx.serialization callers the shared UserRegistrantSerializer instance through
 * serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class ScoringSerializerCompanion {
    public final KSerializer serializer() {
        return UserRegistrantSerializer.INSTANCE;
    }
}
