/*
 * Hands out the shared CreatedScorecardSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class CreatedScorecardCompanion {
    public final KSerializer serializer() {
        return CreatedScorecardSerializer.INSTANCE;
    }
}
