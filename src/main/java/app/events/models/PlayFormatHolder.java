/*
 * Returns the EventScoring PlayFormat serializer kept in its cachedSerializer field, cast to
 * KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventScoring$PlayFormat;
import kotlinx.serialization.KSerializer;

public final class PlayFormatHolder {
    public final KSerializer serializer() {
        return (KSerializer) EventScoring$PlayFormat.cachedSerializer.getValue();
    }
}
