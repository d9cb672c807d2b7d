/*
 * Wraps a single waitlist type value. The child-serializer table holds that type's companion
 * serializer, and the constructor rejects input without the field. equals, hashCode and toString
 * all rest on the one type field.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventRegistration;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class WaitlistDetails {
    public static final WaitlistDetailsCompanion Companion = new WaitlistDetailsCompanion();
    public static final KSerializer[] childSerializers = {EventRegistration.FenviLin.WaitlistDetails.Type.Companion.serializer()};
    public final EventRegistration.FenviLin.WaitlistDetails.Type type;

    public WaitlistDetails(int seenMask, EventRegistration.FenviLin.WaitlistDetails.Type type) {
        // The type field is required.
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, WaitlistDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitlistDetails)) {
            return false;
        }
        // Compared with ==, so two wrappers are equal only when they hold the same type reference.
        return this.type == ((WaitlistDetails) other).type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "WaitlistDetails(type=" + this.type + ')';
    }
}
