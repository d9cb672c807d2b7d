/*
 * Hands out the shared CheckInStateSerializer2 instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class CheckInStateTypeCompanion {
    public final KSerializer serializer() {
        return CheckInStateSerializer2.INSTANCE;
    }
}
