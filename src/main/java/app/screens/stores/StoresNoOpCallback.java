/*
 * VoidCallback whose invoke does nothing, for places that need a callback.
 */
package app.screens.stores;

import callbacks.VoidCallback;

public final class StoresNoOpCallback implements VoidCallback {

    @Override
    public void invoke() {
    }
}
