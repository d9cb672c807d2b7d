/*
 * Pairs a ParseEvent with an EventRoundMe and picks the title to show for that pair. Either part
 * may be null. getDisplayTitle prefers the round's title and falls back to the event's scorecard
 * message. equals, hashCode and toString treat the pair as a value, so two helpers with equal
 * parts compare equal.
 */
package com.fenvilin.android.data.event;

import java.util.Objects;

import rounds.EventRound;
import rounds.EventRoundMe;

public final class EventStateHelper {
    public static final int $stable = 8;
    private final ParseEvent parseEvent;
    private final EventRoundMe eventRoundMe;

    public EventStateHelper(ParseEvent parseEvent, EventRoundMe eventRoundMe) {
        this.parseEvent = parseEvent;
        this.eventRoundMe = eventRoundMe;
    }

    public final EventRoundMe getEventRoundMe() {
        return eventRoundMe;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventStateHelper)) {
            return false;
        }
        EventStateHelper helper = (EventStateHelper)obj;
        if (!Objects.equals(this.parseEvent, helper.parseEvent)) {
            return false;
        }
        if (!Objects.equals(this.eventRoundMe, helper.eventRoundMe)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ParseEvent parseEvent = this.parseEvent;
        int parseEventHash;
        if (parseEvent == null) {
            parseEventHash = 0;
        }
        else {
            parseEventHash = parseEvent.hashCode();
        }
        EventRoundMe eventRoundMe = this.eventRoundMe;
        int roundMeHash;
        if (eventRoundMe == null) {
            roundMeHash = 0;
        }
        else {
            roundMeHash = eventRoundMe.hashCode();
        }
        return parseEventHash * 31 + roundMeHash;
    }

    @Override
    public final String toString() {
        ParseEvent parseEvent = this.parseEvent;
        EventRoundMe eventRoundMe = this.eventRoundMe;
        StringBuilder builder = new StringBuilder("EventStateHelper(parseEvent=");
        builder.append(parseEvent);
        builder.append(", eventRoundMe=");
        builder.append(eventRoundMe);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Returns the round's title when the EventRoundMe, its round and that title are all non-null.
     * Otherwise it returns the event's scorecard message, or null if the event is null as well, so
     * callers must accept null.
     */
    public final String getDisplayTitle() {
        EventRound roundMe;
        String title = null;
        EventRoundMe eventRoundMe = this.eventRoundMe;
        if (eventRoundMe != null) {
            roundMe = eventRoundMe.round;
            // Only a null title triggers the fallback, so an empty title still wins here.
            if (roundMe != null && roundMe.title != null) {
                return roundMe.title;
            }
        }
        ParseEvent parseEvent = this.parseEvent;
        if (parseEvent != null) {
            title = parseEvent.getScorecardMessage();
        }
        return title;
    }

}
