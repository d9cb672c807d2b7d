/*
 * Defines a singleton demographics route with no fields, so equality is by class, the hash is
 * constant and the text is fixed.
 */
package app.intro;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class DemographicsDestination {

    public static final DemographicsDestination INSTANCE = new DemographicsDestination();
    /**
     * The object serializer is built lazily on first serializer() call and then reused;
     * PUBLICATION allows concurrent initializers but keeps one value.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<>("app.intro.DemographicsDestination", INSTANCE));

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof DemographicsDestination);
        }
        return true;
    }

    public int hashCode() {
        return -683720898;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public String toString() {
        return "Demographics";
    }
}
