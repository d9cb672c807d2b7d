package app.community;

import kotlinx.serialization.KSerializer;

public final class RoundNicedCompanion {
    /**
     * Returns RoundNicedSerializer.INSTANCE as stored; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return RoundNicedSerializer.INSTANCE;
    }
}
