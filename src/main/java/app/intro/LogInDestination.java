/*
 * Defines the singleton log-in route: it has no state, equality depends only on the class, and the
 * hash and text are constants.
 */
package app.intro;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class LogInDestination {

    public static final LogInDestination INSTANCE = new LogInDestination();
    /**
     * The lazy holder builds the object serializer on the first serializer() call; with
     * PUBLICATION, a race still yields one shared value.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<>("app.intro.LogInDestination", INSTANCE));

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LogInDestination);
        }
        return true;
    }

    public int hashCode() {
        return -1868026951;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public String toString() {
        return "LogIn";
    }
}
