/*
 * Returns the serializer cached in EventType's lazy delegate, built on first access, cast to
 * KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventType;

import kotlinx.serialization.KSerializer;

public final class EventTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) EventType.$cachedSerializer$delegate.getValue();
    }
}
