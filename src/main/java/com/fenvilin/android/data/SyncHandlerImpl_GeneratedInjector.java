/*
 * Implemented by the Hilt service component to inject a SyncHandlerImpl's fields.
 */
package com.fenvilin.android.data;

public interface SyncHandlerImpl_GeneratedInjector {
    void injectSyncHandler(SyncHandlerImpl syncHandler);
}
