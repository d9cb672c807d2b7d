/*
 * Gives kotlinx.serialization callers the shared ScheduleSerializer instance through serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class PaymentStatusCompanion {
    public final KSerializer serializer() {
        return ScheduleSerializer.INSTANCE;
    }
}
