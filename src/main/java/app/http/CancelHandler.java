/*
 * A Timeout that cancels its RealCall when it fires, which ends that call early.
 */
package app.http;

import timeouts.Timeout;

public final class CancelHandler extends Timeout {
    public final RealCall call;

    public CancelHandler(RealCall realCall) {
        this.call = realCall;
    }

    @Override // timeouts.Timeout
    public final void onTimeout() {
        this.call.cancel();
    }
}
