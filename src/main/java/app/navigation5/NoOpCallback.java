/*
 * Callback whose run does nothing, for places that require a Callback.
 */
package app.navigation5;

import app.callbacks.Callback;

public final class NoOpCallback implements Callback {
    @Override
    public final void run() {
    }
}
