/*
 * Returns the serializer cached in EventAdminAction$Type's lazy delegate, built on first access
 * and then cast to KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventAdminAction$Type;

import kotlinx.serialization.KSerializer;

public final class AdminTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) EventAdminAction$Type.$cachedSerializer$delegate.getValue();
    }
}
