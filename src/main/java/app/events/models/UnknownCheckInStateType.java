/*
 * Singleton CheckInStateType variant printed as "Unknown". Any instance of the class compares
 * equal and hashes to one fixed constant. Serialization goes through a lazily built
 * ObjectSerializer, which encodes no fields and decodes back to INSTANCE.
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
public final class UnknownCheckInStateType extends CheckInStateType {
    public static final UnknownCheckInStateType INSTANCE = new UnknownCheckInStateType();
    /**
     * PUBLICATION mode may run the builder more than once under contention, but only one result is
     * kept; the lambda reads INSTANCE, which is declared first.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.fenvilin.android.networking.api.events.models.EventCheckInType.Unknown", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof UnknownCheckInStateType) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -401542730;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
