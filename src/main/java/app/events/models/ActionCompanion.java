/*
 * Gives kotlinx.serialization callers the single EventAdminActionSerializer instance through
 * serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class ActionCompanion {
    public final KSerializer serializer() {
        return EventAdminActionSerializer.INSTANCE;
    }
}
