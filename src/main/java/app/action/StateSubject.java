/*
 * EventChannel that keeps the last published value and replays it to each listener as it
 * subscribes. Both methods lock the instance, so a publish cannot land between registering a
 * listener and replaying the stored value.
 */
package app.action;

import events.EventChannel;

public final class StateSubject extends EventChannel {
    public volatile Object value;

    public StateSubject(int capacity) {
        super(capacity);
    }

    @Override
    public final void addListener(ValueListener valueListener) {
        // replay the latest value to the new listener
        synchronized (this) {
            super.addListener(valueListener);
            // A null value is never replayed, so before any publish, or after publishing null, new
            // listeners get nothing at once.
            if (this.value != null) {
                valueListener.onValue(this.value);
            }
        }
    }

    @Override
    public final void publish(Object newValue) {
        synchronized (this) {
            super.publish(newValue);
            this.value = newValue;
        }
    }
}
