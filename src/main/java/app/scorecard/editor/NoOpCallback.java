/*
 * Callback implementation whose call returns at once without doing anything.
 */
package app.scorecard.editor;

import callbacks.Callback;

public final class NoOpCallback
implements Callback {
    @Override
    public final void call() {
    }
}
