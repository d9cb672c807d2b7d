/*
 * Hands out the shared StartRoundScorecardCreationSerializer singleton from its serializer()
 * method.
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class StartRoundScorecardCreationCompanion {
    public final KSerializer serializer() {
        return StartRoundScorecardCreationSerializer.INSTANCE;
    }
}
