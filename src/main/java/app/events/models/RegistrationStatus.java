/*
 * Abstract serializable registration base, encoded by RegistrationTypeSerializer. Each subclass
 * supplies a registration URL, opening and closing timestamps, team details and cost details as a
 * ParticipantState.
 */
package app.events.models;

import kotlinx.serialization.Serializable;

@Serializable(with = RegistrationTypeSerializer.class)
public abstract class RegistrationStatus {
    public static final RegistrationStatusCompanion Companion = new RegistrationStatusCompanion();

    public abstract String registrationUrl();

    public abstract app.time.Timestamp registrationOpensAt();

    public abstract app.time.Timestamp registrationClosesAt();

    public abstract TeamDetails registrationTeamDetails();

    public abstract ParticipantState registrationCostDetails();
}
