/*
 * Returns the serializer cached in EventAdminAction$UrlOpenType's lazy delegate, built on first
 * access and then cast to KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventAdminAction$UrlOpenType;

import kotlinx.serialization.KSerializer;

public final class UrlOpenTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) EventAdminAction$UrlOpenType.$cachedSerializer$delegate.getValue();
    }
}
