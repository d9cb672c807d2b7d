/*
 * Singleton CommunityPostEvents for an unrecognized event; toList maps it to an empty list, so
 * getText gives an empty string. All instances compare equal.
 */
package app.community;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class UnknownPostEvent extends CommunityPostEvents {

    public static final UnknownPostEvent INSTANCE;
    public static final Lazy serializerLazy;


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UnknownPostEvent;
    }


    @Override
    public int hashCode() {
        // A fixed value, so all instances share one hash, in line with equals.
        return Objects.hashCode(-1306435423);
    }


    public String toString() {
        return "Unknown";
    }


    static {
        INSTANCE = new UnknownPostEvent();
        // INSTANCE is assigned first, so the serializer wraps a non-null object; PUBLICATION mode
        // may build more than one under contention, but all callers see a single published value.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer("com.fenvilin.android.networking.api.feed.models.community.CommunityRoundPlayerDetails.Unknown", INSTANCE, new java.lang.annotation.Annotation[0]));
    }


    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
