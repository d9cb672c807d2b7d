/*
 * Gives kotlinx.serialization callers the shared EventRegistrationCostSerializer instance through
 * serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class RelationSerializer {
    public final KSerializer serializer() {
        return EventRegistrationCostSerializer.INSTANCE;
    }
}
