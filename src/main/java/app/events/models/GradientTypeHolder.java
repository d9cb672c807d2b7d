/*
 * Returns the EventGradient Type serializer kept in its cachedSerializer field, cast to
 * KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventGradient$Type;
import kotlinx.serialization.KSerializer;

public final class GradientTypeHolder {
    public final KSerializer serializer() {
        return (KSerializer) EventGradient$Type.cachedSerializer.getValue();
    }
}
