/*
 * Implements Listener with an onEvent body that does nothing.
 */
package app.selectplayers;

import listeners.Listener;

public final class EmptyListener implements Listener {
    @Override
    public final void onEvent() {
    }
}
