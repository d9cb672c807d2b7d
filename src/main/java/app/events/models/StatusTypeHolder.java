package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventStatus$Type;
import kotlinx.serialization.KSerializer;

public final class StatusTypeHolder {
    public final KSerializer serializer() {
        // Reads the cached status type serializer and casts it to KSerializer.
        return (KSerializer) EventStatus$Type.cachedSerializer.getValue();
    }
}
