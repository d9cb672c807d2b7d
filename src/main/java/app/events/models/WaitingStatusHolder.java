/*
 * Returns the WaitingForTd WaitingStatus serializer kept in its cachedSerializer field, cast to
 * KSerializer for callers.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventRound$State$WaitingForTd$WaitingStatus;
import kotlinx.serialization.KSerializer;

public final class WaitingStatusHolder {
    public final KSerializer serializer() {
        return (KSerializer) EventRound$State$WaitingForTd$WaitingStatus.cachedSerializer.getValue();
    }
}
