/*
 * Returns the WaitingToStartRound WaitingStatus serializer kept in its cachedSerializer field,
 * cast to KSerializer for callers.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventRound$State$WaitingToStartRound$WaitingStatus;
import kotlinx.serialization.KSerializer;

public final class WaitingToStartStatusHolder {
    public final KSerializer serializer() {
        return (KSerializer) EventRound$State$WaitingToStartRound$WaitingStatus.cachedSerializer.getValue();
    }
}
