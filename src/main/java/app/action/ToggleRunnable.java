/*
 * Runnable that carries one boolean flag to one of two kinds of target, chosen by mode. Mode 0
 * casts the target to NetworkMonitor and publishes the flag on its cache. Any other mode casts the
 * target to e1_2, takes its d field as a SurfaceCallback and updates the toggle on that callback's
 * BottomSheetState.
 */
package app.action;

import io.sentry.e1_2;

import platform.DeviceInfo;

import playback.AppComponent;
import playback.BottomSheetState;
import playback.SurfaceCallback;

public final class ToggleRunnable implements Runnable {
    public final int mode;
    public final boolean enabled;
    public final Object target;

    public ToggleRunnable(Object target, boolean enabled, int mode) {
        this.mode = mode;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // the mode selects which kind of target receives the flag
        switch (this.mode) {
            case 0:
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                boolean state = this.enabled;
                networkMonitor.cache.publish(state);
                return;
            default:
                SurfaceCallback surfaceCallback = (SurfaceCallback) ((e1_2) this.target).d;
                boolean newState = this.enabled;
                int sdkVersion = DeviceInfo.sdkVersion;
                BottomSheetState bottomSheetState = surfaceCallback.state;
                // Only a real change is stored and announced as event 23, so running again with
                // the same flag sends nothing.
                if (bottomSheetState.toggleEnabled != newState) {
                    bottomSheetState.toggleEnabled = newState;
                    bottomSheetState.listeners.sendEvent(23, new AppComponent(1, newState));
                    return;
                }
                return;
        }
    }
}
