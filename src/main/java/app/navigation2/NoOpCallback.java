/*
 * A Callback whose onEvent does nothing, for callers that need a listener.
 */
package app.navigation2;

import callbacks.Callback;

public final class NoOpCallback implements Callback {
    @Override // callbacks.Callback
    public final void onEvent() {
    }
}
