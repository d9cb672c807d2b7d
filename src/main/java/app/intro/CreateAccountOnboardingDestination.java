package app.intro;

import app.tz.UiHelpers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import serialization.KSerializer;
import serialization.Serializable;

@Serializable
public final class CreateAccountOnboardingDestination extends UiHelpers {

    public static final CreateAccountOnboardingDestination INSTANCE = new CreateAccountOnboardingDestination();
    /**
     * Built on first use; PUBLICATION lets concurrent callers build it, but all see one published
     * value.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new io.intercom.android.sdk.ui.theme.a_2(3));

    /**
     * Any instance equals any other, so a deserialized copy matches INSTANCE.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CreateAccountOnboardingDestination);
        }
        return true;
    }

    public int hashCode() {
        return -1878502724;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public String toString() {
        return "CreateAccountOnboarding";
    }
}
