/*
 * Returns the registration requirement serializer kept in the cachedSerializer field, cast to
 * KSerializer because the stored value is untyped.
 */
package app.events.models;

import app.events.models.EventCheckInSettings.RegistrationRequirement;
import kotlinx.serialization.KSerializer;

public final class RegistrationRequirementHolder {
    public final KSerializer serializer() {
        return (KSerializer) EventCheckInSettings$RegistrationRequirement.cachedSerializer.getValue();
    }
}
