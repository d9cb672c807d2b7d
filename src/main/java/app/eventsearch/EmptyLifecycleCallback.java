/*
 * No-op implementation of e2.c_2: its a() returns immediately without effect.
 */
package app.eventsearch;

public final class EmptyLifecycleCallback implements e2.c_2 {
    @Override
    public final void a() {
    }

}
