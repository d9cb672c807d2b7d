/*
 * Defines a serializable navigation route that carries one MixpanelEventSource. Equality, hashing
 * and printing all depend on that field alone. The no-argument constructor sets the source to
 * INTRO. The two-argument constructor serves deserialization and checks a presence mask before it
 * assigns the field.
 */
package app.intro;

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;
import hashing.HashCombiner;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateAccountDestination {

    public static final CreateAccountCompanion Companion = new CreateAccountCompanion();
    /**
     * Enum serializer for the single field, keyed by the enum's qualified name and built from all
     * of its constants.
     */
    public static final KSerializer[] childSerializers = {EnumsKt.createSimpleEnumSerializer("com.fenvilin.android.analytics.mixpanel.MixpanelEventSource", MixpanelEventSource.values())};
    public final MixpanelEventSource mixpanelEventSource;

    public CreateAccountDestination() {
        this.mixpanelEventSource = MixpanelEventSource.INTRO;
    }

    public CreateAccountDestination(int i, MixpanelEventSource mixpanelEventSource) {
        // Bit 0 marks the field as present; for example, a mask of 0 fails this check and raises
        // the missing-field exception.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, CreateAccountSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mixpanelEventSource = mixpanelEventSource;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateAccountDestination)) {
            return false;
        }
        CreateAccountDestination that = (CreateAccountDestination) other;
        return this.mixpanelEventSource == that.mixpanelEventSource;
    }

    public int hashCode() {
        return this.mixpanelEventSource.hashCode();
    }

    public String toString() {
        return HashCombiner.wrap("CreateAccount(mixpanelEventSource=", ")", this.mixpanelEventSource);
    }
}
