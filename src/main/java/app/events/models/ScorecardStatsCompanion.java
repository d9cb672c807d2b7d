/*
 * Returns the serializer cached in EventScorecardStats's lazy delegate, built on first access and
 * then cast to KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventScorecardStats;

import kotlinx.serialization.KSerializer;

public final class ScorecardStatsCompanion {
    public final KSerializer serializer() {
        return (KSerializer) EventScorecardStats.$cachedSerializer$delegate.getValue();
    }
}
