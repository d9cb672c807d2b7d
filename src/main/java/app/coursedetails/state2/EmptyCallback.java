/*
 * EventHandler whose handle method does nothing, so invoking it has no effect.
 */
package app.coursedetails.state2;

import app.events.EventHandler;

public final class EmptyCallback implements EventHandler {
    @Override
    public final void handle() {
    }
}
