package app.ui.screenlambdas;

import app.effects.DisposableResult;

public final class GarminDevicesEffect implements DisposableResult {
    /**
     * Nothing is held, so disposal has nothing to release.
     */
    @Override
    public final void onDispose() {
    }
}
