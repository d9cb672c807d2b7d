/*
 * Holder for the document items of an event details section. Equality, hashing and text form all
 * delegate to the wrapped list, so two states are equal exactly when their lists hold equal items
 * in the same order.
 */
package app.event;

import java.util.ArrayList;

public final class EventDetailsDocumentsSectionState {
    public final ArrayList items;

    public EventDetailsDocumentsSectionState(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EventDetailsDocumentsSectionState) && this.items.equals(((EventDetailsDocumentsSectionState) obj).items);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "EventDetailsDocumentsSectionState(items=" + this.items + ")";
    }
}
