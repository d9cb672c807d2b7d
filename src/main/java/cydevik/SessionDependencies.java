/*
 * Pairs a HostView store with an ActionTask client; both are set once at construction.
 */
package cydevik;

import app.eventscore.ActionTask;

public final class SessionDependencies {

    public final HostView store;

    public final ActionTask client;

    public SessionDependencies(HostView store, ActionTask client) {
        this.store = store;
        this.client = client;
    }
}
