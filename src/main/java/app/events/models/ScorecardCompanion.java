/*
 * Gives kotlinx.serialization callers the shared EventRoundMeSerializer instance through
 * serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class ScorecardCompanion {
    public final KSerializer serializer() {
        return EventRoundMeSerializer.INSTANCE;
    }
}
