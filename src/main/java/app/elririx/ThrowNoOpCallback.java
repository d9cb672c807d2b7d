/*
 * VoidCallback whose invoke does nothing, for callers that require a callback.
 */
package app.elririx;

import callbacks.VoidCallback;

public final class ThrowNoOpCallback implements VoidCallback {

    @Override
    public void invoke() {
    }
}
