/*
 * Hands out the shared serializer used for CreateAccountDestination values.
 */
package app.intro;

import kotlinx.serialization.KSerializer;

public final class CreateAccountCompanion {

    public final KSerializer serializer() {
        return CreateAccountSerializer.INSTANCE;
    }
}
