/*
 * Returns the EventExtraType serializer kept in its cachedSerializer field, cast to KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventExtraType;
import kotlinx.serialization.KSerializer;

public final class ExtraTypeHolder {
    public final KSerializer serializer() {
        return (KSerializer) EventExtraType.cachedSerializer.getValue();
    }
}
