/*
 * A Callback whose single method, noOp, does nothing when called.
 */
package app.solravel;

import callbacks.Callback;

public final class EmptyCallback implements Callback {
    @Override
    public final void noOp() {
    }
}
