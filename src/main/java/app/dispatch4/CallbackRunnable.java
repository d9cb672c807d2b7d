/*
 * Wraps a deferred call that hands the stored cache to the stored updater when run, on whatever
 * thread or executor receives it. Every flags value, zero or not, leads to the same update(cache)
 * call.
 */
package app.dispatch4;

import rollouts.ComposableCache;

import crashlytics.ndk.RolloutStateUpdater;

public final class CallbackRunnable implements Runnable {

    public final int flags;
    public final RolloutStateUpdater updater;
    public final ComposableCache cache;

    public CallbackRunnable(RolloutStateUpdater dh, ComposableCache cache, int flags) {
        this.flags = flags;
        this.updater = dh;
        this.cache = cache;
    }

    @Override
    public final void run() {
        switch (flags) {
            case 0 -> updater.update(cache);
            default -> updater.update(cache);
        }
    }
}
