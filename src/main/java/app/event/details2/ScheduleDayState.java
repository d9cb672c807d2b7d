/*
 * Immutable value holding one schedule day's label and its item list, with equality and hashing
 * taken from both fields.
 */
package app.event.details2;

import java.util.ArrayList;

public final class ScheduleDayState {

    public final String dayLabel;
    public final ArrayList items;

    public ScheduleDayState(String dayLabel, ArrayList items) {
        this.dayLabel = dayLabel;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScheduleDayState) {
                ScheduleDayState other = (ScheduleDayState) obj;
                // Both fields must be non-null, because equals and hashCode call methods on them
                // directly. Item lists are compared element by element through ArrayList.equals.
                if (dayLabel.equals(other.dayLabel) && items.equals(other.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = dayLabel.hashCode() * 31;
        return items.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EventDetailsScheduleDayState(dayLabel=" + dayLabel + ", items=" + items + ")";
    }
}
