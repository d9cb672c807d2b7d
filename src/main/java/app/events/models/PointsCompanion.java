/*
 * Gives kotlinx.serialization callers the shared EventRoundLayoutSerializer instance through
 * serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class PointsCompanion {
    public final KSerializer serializer() {
        return EventRoundLayoutSerializer.INSTANCE;
    }
}
