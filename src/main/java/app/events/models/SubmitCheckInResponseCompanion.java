/*
 * Hands out the shared SubmitCheckInResponseSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class SubmitCheckInResponseCompanion {
    public final KSerializer serializer() {
        return SubmitCheckInResponseSerializer.INSTANCE;
    }
}
