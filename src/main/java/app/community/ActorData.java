/*
 * Abstract actor exposing a name and an id, encoded and decoded by ActorSerializer, as its
 * annotation names.
 */
package app.community;

import kotlinx.serialization.Serializable;

@Serializable(with = ActorSerializer.class)
public abstract class ActorData {
    public static final ActorDataCompanion Companion = new ActorDataCompanion();

    public abstract String getName();

    public abstract String getId();
}
