/*
 * Stateless play format with a shared INSTANCE and a lazily built serializer; all
 * UnknownPlayFormat objects are equal, share one constant hash and print as "Unknown".
 */
package feed;

import app.events.registration.SerializerSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class UnknownPlayFormat extends PlayFormat {

    public static final UnknownPlayFormat INSTANCE = new UnknownPlayFormat();

    /**
     * PUBLICATION mode may run the supplier more than once under concurrent first access, but
     * every caller sees the first stored serializer.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(24));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof UnknownPlayFormat) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return 2128520781;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
