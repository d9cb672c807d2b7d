/*
 * A FieldSize subclass carrying a size and a registered count. The constructor makes sure both
 * were decoded, and equals and hashCode compare both int fields.
 */
package app.events.models;

import text.AppendUtils;
import kotlinx.serialization.Serializable;

@Serializable
public final class EventSize extends FieldSize {
    public static final EventSizeCompanion Companion = new EventSizeCompanion();
    public final int registeredCount;
    public final int size;

    public EventSize(int seenMask, int size, int registeredCount) {
        // Both fields are required.
        if (3 != (seenMask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, FieldSizeEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.size = size;
        this.registeredCount = registeredCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventSize)) {
            return false;
        }
        EventSize eventSize = (EventSize) other;
        if (this.size != eventSize.size) {
            return false;
        }
        return this.registeredCount == eventSize.registeredCount;
    }

    @Override
    public final int hashCode() {
        // size * 31 + registeredCount; a size of 72 with 40 registered gives 2232 + 40 = 2272.
        return Integer.hashCode(this.registeredCount) + (Integer.hashCode(this.size) * 31);
    }

    @Override
    public final String toString() {
        return AppendUtils.withTwoValues("Event(size=", ", registeredCount=", ")", this.size, this.registeredCount).toString();
    }
}
