/*
 * Returns the serializer cached in EventScoring$CardCreationStyle's lazy delegate, built on first
 * access and then cast to KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventScoring$CardCreationStyle;

import kotlinx.serialization.KSerializer;

public final class CardStyleCompanion {
    public final KSerializer serializer() {
        return (KSerializer) EventScoring$CardCreationStyle.$cachedSerializer$delegate.getValue();
    }
}
