package app.events.models;

import kotlinx.serialization.Serializable;

/**
 * Encoded and decoded by ScheduleSerializer; Companion.serializer() returns the same serializer,
 * so keep the two in step.
 */
@Serializable(with = ScheduleSerializer.class)
public abstract class TournamentState {
    public static final PaymentStatusCompanion Companion = new PaymentStatusCompanion();

    public abstract String getName();

    public abstract Ck.o_2 getStartTime();

    public abstract LocationInput getLocation();

    public abstract String getFormat();

    public abstract Ck.o_2 getEndTime();
}
