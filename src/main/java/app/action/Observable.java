/*
 * Interface exposing an EventChannel and whether the implementer is active.
 */
package app.action;

import events.EventChannel;

public interface Observable {
    EventChannel getObservable();

    boolean isActive();
}
