/*
 * Callback whose call method does nothing and returns at once.
 */
package app.players.select;

public final class EmptyCallback implements e2.Callback {
    @Override
    public final void call() {
    }
}
