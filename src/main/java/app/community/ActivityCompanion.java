/*
 * Returns the shared ActivitySerializer.INSTANCE as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class ActivityCompanion {
    public final KSerializer serializer() {
        return ActivitySerializer.INSTANCE;
    }
}
