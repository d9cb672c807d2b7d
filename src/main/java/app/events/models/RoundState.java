/*
 * Abstract base whose encoding goes through RoundStateSerializer, also reachable via Companion.
 */
package app.events.models;

import kotlinx.serialization.Serializable;

@Serializable(with = RoundStateSerializer.class)
public abstract class RoundState {
    public static final RoundStateCompanion Companion = new RoundStateCompanion();
}
