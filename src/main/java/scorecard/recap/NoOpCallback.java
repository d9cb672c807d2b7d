package scorecard.recap;

import callbacks.VoidCallback;

/**
 * Callback that does nothing.
 */
public final class NoOpCallback implements VoidCallback {
    /**
     * Use wherever a VoidCallback is required and invoking it must have no effect.
     */
    @Override
    public final void invoke() {
    }
}
