/*
 * Returns the shared ReviewsSerializer singleton as this type's KSerializer.
 */
package navigation.serializers;

import kotlinx.serialization.KSerializer;

public final class SerialModel21 {
    public final KSerializer serializer() {
        return ReviewsSerializer.INSTANCE;
    }
}
