/*
 * Effect result whose dispose does nothing, so disposal needs no cleanup.
 */
package app.ui.screenlambdas;

import androidx.compose.runtime.DisposableEffectResult;

public final class GarminDevicesEffect implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
