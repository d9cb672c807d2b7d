/*
 * Pairs a DateRangeRowState with a DayLabelState in final fields, with equality based on their
 * values. equals compares both parts with their own equals, while hashCode mixes only
 * dayLabelState.label and dateRangeRowState.id; both methods dereference both fields, so neither
 * may be null.
 */
package app.eventdetails3;

import timestate.DateRangeRowState;
import timestate.DayLabelState;


public final class EventDetailsHeaderTimeState {
    public final DateRangeRowState dateRangeRowState;
    public final DayLabelState dayLabelState;

    public EventDetailsHeaderTimeState(DateRangeRowState dateRangeRowState, DayLabelState dayLabelState) {
        this.dateRangeRowState = dateRangeRowState;
        this.dayLabelState = dayLabelState;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise other must be this type and both parts must
        // be equal, with dateRangeRowState checked first.
        if (this != other) {
            if (other instanceof EventDetailsHeaderTimeState) {
                EventDetailsHeaderTimeState eventDetailsHeaderTimeState = (EventDetailsHeaderTimeState) other;
                if (this.dateRangeRowState.equals(eventDetailsHeaderTimeState.dateRangeRowState) && this.dayLabelState.equals(eventDetailsHeaderTimeState.dayLabelState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, if id hashes to 2 and label to 5, the result is (5 + 2 * 31) * 31 = 2077.
        return (this.dayLabelState.label.hashCode() + this.dateRangeRowState.id.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "EventDetailsHeaderTimeState(dateRangeRowState=" + this.dateRangeRowState + ", dayLabelState=" + this.dayLabelState + ")";
    }
}
