package app.common2;

import effects.DisposableCallback;

/**
 * Callback that does nothing.
 */
public final class NoOpCallback implements DisposableCallback {
    /**
     * Nothing is held, so onDispose has no effect however often it is called.
     */
    @Override
    public final void onDispose() {
    }
}
