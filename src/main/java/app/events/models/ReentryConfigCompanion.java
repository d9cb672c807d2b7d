/*
 * Hands out the shared ReentryConfigSerializer instance from serializer().
 */
package app.events.models;

import kotlinx.serialization.KSerializer;

public final class ReentryConfigCompanion {
    public final KSerializer serializer() {
        return ReentryConfigSerializer.INSTANCE;
    }
}
