/*
 * Returns EventStatus.Type's cachedSerializer value, cast to KSerializer.
 */
package app.events.models;

import app.events.models.EventStatus.Type;
import kotlinx.serialization.KSerializer;

public final class StatusTypeHolder {
    public final KSerializer serializer() {
        return (KSerializer) Type.cachedSerializer.getValue();
    }
}
