/*
 * Defines the singleton intro route: it has no fields, compares equal to any instance of the class
 * and has a fixed hash and text.
 */
package app.intro;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class IntroDestination {

    public static final IntroDestination INSTANCE = new IntroDestination();
    /**
     * The serializer is built once on first use, and the shared instance is what it encodes and
     * decodes.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<>("app.intro.IntroDestination", INSTANCE));

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof IntroDestination);
        }
        return true;
    }

    public int hashCode() {
        return -1870813540;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public String toString() {
        return "Intro";
    }
}
