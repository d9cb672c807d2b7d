/*
 * Holds a primary and a secondary text as a LocationHeaderState subtype; the constructor stores
 * both without checks.
 */
package app.eventdetails3;

import locationheader.LocationHeaderState;

public final class EventDetailsHeaderLabels extends LocationHeaderState {
    public final String primaryText;
    public final String secondaryText;

    public EventDetailsHeaderLabels(String primaryText, String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
