package app.intro;

import app.tz.UiHelpers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import serialization.KSerializer;
import serialization.Serializable;

@Serializable
public final class LogInDestination extends UiHelpers {

    public static final LogInDestination INSTANCE = new LogInDestination();
    /**
     * Built on first use; PUBLICATION lets concurrent callers build it, all seeing one value.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new io.intercom.android.sdk.ui.theme.a_2(6));

    /**
     * Any instance equals any other, so a deserialized copy matches INSTANCE.
     */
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
