/*
 * Returns ActorSerializer.INSTANCE, the serializer that the ActorData annotation also names.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class ActorDataCompanion {
    public final KSerializer serializer() {
        return ActorSerializer.INSTANCE;
    }
}
