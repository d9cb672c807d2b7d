/*
 * Abstract base serialized by CheckInStatusSerializer, also reachable through its Companion.
 */
package app.events.models;

import kotlinx.serialization.Serializable;

@Serializable(with = CheckInStatusSerializer.class)
public abstract class CheckInStatus {
    public static final CheckInStatusCompanion Companion = new CheckInStatusCompanion();
}
