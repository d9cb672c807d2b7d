/*
 * Exposes serializer(), which returns the KSerializer held by TreatmentResponseItem's Companion.
 */
package serialization;

import app.serialization.TreatmentResponseItem;
import kotlinx.serialization.KSerializer;

public final class TreatmentResponseItemCompanion {
    public final KSerializer<TreatmentResponseItem> serializer() {
        return TreatmentResponseItem.Companion.serializer();
    }
}
