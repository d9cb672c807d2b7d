/*
 * SimpleCallback whose onEvent does nothing, for callers that require a callback.
 */
package app.courses;

import app.callbacks.SimpleCallback;

public final class NoOpCallback implements SimpleCallback {
    @Override
    public final void onEvent() {
    }
}
