package serialization;

import Mk.a_2;

public final class TreatmentResponseItemCompanion {
    /**
     * Returns a static singleton, so every call yields the same serializer instance.
     */
    public final a_2 serializer() {
        return TreatmentResponseItemSerializer.INSTANCE;
    }
}
