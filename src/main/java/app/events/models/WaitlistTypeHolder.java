/*
 * Returns the WaitlistDetails Type serializer kept in its cachedSerializer field, cast to
 * KSerializer for callers.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventRegistration$FenviLin$WaitlistDetails$Type;
import kotlinx.serialization.KSerializer;

public final class WaitlistTypeHolder {
    public final KSerializer serializer() {
        return (KSerializer) EventRegistration$FenviLin$WaitlistDetails$Type.cachedSerializer.getValue();
    }
}
