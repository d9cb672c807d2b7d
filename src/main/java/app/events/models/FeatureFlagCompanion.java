/*
 * Returns the serializer cached in EventScorecardFeatures$EventFeatureFlag's lazy delegate, built
 * on first access and then cast to KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures$EventFeatureFlag;

import kotlinx.serialization.KSerializer;

public final class FeatureFlagCompanion {
    public final KSerializer serializer() {
        return (KSerializer) EventScorecardFeatures$EventFeatureFlag.$cachedSerializer$delegate.getValue();
    }
}
