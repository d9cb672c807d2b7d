/*
 * Abstract base serialized by CheckInStateSerializer2, with a static Companion returning that same
 * serializer.
 */
package app.events.models;

import kotlinx.serialization.Serializable;

@Serializable(with = CheckInStateSerializer2.class)
public abstract class CheckInStateType {
    public static final CheckInStateTypeCompanion Companion = new CheckInStateTypeCompanion();
}
