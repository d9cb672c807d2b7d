/*
 * Returns RoundDetailsSerializer.INSTANCE, the serializer ScorecardDetailsBase is annotated with.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class ScorecardDetailsCompanion {
    public final KSerializer serializer() {
        return RoundDetailsSerializer.INSTANCE;
    }
}
