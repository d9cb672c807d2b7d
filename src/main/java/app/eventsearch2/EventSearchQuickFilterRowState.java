/*
 * Holds the quick filter row's data: the item list, the selected index and whether a tooltip
 * shows, compared by value across all three fields, along with the QuickFilter enum of filter
 * names and their string values.
 */
package app.eventsearch2;

import java.util.ArrayList;

import hashing.HashCombiner;
import text.AppendUtils;

public final class EventSearchQuickFilterRowState {
    /**
     * equals and hashCode call methods on it directly, so a null list makes them throw
     * NullPointerException.
     */
    public final ArrayList items;
    /**
     * Not checked against the size of items here, so any int is accepted.
     */
    public final int selectedItemIndex;
    public final boolean showTooltip;

    public EventSearchQuickFilterRowState(int selectedItemIndex, ArrayList items, boolean showTooltip) {
        this.items = items;
        this.selectedItemIndex = selectedItemIndex;
        this.showTooltip = showTooltip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventSearchQuickFilterRowState)) {
            return false;
        }
        EventSearchQuickFilterRowState eventSearchQuickFilterRowState = (EventSearchQuickFilterRowState) other;
        // ArrayList.equals compares elements in order, so the same items in a different order are
        // unequal.
        if (!this.items.equals(eventSearchQuickFilterRowState.items) || this.selectedItemIndex != eventSearchQuickFilterRowState.selectedItemIndex || this.showTooltip != eventSearchQuickFilterRowState.showTooltip) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The items hash times 31 is combined with selectedItemIndex by HashCombiner, and then the
        // tooltip's Boolean hash is added; all three fields feed in, matching equals.
        return Boolean.hashCode(this.showTooltip) + HashCombiner.combineHash(this.selectedItemIndex, this.items.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventSearchQuickFilterRowState(items=");
        sb.append(this.items);
        sb.append(", selectedItemIndex=");
        sb.append(this.selectedItemIndex);
        sb.append(", showTooltip=");
        return AppendUtils.appendAndClose(sb, this.showTooltip, ")");
    }

    /** The quick filters above event search results; queryValue is what a search sends as quick_filter. */
    public enum QuickFilter {
        ALL("all"),
        TRENDING("trending"),
        MY_EVENTS("my-events");

        public final String queryValue;

        QuickFilter(String queryValue) {
            this.queryValue = queryValue;
        }
    }
}
