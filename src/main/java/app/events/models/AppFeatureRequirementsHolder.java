/*
 * Returns the serializer held in the AppFeatureRequirements type's cachedSerializer field, cast to
 * KSerializer because the stored value is not typed as one.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventRound$State$StartRound$ScorecardCreation$AppFeatureRequirements;
import kotlinx.serialization.KSerializer;

public final class AppFeatureRequirementsHolder {
    public final KSerializer serializer() {
        return (KSerializer) EventRound$State$StartRound$ScorecardCreation$AppFeatureRequirements.cachedSerializer.getValue();
    }
}
