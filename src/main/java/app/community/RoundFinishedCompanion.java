package app.community;

import kotlinx.serialization.KSerializer;

public final class RoundFinishedCompanion {
    /**
     * Returns RoundFinishedSerializer.INSTANCE as stored; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return RoundFinishedSerializer.INSTANCE;
    }
}
