package app.intro;

import app.tz.UiHelpers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import serialization.KSerializer;
import serialization.Serializable;

@Serializable
public final class LoginHelpDestination extends UiHelpers {

    public static final LoginHelpDestination INSTANCE = new LoginHelpDestination();
    /**
     * Built on first use; PUBLICATION lets concurrent callers build it, all seeing one value.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new io.intercom.android.sdk.ui.theme.a_2(8));

    /**
     * Any instance equals any other, so a deserialized copy matches INSTANCE.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LoginHelpDestination);
        }
        return true;
    }

    public int hashCode() {
        return -1685651846;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public String toString() {
        return "LoginHelp";
    }
}
