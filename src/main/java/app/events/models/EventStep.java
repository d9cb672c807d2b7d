/*
 * Abstract base whose encoding goes through EventStepSerializer, also reachable via Companion.
 */
package app.events.models;

import kotlinx.serialization.Serializable;

@Serializable(with = EventStepSerializer.class)
public abstract class EventStep {
    public static final EventStepCompanion Companion = new EventStepCompanion();
}
