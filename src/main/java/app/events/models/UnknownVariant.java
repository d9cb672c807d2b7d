/*
 * Singleton CheckInStatus variant printed as "Unknown". Any instance of the class counts as equal
 * and hashes to the same fixed value. serializer() hands back a lazily created ObjectSerializer
 * that writes no fields and decodes to INSTANCE.
 */
package app.events.models;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class UnknownVariant extends CheckInStatus {
    public static final UnknownVariant INSTANCE = new UnknownVariant();
    /**
     * PUBLICATION mode tolerates duplicate construction under contention and keeps one result; the
     * lambda relies on INSTANCE, declared above it.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.fenvilin.android.networking.api.events.models.RoundCheckIn.Unknown", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof UnknownVariant) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1999932696;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
