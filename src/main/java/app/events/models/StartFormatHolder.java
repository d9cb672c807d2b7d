/*
 * Returns the EventScoring StartFormat serializer kept in its cachedSerializer field, cast to
 * KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventScoring$StartFormat;
import kotlinx.serialization.KSerializer;

public final class StartFormatHolder {
    public final KSerializer serializer() {
        return (KSerializer) EventScoring$StartFormat.cachedSerializer.getValue();
    }
}
