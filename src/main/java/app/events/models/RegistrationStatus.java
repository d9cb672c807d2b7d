package app.events.models;

import kotlinx.serialization.Serializable;

/**
 * Encoded and decoded by RegistrationTypeSerializer; Companion.serializer() returns the same
 * serializer, so keep the two in step.
 */
@Serializable(with = RegistrationTypeSerializer.class)
public abstract class RegistrationStatus {
    public static final RegistrationStatusCompanion Companion = new RegistrationStatusCompanion();

    public abstract Ck.o_2 getEndTime();

    public abstract Ck.o_2 getStartTime();

    public abstract ParticipantState getStatus();

    public abstract TeamDetails getType();

    public abstract String getDescription();
}
