/*
 * Holds three check-in settings: whether check-in is enabled, the registration requirement, and
 * whether a division change is allowed. The constructor takes a bitmask of the fields the decoder
 * saw and rejects incomplete input before assigning anything. equals, hashCode and toString each
 * cover all three fields.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventCheckInSettingsRegistrationRequirementLookup;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import text.AppendUtils;

@Serializable
public final class EventCheckInSettings {
    public static final EventCheckInSettingsCompanion Companion = new EventCheckInSettingsCompanion();
    /**
     * Per-field serializer slots in declaration order; only slot 1, the registration requirement,
     * gets a serializer, taken from the lookup's instance, while the boolean slots stay null.
     */
    public static final KSerializer[] childSerializers = {null, (KSerializer) EventCheckInSettingsRegistrationRequirementLookup.Companion.getINSTANCE().invoke(), null};
    /** Whether checking in needs a registration (serial names "require-registration", "optional-registration"). */
    public enum RegistrationRequirement {
        REQUIRE_REGISTRATION,
        OPTIONAL_REGISTRATION,
    }

    public final boolean allowDivisionChange;
    public final boolean enabled;
    public final RegistrationRequirement registrationRequirement;

    public EventCheckInSettings(int seenMask, boolean enabled, RegistrationRequirement registrationRequirement, boolean allowDivisionChange) {
        // All three fields are required.
        if (7 != (seenMask & 7)) {
            // The kotlinx call throws a MissingFieldException describing the absent fields; the
            // throw null after it only ends this path.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 7, EventCheckInSettingsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
        this.registrationRequirement = registrationRequirement;
        this.allowDivisionChange = allowDivisionChange;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventCheckInSettings)) {
            return false;
        }
        EventCheckInSettings eventCheckInSettings = (EventCheckInSettings) other;
        if (this.enabled != eventCheckInSettings.enabled) {
            return false;
        }
        if (this.registrationRequirement != eventCheckInSettings.registrationRequirement) {
            return false;
        }
        return this.allowDivisionChange == eventCheckInSettings.allowDivisionChange;
    }

    @Override
    public final int hashCode() {
        // Computes ((enabled * 31) + requirement) * 31 + allowDivisionChange, where Boolean hashes
        // are 1231 or 1237; the enum part is an identity hash, so results vary between runs.
        return Boolean.hashCode(this.allowDivisionChange) + ((this.registrationRequirement.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventCheckInSettings(enabled=");
        sb.append(this.enabled);
        sb.append(", registrationRequirement=");
        sb.append(this.registrationRequirement);
        sb.append(", allowDivisionChange=");
        return AppendUtils.appendAndClose(sb, this.allowDivisionChange, ")");
    }
}
