/*
 * Singleton RoundState variant printed as "Unknown". equals accepts any instance of the class and
 * hashCode is a fixed constant, matching that equality. Its serializer is an ObjectSerializer
 * created on first use, which encodes nothing and decodes to INSTANCE.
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
public final class UnknownRoundState extends RoundState {
    public static final UnknownRoundState INSTANCE = new UnknownRoundState();
    /**
     * Built lazily in PUBLICATION mode: racing threads may each run the lambda, but only the first
     * published value is returned afterwards.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.fenvilin.android.networking.api.events.models.EventRound.State.Unknown", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof UnknownRoundState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1939871392;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
