/*
 * Holds a map name, set by a constructor that requires bit 0 of seen1.
 */
package app.community;

import kotlinx.serialization.Serializable;

@Serializable
public final class FeedMapDetails {
    public static final FeedMapDetailsCompanion Companion = new FeedMapDetailsCompanion();
    public final String name;

    public FeedMapDetails(int seen1, String name) {
        // seen1 = 0 or 2 leaves bit 0 clear, so the missing-field exception is raised.
        if (1 != (seen1 & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 1, CommunityMapDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
    }

}
