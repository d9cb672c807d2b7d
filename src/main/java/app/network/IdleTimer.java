package app.network;

import app.debounce.Debouncer;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Debounce timer: each extension moves firing to now plus debouncer.delayMillis, and a deadline of -1
 * marks it as fired.
 */
public final class IdleTimer implements Runnable {

    public final Debouncer debouncer;
    public final Object lock;

    public long deadlineMillis;

    public IdleTimer(Debouncer debouncer) {
        this.debouncer = debouncer;
        this.lock = new Object();
        // deadlineMillis still holds 0 here, so this first extension always succeeds.
        this.extendDeadline();
    }

    // Pushes the deadline back unless the timer has already fired.
    public final boolean extendDeadline() {
        synchronized (this.lock) {
            // Only a fired timer has a negative deadline, and callers get false so they know the
            // extension had no effect.
            if (this.deadlineMillis < 0L) {
                return false;
            } else {
                this.deadlineMillis = System.currentTimeMillis() + this.debouncer.delayMillis;
            }
        }
        return true;
    }

    // Reschedules itself until the deadline has passed, then fires the callback once.
    @Override
    public final void run() {
        synchronized (this.lock) {
            long remaining = this.deadlineMillis - System.currentTimeMillis();
            // A run that finds time left reschedules for exactly the remainder instead of firing.
            if (remaining > 0L) {
                this.debouncer.executor.schedule(this, remaining, TimeUnit.MILLISECONDS);
            } else {
                // This is set before the callback, so later extensions return false even if the
                // callback throws.
                this.deadlineMillis = -1L;
                try {
                    this.debouncer.callback.call();
                } finally {
                    ((ConcurrentHashMap) this.debouncer.timers).remove("");
                }
            }
        }
    }
}
