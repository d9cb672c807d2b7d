/*
 * Returns the ExternalLinkSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class ExternalLinkCompanion {
    public final KSerializer serializer() {
        return ExternalLinkSerializer.INSTANCE;
    }
}
