/*
 * Abstract serializable base with one label accessor, encoded by EventRegistrationCostSerializer.
 */
package app.events.models;

import kotlinx.serialization.Serializable;

@Serializable(with = EventRegistrationCostSerializer.class)
public abstract class ParticipantState {
    /**
     * RelationSerializer.serializer() returns the EventRegistrationCostSerializer named in the
     * annotation.
     */
    public static final RelationSerializer Companion = new RelationSerializer();

    public abstract String getLabel();
}
