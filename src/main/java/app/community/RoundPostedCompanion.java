/*
 * Returns the RoundPostedSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class RoundPostedCompanion {
    public final KSerializer serializer() {
        return RoundPostedSerializer.INSTANCE;
    }
}
