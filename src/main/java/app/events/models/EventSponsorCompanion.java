/*
 * Hands out the shared EventSponsorSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class EventSponsorCompanion {
    public final KSerializer serializer() {
        return EventSponsorSerializer.instance;
    }
}
