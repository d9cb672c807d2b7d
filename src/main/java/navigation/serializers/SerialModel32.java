/*
 * Returns the shared RalreNoSerializer singleton as this type's KSerializer.
 */
package navigation.serializers;

import kotlinx.serialization.KSerializer;

public final class SerialModel32 {
    public final KSerializer serializer() {
        return RalreNoSerializer.INSTANCE;
    }
}
