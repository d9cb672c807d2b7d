/*
 * Abstract base serialized through RegistrationStatusSerializer, with a ContestCompanion stored as
 * its Companion.
 */
package app.events.models;

import kotlinx.serialization.Serializable;

@Serializable(with = RegistrationStatusSerializer.class)
public abstract class RegistrationRequirementBase {
    public static final ContestCompanion Companion = new ContestCompanion();
}
